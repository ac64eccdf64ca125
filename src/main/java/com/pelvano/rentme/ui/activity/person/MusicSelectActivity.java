/*
 * Lets the user pick a background music track from a paged list, previews a tapped track and hands
 * the chosen item back to the caller. The first page starts with a "no background music" entry
 * whose id is 0, and tapping it stops playback. Other tracks play from a local copy listed in a
 * Realm-backed cache that maps each url to a file path. A track is downloaded first when it has no
 * record or its file is gone. One MediaPlayer field is kept, and stopPlayer releases it before a
 * new track starts, when playback ends and when the screen leaves.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.ResFileDb;
import com.pelvano.rentme.entry.ResFile;
import com.pelvano.rentme.entry.ResourceFile;
import com.pelvano.rentme.ui.activity.person.presenter.MusicPresenter;
import com.pelvano.rentme.ui.activity.person.view.MusicView;
import com.pelvano.rentme.ui.adapter.MusicAdapter;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：背景音乐选择
 */
public class MusicSelectActivity extends BaseActivity<MusicPresenter> implements MusicView {
    TextView title;
    TextView right;
    RecyclerView musicList;
    private MusicAdapter adapter;
    /**
     * The id of the tapped track. It is read from the extras at start with 0 as the default, which
     * is also the id of the no-music entry.
     */
    private long resourceFileId = 0;
    private int pageNo = 1;
    private MediaPlayer mediaPlayer;
    private ResFileDb resFileDb;
    private Realm realm;
    /**
     * Set only by tapping a row. The confirm button will not return until it is non-null, so an
     * item passed in through the extras alone is not enough.
     */
    private ResourceFile resourceFile;
    /**
     * The index to highlight at start, defaulting to 0, which is the no-music row on page one.
     */
    private int position = 0;

    /**
     * 背景音乐选择（返回数据）
     */
    public static void forIntent(RxAppCompatActivity context) {
        context.startActivityForResult(new Intent(context, MusicSelectActivity.class), Config.SELECT_MUSIC_REQUEST);
    }

    /**
     * 带已选背景音乐的选择
     */
    public static void forIntent(RxAppCompatActivity context, long resourceFileId, int position) {
        Intent intent = new Intent(context, MusicSelectActivity.class);
        intent.putExtra("resourceFileId", resourceFileId);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, Config.SELECT_MUSIC_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MusicSelectActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MusicSelectActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player so audio stops once the screen is gone.
        stopPlayer();
        resFileDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new MusicPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("背景音乐");
        right.setText("选择");
        resourceFileId = getIntent().getLongExtra("resourceFileId", 0);
        position = getIntent().getIntExtra("position", 0);
        realm = Realm.getDefaultInstance();
        resFileDb = new ResFileDb(realm);
        adapter = new MusicAdapter(new ArrayList<ResourceFile>());
        musicList.setLayoutManager(new LinearLayoutManager(this));
        musicList.addItemDecoration(new MyDecoration(this, 0, 1, getResources().getColor(R.color.backgroundColor)));
        musicList.setAdapter(adapter);
        // Load-more is enabled with 10 as the page size. Each request raises pageNo, so the
        // page-one checks in the result callbacks apply to the first request alone.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                mPresenter.multiResourceFile(1, pageNo);
            }
        });
        adapter.setSelectIndex(position);
        musicList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                resourceFile = MusicSelectActivity.this.adapter.getItem(position);
                resourceFileId = resourceFile.getResourceFileId();
                MusicSelectActivity.this.adapter.setSelectIndex(position);
                // The index is stored on the item, so it goes back to the caller with the result.
                resourceFile.setPosition(position);
                // Id 0 is the no-music entry: any preview is stopped and nothing is downloaded.
                if (resourceFileId == 0) {
                    stopPlayer();
                    return;
                }
                palyMusic(resourceFile.getFileUrl());

            }
        });
        mPresenter.multiResourceFile(1, pageNo);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                stopPlayer();
                finish();
                break;
            case R.id.header_right:
                if (resourceFile == null) {
                    SCToastUtil.showToast(this, "您还未选择背景音乐");
                    return;
                }
                Intent intent = new Intent();
                // The item goes back under the key resourceFile with SELECT_MUSIC_RESULT, carrying
                // whatever local path and index were set on it.
                intent.putExtra("resourceFile", resourceFile);
                setResult(Config.SELECT_MUSIC_RESULT, intent);
                stopPlayer();
                finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_music_select;
    }

    private void palyMusic(String url) {
        // A cached record is used only if its file is still on disk. For example, a record whose
        // file was deleted leads to uploadMusic and a fresh download.
        if (resFileDb.getResFile(url) != null) {
            resourceFile.setLocationPath(resFileDb.getResFile(url).getFilePath());
            if (!new File(resourceFile.getLocationPath()).exists())
                uploadMusic(url);
            else
                soundPlayer();
        } else
            uploadMusic(url);
    }

    private void uploadMusic(final String url) {
        // The item is captured now because the user may tap another row before the download ends.
        final ResourceFile target = resourceFile;
        mPresenter.downloadVideo(url, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what == 1 carries the local path in obj, and other messages are ignored.
                // Nothing is done once onDestroy has cleared the database.
                if (msg.what == 1) {
                    if (resFileDb == null)
                        return false;
                    target.setLocationPath((String) msg.obj);
                    resFileDb.saveResFile(new ResFile(url, (String) msg.obj));
                    // Plays only if this item is still the selection. For example, tapping A and
                    // then a cached B leaves B playing when A's download finishes, while A's path
                    // is still recorded.
                    if (target == resourceFile)
                        soundPlayer();
                }
                return false;
            }
        }));
    }

    private void soundPlayer() {
        // The earlier preview is released first, so it stops before the new one starts.
        stopPlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(resourceFile.getLocationPath());
            // prepare runs synchronously on this thread. A missing or unreadable file lands in the
            // catch and shows a toast.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        } catch (Exception e) {
            SCToastUtil.showToast(context, "音乐无法播放");
        }
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            // Nulling the field makes a repeated call do nothing. That matters because confirming
            // calls this and then finish, after which onDestroy calls it again.
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onReturnResourceList(List<ResourceFile> resourceFiles) {
        // The no-music entry is inserted at index 0 of the first page, so it sits at the top of
        // the list.
        if (pageNo == 1) {
            ResourceFile resourceFile = new ResourceFile();
            resourceFile.setResourceFileId(0);
            resourceFile.setFileName("无背景音乐");
            resourceFiles.add(0, resourceFile);
        }
        adapter.addData(resourceFiles);
    }

    @Override
    public void onReturnNoData() {
        // When the first page has no data, the list still gets the no-music entry, so silence can
        // be chosen.
        if (pageNo == 1) {
            List<ResourceFile> resourceFiles = new ArrayList<>();
            ResourceFile resourceFile = new ResourceFile();
            resourceFile.setResourceFileId(0);
            resourceFile.setFileName("无背景音乐");
            resourceFiles.add(resourceFile);
            adapter.addData(resourceFiles);
        }
        adapter.loadComplete();
    }
}
