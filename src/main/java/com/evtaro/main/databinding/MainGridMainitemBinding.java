/*
 * Abstract typed binding for one grid cell layout, holding the MainItemVM variable that its
 * implementation binds. Every inflate overload ends in inflateInternal with
 * R.layout.main_grid_mainitem, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.evtaro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.R;
import com.evtaro.main.viewmodel.MainItemVM;

/**
 * Typed holder for main_grid_mainitem, one cell of the menu grid, with its MainItemVM variable.
 */
public abstract class MainGridMainitemBinding extends ViewDataBinding {
  @Bindable
  protected MainItemVM mViewModel;

  protected MainGridMainitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainItemVM viewModel);

  @Nullable
  public MainItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainGridMainitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; either way root supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGridMainitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGridMainitemBinding>inflateInternal(inflater, R.layout.main_grid_mainitem, root, attachToRoot, component);
  }

  @NonNull
  public static MainGridMainitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGridMainitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the view somewhere.
    return ViewDataBinding.<MainGridMainitemBinding>inflateInternal(inflater, R.layout.main_grid_mainitem, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static MainGridMainitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGridMainitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainGridMainitemBinding)bind(component, view, R.layout.main_grid_mainitem);
  }
}
