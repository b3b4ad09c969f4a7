/*
 * Declares the typed view holder for the work_act_record layout. It exposes the shared toolbar
 * include, two QR-code entry texts and a ViewPager, and keeps the RecordActVM for the concrete
 * subclass. The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.work_act_record, and the variants without a component pass
 * DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.RecordActVM;

public abstract class WorkActRecordBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding; its view model is set from RecordActVM.toolBarVM by the
   * concrete subclass.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvLocalQrcode;

  @NonNull
  public final TextView tvUrlQrcode;

  /**
   * No binding expression drives vp. Code that sets its adapter or page reaches it through this
   * field.
   */
  @NonNull
  public final ViewPager vp;

  @Bindable
  protected RecordActVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are stored
   * unchanged.
   */
  protected WorkActRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, TextView tvLocalQrcode, TextView tvUrlQrcode,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvLocalQrcode = tvLocalQrcode;
    this.tvUrlQrcode = tvUrlQrcode;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable RecordActVM viewModel);

  @Nullable
  public RecordActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.work_act_record, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<WorkActRecordBinding>inflateInternal(inflater, R.layout.work_act_record, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<WorkActRecordBinding>inflateInternal(inflater, R.layout.work_act_record, null, false, component);
  }

  public static WorkActRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from work_act_record rather than inflating a new one.
    return (WorkActRecordBinding)bind(component, view, R.layout.work_act_record);
  }
}
