/*
 * Abstract binding for the work_act_code_voice layout: it holds the included toolbar binding, the
 * wave view and the current CodeVoiceVM. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a concrete
 * subclass must store the view model, mark it dirty and schedule the rebind.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.evtaro.work.ui.widget.WaveView;

/**
 * Binding of the audio recording screen: the tool bar and the wave drawn while recording.
 */
public abstract class WorkActCodeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final WaveView waveView;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected CodeVoiceVM mViewModel;

  protected WorkActCodeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.waveView = waveView;
  }

  public abstract void setViewModel(@Nullable CodeVoiceVM viewModel);

  @Nullable
  public CodeVoiceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WorkActCodeVoiceBinding>inflateInternal(inflater, R.layout.work_act_code_voice, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<WorkActCodeVoiceBinding>inflateInternal(inflater, R.layout.work_act_code_voice, null, false, component);
  }

  public static WorkActCodeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is work_act_code_voice; a view inflated from a different
    // layout does not yield this binding type.
    return (WorkActCodeVoiceBinding)bind(component, view, R.layout.work_act_code_voice);
  }
}
