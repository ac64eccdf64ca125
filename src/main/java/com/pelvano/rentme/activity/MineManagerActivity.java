/*
 * Shows the signed-in member's personal page: profile header, order and message badges, wallet
 * figures, and one entry point for each account feature. onResume reloads the member from the
 * local database, draws the header, then starts a chain of server calls. The order-count reply
 * triggers the rent-info, wallet and new-message requests, which fill the rest of the page. The
 * unread total from these replies is broadcast for the bottom bar. The click handlers open other
 * screens or run multi-step server flows for pinning the listing to the top, sharing the profile
 * and logging out.
 */
package com.pelvano.rentme.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.model.DynNewMsg;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.RentInfo;
import com.pelvano.rentme.model.ShareItem;
import com.pelvano.rentme.response.DynNewMsgResponse;
import com.pelvano.rentme.response.GoTopResponse;
import com.pelvano.rentme.response.OrderNumberResponse;
import com.pelvano.rentme.response.RentInfoResponse;
import com.pelvano.rentme.response.ShareResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.response.WalletAndPopResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.SharePW;
import com.pelvano.rentme.window.TextViewPW;
import com.pelvano.rentme.xxmp.XmppConnection;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout comes from the ContentView annotation. Fields marked ViewInject and methods marked
 * OnClick are bound when ViewUtils.inject runs in onCreate.
 */
@ContentView(R.layout.ac_mine_manager)
public class MineManagerActivity extends BaseActivity {

    /**
     * Maps the imgVerifyStatus codes from the rent-info reply to label text: -1 not passed, 0
     * under review, 1 passed. It is static and filled once in the static block below.
     */
    private static Map<Integer, String> rentMap = new HashMap<Integer, String>();

    @ViewInject(R.id.mine_logo)
    ImageView mineLogo;
    @ViewInject(R.id.authen_ico)
    ImageView authenIco;
    @ViewInject(R.id.rent_status)
    TextView rentStatus;
    @ViewInject(R.id.name)
    TextView name;
    @ViewInject(R.id.rent_id)
    TextView rentId;
    @ViewInject(R.id.sex_ico)
    ImageView sexIco;
    @ViewInject(R.id.photo_number)
    TextView photoNumber;
    @ViewInject(R.id.yue_number)
    TextView customerNumber;
    @ViewInject(R.id.zu_number)
    TextView renterNumber;
    @ViewInject(R.id.wallet_price)
    TextView walletPrice;
    @ViewInject(R.id.frozen_wallet_price)
    TextView frozenWalletPrice;
    @ViewInject(R.id.popularity)
    TextView popularity;
    /**
     * Null until the first simpleRentMyInfo reply arrives. Until then, the header, phone and share
     * clicks do nothing because they check it first.
     */
    private RentInfo rentInfo;
    private MemberInfo memberInfo;

    /**
     * Built once in onCreate and reused at logout, when the home screen's decor view is added to
     * the parent container so that it fills the container.
     */
    private ViewGroup.LayoutParams layoutParams;
    static {
        rentMap.put(-1, "未通过");
        rentMap.put(0, "审核中");
        rentMap.put(1, "已通过");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers. It must run before mineLogo is read below,
        // or the field would still be null.
        ViewUtils.inject(this);
        PushAgent.getInstance(context).onAppStart();

        // Makes the logo square: both height and width are the same fraction of W, cast down to
        // whole pixels.
        ViewGroup.LayoutParams para = mineLogo.getLayoutParams();
        para.height = (int) (W * 0.14814815f);
        para.width = (int) (W * 0.14814815f);
        mineLogo.setLayoutParams(para);

        layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Unread total sent with each "updateBottom" broadcast. onResume sets it to zero, the
     * order-count reply adds to it, and the new-message reply adds to it again.
     */
    private int noReadNum = 0;

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the analytics library can time how long this page
        // stays visible.
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The member is reloaded from the local database on every resume, so edits made on other
        // screens show up on return. showInfo reads its fields directly.
        memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
        noReadNum = 0;
        showInfo();
        // Only the order-count request starts here. The rent-info, wallet and message requests
        // start from its success branch, so if it fails none of them run.
        customerAndRenterOrderNum();
    }

