/*
 * Holds a context, a data manager and the attached MessageView, but issues no requests of its own.
 */
package com.pelvano.rentme.ui.fragment.message.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.message.view.MessageView;

public class MessagePresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private MessageView messageView;

    public MessagePresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view does not implement MessageView.
        this.messageView = (MessageView) iView;
    }
}
