/*
 * Keeps one tool tile in step with a ToolItemVM: title text and top icon on tvTitle, a VIP marker
 * ImageView, and the width and click command on the root layout. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Only text (slot 0)
 * and showVip (slot 1) are observed; img, itemWidth and onItemClick are plain fields, read again
 * only when the view model is replaced or everything is invalidated.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.ToolItemVM;

public class WorkItemToolBindingImpl extends WorkItemToolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;

  public WorkItemToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WorkItemToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 matches the two observable slots. bindings[1] is the public tvTitle, and the
    // mapBindings count 3 covers the root, the title and the marker.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit and is included in every mask that guards a view update.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ToolItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model as replaced; besides 0x8 it is the only bit that refreshes img,
      // itemWidth and onItemClick.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelShowVip((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
    // Only BR._all, the id ObservableField.set reports, marks text dirty; other ids return false
    // and schedule nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowVip(ObservableField<Boolean> ViewModelShowVip, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmShowVipGet = false;
    java.lang.String viewModelTextGet = null;
    android.graphics.drawable.Drawable vmImg = null;
    com.evtaro.work.ui.viewmodel.ToolItemVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
    int vmItemWidth = 0;
    int vmShowVipViewInvisibleViewVisible = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowVip = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand vmOnItemClick = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd means text, view model or invalidate-all; 0xe means showVip plus the same two; 0xc
      // means only view model or invalidate-all. For example, toggling showVip gives flags 0x2,
      // which passes only the 0xe tests, so the marker visibility is the only view touched.
      if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
              // read viewModel.text
              viewModelText = viewModel.text;
            }
        updateRegistration(0, viewModelText);


        if (viewModelText != null) {
          // read viewModel.text.get()
          viewModelTextGet = viewModelText.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.showVip
              viewModelShowVip = viewModel.showVip;
            }
        updateRegistration(1, viewModelShowVip);
      }

      // These three fields are not observable, so assigning new values to them on a bound view
      // model shows nothing until setViewModel or invalidateAll runs again.
      if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
              // read viewModel.img
              vmImg = viewModel.img;
              // read viewModel.onItemClick
              vmOnItemClick = viewModel.onItemClick;
              // read viewModel.itemWidth
              vmItemWidth = viewModel.itemWidth;
            }
      }


      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModelShowVip != null) {
          // read viewModel.showVip.get()
          vmShowVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVip.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
          if (vmShowVipGet) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }

          // read viewModel.showVip.get() ? View.VISIBLE : View.INVISIBLE
          vmShowVipViewInvisibleViewVisible = ((vmShowVipGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmOnItemClick, false);
        // A null view model leaves vmItemWidth at 0 and vmImg and vmOnItemClick null, and those
        // values are still passed to the adapters.
        com.evtaro.base.binding.viewadapter.view.ViewAdapter.setViewWH(this.mboundView0, vmItemWidth, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvTitle, vmImg);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView2.setVisibility(vmShowVipViewInvisibleViewVisible);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null text field or view model sets null text on the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.text
      flag 1 (0x2L): viewModel.showVip
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
      flag 4 (0x10L): viewModel.showVip.get() is false
      flag 5 (0x20L): viewModel.showVip.get() is true
  flag mapping end*/
}
