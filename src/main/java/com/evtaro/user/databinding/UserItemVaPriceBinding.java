/*
 * Binds the price-item layout user_item_va_price to a VaPriceItemVM. It exposes the layout's price
 * container, sale-price text and title text as fields, and it holds the current view model.
 * Callers get an instance from one of the static inflate or bind methods and then call
 * setViewModel, which the concrete subclass implements.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VaPriceItemVM;

public abstract class UserItemVaPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VaPriceItemVM mViewModel;

  /**
   * The three views arrive already located by the subclass's view mapping. _localFieldCount is the
   * number of observable fields the subclass listens to.
   */
  protected UserItemVaPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutPrice, TextView tvSalePrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VaPriceItemVM viewModel);

  @Nullable
  public VaPriceItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserItemVaPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so there is no custom adapter component to
    // pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemVaPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // for its root view.
    return ViewDataBinding.<UserItemVaPriceBinding>inflateInternal(inflater, R.layout.user_item_va_price, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemVaPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemVaPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<UserItemVaPriceBinding>inflateInternal(inflater, R.layout.user_item_va_price, null, false, component);
  }

  public static UserItemVaPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemVaPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view whose layout was already inflated, with R.layout.user_item_va_price as the
    // expected layout id.
    return (UserItemVaPriceBinding)bind(component, view, R.layout.user_item_va_price);
  }
}
