/*
 * Presenter for a one-to-one chat screen. It fetches the other party's IM account for the attached
 * FriendMagView, loads history pages through a listener the caller supplies, and sends a read
 * marker whose reply it drops. Only otherImAccountInfo depends on the view field, which stays null
 * until attachView runs.
 */
package com.pelvano.rentme.ui.fragment.message.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.message.view.FriendMagView;

public class FriendMagPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private FriendMagView friendMagView;

    public FriendMagPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        this.friendMagView = (FriendMagView) iView;
    }

    public void otherImAccountInfo(long toRentId, int realmType) {
        // Without an onError override, a failure leaves the view waiting, with no callback.
        getResult(manager.otherImAccountInfo(toRentId, realmType), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                friendMagView.onReturnImAccount(imAccount);
            }
        }, mContext, false, "");
    }

    public void historyMsgList(long roomRentId, int pageNo, HttpOnNextListener onNextListener) {
        // The result goes straight to the caller's listener, not to friendMagView, so the caller
        // decides how pages and errors are handled.
        getResult(manager.historyMsgList(roomRentId, pageNo), onNextListener, mContext, false, "");
    }

    public void readOverHistoryMsg(long toUserId, long notReadMsgId) {
        // onNext is empty, so the reply is discarded and nothing reaches the view whether the call
        // succeeds or fails.
        getResult(manager.readOverHistoryMsg(toUserId, notReadMsgId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }
        }, mContext, false, "");
    }
}
