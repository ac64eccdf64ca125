/*
 * Marker view type that adds no callbacks beyond those of IView.
 */
package com.pelvano.rentme.ui.fragment.message.view;

import com.pelvano.httplib.mvp.IView;

public interface MessageView extends IView{

}
