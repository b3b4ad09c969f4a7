/*
 * Holds the work_item_tool layout's tvTitle TextView and the ToolItemVM being shown. The static
 * inflate and bind calls create the binding or attach it to an existing view, and the abstract
 * setViewModel is what pushes a view model into the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolItemVM;

public abstract class WorkItemToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setViewModel and returned as is by getViewModel; it stays null until a view model
   * is set.
   */
  @Bindable
  protected ToolItemVM mViewModel;

  protected WorkItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToolItemVM viewModel);

  @Nullable
  public ToolItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both use the
    // work_item_tool layout; the one-argument inflate passes a null parent and never attaches.
    return ViewDataBinding.<WorkItemToolBinding>inflateInternal(inflater, R.layout.work_item_tool, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkItemToolBinding>inflateInternal(inflater, R.layout.work_item_tool, null, false, component);
  }

  public static WorkItemToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from work_item_tool.
    return (WorkItemToolBinding)bind(component, view, R.layout.work_item_tool);
  }
}
