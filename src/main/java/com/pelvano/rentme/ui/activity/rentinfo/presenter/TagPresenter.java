/*
 * Fetches the service tag list through BaseDataManager and hands it to TagView. attachView must
 * run before the response arrives, because the listener dereferences tagView, which is set only
 * there.
 */
package com.pelvano.rentme.ui.activity.rentinfo.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.rentinfo.view.TagView;

import java.util.List;

public class TagPresenter extends BasePresenter{
    private TagView tagView;
    private Context mContext;
    private BaseDataManager manager;

    public TagPresenter(Context mContext) {
        super();
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the attached view does not implement TagView.
        tagView = (TagView) iView;
    }

    /**
     * 服务标签
     */
    public void serviceTagList() {
        // No onError override, so failures never reach tagView.
        getResult(manager.serviceTagList(), new HttpOnNextListener<List<TagName>>() {
            @Override
            public void onNext(List<TagName> o) {
                tagView.onReturnTagList(o);
            }
        }, mContext, false, "");
    }
}
