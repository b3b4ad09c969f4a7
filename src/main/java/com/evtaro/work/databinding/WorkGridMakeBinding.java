/*
 * Declares the base binding for the work_grid_make layout. It exposes the icon ImageView and the
 * title TextView as final fields and holds the MakeItemVM that a subclass attaches through
 * setViewModel. The inflate and bind factories all resolve to ViewDataBinding with the
 * work_grid_make layout id. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.evtaro.work.databinding;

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

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.MakeItemVM;

/**
 * Binding of one tile of the make grid: its icon, its name and the VIP mark.
 */
public abstract class WorkGridMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MakeItemVM mViewModel;

  /**
   * The views arrive already located by the subclass, which passes 2 observable slots: one for the
   * text and one for vipVisible.
   */
  protected WorkGridMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind; getViewModel returns
   * the last stored value, or null.
   */
  public abstract void setViewModel(@Nullable MakeItemVM viewModel);

  @Nullable
  public MakeItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits a tile whose parent
    // is managed by a list or grid adapter.
    return ViewDataBinding.<WorkGridMakeBinding>inflateInternal(inflater, R.layout.work_grid_make, root, attachToRoot, component);
  }

  @NonNull
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tile root's layout_ attributes produce no LayoutParams until it is added
    // to a container.
    return ViewDataBinding.<WorkGridMakeBinding>inflateInternal(inflater, R.layout.work_grid_make, null, false, component);
  }

  public static WorkGridMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkGridMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build. The cast succeeds only when the
    // view was inflated from work_grid_make.
    return (WorkGridMakeBinding)bind(component, view, R.layout.work_grid_make);
  }
}
