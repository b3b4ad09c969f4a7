/*
 * Abstract base for the audio row binding. It keeps the two choice images and the title text view
 * as public fields, and holds the row view model for the concrete binding to fill through
 * setViewModel. Static factories inflate or bind the work_liner_voice layout.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoicesItemVM;

/**
 * Binding of one audio row: its length and the check marks.
 */
public abstract class WorkLinerVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CodeVoicesItemVM mViewModel;

  /**
   * The views come from the concrete binding's mapped view array. The fields are final, so each
   * reference stays fixed for the binding's lifetime.
   */
  protected WorkLinerVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChoic, ImageView ivChoicCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CodeVoicesItemVM viewModel);

  @Nullable
  public CodeVoicesItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkLinerVoiceBinding>inflateInternal(inflater, R.layout.work_liner_voice, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached, for the caller
    // to add.
    return ViewDataBinding.<WorkLinerVoiceBinding>inflateInternal(inflater, R.layout.work_liner_voice, null, false, component);
  }

  public static WorkLinerVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkLinerVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as the root of work_liner_voice and casts it to this type.
    return (WorkLinerVoiceBinding)bind(component, view, R.layout.work_liner_voice);
  }
}
