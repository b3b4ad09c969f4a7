/*
 * Declares the typed handle on the work_act_tool_text layout: public references to the back and
 * confirm icons, the text EditText, the divider and the title, plus a bindable ToolTextVM slot.
 * Every inflate and bind overload resolves to R.layout.work_act_tool_text, and the shorter ones
 * fill in DataBindingUtil's default component. A concrete subclass must implement setViewModel.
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
import com.evtaro.work.ui.viewmodel.ToolTextVM;

/**
 * Binding of the text tool screen: the bottom bar buttons, the text box, its title and line.
 */
public abstract class WorkActToolTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it is null until one is
   * assigned.
   */
  @Bindable
  protected ToolTextVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views come in the
   * order it unpacks them from its binding slots.
   */
  protected WorkActToolTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnConfirm, EditText edtContent, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.edtContent = edtContent;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can flag the change and request a rebind along with
   * storing the view model.
   */
  public abstract void setViewModel(@Nullable ToolTextVM viewModel);

  @Nullable
  public ToolTextVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<WorkActToolTextBinding>inflateInternal(inflater, R.layout.work_act_tool_text, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is built detached.
    return ViewDataBinding.<WorkActToolTextBinding>inflateInternal(inflater, R.layout.work_act_tool_text, null, false, component);
  }

  public static WorkActToolTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActToolTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of work_act_tool_text, because the binding is
    // found by that layout id.
    return (WorkActToolTextBinding)bind(component, view, R.layout.work_act_tool_text);
  }
}
