/*
 * Holds the views of the work_item_style layout that callers reach directly, here the ImageView
 * iv, together with the StyleItemVM being shown. The static inflate and bind calls create the
 * binding or attach it to an existing view. setViewModel, left abstract here, is what pushes a
 * view model into the views.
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
import com.evtaro.work.ui.viewmodel.StyleItemVM;

public abstract class WorkItemStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Last view model passed to setViewModel. getViewModel only returns it and reads nothing from
   * the views, so it is null until a view model has been set.
   */
  @Bindable
  protected StyleItemVM mViewModel;

  protected WorkItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable StyleItemVM viewModel);

  @Nullable
  public StyleItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument paths end in inflateInternal with the work_item_style layout; passing
    // attachToRoot true adds the inflated view under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkItemStyleBinding>inflateInternal(inflater, R.layout.work_item_style, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkItemStyleBinding>inflateInternal(inflater, R.layout.work_item_style, null, false, component);
  }

  public static WorkItemStyleBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from work_item_style, using the default component; the
    // cast assumes the view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkItemStyleBinding)bind(component, view, R.layout.work_item_style);
  }
}
