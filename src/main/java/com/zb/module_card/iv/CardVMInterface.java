/*
 * Declares the operations a card-screen view model must provide. The View-taking methods fit
 * layout click handlers, and the right and left button methods also receive the `CardAdapter`.
 */
package com.zb.module_card.iv;

import android.view.View;

import com.zb.lib_base.model.PairInfo;
import com.zb.module_card.adapter.CardAdapter;

public interface CardVMInterface {

    void onRefresh(View view);
    void selectCard(View view);
    void prePairList(boolean isMore);
    void exposure(View view);
    void rightBtn(View view, CardAdapter adapter);
    void leftBtn(View view, CardAdapter adapter);
    void makeEvaluate(PairInfo pairInfo,int likeStatus);
    void selectCity(View view);
    void joinPairPool(String cityCode,String cityName,long personLiftTime, long attitudeTime,long pairTime);
    void selectImage(int position);
    void deleteNoLike();
}
