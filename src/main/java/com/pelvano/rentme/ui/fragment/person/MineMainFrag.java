/*
 * Shows a member profile page, either the signed-in user's own or another member's, in a fragment
 * driven by MineMainPresenter. updateUI stores the member, the rent info and the friend and own
 * flags, sets up the three lists once, and fills the profile text. It then asks the presenter for
 * private and public posts and finishes with setRentInfo for tags, review status, price, WeChat
 * and phone. The presenter answers through the MineMainView callbacks, which fill the adapters or
 * record the real-name state that onViewClicked checks later. updateUI depends on init having
 * opened the Realm database and on the views already being bound.
 */
package com.pelvano.rentme.ui.fragment.person;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.custom.vg.list.OnItemLongClickListener;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseFragment;
import com.pelvano.httplib.utils.GridSpacingItemDecoration;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.authen.BangPhoneActivity;
import com.pelvano.rentme.ui.activity.member.MemberInfoActivity;
import com.pelvano.rentme.ui.activity.person.DynDetailsActivity;
import com.pelvano.rentme.ui.activity.person.PersonDynListActivity;
import com.pelvano.rentme.ui.activity.person.PersonPriSpaceActivity;
import com.pelvano.rentme.ui.activity.person.PublishDynActivity;
import com.pelvano.rentme.ui.activity.person.PublishVideoActivity;
import com.pelvano.rentme.ui.activity.person.VipManagerActivity;
import com.pelvano.rentme.ui.activity.rentinfo.RentInfoActivity;
import com.pelvano.rentme.ui.adapter.DynPrivateAdapter;
import com.pelvano.rentme.ui.adapter.PersonDynAdapter;
import com.pelvano.rentme.adapter.TagCustomAdapter;
import com.pelvano.rentme.ui.fragment.person.presenter.MineMainPresenter;
import com.pelvano.rentme.ui.fragment.person.view.MineMainView;
import com.pelvano.rentme.views.DiscoverImageLinear;
import com.pelvano.rentme.views.MyCustomList;
import com.pelvano.rentme.windows.PublishVideoOrImagePW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * activity and mPresenter are not declared here but inherited through BaseFragment. mPresenter is
 * assigned in initPresenter.
 */
public class MineMainFrag extends BaseFragment<MineMainPresenter> implements MineMainView {
    @Bind(R.id.private_image_list)
    RecyclerView privateImageList;
    @Bind(R.id.private_relative)
    RelativeLayout privateRelative;
    @Bind(R.id.private_remind)
    TextView privateRemind;
    @Bind(R.id.private_btn)
    TextView privateBtn;
    @Bind(R.id.tag_list)
    MyCustomList tagList;
    @Bind(R.id.rent_remind)
    TextView rentRemind;
    @Bind(R.id.rent_status)
    TextView rentStatus;
    @Bind(R.id.tag_list_linear)
    LinearLayout tagListLinear;
    @Bind(R.id.rent_tag_empty)
    TextView rentTagEmpty;
    @Bind(R.id.rent_relative)
    RelativeLayout rentRelative;
    @Bind(R.id.rent_info_edit)
    TextView rentInfoEdit;
    @Bind(R.id.person_info_edit)
    TextView personInfoEdit;
    @Bind(R.id.person_constellation)
    TextView personConstellation;
    @Bind(R.id.person_price)
    TextView personPrice;
    @Bind(R.id.person_job)
    TextView personJob;
    @Bind(R.id.person_time)
    TextView personTime;
    @Bind(R.id.person_height)
    TextView personHeight;
    @Bind(R.id.weixin_linear)
    LinearLayout weixinLinear;
    //部分用户的微信号码需要成为会员才能查看
    @Bind(R.id.person_weixin)
    TextView personWeixin;
    @Bind(R.id.info_table)
    TableLayout infoTable;
    @Bind(R.id.person_phone)
    TextView personPhone;
    @Bind(R.id.phone_linear)
    LinearLayout phoneLinear;
    @Bind(R.id.person_sign)
    TextView personSign;
    @Bind(R.id.sign_linear)
    LinearLayout signLinear;
    @Bind(R.id.person_info_relative)
    RelativeLayout personInfoRelative;
    @Bind(R.id.person_dyn_relative)
    RelativeLayout personDynRelative;
    //朋友圈动态
    @Bind(R.id.person_dyn_grid)
    RecyclerView personDynGrid;
    @Bind(R.id.dyn_empty)
    TextView dynEmpty;

