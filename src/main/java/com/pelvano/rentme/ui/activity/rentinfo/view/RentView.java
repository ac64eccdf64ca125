/*
 * View callback that RentPresenter invokes for the one submission error it recognises.
 */
package com.pelvano.rentme.ui.activity.rentinfo.view;

import com.pelvano.httplib.mvp.IView;

public interface RentView extends IView {
    void onReturnError();
}
