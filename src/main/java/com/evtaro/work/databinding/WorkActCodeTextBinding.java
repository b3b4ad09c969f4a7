/*
 * Abstract binding for the code-text layout. It exposes an edit field, two included bindings (the
 * code-base block and a toolbar from the base module), an image, two linear layouts and a number
 * label, and it holds a CodeTextVM. Its static factories inflate or bind
 * R.layout.work_act_code_text through ViewDataBinding, which yields the subclass that implements
 * setViewModel. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

public abstract class WorkActCodeTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivHuma;

  @NonNull
  public final LinearLayout layoutAssist;

  @NonNull
  public final LinearLayout llHuoma;

  @NonNull
  public final TextView tvNumber;

  /**
   * getViewModel returns this unchanged; writing it is left to setViewModel in the subclass.
   */
  @Bindable
  protected CodeTextVM mViewModel;

  /**
   * Receives every view already located by the subclass and only stores it; _localFieldCount is
   * passed through for the observable fields the subclass tracks.
   */
  protected WorkActCodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, WorkIncludeCodeBaseBinding includeCodeBase,
      IncludeToolbarBinding includeToolbar, ImageView ivHuma, LinearLayout layoutAssist,
      LinearLayout llHuoma, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.includeCodeBase = includeCodeBase;
    this.includeToolbar = includeToolbar;
    this.ivHuma = ivHuma;
    this.layoutAssist = layoutAssist;
    this.llHuoma = llHuoma;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable CodeTextVM viewModel);

  @Nullable
  public CodeTextVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return ViewDataBinding.<WorkActCodeTextBinding>inflateInternal(inflater, R.layout.work_act_code_text, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<WorkActCodeTextBinding>inflateInternal(inflater, R.layout.work_act_code_text, null, false, component);
  }

  public static WorkActCodeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (WorkActCodeTextBinding)bind(component, view, R.layout.work_act_code_text);
  }
}
