/*
 * Binds the VIP payment item layout user_item_vip_pay to a VipPayItemVM. No views are exposed as
 * fields, only the current view model. The static inflate and bind methods create an instance, and
 * then the caller passes the model to setViewModel, which the subclass implements.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VipPayItemVM;

public abstract class UserItemVipPayBinding extends ViewDataBinding {
  @Bindable
  protected VipPayItemVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected UserItemVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VipPayItemVM viewModel);

  @Nullable
  public VipPayItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_item_vip_pay under root, attaching it only if attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<UserItemVipPayBinding>inflateInternal(inflater, R.layout.user_item_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<UserItemVipPayBinding>inflateInternal(inflater, R.layout.user_item_vip_pay, null, false, component);
  }

  public static UserItemVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view whose layout is already inflated, with user_item_vip_pay given as the layout
    // id.
    return (UserItemVipPayBinding)bind(component, view, R.layout.user_item_vip_pay);
  }
}
