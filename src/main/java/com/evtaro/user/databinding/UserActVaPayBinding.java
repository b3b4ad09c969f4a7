/*
 * Exposes the pay screen's pay button, payment choice and price images, its nested toolbar
 * binding, and its VaPayVM, and supplies static methods that inflate or bind the user_act_va_pay
 * layout. Callers take an instance from inflate or bind, then call setViewModel, which a subclass
 * implements to push commands, list items and button state into the views.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VaPayVM;

public abstract class UserActVaPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView choiceWx;

  @NonNull
  public final ImageView choiceZfb;

  /**
   * A nested binding rather than a view: the toolbar's own views and view model are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivG1;

  @NonNull
  public final ImageView ivG2;

  @NonNull
  public final ImageView ivG3;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected VaPayVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observables the subclass will watch.
   */
  protected UserActVaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView choiceWx, ImageView choiceZfb, IncludeToolbarBinding includeToolbar,
      ImageView ivG1, ImageView ivG2, ImageView ivG3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.choiceWx = choiceWx;
    this.choiceZfb = choiceZfb;
    this.includeToolbar = includeToolbar;
    this.ivG1 = ivG1;
    this.ivG2 = ivG2;
    this.ivG3 = ivG3;
  }

  public abstract void setViewModel(@Nullable VaPayVM viewModel);

  @Nullable
  public VaPayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActVaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot have no effect; the caller then adds the returned root view
    // itself.
    return ViewDataBinding.<UserActVaPayBinding>inflateInternal(inflater, R.layout.user_act_va_pay, root, attachToRoot, component);
  }

  @NonNull
  public static UserActVaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActVaPayBinding>inflateInternal(inflater, R.layout.user_act_va_pay, null, false, component);
  }

  public static UserActVaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActVaPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_act_va_pay layout, or the cast of the binding
    // found for it fails.
    return (UserActVaPayBinding)bind(component, view, R.layout.user_act_va_pay);
  }
}
