/*
 * Holds typed references to the create button and the ad container of the work_include_code_base
 * layout, together with the CodeTextVM bound to them. Static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which call into ViewDataBinding. The subclass implements setViewModel and decides what reaches
 * the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

public abstract class WorkIncludeCodeBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final FrameLayout layoutAd;

  @Bindable
  protected CodeTextVM mViewModel;

  /**
   * The implementation passes 0 as _localFieldCount because it observes no fields of the model.
   */
  protected WorkIncludeCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.layoutAd = layoutAd;
  }

  /**
   * Accepts null; on the next rebind btnCreate then receives a null click command.
   */
  public abstract void setViewModel(@Nullable CodeTextVM viewModel);

  @Nullable
  public CodeTextVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.work_include_code_base; the type argument assumes that layout maps to this
    // binding class.
    return ViewDataBinding.<WorkIncludeCodeBaseBinding>inflateInternal(inflater, R.layout.work_include_code_base, root, attachToRoot, component);
  }

  @NonNull
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root views itself.
    return ViewDataBinding.<WorkIncludeCodeBaseBinding>inflateInternal(inflater, R.layout.work_include_code_base, null, false, component);
  }

  public static WorkIncludeCodeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkIncludeCodeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from work_include_code_base.
    return (WorkIncludeCodeBaseBinding)bind(component, view, R.layout.work_include_code_base);
  }
}
