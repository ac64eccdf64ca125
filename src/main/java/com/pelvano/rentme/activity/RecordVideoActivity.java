/*
 * Records a short video from the camera into a surface preview and hands the result to
 * PublishVideoActivity. createSurface registers a SurfaceHolder callback that starts the preview
 * when the surface appears and shuts down the camera and recorder when it goes, and onStart opens
 * the camera. A tap on video_create starts MediaRecorder, which initRecorder sets up lazily, and a
 * one-second Timer feeds a counter into resTime through videoHandler. A second tap stops recording
 * once resTime exceeds 1, and a count of 30 sends the video automatically. Sending grabs an early
 * frame as a still image, rotated according to which camera is in use, and passes both paths on.
 */
package com.pelvano.rentme.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.httplib.utils.SCToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频录制
 */
@ContentView(R.layout.ac_video_ad)
public class RecordVideoActivity extends BaseActivity {

	@ViewInject(R.id.surface_show)
	SurfaceView surfaceView;
	@ViewInject(R.id.video_create)
	ImageView videoCreate;
	@ViewInject(R.id.surface_create_layout)
	LinearLayout surfaceLayout;

	@ViewInject(R.id.btn_switch_camera)
	ImageView btnSwitch;

	private Timer timer;
	private Camera camera;

	private MediaRecorder mMediaRecorder;
	private SurfaceHolder mHolder;

	private String videoPath;

	/**
	 * Toggled by switchCamera: 0 after it switches to a back-facing camera, 1 after a front-facing
	 * one. getCamera passes this value to Camera.open as the camera id, and sendVideo chooses the
	 * still's rotation from it.
	 */
	private int cameraPosition = 0;

