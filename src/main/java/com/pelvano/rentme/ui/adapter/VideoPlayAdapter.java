/*
 * Binds each Discover item to a VideoView sized to the full screen, with a play button. A tap
 * plays the video only from a local file recorded in ResFileDb under the item's video URL. The URL
 * itself is never handed to the player here.
 */
package com.pelvano.rentme.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ResFileDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.ui.fragment.home.presenter.VideoPresenter;

import java.io.File;
import java.util.List;

/**
 * 动态视频播放适配器
 */
public class VideoPlayAdapter  extends BaseQuickAdapter<Discover> {
    private ResFileDb resFileDb;
    private VideoPresenter mPresenter;

    public VideoPlayAdapter(List<Discover> localdata, VideoPresenter mPresenter, ResFileDb resFileDb) {
        super(R.layout.item_video_play, localdata);
        this.mPresenter = mPresenter;
        this.resFileDb = resFileDb;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Discover item) {
        final VideoView video = helper.getView(R.id.video_play);
        ImageView playBtn = helper.getView(R.id.play_btn);

        // Each row takes the full screen size held in BaseActivity.H and BaseActivity.W.
        ViewGroup.LayoutParams params = video.getLayoutParams();
        params.height = BaseActivity.H;
        params.width = BaseActivity.W;
        video.setLayoutParams(params);

        // The listener is set again on every bind, so it always targets the current item and this
        // row's VideoView.
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no record for the URL the tap does nothing; the record is looked up again
                // for each use rather than kept in a variable.
                if(resFileDb.getResFile(item.getVideoUrl()) != null){
                    File f = new File(resFileDb.getResFile(item.getVideoUrl()).getFilePath());
                    // A record whose file is gone is deleted and nothing plays on this tap; later
                    // taps then find no record and do nothing until the file is recorded again.
                    if(!f.exists()){
                        resFileDb.deleteResFile(item.getVideoUrl());
                    }else {
                        video.setVideoURI(Uri.parse(resFileDb.getResFile(item.getVideoUrl()).getFilePath()));
                        video.start();
                    }
                }
            }
        });
    }
}
