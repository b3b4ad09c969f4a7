/*
 * Holds typed references to the views of work_fragment_code_text: an edit field, the binding of
 * the included base-code layout, an image, two linear layouts and a number text. It also holds the
 * bound CodeTextFVM. Static factories inflate that layout or attach to a view already inflated
 * from it, and every route passes R.layout.work_fragment_code_text to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one. setViewModel is abstract, so the subclass decides how the model drives
 * these views.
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

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeTextFVM;

public abstract class WorkFragmentCodeTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  /**
   * This is the binding of an included layout rather than a single view. Its own root lies inside
   * this layout, and its views are reached through its fields.
   */
  @NonNull
  public final WorkIncludeCodeBaseFragmentBinding includeCodeBase;

  @NonNull
  public final ImageView ivHuma;

  @NonNull
  public final LinearLayout layoutAssist;

  @NonNull
  public final LinearLayout llHuoma;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only the subclass's setViewModel assigns this field, so getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected CodeTextFVM mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observable slot table. All six references are stored
   * exactly as passed, so they must come from the inflated layout.
   */
  protected WorkFragmentCodeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent,
      WorkIncludeCodeBaseFragmentBinding includeCodeBase, ImageView ivHuma,
      LinearLayout layoutAssist, LinearLayout llHuoma, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.includeCodeBase = includeCodeBase;
    this.ivHuma = ivHuma;
    this.layoutAssist = layoutAssist;
    this.llHuoma = llHuoma;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable CodeTextFVM viewModel);

  @Nullable
  public CodeTextFVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragmentCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds
    // getRoot() to a parent itself.
    return ViewDataBinding.<WorkFragmentCodeTextBinding>inflateInternal(inflater, R.layout.work_fragment_code_text, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragmentCodeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached from any container.
    return ViewDataBinding.<WorkFragmentCodeTextBinding>inflateInternal(inflater, R.layout.work_fragment_code_text, null, false, component);
  }

  public static WorkFragmentCodeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragmentCodeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from work_fragment_code_text, because bind
    // resolves the binding by that layout id.
    return (WorkFragmentCodeTextBinding)bind(component, view, R.layout.work_fragment_code_text);
  }
}
