/*
 * Holds typed references to the create button and ad container of the
 * work_include_code_base_fragment layout, with the CodeTextFVM bound to them. Static inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which inflate or bind that layout through ViewDataBinding. The subclass
 * implements setViewModel and decides which model values reach the views.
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
import com.evtaro.work.ui.viewmodel.CodeTextFVM;

public abstract class WorkIncludeCodeBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final FrameLayout layoutAd;

  @Bindable
  protected CodeTextFVM mViewModel;

  /**
   * The implementation passes 0 because it watches no observable fields of the model.
   */
  protected WorkIncludeCodeBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.layoutAd = layoutAd;
  }

  /**
   * Null is accepted, which leaves btnCreate with a null click command after the next rebind.
   */
  public abstract void setViewModel(@Nullable CodeTextFVM viewModel);

  @Nullable
  public CodeTextFVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkIncludeCodeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkIncludeCodeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.work_include_code_base_fragment; the type argument assumes that layout
    // maps to this class.
    return ViewDataBinding.<WorkIncludeCodeBaseFragmentBinding>inflateInternal(inflater, R.layout.work_include_code_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkIncludeCodeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkIncludeCodeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the result.
    return ViewDataBinding.<WorkIncludeCodeBaseFragmentBinding>inflateInternal(inflater, R.layout.work_include_code_base_fragment, null, false, component);
  }

  public static WorkIncludeCodeBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkIncludeCodeBaseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from work_include_code_base_fragment.
    return (WorkIncludeCodeBaseFragmentBinding)bind(component, view, R.layout.work_include_code_base_fragment);
  }
}
