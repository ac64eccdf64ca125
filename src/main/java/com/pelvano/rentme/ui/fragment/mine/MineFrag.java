/*
 * Shows the signed-in user's profile page: avatar, nick, id, wallet, counts, order badges,
 * verification state and a server-supplied list of web links, plus a shareable card with a QR
 * code. init sizes views from the screen width and height, sets up the link list and the broadcast
 * receivers, then either shows logged-out placeholders or asks the presenter for the member
 * record. Presenter results arrive through the MineView onReturn* callbacks, which write to the
 * Realm-backed helpers and the views. onReturnMyMemberInfo leads into setMemberInfo, which starts
 * the follow-up requests. Taps reach onViewClicked through the binder, and the receivers refresh
 * badges and counts from app broadcasts.
 */
package com.pelvano.rentme.ui.fragment.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.entry.DynFunction;
import com.pelvano.rentme.entry.DynNewMsg;
import com.pelvano.rentme.entry.GoTop;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.OrderNumber;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.authen.BangPhoneActivity;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.member.MemberInfoActivity;
import com.pelvano.rentme.ui.activity.member.UserSettingActivity;
import com.pelvano.rentme.ui.activity.order.OrderActivity;
import com.pelvano.rentme.ui.activity.person.DynMsgListActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.VipManagerActivity;
import com.pelvano.rentme.ui.activity.purse.MyPurseActivity;
import com.pelvano.rentme.ui.activity.rentinfo.RentInfoActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.adapter.DynFunctionAdapter;
import com.pelvano.rentme.ui.fragment.mine.presenter.MinePresenter;
import com.pelvano.rentme.ui.fragment.mine.view.MineView;
import com.pelvano.rentme.views.RoundImageView;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields above the singleton are filled by MineFrag$$ViewBinder. The rest is state built in
 * init and refreshed by the presenter callbacks.
 */
public class MineFrag extends BaseFragment<MinePresenter> implements MineView {
    ImageView setting;
    ImageView personLogo;
    ImageView rentVip;
    TextView personName;
    TextView rentId;
    TextView personRentQuantity;
    TextView personCollect;
    TextView personPopularity;
    TextView userPrice;
    TextView buyNum;
    TextView saleNum;
    TextView authenText;
    TextView newDynNum;
    RecyclerView functionList;
    TextView rentStatus;
    RelativeLayout serviceRelative;
    RelativeLayout shareCardRelative;
    RelativeLayout cardRelative;
    RoundImageView roundLogo;
    TextView tvIntro;
    TextView tvRentId;
    ImageView ivCode;
    TextView tvSave;
    /**
     * Static instance, let go in onDestroy. newInstance() can hand back a fragment that is not
     * attached yet, which is why later methods null-check the db fields and the presenter.
     */
    private static MineFrag fragment;//单例
    /**
     * All three helpers wrap the single realm field. onDestroy nulls the helpers and closes realm,
     * so code that runs later must either recreate them or skip its work.
     */
    private MemberInfoDb memberInfoDb;//数据库
    private RentInfoDb rentInfoDb;
    private UserCollectDb userCollectDb;
    private Realm realm;
    /**
     * Last member record read back from memberInfoDb. onReturnShareItem reads it without a null
     * check, so the share card depends on setMemberInfo having run first.
     */
    private MemberInfo myInfo;
    /**
     * Stays null until it is loaded from the db or delivered to onReturnRentInfo. While it is
     * null, the user_relative and zu_relative taps return without doing anything.
     */
    private RentInfo rentInfo;
    private RealNameAuthInfo authInfo;//实名认证信息
    /**
     * Starts empty; onReturnDynFuncs replaces its data.
     */
    private DynFunctionAdapter dynFunctionAdapter;
    /**
     * All four receivers are created in initReceiver and unregistered in onDestroy.
     */
    private BaseReceiver updateDynReceiver;
    private BaseReceiver updateOrderNumReceiver;
    private BaseReceiver finishOrderNumReceiver;
    private BaseReceiver concernNumReceiver;
    /**
     * Side length of the QR code in pixels, set in init. It is used both for ivCode's layout size
     * and for the bitmap generated in onReturnShareItem, so the image matches the view.
     */
    private int iCodeSize = 0;

