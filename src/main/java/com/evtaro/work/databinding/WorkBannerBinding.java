/*
 * Declares the binding for the banner layout, R.layout.work_banner. It holds the indicator and
 * pager views and two bindable variables, a BannerVM and a BannerAdapter, whose setters a subclass
 * implements to mark its state dirty and schedule a rebind. The static inflate and bind methods
 * produce an instance either by inflating the layout or by attaching to a view already inflated
 * from it. The overloads that take no component use DataBindingUtil's default component.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;

public abstract class WorkBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.evtaro.work.ui.widget.banner.IndicatorView indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * These are written only through the subclass setters. The getters return the last value set,
     * which may be null.
     */
    @Bindable
    protected com.evtaro.work.ui.widget.banner.BannerVM mBannerVM;
    @Bindable
    protected com.evtaro.work.ui.widget.banner.BannerAdapter mAdapter;

    protected WorkBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evtaro.work.ui.widget.banner.IndicatorView indicator,
        androidx.viewpager.widget.ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }
    public abstract void setBannerVM(@Nullable com.evtaro.work.ui.widget.banner.BannerVM BannerVM);
    @Nullable
    public com.evtaro.work.ui.widget.banner.BannerVM getBannerVM() {
        return mBannerVM;
    }
    public abstract void setAdapter(@Nullable com.evtaro.work.ui.widget.banner.BannerAdapter Adapter);
    @Nullable
    public com.evtaro.work.ui.widget.banner.BannerAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Inflates under root and attaches to it only when attachToRoot is true.
     */
    @NonNull
    public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkBannerBinding>inflateInternal(inflater, R.layout.work_banner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkBannerBinding>inflateInternal(inflater, R.layout.work_banner, null, false, component);
    }
    /**
     * view must be the root of a work_banner layout. The cast assumes the binding found for it is
     * this type.
     */
    public static WorkBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkBannerBinding)bind(component, view, R.layout.work_banner);
    }
}
