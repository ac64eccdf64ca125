/*
 * Shows the member's orders as a paged list with status tabs, split by the orderTag extra into
 * services bought (1) and sold (2), and turns row button taps into presenter calls. Each refresh
 * or page first asks the presenter for per-status counts; onReturnOrderCount fills the count
 * badges and only then requests the list page for pageNo and orderStatus, whose rows
 * onReturnOrderList appends. Row actions read the shared userOrder, set on every tap, so presenter
 * callbacks act on the last tapped order. A successful agreement chains member, IM account and
 * roster calls to add the other user as a contact.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.MyDecoration;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.im.ContactService;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.order.presenter.OrderPresenter;
import com.pelvano.rentme.ui.activity.order.view.OrderView;
import com.pelvano.rentme.ui.activity.person.VipManagerActivity;
import com.pelvano.rentme.ui.adapter.OrderListAdapter;
import com.pelvano.rentme.windows.OrderRemindPW;
import com.pelvano.rentme.windows.ReceiveRedPW;
import com.pelvano.rentme.windows.RedRemindPW;
import com.pelvano.rentme.windows.TextViewPW;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 订单列表
 */
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderView {


    /**
     * Filled by OrderActivity$$ViewBinder, so these fields must stay non-private and keep their
     * names and types.
     */
    TextView title;
    RecyclerView orderList;
    SwipeRefreshLayout swipeRefreshWidget;
    LinearLayout allOrderLinear;
    TextView waitReceiveNum;
    TextView waitPayNum;
    TextView waitMeetNum;
    TextView completeNum;


    private OrderListAdapter adapter;
    private MemberInfoDb memberInfoDb;
    private Realm realm;

    /**
     * 1 selects the customer calls, 2 the renter calls; any other value leaves the title unset and
     * makes getOrderList request nothing.
     */
    private int orderTag = 0;
    /**
     * Status filter passed with pageNo to the list call; each tab in onViewClicked sets its own
     * value, and -100 is the all-orders tab.
     */
    private int orderStatus = -100;
    /**
     * One-based page index: updateList resets it to 1 and each load-more request increments it
     * before fetching.
     */
    private int pageNo = 1;
    /**
     * Currently selected tab; must be non-null before onViewClicked runs for any tab, which init
     * ensures.
     */
    private View selectView;

    private UserOrderIpiVo userOrder;//选中的订单
    /**
     * Blocks repeated agree() calls while one is in flight. agree() clears it, and updateList,
     * onReturnApply and onReturnRoster set it again, as does closing the agree popups (agreeAgain)
     * and opening the answer page.
     */
    private boolean isAgree = true;
    // 同意的提示关掉了（没有同意也一样），同意按钮还能再点
    private final PopupWindow.OnDismissListener agreeAgain = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            isAgree = true;
        }
    };
    /**
     * Read from the local Realm cache in init and reread after the membership page returns; toPay
     * uses its member type.
     */
    private MemberInfo myInfo;
    /**
     * Other party of the last agreed order, looked up in onReturnApply to decide whether the
     * contact chain is needed.
     */
    private MemberInfo otherInfo;





    /**
     * The tag lands in the "orderTag" extra that init reads back, defaulting to 0 when absent.
     */
    public static void forIntent(RxAppCompatActivity context, int orderTag) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("orderTag", orderTag);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start/end and resume/pause analytics calls are paired with onPause so each visit is
        // recorded as one page session.
        MobclickAgent.onPageStart("OrderActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        memberInfoDb = null;
        // The Realm instance opened in init is closed here; MemberInfoDb is dropped first because
        // it holds that instance.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_order;
    }

    @Override
    public void initPresenter() {
        // The presenter is created and started before the view is attached, so its callbacks have
        // a view only after this method finishes.
        mPresenter = new OrderPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public void init() {
        // Realm.getDefaultInstance opens an instance that must be closed, which onDestroy does.
        realm = Realm.getDefaultInstance();
        memberInfoDb = new MemberInfoDb(realm);
        orderTag = getIntent().getIntExtra("orderTag", 0);
        myInfo = memberInfoDb.getMemberInfo(userId);
        // The title changes only for tags 1 and 2; for any other tag the layout's own text
        // remains.
        if (orderTag==1){
            title.setText("我购买的服务");
        }else if (orderTag==2){
            title.setText("我出售的服务");
        }
        // The spinner is stopped right after the reload is requested, so it does not wait for the
        // server reply.
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateList();
                swipeRefreshWidget.setRefreshing(false);
            }
        });
        adapter = new OrderListAdapter(new ArrayList<>(), orderTag);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        orderList.addItemDecoration(new MyDecoration(this, 0, 20, getResources().getColor(R.color.backgroundColor)));
        orderList.setAdapter(adapter);
        // Enables load-more with a page size of 10; when a page comes back empty onReturnNoOrder
        // stops it until updateList reopens it.
        adapter.openLoadMore(10);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incrementing before the fetch means the counts are fetched again and then page
                // pageNo is appended to the current rows.
                pageNo++;
                getOrderList();
            }
        });
        orderList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a touch resolved to no adapter position, which would otherwise
                // index the list with -1.
                if ((position == -1)) {
                    return;
                }
                // The tapped row becomes the shared userOrder that every later action and
                // presenter callback reads.
                userOrder = OrderActivity.this.adapter.getItem(position);
                if (userOrder.getOrderCategory() == 3) {
                    SCToastUtil.showToast(OrderActivity.this, "技能功能已下架，无法查看订单");
                }else if (userOrder.getOrderCategory()==8){//有奖回答
                    gotoAnswer();
                }  else {
                    // 详情里改了订单（setResult(2)），回来时刷新列表
                    startActivityForResult(new Intent(OrderActivity.this, OrderDetailsActivity.class)
                            .putExtra("number", userOrder.getNumber()).putExtra("orderTag", orderTag), 1320);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Buttons are told apart by their visible label, so a label changed in
                // OrderListAdapter or its layout silently stops matching any branch here.
                userOrder = OrderActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.left_btn:
                        TextView leftBtn = ViewHolder.get(view, R.id.left_btn);
                        if (TextUtils.equals(leftBtn.getText().toString(), "删除订单")) {
                            deleteOrder();
                        } else if (TextUtils.equals(leftBtn.getText().toString(), "申请退款")
                                || TextUtils.equals(leftBtn.getText().toString(), "继续申请")) {
                            OrderAppealActivity.forIntent(OrderActivity.this, orderTag, userOrder.getNumber());
                        } else if (TextUtils.equals(leftBtn.getText().toString(), "拒绝退款")) {
                            OrderAppealActivity.forIntent(OrderActivity.this, orderTag, userOrder.getNumber());
                        } else if (TextUtils.equals(leftBtn.getText().toString(), "拒绝预约")
                                || TextUtils.equals(leftBtn.getText().toString(), "拒绝邀约")
                                || TextUtils.equals(leftBtn.getText().toString(), "拒绝申请")
                                || TextUtils.equals(leftBtn.getText().toString(), "拒绝红包")) {
                            // The two false flags select the plain refusal; the refuse-answer
                            // branch below passes true as the first flag. On success the chat list
                            // is told to refresh and this list reloads.
                            RefuseOrderActivity.forIntent(OrderActivity.this, userOrder.getNumber(), false, false, userOrder.getUserId(), new RefuseOrderActivity.RefuseBack() {
                                @Override
                                public void callBack() {
                                    SCToastUtil.showToast(context, "已向对方发送拒绝信息");
                                    sendBroadcast(new Intent("rentme_updateChatList"));
                                    updateList();
                                }
                            });
                        } else if (TextUtils.equals(leftBtn.getText().toString(), "拒绝回答")) {
                            RefuseOrderActivity.forIntent(OrderActivity.this, userOrder.getNumber(), true, false, userOrder.getUserId(), new RefuseOrderActivity.RefuseBack() {
                                @Override
                                public void callBack() {
                                    SCToastUtil.showToast(context, "已向对方发送拒绝信息");
                                    sendBroadcast(new Intent("rentme_updateChatList"));
                                    updateList();
                                }
                            });
                        } else if (TextUtils.equals(leftBtn.getText().toString(), "对方未到达")){
                            // Reported as not arrived; the reply comes back through onReturnNo,
                            // which reloads the list.
                            mPresenter.noArrive(userOrder.getNumber());
                        }
                        break;
                    case R.id.right_btn:
                        TextView rightBtn = ViewHolder.get(view, R.id.right_btn);
                        if (TextUtils.equals(rightBtn.getText().toString(), "立即支付")) {
                            toPay();
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "完成订单")) {
                            mPresenter.finishOrder(userOrder.getNumber());
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "接收红包")
                                || TextUtils.equals(rightBtn.getText().toString(), "同意预约")
                                || TextUtils.equals(rightBtn.getText().toString(), "同意邀约")
                                || TextUtils.equals(rightBtn.getText().toString(), "同意回答")
                                || TextUtils.equals(rightBtn.getText().toString(), "同意申请")) {
                            agree();
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "删除订单")) {
                            deleteOrder();
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "同意退款")) {
                            mPresenter.renterOrderAgreeRefundExplain(userOrder.getNumber());
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "支付给TA")) {
                            mPresenter.customerOrderAgreeRefundExplain(userOrder.getNumber());

                        } else if (TextUtils.equals(rightBtn.getText().toString(), "支付定金")) {
                            // Confirming starts the deposit chain: realNameVerifyStatus, then
                            // onReturnAuthInfo or onReturnAuthInfoNoData, paySincerityMoney,
                            // onReturnUserOrderSincerity and finally the payment order. Cancelling
                            // does nothing.
                            new TextViewPW(OrderActivity.this, title, "支付定金", "支付定金后，若对方已到达指定地点而您取消了订单，平台将扣除部分违约金给对方。", new TextViewPW.CallBack() {
                                @Override
                                public void sureBack() {
                                    //认证判断结束后获取支付单号成功会回调onReturnUserOrderSincerity
                                    mPresenter.realNameVerifyStatus();
                                }

                                @Override
                                public void cancelBack() {

                                }
                            });
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "到达地点")) {
                            mPresenter.sureArrive(userOrder.getNumber());
                        } else if (TextUtils.equals(rightBtn.getText().toString(), "对方已到达，确认完成")) {
                            // This confirmation is anchored to the tapped button, whereas the
                            // other popups anchor to the title view.
                            new TextViewPW(OrderActivity.this, view, "完成订单", "完成订单后，系统将会给对方打钱，请再次确认！", new TextViewPW.CallBack() {
                                @Override
                                public void sureBack() {
                                    mPresenter.finishOrder(userOrder.getNumber());
                                }

                                @Override
                                public void cancelBack() {

                                }
                            });
                        }
                        break;
                }
            }
        });
        // selectView is assigned in the argument so the first call deselects and reselects the
        // same tab instead of dereferencing null, then loads the all-orders tab.
        onViewClicked(selectView = allOrderLinear);
    }

    public void onViewClicked(View view) {
        // The back button is not a tab, so it leaves the current selection alone.
        if (view.getId() != R.id.header_back) {
            selectView.setSelected(false);
            view.setSelected(true);
            selectView = view;
        }
        // Every tab sets orderStatus and restarts from page 1 through updateList; the back button
        // only closes the screen.
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.all_order_linear:
                orderStatus = -100;
                updateList();
                break;
            case R.id.wait_receive_linear:
                orderStatus = 0;
                updateList();
                break;
            case R.id.wait_pay_linear:
                orderStatus = 1101;
                updateList();
                break;
            case R.id.wait_meet_linear:
                orderStatus = 1102;
                updateList();
                break;
            case R.id.complete_linear:
                orderStatus = 1103;
                updateList();
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of these result pairs means the order changed on another screen, so the chat list
        // is told to refresh and this list reloads from page 1.
        if (requestCode == Config.ORDER_DETAIL_REQUEST && resultCode == Config.ORDER_DETAIL_RESULT) {
            sendBroadcast(new Intent("rentme_updateChatList"));
            updateList();
        } else if (requestCode == Config.ORDER_APPEAL_REQUEST && resultCode == Config.ORDER_APPEAL_RESULT) {
            sendBroadcast(new Intent("rentme_updateChatList"));
            updateList();
        } else if (requestCode == Config.INTERMEDIARY_FEE_REQUEST && resultCode == Config.INTERMEDIARY_FEE_RESULT) {
            sendBroadcast(new Intent("rentme_updateChatList"));
            updateList();
        } else if (requestCode == Config.ANSWER_ORDER_REQUEST && resultCode == Config.ANSWER_ORDER_RESULT) {
            sendBroadcast(new Intent("rentme_updateChatList"));
            updateList();
        } else if (requestCode == Config.SINGLE_IMAGE_REQUEST && resultCode == 2) {
            sendBroadcast(new Intent("rentme_updateChatList"));
            updateList();
        }else if (requestCode == Config.VIP_MANAGER_REQUEST && resultCode == Config.VIP_MANAGER_RESULT) {
            // After the membership page, myInfo is reloaded from the cache so toPay sees the new
            // member type.
            myInfo = memberInfoDb.getMemberInfo(userId);
        }else if (requestCode == 2 && resultCode == 1) {
            // getOrderList does not reset pageNo or clear rows, so the current page is fetched
            // again and appended.
            getOrderList();
        } else if (requestCode == 2 && resultCode == 10) {
            finish();
        }else if (requestCode == Config.AUTHEN_REQUEST && resultCode == Config.AUTHEN_RESULT) {//实名认证
            SCToastUtil.showToast(OrderActivity.this, "身份验证需耐心等待几分钟");
        }
    }


    /**
     * Clears the rows before fetching, so nothing is shown until the new page arrives. It also
     * releases the agree guard, so a reload after any action lets agree run again.
     */
    private void updateList() {
        pageNo = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.openLoadMore(10); // 上次翻到底（loadComplete）后，重新从第一页起还能翻页
        isAgree = true;
        getOrderList();
    }

    /**
     * This fetches the counts only; the list itself is requested from onReturnOrderCount once they
     * arrive.
     */
    private void getOrderList() {
        if (orderTag == 1) {
            mPresenter.customerOrderNum();
        } else if (orderTag == 2) {
            mPresenter.renterOrderNum();
        }
    }

    private void gotoAnswer() {
        AnswerActivity.forIntent(this, userOrder.getNumber(), orderTag);
    }

    /**
     * Any tag other than 1 takes the renter call here, unlike getOrderList, which does nothing for
     * other tags.
     */
    private void deleteOrder() {
        if (orderTag == 1) {
            mPresenter.customerDeleteOrder(userOrder.getNumber());
        } else {
            mPresenter.renterDeleteOrder(userOrder.getNumber());
        }
    }

    /**
     * Categories 3, 6, 8 (a question's red packet), 11 and 12 pay directly. Other orders depend on myInfo loaded in init.
     * Member type 1 first sees the fee popup, and cancelling it opens the membership page. Any
     * other member type takes the free order call.
     */
    public void toPay() {
        if (userOrder.getOrderCategory()==3){
            mPresenter.payOrderForUserOrderTran(userOrder.getNumber());
        }else if(userOrder.getOrderCategory()==6){
            mPresenter.payOrderForUserOrderTran(userOrder.getNumber());
        } else if (userOrder.getOrderCategory()==12||userOrder.getOrderCategory()==11||userOrder.getOrderCategory()==8){
            mPresenter.payOrderForUserOrderTran(userOrder.getNumber());
        }else{
            // myInfo is read without a null check, so the member must have been found in the cache
            // in init.
            if (myInfo.getMemberType() == 1) {
                //非会员下单
                new TextViewPW(OrderActivity.this, title, "服务费", "温馨提示:非会员下单系统将补足" +
                        PreferenceUtil.readStringValue(context, "serviceMoney") + "元信息费，" + "24小时后对方未做出响应将退回至您的钱包，开通会员可免费下单。", new TextViewPW.CallBack() {
                    @Override
                    public void sureBack() {
                        mPresenter.payOrderForUserOrderTran(userOrder.getNumber());
                    }

                    @Override
                    public void cancelBack() {
                        VipManagerActivity.forIntent(OrderActivity.this);
                    }
                });
            } else {
                mPresenter.memberFreeOrder(userOrder.getNumber());
            }
        }

    }

    private void agree() {
        // The guard drops repeat taps; each branch below either clears it or leaves a callback or
        // dismiss listener to set it true again.
        if(!isAgree)return;
        isAgree = false;
        // Categories 5 and 7 call the presenter directly, so the guard stays false until
        // onReturnApply or a list reload.
        if (userOrder.getOrderCategory() == 5) {
            mPresenter.agreeOrderApply(userOrder.getNumber());
        } else if (userOrder.getOrderCategory() == 6) {//红包
            receive();
        } else if (userOrder.getOrderCategory() == 7) {
            mPresenter.agreeOrderApply(userOrder.getNumber());
        } else if (userOrder.getOrderCategory() == 8) {//有奖回答
            // The answer page handles agreement itself, so the guard is released at once instead
            // of waiting for a presenter reply.
            isAgree = true;
            gotoAnswer();
        } else {
            // Other categories first show a reminder whose confirmation agrees. Dismissing it by
            // any route releases the guard through agreeAgain.
            new OrderRemindPW(this, title, false, new OrderRemindPW.CallBack() {
                @Override
                public void back() {
                    mPresenter.agreeOrderApply(userOrder.getNumber());
                }
            }).setOnDismissListener(agreeAgain);
        }
    }

    /**
     * Handles a red-packet order: accepting may show an extra reminder before agreeing, and
     * refusing opens the refusal page. Dismissing the popup releases the agree guard.
     */
    private void receive() {
        new ReceiveRedPW(this, title, userOrder, new ReceiveRedPW.BackCall() {
            @Override
            public void reveive() {
                // A stored value of 0 means the reminder is still wanted, so it is shown before
                // agreeing; any other value agrees at once.
                if (PreferenceUtil.readIntValue(context, "remindSelect") == 0) {
                    new RedRemindPW(OrderActivity.this, title, new RedRemindPW.CallBack() {
                        @Override
                        public void back() {
                            mPresenter.agreeOrderApply(userOrder.getNumber());
                        }
                    });
                } else {
                    mPresenter.agreeOrderApply(userOrder.getNumber());
                }
            }

            @Override
            public void refuseMoney() {
                RefuseOrderActivity.forIntent(OrderActivity.this, userOrder.getNumber(), false, false, userOrder.getUserId(), new RefuseOrderActivity.RefuseBack() {
                    @Override
                    public void callBack() {
                        SCToastUtil.showToast(context, "已向对方发送拒绝信息");
                        sendBroadcast(new Intent("rentme_updateChatList"));
                        updateList();
                    }
                });
            }
        }).setOnDismissListener(agreeAgain);
    }

    @Override
    public void onReturnOrderCount(OrderCount orderCount) {
        waitReceiveNum.setText(orderCount.getNoTakeOrderNum()+"");
        waitPayNum.setText(orderCount.getNoDownMoneyOrderNum()+"");
        waitMeetNum.setText(orderCount.getNoMeetOrderNum()+"");
        completeNum.setText(orderCount.getNoSureOrderNum()+"");

        // With an orderTag other than 1 or 2 no list is requested, and the rows stay empty.
        if(orderTag == 1){
            mPresenter.customerList(pageNo,orderStatus);
        }else if (orderTag ==2){
            mPresenter.renterList(pageNo,orderStatus);
        }
    }

    @Override
    public void onReturnOrderList(List<UserOrderIpiVo> orderList) {
        adapter.addData(orderList);
    }

    @Override
    public void onReturnNoOrder() {
        adapter.loadComplete();
    }

    @Override
    public void onReturnDeleteOrder() {
        SCToastUtil.showToast(context, "删除成功");
        // Only the first row whose number matches userOrder is removed, so the list updates
        // without another server fetch.
        Iterator<UserOrderIpiVo> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            UserOrderIpiVo userOrderIpiVo = iterator.next();
            if (TextUtils.equals(userOrderIpiVo.getNumber(), userOrder.getNumber())) {
                iterator.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();
        sendBroadcast(new Intent("rentme_updateChatList"));
    }

    @Override
    public void onReturnFinishOrder() {
        SCToastUtil.showToast(context, "操作成功");
        sendBroadcast(new Intent("rentme_updateChatList"));
        updateList();
    }

    @Override
    public void onReturnAuthInfo(RealNameAuthInfo info) {
        // checkAuth returns true only when the auth info allows going on; otherwise it prompts
        // with the given message and the deposit stops here. The no-data callback below does the
        // same with null info.
        if(AuthenActivity.checkAuth(this,title,info,"为保证资金安全，请先提交实名认证",2)){
            mPresenter.paySincerityMoney(userOrder.getNumber());
        }
    }

    @Override
    public void onReturnAuthInfoNoData() {
        if(AuthenActivity.checkAuth(this,title,null,"为保证资金安全，请先提交实名认证",2)){
            mPresenter.paySincerityMoney(userOrder.getNumber());
        }
    }

    @Override
    public void onReturnUserOrderSincerity(UserOrderIpiVo userOrderIpiVo) {
         // The sincerity reply's own order number, not userOrder's, is used to create the payment
         // order.
         mPresenter.payOrderForUserOrderTran(userOrderIpiVo.getNumber());
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        // The popup choice uses the selected userOrder's category, while the amount comes from
        // tranOrder. Category 3 shows the total and asks for confirmation; all others go straight
        // to the fee page.
        if (userOrder.getOrderCategory()==3){
            new TextViewPW(OrderActivity.this, title, "担保费", "温馨提示:交易费用" + tranOrder.getTotalMoney() +
                    "元，可放心支付，将由租我官方担保，交易完成点击确认完成，费用才会到达对方帐户，如24小时无响应，钱款将全额自动返到您的钱包。", new TextViewPW.CallBack() {
                @Override
                public void sureBack() {
                    IntermediaryFeeActivity.forIntent(OrderActivity.this, tranOrder);
                }
                @Override
                public void cancelBack() {
                }
            });
        }else {
            IntermediaryFeeActivity.forIntent(OrderActivity.this, tranOrder);
        }
    }

    @Override
    public void onReturnApply() {
        // Released before the reload and contact chain, so agree works again even if a later step
        // fails.
        isAgree = true;
        SCToastUtil.showToast(context, "操作成功");
        // The local cache decides the next step. With no cached member, the profile is fetched and
        // onReturnMemberInfo continues. With a cached member whose rstatus is not 1, the IM
        // account is fetched directly. With rstatus 1, the chain ends here.
        otherInfo = memberInfoDb.getMemberInfo(userOrder.getUserId());
        sendBroadcast(new Intent("rentme_updateChatList"));
        updateList();
        if (otherInfo == null) {
            mPresenter.otherInfo(userOrder.getUserId());
        } else if (otherInfo.getRstatus() != 1) {
            mPresenter.otherImAccountInfo(userOrder.getUserId(), 2);
        }
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        // The fetched member is cached so the next onReturnApply for this user can skip the
        // profile request.
        otherInfo = memberInfo;
        memberInfoDb.saveMember(memberInfo);
        mPresenter.otherImAccountInfo(userOrder.getUserId(), 2);
    }

    @Override
    public void onReturnImAccount(ImAccount imAccount) {
        // The contact uses the order's nickname with an empty last argument, and then rosterGoIn
        // is called for the same user.
        ContactService.addContact(MineApp.contactService, imAccount.getImUserId(), userOrder.getNick(), "");
        mPresenter.rosterGoIn(userOrder.getUserId());
    }

    @Override
    public void onReturnRoster() {
        // Setting rstatus to 1 in the cache means later agreements with this user skip the contact
        // chain in onReturnApply.
        memberInfoDb.updateRStatus(userOrder.getUserId(), 1);
        sendBroadcast(new Intent("rentme_updateFriendList"));
        isAgree = true;
    }

    @Override
    public void onReturnCustomerAgreeRefund() {
        SCToastUtil.showToast(context, "订单完成，已支付给TA");
        updateList();
    }

    @Override
    public void onReturnRenterAgreeRefund() {
        SCToastUtil.showToast(context, "已同意退款");
        updateList();
    }

    @Override
    public void onReturnFree(){
        updateList();
    }

    @Override
    public void onReturnSure(){
        updateList();
    }

    @Override
    public void onReturnNo(){
        updateList();
    }
}
