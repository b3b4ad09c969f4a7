/*
 * Abstract data-binding class for the layout work_act_code_article. It gives typed access to the
 * layout's views and to the CodeArticleVM variable. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with that layout id. The views are handed to the
 * constructor already located, so the view fields are fixed from then on. setViewModel is left to
 * the subclass, which stores the model and schedules a rebind.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;

public abstract class WorkActCodeArticleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clAddItems;

  @NonNull
  public final ConstraintLayout clEdTitle;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final ImageView workIvAudio;

  @NonNull
  public final ImageView workIvPic;

  @NonNull
  public final ImageView workIvText;

  @NonNull
  public final ImageView workIvVideo;

  @Bindable
  protected CodeArticleVM mViewModel;

  /**
   * _localFieldCount is the number of observable objects the binding tracks. The subclass casts
   * each view argument out of its mapped bindings array.
   */
  protected WorkActCodeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clAddItems, ConstraintLayout clEdTitle, EditText edTitle,
      ImageView ivClear, RelativeLayout layoutToolbar, RecyclerView recyclerView, TextView tvRight,
      TextView tvRight2, ImageView workIvAudio, ImageView workIvPic, ImageView workIvText,
      ImageView workIvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clAddItems = clAddItems;
    this.clEdTitle = clEdTitle;
    this.edTitle = edTitle;
    this.ivClear = ivClear;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.workIvAudio = workIvAudio;
    this.workIvPic = workIvPic;
    this.workIvText = workIvText;
    this.workIvVideo = workIvVideo;
  }

  public abstract void setViewModel(@Nullable CodeArticleVM viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public CodeArticleVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeArticleBinding>inflateInternal(inflater, R.layout.work_act_code_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. No parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeArticleBinding>inflateInternal(inflater, R.layout.work_act_code_article, null, false, component);
  }

  /**
   * Binds a view already inflated from work_act_code_article, which is looked up by that layout
   * id.
   */
  public static WorkActCodeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkActCodeArticleBinding)bind(component, view, R.layout.work_act_code_article);
  }
}
