/*
 * Abstract binding for the work_act_code_vcard layout. It exposes the views that other code uses
 * directly (the two included bindings and layoutChoice) and holds the bound CodeVCardVM. The
 * static inflate and bind methods build the concrete binding for that layout; the subclass
 * implements setViewModel to store the model and schedule a rebind.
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

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;

public abstract class WorkActCodeVcardBinding extends ViewDataBinding {
  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutChoice;

  @Bindable
  protected CodeVCardVM mViewModel;

  protected WorkActCodeVcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkIncludeCodeBaseBinding includeCodeBase, IncludeToolbarBinding includeToolbar,
      LinearLayout layoutChoice) {
    // _localFieldCount tells the base class how many observables the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCodeBase = includeCodeBase;
    this.includeToolbar = includeToolbar;
    this.layoutChoice = layoutChoice;
  }

  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the layout id fixed to work_act_code_vcard.
    return ViewDataBinding.<WorkActCodeVcardBinding>inflateInternal(inflater, R.layout.work_act_code_vcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeVcardBinding>inflateInternal(inflater, R.layout.work_act_code_vcard, null, false, component);
  }

  public static WorkActCodeVcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeVcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from work_act_code_vcard; the result is cast to
    // this type.
    return (WorkActCodeVcardBinding)bind(component, view, R.layout.work_act_code_vcard);
  }

  @Nullable
  public CodeVCardVM getViewModel() {
    // Returns whatever setViewModel stored last; it is null until a model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CodeVCardVM viewModel);
}
