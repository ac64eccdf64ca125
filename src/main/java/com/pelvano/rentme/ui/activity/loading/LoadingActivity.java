/*
 * Splash screen that sizes its logo to W by H, waits one second, then moves on. On first launch
 * the rules popup must be accepted before going further, and cancelling it finishes this screen.
 * Without a session id the user goes straight to MainActivity. With one, the presenter fetches
 * member info: success goes to MainActivity, and a not-logged-in reply first clears the stored
 * user, the session and the IM login. Pressing back twice within two seconds logs out of IM,
 * deletes the video and music caches and ends the process.
 */
package com.pelvano.rentme.ui.activity.loading;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.im.IMService;
import com.pelvano.rentme.ui.activity.loading.presenter.LoadingPresenter;
import com.pelvano.rentme.ui.activity.loading.view.LoadingView;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.windows.RulePW;

import io.realm.Realm;

import java.io.File;

public class LoadingActivity extends BaseActivity<LoadingPresenter> implements LoadingView {
    ImageView loadingLogo;

    /**
     * Time of the last back press that showed the exit toast. At 0 the difference is always above
     * 2000, so the first press only shows the toast.
     */
    private long exitTime = 0;
    private MemberInfoDb memberInfoDb;
    /**
     * Opened in init and closed in onDestroy; memberInfoDb works on this instance, so both are
     * released together.
     */
    private Realm realm;

    @Override
    public int getLayoutRes() {
        return R.layout.ac_loading;
    }

    @Override
    public void init() {
        //设置屏幕大小
        ViewGroup.LayoutParams linearParams = loadingLogo.getLayoutParams();
        // The layout params are changed and then set back so the logo is laid out again at the new
        // size.
        linearParams.height = H;
        linearParams.width = W;
        loadingLogo.setLayoutParams(linearParams);

        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        // The routing below runs after the 1000 delay given to timerRun.
        timerRun(new Runnable() {
            @Override
            public void run() {
                //第一次首先读取规则
                if (PreferenceUtil.readIntValue(LoadingActivity.this, "isReadRule") == 0) {
                    new RulePW(LoadingActivity.this, loadingLogo, new RulePW.CallBack() {
                        @Override
                        public void sureBack() {
                            PreferenceUtil.saveIntValue(LoadingActivity.this, "isReadRule", 1);

                            // An empty session id means no login, so the member info request is
                            // skipped.
                            if (sessionId.isEmpty()) {
                                gotoMainActivity();
                            } else {
                                mPresenter.myMemberInfo();
                            }
                        }

                        @Override
                        public void cancelBack() {
                            finish();
                        }
                    });
                } else {
                    if (sessionId.isEmpty()) {
                        gotoMainActivity();
                    } else {
                        mPresenter.myMemberInfo();
                    }
                }
            }
        },1000);
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoadingPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("LoadingActivity" );
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("LoadingActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    private void gotoMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo){
       gotoMainActivity();
    }

    @Override
    public void onReturnNotLogin() {
        // Clears the local login in order: the cached member row for userId, then the stored
        // userId and sessionId, then update with the context, then the IM logout. After that the
        // user goes to MainActivity without a login.
        memberInfoDb.deleteMemberInfo(userId);
        //清除数据
        PreferenceUtil.saveLongValue(context, "userId", 0);
        PreferenceUtil.saveStringValue(context, "sessionId", "");
        update(context);
        //IM注销
        IMService.IMLogout(MineApp.imCore);
        gotoMainActivity();
    }
    //设置双击返回键退出事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: two presses 1500 ms apart; the first shows the toast and records its time,
            // and the second finds 1500 ≤ 2000 and exits. Presses 2500 ms apart only show the
            // toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // 退出IM系统
                IMService.IMLogout(MineApp.imCore);
                //删除视频缓存
                File file = new File(VIDEO_PATH);
                if (file.exists() && file.isDirectory()) {
                    LoadingActivity.deleteDir(file);
                }
                //删除音乐缓存
                File musicFile = new File(MUSIC_TEMP_PATH);
                if (musicFile.exists() && musicFile.isDirectory()) {
                    LoadingActivity.deleteDir(musicFile);
                }
                // Ends the whole process after the cleanup, not just this activity.
                System.exit(0);
            }
            // Back-key down events are consumed here and never passed to super.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Deletes a directory recursively, contents first, because File.delete cannot remove a
     * directory that still has entries, and then the directory itself. A null, missing or
     * non-directory argument does nothing.
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isDirectory())
                deleteDir(file);
            file.delete();
        }
        dir.delete();
    }

}
