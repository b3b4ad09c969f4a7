/*
 * Abstract binding for the file-code layout: it exposes the views that have ids as final fields
 * and holds the adapter and view model variables, whose setters a subclass supplies. The inflate
 * and bind factories all end at the layout work_act_code_files, either inflating it or binding a
 * view already inflated from it.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeFilesVM;
import com.evtaro.work.ui.viewmodel.FilesAdapter;

/**
 * Binding of the file-code screen: the add button, the file tool bar, the file list and the tip.
 */
public abstract class WorkActCodeFilesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected FilesAdapter mAdapter;

  @Bindable
  protected CodeFilesVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already looked up.
   */
  protected WorkActCodeFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddFile, WorkIncludeToolFilesBinding includeToolbar, RecyclerView recyclerView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  public abstract void setAdapter(@Nullable FilesAdapter adapter);

  @Nullable
  public FilesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CodeFilesVM viewModel);

  @Nullable
  public CodeFilesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root only supplies layout parameters unless attachToRoot is
    // true, in which case the layout is also added to it.
    return ViewDataBinding.<WorkActCodeFilesBinding>inflateInternal(inflater, R.layout.work_act_code_files, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<WorkActCodeFilesBinding>inflateInternal(inflater, R.layout.work_act_code_files, null, false, component);
  }

  public static WorkActCodeFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated work_act_code_files layout for the cast to hold.
    return (WorkActCodeFilesBinding)bind(component, view, R.layout.work_act_code_files);
  }
}
