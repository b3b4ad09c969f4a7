/*
 * Declares the public view fields and the factory methods for the code-edit layout, whose binding
 * variable is a CodeEditVM. Subclasses implement setViewModel and fill the protected mViewModel.
 * Each inflate and bind variant goes through the androidx data binding runtime with layout
 * work_act_code_edit, using the default component when none is passed.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

/**
 * Each view field is assigned once in the constructor and cannot be replaced afterwards.
 */
public abstract class WorkActCodeEditBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivSetSessionDate;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditCode;

  @NonNull
  public final TextView tvLasttime;

  @NonNull
  public final TextView tvSaveCode;

  @NonNull
  public final TextView tvShareCode;

  /**
   * getViewModel returns null until a subclass's setViewModel stores a value here.
   */
  @Bindable
  protected CodeEditVM mViewModel;

  /**
   * _localFieldCount sets how many observable slots the runtime allocates for this binding.
   */
  protected WorkActCodeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ImageView ivCode, ImageView ivSetSessionDate,
      LinearLayout layoutAd, LinearLayout layoutInfo, LinearLayout llPwd, LinearLayout llSession,
      TextView tvEdit, TextView tvEditCode, TextView tvLasttime, TextView tvSaveCode,
      TextView tvShareCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivCode = ivCode;
    this.ivSetSessionDate = ivSetSessionDate;
    this.layoutAd = layoutAd;
    this.layoutInfo = layoutInfo;
    this.llPwd = llPwd;
    this.llSession = llSession;
    this.tvEdit = tvEdit;
    this.tvEditCode = tvEditCode;
    this.tvLasttime = tvLasttime;
    this.tvSaveCode = tvSaveCode;
    this.tvShareCode = tvShareCode;
  }

  public abstract void setViewModel(@Nullable CodeEditVM viewModel);

  @Nullable
  public CodeEditVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeEditBinding>inflateInternal(inflater, R.layout.work_act_code_edit, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters of the layout's root element are not applied.
   */
  @NonNull
  public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeEditBinding>inflateInternal(inflater, R.layout.work_act_code_edit, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new tree; the view is expected to
   * come from work_act_code_edit.
   */
  @NonNull
  public static WorkActCodeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkActCodeEditBinding)bind(component, view, R.layout.work_act_code_edit);
  }
}
