/*
 * Gives access to the version info screen's nested toolbar binding and its VersionInfoVM, and
 * supplies static methods that inflate or bind the user_act_version_info layout. The toolbar
 * binding is the only view-related field; a subclass implements setViewModel to apply the view
 * model.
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

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

public abstract class UserActVersionInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected VersionInfoVM mViewModel;

  /**
   * Receives the toolbar binding already built for the included layout, not a plain view.
   */
  protected UserActVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable VersionInfoVM viewModel);

  @Nullable
  public VersionInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot have no effect; the caller then adds the returned root view
    // itself.
    return ViewDataBinding.<UserActVersionInfoBinding>inflateInternal(inflater, R.layout.user_act_version_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserActVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root view in a
    // hierarchy.
    return ViewDataBinding.<UserActVersionInfoBinding>inflateInternal(inflater, R.layout.user_act_version_info, null, false, component);
  }

  public static UserActVersionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_act_version_info layout, or the cast fails.
    return (UserActVersionInfoBinding)bind(component, view, R.layout.user_act_version_info);
  }
}
