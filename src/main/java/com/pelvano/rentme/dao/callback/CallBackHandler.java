/*
 * Turns the "code" of a server JSON reply into Handler messages and reacts to each one on the
 * handler's thread. checkSuccess returns true only for OK and posts every other code back to this
 * same handler. handleMessage then shows a toast, opens the login, BangPhoneActivity or member
 * info screen, or just logs. Callers subclass it to handle OK and call super for these shared
 * cases.
 */
package com.pelvano.rentme.dao.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BangPhoneActivity;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.LoginActivity;
import com.pelvano.rentme.activity.MemberInfoActivity;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.httplib.utils.SCToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：请求回调
 */
public class CallBackHandler extends Handler
{
	private static final String TAG = "CallBackHandler";
	/**
	 * Values match both the server's "code" field and Message.what; OK has no case in
	 * handleMessage, so subclasses handle it.
	 */
	public final static int ERROR = 0;
	public final static int OK = 1;
	public final static int NOT_LOGIN = 2;
	public final static int EXCEPTION = 3;
	public final static int SERVER_ERROR = 4;
	public final static int NET_ERROR = 5;
	public final static int FILE_NOT_EXITS = 6;
	public final static int NOFULLINFO = 7;
	public final static int NOBANGPHONE = 8;
	public final static int OPENVIP = 10;
	public final static int NODATA = -1;

	/**
	 * May be null when built with the no-argument constructor; the cases that check it then only
	 * log, and NOT_LOGIN casts it to Activity.
	 */
	private Context mContext;

	public CallBackHandler()
	{
		
	}

	public CallBackHandler(Context context)
	{
		mContext = context;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			// obj holds the server's msg text; when that text is empty no toast is shown.
			case ERROR:
				String msgStr = msg.obj.toString();
				if (msgStr.length() > 0 && mContext!=null)
				{
					SCToastUtil.showToast(mContext, msgStr);
				}
				break;
			case NET_ERROR:
			    Log.e("error", "APIHandler:NET_ERROR");
				if (mContext!=null)
                {
                    SCToastUtil.showToast(mContext, mContext.getResources()
                            .getString(R.string.msg_text_net_unavailable));
                }			    
			    break;
			case EXCEPTION:
			    Log.e("error", "APIHandler:EXCEPTION");
			    if (mContext!=null)
			    {
			        SCToastUtil.showToast(mContext, mContext.getResources()
                            .getString(R.string.msg_text_parser_error));
                }
			    break;
			// Only logged here; CustomRequestCallBack.onFailure also sends this code.
			case SERVER_ERROR:
			    Log.e("error", "APIHandler:SERVER_ERROR");
			    break;
			case NODATA:
			    Log.e("error", "APIHandler:NODATA");
			    break;
			case OPENVIP:
				Log.e("error", "APIHandler:OPENVIP");
				break;
			case NOT_LOGIN:
				Log.e("error", "APIHandler:NOT_LOGIN");
				// Starts the login screen for a result with request code 2; the context must be an
				// Activity for these casts.
				if (mContext != null)
				{
					((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 2);
					((Activity) mContext).overridePendingTransition(R.anim.flip_horizontal_in,
							R.anim.flip_horizontal_out);
				}
				break;
			case FILE_NOT_EXITS:
				Log.e("FILE_NOT_EXITS", "FILE_NOT_EXITS");
				if (mContext!=null)
                {
                    SCToastUtil.showToast(mContext, mContext.getResources()
                            .getString(R.string.msg_text_file_not_exits));
                }                           
			    break;
			case NOFULLINFO:
				Log.e("error", "APIHandler:NOFULLINFO");
				memberMyInfo();
				break;
			case NOBANGPHONE:
				Log.e("error", "APIHandler:NOBANGPHONE");
				if (mContext != null)
				{
					mContext.startActivity(new Intent(mContext, BangPhoneActivity.class));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Returns true only when code is OK; for any other code it posts a message to this handler and
	 * returns false, so the caller skips parsing and handleMessage reacts later on the handler's
	 * thread. optInt yields 0 when "code" is missing or not a number, and 0 equals ERROR: a reply
	 * of {} posts ERROR with an empty msg, and handleMessage then shows no toast.
	 */
	public boolean checkSuccess(JSONObject obj) throws JSONException
	{
		Log.i(TAG, obj.toString());

		boolean success = false;
		int status = obj.optInt("code");
		Message msg = obtainMessage();
		switch (status)
		{
			case OK:
				success = true;
				break;
			case ERROR:
				Log.e(TAG, "CallBackHandler.ERROR");
				msg = obtainMessage();
				msg.what = ERROR;
				msg.obj = obj.optString("msg");
				sendMessage(msg);
				break;
			case NOT_LOGIN:
				Log.e(TAG, "CallBackHandler.NOT_LOGIN");
				msg = obtainMessage();
				msg.what = NOT_LOGIN;
				msg.obj = "";
				sendMessage(msg);
				break;
			case SERVER_ERROR:
				Log.e(TAG, "CallBackHandler.SERVER_ERROR");
				msg = obtainMessage();
				msg.what = SERVER_ERROR;
				msg.obj = "";
				sendMessage(msg);
				break;
			case NODATA:
				Log.e(TAG, "CallBackHandler.NODATA");
				msg = obtainMessage();
				msg.what = NODATA;
				msg.obj = "";
				sendMessage(msg);
				break;			
			case NOFULLINFO:
				Log.e(TAG, "CallBackHandler.NOFULLINFO");
				msg = obtainMessage();
				msg.what = NOFULLINFO;
				msg.obj = obj.optString("msg");
				sendMessage(msg);
				break;
			case NOBANGPHONE:
				Log.e(TAG, "CallBackHandler.NOBANGPHONE");
				msg = obtainMessage();
				msg.what = NOBANGPHONE;
				msg.obj = obj.optString("msg");
				sendMessage(msg);
				break;
			case OPENVIP:
				Log.e(TAG, "CallBackHandler.OPENVIP");
				msg = obtainMessage();
				msg.what = OPENVIP;
				msg.obj = "";
				sendMessage(msg);
				break;
			// An unknown code, say 9, is reported as ERROR with the server's msg text.
			default:
				System.out.println("APIHandler.ERROR");
				Message msg2 = new Message();
				msg2.what = ERROR;
				msg2.obj = obj.optString("msg");
				sendMessage(msg2);
				break;
		}
		return success;
	}
	/**
	 * 获取用户信息
	 */
	private void memberMyInfo() {
		// Requests the user's info with BaseActivity's static user id and session id; the reply
		// handler calls super, so non-OK replies still get the shared handling.
		CollectionHelper.getInstance().getMemberDao()
				.myInfo(BaseActivity.userId, BaseActivity.sessionId, new CallBackHandler(mContext) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);

						switch (msg.what) {
						case OK:
							// On OK the parsed info is saved to both local databases before
							// MemberInfoActivity opens with it as the "memberInfo" extra.
							MemberInfoResponse response = (MemberInfoResponse) msg.obj;
							MemberInfo memberInfo = response.result;
							MineInfoDb.getInstance(mContext).saveMemberInfo(memberInfo);
							UserMemberDb.getInstance(mContext).saveMemberInfo(memberInfo);
							SCToastUtil.showToast(mContext, "请完善个人信息！");
							Intent intent = new Intent(mContext, MemberInfoActivity.class);
							intent.putExtra("memberInfo", memberInfo);
							mContext.startActivity(intent);
							((Activity) mContext).overridePendingTransition(R.anim.flip_horizontal_in,
									R.anim.flip_horizontal_out);
							break;
						default:
							break;
						}
					}
				});
	}

}
