/*
 * Keeps the record list screen in step with a RecordVM. The constructor maps five views by index,
 * stores them and forces a first full pass. Bits in mDirtyFlags record what changed: 0x1 the
 * observed list in slot 0, 0x2 the listViewVisible field in slot 1, 0x4 a new model and 0x8 a full
 * invalidate. executeBindings takes and clears these bits and re-reads only the model fields
 * behind them. It then updates the visibility of mboundView2 and the RecyclerView's adapter, and
 * on a full invalidate it also sets the layout manager and line manager.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

public class WorkFragRecordBindingImpl extends WorkFragRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title and swipeRefreshLayout are located by id at indices 3 and 4. Indices 0 to 2
        // hold the root, the RecyclerView and mboundView2.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WorkFragRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkFragRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 for observableList and slot 1 for listViewVisible.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in masks 0xf, 0xd, 0xe and 0x8, so the next pass redoes every step.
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
            setViewModel((com.evtaro.work.ui.viewmodel.RecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.RecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd and 0xe, so the adapter and the visibility are recomputed,
            // but the layout manager, which needs 0x8, is not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot number given to updateRegistration. Returning true
                // requests a rebind.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.RecordItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.RecordItemVM> ViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit. Other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so a list change resets the adapter and
                    // leaves the visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a change to the Boolean field recomputes
                    // only the visibility of mboundView2.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListViewVisibleViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.RecordItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.RecordItemVM> viewModelItemBinding = null;
        com.evtaro.work.ui.viewmodel.RecordVM viewModel = mViewModel;
        java.lang.Boolean viewModelListViewVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListViewVisible = null;
        boolean viewModelListViewVisibleGetBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering slot 0 moves the listener onto the current list. A null list
                    // leaves slot 0 unobserved.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listViewVisible
                            viewModelListViewVisible = viewModel.listViewVisible;
                        }
                        // This registration runs before the field is read, so later changes to
                        // listViewVisible call back through slot 1.
                        updateRegistration(1, viewModelListViewVisible);


                        if (viewModelListViewVisible != null) {
                            // read viewModel.listViewVisible.get()
                            viewModelListViewVisibleGet = viewModelListViewVisible.get();
                        }


                        // read safeUnbox(viewModel.listViewVisible.get())
                        viewModelListViewVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewVisibleGet);
                // Bits 0x20 and 0x10 go only into the local copy, and no later mask tests them, so
                // they change nothing in this pass.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelListViewVisibleGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read safeUnbox(viewModel.listViewVisible.get()) ? View.INVISIBLE : View.VISIBLE
                        viewModelListViewVisibleViewINVISIBLEViewVISIBLE = ((viewModelListViewVisibleGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelListViewVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A 1-column grid combined with LineManagers.vertical() is applied only when bit 0x8
            // is set, which happens on the first pass or after invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The locals are bound even when they are null, for example when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.listViewVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.listViewVisible.get() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.listViewVisible.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