    /**
     * The three adapters are created lazily in updateUI and kept across later calls. The update*
     * refresh methods dereference them, so those methods need updateUI to have run first.
     */
    private PersonDynAdapter adapter;
    private DynPrivateAdapter dynPrivateAdapter;
    private TagCustomAdapter tagAdapter;
    /**
     * newInstance() returns this one shared instance on every call until it is destroyed, so field
     * state carries over between uses.
     */
    private static MineMainFrag fragment = null;
    /**
     * The flags and data fields below are set by updateUI and read later by setRentInfo,
     * onViewClicked and the presenter callbacks.
     */
    private boolean isFriend = false; // 是否是好友
    private boolean isMine = false;
    private MemberInfoDb memberInfoDb; // 查看自己在数据库中保存的数据状态
    /**
     * Opened in init and closed in onDestroy. memberInfoDb wraps this instance, so both stop being
     * usable at the same time.
     */
    private Realm realm;
    private MemberInfo memberInfo;
    /**
     * The signed-in user's stored record, read again on every updateUI. It may be null, which
     * setRentInfo checks before reading the member type.
     */
    private MemberInfo myInfo;
    private RentInfo rentInfo;
    /**
     * Stays null until onReturnAuthInfo delivers a value. The private_btn branch treats null the
     * same as not yet authenticated.
     */
    private RealNameAuthInfo authInfo;

    public static MineMainFrag newInstance() {
        if (fragment == null) {
            fragment = new MineMainFrag();
        }
        return fragment;
    }

