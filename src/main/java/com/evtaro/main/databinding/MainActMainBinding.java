/*
 * Holds typed references to the views of main_act_main and the MainVM bound to them, plus static
 * factories that either inflate the layout or bind an existing view. The constructor only stores
 * the views handed in by the concrete subclass. That subclass also implements setViewModel and
 * does the rebinding. The inflate and bind overloads without a component use DataBindingUtil's
 * default component, and the deprecated ones pass the given component on together with
 * R.layout.main_act_main.
 */
package com.evtaro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evtaro.main.R;
import com.evtaro.main.viewmodel.MainVM;

public abstract class MainActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tvScanCode;

  @NonNull
  public final View vIndorEnd;

  @NonNull
  public final View vIndorEndBlack;

  @NonNull
  public final View vIndorStart;

  @NonNull
  public final View vIndorStartBlack;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected MainVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in a fixed order picked out of the subclass's bindings array.
   */
  protected MainActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivVip, RelativeLayout rlTop,
      ConstraintLayout rootLayout, ImageView tvScanCode, View vIndorEnd, View vIndorEndBlack,
      View vIndorStart, View vIndorStartBlack, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivVip = ivVip;
    this.rlTop = rlTop;
    this.rootLayout = rootLayout;
    this.tvScanCode = tvScanCode;
    this.vIndorEnd = vIndorEnd;
    this.vIndorEndBlack = vIndorEndBlack;
    this.vIndorStart = vIndorStart;
    this.vIndorStartBlack = vIndorStartBlack;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<MainActMainBinding>inflateInternal(inflater, R.layout.main_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<MainActMainBinding>inflateInternal(inflater, R.layout.main_act_main, null, false, component);
  }

  public static MainActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper only builds a MainActMainBindingImpl for this layout id,
    // and it throws if the view's tag is not "layout/main_act_main_0".
    return (MainActMainBinding)bind(component, view, R.layout.main_act_main);
  }
}
