/*
 * Declares the typed view holder for the work_act_scan_code layout. It exposes the back and torch
 * image buttons, the SurfaceView and the zxing library's ViewfinderView, and keeps a ScanCodeVM
 * for the concrete subclass. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.work_act_scan_code.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.ViewfinderView;

public abstract class WorkActScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivTorch;

  /**
   * The surface a camera preview is drawn into; code outside the binding reaches it through this
   * field.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  @Bindable
  protected ScanCodeVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views are
   * stored unchanged.
   */
  protected WorkActScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivTorch, SurfaceView surfaceView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setViewModel(@Nullable ScanCodeVM viewModel);

  @Nullable
  public ScanCodeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set
    // application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.work_act_scan_code, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<WorkActScanCodeBinding>inflateInternal(inflater, R.layout.work_act_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<WorkActScanCodeBinding>inflateInternal(inflater, R.layout.work_act_scan_code, null, false, component);
  }

  public static WorkActScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from work_act_scan_code instead of inflating a new one.
    return (WorkActScanCodeBinding)bind(component, view, R.layout.work_act_scan_code);
  }
}
