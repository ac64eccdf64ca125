/*
 * Tab host built on ActivityGroup. Position i ties together tabs[i], TAB_ICONS[i] and
 * TAB_ACTIVITIES[i], so the three must stay in the same order. onCreate builds the process-wide
 * RMApplication objects if they are missing, binds the tabs and registers two receivers, which
 * onDestroy unregisters. It then shows tab 0. Opening tab 3 without a local profile starts
 * LoginActivity with request code 3, and onActivityResult retries tab 3 on result 1.
 */
package com.pelvano.rentme.activity;

import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.model.OneMessages;
import com.pelvano.httplib.utils.PreferenceUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 旧版主界面：底部四个标签（首页、附近、消息、我的），当前标签的界面放在 conn_container 里。
 * 标签图标的资源 id 也是该界面在 LocalActivityManager 里的键（MineManagerActivity 退出登录时按首页的键切回首页）。
 * 各界面发的 "updateBottom" 广播（index、noReadNum）更新标签上的未读数。
 * “我的”只对已登录（本地有自己的资料）的用户打开，否则先去登录。
 */
@ContentView(R.layout.ac_main_group)
public class MainGroupActivity extends ActivityGroup {

    /**
     * Besides being the icon, each id turned into a string is the LocalActivityManager key of its
     * tab, for example String.valueOf(R.drawable.tab_home).
     */
    private static final int[] TAB_ICONS = {R.drawable.tab_home, R.drawable.tab_nearby, R.drawable.tab_msg,
            R.drawable.tab_mine};
    private static final Class<?>[] TAB_ACTIVITIES = {HomeActivity.class, NearbyActivity.class,
            MainFriendMsgActivity.class, MineManagerActivity.class};

    @ViewInject(R.id.conn_container)
    LinearLayout connContainer;
    @ViewInject(R.id.home_tab)
    TextView homeTab;
    @ViewInject(R.id.nearby_tab)
    TextView nearbyTab;
    @ViewInject(R.id.msg_tab)
    TextView msgTab;
    @ViewInject(R.id.mine_tab)
    TextView mineTab;
    @ViewInject(R.id.msg_red)
    TextView msgRed;
    @ViewInject(R.id.mine_red)
    TextView mineRed;

    /**
     * Filled after injection in the order home, nearby, msg, mine, matching both arrays.
     */
    private TextView[] tabs;
    private UpdateBottomReceiver updateBottomReceiver;
    // 退出登录：MineManagerActivity 发 "logout" 后把首页放进 conn_container，标签也选回首页
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Marks tab 0 selected and every other tab unselected.
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].setSelected(i == 0);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 旧版界面用的进程级对象原由旧版 Application（RMApplication）建立，本应用的 Application 是 MineApp
        if (RMApplication.bitmapUtils == null) {
            RMApplication.bitmapUtils = new BitmapUtils(this, RMApplication.getDiskCachePath(), (int) Runtime.getRuntime().maxMemory() / 4);
            RMApplication.AllMessageMapData = new ConcurrentHashMap<String, OneMessages>();
            RMApplication.versionName = MineApp.versionName;
            final Context app = getApplicationContext();
            // An anonymous subclass with an instance initializer can call the protected
            // attachBaseContext, so this object wraps the application context.
            RMApplication.rmApplication = new RMApplication() {{ attachBaseContext(app); }};
        }
        ViewUtils.inject(this);
        tabs = new TextView[]{homeTab, nearbyTab, msgTab, mineTab};
        for (int i = 0; i < tabs.length; i++) {
            // The icon goes in the top slot, above the tab label.
            tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, TAB_ICONS[i], 0, 0);
        }
        updateBottomReceiver = new UpdateBottomReceiver();
        // Registered only after tabs and the badge views exist, because both receivers use them.
        registerReceiver(updateBottomReceiver, new IntentFilter("updateBottom"));
        registerReceiver(logoutReceiver, new IntentFilter("logout"));
        showTab(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the two registrations in onCreate.
        unregisterReceiver(updateBottomReceiver);
        unregisterReceiver(logoutReceiver);
    }

    @OnClick({R.id.home_tab, R.id.nearby_tab, R.id.msg_tab, R.id.mine_tab})
    void tabClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Matches by identity to find the index of the clicked TextView.
            if (tabs[i] == v)
                showTab(i);
        }
    }

    // 切换到第 index 个标签，界面已建过的直接复用
    private void showTab(int index) {
        // userId is 0 when logged out, so no profile is found. This path leaves the tab selection
        // and the container unchanged.
        if (index == 3 && MineInfoDb.getInstance(this).getInfo(PreferenceUtil.readLongValue(this, "userId")) == null) {
            startActivityForResult(new Intent(this, LoginActivity.class), 3);
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        Intent intent = new Intent(this, TAB_ACTIVITIES[index]);
        // With this flag, a screen already started under the same key gets the new intent instead
        // of being destroyed and restarted.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Removes the previous tab's view so the container holds only one tab at a time.
        connContainer.removeAllViews();
        connContainer.addView(getLocalActivityManager().startActivity(String.valueOf(TAB_ICONS[index]), intent)
                .getDecorView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // 登录成功（LoginActivity 返回 1）后打开“我的”
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of login, keeps the current tab.
        if (requestCode == 3 && resultCode == 1)
            showTab(3);
    }

    // 未读数：index 3 为“我的”（订单和动态消息），其余为消息
    private class UpdateBottomReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing count defaults to 0, which hides the badge.
            int noReadNum = intent.getIntExtra("noReadNum", 0);
            // Any index except 3, including a missing one (0), updates the message badge.
            TextView red = intent.getIntExtra("index", 0) == 3 ? mineRed : msgRed;
            red.setText(String.valueOf(noReadNum));
            red.setVisibility(noReadNum > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
