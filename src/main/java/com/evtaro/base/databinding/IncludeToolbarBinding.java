/*
 * Gives code typed access to the toolbar layout's back button, bar and title views and to its
 * ToolBarVM variable. It creates the binding either by inflating the layout or by binding a view
 * already inflated. Each shortcut without a component passes DataBindingUtil's default component
 * on to its fuller form.
 */
package com.evtaro.base.databinding;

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

import com.evtaro.base.R;
import com.evtaro.base.ui.viewmodel.ToolBarVM;

/**
 * Binding for R.layout.include_toolbar: back button, bar and title, with one ToolBarVM variable.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setToolBarVM in the concrete binding class. getToolBarVM returns it, and it is
   * null until a value is set.
   */
  @Bindable
  protected ToolBarVM mToolBarVM;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, RelativeLayout layoutToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolBarVM(@Nullable ToolBarVM toolBarVM);

  @Nullable
  public ToolBarVM getToolBarVM() {
    return mToolBarVM;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_toolbar and returns its binding. With attachToRoot false the view is not
    // added to root, which then only supplies layout params.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params until it is added somewhere.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  public static IncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_toolbar and carry its tag. DataBinderMapperImpl throws for a
    // missing or different tag.
    return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
  }
}
