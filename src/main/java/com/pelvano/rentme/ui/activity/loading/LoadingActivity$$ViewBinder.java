/*
 * Binds the loading screen's logo image to the activity's loadingLogo field, failing with that
 * field name if the view is missing, and clears the field again on unbind.
 */
package com.pelvano.rentme.ui.activity.loading;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pelvano.rentme.R;

public class LoadingActivity$$ViewBinder<T extends LoadingActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadingLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.loading_logo, "field 'loadingLogo'"), R.id.loading_logo, "field 'loadingLogo'");
    }

    public void unbind(T target) {
        target.loadingLogo = null;
    }
}
