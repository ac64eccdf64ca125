/*
 * Connects DynDetailsActivity to the views of its inflated layout. bind looks up each view by
 * resource id, casts it to the type of the matching activity field and stores it there. For the
 * clickable ids it also attaches a listener that forwards the click to the activity's single
 * onViewClicked handler. Every id is looked up as required, so a layout missing any of them makes
 * bind fail rather than leave a field null; unbind later clears the stored fields.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sum.slike.SuperLikeLayout;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.R;

/**
 * Writes straight into the activity's fields, which works because those fields are package-visible
 * and this class is in the same package. The type parameter lets a subclass of the activity be
 * bound with the same code.
 */
public class DynDetailsActivity$$ViewBinder<T extends DynDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and each lookup overwrites it, so a click listener
        // has to be attached right after its own lookup and before the next one.
        View view;
        // The text argument only describes what is being bound. The finder puts it into the
        // exception message when the id is absent or the view has the wrong type, which points a
        // layout mismatch at the right field.
        view = finder.findRequiredView(source, R.id.header_title, "field 'title'");
        target.title = finder.castView(view, R.id.header_title, "field 'title'");
        // header_image is both stored and made clickable, so its description names the field and
        // the method. rent_collect, reward, cancel_dyn and look_all follow the same two-step
        // pattern.
        view = finder.findRequiredView(source, R.id.header_image, "field 'headerImage' and method 'onViewClicked'");
        target.headerImage = finder.castView(view, R.id.header_image, "field 'headerImage'");
        // All debouncing listeners share one enabled flag. A click turns it off and a posted task
        // turns it back on, so a second tap on this or any other bound view before that task runs
        // is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so onViewClicked can branch on its id. That
                // switch has no default case, so a newly bound clickable id does nothing until a
                // matching case is added there.
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
        target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
        view = finder.findRequiredView(source, R.id.person_logo_bg, "field 'personLogoBg'");
        target.personLogoBg = finder.castView(view, R.id.person_logo_bg, "field 'personLogoBg'");
        view = finder.findRequiredView(source, R.id.person_logo, "field 'personLogo'");
        target.personLogo = finder.castView(view, R.id.person_logo, "field 'personLogo'");
        view = finder.findRequiredView(source, R.id.rent_vip, "field 'rentVip'");
        target.rentVip = finder.castView(view, R.id.rent_vip, "field 'rentVip'");
        view = finder.findRequiredView(source, R.id.rent_name, "field 'rentName'");
        target.rentName = finder.castView(view, R.id.rent_name, "field 'rentName'");
        view = finder.findRequiredView(source, R.id.rent_authen, "field 'rentAuthen'");
        target.rentAuthen = finder.castView(view, R.id.rent_authen, "field 'rentAuthen'");
        view = finder.findRequiredView(source, R.id.dyn_create_time, "field 'dynCreateTime'");
        target.dynCreateTime = finder.castView(view, R.id.dyn_create_time, "field 'dynCreateTime'");
        view = finder.findRequiredView(source, R.id.rent_collect, "field 'rentCollect' and method 'onViewClicked'");
        target.rentCollect = finder.castView(view, R.id.rent_collect, "field 'rentCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.dyn_text, "field 'dynText'");
        target.dynText = finder.castView(view, R.id.dyn_text, "field 'dynText'");
        view = finder.findRequiredView(source, R.id.discover_image, "field 'discoverImage'");
        target.discoverImage = finder.castView(view, R.id.discover_image, "field 'discoverImage'");
        view = finder.findRequiredView(source, R.id.reward_text, "field 'rewardText'");
        target.rewardText = finder.castView(view, R.id.reward_text, "field 'rewardText'");
        view = finder.findRequiredView(source, R.id.reward_num, "field 'rewardNum'");
        target.rewardNum = finder.castView(view, R.id.reward_num, "field 'rewardNum'");
        view = finder.findRequiredView(source, R.id.reward, "field 'reward' and method 'onViewClicked'");
        target.reward = finder.castView(view, R.id.reward, "field 'reward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.reward_list, "field 'rewardList'");
        target.rewardList = finder.castView(view, R.id.reward_list, "field 'rewardList'");
        view = finder.findRequiredView(source, R.id.dyn_good_linear, "field 'dynGoodLinear'");
        target.dynGoodLinear = finder.castView(view, R.id.dyn_good_linear, "field 'dynGoodLinear'");
        view = finder.findRequiredView(source, R.id.like_pageviews_linear, "field 'likePageViewsLinear'");
        target.likePageViewsLinear = finder.castView(view, R.id.like_pageviews_linear, "field 'likePageViewsLinear'");
        view = finder.findRequiredView(source, R.id.like_list, "field 'likeList'");
        target.likeList = finder.castView(view, R.id.like_list, "field 'likeList'");
        view = finder.findRequiredView(source, R.id.dyn_good_num, "field 'dynGoodNum'");
        target.dynGoodNum = finder.castView(view, R.id.dyn_good_num, "field 'dynGoodNum'");
        view = finder.findRequiredView(source, R.id.dyn_pageviews, "field 'dynPageViews'");
        target.dynPageViews = finder.castView(view, R.id.dyn_pageviews, "field 'dynPageViews'");
        view = finder.findRequiredView(source, R.id.dyn_reviews_num, "field 'dynReviewsNum'");
        target.dynReviewsNum = finder.castView(view, R.id.dyn_reviews_num, "field 'dynReviewsNum'");
        // goodBtn is stored but gets no click listener here. Its like gesture comes from a touch
        // listener that the activity sets in init.
        view = finder.findRequiredView(source, R.id.good_btn, "field 'goodBtn'");
        target.goodBtn = finder.castView(view, R.id.good_btn, "field 'goodBtn'");
        view = finder.findRequiredView(source, R.id.dyn_reviews_list, "field 'dynReviewsList'");
        target.dynReviewsList = finder.castView(view, R.id.dyn_reviews_list, "field 'dynReviewsList'");
        view = finder.findRequiredView(source, R.id.cancel_dyn, "field 'cancelDyn' and method 'onViewClicked'");
        target.cancelDyn = finder.castView(view, R.id.cancel_dyn, "field 'cancelDyn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.dyn_edit, "field 'dynEdit'");
        target.dynEdit = finder.castView(view, R.id.dyn_edit, "field 'dynEdit'");
        view = finder.findRequiredView(source, R.id.super_like_layout, "field 'superLikeLayout'");
        target.superLikeLayout = finder.castView(view, R.id.super_like_layout, "field 'superLikeLayout'");
        view = finder.findRequiredView(source, R.id.look_all, "field 'lookAll' and method 'onViewClicked'");
        target.lookAll = finder.castView(view, R.id.look_all, "field 'lookAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last four ids have no matching field. Their lookup still requires the view to exist,
        // and only the forwarding click listener is kept on it.
        view = finder.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.logo_relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rent_info_linear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.send_dyn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Drops the activity's references by nulling every field that bind assigned, the same 28
     * fields in the same order. The click listeners attached in bind are not detached here.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.headerImage = null;
        target.headerRight = null;
        target.personLogoBg = null;
        target.personLogo = null;
        target.rentVip = null;
        target.rentName = null;
        target.rentAuthen = null;
        target.dynCreateTime = null;
        target.rentCollect = null;
        target.dynText = null;
        target.discoverImage = null;
        target.rewardText = null;
        target.rewardNum = null;
        target.reward = null;
        target.rewardList = null;
        target.dynGoodLinear = null;
        target.likePageViewsLinear = null;
        target.likeList = null;
        target.dynGoodNum = null;
        target.dynPageViews = null;
        target.dynReviewsNum = null;
        target.goodBtn = null;
        target.dynReviewsList = null;
        target.cancelDyn = null;
        target.dynEdit = null;
        target.superLikeLayout = null;
        target.lookAll = null;
    }
}
