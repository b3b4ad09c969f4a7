/*
 * Abstract base for the colour swatch binding. It holds the item view model, leaves setViewModel
 * to the concrete binding, and offers static factories that inflate or bind the
 * work_item_select_color layout.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.dialog.SelectColorDialog;

/**
 * Binding of one colour swatch of the colour picker.
 */
public abstract class WorkItemSelectColorBinding extends ViewDataBinding {
  @Bindable
  protected SelectColorDialog.ItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches.
   */
  protected WorkItemSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectColorDialog.ItemVM viewModel);

  @Nullable
  public SelectColorDialog.ItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkItemSelectColorBinding>inflateInternal(inflater, R.layout.work_item_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached, for the caller
    // to add.
    return ViewDataBinding.<WorkItemSelectColorBinding>inflateInternal(inflater, R.layout.work_item_select_color, null, false, component);
  }

  public static WorkItemSelectColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as the root of work_item_select_color and casts it to this
    // type.
    return (WorkItemSelectColorBinding)bind(component, view, R.layout.work_item_select_color);
  }
}
