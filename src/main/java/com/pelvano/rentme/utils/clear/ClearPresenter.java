/*
 * Sends the server request that clears a user's chat history. It reports the result only to the
 * passed listener, since attachView binds no view. It passes false and an empty text to getResult,
 * where the uploads in PhotoPresenter pass true with a progress text.
 */
package com.pelvano.rentme.utils.clear;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;

public class ClearPresenter extends BasePresenter {
    private Context mContext;
    private BaseDataManager manager;

    public ClearPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    //清除对方及聊天记录
    public void clearHistoryMsg(long userId, HttpOnNextListener listener) {
        getResult(manager.clearHistoryMsg(userId), listener, mContext, false, "");
    }

    @Override
    public void attachView(IView view) {

    }
}
