/*
 * Records a voice clip from the microphone into an AMR-NB file, uploads it, publishes the returned
 * URL and then opens the published page. Tapping the record button switches between start() and
 * stop(), and the button's selected state tracks which one ran last. While recording, a Timer
 * posts one message per second to the handler, which keeps the elapsed count in resTime and stops
 * the recording at the limit. A non-null mediaRecorder marks an active recording: stop() only acts
 * then, and start() does nothing while one exists. The send path stops any recording before
 * uploading, and the upload callback chains into publishVideo.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import java.util.Timer;
import java.util.TimerTask;

@ContentView(R.layout.ac_sound_ad)
public class SoundAdActivity extends BaseActivity {
	@ViewInject(R.id.video_create)
	ImageView btnSpeak;
	@ViewInject(R.id.audio_btn)
	ImageView audioBtn;
	private MediaRecorder mediaRecorder;
	
	private String audioPath;
	
	/**
	 * Limit in seconds, compared with the tick index the handler receives.
	 */
	public static final int MAX_DURATION = 60;
	/**
	 * Holds the last tick index. The first tick, sent at once, carries 0, so a recording stopped
	 * within about a second leaves this at 0.
	 */
	private int resTime=0;
	private Timer timer;
	private AnimationDrawable animationDrawable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
	}
	@Override
	protected void onDestroy() {
		stop();
		super.onDestroy();
		mediaRecorder = null;
	}
	@OnClick({ R.id.video_cancle })
	void videoCancle(View v) {
		stop();
		finish();
	}

	@OnClick({ R.id.video_create })
	void createClick(View v) {
		if (v.isSelected()) {
			 stop();
			v.setSelected(false);
		} else {
		
			 btnSpeak.setPressed(true);
			 audioBtn.setImageResource(R.drawable.sound_ad_record_anim);  
			 // This is assigned before start() runs, because stop() calls animationDrawable.stop()
			 // whenever a recorder exists.
			 animationDrawable= (AnimationDrawable) audioBtn.getDrawable();
			 animationDrawable.start();
			 start();
            v.setSelected(true);
           
		
		}
	}
	public void start() {
		try {
			if(mediaRecorder == null ){
				mediaRecorder = new MediaRecorder();
				mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				audioPath = getAudioFile().getAbsolutePath();
				mediaRecorder.setOutputFile(audioPath);
				mediaRecorder.prepare();
				mediaRecorder.start();
				
				// ticks once per second; the handler tracks the elapsed seconds
				timer = new Timer();
				TimerTask timerTask = new TimerTask() {
					// The tick counter starts at 0, so the message sent after about 60 seconds
					// carries 60.
					int i = 0;

					@Override
					public void run() {
						
						Message msg = new Message(); 
						msg.what = i++;

						// Timer tasks run on a background thread. The handler was created on the
						// main thread, so resTime and the views are changed there.
						handler.sendMessage(msg); 
					}
				};
				
				
				timer.scheduleAtFixedRate(timerTask, 0, 1000);
				
				
			}
			
		} catch (Exception e) {
			// The recorder is released and nulled so that a later tap can build a new one.
			Log.d("Exception", e.toString());
			if (mediaRecorder != null) {
				mediaRecorder.release();
				mediaRecorder = null;
			}
		}

	}
	@OnClick({R.id.video_send})
	void videoSend(View v){
	
		// The timer is cancelled before stopping so that no further tick reaches the handler.
		if(timer!=null){
			timer.cancel();
			
		}
		if(mediaRecorder!=null){
		   stop();
			
		}
		sendSound(audioPath);
	}
	

	public void stop() {
		if (mediaRecorder != null) {
			
			timer.cancel();
			 btnSpeak.setPressed(false);
			 animationDrawable.stop();
			// MediaRecorder.stop() throws a RuntimeException when no valid audio has been captured
			// yet, so the error is only logged and the release below still runs.
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
				Log.d("Exception", e.toString());
			}
			mediaRecorder.release();
			mediaRecorder = null;
			
			 audioBtn.setImageResource(R.drawable.sound_ad_anim_1);
			 animationDrawable.stop();
			
			
			// For example, a tap stopped after half a second has resTime 0. The user gets a toast
			// and the file is deleted.
			if(resTime<1){
				
				SCToastUtil.showToast(context, "语音录制不能少于1秒");
				new File(audioPath).delete();
				resTime=0;
			}
		}
		
		
		
	}

	private Handler handler = new Handler() { 
        @Override 
        public void handleMessage(Message msg) { 
         
        	resTime=msg.what;
        	
           	 // Firing at 60 or above sets the button back to unselected, so the next tap starts a
           	 // new recording.
           	 if(msg.what==MAX_DURATION||msg.what>MAX_DURATION){
        		 SCToastUtil.showToast(context, "最长时间为60秒");
        		 btnSpeak.setSelected(false);
        		
        		 stop();
        	 }
        	 
        } 
    }; 

	private void sendSound(String path){
		// A clip deleted by stop() has length 0, so it takes the toast branch instead of
		// uploading.
		if(!TextUtils.isEmpty(path)&& new File(path).length()>0){
			startProgress(this);
			File file = new File(path);
			CollectionHelper.getInstance().getYmUploadDao().upload(file, 1,0,0, new CallBackHandler(context) {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					// Case 1 is the success path, which passes the result URL on. Any other code
					// only hides the progress dialog.
					case 1:
						ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
						publishVideo(response.result);
						break;

					default:
						cancleProgress();
						break;
					}
					// resTime is reset after every response, whether it succeeded or not.
					resTime=0;
				}
			});
		
		}else{

			SCToastUtil.showToast(context, "请先录制视频");
		}
		
	}
	
	private void publishVideo(String sounrUrl){
		
		CollectionHelper.getInstance().getNewYearVideoDao()
				.pulishNewYearVideo(userId, sessionId, 2, "", "",sounrUrl , new CallBackHandler(context) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						// The progress dialog started in sendSound is hidden before the code
						// branches, on success or failure.
						cancleProgress();
						switch (msg.what) {
						case 1:
							NewYearVideoResponse response = (NewYearVideoResponse) msg.obj;
							SCToastUtil.showToast(context, "发布成功");
							Intent intent = new Intent(context, WebActivityWithJs.class);
						    // The page URL is built from the server base, a fixed folder and the
						    // id returned by the publish call.
						    intent.putExtra("webUrl", GlobalConfig.SERVER_URL+"money_new_year_video/"+response.result.newYearVideoId+".html");
							startActivity(intent);
							finish();
							break;
						default:
							
							break;
						}
					}
				});
	}

}
