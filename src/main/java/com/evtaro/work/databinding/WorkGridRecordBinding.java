/*
 * Holds typed references to the seven views of the work_grid_record layout, plus the RecordItemVM
 * they show. Static factories either inflate that layout or attach to a view already inflated from
 * it. Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated sibling, and that sibling does the work through ViewDataBinding. The
 * subclass supplies setViewModel and all rebinding, while this class keeps the views handed to its
 * constructor and exposes the model through getViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.RecordItemVM;

public abstract class WorkGridRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLook;

  @NonNull
  public final ImageView ivEditNameIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvScancount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecordItemVM mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its listener slots; the
   * implementation passes 4, one per observable field it watches.
   */
  protected WorkGridRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLook, ImageView ivEditNameIcon, ImageView ivVip, TextView tvScancount,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.ivEditNameIcon = ivEditNameIcon;
    this.ivVip = ivVip;
    this.tvScancount = tvScancount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves every bound
   * value at its null or false default on the next pass.
   */
  public abstract void setViewModel(@Nullable RecordItemVM viewModel);

  @Nullable
  public RecordItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form for callers without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.work_grid_record and returns its binding; the type
    // argument assumes that layout maps to this class.
    return ViewDataBinding.<WorkGridRecordBinding>inflateInternal(inflater, R.layout.work_grid_record, root, attachToRoot, component);
  }

  @NonNull
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<WorkGridRecordBinding>inflateInternal(inflater, R.layout.work_grid_record, null, false, component);
  }

  public static WorkGridRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkGridRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from work_grid_record.
    return (WorkGridRecordBinding)bind(component, view, R.layout.work_grid_record);
  }
}
