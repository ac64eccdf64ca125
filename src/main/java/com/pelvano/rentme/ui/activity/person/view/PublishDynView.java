/*
 * Single callback signalling that a post was published.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;

public interface PublishDynView extends IView {
    void onReturnPublish();
}
