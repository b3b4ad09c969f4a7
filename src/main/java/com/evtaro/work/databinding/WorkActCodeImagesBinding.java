/*
 * Abstract binding for the code-images layout: it holds the add-file button, the included files
 * toolbar and the CodeImagesVM. Its static factories inflate or bind R.layout.work_act_code_images
 * through ViewDataBinding, which returns the subclass that implements setViewModel. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.evtaro.work.ui.viewmodel.CodeImagesVM;

public abstract class WorkActCodeImagesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns it with no side effects.
   */
  @Bindable
  protected CodeImagesVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located and are only stored.
   */
  protected WorkActCodeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFile, WorkIncludeToolFilesBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable CodeImagesVM viewModel);

  @Nullable
  public CodeImagesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return ViewDataBinding.<WorkActCodeImagesBinding>inflateInternal(inflater, R.layout.work_act_code_images, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<WorkActCodeImagesBinding>inflateInternal(inflater, R.layout.work_act_code_images, null, false, component);
  }

  public static WorkActCodeImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (WorkActCodeImagesBinding)bind(component, view, R.layout.work_act_code_images);
  }
}
