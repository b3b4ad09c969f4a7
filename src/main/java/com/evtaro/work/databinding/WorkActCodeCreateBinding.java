/*
 * Declares the typed view-holder for the work_act_code_create layout. It holds the included
 * create-toolbar binding, eight views (an ImageView, three LinearLayouts, two RecyclerViews and
 * two TextViews) and the bound CodeCreateVM. The static inflate and bind methods resolve to
 * ViewDataBinding's inflate and bind logic with this layout id, and setViewModel is left to the
 * concrete subclass.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;

public abstract class WorkActCodeCreateBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the toolbar's views and variables are reached through it rather
   * than directly.
   */
  @NonNull
  public final WorkIncludeCreateToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSetSessionDate;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RecyclerView layoutStyle;

  @NonNull
  public final RecyclerView layoutTool;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final TextView tvLasttime;

  @NonNull
  public final TextView tvSetSessionDate;

  /**
   * It stays null until the subclass's setViewModel runs, and getViewModel hands it back
   * unchanged.
   */
  @Bindable
  protected CodeCreateVM mViewModel;

  /**
   * The subclass passes in the views it located in the inflated hierarchy, and each field is final
   * and set only once here.
   */
  protected WorkActCodeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkIncludeCreateToolbarBinding includeToolbar, ImageView ivSetSessionDate,
      LinearLayout layoutAd, LinearLayout layoutInfo, RecyclerView layoutStyle,
      RecyclerView layoutTool, LinearLayout llSession, TextView tvLasttime,
      TextView tvSetSessionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivSetSessionDate = ivSetSessionDate;
    this.layoutAd = layoutAd;
    this.layoutInfo = layoutInfo;
    this.layoutStyle = layoutStyle;
    this.layoutTool = layoutTool;
    this.llSession = llSession;
    this.tvLasttime = tvLasttime;
    this.tvSetSessionDate = tvSetSessionDate;
  }

  public abstract void setViewModel(@Nullable CodeCreateVM viewModel);

  @Nullable
  public CodeCreateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeCreateBinding>inflateInternal(inflater, R.layout.work_act_code_create, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a container or set it as
    // content.
    return ViewDataBinding.<WorkActCodeCreateBinding>inflateInternal(inflater, R.layout.work_act_code_create, null, false, component);
  }

  public static WorkActCodeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from work_act_code_create, because bind
    // looks up the binding for that layout id.
    return (WorkActCodeCreateBinding)bind(component, view, R.layout.work_act_code_create);
  }
}
