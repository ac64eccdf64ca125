/*
 * Cancels one shield entry by its id through BaseDataManager and tells an attached ShieldView when
 * the server accepts the request. Errors are not handled here, so only success reaches the view.
 */
package com.pelvano.rentme.ui.activity.member.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.member.view.ShieldView;

public class ShieldPresenter extends BasePresenter {
    private Context mContext;
    private ShieldView shieldView;
    private BaseDataManager manager;

    public ShieldPresenter(Context context) {
        this.mContext = context;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Must run before the cancelShield response arrives, and a view of another type fails with
        // ClassCastException.
        shieldView = (ShieldView) iView;
    }

    public void cancelShield(long id) {
        getResult(manager.cancelShield(id),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        shieldView.onReturnCancel();
                    }
                }, mContext, false, "");

    }

}
