/*
 * Loads the nearby users for a NearbyView. findNearby hands the request from BaseDataManager to
 * getResult and sends the outcome to one of the view's three callbacks: the list, no data, or an
 * error. attachView must run before any result arrives, because both callbacks use the stored
 * view.
 */
package com.pelvano.rentme.ui.fragment.nearby.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.NearbyRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.nearby.view.NearbyView;

import java.util.List;

public class NearbyPresenter extends BasePresenter {
    private NearbyView nearbyView;
    private Context mContext;
    private BaseDataManager manager;

    public NearbyPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException for any view that is not a NearbyView.
        nearbyView = (NearbyView) view;
    }

    /**
     * 附近的租友
     */
    public void findNearby( String latitude, String longitude, int pageNo, final int types) {
        // getResult gets types == 1 as its boolean argument, together with the loading text. For
        // example, types 2 passes false.
        getResult(manager.findNearby(latitude, longitude, pageNo, types), new HttpOnNextListener<List<NearbyRent>>() {
            @Override
            public void onNext(List<NearbyRent> nearbyPpis2) {
                nearbyView.onReturnNearbySentList(nearbyPpis2);
            }

            @Override
            public void onError(Throwable e) {
                // Code -1 (no data) reaches the view as no data; every other code and exception
                // type is reported as an error.
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    if (exception.getCode() == -1) {
                        nearbyView.onReturnNoData();
                    } else {
                        nearbyView.onReturnError();
                    }

                } else {
                    nearbyView.onReturnError();
                }
            }
        }, mContext, types == 1, "正在加载附近的租友信息...");
    }

}
