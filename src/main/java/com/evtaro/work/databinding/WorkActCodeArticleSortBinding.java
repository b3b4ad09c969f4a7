/*
 * Declares the typed view-holder for the work_act_code_article_sort layout. It exposes the
 * included toolbar binding, the RecyclerView and the RelativeLayout from that layout, and keeps
 * the bound CodeArticleSortVM. Every static factory either inflates that layout or attaches to a
 * view that is already inflated, and each one ends in ViewDataBinding's own inflate or bind logic
 * with the layout id fixed here. How setViewModel pushes data into the views is decided by the
 * concrete subclass.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;

public abstract class WorkActCodeArticleSortBinding extends ViewDataBinding {
  /**
   * This is a nested binding object rather than a plain View, so the toolbar's own variables are
   * set through it.
   */
  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as it is, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected CodeArticleSortVM mViewModel;

  protected WorkActCodeArticleSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkIncludeToolFilesBinding includeToolbar, RecyclerView recyclerView,
      RelativeLayout rlTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.rlTip = rlTip;
  }

  public abstract void setViewModel(@Nullable CodeArticleSortVM viewModel);

  @Nullable
  public CodeArticleSortVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaches it only when attachToRoot is true, and returns the
    // binding for the new hierarchy.
    return ViewDataBinding.<WorkActCodeArticleSortBinding>inflateInternal(inflater, R.layout.work_act_code_article_sort, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeArticleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view stays detached, so the caller must
    // add getRoot() to a container or set it as content.
    return ViewDataBinding.<WorkActCodeArticleSortBinding>inflateInternal(inflater, R.layout.work_act_code_article_sort, null, false, component);
  }

  public static WorkActCodeArticleSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeArticleSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkActCodeArticleSortBinding)bind(component, view, R.layout.work_act_code_article_sort);
  }
}
