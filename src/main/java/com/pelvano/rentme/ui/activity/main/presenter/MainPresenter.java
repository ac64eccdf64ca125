/*
 * Issues the main screen's background requests through a BaseDataManager: feature switches, common
 * info, upgrade check, IM account and chats, member lookups, order and message counts, blocked
 * people and a location upload. Each method wraps the manager call in getResult and forwards the
 * typed result to one MainView callback, so attachView must run before responses arrive. Only
 * functionSwitch is sent with true and a loading message; the rest pass false and an empty string.
 * Two list requests turn an HttpTimeException with code -1 into a dedicated no-data callback.
 */
package com.pelvano.rentme.ui.activity.main.presenter;

import android.content.Context;

import com.alibaba.mobileim.conversation.YWMessage;
import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.DynNewMsg;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.OrderNumber;
import com.pelvano.rentme.entry.PrivateChat;
import com.pelvano.rentme.entry.ServiceMoney;
import com.pelvano.rentme.entry.ShieldPerson;
import com.pelvano.rentme.entry.UseSendRedPage;
import com.pelvano.rentme.im.CustomMessageBody;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.main.view.MainView;

import java.util.List;

public class MainPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private MainView mainView;

    public MainPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast is unchecked; a non-MainView argument throws ClassCastException.
        mainView = (MainView) iView;
    }

    /**
     * 功能开关
     */
    public void functionSwitch() {
        getResult(manager.functionSwitch(), new HttpOnNextListener<UseSendRedPage>() {
            @Override
            public void onNext(UseSendRedPage useSendRedPage) {
                mainView.onReturnFunctionSwitch(useSendRedPage);
            }
        }, mContext, true, "正在获取配置信息...");
    }


    public void staticCommonInfo() {
        getResult(manager.staticCommonInfo(), new HttpOnNextListener<ServiceMoney>() {
            @Override
            public void onNext(ServiceMoney serviceMoney) {
                mainView.onReturnServiceMoney(serviceMoney);
            }
        }, mContext, false, "");
    }

    /**
     * 检查APP是否有更新
     *
     * @param type 客户端类型
     */
    public void appUpgrade(int type) {
        // The type argument is forwarded to the manager unchanged; this class never inspects the
        // returned AppVersion.
        getResult(manager.appUpgrade(type), new HttpOnNextListener<AppVersion>() {
            @Override
            public void onNext(AppVersion appVersion) {
                mainView.onReturnAppVersion(appVersion);
            }
        }, mContext, false, "");
    }

    /**
     * 获取阿里百川账号信息
     */
    public void myImAccountInfo(int contacts) {
        // The contacts value is passed through unchanged. LoginPresenter makes the same request
        // but reports to LoginView instead.
        getResult(manager.myImAccountInfo(contacts), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                mainView.onReturnAccount(imAccount);
            }
        }, mContext, false, "");
    }

    /**
     * 获取我的第三方会话列表
     */
    public void thirdChatList(int pageNumber, int pageSize) {
        // pageNumber and pageSize go straight to the manager. No paging state is kept here, so the
        // caller tracks which page comes next.
        getResult(manager.thirdChatList(pageNumber, pageSize), new HttpOnNextListener<List<PrivateChat>>() {
            @Override
            public void onNext(List<PrivateChat> privateChats) {
                mainView.onReturnChatList(privateChats);
            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException whose getCode() is -1 triggers noDataChatList. Any
                // other error, including other codes, reaches no view callback from this override.
                if (e instanceof HttpTimeException) {
                    HttpTimeException t = (HttpTimeException) e;
                    if (t.getCode() == -1) {
                        mainView.noDataChatList();
                    }
                }
            }
        }, mContext, false, "");
    }

    /**
     * 获取聊天用户信息
     */
    public void otherInfo(final PrivateChat privateChat) {
        // privateChat must be non-null, since getUserId is called before the request. The listener
        // captures it and passes it back alongside the MemberInfo, letting the view pair each
        // answer with the chat it asked about.
        getResult(manager.otherInfo(privateChat.getUserId()), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                mainView.onReturnMember(memberInfo, privateChat);
            }
        }, mContext, false, "");
    }


    /**
     * 查看其他用户信息
     */
    public void otherInfo(final long otherId, final YWMessage ymMessage, final CustomMessageBody body, final int unreadCount) {
        // Only otherId is sent. The message, body and unread count are held by the listener and
        // passed back untouched with the MemberInfo, so concurrent lookups each return their own
        // context.
        getResult(manager.otherInfo(otherId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                mainView.onReturnMember(memberInfo, ymMessage, body, unreadCount);
            }
        }, mContext, false, "");
    }


    /**
     * 客户端首页上方的订单数量显示
     */
    public void customerAndRenterOrderNum() {
        // OrderNumber goes to onReturnOrderNumber; renterOrderNum below reports through a separate
        // OrderCount callback.
        getResult(manager.customerAndRenterOrderNum(), new HttpOnNextListener<OrderNumber>() {
            @Override
            public void onNext(OrderNumber orderNumber) {
                mainView.onReturnOrderNumber(orderNumber);
            }
        }, mContext, false, "");
    }

    /**
     * 获取我的动态条数
     */
    public void myDynNewMsg() {
        getResult(manager.myDynNewMsg(), new HttpOnNextListener<DynNewMsg>() {
            @Override
            public void onNext(DynNewMsg dynNewMsg) {
                mainView.onReturnDynNewMsg(dynNewMsg);
            }
        }, mContext, false, "");
    }


    /**
     * 客户端首页上方的承租订单的不同状态数量显示
     */
    public void renterOrderNum() {
        getResult(manager.renterOrderNum(), new HttpOnNextListener<OrderCount>() {
            @Override
            public void onNext(OrderCount count) {
                mainView.onReturnOrderCount(count);
            }
        }, mContext, false, "");
    }


    /**
     * 获取屏蔽人列表
     */
    public void shieldPersonList() {
        getResult(manager.shieldPersonList(), new HttpOnNextListener<List<ShieldPerson>>() {
            @Override
            public void onNext(List<ShieldPerson> shieldPeople) {
                mainView.onReturnShieldList(shieldPeople);
            }

            @Override
            public void onError(Throwable e) {
                // Follows the same -1 rule as thirdChatList: that code yields
                // onReturnShieldNoData, and other failures get no callback here.
                if (e instanceof HttpTimeException) {
                    HttpTimeException t = (HttpTimeException) e;
                    if (t.getCode() == -1) {
                        mainView.onReturnShieldNoData();
                    }
                }
            }
        }, mContext, false, "");
    }


    /**
     * 上传坐标
     */
    public void upCoordinate(String lat, String lon) {
        // This is a raw listener with an empty onNext: the coordinates are sent and the response
        // is not passed to the view.
        getResult(manager.upCoordinate(lat, lon), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }
        }, mContext, false, "");
    }


}
