/*
 * Holds the views of the VIP price item layout and the view model they show. A concrete subclass
 * fills in setViewModel and does the actual binding work. The static inflate methods build the
 * layout from R.layout.user_item_vip_price, and the bind methods attach a binding to a view that
 * was already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that receives the component as
 * Object.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VipPriceItemVM;

public abstract class UserItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VipPriceItemVM mViewModel;

  protected UserItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPrice, TextView tvSalePrice, TextView tvTitle) {
    // The root view and the count of observable fields go up to ViewDataBinding, which tracks
    // changes; the three views are kept so callers can reach them directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model in mViewModel and marks the binding for a rebind, so views
   * refresh on the next frame rather than immediately.
   */
  public abstract void setViewModel(@Nullable VipPriceItemVM viewModel);

  @Nullable
  public VipPriceItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // to its parent itself.
    return ViewDataBinding.<UserItemVipPriceBinding>inflateInternal(inflater, R.layout.user_item_vip_price, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<UserItemVipPriceBinding>inflateInternal(inflater, R.layout.user_item_vip_price, null, false, component);
  }

  public static UserItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_item_vip_price; the cast assumes the binding found for
    // that layout id is this type.
    return (UserItemVipPriceBinding)bind(component, view, R.layout.user_item_vip_price);
  }
}
