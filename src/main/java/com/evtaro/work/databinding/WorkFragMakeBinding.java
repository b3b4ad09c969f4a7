/*
 * Ties the work_frag_make layout to a MakeVM. It holds typed references to the banner include, two
 * image views and two text views, plus the bound model. Its static methods either inflate that
 * layout or attach to a view already inflated from it, and every route ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.work_frag_make. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. setViewModel is abstract, so
 * the concrete subclass decides which model fields reach these views.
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
import com.evtaro.work.ui.viewmodel.MakeVM;

public abstract class WorkFragMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final WorkBannerBinding layoutBanner;

  @NonNull
  public final ImageView tvScanCode;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipGo;

  /**
   * Only the subclass's setViewModel assigns this field, so getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected MakeVM mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots that ViewDataBinding keeps. The view
   * arguments must already be resolved from the inflated layout, because they are stored
   * unchanged.
   */
  protected WorkFragMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, WorkBannerBinding layoutBanner, ImageView tvScanCode, TextView tvVip,
      TextView tvVipGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.layoutBanner = layoutBanner;
    this.tvScanCode = tvScanCode;
    this.tvVip = tvVip;
    this.tvVipGo = tvVipGo;
  }

  public abstract void setViewModel(@Nullable MakeVM viewModel);

  @Nullable
  public MakeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<WorkFragMakeBinding>inflateInternal(inflater, R.layout.work_frag_make, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false inflates the layout detached, so layout parameters from any
    // future container are not applied here.
    return ViewDataBinding.<WorkFragMakeBinding>inflateInternal(inflater, R.layout.work_frag_make, null, false, component);
  }

  public static WorkFragMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from work_frag_make, because bind looks the binding
    // up by that layout id.
    return (WorkFragMakeBinding)bind(component, view, R.layout.work_frag_make);
  }
}
