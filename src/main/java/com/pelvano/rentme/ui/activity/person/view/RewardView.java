/*
 * Callbacks for a rewards screen: rewarders as Liker entries, an empty-result signal and a
 * thank-you acknowledgement.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Liker;

import java.util.List;

public interface RewardView extends IView {

    /**
     * 返回打赏信息
     */
    void onReturnRewards(List<Liker> rewards);

    /**
     * 没有打赏信息
     */
    void onReturnNoDataRewards();

    /**
     * 感谢打赏
     */
    void onReturnThank();


}
