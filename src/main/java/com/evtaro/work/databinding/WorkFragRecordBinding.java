/*
 * Ties the work_frag_record layout to a RecordVM. It holds the RecyclerView, the
 * SwipeRefreshLayout, the title TextView and the bound model. Static factories either inflate that
 * layout or attach to a view already inflated from it, and all of them pass
 * R.layout.work_frag_record to ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component. setViewModel is abstract, so the concrete subclass decides
 * what the model drives.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.RecordVM;

public abstract class WorkFragRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setViewModel assigns this field, so getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected RecordVM mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable slots. The three views must
   * already be resolved from the inflated layout.
   */
  protected WorkFragRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RecordVM viewModel);

  @Nullable
  public RecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<WorkFragRecordBinding>inflateInternal(inflater, R.layout.work_frag_record, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached.
    return ViewDataBinding.<WorkFragRecordBinding>inflateInternal(inflater, R.layout.work_frag_record, null, false, component);
  }

  public static WorkFragRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from work_frag_record, because the binding is chosen
    // by that layout id.
    return (WorkFragRecordBinding)bind(component, view, R.layout.work_frag_record);
  }
}
