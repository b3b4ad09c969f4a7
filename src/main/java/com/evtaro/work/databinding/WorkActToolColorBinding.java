/*
 * Declares the typed handle on the inflated work_act_tool_color layout: a public ImageView for the
 * preview, the binding of the included bottom bar, and a bindable ToolColorVM slot. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.work_act_tool_color. The shorter overloads fill in DataBindingUtil's default component.
 * A view model is pushed through the abstract setViewModel, which WorkActToolColorBindingImpl
 * implements to flag the change and schedule a rebind.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

/**
 * Binding of the colour, logo and background tool screens: the code preview and the tool bar
 * at the bottom.
 */
public abstract class WorkActToolColorBinding extends ViewDataBinding {
  @NonNull
  public final WorkIncludeToolBottomBinding includeToolBottom;

  @NonNull
  public final ImageView ivCode;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel, so it is null until a
   * view model has been assigned.
   */
  @Bindable
  protected ToolColorVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * Impl passes 2, one for viewModel.codeIv and one for the included bar.
   */
  protected WorkActToolColorBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkIncludeToolBottomBinding includeToolBottom, ImageView ivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolBottom = includeToolBottom;
    this.ivCode = ivCode;
  }

  public abstract void setViewModel(@Nullable ToolColorVM viewModel);

  @Nullable
  public ToolColorVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActToolColorBinding>inflateInternal(inflater, R.layout.work_act_tool_color, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, with no parent layout params applied.
    return ViewDataBinding.<WorkActToolColorBinding>inflateInternal(inflater, R.layout.work_act_tool_color, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static WorkActToolColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActToolColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of work_act_tool_color, because the generic
    // bind picks the binding class by that layout id.
    return (WorkActToolColorBinding)bind(component, view, R.layout.work_act_tool_color);
  }
}