    @Override
    public void onResume() {
        // The start and end calls use the same page name, so MobclickAgent can pair them and time
        // each visit to this page.
        super.onResume();
        MobclickAgent.onPageStart("MineMainFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineMainFrag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check clears the shared static reference only when it still points at this
        // instance, so any other instance stored there is left alone.
        if (fragment == this) {
            fragment = null;
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
        memberInfoDb = null;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MineMainPresenter(activity);
        // The presenter's onCreate runs before attachView, so the view is attached only to a
        // presenter that has already been set up.
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public int layoutRes() {
        return R.layout.frag_mine_main;
    }

    @Override
    public void init() {
        // Because newInstance reuses one object, init can run more than once. Any Realm left from
        // an earlier call is closed before a new one is opened, and memberInfoDb is rebuilt on the
        // new instance.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);

    }

    /**
     * mMemberInfo and mRentInfo are dereferenced here and in setRentInfo without null checks, so
     * callers must pass real objects. mIsMine chooses between the own-profile layout and the
     * visitor layout.
     */
    public void updateUI(MemberInfo mMemberInfo, RentInfo mRentInfo, boolean mIsFriend, boolean mIsMine) {
        isFriend = mIsFriend;
        isMine = mIsMine;
        memberInfo = mMemberInfo;
        rentInfo = mRentInfo;
        myInfo = memberInfoDb.getMemberInfo(BaseActivity.userId);

        if (isMine) {
            rentInfoEdit.setVisibility(View.VISIBLE);
            personInfoEdit.setText("编辑资料");
            personInfoEdit.setVisibility(View.VISIBLE);
            privateRemind.setText("租友查看你的专享空间是要给你发红包的哦！");
            privateBtn.setText("发布专享空间");
            // Only the own profile asks for real-name status. The reply fills authInfo, which
            // private_btn checks before allowing a publish.
            mPresenter.realNameVerifyStatus();
        } else {
            personInfoEdit.setText("个人形象图");
            personInfoEdit.setVisibility(View.VISIBLE);
            // The private section is hidden for visitors here, but onReturnPrivateDiscoverList
            // makes it visible again once private posts arrive.
            privateRelative.setVisibility(View.GONE);
            rentInfoEdit.setVisibility(View.GONE);
            rentStatus.setVisibility(View.GONE);
        }

        // The null guards stop a reused fragment from installing new layout managers and adapters
        // on every updateUI call.
        if (dynPrivateAdapter == null) {
            dynPrivateAdapter = new DynPrivateAdapter(new ArrayList<>());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            privateImageList.setLayoutManager(linearLayoutManager);
            privateImageList.setAdapter(dynPrivateAdapter);
        }
        if (tagAdapter == null) {
            tagAdapter = new TagCustomAdapter(activity, 0);
            tagList.setDividerHeight(10);
            tagList.setDividerWidth(10);
            tagList.setAdapter(tagAdapter);
        }
        // A constellation of 0 or below leaves the TextView's existing text unchanged. A positive
        // value is looked up in MineApp.constellationMap.
        if (memberInfo.getConstellation() > 0) {
            personConstellation.setText(MineApp.constellationMap.get(memberInfo.getConstellation()));
        }
        // 职业
        personJob.setText(memberInfo.getJob());
        // 身高
        personHeight.setText(memberInfo.getHeight() + "cm");
        // 个性签名
        personSign.setText(memberInfo.getPersonalitySign());

        // Creating the adapter only once also adds the item decoration and touch listener only
        // once. Calling addItemDecoration on every updateUI would stack the spacing.
        if (adapter == null) {
            adapter = new PersonDynAdapter(new ArrayList<>());
            personDynGrid.setLayoutManager(new GridLayoutManager(activity, 3));
            personDynGrid.setAdapter(adapter); //adapter绑定到recyclerview
            personDynGrid.addItemDecoration(new GridSpacingItemDecoration(3, 8, false));
            personDynGrid.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    Discover discover = adapter.getItem(position);
                    // An id of -1 marks the publish placeholder that onReturnDiscoverList and
                    // onReturnNoDataDiscover insert for the own profile. It opens the
                    // video/image/private chooser, and every other post opens its detail screen.
                    if (discover.getFriendDynId() == -1) {
                        new PublishVideoOrImagePW(activity, privateImageList, new PublishVideoOrImagePW.CallBack() {
                            @Override
                            public void onVideoSelected() {
                                // Results of activity.startActivityForResult go to the host
                                // activity's onActivityResult, not to this fragment.
                                activity.startActivityForResult(new Intent(activity, PublishVideoActivity.class), 200);
                            }

                            @Override
                            public void onImageSelected() {
                                activity.startActivityForResult(new Intent(activity, PublishDynActivity.class), 100);
                            }

                            public void onPrivateSelected() {
                                // Private publishing uses the same screen as image posts and
                                // differs only by the isPrivate extra set to 1.
                                Intent intent = new Intent(activity, PublishDynActivity.class);
                                intent.putExtra("isPrivate", 1);
                                activity.startActivityForResult(intent, 100);
                            }
                        });
                    } else {
                        Intent intent = new Intent(activity, DynDetailsActivity.class);
                        intent.putExtra("discoverId", discover.getFriendDynId());
                        intent.putExtra("canFinish", true);
                        activity.startActivityForResult(intent, 300);
                    }
                }
            });
        }
        // The grid is made visible again before the fetch because an earlier empty result, for
        // example for another member, may have hidden it and shown dynEmpty.
        personDynGrid.setVisibility(View.VISIBLE);
        dynEmpty.setVisibility(View.GONE);
        // Every request asks for page 1. The own profile uses the "my" endpoints, and visitors
        // pass the viewed member's userId.
        if (isMine) {
            //专享动态
            mPresenter.personMyPrivateDyn(1);
            //公共动态
            mPresenter.personMyDyn(1);
        } else {
            //专享动态
            mPresenter.personOtherPrivateDyn(memberInfo.getUserId(), 1);
            //公共动态
            mPresenter.personOtherDyn(memberInfo.getUserId(), 1);
        }
        setRentInfo();
    }


