/*
 * Typed view binding for the user_act_about layout, exposing the included toolbar binding and the
 * AboutVM variable. The static inflate and bind overloads all end in the data-binding library's
 * inflateInternal or bind with R.layout.user_act_about, using
 * DataBindingUtil.getDefaultComponent() when no component is given. UserActAboutBindingImpl
 * supplies the concrete view model setter and the view wiring.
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
import com.evtaro.user.ui.viewmodel.AboutVM;

public abstract class UserActAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @Bindable
  protected AboutVM mViewModel;

  protected UserActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable AboutVM viewModel);

  @Nullable
  public AboutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActAboutBinding>inflateInternal(inflater, R.layout.user_act_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActAboutBinding>inflateInternal(inflater, R.layout.user_act_about, null, false, component);
  }

  /**
   * Binds a view already inflated from user_act_about instead of inflating a new one.
   */
  public static UserActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActAboutBinding)bind(component, view, R.layout.user_act_about);
  }
}