    private void simpleRentMyInfo() {
        CollectionHelper.getInstance().getSimpleRentDao().rentMyInfo(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only a what value of 1 is acted on. Any other value goes only to the base
                // handler.
                switch (msg.what) {
                    case 1:
                        RentInfoResponse response = (RentInfoResponse) msg.obj;
                        rentInfo = response.result;
                        rentStatus.setText(rentMap.get(rentInfo.imgVerifyStatus));
                        // The rent info is cached locally after the status label is set, in
                        // addition to being kept in the rentInfo field.
                        RentInfoDb.getInstance(context).saveRentInfo(rentInfo);
                        break;
                }

            }
        });
    }

    private void showInfo() {
        // A sex code of 0 picks the female icon, and any other value picks the male icon.
        sexIco.setBackgroundResource(memberInfo.sex == 0 ? R.drawable.female_ico : R.drawable.male_ico);
        // Falls back to the numeric userId when the nickname is empty.
        name.setText(!memberInfo.nick.equals("") ? memberInfo.nick : memberInfo.userId + "");
        rentId.setText("租号：" + memberInfo.userId);
        // The bundled default logo is drawn with rounded corners first. It stays visible if there
        // is no image URL or the download fails, because onLoadFailed leaves the view alone.
        mineLogo.setImageBitmap(toRoundCorner(BitmapFactory.decodeResource(getResources(), R.drawable.mine_logo_big), 2));
        // Before loading, the "YM0000" token in the stored URL is replaced with "240X240". For
        // example, ".../a_YM0000.jpg" becomes ".../a_240X240.jpg".
        if (!memberInfo.image.equals(""))
            RMApplication.bitmapUtils.display(
                    mineLogo,
                    memberInfo.image.replace("YM0000", "240X240"),
                    new BitmapLoadCallBack<View>() {

                        @Override
                        public void onLoadCompleted(View arg0, String arg1, Bitmap arg2, BitmapDisplayConfig arg3,
                                                    BitmapLoadFrom arg4) {
                            ((ImageView) arg0).setImageBitmap(toRoundCorner(arg2, 2));
                        }

                        @Override
                        public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
                        }
                    });

        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the header does not
        // shift when idAttest is not 1.
        authenIco.setVisibility(memberInfo.idAttest == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void customerAndRenterOrderNum() {
        CollectionHelper.getInstance().getUserOrderDao().customerAndRenterOrderNum(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        OrderNumberResponse response = (OrderNumberResponse) msg.obj;

                        // Each badge is hidden first and shown only for a positive count, so a
                        // zero from this reply clears a badge left over from an earlier resume.
                        customerNumber.setVisibility(View.GONE);
                        if (response.result.customerOrderNum > 0) {
                            customerNumber.setVisibility(View.VISIBLE);
                            customerNumber.setText(response.result.customerOrderNum + "");
                        }

                        renterNumber.setVisibility(View.GONE);
                        if (response.result.renterOrderNum > 0) {
                            renterNumber.setVisibility(View.VISIBLE);
                            renterNumber.setText(response.result.renterOrderNum + "");
                        }
                        // Worked example: with 2 customer orders and 1 renter order, noReadNum
                        // goes from 0 to 3, and 3 is broadcast. getMyNewMsg later adds its own
                        // count and broadcasts again.
                        noReadNum += response.result.customerOrderNum + response.result.renterOrderNum;

                        Intent intent = new Intent("updateBottom");
                        // Index 3 together with the running total in the intent is what the
                        // "updateBottom" receiver gets for this page's tab.
                        intent.putExtra("index", 3);
                        intent.putExtra("noReadNum", noReadNum);
                        sendBroadcast(intent);

                        simpleRentMyInfo();

                        walletAndPop();

                        getMyNewMsg();
                        break;
                }

            }
        });
    }

    private void getMyNewMsg() {
        CollectionHelper.getInstance().getInteractiveDao().myDynNewMsg(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        DynNewMsgResponse response = (DynNewMsgResponse) msg.obj;
                        DynNewMsg dynNewMsg = response.result;

                        // The count is added before the badge is updated. Continuing the example,
                        // 4 new messages raise noReadNum from 3 to 7, and the second broadcast
                        // carries 7.
                        noReadNum += dynNewMsg.noReadNum;
                        photoNumber.setVisibility(View.GONE);
                        if (dynNewMsg.noReadNum > 0) {
                            photoNumber.setVisibility(View.VISIBLE);
                            photoNumber.setText(dynNewMsg.noReadNum + "");
                        }
                        Intent intent = new Intent("updateBottom");
                        intent.putExtra("index", 3);
                        intent.putExtra("noReadNum", noReadNum);
                        sendBroadcast(intent);

                        break;
                }
            }
        });
    }

    private void walletAndPop() {
        CollectionHelper.getInstance().getMemberDao().walletAndPop(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        WalletAndPopResponse response = (WalletAndPopResponse) msg.obj;

                        // Both amounts are shown with exactly two decimals, so a wallet value of
                        // 12.5 appears as "12.50".
                        walletPrice.setText(String.format("%.2f", response.result.wallet));
                        frozenWalletPrice.setText(String.format("%.2f", response.result.frozenWallet));
                        popularity.setText(response.result.popularity + "");

                        break;
                }
            }
        });
    }

    @OnClick(R.id.my_purse)
    void myPurse(View v) {
        startActivity(new Intent(context, MyPurseActivity.class));
    }

    @OnClick(R.id.my_frozen)
    void myFrozen(View v) {
        Intent intent = new Intent(context, PriceDetailsActivity.class);
        // PriceDetailsActivity receives isFrozen set to true, so it opens for the frozen balance.
        // The my_purse click goes to MyPurseActivity instead.
        intent.putExtra("isFrozen", true);
        startActivity(intent);
    }

    @OnClick({R.id.top_info_relative, R.id.mine_member_relative, R.id.mine_info_relative, R.id.mine_top_relative,
            R.id.mine_photo_relative, R.id.mine_skill_relative, R.id.mine_yue_relative, R.id.mine_zu_relative,
            R.id.mine_collect_relative, R.id.mine_phone_relative, R.id.mine_authen_relative, R.id.mine_share_relative,
            R.id.mine_password_relative, R.id.mine_feedback_relative, R.id.user_addr_relative, R.id.mine_more_relative, R.id.exit})
    void btnClick(View v) {
        switch (v.getId()) {
            case R.id.top_info_relative:
                // When rentInfo has not loaded yet, the tap is ignored. An empty phone number
                // sends the member to phone binding first. Otherwise the profile screen opens with
                // the cached memberInfo.
                if (rentInfo != null) {
                    if (rentInfo.phoneNum.equals("")) {
                        startActivity(new Intent(context, BangPhoneActivity.class));
                    } else {
                        Intent intent = new Intent(context, MemberInfoActivity.class);
                        intent.putExtra("memberInfo", memberInfo);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.mine_member_relative:
                startActivity(new Intent(context, VipManagerActivity.class));
                break;

            case R.id.mine_info_relative:
                // The rent-info editor opens only after the server reports success for the
                // completeness check, in checkInfoIsFull.
                checkInfoIsFull();
                break;

            case R.id.mine_top_relative:
                submitIndexGoTop();
                break;

            case R.id.mine_photo_relative:
                startActivity(new Intent(context, MinePhotosActivity.class));
                break;

            case R.id.mine_skill_relative:
                startActivity(new Intent(context, MySkillActivity.class));
                break;

            case R.id.user_addr_relative:
                Intent intentAddress = new Intent(context, UserAddressActivity.class);
                // UserAddressActivity receives a finish extra of 1.
                intentAddress.putExtra("finish", 1);
                startActivity(intentAddress);
                break;

            case R.id.mine_yue_relative:
                Intent intent = new Intent(context, OrderActivity.class);
                // Order tag 1 opens the customer order list. Tag 2, below, opens the renter order
                // list and expects a result.
                intent.putExtra("orderTag", 1);
                startActivity(intent);
                break;
            case R.id.mine_zu_relative:
                Intent intentOrder = new Intent(context, OrderActivity.class);
                intentOrder.putExtra("orderTag", 2);
                // Uses request code 100, the same code as the top-up payment screen. A result code
                // of 2 from either one sends "setTop" in onActivityResult.
                startActivityForResult(intentOrder, 100);
                break;

            case R.id.mine_collect_relative:
                startActivity(new Intent(context, CollectActivity.class));
                break;

            case R.id.mine_phone_relative:
                if (rentInfo != null) {
                    Intent intentPhone = new Intent(context, BangPhoneActivity.class);
                    intentPhone.putExtra("phoneNum", rentInfo.phoneNum);
                    // The current phone number goes to the binding screen along with isFinish set
                    // to true.
                    intentPhone.putExtra("isFinish", true);
                    startActivity(intentPhone);
                }
                break;

            case R.id.mine_authen_relative:
                startActivity(new Intent(context, RealNameAuthActivity.class));
                break;
            case R.id.mine_share_relative:
                // Both the profile and the rent info must be loaded. The share template comes from
                // the server, and the popup opens only when that reply succeeds.
                if (memberInfo != null && rentInfo != null)
                    CollectionHelper.getInstance().getManagerDao().memberInfoConf(new CallBackHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            switch (msg.what) {
                                case 1:
                                    ShareResponse response = (ShareResponse) msg.obj;
                                    ShareItem shareItem = response.result;
                                    // The share link is the render page for this userId, with the
                                    // template id as the sharetextId query value.
                                    String sharedUrl = GlobalConfig.SERVER_URL + "render/" + memberInfo.userId + ".html?sharetextId=" + shareItem.sharetextId;
                                    // Fills the template's placeholders in order: {userId}, then
                                    // {nick}, with "我" when the nickname is empty, then {price}
                                    // from the rent info.
                                    String sharedName = shareItem.text.replace("{userId}", memberInfo.userId + "");
                                    sharedName = sharedName.replace("{nick}", memberInfo.nick.equals("") ? "我" : memberInfo.nick);
                                    String content = "暂无出租服务";
                                    if (rentInfo == null)
                                        sharedName = sharedName.replace("{price}", "0");
                                    else {
                                        sharedName = sharedName.replace("{price}", rentInfo.price);

                                        if (!rentInfo.serviceTags.equals("")) {
                                            // 去掉首尾的 #，其余的 # 换成逗号
                                            content = rentInfo.serviceTags.substring(1, rentInfo.serviceTags.length() - 1);
                                            content = "出租范围：" + content.replace("#", ",");
                                        } else if (!rentInfo.serviceScope.equals("")) {
                                            content = "出租范围：" + rentInfo.serviceScope;
                                        }
                                    }

                                    // The share card's image comes from memberInfo.singleImage,
                                    // and the popup is anchored to the logo view.
                                    UMImage umImage = new UMImage(context, memberInfo.singleImage);
                                    new SharePW(MineManagerActivity.this, mineLogo, umImage, sharedName, content, sharedUrl);
                                    break;
                            }
                        }
                    });
                break;

            case R.id.mine_password_relative:
                startActivity(new Intent(context, ModifyPassWordActivity.class));
                break;

            case R.id.mine_feedback_relative:
                startActivity(new Intent(context, FeedbackListActivity.class));
                break;

            case R.id.mine_more_relative:
                startActivity(new Intent(context, MineMoreActivity.class));
                break;

            case R.id.exit:
                // The local session is cleared only after the server confirms the logout. On
                // failure nothing local changes.
                CollectionHelper.getInstance().getLoginDao().loginOut(userId, sessionId,
                        new CallBackHandler(this) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                switch (msg.what) {
                                    case 1:
                                        MineInfoDb.getInstance(context).deleteMemberInfo(userId);

                                        // Marks the app as logged out, closes the chat connection,
                                        // notifies any "logout" receivers, and blanks the stored
                                        // session id.
                                        PreferenceUtil.saveIntValue(context, "isLogin", 0);
                                        XmppConnection.getInstance().closeConnection();

                                        sendBroadcast(new Intent("logout"));
                                        PreferenceUtil.saveStringValue(context, "sessionId", "");
                                        // Assumes this screen is hosted in an ActivityGroup. The
                                        // group's conn_container is emptied and then filled with
                                        // the decor view of HomeActivity, started through the
                                        // group's local activity manager.
                                        ActivityGroup activityGroup = (ActivityGroup) getParent();
                                        LinearLayout conn_container = (LinearLayout) activityGroup.findViewById(R.id.conn_container);
                                        Intent intent = new Intent(MineManagerActivity.this, HomeActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        conn_container.removeAllViews(); // 移除
                                        conn_container.addView(activityGroup
                                                .getLocalActivityManager().startActivity("2130837712",
                                                        intent).getDecorView(), layoutParams);
                                        break;
                                }
                            }
                        });

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 with result 2 means a screen opened with request code 100 reported success, so
        // "setTop" is broadcast. Any other result goes to the base class and to the SSO handler
        // registered for that request code, if there is one.
        if (requestCode == 100 && resultCode == 2) {
            sendBroadcast(new Intent("setTop"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
            if (ssoHandler != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    private void checkInfoIsFull() {
        CollectionHelper.getInstance().getMemberDao().checkInfoIsFull(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        startActivity(new Intent(context, RentInfoActivity.class));
                        break;
                }
            }
        });
    }

    private void submitIndexGoTop() {
        CollectionHelper.getInstance().getSimpleRentDao().submitIndexGoTop(userId, sessionId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        GoTopResponse response = (GoTopResponse) msg.obj;
                        // The server's topStatus picks the flow. A value of 2 allows a free
                        // refresh after confirmation, and 1 requires paying a fee first. Any other
                        // value does nothing.
                        if (response.result.topStatus == 2) {
                            // 表示可以直接刷新一次。
                            payedIndexGoTop(response.result.indexGoTopId);
                        } else if (response.result.topStatus == 1) {
                            // 需要支付置顶费用
                            payIndexGoTop(response.result.indexGoTopId);
                        }
                        break;
                }
            }
        });
    }

    private void payIndexGoTop(final long indexGoTopId) {
        CollectionHelper.getInstance().getSimpleRentDao().payIndexGoTop(userId, sessionId, indexGoTopId, new CallBackHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        final TranOrderResponse response = (TranOrderResponse) msg.obj;
                        // The dialog shows the fee from the payment order. Confirming opens
                        // IntermediaryFeeActivity with that order for result 100, and success
                        // comes back through onActivityResult as "setTop". Cancelling does
                        // nothing.
                        new TextViewPW(MineManagerActivity.this, mineLogo, "置顶", "温馨提示:置顶功能是将您在广场的信息显示在顶部，该功能需要花费" + response.result.totalMoney + "元服务费。", new TextViewPW.CallBack() {
                            @Override
                            public void sureBack() {
                                Intent intent = new Intent(context, IntermediaryFeeActivity.class);
                                intent.putExtra("tranOrder", response.result);
                                startActivityForResult(intent, 100);
                            }

                            @Override
                            public void cancelBack() {

                            }
                        });

                        break;
                }
            }
        });
    }

    private void payedIndexGoTop(final long indexGoTopId) {
        // The confirmation dialog is shown before any request is made. The free refresh is sent to
        // the server only when the member confirms.
        new TextViewPW(this, mineLogo, "置顶", "温馨提示:您每天可以免费刷新一次，确认刷新吗！", new TextViewPW.CallBack() {
            @Override
            public void sureBack() {
                CollectionHelper.getInstance().getSimpleRentDao().payedIndexGoTop(userId, sessionId, indexGoTopId, new CallBackHandler(context) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 1:
                                // The broadcast and toast happen only after the server accepts the
                                // refresh, so a failed refresh leaves the listing order and the
                                // page unchanged.
                                sendBroadcast(new Intent("setTop"));
                                SCToastUtil.showToast(context, "已为您置顶");
                                break;
                        }
                    }
                });
            }

            @Override
            public void cancelBack() {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listeners held in mController's config once this screen is destroyed.
        mController.getConfig().cleanListeners();
    }

}