    /**
     * Applies rentInfo to the tag, status, price, time, WeChat and phone views. rentInfo must be
     * non-null.
     */
    private void setRentInfo() {
        // 服务标签
        if (!rentInfo.getServiceTags().equals("")) {
            tagListLinear.setVisibility(View.VISIBLE); // 显示租友自己出的标签
            if (isMine) {
                rentRemind.setVisibility(View.GONE);
            } else {
                rentTagEmpty.setVisibility(View.GONE);
            }
            // 设置标签数据
            String[] selectedNames = rentInfo.getServiceTags().substring(1, rentInfo.getServiceTags().length() - 1).split("#");
            tagAdapter.setList(Arrays.asList(selectedNames));
            tagList.setOnItemClickListener(new com.custom.vg.list.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                }
            });
            // Tap clicks do nothing. Returning true from the long-click listener marks the long
            // press as handled.
            tagList.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                    return true;
                }
            });
        } else {
            tagListLinear.setVisibility(View.GONE);
            if (isMine) {
                rentRemind.setVisibility(View.VISIBLE);
            } else {
                rentTagEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (isMine) {
            // The status view is hidden first and shown only for an image review status of -1 or
            // 0. Any other value leaves it hidden.
            rentStatus.setVisibility(View.GONE);
            // 自己能看到自己的审核状态,没有需要隐藏
            if (rentInfo.getImgVerifyStatus() == -1) {
                rentStatus.setVisibility(View.VISIBLE);
                rentStatus.setText("未通过");
            } else if (rentInfo.getImgVerifyStatus() == 0) {
                rentStatus.setVisibility(View.VISIBLE);
                rentStatus.setText("审核中");
            }
        }
        // 价格
        personPrice.setText(rentInfo.getPrice());
        // 可出租时间
        personTime.setText(rentInfo.getTimeScope());
        // 微信  非好友需是会员才直接显示,否则显示"查看"
        if (isFriend || isMine) {
            weixinLinear.setVisibility(View.VISIBLE);
            personWeixin.setText(rentInfo.getWeixinNum());
        } else {
            // For a visitor who is neither a friend nor the owner, a non-zero hasWeixinNum turns
            // the field into a styled button with the "查看" label. The real number replaces that
            // label only when the signed-in user's member type is 2.
            if (rentInfo.getHasWeixinNum() != 0) { // 有微信号码
                //设置按钮背景
                weixinLinear.setVisibility(View.VISIBLE);
                personWeixin.setBackgroundResource(R.drawable.btn_bg_yellow_ffd_radius2);
                // The padding values are raw pixels, because setPadding does not scale them by
                // screen density.
                personWeixin.setPadding(15, 8, 15, 8);
                personWeixin.setText("查看");
                if (myInfo != null && myInfo.getMemberType() == 2) {
                    personWeixin.setText(rentInfo.getWeixinNum());
                }
            } else {
                weixinLinear.setVisibility(View.GONE);
                personWeixin.setText("");
            }
        }
        //手机号
        personPhone.setText(rentInfo.getPhoneNum());
        //手机号是否显示
        phoneLinear.setVisibility(isFriend || isMine ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.private_btn, R.id.rent_info_edit, R.id.dyn_list_text, R.id.person_info_edit, R.id.weixin_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.private_btn:
                if (isMine) {
                    // A null authInfo means no status has been received, and the user is prompted
                    // to authenticate. An isChecked of 0 or 2 shows the matching pending or failed
                    // message. Any other value opens the private space for publishing.
                    if (authInfo == null) {
                        new TextViewPW(activity, view, "实名认证", "只有通过实名认证的用户才可以发表哦，快去认证吧！", new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                activity.startActivityForResult(new Intent(activity, AuthenActivity.class), 400);
                            }

                            @Override
                            public void cancelBack() {

                            }
                        });
                    } else {
                        if (authInfo.getIsChecked() == 0 || authInfo.getIsChecked() == 2) {
                            new TextViewPW(activity, view, "实名认证", authInfo.getIsChecked() == 0 ? "实名认证还在审核中，请耐心等待" : "实名认证失败，请查看原因，重新上传", new TextViewPW.CallBack() {
                                @Override
                                public void sureBack() {
                                    activity.startActivityForResult(new Intent(activity, AuthenActivity.class), 400);
                                }

                                @Override
                                public void cancelBack() {

                                }
                            });
                        } else {
                            // 专享空间发表
                            Intent intentPrivate = new Intent(activity, PersonPriSpaceActivity.class);
                            intentPrivate.putExtra("isMine", true);
                            activity.startActivityForResult(intentPrivate, 100);
                        }
                    }
                } else {
                    // A visitor first fetches the signed-in user's member info.
                    // onReturnMyMemberInfo then saves it and opens the viewed member's private
                    // space.
                    mPresenter.myMemberInfo();
                }
                break;
            case R.id.rent_info_edit:
                if (rentInfo != null) {
                    // Without a bound phone number the user is sent to phone binding. A review
                    // status of 0 blocks editing with a toast, and otherwise RentInfoActivity
                    // opens.
                    if (TextUtils.isEmpty(rentInfo.getPhoneNum())) {
                        activity.startActivityForResult(new Intent(activity, BangPhoneActivity.class), 500);
                    } else {
                        if (rentInfo.getImgVerifyStatus() == 0) {
                            SCToastUtil.showToast(activity, "出租信息正在审核中，暂时无法修改");
                            return;
                        }
                        activity.startActivityForResult(new Intent(activity, RentInfoActivity.class), 600);
                    }
                }
                break;
            case R.id.weixin_linear:
                // The check compares the displayed text with the label that setRentInfo sets. The
                // popup therefore appears only while the number is hidden, not when it is shown to
                // members or friends.
                if (TextUtils.equals(personWeixin.getText().toString(), "查看")) {
                    new TextViewPW(activity, view, "成为会员", "提示：会员可无限制查看所有用户微信号（如用户已设置微信号）", new TextViewPW.CallBack() {
                        @Override
                        public void sureBack() {
                            activity.startActivityForResult(new Intent(activity, VipManagerActivity.class), 900);
                        }

                        @Override
                        public void cancelBack() {

                        }
                    });
                }
                break;
            case R.id.person_info_edit:
                if (isMine) {
                    if (rentInfo != null) {
                        if (TextUtils.isEmpty(rentInfo.getPhoneNum())) {
                            activity.startActivityForResult(new Intent(activity, BangPhoneActivity.class), 500);
                        } else {
                            activity.startActivityForResult(new Intent(activity, MemberInfoActivity.class), 700);
                        }
                    }
                } else {
                    // On another member's profile this button opens their single profile image in
                    // the image browser instead of an editor.
                    DiscoverImageLinear.imageBrowser(activity, personInfoEdit, memberInfo.getSingleImage(), 0);
                }
                break;

            case R.id.dyn_list_text:
                Intent intentDyn = new Intent(activity, PersonDynListActivity.class);
                if (!isMine) {
                    intentDyn.putExtra("otherUserId", memberInfo.getUserId());
                }
                // This is the fragment's own startActivity with no request code, so no result
                // comes back.
                startActivity(intentDyn);
                break;
        }
    }

    public void updateWeiXin() {
        // rentInfo must already be set by updateUI, and the view shows the number stored there.
        personWeixin.setText(rentInfo.getWeixinNum());
    }

    public void updateMyDyn() {
        // The list is cleared before the refetch so that, if page 1 comes back empty,
        // onReturnNoDataDiscover sees zero items and restores the publish placeholder.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mPresenter.personMyDyn(1);
    }

    public void updateMyPrivateDyn() {
        dynPrivateAdapter.getData().clear();
        dynPrivateAdapter.notifyDataSetChanged();
        mPresenter.personMyPrivateDyn(1);
    }

    public void updateAuthen() {
        mPresenter.realNameVerifyStatus();
    }

    public void updatePhoneNum(String phoneNum) {
        personPhone.setText(phoneNum);
        // Updating rentInfo as well as the view lets later rent_info_edit and person_info_edit
        // taps see the phone and skip the phone-binding screen.
        rentInfo.setPhoneNum(phoneNum);
    }

    @Override
    public void onReturnPrivateDiscoverList(List<Discover> discoverList) {
        // The private section is revealed here for both owner and visitor, even though updateUI
        // hid it for visitors.
        privateRelative.setVisibility(View.VISIBLE);
        dynPrivateAdapter.setNewData(discoverList);
    }

    @Override
    public void onReturnDiscoverList(List<Discover> discoverList) {
        // The caller's list is modified in place. For the owner, a -1 placeholder is inserted at
        // index 0, so 5 returned posts become 6 items with the publish entry first.
        if (isMine) {
            // 首项 id 为 -1,作为发布入口
            Discover discover = new Discover();
            discover.setFriendDynId(-1);
            discoverList.add(0, discover);
        }
        adapter.setNewData(discoverList);
    }

    @Override
    public void onReturnNoDataDiscover() {
        // Acts only when the adapter holds no items, so data already shown is kept. loadComplete
        // is called in every case.
        if (adapter.getData().size() == 0) {
            if (isMine) {
                // 仅保留发布入口
                List<Discover> discoverList = new ArrayList<>();
                Discover discover = new Discover();
                discover.setFriendDynId(-1);
                discoverList.add(0, discover);
                adapter.setNewData(discoverList);
            } else {
                personDynGrid.setVisibility(View.GONE);
                dynEmpty.setVisibility(View.VISIBLE);
            }
        }
        adapter.loadComplete();
    }

    @Override
    public void onReturnMyMemberInfo(MemberInfo savedMemberInfo) {
        // The signed-in user's record is saved before the private space opens, so the next
        // updateUI reads the updated member type from memberInfoDb.
        memberInfoDb.saveMember(savedMemberInfo);
        // 查看对方专享空间
        Intent intentPrivate = new Intent(activity, PersonPriSpaceActivity.class);
        intentPrivate.putExtra("otherUserId", memberInfo.getUserId());
        activity.startActivity(intentPrivate);
    }

    @Override
    public void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo) {
        // The stored value is what private_btn reads to decide between prompting for
        // authentication and opening the private space.
        authInfo = realNameAuthInfo;
    }
}
