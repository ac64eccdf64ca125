/*
 * Declares the typed binding for the report layout: it holds the view model and content variables
 * with getters, and leaves the setters to a subclass that records what changed. Static factories
 * inflate R.layout.home_report or bind an existing view. The factories without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;

public abstract class HomeReportBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.zb.module_home.vm.ReportViewModel mViewModel;
    @Bindable
    protected String mContent;

    /**
     * No view fields are passed here, so the layout's views are reachable only through the
     * subclass.
     */
    protected HomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.zb.module_home.vm.ReportViewModel ViewModel);

    @Nullable
    public com.zb.module_home.vm.ReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

                /**
                 * attachToRoot decides whether the inflated layout is added to root; root may
                 * still supply layout parameters when it is not.
                 */
                @NonNull
            public static HomeReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            @NonNull
            @Deprecated
            public static HomeReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ViewDataBinding.<HomeReportBinding>inflateInternal(
                            inflater, R.layout.home_report, root, attachToRoot, bindingComponent);
            }

            /**
             * Inflates with no parent and without attaching, so the caller must add the root view
             * itself.
             */
            @NonNull
                public static HomeReportBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            @NonNull
            @Deprecated
            public static HomeReportBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
                return ViewDataBinding.<HomeReportBinding>inflateInternal(
                            inflater, R.layout.home_report, null, false, bindingComponent);
            }

                /**
                 * Wraps a view already inflated from R.layout.home_report; the cast relies on that
                 * layout mapping to this binding type.
                 */
                public static HomeReportBinding bind(@NonNull View view) {
                return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            @Deprecated
            public static HomeReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
                return (HomeReportBinding)bind(bindingComponent, view, R.layout.home_report);
            }
}
