/*
 * Declares the views of the user_act_vip_pay layout, a nested toolbar binding and a bindable
 * VipPayVM slot, and supplies inflate and bind entry points for that layout. Variants without a
 * component argument forward DataBindingUtil's default component. Subclasses implement
 * setViewModel, while getViewModel returns the stored mViewModel, null until set.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VipPayVM;

public abstract class UserActVipPayBinding extends ViewDataBinding {

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView choiceWx;

  @NonNull
  public final ImageView choiceZfb;

  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLitterBg;

  @NonNull
  public final ImageView ivVipTabLeft;

  @NonNull
  public final ImageView ivVipTabRight;

  @NonNull
  public final TextView tvHivip;

  @NonNull
  public final TextView tvHivipLitter;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvNormalLitter;

  /**
   * Read by getViewModel; only setViewModel implementations assign it.
   */
  @Bindable
  protected VipPayVM mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its slots for observed fields.
   */
  protected UserActVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView choiceWx, ImageView choiceZfb, IncludeToolbarBinding includeToolbar,
      ImageView ivLitterBg, ImageView ivVipTabLeft, ImageView ivVipTabRight, TextView tvHivip,
      TextView tvHivipLitter, TextView tvNormal, TextView tvNormalLitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.choiceWx = choiceWx;
    this.choiceZfb = choiceZfb;
    this.includeToolbar = includeToolbar;
    this.ivLitterBg = ivLitterBg;
    this.ivVipTabLeft = ivVipTabLeft;
    this.ivVipTabRight = ivVipTabRight;
    this.tvHivip = tvHivip;
    this.tvHivipLitter = tvHivipLitter;
    this.tvNormal = tvNormal;
    this.tvNormalLitter = tvNormalLitter;
  }

  /**
   * Left to subclasses; the value it stores is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable VipPayVM viewModel);

  @Nullable
  public VipPayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only serves as parent context.
    return ViewDataBinding.<UserActVipPayBinding>inflateInternal(inflater, R.layout.user_act_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is unattached.
    return ViewDataBinding.<UserActVipPayBinding>inflateInternal(inflater, R.layout.user_act_vip_pay, null, false, component);
  }

  @NonNull
  public static UserActVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view's layout matches
    // user_act_vip_pay.
    return (UserActVipPayBinding)bind(component, view, R.layout.user_act_vip_pay);
  }
}