	/**
	 * Supported preview sizes, sorted by ResolutionComparator. While this is null, the next
	 * initRecorder call picks the video size again.
	 */
	private List<Camera.Size> resolutionList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		createSurface();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Opens a camera only when none is held, as after shutdown. If the holder already exists
		// the preview restarts at once; otherwise surfaceCreated starts it.
		if (checkCameraHardware(this) && camera == null) {
			camera = getCamera();
			if (mHolder != null) {
				setStartPreview(camera, mHolder);
			}
		}
	}

	private boolean checkCameraHardware(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);

	}

	/**
	 * Returns null when Camera.open throws. A null camera passed to setStartPreview ends in its
	 * catch block and is only logged.
	 */
	private Camera getCamera() {
		Camera c = null;
		try {
			c = Camera.open(cameraPosition);
		} catch (Exception e) {

		}
		return c;
	}

	@OnClick(R.id.btn_add_ad)
	void recordAd(View v) {
		createSurface();
	}

	/**
	 * Unlike shutdown, this also stops the preview and clears the preview callback. It leaves the
	 * recorder and the size list alone.
	 */
	private void releaseCamera() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	// Draw the camera preview on the surfaceview
	private void setStartPreview(Camera camera, SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			// Rotates the preview display by 90 degrees. Any failure here, including a null
			// camera, is only logged.
			camera.setDisplayOrientation(90);
			camera.startPreview();
		} catch (Exception e) {
			Log.d("setStartPreview", "Error starting camera preview: "
					+ e.getMessage());
		}
	}

	@OnClick(R.id.btn_switch_camera)
	void switchCamera(View v) {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		// Looks for the first camera facing the other way from the current one; if there is none,
		// the current camera stays open and cameraPosition is unchanged. For example, with back
		// camera 0 and front camera 1, a press while cameraPosition is 0 opens camera 1 and sets
		// it to 1.
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraPosition == 0) {
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					releaseCamera();
					camera = Camera.open(i);
					setStartPreview(camera, mHolder);
					cameraPosition = 1;
					break;
				}
			} else {
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					releaseCamera();
					camera = Camera.open(i);
					setStartPreview(camera, mHolder);
					cameraPosition = 0;
					break;
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void createSurface() {
		surfaceLayout.setVisibility(View.VISIBLE);
		surfaceView.setVisibility(View.VISIBLE);
		videoCreate.setSelected(false);

		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		mHolder = surfaceView.getHolder();
		// surfaceDestroyed releases the recorder and camera and cancels the timer so ticks stop.
		// onStart reopens the camera when the activity is shown again.
		mHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				shutdown();
				if (timer != null) {
					timer.cancel();
				}
				videoCreate.setSelected(false);
				btnSwitch.setVisibility(View.VISIBLE);
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				setStartPreview(camera, mHolder);
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {
				// Restarts the preview after a size or format change. stopPreview may throw when
				// no preview is running, and that failure is ignored.
				if (mHolder.getSurface() == null) {
					return;
				}
				try {
					camera.stopPreview();
				} catch (Exception e) {

				}
				setStartPreview(camera, mHolder);
			}
		});
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@OnClick(R.id.btn_video_cancle)
	void videoCancle(View v) {
		shutdown();
		finish();
	}


	@SuppressWarnings("deprecation")
	@OnClick(R.id.video_create)
	void videoCreate(View v) {

		// First tap hides the switch button so the camera cannot change mid-recording, builds the
		// recorder if needed, and starts both the recorder and the timer. A failure releases the
		// recorder and restores the idle controls.
		if (!videoCreate.isSelected()) {

			btnSwitch.setVisibility(View.GONE);
			videoCreate.setSelected(true);

			try {
				if (mMediaRecorder == null) {
					initRecorder(mHolder.getSurface());
				}
				mMediaRecorder.start();

				timer = new Timer();
				// The task runs on the Timer thread, so it only posts the count, and videoHandler
				// applies it on the main thread. The count is 0 at once and rises by one each
				// second.
				TimerTask task = new TimerTask() {
					int i = 0;

					@Override
					public void run() {
						Message message = new Message();
						message.what = i++;
						videoHandler.sendMessage(message);
					}
				};
				timer.scheduleAtFixedRate(task, 0, 1000);
			} catch (Exception e1) {
				Log.e("error", e1.toString());
				if (mMediaRecorder != null) {
					mMediaRecorder.release();
					mMediaRecorder = null;
				}
				videoCreate.setSelected(false);
				btnSwitch.setVisibility(View.VISIBLE);
			}
		} else {
			// A stop is ignored until resTime exceeds 1, about two seconds after the start, when
			// count 2 has arrived. The recorder is stopped and released while the camera stays
			// open, and the next start builds a new recorder.
			if (resTime > 1) {
				videoCreate.setSelected(false);
				if (timer != null) {
					timer.cancel();
				}
				mMediaRecorder.stop();
				mMediaRecorder.reset();
				mMediaRecorder.release();
				mMediaRecorder = null;
				btnSwitch.setVisibility(View.VISIBLE);
			}
		}
	}

	@OnClick(R.id.btn_video_send)
	void videoSend(View v) {
		// The timer is cancelled before shutdown so no tick arrives for a released recorder. The
		// file written so far at videoPath is then passed on.
		if (timer != null) {
			timer.cancel();
		}

		shutdown();

		btnSwitch.setVisibility(View.VISIBLE);
		videoCreate.setSelected(false);

		sendVideo(videoPath);
	}

	private Handler videoHandler = new Handler() {
		public void handleMessage(Message msg) {
			// A count of 30 or more, about 30 seconds after the start, ends the recording and
			// sends it.
			resTime = msg.what;

			if (msg.what == 30 || msg.what > 30) {
				SCToastUtil.showToast(context, "最长时间为10秒");
				videoSend(null);
			}

		}
	};
	/**
	 * Fallback video size, used when the camera reports no preview sizes; otherwise initRecorder
	 * overwrites it.
	 */
	int videoWidth = 480;
	int videoHeight = 800;

	/**
	 * 初始化MediaRecorder
	 * 
	 * @param surface
	 * @throws IOException
	 */
	private void initRecorder(Surface surface) throws IOException {
		if (camera != null) {
			// The size is picked only while resolutionList is null, at first and after shutdown,
			// and kept in videoWidth and videoHeight afterwards.
			if (resolutionList == null) {
				resolutionList = camera.getParameters()
						.getSupportedPreviewSizes();
				if (resolutionList != null && resolutionList.size() > 0) {
					Collections.sort(resolutionList, new ResolutionComparator());
					boolean hasSize = false;
					// Takes 640x480 if the camera supports it. Otherwise it uses the middle entry
					// of the sorted list, so with 5 sizes it uses index 5/2 = 2.
					for (int i = 0; i < resolutionList.size(); i++) {
						Camera.Size size = resolutionList.get(i);
						if (size == null) {
							continue;
						}
						if (size.width == 640 && size.height == 480) {
							hasSize = true;
							videoWidth = size.width;
							videoHeight = size.height;

							break;
						}
					}
					if (!hasSize) {
						int mediumResolution = resolutionList.size() / 2;
						if (mediumResolution >= resolutionList.size()) {
							mediumResolution = resolutionList.size() - 1;
						}
						Camera.Size size = resolutionList.get(mediumResolution);
						videoWidth = size.width;
						videoHeight = size.height;
					}
				}
				// Autofocus runs only on this first setup. On success it clears any one-shot
				// preview callback.
				camera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean success, Camera cam) {
						if (success) {
							try {
								cam.setOneShotPreviewCallback(null);
								Log.d("onAutoFocus", "success");
							} catch (Exception e) {
								Log.d("onAutoFocus_Exception", e.getMessage());
							}

						}
					}
				});
			}
			// The camera must be unlocked before MediaRecorder.setCamera can use it. A recorder
			// released before leaves it unlocked, so it is locked back first.
			camera.lock();
			camera.unlock();

			if (mMediaRecorder == null) {
				mMediaRecorder = new MediaRecorder();
			}
			mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
				@Override
				public void onError(MediaRecorder mr, int what, int extra) {
					if (mr != null) {
						try {
							mr.reset();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			});

		}
		try {

			// Please maintain sequence of following code.

			// If you change sequence it will not work.
			mMediaRecorder.setCamera(camera);
			mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
			mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

			mMediaRecorder
					.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
			mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
			mMediaRecorder.setVideoSize(videoWidth, videoHeight);

			// videoPath is recorded here, before recording starts, and sendVideo reads it later.
			videoPath = BaseActivity.getSurfaceFile().getAbsolutePath();
			mMediaRecorder.setOutputFile(videoPath);
			mMediaRecorder.prepare();
		} catch (IllegalStateException e) {

		}
	}

	/**
	 * The recorder is reset before release. The recorder and camera fields are nulled so later
	 * calls create new instances, and the size list is cleared so the next camera is set up again.
	 */
	private void shutdown() {
		if (mMediaRecorder != null) {
			mMediaRecorder.reset();
			mMediaRecorder.release();
			mMediaRecorder = null;
		}

		if (camera != null) {
			camera.release();
			camera = null;
			resolutionList = null;
		}

	}

	private int resTime = 0;

	private void sendVideo(String videoPath) {

		// A missing or empty file means nothing was recorded, so the method only shows a toast.
		File file = videoPath == null ? null : new File(videoPath);
		if (file == null || file.length() == 0) {
			SCToastUtil.showToast(context, "请先录制视频");
		} else {

			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			retriever.setDataSource(RecordVideoActivity.this.videoPath);
			// getFrameAtTime takes microseconds, so 1000 asks for a frame near 1 ms into the clip.
			// The frame goes through rotaingImageView with 90 when cameraPosition is 0 and with
			// -90 otherwise.
			Bitmap bitmap = retriever.getFrameAtTime(1000);
			if (cameraPosition == 0) {
				bitmap = rotaingImageView(90, bitmap);
			} else {
				bitmap = rotaingImageView(-90, bitmap);
			}
			try {
				retriever.release();
				// 获取SDCard指定目录下
				File myCaptureFile = new File(Environment
						.getExternalStorageDirectory() + "/DCIM/Camera/");
				if (!myCaptureFile.exists()) {
					myCaptureFile.mkdirs();
				}
				// The still is written under DCIM/Camera on external storage, named with the
				// current time in milliseconds.
				File targetFile = new File(myCaptureFile,
						String.valueOf(System.currentTimeMillis()) + ".png");
				FileOutputStream outputStream = new FileOutputStream(targetFile);
				// 采用压缩转档方法
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

				outputStream.close();
				// 再次进行内存回收
				bitmap.recycle();
				Intent intent = new Intent(context, PublishVideoActivity.class);
				intent.putExtra("videoPath", videoPath);
				intent.putExtra("imagePath", targetFile.getAbsolutePath());
				intent.putExtra("cameraPosition", cameraPosition);
				// resTime is cleared before leaving. An exception before this point is printed,
				// and the activity stays open.
				resTime = 0;
				startActivity(intent);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Orders sizes by ascending height, then by width: 320x240 comes before 640x480, which comes
	 * before 800x480.
	 */
	public static class ResolutionComparator implements Comparator<Camera.Size> {
		@Override
		public int compare(Camera.Size lhs, Camera.Size rhs) {
			if (lhs.height != rhs.height)
				return lhs.height - rhs.height;
			else
				return lhs.width - rhs.width;
		}
	}

}
