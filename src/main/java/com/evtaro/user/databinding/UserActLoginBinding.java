/*
 * Typed view binding for the user_act_login layout, exposing the login button, the agree image
 * view, the included toolbar binding and the LoginVM variable. Every inflate and bind overload
 * ends in the data-binding library's inflateInternal or bind with R.layout.user_act_login, using
 * DataBindingUtil.getDefaultComponent() when no component is given. UserActLoginBindingImpl fills
 * in the view model setter and the click and text wiring.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.LoginVM;

public abstract class UserActLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivArgree;

  /**
   * Holds the last LoginVM handed to setViewModel, possibly null; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * Subclasses pass in the views they located; the fields are final, so each binding keeps these
   * views for its lifetime.
   */
  protected UserActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, IncludeToolbarBinding includeToolbar, ImageView ivArgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.includeToolbar = includeToolbar;
    this.ivArgree = ivArgree;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActLoginBinding>inflateInternal(inflater, R.layout.user_act_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates into no parent and leaves the root unattached, for callers that add it themselves.
    return ViewDataBinding.<UserActLoginBinding>inflateInternal(inflater, R.layout.user_act_login, null, false, component);
  }

  public static UserActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type.
    return (UserActLoginBinding)bind(component, view, R.layout.user_act_login);
  }
}
