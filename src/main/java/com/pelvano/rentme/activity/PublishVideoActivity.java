/*
 * Publishes a recorded video as a post. The intent supplies the video path, the cover image path
 * and the camera position, and the cover is shown as a preview. Sending runs three requests in a
 * fixed chain: the video upload, then the cover upload carrying the video URL along, then
 * publishDyn with both URLs. Any failed step cancels progress and enables the send button again
 * without going further.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.pelvano.rentme.response.ResourcesUrlResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;

import java.io.File;

@ContentView(R.layout.activity_publish_video_old)
public class PublishVideoActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView mTitle;
	@ViewInject(R.id.header_right)
	TextView send;
	@ViewInject(R.id.et_disc)
	EditText etDisc;
	@ViewInject(R.id.btn_video_play)
	ImageView videoPlay;
	@ViewInject(R.id.iv_video_image)
	ImageView videoImage;
	/**
	 * Both path extras must be present, because new File with a null path throws
	 * NullPointerException in onCreate.
	 */
	private String videoPath, imagePath;
	private File videoFile, mFile;
	private int cameraPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(PublishVideoActivity.this);
		mTitle.setText("发表动态");
		send.setVisibility(View.VISIBLE);
		send.setText("发表");
		Intent intent = getIntent();
		videoPath = intent.getStringExtra("videoPath");
		imagePath = intent.getStringExtra("imagePath");
		cameraPosition = intent.getIntExtra("cameraPosition", 0);
		videoFile = new File(videoPath);
		mFile = new File(imagePath);
		RMApplication.bitmapUtils.display(videoImage, mFile.getAbsolutePath());
		videoPlay.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}

	@OnClick(R.id.header_right)
	void sendDyn(View v) {
		// File.length() also returns 0 for a missing file, so an absent video with empty text is
		// refused here.
		if (TextUtils.isEmpty(etDisc.getText().toString()) && videoFile.length() == 0) {
			SCToastUtil.showToast(context, "说点什么或者发点照片吧");
			return;
		} else {
			send.setEnabled(false);
			startProgress(this);
			sendVideo();
		}
	}

	public void publisDyn(String videoUrl, String imageUrl) {
		CollectionHelper.getInstance().getInteractiveDao().publishDyn(userId, sessionId, etDisc.getText().toString(),
				imageUrl, videoUrl, 1, new CallBackHandler(this) {

					@Override
					public void handleMessage(Message msg) {
						send.setEnabled(true);
						cancleProgress();
						// The button and progress are reset before the switch on every reply; only
						// what 1 closes the screen with RESULT_OK.
						super.handleMessage(msg);
						switch (msg.what) {
							case 1:
								SCToastUtil.showToast(PublishVideoActivity.context, "发表成功。");
								setResult(RESULT_OK);
								finish();
								break;
						}
					}
				});

	}

	/**
	 * Checks the video again because text alone passes sendDyn; a zero-length video stops here and
	 * the button is restored.
	 */
	private void sendVideo() {

		// 验证视频大小
		if (videoFile.length() == 0) {
			SCToastUtil.showToast(context, "请先录制视频");
			cancleProgress();
			send.setEnabled(true);
		} else {
			// 上传视频
			startProgress(this);
			// cameraPosition 0 maps to 1 and any other value to 3 for the fourth argument.
			CollectionHelper.getInstance().getYmUploadDao().upload(videoFile, 2, 1,
					cameraPosition == 0 ? 1 : 3, new CallBackHandler(context) {

						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							final ResourcesUrlResponse response;
							switch (msg.what) {
								case 1:
									response = (ResourcesUrlResponse) msg.obj;
									Log.d("ResourcesUrlResponse", response.result);
									// The cover upload starts only after the video URL is known,
									// so publisDyn always receives both.
									sendImage(response.result);
									break;
								default:
									cancleProgress();
									send.setEnabled(true);
									break;
							}
						}
					});
		}
	}

	private void sendImage(String videoUrl) {
		// 上传视频封面
		CollectionHelper.getInstance().getYmUploadDao().uploadImage(mFile, 1, 1, new CallBackHandler(context) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				ResourcesUrlResponse response;
				switch (msg.what) {
					case 1:
						response = (ResourcesUrlResponse) msg.obj;
						Log.d("ResourcesUrlResponse", response.result);
						// The video URL captured from sendVideo's reply and the cover URL go into
						// the video and image arguments of publishDyn, in that order.
						publisDyn(videoUrl, response.result);
						break;
					default:
						cancleProgress();
						send.setEnabled(true);
						break;
				}
			}
		});
	}

}
