/*
 * Declares the typed view holder for the work_act_code_voices layout. It exposes the five views
 * that the binding logic touches: two text views, two buttons and the included toolbar binding. It
 * also holds the CodeVoicesVM that drives them and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.work_act_code_voices,
 * which builds the concrete subclass. setViewModel is abstract, so that subclass can mark its
 * dirty state and schedule a rebind.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;

public abstract class WorkActCodeVoicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLocalFile;

  @NonNull
  public final Button btnAddCreate;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @NonNull
  public final TextView tvAddNewVoice;

  @Bindable
  protected CodeVoicesVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks through
   * updateRegistration and onFieldChange. The view arguments are kept in the public final fields.
   */
  protected WorkActCodeVoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLocalFile, Button btnAddCreate, Button btnAddFile,
      WorkIncludeToolFilesBinding includeToolbar, TextView tvAddNewVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocalFile = addLocalFile;
    this.btnAddCreate = btnAddCreate;
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
    this.tvAddNewVoice = tvAddNewVoice;
  }

  public abstract void setViewModel(@Nullable CodeVoicesVM viewModel);

  @Nullable
  public CodeVoicesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set
    // application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeVoicesBinding>inflateInternal(inflater, R.layout.work_act_code_voices, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<WorkActCodeVoicesBinding>inflateInternal(inflater, R.layout.work_act_code_voices, null, false, component);
  }

  public static WorkActCodeVoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeVoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from work_act_code_voices instead of inflating a new one; the
    // layout id selects the binding class to build.
    return (WorkActCodeVoicesBinding)bind(component, view, R.layout.work_act_code_voices);
  }
}
