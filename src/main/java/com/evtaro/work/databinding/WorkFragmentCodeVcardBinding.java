/*
 * Declares the base binding for the work_fragment_code_vcard layout. It holds the nested code-base
 * binding and the choice container as final fields, and it stores the CodeVCardFVM that a subclass
 * attaches through setViewModel. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout id, so callers get a ready instance without naming the concrete class. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVCardFVM;

/**
 * Binding of the business card, e-mail and Wi-Fi pages shown inside the main screen.
 */
public abstract class WorkFragmentCodeVcardBinding extends ViewDataBinding {
  @NonNull
  public final WorkIncludeCodeBaseFragmentBinding includeCodeBase;

  @NonNull
  public final LinearLayout layoutChoice;

  @Bindable
  protected CodeVCardFVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The concrete
   * class passes 2, one for the model's list and one for the include.
   */
  protected WorkFragmentCodeVcardBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkIncludeCodeBaseFragmentBinding includeCodeBase, LinearLayout layoutChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCodeBase = includeCodeBase;
    this.layoutChoice = layoutChoice;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; getViewModel only returns
   * what was last stored.
   */
  public abstract void setViewModel(@Nullable CodeVCardFVM viewModel);

  @Nullable
  public CodeVCardFVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragmentCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkFragmentCodeVcardBinding>inflateInternal(inflater, R.layout.work_fragment_code_vcard, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragmentCodeVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout_ attributes get no LayoutParams until the
    // view is added to a container.
    return ViewDataBinding.<WorkFragmentCodeVcardBinding>inflateInternal(inflater, R.layout.work_fragment_code_vcard, null, false, component);
  }

  public static WorkFragmentCodeVcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragmentCodeVcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for a view that is
    // already inflated.
    return (WorkFragmentCodeVcardBinding)bind(component, view, R.layout.work_fragment_code_vcard);
  }
}
