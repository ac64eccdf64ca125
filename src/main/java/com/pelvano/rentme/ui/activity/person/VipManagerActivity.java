/*
 * Shows the member center screen: the user's avatar, membership status, a four-column grid of
 * privileges, and up to three recent visitors with visitor counts. init sizes the header views and
 * wires both grids. It then reads the current member record from a local Realm store; if no record
 * is found, it asks the presenter to fetch one, and onReturnMyMemberInfo saves it before calling
 * initView. initView fills the status views and requests privileges, the first visitor page and
 * visitor counts, whose callbacks fill the adapters and labels. The Realm instance opened in init
 * is closed in onDestroy.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberPrivileges;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;
import com.pelvano.rentme.ui.activity.person.presenter.VipManagerPresenter;
import com.pelvano.rentme.ui.activity.person.view.VipManagerView;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.adapter.VipLogoAdapter;
import com.pelvano.rentme.ui.adapter.Visitor3Adapter;
import com.pelvano.rentme.windows.VipPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员管理
 */
public class VipManagerActivity extends BaseActivity<VipManagerPresenter> implements VipManagerView {
    /**
     * These view fields are package-visible with no modifier because the generated binder assigns
     * them directly.
     */
    TextView title;
    ImageView userImageBg;
    ImageView userImage;
    TextView vipIntro;
    TextView openVipTop;
    RecyclerView vipGrid;
    RecyclerView visitorList;
    TextView totalCount;
    TextView sexCount;
    TextView countInfo;
    LinearLayout hasLinear;
    RelativeLayout topRelative;
    TextView num;


    private VipLogoAdapter adapter;
    private Visitor3Adapter visitor3Adapter;
    private MemberInfoDb memberInfoDb;
    private Realm realm;
    /**
     * Cached member record. initView, the privilege popup and the visitor count callback all read
     * it, so it must be set before any of them runs.
     */
    private MemberInfo myInfo;

    /**
     * Maps a privilege title to the description shown in its popup, keyed by the same title text
     * the privilege items carry.
     */
    private Map<String, String> infoMap = new HashMap<>();

    /**
     * The caller receives Config.VIP_MANAGER_RESULT when this screen is left through the header
     * back button or after a successful membership purchase.
     */
    public static void forIntent(RxAppCompatActivity activity) {
        activity.startActivityForResult(new Intent(activity, VipManagerActivity.class), Config.VIP_MANAGER_REQUEST);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_vip_manager;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VipManagerActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * The page-end and pause calls pair with the start and resume calls in onResume, so time on
     * this page is measured per visit.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 统计时长
        MobclickAgent.onPageEnd("VipManagerActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Closing Realm here releases the instance opened in init; nulling it keeps a second close
     * from running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * The presenter is created before init runs, because init may call mPresenter.myMemberInfo
     * right away.
     */
    @Override
    public void initPresenter() {
        mPresenter = new VipManagerPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        title.setText("会员中心");

        infoMap.put("专属标识", "VIP专属,炫耀您的租友,有您的地方就有光芒");
        infoMap.put("免费置顶", "您每天可以免费刷新一次，让更多租友一眼就看到您、并且租您");
        infoMap.put("免费下单", "想约谁就约谁!预约租友不需要收取平台信息费");
        infoMap.put("互动评论", "撩妹泡帅哥必备!相册评论,留言互动无限交流");
        infoMap.put("高级搜索", "可以任意搜索您感兴趣的,或者您想要的");
        infoMap.put("免费查看", "尽情欣赏无数私密照,让你大饱眼福");
        infoMap.put("专属客服", "有问题找客服,不用排队,只为您服务,等待您的指示");
        infoMap.put("查看访客", "查看访客足迹，有可能租到对的人");
        infoMap.put("微信好友", "如对方填写了微信号，可以查看任何人的微信");
        infoMap.put("免费视频", "可以观赏大量帅哥女神的各种精彩视频秀，让你更加直接的了解TA");
        infoMap.put("隐身在线", "隐身后账户不对外公开");
        infoMap.put("更多功能", "程序员正在努力建设中。。");

        // The header is scaled from a 1080-wide design to width W, for example W=720 gives a
        // height of 720/1080*339 = 226.
        ViewGroup.LayoutParams params = topRelative.getLayoutParams();
        params.height = (int) ((W / 1080f) * 339);
        params.width = W;
        topRelative.setLayoutParams(params);

        // The ring behind the avatar is square, 134 design units wide; at W=720 it is 89 pixels,
        // and the avatar below is 86, so the ring shows as a thin border.
        ViewGroup.LayoutParams pa1 = userImageBg.getLayoutParams();
        pa1.height = (int) ((W / 1080f) * 134);
        pa1.width = pa1.height;
        userImageBg.setLayoutParams(pa1);

        ViewGroup.LayoutParams pa2 = userImage.getLayoutParams();
        pa2.height = (int) ((W / 1080f) * 130);
        pa2.width = pa2.height;
        userImage.setLayoutParams(pa2);

        Glide
                .with(this)
                .load(R.drawable.type_white_ico)
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .into(userImageBg);


        adapter = new VipLogoAdapter(new ArrayList<>());
        vipGrid.setLayoutManager(new GridLayoutManager(this, 4));
        vipGrid.setAdapter(adapter);
        // The popup gets the tapped title, its text from infoMap, and the member type. Its confirm
        // callback opens the purchase screen, and its other callback goes to open.
        vipGrid.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberPrivileges item = VipManagerActivity.this.adapter.getItem(position);

                new VipPW(VipManagerActivity.this, view, item.getTitle(), infoMap.get(item.getTitle()), myInfo.getMemberType(), new VipPW.CallBack() {
                    @Override
                    public void sureBack() {
                        OpenVIPActivity.forIntent(VipManagerActivity.this);
                    }

                    @Override
                    public void openQQ() {
                        open();
                    }
                });
            }


        });

