/*
 * Shows the blocked users kept in the local Realm database and lets the user unblock them. init
 * copies the stored entries into shieldPersonList, which the adapter displays. Unblocking happens
 * either from a row's cancel button through ShieldPresenter, or from the detail screen opened by
 * tapping a row. Both paths end in the handler's message 0, which removes the user from the list,
 * the adapter and the database, and sets isUpdate. Leaving by the back key or the header sends a
 * rentme_updateShield broadcast only when something was removed.
 */
package com.pelvano.rentme.ui.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.entry.ShieldPerson;
import com.pelvano.rentme.ui.activity.member.presenter.ShieldPresenter;
import com.pelvano.rentme.ui.activity.member.view.ShieldView;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.adapter.ShieldAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 屏蔽黑名单
 */
public class ShieldActivity extends BaseActivity<ShieldPresenter> implements ShieldView {
    TextView headerTitle;
    RecyclerView shieldList;

    private ShieldAdapter adapter;
    /**
     * The user whose detail screen was opened last; the handler falls back to this id when a
     * message carries none.
     */
    private long otherUserId;
    /**
     * The user whose unblock request was sent to the presenter last; onReturnCancel passes it in
     * the message.
     */
    private long cancelUserId;
    private Realm realm;
    /**
     * Set once any entry has been removed; it decides whether leaving sends the update broadcast.
     */
    private boolean isUpdate = false;
    private List<ShieldPerson> shieldPersonList = new ArrayList<>();
    private ShieldPersonDb shieldPersonDb;

    public static void forIntent(RxAppCompatActivity act) {
        Intent intent = new Intent(act, ShieldActivity.class);
        act.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        //流量统计
        MobclickAgent.onPageStart("ShieldActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //流量统计
        MobclickAgent.onPageEnd("ShieldActivity");
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shieldPersonDb = null;
        // The Realm opened in init is closed here. The null check covers a destroy that happens
        // before init has run.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_shield;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShieldPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        headerTitle.setText("屏蔽黑名单");
        realm = Realm.getDefaultInstance();
        shieldPersonDb = new ShieldPersonDb(realm);
        // Entries are copied into the activity's own list, the same instance the adapter shows, so
        // later removals from it followed by notifyDataSetChanged update the screen.
        for (ShieldPerson shieldPerson : shieldPersonDb.getShieldPersons()) {
            shieldPersonList.add(shieldPerson);
        }
        adapter = new ShieldAdapter(shieldPersonList);
        shieldList.setAdapter(adapter);
        shieldList.setLayoutManager(new LinearLayoutManager(this));
        shieldList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                otherUserId = ShieldActivity.this.adapter.getItem(position).getOtherUserId();
                PersonDetailsActivity.forIntentByShield(ShieldActivity.this, otherUserId, true);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        cancelUserId = ((ShieldPerson) ShieldActivity.this.adapter.getItem(position)).getOtherUserId();
                        mPresenter.cancelShield(cancelUserId);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onViewClicked so the broadcast is sent when needed; other
        // keys return false here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onViewClicked();
            return true;
        }
        return false;
    }

    public void onViewClicked() {
        if (isUpdate) {
            sendBroadcast(new Intent("rentme_updateShield"));
        }
        finish();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //更新黑名单列表
                    // A message from onReturnCancel carries cancelUserId as a Long. A message from
                    // onActivityResult has no obj, so the id of the detail screen opened last is
                    // used. For example, tapping cancel on user 42 removes 42, while returning
                    // from user 7's detail screen with the agreed result removes 7.
                    long userId = msg.obj != null ? (Long) msg.obj : otherUserId;
                    // Only the first entry with that id is removed. If no entry matches, the list
                    // stays as it is, but the adapter refresh, isUpdate and the database delete
                    // still run.
                    for (Iterator<ShieldPerson> it = shieldPersonList.iterator(); it.hasNext(); ) {
                        ShieldPerson shieldPerson = it.next();
                        if (shieldPerson.getOtherUserId() == userId) {
                            it.remove();
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    isUpdate = true;
                    shieldPersonDb.deleteByUserId(userId);
                    return false;
            }
            return false;
        }
    });

    @Override
    public void onReturnCancel() {
        handler.sendMessage(handler.obtainMessage(0, cancelUserId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.PERSON_DETAIL_REQUEST && resultCode == Config.PERSON_DETAIL_RESULT) {
            handler.sendEmptyMessage(0);
        }
    }
}
