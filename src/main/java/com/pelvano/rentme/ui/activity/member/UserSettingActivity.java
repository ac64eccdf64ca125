/*
 * Settings screen that routes each row tap either to a presenter call or to another screen, and
 * shows the results. It opens a Realm in init and keeps the user's RentInfo and MemberInfo both in
 * fields and through the Db helpers, and presenter callbacks refresh these copies and save them
 * back. When the data an action needs is missing, noLoginType records which action was started.
 * The same call is then made again when an activity result with request code 2 and result code 1
 * arrives. The online row toggles between status 0, shown as selected, and status 1 through
 * upOnline and downOnline.
 */
package com.pelvano.rentme.ui.activity.member;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.ui.activity.authen.BangPhoneActivity;
import com.pelvano.rentme.ui.activity.member.presenter.SettingPresenter;
import com.pelvano.rentme.ui.activity.member.view.SettingView;
import com.pelvano.rentme.ui.activity.person.VipManagerActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.fragment.mine.MineFrag;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

public class UserSettingActivity extends BaseActivity<SettingPresenter>
        implements SettingView {

    TextView headerTitle;
    TextView versionName;
    TextView exit;
    RelativeLayout onlineRelative;

    /**
     * Records which pending action to replay: 0 for phone binding, 1 for loading member info, 2
     * for the online toggle.
     */
    private int noLoginType = 0;
    /**
     * Mirrors myMemberInfo's online status, where 0 means the row is selected. It stays at 1 when
     * no member info is cached.
     */
    private int onlineStatus = 1;
    private RentInfo rentInfo;
    private MemberInfo myMemberInfo;

    private RentInfoDb rentInfoDb;
    private MemberInfoDb memberInfoDb;
    /**
     * Opened in init and closed in onDestroy. Both Db helpers share it, so neither may be used
     * after onDestroy.
     */
    private Realm realm;
    public static void forIntent(RxAppCompatActivity context) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        // Started without a request code, so nothing is returned to the caller.
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_user_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UserSettingActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UserSettingActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are dropped before the Realm is closed. The null check skips the close when
        // init never opened the Realm.
        rentInfoDb = null;
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new SettingPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        headerTitle.setText("设置");
        // userId and sessionId are not declared in this class and come from the base activity.
        realm = Realm.getDefaultInstance();
        rentInfoDb = new RentInfoDb(realm);
        rentInfo = rentInfoDb.getRentInfo(userId);
        memberInfoDb = new MemberInfoDb(realm);
        myMemberInfo = memberInfoDb.getMemberInfo(userId);
        // With no cached member info the row stays unselected and onlineStatus keeps its default
        // of 1.
        if (myMemberInfo != null) {
            onlineStatus = myMemberInfo.getOnlineStatus();
            onlineRelative.setSelected(myMemberInfo.getOnlineStatus()==0);
        }
        versionName.setText(MineApp.versionName);
        // The exit button shows only while the session id is non-empty.
        exit.setVisibility(sessionId.isEmpty()?View.GONE:View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.bind_relative:
                // Without cached RentInfo the phone number is fetched first, and onReturnRentInfo
                // then opens the binding screen.
                if (rentInfo == null) {
                    noLoginType = 0;
                    mPresenter.myInfo();
                } else {
                    BangPhoneActivity.forIntent(this,rentInfo.getPhoneNum());
                }
                break;
            case R.id.exit:
                mPresenter.loginOut();
                break;

            case R.id.modify_relative:
                startActivity(new Intent(this,ModifyPassWordActivity.class));
                break;
            case R.id.feed_relative:
                startActivity(new Intent(this,FeedbackListActivity.class));
                break;
            case R.id.us_relative:
                WebActivity.forIntent(this,
                        "关于我们",
                        "http://www.rentapp.example/mobile/about_us.html");
                break;
            case R.id.version_relative:
                mPresenter.appUpgrade(1);
                break;
            case R.id.shield_relative:
                ShieldActivity.forIntent(this);
                break;
            case R.id.rule_relative:
                WebActivity.forIntent(this,
                        "用户协议及隐私政策",
                        "http://www.rentapp.example/reg_protocol.html");
                break;
            case R.id.online_relative:
                // With no member info yet, this only starts the load. The user has to tap again
                // after onReturnMemberInfo has set the field.
                if (myMemberInfo == null) {
                    noLoginType = 1;
                    mPresenter.myMemberInfo();
                } else {
                    // Members whose type is not 1 may toggle. Status 0 calls upOnline and any
                    // other status calls downOnline, and the matching callback then flips
                    // onlineStatus. Type 1 instead gets a dialog whose confirm opens
                    // VipManagerActivity.
                    if (myMemberInfo.getMemberType()!=1) {
                        noLoginType =2 ;
                        if (onlineStatus==0) {
                            mPresenter.upOnline();
                        } else {
                            mPresenter.downOnline();
                        }
                    } else {
                        TextViewPW dialog = new TextViewPW(this,
                                view,
                                "成为会员",
                                "提示：会员可设置隐身状态",
                                new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                VipManagerActivity.forIntent(UserSettingActivity.this);
                            }

                            @Override
                            public void cancelBack() {

                            }
                        });
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the new phone number to MineFrag.newInstance() rather than to a fragment this
        // activity holds.
        if (requestCode == Config.BANG_PHONE_REQUEST&&resultCode == Config.BANG_PHONE_RESULT) {
            MineFrag.newInstance().updatePhoneNum(data.getStringExtra("phoneNum"));
        } else if (requestCode == 2&&resultCode == 1) {
            // Refreshes the exit button for the current session, then replays the action recorded
            // in noLoginType.
            exit.setVisibility(sessionId.isEmpty()?View.GONE:View.VISIBLE);
            if (noLoginType == 0) {
                mPresenter.myInfo();
            } else if (noLoginType == 1) {
                mPresenter.myMemberInfo();
            } else if (noLoginType == 2) {
                // The row's selected state stands for status 0, so a selected row replays
                // upOnline, the same call onViewClicked would make.
                if (onlineRelative.isSelected()) {
                    mPresenter.upOnline();
                } else {
                    mPresenter.downOnline();
                }
            }
        } else if (requestCode == Config.VIP_MANAGER_REQUEST&&resultCode == Config.VIP_MANAGER_RESULT) {
            // Re-reads member info from Realm, then repeats the online row tap so the toggle is
            // tried again with the updated member type.
            myMemberInfo = memberInfoDb.getMemberInfo(userId);
            onViewClicked(onlineRelative);
        }

    }

    @Override
    public void onReturnLoginOut() {
        //发送退出登录广播
        Intent intent = new Intent("rentme_logout");
        // Broadcasts the logout action with logoutType 1, then closes the settings screen.
        intent.putExtra("logoutType", 1);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onReturnRentInfo(RentInfo rentInfo) {
        this.rentInfo = rentInfo;
        // Saved to Realm as well as the field, so later taps on the bind row skip the fetch.
        rentInfoDb.saveRentInfo(rentInfo);
        BangPhoneActivity.forIntent(this,this.rentInfo.getPhoneNum());
    }

    @Override
    public void onReturnAppVersion(final AppVersion appVersion) {
        // The dialog's confirm opens the upgrade URL in WebActivity with the full version in its
        // title. Cancel does nothing.
        TextViewPW dialog = new TextViewPW(this,
                headerTitle,
                "租我更新",
                "更新：\n" + appVersion.getUpgradeContent(),
                new TextViewPW.CallBack() {
                    @Override
                    public void sureBack() {
                        WebActivity.forIntent(UserSettingActivity.this,
                                "租我" + appVersion.getFullVersion() + "更新",
                                appVersion.getUpgradeUrl());
                    }

                    @Override
                    public void cancelBack() {

                    }
                });

    }

    @Override
    public void onReturnMemberInfo(MemberInfo myMemberInfo) {
        this.myMemberInfo = myMemberInfo;
        memberInfoDb.saveMember(myMemberInfo);
        // Keeps onlineStatus, the row's selected state and Realm in step with the copy returned by
        // the presenter.
        onlineStatus = this.myMemberInfo.getOnlineStatus();
        onlineRelative.setSelected(this.myMemberInfo.getOnlineStatus()==0);
    }

    @Override
    public void onReturnDown() {
        // Status 0 is set in the field, in Realm and in the row's selected state together, so the
        // next tap calls upOnline.
        onlineStatus = 0;
        memberInfoDb.updateOnlineStatus(0);
        onlineRelative.setSelected(true);
        SCToastUtil.showToast(this,"您已隐身");
    }

    @Override
    public void onReturnUp() {
        // Status 1 leaves the row unselected, so the next tap calls downOnline.
        onlineStatus = 1;
        memberInfoDb.updateOnlineStatus(1);
        onlineRelative.setSelected(false);
        SCToastUtil.showToast(this,"您已上线");
    }
}
