/*
 * Plays one video from the "videoPath" extra, using it as a URI when it contains "http" and as a
 * file path otherwise. A progress indicator shows until the player is prepared or fails.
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

@ContentView(R.layout.ac_show_video)
public class ShowVideoActivity extends BaseActivity
{
	@ViewInject(R.id.video)
	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		startProgress(this);
		String uri = getIntent().getStringExtra("videoPath");
		if (uri.contains("http"))
		{
			videoView.setVideoURI(Uri.parse(uri));
		}
		else
		{
			videoView.setVideoPath(uri);
		}
		ViewGroup.LayoutParams para = videoView.getLayoutParams();
		// Height is W * 3.2 / 3 and width W * 1.6 / 3, a 1:2 box: W of 1080 gives 576 wide by 1152
		// tall.
		para.height = (int) ((W / 3.0f) * 3.2f);
		para.width = (int) ((W / 3.0f) * 1.6f);
		videoView.setLayoutParams(para);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
			@Override
			public void onPrepared(MediaPlayer mp)
			{
				cancleProgress();
				// Playback starts only once preparation completes.
				videoView.start();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
		{
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra)
			{
				cancleProgress();
				SCToastUtil.showToast(ShowVideoActivity.this, "格式不支持！");
				// Returning false leaves further error handling to VideoView's default path.
				return false;
			}
		});
	}

	@OnClick(2131362211)
	void back(View view)
	{
		finish();
	}
}
