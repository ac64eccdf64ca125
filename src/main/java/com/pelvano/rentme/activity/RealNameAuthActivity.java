/*
 * Runs the real-name verification screen: it loads the user's current verification record, lets
 * the user pick three ID photos, uploads each one, and submits the name, the ID number and the
 * three uploaded image URLs. Tapping an image view records a 1-based selectPosition and opens
 * ImagePW. The picture returns through onActivityResult, is shrunk if it is over 100 KB, and is
 * uploaded, and the returned URL fills the matching entry of paths. A non-null view tag marks a
 * slot as filled, and checkValue requires all three slots to be filled before the commit request
 * is sent.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.RealNameAuthInfo;
import com.pelvano.rentme.response.RealNameVerifyStatusResponse;
import com.pelvano.rentme.response.ResourcesUrlResponse;
import com.pelvano.rentme.utils.ImagePath;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.ContainsEmojiEditText;
import com.pelvano.rentme.window.ImagePW;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

@ContentView(R.layout.ac_realname_auth_layout)
public class RealNameAuthActivity extends BaseActivity implements
		View.OnClickListener {

	@ViewInject(R.id.btn_commit)
	Button btnCommit;
	@ViewInject(R.id.et_name)
	ContainsEmojiEditText mName;
	@ViewInject(R.id.et_identityNum)
	EditText mIdentityNum;
	@ViewInject(R.id.tv_status)
	TextView mStatus;

	@ViewInject(R.id.header_title)
	TextView mTitle;

	@ViewInject(R.id.iv_positive)
	ImageView imagePositive;
	@ViewInject(R.id.iv_verso)
	ImageView imageVerso;
	@ViewInject(R.id.iv_hand)
	ImageView imageHand;

	private RealNameAuthInfo authInfo;

	/**
	 * 1-based slot of the image being picked (1 front, 2 back, 3 hand-held), set in onClick and 0
	 * until a view is tapped. The arrays below are indexed with selectPosition - 1, so tapping
	 * iv_verso writes to index 1.
	 */
	private int selectPosition = 0;

	private File[] datas = new File[3];
	private String[] fileNames = new String[3];

	private ImageView[] images = new ImageView[3];
	/**
	 * Server URLs of the uploaded images, one per slot. realNameAuthRequest sends them in this
	 * order, and isUploadComplete checks that none is empty.
	 */
	private String paths[] = new String[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		init();
	}

	private void init() {
		mTitle.setText("实名认证");
		imagePositive.setOnClickListener(this);
		imageVerso.setOnClickListener(this);
		imageHand.setOnClickListener(this);

		// All three views share this one LayoutParams object, a square a third of W wide, so
		// changing it resizes every slot.
		ViewGroup.LayoutParams params = imageHand.getLayoutParams();
		params.width = W / 3;
		params.height = W / 3;
		imagePositive.setLayoutParams(params);
		imageVerso.setLayoutParams(params);
		imageHand.setLayoutParams(params);

		// This order matches selectPosition - 1, which the upload callback uses to choose the view
		// to fill.
		images[0] = imagePositive;
		images[1] = imageVerso;
		images[2] = imageHand;
		
		getAuthInfo();
	}

	@OnClick(R.id.btn_commit)
	void clickCommit(View v) {
		// Progress is shown and the button disabled before the request. The response handler
		// re-enables the button for every result, so a second submission is blocked only while a
		// request is in flight.
		if (checkValue()) {
			RealNameAuthActivity.this.startProgress(this);

			btnCommit.setEnabled(false);
			realNameAuthRequest();
		}
	}

	@OnClick(R.id.iv_left)
	void back(View v) {
		finish();
	}


	/**
	 * Checks the fields in order and toasts only the first problem found. Tags are set only after
	 * a successful upload, so images that updateView shows from a server record do not count as
	 * chosen.
	 */
	public boolean checkValue() {
		boolean valid = false;
		if (TextUtils.isEmpty(mName.getText().toString())) {
			SCToastUtil.showToast(context, "请填写真实姓名");
		} else if (TextUtils.isEmpty(mIdentityNum.getText().toString())) {
			SCToastUtil.showToast(context, "请填写身份证号码");
		} else if (imagePositive.getTag() == null) {
			SCToastUtil.showToast(context, "请选择身份证正面照片");
		} else if (imageVerso.getTag() == null) {
			SCToastUtil.showToast(context, "请选择身份证反面照片");
		} else if (imageHand.getTag() == null) {
			SCToastUtil.showToast(context, "请选择手持省份证照片");
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * 获取认证信息
	 */
	private void getAuthInfo() {
		RealNameAuthActivity.this.startProgress(this);

		CollectionHelper
				.getInstance()
				.getMemberDao()
				.realNameVerifyStatus(userId, sessionId,
						new CallBackHandler(RealNameAuthActivity.this) {

							@Override
							public void handleMessage(Message msg) {
								RealNameAuthActivity.this.cancleProgress();
								super.handleMessage(msg);
								switch (msg.what) {
								case 1:

									RealNameVerifyStatusResponse response = (RealNameVerifyStatusResponse) msg.obj;
									authInfo = response.result;
									updateView(authInfo);
									break;
								// A -1 reply hides the status line and leaves the form empty for a
								// new submission.
								case -1:
									mStatus.setVisibility(View.GONE);
									break;
								default:
									break;
								}
							}
						});

	}

	/**
	 * 更新认证状态
	 * 
	 * @param authInfo
	 */
	public void updateView(RealNameAuthInfo authInfo) {
		// A null record leaves the form untouched. Each image URL gets 240X240 in place of YM0000
		// before it is displayed. isChecked sets the controls: 0 hides the commit button with no
		// status text, 1 shows the passed text and hides the button, 2 shows the rejection with
		// authInfo.mark and keeps the button, and any other value changes neither.
		if (authInfo != null) {
			RMApplication.bitmapUtils.display(imageHand,
					authInfo.personalImage.replace("YM0000", "240X240"));
			RMApplication.bitmapUtils.display(imagePositive, authInfo.idFrontImage.replace(
					"YM0000", "240X240"));
			RMApplication.bitmapUtils.display(imageVerso, authInfo.idBackImage.replace("YM0000",
					"240X240"));
			mName.setText(authInfo.realName);
			mIdentityNum.setText(authInfo.identityNum);

			switch (authInfo.isChecked) {
			case 0:
				btnCommit.setVisibility(View.GONE);
				break;
			case 1:
				mStatus.setText("审核通过");
				btnCommit.setVisibility(View.GONE);
				break;
			case 2:
				mStatus.setText("未通过(" + authInfo.mark + ")");
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sends the name, the ID number and the three URLs from paths in slot order. On what 1 it
	 * toasts and finishes the activity; on any other code the user stays on the form with the
	 * button restored.
	 */
	private void realNameAuthRequest() {

		CollectionHelper
				.getInstance()
				.getMemberDao()
				.realNameAuth(
						userId,
						sessionId,
						mName.getText().toString(),
						mIdentityNum.getText().toString(),
						paths[0], paths[1],
						paths[2],
						new CallBackHandler(RealNameAuthActivity.this) {
							@Override
							public void handleMessage(Message msg) {
								btnCommit.setEnabled(true);
								 btnCommit.setText("提交");
								RealNameAuthActivity.this.cancleProgress();
								super.handleMessage(msg);
								switch (msg.what) {
								case 1:
									SCToastUtil.showToast(context, "提交成功");
									finish();
									break;
								}
							}
						});
	}

	/**
	 * Request codes compared in onActivityResult: 1 for a camera capture, 2 for a gallery pick.
	 */
	final static int SELECT_PICTURE = 2;
	final static int CAMERA_WITH_DATA = 1;

	/**
	 * 上传图片
	 * 
	 * @param data
	 */
	void upLoadImage(File data, String fileName, int position) {
		// Takes a 0-based position. An empty file name sends nothing, and a position outside 0 to
		// 2 matches no case.
		if (!TextUtils.isEmpty(fileName)) {
			switch (position) {
			case 0:
				CollectionHelper
						.getInstance()
						.getYmUploadDao()
						.uploadImage(data,
								2,
								1,
								
								upLoadHandler1);
				break;
			case 1:
				CollectionHelper
						.getInstance()
						.getYmUploadDao()
						.uploadImage(data,
								2,
								1,
								
								upLoadHandler2);
				break;
			case 2:
				CollectionHelper
						.getInstance()
						.getYmUploadDao()
						.uploadImage(data,
								2,
								1,
								
								upLoadHandler3);
				break;
			}

		}
	}

	/**
	 * Each of these three handlers stores the returned URL in its own paths slot. Once
	 * isUploadComplete finds all three slots filled, the handler submits the request. Only the
	 * third handler dismisses progress on a non-success code.
	 */
	private CallBackHandler upLoadHandler1 = new CallBackHandler(
			context) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
				String url = response.result;
				paths[0] = url;
				if (isUploadComplete()) {
					realNameAuthRequest();
				}
				break;
			}
		}
	};
	private CallBackHandler upLoadHandler2 = new CallBackHandler(
			context) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
				String url = response.result;
				paths[1] = url;

				if (isUploadComplete()) {
					realNameAuthRequest();
				}

				break;
			}
		}
	};
	private CallBackHandler upLoadHandler3 = new CallBackHandler(
			context) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
				String url = response.result;
				paths[2] = url;

				if (isUploadComplete()) {
					realNameAuthRequest();
				}

				break;

			default:
				RealNameAuthActivity.this.cancleProgress();
				break;
			}
		}
	};

	/**
	 * Returns false at the first null or empty entry, so a submission needs every slot to hold a
	 * URL.
	 */
	private boolean isUploadComplete() {
		for (String path : paths) {
			if (TextUtils.isEmpty(path)) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick leaves the slot unchanged. A camera result reads the file at
		// ImagePW.path, and a gallery Uri is resolved to a path through ImagePath. Both then go
		// through compressImage for slot selectPosition - 1.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case CAMERA_WITH_DATA: // 拍照

				datas[selectPosition - 1] = new File(ImagePW.path);
				fileNames[selectPosition - 1] = datas[selectPosition - 1]
						.getName();
				compressImage(datas[selectPosition - 1]);

				break;

			case SELECT_PICTURE: // 选取图片
				Uri uri = data.getData();
				String url = ImagePath.getPath(context, uri);
				datas[selectPosition - 1] = new File(url);
				fileNames[selectPosition - 1] = datas[selectPosition - 1]
						.getName();
				compressImage(datas[selectPosition - 1]);
				break;

			}
		}
	}

	/**
	 * size is the file length in whole KB, since quality 100 leaves it unchanged. A 250,000-byte
	 * file gives 244 and is re-encoded at half size, while a 90,000-byte file gives 87 and is
	 * uploaded as it is. A decode or write failure only toasts, and the slot stays empty.
	 */
	private void compressImage(File file) {
		int quality = 100;
		long length = file.length();
		int size = Math.round((length / 1024) * quality / 100);

		final int SIZE = 100;
		if (size > SIZE) {
			try {
				InputStream is = new FileInputStream(file);
				Bitmap bitmap;
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					// A sample size of 2 halves width and height, so a quarter of the pixels are kept.
					// The result goes to a cache file as JPEG at quality 50; the picture stays as it is.
					options.inSampleSize = 2;
					bitmap = BitmapFactory.decodeStream(is, null, options);
				} finally {
					is.close();
				}

				File compressed = new File(getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
				FileOutputStream b = new FileOutputStream(compressed);

				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, b);
				} finally {
					b.close();
				}
				bitmap.recycle();
				uploadImage(compressed);
			} catch (Exception e) {
				SCToastUtil.showToast(context, "图片处理失败,请重新选择");
			}
		}

		else {
			uploadImage(file);
		}
	}

	/**
	 * The callback reads selectPosition when the reply arrives, so the URL goes to the slot tapped
	 * last at that moment. On success it shows the 240X240 thumbnail, sets the tag that checkValue
	 * treats as filled, and records the URL in paths.
	 */
	private void uploadImage(File file) {
		// 点完拍照马上保存在本地,传给后台
		RealNameAuthActivity.this.startProgress(this);
		CollectionHelper
				.getInstance()
				.getYmUploadDao()
				.uploadImage(file, 2,
						1,
						new CallBackHandler(context) {
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								RealNameAuthActivity.this.cancleProgress();
								switch (msg.what) {
								case 1:
									ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
									String url = response.result;
									RMApplication.bitmapUtils
											.display(
													images[selectPosition - 1],
													url.replace("YM0000",
															"240X240"));
									images[selectPosition - 1]
											.setTag(new Object());
									paths[selectPosition - 1] = url;
									break;

								}
							}
						});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_positive:
			selectPosition = 1;
			new ImagePW(RealNameAuthActivity.this, v, 0, 0, 0);
			break;
		case R.id.iv_verso:
			selectPosition = 2;
			new ImagePW(RealNameAuthActivity.this, v, 0, 0, 0);
			break;
		case R.id.iv_hand:
			selectPosition = 3;
			new ImagePW(RealNameAuthActivity.this, v, 0, 0, 0);
			break;
		default:
			break;
		}
	}

}
