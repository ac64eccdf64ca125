/*
 * Records a short clip from the device camera into an MPEG-4 file while previewing it on a
 * SurfaceView, then publishes it. A Camera is opened in onStart and previewed through the
 * SurfaceHolder callback. Tapping the record button builds a MediaRecorder bound to that camera
 * and starts a one-second Timer whose ticks reach the UI through videoHandler. Sending cancels the
 * timer and shuts down the recorder and camera, then chains three server calls: the video upload,
 * an upload of a rotated frame grabbed from the clip, and the publish request whose returned id
 * opens a web page. camera, mMediaRecorder, timer and videoPath are shared by these steps and set
 * to null when released.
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
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.NewYearVideoResponse;
import com.pelvano.rentme.response.ResourcesUrlResponse;
import com.pelvano.httplib.utils.SCToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@ContentView(R.layout.ac_video_ad)
public class VideoAdActivity extends BaseActivity {
	@ViewInject(R.id.surface_show)
	SurfaceView surfaceView;
	@ViewInject(R.id.surface_create_layout)
	LinearLayout surfaceLayout;
	@ViewInject(R.id.video_create)
	ImageView videoCreate;
	@ViewInject(R.id.btn_switch_camera)
	ImageView btnSwitch;

	private Timer timer;
	private MediaRecorder mMediaRecorder;
	private SurfaceHolder mHolder; // Surface_view的控制器
	private Camera camera;
	/**
	 * Supported preview sizes, read and sorted only the first time initRecorder runs; while this
	 * is non-null, size selection and the autofocus request are skipped.
	 */
	private List<Camera.Size> resolutionList;
	/**
	 * Passed unchanged as the type argument of the publish request.
	 */
	private int type = 1;
	/**
	 * Becomes 0 after switching to a back-facing camera and 1 after switching to a front-facing
	 * one; getCamera also uses it as the camera id, and it picks the frame rotation and one upload
	 * argument.
	 */
	private int cameraPosition = 0;
	/**
	 * Latest timer tick, roughly whole seconds since recording began; videoCreate only stops a
	 * recording once this exceeds 1, and sendVideo resets it to 0.
	 */
	private int resTime = 0;
	private String videoPath; // 视频路径
	/**
	 * Created on the main thread, so it binds to that looper and the Timer thread's messages are
	 * handled on the UI thread.
	 */
	private Handler videoHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			resTime = msg.what;
			// Ticks start at 0 and come one second apart, so this fires about 30 seconds after
			// recording starts and ends the recording by sending it.
			if (msg.what == 30 || msg.what > 30) {
				SCToastUtil.showToast(context, "最长时间为10秒");
				videoSend(null);
			}
		};
	};

	/**
	 * Frame size given to setVideoSize; the 480x800 defaults from onCreate stay in use only when
	 * the camera reports no preview sizes.
	 */
	int videoWidth;
	int videoHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoWidth = 480;
		videoHeight = 800;
		ViewUtils.inject(this);
		createSurface();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reopens the camera only when none is held, as on first start or after shutdown or
		// releaseCamera has set it to null.
		if (checkCameraHardware(this) && (camera == null)) {
			camera = getCamera();
			if (mHolder != null)
				setStartPreview(camera, mHolder);
		}
	}

	/** Check if this device has a camera */
	private boolean checkCameraHardware(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}

	/** A safe way to get an instance of the Camera object. */
	private Camera getCamera() {
		Camera c = null;
		try {
			// Opens by camera id; any failure is swallowed and null is returned.
			c = Camera.open(cameraPosition);
		} catch (Exception e) {
			// Camera is not available (in use or does not exist)
		}
		return c; // returns null if camera is unavailable
	}

	@OnClick(R.id.btn_video_create)
	void recordAd(View v) {
		createSurface();
	}

	private void releaseCamera() {
		if (camera != null) {
			// Clears any preview callback before stopping, so no frame reaches it after release.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release(); // release the camera for other applications
			camera = null;
		}
	}

	private void setStartPreview(Camera camera, SurfaceHolder hold) {
		try {
			camera.setPreviewDisplay(hold);
			// Rotates the preview 90 degrees for portrait display; errors are only logged.
			camera.setDisplayOrientation(90);
			camera.startPreview();
		} catch (Exception e) {
			Log.d("setStartPreview",
					"Error starting camera preview: " + e.getMessage());
		}
	}

	// 切换前后置摄像头
	@OnClick(R.id.btn_switch_camera)
	void switchCamera(View v) {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		// Looks for the first camera facing the other way from cameraPosition; if there is none,
		// the loop ends without touching the current camera.
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraPosition == 0) {
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					// The open camera must be released before another one can be opened.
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

	private void createSurface() {
		surfaceLayout.setVisibility(View.VISIBLE);
		surfaceView.setVisibility(View.VISIBLE);
		videoCreate.setSelected(false);
		mHolder = surfaceView.getHolder();// 绑定SurfaceView，取得SurfaceHolder对象
		// Each call adds another callback to the same holder.
		mHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// Losing the surface ends any recording and releases the camera, then returns the
				// buttons to the idle state.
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
				if (mHolder.getSurface() == null) {
					return;
				}
				// stop previewing
				try {
					// Stopping can throw when no preview is running, which is ignored; the preview
					// is then restarted on the resized surface.
					camera.stopPreview();
				} catch (Exception e) {
				}
				setStartPreview(camera, mHolder);
			}
		});
		// Older platform versions need push-buffer surfaces for camera preview.
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 设置Surface不需要自己的维护缓存
	}

	@OnClick(R.id.video_cancle)
	void videoCancle(View v) {
		// Releases the recorder and camera before leaving.
		shutdown();
		finish();
	}

	@OnClick(R.id.video_create)
	void videoCreate(View v) {
		// The selected state of videoCreate is the recording flag: unselected starts a recording,
		// selected stops it.
		if (!videoCreate.isSelected()) {
			btnSwitch.setVisibility(View.GONE);
			videoCreate.setSelected(true);

			try {
				// The recorder is null after a failed or finished run, so a new one is built and
				// prepared for each recording.
				if (mMediaRecorder == null) {
					initRecorder(mHolder.getSurface());
				}
				mMediaRecorder.start();

				// Fixed rate with no initial delay, so the handler gets 0 at once, then 1, 2, and
				// so on each second.
				timer = new Timer();
				TimerTask timerTask = new TimerTask() {
					int i = 0;

					@Override
					public void run() {
						Message msg = new Message();
						msg.what = i++;
						videoHandler.sendMessage(msg);
					}
				};
				timer.scheduleAtFixedRate(timerTask, 0, 1000);// 每隔1秒执行一次run方法
			} catch (Exception e1) {
				// Any failure releases a half-built recorder and restores the idle buttons.
				Log.e("error", e1.toString());
				if (mMediaRecorder != null) {
					mMediaRecorder.release();
					mMediaRecorder = null;
				}
				videoCreate.setSelected(false);
				btnSwitch.setVisibility(View.VISIBLE);
			}
		} else {
			// A stop tap before the second tick is ignored, so a clip lasts at least about two
			// seconds.
			if (resTime > 1) {
				if (timer != null) {
					timer.cancel();
				}
				videoCreate.setSelected(false);
				// The recorder is stopped, reset and released, but the camera stays open and the
				// next recording reuses it.
				mMediaRecorder.stop();
				mMediaRecorder.reset();
				mMediaRecorder.release();
				mMediaRecorder = null;
				btnSwitch.setVisibility(View.VISIBLE);
			}
		}
	}

	@OnClick(R.id.video_send)
	void videoSend(View v) {
		// videoHandler also calls this, with a null View, at the time limit.
		if (timer != null) {
			timer.cancel();
		}
		// shutdown finishes and releases the recorder before the file is read, and also releases
		// the camera.
		shutdown();
		btnSwitch.setVisibility(View.VISIBLE);
		videoCreate.setSelected(false);
		sendVideo(videoPath);
	}

	/**
	 * 视频录制初始化
	 * 
	 * @param surface
	 * @throws IOException
	 */
	private void initRecorder(Surface surface) throws IOException {
		if (camera != null) {
			// 视频帧尺寸确认
			if (resolutionList == null) {
				// Sorted ascending by height, then width, through ResolutionComparator.
				resolutionList = camera.getParameters().getSupportedPreviewSizes();
				if (resolutionList != null && resolutionList.size() > 0) {
					Collections.sort(resolutionList, new ResolutionComparator());
					boolean hasSize = false;
					for (int i = 0; i < resolutionList.size(); i++) {
						Camera.Size size = resolutionList.get(i);
						// 640x480 is taken whenever the camera supports it.
						if (size != null && size.width == 640 && size.height == 480) {
							Camera.Size previewSize = size;
							videoWidth = previewSize.width;
							videoHeight = previewSize.height;
							hasSize = true;
							break;
						}
					}
					if (!hasSize) {
						// Otherwise the middle entry is used: with five sorted sizes, index 5 / 2
						// = 2, the third smallest.
						int mediumResolution = resolutionList.size() / 2;
						if (mediumResolution >= resolutionList.size())
							mediumResolution = resolutionList.size() - 1;
						Camera.Size previewSize = resolutionList.get(mediumResolution);
						videoWidth = previewSize.width;
						videoHeight = previewSize.height;
					}
				}
				// Requests one autofocus; on success it clears the one-shot preview callback, and
				// on failure nothing happens.
				camera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean arg0, Camera mCamera) {
						if (arg0) {
							try {
								mCamera.setOneShotPreviewCallback(null);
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
			// On a recorder error the recorder is reset back to idle; exceptions from reset are
			// only printed.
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
			// The setters run in the order MediaRecorder requires: camera and preview, sources,
			// output format, encoders, size, output file, then prepare.
			mMediaRecorder.setCamera(camera);
			mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
			mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);// 视频源
			mMediaRecorder
					.setAudioSource(MediaRecorder.AudioSource.MIC);// 音频源
			mMediaRecorder
					.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);// 视频输出格式
			mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 音频格式
			mMediaRecorder
					.setVideoEncoder(MediaRecorder.VideoEncoder.H264);// 视频录制格式
			// 1024 * 1024 = 1,048,576 bits per second.
			mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
			mMediaRecorder.setVideoSize(videoWidth, videoHeight);
			// The path is kept in videoPath so that the send and frame-grab steps read the same
			// file.
			videoPath = getSurfaceFile().getAbsolutePath();
			mMediaRecorder.setOutputFile(videoPath);
			mMediaRecorder.prepare();// 准备录制
		} catch (IllegalStateException e) {
			// On an illegal state the recorder is released and nulled before rethrowing, so
			// videoCreate builds a fresh one next time; an IOException from prepare passes through
			// unchanged.
			mMediaRecorder.release();
			mMediaRecorder = null;
			throw e;
		}
	}

	private void shutdown() {
		// Each part is released only when non-null, so further calls do nothing more.
		if (mMediaRecorder != null) {
			mMediaRecorder.reset(); // You can reuse the object by going back to
									// setAudioSource() step
			mMediaRecorder.release(); // Now the object cannot be reused
			mMediaRecorder = null;
		}
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	private void sendVideo(String path) {
		File mFile = path == null ? null : new File(path);
		// A null path or an empty file means nothing was recorded, and the user is told to record
		// first.
		if (mFile == null || mFile.length() == 0) {
			SCToastUtil.showToast(context, "请先录制视频");
			return;
		}
		startProgress(this);
		// The fourth argument is 1 for cameraPosition 0 and 3 otherwise; on reply 1 the returned
		// URL goes on to sendImage.
		CollectionHelper.getInstance().getYmUploadDao()
		.upload(mFile, 2, 1, cameraPosition == 0 ? 1 : 3,
				new CallBackHandler(context) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
							Log.d("ResourcesUrlResponse", response.result);
							sendImage(response.result);
							break;
						}
						// Runs for every reply, whatever its what value.
						resTime = 0;
					}
				});
	}

	private void sendImage(final String videoUrl) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		retriever.setDataSource(videoPath);
		// getFrameAtTime takes microseconds, so this grabs the frame at 1 ms.
		Bitmap bitmap = retriever.getFrameAtTime(1000);
		// rotaingImageView gets 90 for position 0 and -90 otherwise.
		if (cameraPosition == 0) {
			bitmap = rotaingImageView(90, bitmap);
		} else {
			bitmap = rotaingImageView(-90, bitmap);
		}

		try {
			retriever.release();
			File path = new File(Environment.getExternalStorageDirectory()
					+ "/DCIM/Camera/");
			if (!path.exists())
				path.mkdirs();
			// Named after the current time in milliseconds; the bitmap is written as JPEG at
			// quality 100 and recycled once the stream is closed.
			File mFile = new File(path, String.valueOf(System
					.currentTimeMillis())
					+ ".png");
			FileOutputStream mFileOutputStream = new FileOutputStream(mFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, mFileOutputStream);
			mFileOutputStream.close();
			bitmap.recycle();

			// On reply 1, the image URL and the video URL go on to publishVideo.
			CollectionHelper
					.getInstance()
					.getYmUploadDao()
					.uploadChatImage(mFile, 1, 1, new CallBackHandler(context) {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							switch (msg.what) {
							case 1:
								ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
								Log.d("ResourcesUrlResponse", response.result);
								publishVideo(videoUrl, response.result);
								break;
							}
						}
					});
		} catch (Exception e) {
			// Any failure while writing or starting the upload hides the progress and shows an
			// upload-failed toast.
			e.printStackTrace();
			cancleProgress();
			SCToastUtil.showToast(context, "上传失败");
		}
	}

	private void publishVideo(String videoUrl, String sounrUrl) {
		CollectionHelper
				.getInstance()
				.getNewYearVideoDao()
				.pulishNewYearVideo(userId, sessionId, type, videoUrl,
						sounrUrl, "", new CallBackHandler(context) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								// Progress is hidden on every reply; only what 1 goes on.
								cancleProgress();
								switch (msg.what) {
								case 1:
									NewYearVideoResponse mResponse = (NewYearVideoResponse) msg.obj;
									SCToastUtil.showToast(context, "发布成功");
									Intent intent = new Intent(context,
											WebActivityWithJs.class);
									// The id from the reply builds the page address: id 42 gives
									// SERVER_URL + "money_new_year_video/42.html".
									intent.putExtra("webUrl", GlobalConfig.SERVER_URL
											+ "money_new_year_video/"
											+ mResponse.result.newYearVideoId
											+ ".html");
									startActivity(intent);
									finish();
									break;
								}
							}
						});
	}

	/**
	 * Orders sizes ascending by height, then width, so 640x480 sorts before 720x480, and both sort
	 * before 1280x720.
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
