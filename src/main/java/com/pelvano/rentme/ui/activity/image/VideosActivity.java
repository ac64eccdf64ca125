/*
 * Shows the device's videos in a four-column grid behind a leading placeholder cell, and passes a
 * recorded or edited video back to its caller. init shows a progress dialog, adds the placeholder
 * and, 200 ms later, sends message 0 so that getLoadMedia queries the video store, appends the
 * qualifying videos and dismisses the dialog. Tapping the placeholder opens the recorder, and any
 * other cell opens the editor for that video. onActivityResult forwards either screen's result
 * data with VIDEO_RESULT and closes.
 */
package com.pelvano.rentme.ui.activity.image;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.entry.Video;
import com.pelvano.rentme.ui.activity.person.EditVideoActivity;
import com.pelvano.rentme.ui.activity.person.YWRecordVideoActivity;
import com.pelvano.rentme.ui.adapter.VideosAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideosActivity extends BaseActivity {
    TextView headerTitle;
    RecyclerView videoList;
    private VideosAdapter adapter;
    /**
     * Starts with the placeholder from init; getLoadMedia appends to the same list, so the
     * placeholder stays at position 0.
     */
    private List<Video> videos = new ArrayList<>();
    /**
     * Created in init; getLoadMedia dismisses it on its success path and on its outer failure
     * path.
     */
    private ProgressDialog pd;
    /**
     * Message 0 runs the media load on the thread that created this handler. It serves the first
     * load.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                getLoadMedia();
            }
            return false;
        }
    });

    public static void forIntent(RxAppCompatActivity activity) {
        Intent intent = new Intent(activity, VideosActivity.class);
        activity.startActivityForResult(intent, Config.VIDEO_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideosActivity");
        MobclickAgent.onResume(VideosActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideosActivity");
        MobclickAgent.onPause(VideosActivity.this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_videos;
    }

    @Override
    public void init() {
        headerTitle.setText("视频");
        pd = new ProgressDialog(this);
        // Begins empty; it then gets the videos list, which holds only the placeholder until the
        // load finishes.
        adapter = new VideosAdapter(new ArrayList<>());
        videoList.setLayoutManager(new GridLayoutManager(this, 4));
        videoList.setAdapter(adapter);
        videoList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Video video = VideosActivity.this.adapter.getItem(position);
                // The placeholder is recognised by its path string, the same marker the album
                // screen uses for its camera tile.
                if (TextUtils.equals(video.getPath(), "photo_ico")) {
                    YWRecordVideoActivity.forIntent(VideosActivity.this, false);
                } else {
                    EditVideoActivity.forIntent(VideosActivity.this, video);
                }
            }
        });
        // Id 0, zero duration and an empty thumbnail path; only the path matters to the click
        // handler.
        videos.add(new Video(0, "photo_ico", 0L, ""));
        adapter.setNewData(videos);
        pd.setMessage("获取视频信息...");
        if (!pd.isShowing())
            pd.show();
        // Posting the load 200 ms later lets init return and the dialog appear before the query
        // runs on the handler's thread.
        videoList.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 200);
    }

    /**
     * A failure outside the per-row block, such as in the query, is logged and ends the load,
     * dismissing the dialog. A failure within a single row only skips that row.
     */
    private void getLoadMedia() {
        try {
            String[] thumbColumns = {MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
            String[] mediaColumns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION
                    , MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};
            // All rows are fetched with no selection or sort order; the size, type and thumbnail
            // filters are applied per row below.
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    Cursor thumbCursor = null;
                    try {
                        // only videos smaller than 50 MB
                        if (cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)) < 52428800) {
                            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));

                            // Thumbnail lookup by this video's id; the cursor is closed in the
                            // finally block whatever happens.
                            thumbCursor = this.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                                    thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id
                                    , null, null);
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                            // Read as an int from DURATION and widened to long.
                            long seconds = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                            String thumbPath = "";
                            // With no thumbnail row, thumbPath stays empty, which excludes the
                            // video below.
                            if (thumbCursor.moveToFirst()) {
                                thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                            }
                            // Drops any path whose file name ends in ".ts", and any video with no
                            // thumbnail row.
                            if (!path.endsWith(".ts") && !thumbPath.isEmpty()) {
                                videos.add(new Video(id, path, seconds, thumbPath));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (thumbCursor != null) {
                            thumbCursor.close();
                        }
                    }
                } while (cursor.moveToNext());
            }
            // Refreshes the grid once, after the whole loop, rather than row by row.
            adapter.setNewData(videos);
            cursor.close();
            if (pd != null && pd.isShowing())
                pd.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            if (pd != null && pd.isShowing())
                pd.dismiss();
        }
    }

    /**
     * Bound to the back header; finishes without setting a result.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Create and edit results are both forwarded with VIDEO_RESULT; any other request or
        // result code leaves the screen open.
        if (requestCode == Config.VIDEO_CREATE_REQUEST && resultCode == Config.VIDEO_CREATE_RESULT) {
            setResult(Config.VIDEO_RESULT, data);
            finish();
        } else if (requestCode == Config.VIDEO_EDIT_REQUEST && resultCode == Config.VIDEO_EDIT_RESULT) {
            setResult(Config.VIDEO_RESULT, data);
            finish();
        }
    }
}
