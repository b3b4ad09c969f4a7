/*
 * Holds typed references to main_act_splash's center view and its layoutAd container, plus a
 * BaseViewModel slot. The static factories either inflate the layout or bind an existing view.
 * Overloads without a component use DataBindingUtil's default component. The deprecated ones pass
 * the given component on with R.layout.main_act_splash, and the mapper checks the view's tag
 * before the cast in bind.
 */
package com.evtaro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MainActSplashBinding extends ViewDataBinding {
  @NonNull
  public final View center;

  @NonNull
  public final RelativeLayout layoutAd;

  /**
   * It is typed as the broad BaseViewModel, so any view model of that family can be stored here.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The view arguments come from the subclass's bindings array; layoutAd is the root view.
   */
  protected MainActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center, RelativeLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.layoutAd = layoutAd;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActSplashBinding>inflateInternal(inflater, R.layout.main_act_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<MainActSplashBinding>inflateInternal(inflater, R.layout.main_act_splash, null, false, component);
  }

  public static MainActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActSplashBinding)bind(component, view, R.layout.main_act_splash);
  }
}
