package com.app.abby.xbanner;

import android.content.Context;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Stand-in for the xbanner library's ImageLoader (com.app.abby.xbanner is not served from Maven
 * Central): the app's side of XBanner. It loads each slide (an image, or a video for an .mp4 URL)
 * and handles the taps on the profile strip (remark, follows, fans).
 */
public interface ImageLoader {

    void loadImages(Context context, Ads ads, ImageView imageView);

    void loadVideoViews(Context context, Ads ads, VideoView videoView);

    void editNick();

    void gotoConcern();

    void gotoFan();
}
