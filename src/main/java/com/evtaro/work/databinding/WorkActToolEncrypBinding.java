/*
 * Declares the typed handle on the work_act_tool_encryp layout: public references to the back and
 * confirm icons, the password EditText, the preview ImageView, the divider and the title, plus a
 * bindable ToolEncrypVM slot. Every inflate and bind overload resolves to
 * R.layout.work_act_tool_encryp, and the shorter ones fill in DataBindingUtil's default component.
 * WorkActToolEncrypBindingImpl supplies setViewModel and applies the bindings.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

/**
 * Binding of the password tool screen: the code preview, the password box and the bottom bar.
 */
public abstract class WorkActToolEncrypBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ToolEncrypVM mViewModel;

  /**
   * The view arguments come in the order the subclass unpacks them from its binding slots. The
   * fields are final, so each reference stays fixed for the life of the binding.
   */
  protected WorkActToolEncrypBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnConfirm, EditText edtContent, ImageView ivCode, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.edtContent = edtContent;
    this.ivCode = ivCode;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the implementation must also flag the change and schedule a rebind, not only
   * store the object.
   */
  public abstract void setViewModel(@Nullable ToolEncrypVM viewModel);

  @Nullable
  public ToolEncrypVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the caller adds the returned
    // root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<WorkActToolEncrypBinding>inflateInternal(inflater, R.layout.work_act_tool_encryp, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, with no parent layout params.
    return ViewDataBinding.<WorkActToolEncrypBinding>inflateInternal(inflater, R.layout.work_act_tool_encryp, null, false, component);
  }

  public static WorkActToolEncrypBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActToolEncrypBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of work_act_tool_encryp, because the binding
    // is chosen by that layout id.
    return (WorkActToolEncrypBinding)bind(component, view, R.layout.work_act_tool_encryp);
  }
}
