/*
 * Abstract binding for the work_act_code_videos layout. It exposes the add-file button and the
 * included toolbar binding, and it holds the bound CodeVideosVM. The static inflate and bind
 * methods create the concrete binding for that layout, and the subclass implements setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVideosVM;

public abstract class WorkActCodeVideosBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFile;

  /**
   * The toolbar here is the file-tools include (WorkIncludeToolFilesBinding), not the shared
   * toolbar binding used by the code layouts.
   */
  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @Bindable
  protected CodeVideosVM mViewModel;

  protected WorkActCodeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFile, WorkIncludeToolFilesBinding includeToolbar) {
    // _localFieldCount is the number of observables that the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout fixed to work_act_code_videos.
    return ViewDataBinding.<WorkActCodeVideosBinding>inflateInternal(inflater, R.layout.work_act_code_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeVideosBinding>inflateInternal(inflater, R.layout.work_act_code_videos, null, false, component);
  }

  public static WorkActCodeVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated work_act_code_videos view and casts the result to this type.
    return (WorkActCodeVideosBinding)bind(component, view, R.layout.work_act_code_videos);
  }

  @Nullable
  public CodeVideosVM getViewModel() {
    // Returns the model stored by the last setViewModel call, or null if none has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CodeVideosVM viewModel);
}
