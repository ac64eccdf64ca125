/*
 * Bridges an xUtils string response to a CallBackHandler: when the reply's code is OK, the body is
 * parsed into a new instance of the given response class and sent as an OK message, while
 * checkSuccess posts the error codes itself.
 */
package com.pelvano.rentme.dao.callback;

import android.os.Message;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pelvano.rentme.response.base.ApiResponseBase;

import org.json.JSONObject;

/**
 * Description：请求回调
 */
public class CustomRequestCallBack<T> extends RequestCallBack<String>
{
	private static final String TAG = "CustomRequestCallBack";
	private Class<T> classObj;
	private CallBackHandler handler;

	public CustomRequestCallBack(CallBackHandler handler, Class<T> classObj)
	{
		this.handler = handler;
		this.classObj = classObj;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo)
	{
		try
		{
			JSONObject object = new JSONObject(responseInfo.result);
			if (handler.checkSuccess(object))
			{
				Message msg = handler.obtainMessage();
				msg.what = CallBackHandler.OK;
				// classObj must be an ApiResponseBase subtype with a public no-argument
				// constructor; otherwise newInstance or the cast throws and the handler gets
				// EXCEPTION, as it does for a body that is not JSON.
				ApiResponseBase base = (ApiResponseBase) classObj.newInstance();
				base.parseJsonData(object);
				msg.obj = base;
				handler.sendMessage(msg);
			}
		}
		catch (Exception e)
		{
			Log.e("Exception", e.toString());
			handler.sendEmptyMessage(CallBackHandler.EXCEPTION);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg)
	{
		// HTTP-level failures become SERVER_ERROR.
		Log.e(TAG, msg);
		handler.sendEmptyMessage(CallBackHandler.SERVER_ERROR);
	}
}
