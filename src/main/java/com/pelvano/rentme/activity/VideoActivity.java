/*
 * Plays the video named by the "videoPath" extra in a VideoView sized from W. A progress indicator
 * shows until the player is prepared, when playback starts, or until an error, when a toast
 * appears. Tapping video_box closes the screen.
 */
package com.pelvano.rentme.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.httplib.utils.SCToastUtil;

@ContentView(R.layout.ac_video)
public class VideoActivity extends BaseActivity {

	@ViewInject(R.id.video)
	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		startProgress(this);
		String path = this.getIntent().getStringExtra("videoPath");
		// Any path containing "http" is parsed as a URI, and anything else is treated as a file
		// path.
		if(path.contains("http")){
			videoView.setVideoURI(Uri.parse(path));
	    }else{
	    	videoView.setVideoPath(path);
	    }
		ViewGroup.LayoutParams para = videoView.getLayoutParams();
	    // The height is twice the width; for example, W = 300 gives a height of 320 and a width of
	    // 160.
	    para.height = (int)(W/3f*3.2f);  
	    para.width = (int)(W/3f*1.6f);
	    videoView.setLayoutParams(para);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				cancleProgress();
				videoView.start();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				cancleProgress();
				SCToastUtil.showToast(VideoActivity.this, "格式不支持！");
				// Returning false does not mark the error as handled, so VideoView's own error
				// handling still runs after the toast.
				return false;
			}
		});
	}

	@OnClick(R.id.video_box)
	void back(View v) {
		this.finish();
	}
}