        visitor3Adapter = new Visitor3Adapter(new ArrayList<>());
        visitorList.setLayoutManager(new GridLayoutManager(this, 3));
        visitorList.setAdapter(visitor3Adapter);
        // Tapping a visitor opens that user's profile, passing false as the third argument.
        visitorList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Visitor item = visitor3Adapter.getItem(position);
                PersonDetailsActivity.forIntent(VipManagerActivity.this, item.getUserId(), false);
            }
        });

        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        myInfo = memberInfoDb.getMemberInfo(userId);
        // When the local store has no record for userId, the view waits for the fetched record
        // instead of drawing with empty data.
        if (myInfo == null) {
            mPresenter.myMemberInfo();
        } else {
            initView();
        }
    }

    /**
     * Expects myInfo to be non-null. A member type of 1 shows the "open membership" state. Any
     * other value shows renewal text and the expiry date, taken as the first 10 characters of the
     * expiry string.
     */
    private void initView() {
        Glide
                .with(this)
                .load(myInfo.getImage().replace("YM0000", "240X240"))
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .into(userImage);
        openVipTop.setText(myInfo.getMemberType() == 1 ? "开通会员" : "会员续费");
        vipIntro.setText(myInfo.getMemberType() == 1 ? "点亮会员标识" : "会员有效期至" + myInfo.getMemberExpireTime().substring(0, 10));
        vipIntro.setCompoundDrawablesWithIntrinsicBounds(myInfo.getMemberType() == 1 ? R.drawable.unopen_vip_ico : R.drawable.open_vip_ico, 0, 0, 0);

        // The three presenter requests are made only once member data is present, because the
        // visitor count callback reads myInfo's sex.
        mPresenter.memberPrivilegesByUser();
        mPresenter.visitorBySeeMeList(1);
        mPresenter.visitorBySeeMeCount();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                // The result code is set before finish so the caller can refresh its member state.
                setResult(Config.VIP_MANAGER_RESULT);
                finish();
                break;
            case R.id.open_vip_top:
                OpenVIPActivity.forIntent(this);
                break;
            case R.id.intro_relative:
                WebActivity.forIntent(this, "特权详情", "http://rentapp.example/mobile/Member_memberPrivileges");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a purchase, the record is re-read from the local store rather than refetched, and
        // the caller is told membership changed.
        if (requestCode == Config.OPEN_VIP_REQUEST && resultCode == Config.OPEN_VIP_RESULT) {
            myInfo = memberInfoDb.getMemberInfo(userId);
            setResult(Config.VIP_MANAGER_RESULT);
            initView();
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                mPresenter.myMemberInfo();
            } else if (resultCode == 10) {
                finish();
            }
        }
    }


    /**
     * The count is taken before the extra "more features" tile is appended, so 11 privileges read
     * as 11 items while the grid shows 12, exactly three rows of four.
     */
    @Override
    public void onReturnMemberPrivilegesList(List<MemberPrivileges> list) {
        num.setText("尊享" + list.size() + "项会员特权");
        list.add(new MemberPrivileges("更多功能", ""));
        adapter.setNewData(list);
    }

    @Override
    public void onReturnMyMemberInfo(MemberInfo info) {
        memberInfoDb.saveMember(info);
        this.myInfo = info;
        initView();
    }

    /**
     * At most three visitors are shown; with 5 in the list only the first three are passed to the
     * adapter. The visitor block is made visible only after data arrives.
     */
    @Override
    public void onReturnVisitorList(List<Visitor> list) {
        if (list.size() > 3) {
            List<Visitor> visitorList = new ArrayList<>();
            visitorList.add(list.get(0));
            visitorList.add(list.get(1));
            visitorList.add(list.get(2));
            visitor3Adapter.setNewData(visitorList);
        } else {
            visitor3Adapter.setNewData(list);
        }
        hasLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReturnVisitorCount(VisitorCount count) {
        totalCount.setText(count.getTotalCount() + "");
        // When sex is 0 the male visitor count is shown, otherwise the female count, with the
        // caption chosen to match.
        sexCount.setText(myInfo.getSex() == 0 ? count.getManVisitorCount() + "" : count.getWomanVisitorCount() + "");
        countInfo.setText(myInfo.getSex() == 0 ? "个小哥哥不错哦~" : "个小姐姐不错哦~");
    }

    /**
     * Opens a chat link only when the messaging app's package is installed, and otherwise shows a
     * toast instead of starting an intent nothing can handle.
     */
    private void open() {
        if (checkApkExist(this, "com.tencent.mobileqq")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1"));
            startActivity(intent);
        } else {
            SCToastUtil.showToast(this, "本机未安装QQ应用");
        }
    }

    // 检查包是否存在
    private boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // The lookup result is unused. Success means the package is known, and the
            // NameNotFoundException below means it is not.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
