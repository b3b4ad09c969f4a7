/*
 * Binds a CodeVCardVM to a layout with a RecyclerView list, a toolbar include and the shared
 * code-section include. Changes to the view model's observableList and to either include set bits
 * in mDirtyFlags through onFieldChange. setViewModel and invalidateAll set bits directly.
 * executeBindings clears the bits, then sets the list adapter, the included bindings' variables
 * and, on a full pass only, the list's layout manager and divider.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.base.R;
import com.evtaro.work.BR;

public class WorkActCodeVcardBindingImpl extends WorkActCodeVcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root, 1 the RecyclerView, 2 toolbar include, 3 code-section
        // include, 4 layout_choice, which is found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "work_include_code_base"},
            new int[] {2, 3},
            new int[] {R.layout.include_toolbar,
                com.evtaro.work.R.layout.work_include_code_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.layout_choice, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public WorkActCodeVcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: observableList (0), includeToolbar (1) and includeCodeBase
        // (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) bindings[3]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        setContainedBinding(this.includeCodeBase);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x18 and 0x10), so a
                // full pass redoes every step, including the layout manager and divider.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        includeCodeBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With only 0x8 set, the masks 0x19 and 0x18 match, so the adapter and both includes
            // are updated. 0x8 & 0x10 is zero, so the layout manager and divider are not set
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls and the constructor count. Each id
        // maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> ViewModelObservableList, int fieldId) {
        // Any change to observableList marks bit 0x1. Only the 0x19 branches react to it, so the
        // adapter is set again with the list and itemBinding reread from the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseBinding IncludeCodeBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Makes hasPendingBindings true; the include runs its own work in
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so that changes arriving during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelItemBinding = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        com.evtaro.work.ui.viewmodel.CodeVCardVM viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {


                // itemBinding is read together with the list because setAdapter below needs both
                // of them at once.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the change listener onto the current list and drops the previous one; a
                // null list leaves nothing registered.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // toolBarVM is not observed, so it is reread only for a new view model or a full
                // pass.
                if (viewModel != null) {
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeCodeBase.setViewModel(viewModel);
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // A one-column grid layout with vertical dividers. This is set only on full passes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a new view model, a full pass, or any change to observableList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The included bindings run their pending work after receiving their variables in this
        // pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeCodeBase);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): includeCodeBase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
