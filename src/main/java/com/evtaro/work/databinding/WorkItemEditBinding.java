/*
 * Declares the base binding for the work_item_edit layout. It exposes an EditText for the entry
 * and a TextView label as final fields, plus the EditItemVM that a subclass attaches through
 * setViewModel. All inflate and bind overloads pass the work_item_edit layout id to
 * ViewDataBinding. The ones without a component use DataBindingUtil's default component.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.EditItemVM;

/**
 * Binding of one labelled input row of the business card, e-mail and Wi-Fi forms.
 */
public abstract class WorkItemEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EditItemVM mViewModel;

  /**
   * The subclass supplies both views already located, together with the number of observable slots
   * it registers.
   */
  protected WorkItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the model in mViewModel, mark it dirty and request a rebind; getViewModel
   * returns that stored value, or null.
   */
  public abstract void setViewModel(@Nullable EditItemVM viewModel);

  @Nullable
  public EditItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which fits rows created by a
    // RecyclerView adapter.
    return ViewDataBinding.<WorkItemEditBinding>inflateInternal(inflater, R.layout.work_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's layout_ attributes produce no LayoutParams until the row is
    // added to a container.
    return ViewDataBinding.<WorkItemEditBinding>inflateInternal(inflater, R.layout.work_item_edit, null, false, component);
  }

  public static WorkItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build. The cast holds only for views
    // inflated from work_item_edit.
    return (WorkItemEditBinding)bind(component, view, R.layout.work_item_edit);
  }
}
