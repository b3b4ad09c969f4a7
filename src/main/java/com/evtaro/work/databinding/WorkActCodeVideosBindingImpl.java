/*
 * Binds the video-code layout to CodeVideosVM: a list in a RecyclerView, an add-file button and an
 * add-file image that share one command, the image's visibility and the included file tool bar.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears the bits and updates only the views whose masks match. The included tool bar
 * binding keeps its own flags and is invalidated, checked and executed along with this one.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

public class WorkActCodeVideosBindingImpl extends WorkActCodeVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the number of view slots: 0 the root, 1 the list, 2 the image, 3 the button and 4
        // the included tool bar, laid out under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {4},
            new int[] {R.layout.work_include_tool_files});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public WorkActCodeVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[4]
            );
        // The binding tags are needed only while mapBindings finds the views, so each is cleared
        // once its view is stored.
        this.btnAddFile.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: it is part of every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x18, 0x10), so each block runs.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVideosVM) variable);
        }
        else {
            // An id other than BR.viewModel is left alone and reported as not set; a value of the
            // wrong type for viewModel throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVideosVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in masks 0x19, 0x1a and 0x18, so a new view model re-reads the visibility
            // field, the list and item binding, and the tool bar model and the command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so lifecycle-aware values in the tool bar layout follow
        // it too.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateRegistration in executeBindings: 0 the
        // visibility field, 1 the list, 2 the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcAddFileVisiable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVideosItemVM>) object, fieldId);
            case 2 :
                return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeToolFilesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcAddFileVisiable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIcAddFileVisiable, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and asks for a rebind; any
        // other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVideosItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.work.databinding.WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 is tested by none of the masks in executeBindings; the tool bar
                    // updates itself through executeBindingsOn at the end.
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set marks new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcAddFileVisiableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVideosItemVM> viewModelObservableList = null;
        com.evtaro.work.ui.viewmodel.CodeVideosVM viewModel = mViewModel;
        java.lang.Boolean viewModelIcAddFileVisiableViewGONEViewVISIBLEViewModelIcAddFileVisiable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIcAddFileVisiable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.CodeVideosItemVM> viewModelItemBinding = null;
        com.evtaro.work.ui.viewmodel.FilesToolBarVM viewModelFilesToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnAddFile = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icAddFileVisiable
                        viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
                    }
                    // Registering under slot 0 replaces any earlier listener, so only the current
                    // view model's field reports changes; a null field drops the registration.
                    updateRegistration(0, viewModelIcAddFileVisiable);


                    // read ViewModel.icAddFileVisiable.get()
                    viewModelIcAddFileVisiableViewGONEViewVISIBLEViewModelIcAddFileVisiable = viewModelIcAddFileVisiable != null ? viewModelIcAddFileVisiable.get() : null;
                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns null into false, so true gives 0 (VISIBLE) below, while
                    // false, null or a missing view model gives 8 (GONE).
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiableViewGONEViewVISIBLEViewModelIcAddFileVisiable)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
                    viewModelIcAddFileVisiableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiableViewGONEViewVISIBLEViewModelIcAddFileVisiable)) ? (0) : (8));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            // Mask 0x18 holds only the view model and full-invalidation bits, so these two plain
            // fields are re-read only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.filesToolBarVM
                        viewModelFilesToolBarVM = viewModel.filesToolBarVM;
                        // read ViewModel.btnAddFile
                        viewModelBtnAddFile = viewModel.btnAddFile;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The button and the image both run btnAddFile, so either one starts the same add
            // action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFile, false);
            this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBtnAddFile, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Flag 4 is set only by invalidateAll or the all-ones start value, so the linear
            // layout manager is set once per full invalidation, not on every list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passing null for the adapter, item ids and view holder factory leaves them to the
            // library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the value computed above; when flag 0 or 3 is set but the view model is null,
            // the image goes GONE.
            this.mboundView2.setVisibility(viewModelIcAddFileVisiableViewVISIBLEViewGONE);
        }
        // The include runs its own pending bindings last, after its tool bar model was set above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icAddFileVisiable
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): includeToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.icAddFileVisiable.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.icAddFileVisiable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
