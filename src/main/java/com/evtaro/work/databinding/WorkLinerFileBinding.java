/*
 * Exposes the views of the work_liner_file layout as public final fields: the clRoot container,
 * tvTitle, ivIcon, and the ivChoic and ivChoicCheck images. It also holds the CodeFilesItemVM
 * being displayed. Callers create it through the static inflate overloads, or attach it to an
 * already inflated view with bind. They then hand it a view model through setViewModel, which this
 * class leaves abstract.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeFilesItemVM;

public abstract class WorkLinerFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by setViewModel implementations; getViewModel returns it without touching the
   * views, so it is null before the first set.
   */
  @Bindable
  protected CodeFilesItemVM mViewModel;

  /**
   * The view references are fixed here once and, being final, never reassigned, so callers can
   * hold them for the binding's life.
   */
  protected WorkLinerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivChoic, ImageView ivChoicCheck, ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CodeFilesItemVM viewModel);

  @Nullable
  public CodeFilesItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkLinerFileBinding>inflateInternal(inflater, R.layout.work_liner_file, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.<WorkLinerFileBinding>inflateInternal(inflater, R.layout.work_liner_file, null, false, component);
  }

  public static WorkLinerFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkLinerFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from work_liner_file.
    return (WorkLinerFileBinding)bind(component, view, R.layout.work_liner_file);
  }
}
