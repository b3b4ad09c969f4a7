/*
 * Gives typed access to the settings screen's back button, frame, toolbar layout and title, and to
 * its SettingVM, and supplies static methods that inflate or bind the user_act_setting layout.
 * Callers obtain an instance from inflate or bind, then call setViewModel, which a subclass
 * implements to push view-model values into these views.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.SettingVM;

public abstract class UserActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected SettingVM mViewModel;

  /**
   * Views arrive already found in the inflated tree; _localFieldCount sizes the base class's table
   * of observables the subclass will watch.
   */
  protected UserActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout frameLayout, RelativeLayout layoutToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.frameLayout = frameLayout;
    this.layoutToolbar = layoutToolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SettingVM viewModel);

  @Nullable
  public SettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserActSettingBinding>inflateInternal(inflater, R.layout.user_act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActSettingBinding>inflateInternal(inflater, R.layout.user_act_setting, null, false, component);
  }

  public static UserActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_act_setting layout; the cast assumes the
    // binding found for it is of this type.
    return (UserActSettingBinding)bind(component, view, R.layout.user_act_setting);
  }
}
