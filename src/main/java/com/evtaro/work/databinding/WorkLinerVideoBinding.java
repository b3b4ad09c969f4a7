/*
 * Declares the abstract binding for the work_liner_video layout. It holds four ImageViews,
 * including ivPlay, and the CodeVideosItemVM that the layout binds to. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which supplies the matching concrete binding.
 * The subclass provides setViewModel and the work of pushing model values into the views.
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
import com.evtaro.work.ui.viewmodel.CodeVideosItemVM;

public abstract class WorkLinerVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Written by the subclass in setViewModel. getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  protected CodeVideosItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in. The
   * four views come from the subclass's mapping of the inflated layout.
   */
  protected WorkLinerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoic, ImageView ivChoicCheck, ImageView ivIcon, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
  }

  /**
   * The implementation stores the model and requests a rebind, so all bound views take its values.
   */
  public abstract void setViewModel(@Nullable CodeVideosItemVM viewModel);

  @Nullable
  public CodeVideosItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Every inflate overload ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<WorkLinerVideoBinding>inflateInternal(inflater, R.layout.work_liner_video, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<WorkLinerVideoBinding>inflateInternal(inflater, R.layout.work_liner_video, null, false, component);
  }

  public static WorkLinerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkLinerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated work_liner_video layout, because the result is cast
    // to this binding type.
    return (WorkLinerVideoBinding)bind(component, view, R.layout.work_liner_video);
  }
}
