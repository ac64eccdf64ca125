/*
 * Two callbacks: one with no payload, and one delivering the same BonafideMoney type that
 * EarnestActivity renders.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.BonafideMoney;

public interface MyReasonView extends IView {

    void onReturnCancel();

    void onReturnBonafideMoney(BonafideMoney bonafideMoney);
}
