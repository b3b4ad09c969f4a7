/*
 * Declares the abstract binding for the work_liner_image layout. It holds the three ImageViews and
 * the CodeImagesItemVM that the layout binds to. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which supplies the concrete binding for that layout. The subclass
 * implements setViewModel and the dirty tracking.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeImagesItemVM;

public abstract class WorkLinerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The subclass writes this in setViewModel before requesting a rebind. getViewModel returns it
   * unchanged and may return null.
   */
  @Bindable
  protected CodeImagesItemVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for field
   * listeners.
   */
  protected WorkLinerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoic, ImageView ivChoicCheck, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
  }

  /**
   * The implementation must store the model and mark every bound view dirty, so the new model's
   * values reach the views.
   */
  public abstract void setViewModel(@Nullable CodeImagesItemVM viewModel);

  @Nullable
  public CodeImagesItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The other inflate overloads lead to the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<WorkLinerImageBinding>inflateInternal(inflater, R.layout.work_liner_image, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<WorkLinerImageBinding>inflateInternal(inflater, R.layout.work_liner_image, null, false, component);
  }

  public static WorkLinerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkLinerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated work_liner_image layout, because the result is cast
    // to this binding type.
    return (WorkLinerImageBinding)bind(component, view, R.layout.work_liner_image);
  }
}
