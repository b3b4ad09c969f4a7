/*
 * Binds the code-files screen to a CodeFilesVM and a FilesAdapter. The button and an image share
 * the view model's add-file command, and the image is shown or hidden from an observable Boolean.
 * The included toolbar receives the FilesToolBarVM, and a RecyclerView gets the view model's item
 * binding and observable list. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates just the views
 * whose masks they match. The constructor must end with invalidateAll so the first pass sets every
 * view, including the layout manager that is set only once.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeFilesItemVM;
import com.evtaro.work.ui.viewmodel.CodeFilesVM;
import com.evtaro.work.ui.viewmodel.FilesAdapter;
import com.evtaro.work.ui.viewmodel.FilesToolBarVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WorkActCodeFilesBindingImpl extends WorkActCodeFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the ImageView, 3
        // the button, 4 the included toolbar and 5 the tip text; slot 0 hosts the one include,
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {4},
            new int[] {R.layout.work_include_tool_files});
        sViewsWithIds = new SparseIntArray();
        // tv_tip has an id but no binding expression, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public WorkActCodeFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkActCodeFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, 0 to 2, that onFieldChange handles.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (WorkIncludeToolFilesBinding) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            );
        // Views located through binding tags have those tags cleared once they are mapped.
        this.btnAddFile.setTag(null);
        // Makes the toolbar a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view, including the layout
        // manager that only 0x20 sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 is in every mask of executeBindings, so on its
                // own it makes the next pass refresh everything.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the toolbar counts too, because its flags are not held here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        if (BR.adapter == variableId) {
            setAdapter((FilesAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CodeFilesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x3c, so a new adapter re-runs the RecyclerView setup and
     * leaves the button, image and toolbar alone.
     */
    public void setAdapter(@Nullable FilesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in masks 0x31, 0x3c and 0x30 but not in the bare 0x20 test, so a new view model,
     * or null, re-reads every field without replacing the layout manager; with null, null values
     * reach the click, toolbar and list setters.
     */
    public void setViewModel(@Nullable CodeFilesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same owner, so both bindings run under one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is viewModel.icAddFileVisiable, 1 the included toolbar and 2
        // viewModel.observableList; ids 0 and 2 must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcAddFileVisiable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((WorkIncludeToolFilesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<CodeFilesItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcAddFileVisiable(ObservableField<Boolean> ViewModelIcAddFileVisiable, int fieldId) {
        // Only the whole-object notification BR._all marks the field dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2, so a toolbar change leads only to the
                    // executeBindingsOn(includeToolbar) call at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CodeFilesItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x3c only, so a list change re-runs setAdapter on the
                    // RecyclerView and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilesAdapter adapter = mAdapter;
        CodeFilesVM viewModel = mViewModel;
        int viewModelIcAddFileVisiableViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIcAddFileVisiable = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        FilesToolBarVM viewModelFilesToolBarVM = null;
        BindingCommand viewModelBtnAddFile = null;

        // Mask 0x3d joins every bit whose block reads the view model; for example, after
        // setViewModel alone the flags are 0x10, and 0x10 & 0x3d is non-zero, so the reads below
        // run.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icAddFileVisiable
                        viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
                    }
                    // Ties local id 0 to the current field so its changes reach onFieldChange case
                    // 0; passing null drops the earlier registration, so a replaced view model
                    // stops triggering rebinds.
                    updateRegistration(0, viewModelIcAddFileVisiable);

                    // read viewModel.icAddFileVisiable.get()
                    boolean icAddFileVisiableValue = ViewDataBinding.safeUnbox(viewModelIcAddFileVisiable != null ? viewModelIcAddFileVisiable.get() : null);
                // safeUnbox has just turned a null field or null value into false, so a missing
                // view model hides the image; the chosen branch is kept in the local flags as 0x80
                // or 0x40.
                if((dirtyFlags & 0x31L) != 0) {
                    if(icAddFileVisiableValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // visible when icAddFileVisiable is true, otherwise gone
                    viewModelIcAddFileVisiableViewVISIBLEViewGONE = icAddFileVisiableValue ? (0) : (8);
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves list tracking for id 2 to the current list, or drops it when the view
                    // model is null.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // The command and toolbar model are plain fields, not observable, so they are
                    // read again only under 0x30, when the view model changes or everything is
                    // invalidated.
                    if (viewModel != null) {
                        // read viewModel.filesToolBarVM
                        viewModelFilesToolBarVM = viewModel.filesToolBarVM;
                        // read viewModel.btnAddFile
                        viewModelBtnAddFile = viewModel.btnAddFile;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The button and the image get the same command, so a click on either runs the same
            // action.
            ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFile, false);
            this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelBtnAddFile, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: icAddFileVisiable.set(false) sets 0x1, which matches 0x31 and no other
            // mask, so only this call runs, with 8 (gone).
            this.mboundView2.setVisibility(viewModelIcAddFileVisiableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit reaches this, so the linear layout manager is attached
            // once and kept when the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The adapter from setAdapter is passed with the item binding and list; no item-id
            // source or view-holder factory is given.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending bindings after this layout's own, including the
        // FilesToolBarVM set above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icAddFileVisiable
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.icAddFileVisiable.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.icAddFileVisiable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
