/*
 * Runs the server requests behind the MineView screen. Each public method passes one
 * BaseDataManager call and an HttpOnNextListener to the inherited getResult, and that listener's
 * onNext forwards the parsed result to exactly one MineView callback. Nothing is kept between
 * requests, so the methods can be called in any order, but attachView must run first because every
 * listener reads mineView when a result arrives. Only the member-info, go-top lookup and set-top
 * requests pass true with a progress text; all the others pass false and an empty text.
 */
package com.pelvano.rentme.ui.fragment.mine.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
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
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.mine.view.MineView;

import java.util.List;

public class MinePresenter extends BasePresenter {

    /**
     * Stays null until attachView runs, so a result delivered before that would throw
     * NullPointerException inside onNext.
     */
    private MineView mineView;
    /**
     * Handed to every getResult call together with its listener.
     */
    private Context mContext;
    private BaseDataManager manager;


    public MinePresenter(Context mContext) {
        super();
        this.mContext = mContext;
        // One manager per presenter, and nothing reassigns it; every request method builds its
        // call from this instance.
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if any IView other than a MineView is attached, so
        // only screens implementing MineView can use this presenter.
        mineView = (MineView) view;
    }

    /**
     * 查询我的会员信息
     */
    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                mineView.onReturnMyMemberInfo(memberInfo);
            }
        }, mContext, true, "正在加载个人信息...");
    }

    /**
     * 我的租务信息
     */
    public void myInfo() {
        getResult(manager.myInfo(), new HttpOnNextListener<RentInfo>() {
            @Override
            public void onNext(RentInfo rentInfo) {
                mineView.onReturnRentInfo(rentInfo);
            }

            // Adds no handling of its own, so a failure here is treated exactly as in the methods
            // that do not override onError.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }, mContext, false, "");
    }

    /**
     * 发现模块小红点
     */
    public void myDynNewMsg() {
        getResult(manager.myDynNewMsg(), new HttpOnNextListener<DynNewMsg>() {
            @Override
            public void onNext(DynNewMsg dynNewMsg) {
                mineView.onReturnDynNewMsg(dynNewMsg);
            }
        }, mContext, false, "");
    }

    /**
     * 查询实名认证状态
     */
    public void realNameVerifyStatus() {
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo realNameAuthInfo) {
                mineView.onReturnAuthInfo(realNameAuthInfo);
            }
        }, mContext, false, "");
    }

    /**
     * 查询是否置顶信息
     */
    public void walletAndPop() {
        getResult(manager.walletAndPop(), new HttpOnNextListener<WalletAndPop>() {
            @Override
            public void onNext(WalletAndPop walletAndPop) {
                mineView.onReturnWalletAndPop(walletAndPop);
            }
        }, mContext, false, "");
    }

    /**
     * 获取我的置顶信息
     */
    public void submitIndexGoTop() {
        getResult(manager.submitIndexGoTop(), new HttpOnNextListener<GoTop>() {
            @Override
            public void onNext(GoTop goTop) {
                mineView.onReturnGoTop(goTop);
            }
        }, mContext, true, "正在加载置顶信息...");
    }

    /**
     * 支付成功后执行置顶
     */
    public void payedIndexGoTop(long id) {
        // Raw listener type: the response body is ignored and only onReturnSetTop is signalled, so
        // the view learns that the call succeeded but receives no data.
        getResult(manager.payedIndexGoTop(id), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mineView.onReturnSetTop();
            }
        }, mContext, true, "正在置顶...");
    }

    /**
     * 生成置顶订单
     */
    public void payIndexGoTop(long orderId) {
        // Unlike payedIndexGoTop, this call returns a payload: the TranOrder built for orderId is
        // passed on through onReturnTranOrder.
        getResult(manager.payIndexGoTop(orderId), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                mineView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    /**
     * 客户或租客订单数量
     */

    public void customerAndRenterOrderNum() {
        getResult(manager.customerAndRenterOrderNum(), new HttpOnNextListener<OrderNumber>() {
            @Override
            public void onNext(OrderNumber orderNumber) {
                mineView.onReturnOrderNumber(orderNumber);
            }
        }, mContext, false, "");
    }

    /**
     * 租客的接单数量
     */
    public void renterOrderNum() {
        getResult(manager.renterOrderNum(), new HttpOnNextListener<OrderCount>() {
            @Override
            public void onNext(OrderCount orderCount) {
                mineView.onReturnOrderCount(orderCount);
            }
        }, mContext, false, "");
    }

    /**
     * 动态功能列表
     */
    public void dynFunctionList() {
        // The list is forwarded as received, with no filtering or copying in this class.
        getResult(manager.dynFunctionList(), new HttpOnNextListener<List<DynFunction>>() {
            @Override
            public void onNext(List<DynFunction> dynFunctions) {
                mineView.onReturnDynFuncs(dynFunctions);
            }
        }, mContext, false, "");
    }

    /**
     * 获取分享信息
     */
    public void memberInfoConf() {
        getResult(manager.memberInfoConf(), new HttpOnNextListener<ShareItem>() {
            @Override
            public void onNext(ShareItem shareItem) {
                mineView.onReturnShareItem(shareItem);
            }
        }, mContext, false, "");
    }
}