    /**
     * Returns the cached instance when there is one. The cache is cleared only in onDestroy, so a
     * call after that builds a new fragment.
     */
    public static MineFrag newInstance() {
        if (fragment == null) {
            fragment = new MineFrag();
        }
        return fragment;
    }

    /**
     * The wallet refresh is skipped when the presenter has not been built yet or the session id is
     * empty, meaning logged out.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The page-start call here is paired with the page-end call in onPause, so the analytics
        // agent records time spent on this page.
        MobclickAgent.onPageStart("MineFrag");
        // 从支付等界面回来时余额可能已变（钱包付了会员、置顶、订单），重新取一次
        if (mPresenter != null && !BaseActivity.sessionId.isEmpty()) {
            mPresenter.walletAndPop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points to this instance, so a newer instance created
        // in the meantime is kept.
        if (fragment == this) {
            fragment = null;
        }
        memberInfoDb = null;
        rentInfoDb = null;
        userCollectDb = null;
        // A Realm instance has to be closed after use. The helpers built on it were nulled just
        // above so they cannot run against a closed realm.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        // If init never ran, the receivers are null and the first unregister call throws; the
        // catch prints the exception and onDestroy finishes normally.
        try {
            updateDynReceiver.unregisterReceiver();
            updateOrderNumReceiver.unregisterReceiver();
            finishOrderNumReceiver.unregisterReceiver();
            concernNumReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_mine;
    }

    /**
     * getMyInfo also calls this when mPresenter is null, so the presenter can exist before init
     * does.
     */
    @Override
    public void initPresenter() {
        mPresenter = new MinePresenter(activity);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    /**
     * The realm and helpers are created first because the callbacks triggered by getMyInfo write
     * through them.
     */
    @Override
    public void init() {

        // An open realm is reused across calls to init; a closed one, left by onDestroy, is
        // replaced.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        memberInfoDb = new MemberInfoDb(realm);
        rentInfoDb = new RentInfoDb(realm);
        userCollectDb = new UserCollectDb(realm);

        // QR side is the screen width minus 200 px of a 1080-wide design, divided by 3. At W=1080:
        // 1080−200 = 880, and 880/3 = 293 with integer division. At W=720: 720−133.3 = 586.7, cast
        // to 586, then /3 = 195.
        iCodeSize = (int) (BaseActivity.W - (BaseActivity.W / 1080f) * 200) / 3;

        // Sizes scale from the 1080-wide design: the avatar is 230 and the VIP badge 52 design
        // pixels. For example, at W=720 the avatar is 720/1080×230 = 153 px.
        ViewGroup.LayoutParams params = personLogo.getLayoutParams();
        params.width = params.height = (int) ((BaseActivity.W / 1080f) * 230);
        personLogo.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = rentVip.getLayoutParams();
        params1.width = params1.height = (int) ((BaseActivity.W / 1080f) * 52);
        rentVip.setLayoutParams(params1);

        // The card scales on both axes: height is H minus 400 of a 1920-high design, width is W
        // minus 200 of 1080. At 1080×1920 that gives 880 × 1520. roundLogo gets the same width, so
        // the picture spans the card.
        ViewGroup.LayoutParams params2 = cardRelative.getLayoutParams();
        params2.height = (int) (BaseActivity.H - (BaseActivity.H / 1920f) * 400);
        params2.width = (int) (BaseActivity.W - (BaseActivity.W / 1080f) * 200);
        cardRelative.setLayoutParams(params2);

        ViewGroup.LayoutParams mParams = roundLogo.getLayoutParams();
        mParams.width = (int) (BaseActivity.W - (BaseActivity.W / 1080f) * 200);
        roundLogo.setLayoutParams(mParams);

        ViewGroup.LayoutParams ivParams = ivCode.getLayoutParams();
        ivParams.height = iCodeSize;
        ivParams.width = iCodeSize;
        ivCode.setLayoutParams(ivParams);

        //设置头像样式
        Glide.with(activity)
                .load(R.drawable.nearby_logo)
                .error(R.drawable.mine_logo_big)
                .centerCrop()
                .transform(new GlideCircleTransform(activity))
                .into(personLogo);


        // Each tap on a list item opens that item's link in WebActivity, using the item's name as
        // the title.
        dynFunctionAdapter = new DynFunctionAdapter(new ArrayList<DynFunction>());
        functionList.setLayoutManager(new LinearLayoutManager(activity));
        functionList.addItemDecoration(new MyDecoration(activity, 0, 1, getResources().getColor(R.color.white)));
        functionList.setAdapter(dynFunctionAdapter);
        functionList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                DynFunction item = dynFunctionAdapter.getItem(position);
                WebActivity.forIntent(activity, item.getFunctionName(), item.getFunctionLink());
            }
        });


        // The link list is requested only when the stored flag equals 1; otherwise it stays empty.
        if (PreferenceUtil.readIntValue(activity, "androidFunctionStatus") == 1) {
            mPresenter.dynFunctionList();
        }
        initReceiver();
        // An empty session id means logged out, so placeholders are shown and nothing is
        // requested.
        if (BaseActivity.sessionId.isEmpty()) {
            setDefault();
        } else {
            getMyInfo();
        }
    }

    private void initReceiver() {
        // Each receiver is tied to one broadcast action and reads int extras that default to 0
        // when absent. Here the banner text is built from the noReadNum extra.
        updateDynReceiver = new BaseReceiver(activity, "rentme_updateDyn", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                newDynNum.setVisibility(View.VISIBLE);
                newDynNum.setText("您有" + intent.getIntExtra("noReadNum", 0) + "条未读动态消息");
            }
        });
        // Uses the same badge rule as onReturnOrderNumber: a badge shows only for a count above 0.
        // For example, customerOrderNum 3 shows "3" on buyNum, and 0 hides it.
        updateOrderNumReceiver = new BaseReceiver(activity, "rentme_updateOrderNum", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                int customerOrderNum = intent.getIntExtra("customerOrderNum", 0);
                int renterOrderNum = intent.getIntExtra("renterOrderNum", 0);
                buyNum.setVisibility(customerOrderNum > 0 ? View.VISIBLE : View.GONE);
                buyNum.setText(customerOrderNum + "");
                saleNum.setVisibility(renterOrderNum > 0 ? View.VISIBLE : View.GONE);
                saleNum.setText(renterOrderNum + "");
            }
        });
        // These num extras overwrite whatever the presenter or the local db last put in the
        // finished-order and collect counts.
        finishOrderNumReceiver = new BaseReceiver(activity, "rentme_finishOrderNum", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                personRentQuantity.setText(intent.getIntExtra("num", 0) + "");
            }
        });
        concernNumReceiver = new BaseReceiver(activity, "rentme_concernNum", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                personCollect.setText(intent.getIntExtra("num", 0) + "");
            }
        });
    }

    /**
     * Builds and attaches the presenter first if it does not exist yet, so calling this before
     * init still sends the request. The reply comes back through onReturnMyMemberInfo.
     */
    public void getMyInfo() {
        if (mPresenter == null) {
            initPresenter();
        }
        mPresenter.myMemberInfo();
    }

    /**
     * Called from onReturnMyMemberInfo right after the save, so the db holds the fresh record when
     * it is read back here. It fills the header views and then starts the dependent requests.
     */
    private void setMemberInfo() {
        // onDestroy nulls this helper, so it is recreated here when missing.
        if (memberInfoDb == null) {
            if (realm == null || realm.isClosed()) {
                realm = Realm.getDefaultInstance();
            }
            memberInfoDb = new MemberInfoDb(realm);
        }
        // The record is looked up by BaseActivity.userId and then dereferenced, so it must already
        // exist in the db. An empty image falls back to the bundled drawable; otherwise the YM0000
        // token in the URL is replaced with 430X430 before loading.
        myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);

        //设置头像样式
        Glide.with(activity)
                .load(myInfo.getImage().isEmpty() ? R.drawable.nearby_logo : myInfo.getImage().replace("YM0000", "430X430"))
                .error(R.drawable.mine_logo_big)
                .centerCrop()
                .transform(new GlideCircleTransform(activity))
                .into(personLogo);

        personName.setText(myInfo.getNick());
        rentId.setText("租号：" + myInfo.getUserId());
        // memberType 2 shows both the VIP badge and the service entry; any other value hides both.
        // updateVip applies the same rule.
        rentVip.setVisibility(myInfo.getMemberType() == 2 ? View.VISIBLE : View.GONE);
        serviceRelative.setVisibility(myInfo.getMemberType() == 2 ? View.VISIBLE : View.GONE);


        // rentInfoDb is not null-checked here, so this relies on init having created it.
        rentInfo = rentInfoDb.getRentInfo(BaseActivity.userId);


        // Each of these requests reports back through its own onReturn* callback. getAuthen may
        // skip its request, depending on the stored authInfo.
        mPresenter.myInfo();
        mPresenter.walletAndPop();
        getAuthen();
        mPresenter.customerAndRenterOrderNum();
        mPresenter.myDynNewMsg();
        mPresenter.renterOrderNum();

        // The collect count starts from the local db; concernNumReceiver can overwrite it later.
        personCollect.setText(userCollectDb.getCollectCount() + "");
    }


    /**
     * Resets every header view to its logged-out placeholder. Clearing authInfo makes getAuthen
     * request the status again after the next login.
     */
    public void setDefault() {
        // Returns when the fragment is not attached, for example a singleton from newInstance
        // before it has been attached.
        if (activity == null) {
            return;
        }
        //设置头像样式
        Glide.with(activity)
                .load(R.drawable.nearby_logo)
                .error(R.drawable.mine_logo_big)
                .centerCrop()
                .transform(new GlideCircleTransform(activity))
                .into(personLogo);

        personName.setText("未登录");
        authInfo = null;
        rentId.setText("");
        rentVip.setVisibility(View.GONE);
        userPrice.setText("0");
        serviceRelative.setVisibility(View.GONE);
        rentStatus.setText("");
        authenText.setText("未认证");
        personRentQuantity.setText("0");
        personCollect.setText("0");
        personPopularity.setText("0");
        newDynNum.setVisibility(View.GONE);
        buyNum.setVisibility(View.GONE);
        saleNum.setVisibility(View.GONE);
    }

    /**
     * Maps image review status: -1 → 未通过, 0 → 审核中, 1 → 已通过. Any other value leaves the previous
     * text. rentInfo must be non-null.
     */
    private void setRentStatus() {
        if (rentInfo.getImgVerifyStatus() == -1) {
            rentStatus.setText("未通过");
        } else if (rentInfo.getImgVerifyStatus() == 0) {
            rentStatus.setText("审核中");
        } else if (rentInfo.getImgVerifyStatus() == 1) {
            rentStatus.setText("已通过");
        }
    }

    /**
     * Re-reads the member type from the db. Returns without doing anything before init or after
     * onDestroy.
     */
    public void updateVip() {
        if (memberInfoDb == null) {
            return;
        }
        myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);
        rentVip.setVisibility(myInfo.getMemberType() == 2 ? View.VISIBLE : View.GONE);
        serviceRelative.setVisibility(myInfo.getMemberType() == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the phone number, then re-reads rentInfo so the user_relative and zu_relative taps
     * see the bound number instead of sending the user to bind again.
     */
    public void updatePhoneNum(String phone) {
        if (rentInfoDb == null) {
            return;
        }
        rentInfoDb.setPhoneNum(phone);
        rentInfo = rentInfoDb.getRentInfo(BaseActivity.userId);
    }

    /**
     * The result arrives in onReturnRentInfo, which also refreshes the review label.
     */
    public void updateRentInfo() {
        if (mPresenter != null) {
            mPresenter.myInfo();
        }
    }

    /**
     * Dispatches on view id. Some cases require login: checkLogin opens the login screen and
     * returns false. Others only require a non-empty session id and silently ignore the tap
     * without one.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.setting:
                UserSettingActivity.forIntent(activity);
                break;
            case R.id.new_dyn_num:
                newDynNum.setVisibility(View.GONE);
                startActivity(new Intent(activity, DynMsgListActivity.class));
                break;
            case R.id.visit_linear://去历史浏览
                if (BaseActivity.sessionId.isEmpty()) {
                    return;
                }
                // The broadcast selects a tab through msgIndex: 4 here, 2 for concerns_linear.
                intent = new Intent("rentme_gotoMsg");
                intent.putExtra("msgIndex", 4);
                activity.sendBroadcast(intent);
                break;
            // Both ids open OrderActivity with 2; buy_relative opens it with 1.
            case R.id.order_linear:
            case R.id.sale_relative:
                OrderActivity.forIntent(activity, 2);
                break;
            case R.id.concerns_linear://跳转到消息列表的关注列表
                if (BaseActivity.sessionId.isEmpty()) {
                    return;
                }
                intent = new Intent("rentme_gotoMsg");
                intent.putExtra("msgIndex", 2);
                activity.sendBroadcast(intent);
                break;
            case R.id.user_relative://未绑定手机号时先去绑定
                if (checkLogin()) {
                    // Does nothing while rentInfo is still null. Without a phone number, the user
                    // is sent to bind one first.
                    if (rentInfo == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(rentInfo.getPhoneNum())) {
                        BangPhoneActivity.forIntent(activity, "");
                    } else {
                        MemberInfoActivity.forIntent(activity);
                    }
                }
                break;
            case R.id.dyn_relative://动态
                PersonDetailsActivity.forIntent(activity, BaseActivity.userId, false);
                break;
            case R.id.zu_relative://跳转到出租设置
                if (checkLogin()) {
                    if (rentInfo == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(rentInfo.getPhoneNum())) {
                        BangPhoneActivity.forIntent(activity, "");
                    } else {
                        // Status 0 blocks editing and shows a toast; other statuses open the
                        // editor.
                        if (rentInfo.getImgVerifyStatus() == 0) {
                            SCToastUtil.showToast(activity, "出租信息正在审核中，暂时无法修改");
                            return;
                        }
                        RentInfoActivity.forIntent(activity);
                    }
                }
                break;
            case R.id.purse_relative://我的钱包
                MyPurseActivity.forIntent(activity);
                break;
            case R.id.vip_relative://VIP管理
                VipManagerActivity.forIntent(activity);
                break;
            case R.id.top_relative://置顶
                // The result lands in onReturnGoTop, which decides between the free-refresh
                // confirmation and a paid request.
                mPresenter.submitIndexGoTop();
                break;
            case R.id.buy_relative:
                OrderActivity.forIntent(activity, 1);
                break;
            case R.id.authen_relative://认证集合
                AuthenActivity.forIntent(activity, 1);
                break;
            case R.id.notice_relative:
                WebActivity.forIntent(activity, "租我公告", "http://www.service.example/api/AppCommon_noticePage");
                break;
            case R.id.share_relative:
                if (checkLogin()) {
                    // Makes the save label visible again after saveImage hid it. The card itself
                    // is shown by onReturnShareItem.
                    tvSave.setVisibility(View.VISIBLE);
                    mPresenter.memberInfoConf();
                }
                break;
            case R.id.service_relative:
                openQQ();
                break;
            case R.id.bg_view:
                shareCardRelative.setVisibility(View.GONE);
                break;
            // Saving goes through the permission check before the card is drawn.
            case R.id.save_linear:
                getPermissions();
                break;
        }
    }

    /**
     * Opens a chat through the QQ URI scheme only when the QQ package is installed; otherwise it
     * shows a toast.
     */
    private void openQQ() {
        if (checkApkExist("com.tencent.mobileqq")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + 100000000 + "&version=1"));
            startActivity(intent);
        } else {
            SCToastUtil.showToast(activity, "本机未安装QQ应用");
        }
    }

    /**
     * Looks up the package's ApplicationInfo: found returns true, NameNotFoundException returns
     * false. A null or empty name returns false without any lookup.
     */
    private boolean checkApkExist(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when the session id is non-empty. Otherwise it opens the login screen and
     * returns false, so the caller stops.
     */
    private boolean checkLogin() {
        if (BaseActivity.sessionId.isEmpty()) {
            LoginActivity.forIntent(activity);
            return false;
        }
        return true;
    }


    /**
     * Shows a confirmation popup anchored on userPrice. Only confirming sends payedIndexGoTop with
     * the id; cancelling does nothing.
     */
    private void payedIndexGoTop(long indexGoTopId) {
        new TextViewPW(activity, userPrice, "置顶", "温馨提示:您每天可以免费刷新一次，确认刷新吗！", new TextViewPW.CallBack() {
            @Override
            public void sureBack() {
                mPresenter.payedIndexGoTop(indexGoTopId);
            }

            @Override
            public void cancelBack() {

            }
        });
    }

    /**
     * Requests the real-name status unless the stored result is already a success, meaning
     * isChecked is 1 or 101. For example, a stored 0 (under review) is requested again, while 101
     * is skipped.
     */
    public void getAuthen() {
        if (authInfo == null || (authInfo.getIsChecked() != 1 && authInfo.getIsChecked() != 101)) {
            if (mPresenter != null) {
                mPresenter.realNameVerifyStatus();
            }
        }
    }

    /**
     * Formats to two decimals, so 12.5 becomes "12.50". String.format uses the default locale, so
     * the decimal separator may be a comma. Exceptions are swallowed, leaving the old text.
     */
    public void setWallet(double wallet) {
        try {
            userPrice.setText(String.format("%.2f", wallet));
        } catch (Exception e) {
        }
    }

    /**
     * On Android 6 and above, only the storage permissions not yet granted are requested, with
     * request code 127. If none are missing, or on older versions, the image is saved right away.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//用户授权相关处理
            List<String> mPermissionList = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (mPermissionList.size() > 0) {//有权限没有通过
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 127);
            } else {
                saveImage();
            }
        } else {
            saveImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {//处理授权结果
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true for an empty result array and becomes true on any -1, which is
        // PERMISSION_DENIED. The request code is not checked, so any permission result reaching
        // this fragment leads here.
        boolean hasPermissionDismiss = grantResults.length == 0;//有权限没有通过
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                hasPermissionDismiss = true;
            }
        }
        if (!hasPermissionDismiss) {//如果所有权限都授权了
            saveImage();
        } else {
            SCToastUtil.showToast(activity, "保存图片需开通此权限");
        }
    }


    //保存图片
    private void saveImage() {
        // Hides tvSave before capturing, then closes the share card once the file is saved.
        tvSave.setVisibility(View.INVISIBLE);
        // Renders the card's current drawing into an ARGB_8888 bitmap of the same size.
        // createBitmap throws if the card has zero width or height, that is, if it has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(cardRelative.getWidth(), cardRelative.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        cardRelative.draw(canvas);
        BaseActivity.saveFile(bitmap);
        shareCardRelative.setVisibility(View.GONE);
    }

    /**
     * Stores the fetched member before setMemberInfo reads it back by userId.
     */
    @Override
    public void onReturnMyMemberInfo(MemberInfo memberInfo) {
        memberInfoDb.saveMember(memberInfo);
        setMemberInfo();
    }


    /**
     * Keeps the result in memory and in the db, and clears authInfo so the next getAuthen call
     * asks again. It then updates the review label.
     */
    @Override
    public void onReturnRentInfo(RentInfo rentInfo) {
        this.rentInfo = rentInfo;
        rentInfoDb.saveRentInfo(rentInfo);
        authInfo = null;
        setRentStatus();
    }

    /**
     * Mapping of isChecked: 0 or 100 → 审核中, 1 or 101 → 认证成功, anything else → 认证失败. The 1/101 pair
     * matches getAuthen's skip rule.
     */
    @Override
    public void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo) {
        authInfo = realNameAuthInfo;
        authenText.setText(
                realNameAuthInfo.getIsChecked() == 0 || authInfo.getIsChecked() == 100
                        ? "审核中"
                        : realNameAuthInfo.getIsChecked() == 1 || authInfo.getIsChecked() == 101
                        ? "认证成功"
                        : "认证失败");
    }

    @Override
    public void onReturnWalletAndPop(WalletAndPop walletAndPop) {
        personPopularity.setText(walletAndPop.getPopularity() + "");
        setWallet(walletAndPop.getWallet());
    }

    /**
     * topStatus 2 shows the confirmation; 1 sends the pay request straight away; any other value
     * does nothing.
     */
    @Override
    public void onReturnGoTop(GoTop goTop) {
        if (goTop.getTopStatus() == 2) {//原来已经支付过，但是当天没有置顶
            payedIndexGoTop(goTop.getIndexGoTopId());
        } else if (goTop.getTopStatus() == 1) {//原来没有支付过
            mPresenter.payIndexGoTop(goTop.getIndexGoTopId());
        }
    }

    @Override
    public void onReturnSetTop() {
        activity.sendBroadcast(new Intent("rentme_setTop"));
        SCToastUtil.showToast(activity, "已为您置顶");
    }

    /**
     * Shows totalMoney in a fee popup. Confirming sets MainActivity.fragTag to 71, then opens the
     * fee screen with this order.
     */
    @Override
    public void onReturnTranOrder(final TranOrder tranOrder) {
        new TextViewPW(activity, userPrice, "置顶", "温馨提示:置顶功能是将您在首页的信息显示在顶部，该功能需要花费" + tranOrder.getTotalMoney() + "元服务费。", new TextViewPW.CallBack() {
            @Override
            public void sureBack() {
                MainActivity.fragTag = 71;
                IntermediaryFeeActivity.forIntent(activity, tranOrder);
            }

            @Override
            public void cancelBack() {
            }
        });
    }


    /**
     * Applies the same badge logic as updateOrderNumReceiver, using the presenter's counts.
     */
    @Override
    public void onReturnOrderNumber(OrderNumber orderNumber) {
        int customerOrderNum = orderNumber.getCustomerOrderNum();
        int renterOrderNum = orderNumber.getRenterOrderNum();
        buyNum.setVisibility(customerOrderNum > 0 ? View.VISIBLE : View.GONE);
        buyNum.setText(customerOrderNum + "");
        saleNum.setVisibility(renterOrderNum > 0 ? View.VISIBLE : View.GONE);
        saleNum.setText(renterOrderNum + "");
    }

    /**
     * The banner is visible only for a count above 0, but its text is updated in either case.
     */
    @Override
    public void onReturnDynNewMsg(DynNewMsg dynNewMsg) {
        newDynNum.setVisibility(dynNewMsg.getNoReadNum() > 0 ? View.VISIBLE : View.GONE);
        newDynNum.setText("您有" + dynNewMsg.getNoReadNum() + "条未读动态消息");
    }

    /**
     * Replaces the list contents; an empty list clears every link.
     */
    @Override
    public void onReturnDynFuncs(List<DynFunction> dynFunctions) {
        dynFunctionAdapter.setNewData(dynFunctions);
    }


    /**
     * finishOrderNumReceiver writes to the same view, so the later of the two wins.
     */
    @Override
    public void onReturnOrderCount(OrderCount orderCount) {
        personRentQuantity.setText(orderCount.getFinishOrderNum() + "");
    }

    /**
     * Loads the picture, builds the share link from userId and sharetextId, fills the intro and
     * id, draws the QR code and then shows the card. myInfo is read without a null check.
     */
    @Override
    public void onReturnShareItem(ShareItem shareItem) {
        Glide.with(activity)
                .load(myInfo.getSingleImage())
                .centerCrop()
                .into(roundLogo);
        String imgUrl = "http://www.service.example/render/" + myInfo.getUserId() + ".html" + "?sharetextId=" + shareItem.getSharetextId();
        // Fills the {userId}, {nick} and {price} placeholders of the server text. It needs myInfo
        // to be loaded; without rentInfo the price is left empty.
        tvIntro.setText(shareItem.getText().replace("{userId}", myInfo.getUserId() + "").replace("{nick}", myInfo.getNick()).replace("{price}", rentInfo == null ? "" : rentInfo.getPrice()));
        tvRentId.setText("租号：" + myInfo.getUserId());
        // The QR code encodes imgUrl as an iCodeSize square with no logo, because null is passed
        // as the logo argument.
        ivCode.setImageBitmap(CodeUtils.createImage(imgUrl, iCodeSize, iCodeSize, null));
        shareCardRelative.setVisibility(View.VISIBLE);
    }
}
