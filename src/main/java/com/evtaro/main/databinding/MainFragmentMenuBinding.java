/*
 * Holds a typed reference to main_fragment_menu's rvMenu list and the MenuVM bound to the layout,
 * plus static factories that either inflate the layout or bind an existing view. The constructor
 * only stores the RecyclerView handed in by the concrete subclass, which implements setViewModel.
 * Overloads without a component use DataBindingUtil's default component. The deprecated ones pass
 * the given component on together with R.layout.main_fragment_menu.
 */
package com.evtaro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.main.R;
import com.evtaro.main.viewmodel.MenuVM;

public abstract class MainFragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @Bindable
  protected MenuVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected MainFragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  public abstract void setViewModel(@Nullable MenuVM viewModel);

  @Nullable
  public MenuVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated list is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<MainFragmentMenuBinding>inflateInternal(inflater, R.layout.main_fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<MainFragmentMenuBinding>inflateInternal(inflater, R.layout.main_fragment_menu, null, false, component);
  }

  public static MainFragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper only builds a
    // MainFragmentMenuBindingImpl, and it throws if the view's tag is not
    // "layout/main_fragment_menu_0".
    return (MainFragmentMenuBinding)bind(component, view, R.layout.main_fragment_menu);
  }
}
