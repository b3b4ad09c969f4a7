/*
 * Binds a MainItemVM to one grid cell: a click command on the root ConstraintLayout, an image, a
 * label, and a fourth view shown or hidden by vipVisible. text and vipVisible are observed in
 * slots 0 and 1. Their changes, a new view model or a full invalidate set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock, re-reads only the values those
 * bits cover and writes them to the views.
 */
package com.evtaro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.BR;
import com.evtaro.main.viewmodel.MainItemVM;

/**
 * Dirty bits: 0x1 text, 0x2 vipVisible, 0x4 viewModel, 0x8 invalidateAll.
 */
public class MainGridMainitemBindingImpl extends MainGridMainitemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public MainGridMainitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 4 tagged views at indices 0 to 3; the constructor keeps them in private fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainGridMainitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: text is 0 and vipVisible is 1.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside the masks 0xc, 0xd and 0xe, so a full invalidate rewrites every view.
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
      setViewModel((MainItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 also falls inside all three masks, so a new view model refreshes the click, image,
      // label and visibility.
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
        return onChangeViewModelVipVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVipVisible(ObservableField<Boolean> ViewModelVipVisible, int fieldId) {
    // A BR._all notification from vipVisible sets 0x2, which only the 0xe mask covers.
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
      // Read-and-reset happens in one locked step, so bits set during the view writes wait for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGet = null;
    android.graphics.drawable.Drawable viewModelImg = null;
    MainItemVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
    boolean viewModelVipVisibleGet = false;
    int viewModelVipVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelVipVisible = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd covers a text change (0x1), a new view model (0x4) or a full invalidate (0x8).
      if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
              // read viewModel.text
              viewModelText = viewModel.text;
            }
        updateRegistration(0, viewModelText);


        // With no text field the label is set to null.
        if (viewModelText != null) {
          // read viewModel.text.get()
          viewModelTextGet = viewModelText.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.vipVisible
              viewModelVipVisible = viewModel.vipVisible;
            }
        updateRegistration(1, viewModelVipVisible);


        if (viewModelVipVisible != null) {
          // read viewModel.vipVisible.get()
          viewModelVipVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipVisible.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelVipVisibleGet) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }

          // read viewModel.vipVisible.get() ? View.VISIBLE : View.GONE
          viewModelVipVisibleViewVISIBLEViewGONE = ((viewModelVipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // img and itemOnClickCommand are plain fields, so they are re-read only on a new view model
      // or a full invalidate; changing them in place does not update the cell.
      if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
              // read viewModel.img
              viewModelImg = viewModel.img;
              // read viewModel.itemOnClickCommand
              viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
            }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The whole cell is the click target for the item's command.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelImg);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView3.setVisibility(viewModelVipVisibleViewVISIBLEViewGONE);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.text
      flag 1 (0x2L): viewModel.vipVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
      flag 4 (0x10L): viewModel.vipVisible.get() is false
      flag 5 (0x20L): viewModel.vipVisible.get() is true
  flag mapping end*/
}
