/*
 * Declares the binding type for the user_item_me layout, which holds a MeItemVM and leaves
 * setViewModel to the implementing class. Its static factories either inflate the layout or bind
 * an existing view, and the default-component overloads delegate to the deprecated ones.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.ui.viewmodel.MeItemVM;

public abstract class UserItemMeBinding extends ViewDataBinding {
    /**
     * Written by the implementing class's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected MeItemVM mViewModel;

    protected UserItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public MeItemVM getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(MeItemVM viewModel);

    public static UserItemMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemMeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // All inflate calls end in inflateInternal with the user_item_me layout id.
        return ViewDataBinding.<UserItemMeBinding>inflateInternal(
                    inflater, com.evtaro.user.R.layout.user_item_me, root, attachToRoot, component);
    }

    public static UserItemMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemMeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<UserItemMeBinding>inflateInternal(
                    inflater, com.evtaro.user.R.layout.user_item_me, null, false, component);
    }

    public static UserItemMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemMeBinding bind(View view, Object component) {
        // Binds an already inflated view. The cast assumes the view's layout is user_item_me.
        return (UserItemMeBinding)bind(component, view, com.evtaro.user.R.layout.user_item_me);
    }
}
