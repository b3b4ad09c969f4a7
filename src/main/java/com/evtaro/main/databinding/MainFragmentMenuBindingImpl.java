/*
 * Binds a MenuVM to a single RecyclerView, giving it a 4-column grid layout manager and an adapter
 * fed by the view model's itemBinding and observableList. Setting the view model, a list change or
 * a full invalidate sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears
 * the bits, re-registers the list listener and hands the current item binding and list to the
 * adapter.
 */
package com.evtaro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.BR;
import com.evtaro.main.viewmodel.MainItemVM;
import com.evtaro.main.viewmodel.MenuVM;

/**
 * Dirty bits: 0x1 observableList, 0x2 viewModel, 0x4 invalidateAll (sets the 4-column grid).
 */
public class MainFragmentMenuBindingImpl extends MainFragmentMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MainFragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one view, the RecyclerView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MainFragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot: observableList uses id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.rvMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that installs the layout manager, so the grid is applied at
      // construction and on explicit invalidateAll, not on every view-model change.
      mDirtyFlags = 0x4L;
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
      setViewModel((MenuVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MenuVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 re-reads the list and item binding but leaves the layout manager alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<MainItemVM>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MainItemVM> ViewModelObservableList, int fieldId) {
    // Only a BR._all notification counts; it sets 0x1 so the adapter gets the list again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      // The flags are taken and reset under the lock, so a change that comes in during the view
      // updates sets new bits instead of being lost.
      mDirtyFlags = 0;
    }
    MenuVM viewModel = mViewModel;
    androidx.databinding.ObservableList<MainItemVM> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<MainItemVM> viewModelItemBinding = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
        }
        // With no view model, null is registered, which detaches the listener from the previous
        // list.
        updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Example: after invalidateAll the flags are 0x4, so this block and the adapter block both
        // run. A later list change (0x1) reaches only the adapter block.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvMenu, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMenu, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
