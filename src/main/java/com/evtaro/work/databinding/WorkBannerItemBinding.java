/*
 * Declares the binding for one banner page, R.layout.work_banner_item. It exposes no views and a
 * single bindable BannerItemVM, whose setter a subclass implements. The static inflate and bind
 * overloads either inflate the layout or bind an existing root view. They use DataBindingUtil's
 * default component unless one is passed in.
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

public abstract class WorkBannerItemBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs. getViewModel returns the last value set.
     */
    @Bindable
    protected com.evtaro.work.ui.widget.banner.BannerItemVM mViewModel;

    /**
     * There are no public view fields here; the concrete binding keeps its views private.
     */
    protected WorkBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.evtaro.work.ui.widget.banner.BannerItemVM ViewModel);
    @Nullable
    public com.evtaro.work.ui.widget.banner.BannerItemVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkBannerItemBinding>inflateInternal(inflater, R.layout.work_banner_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkBannerItemBinding>inflateInternal(inflater, R.layout.work_banner_item, null, false, component);
    }
    /**
     * view must be the root of a work_banner_item layout.
     */
    public static WorkBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkBannerItemBinding)bind(component, view, R.layout.work_banner_item);
    }
}
