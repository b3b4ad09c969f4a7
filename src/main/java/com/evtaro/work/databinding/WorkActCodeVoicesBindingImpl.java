/*
 * Concrete binding for work_act_code_voices that pushes CodeVoicesVM state into the views. Each
 * input has a bit in mDirtyFlags: the icAddFileVisiable field, the toolbar include, the
 * observableList, the view model itself and the initial pass. Setters and change callbacks set
 * bits and request a rebind. executeBindings later takes and clears the bits and updates only the
 * views whose inputs changed. One boolean, icAddFileVisiable, swaps the screen between two states:
 * the add-file text, four icons and add-new-voice text shown, or the two buttons shown.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeVoicesItemVM;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;
import com.evtaro.work.ui.viewmodel.FilesToolBarVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WorkActCodeVoicesBindingImpl extends WorkActCodeVoicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: indices 0 to 9 are tagged views of this layout, and index 10 holds the
        // included work_include_tool_files binding, whose parent is the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {10},
            new int[] {com.evtaro.work.R.layout.work_include_tool_files});
        // Null because every bound view is reached through its binding tag rather than a separate
        // id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView ivFirstIcon;
    @NonNull
    private final android.widget.ImageView ivSecondIcon;
    @NonNull
    private final android.widget.ImageView ivThirdIcon;
    @NonNull
    private final android.widget.ImageView ivFourthIcon;

    public WorkActCodeVoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 11-element array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots dispatched in onFieldChange. Each array index must
        // match its tag in the layout, e.g. index 4 is addLocalFile and index 10 is the toolbar
        // include.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The tags served only to let mapBindings find each view, so they are cleared once the
        // fields hold the views.
        this.addLocalFile.setTag(null);
        this.btnAddCreate.setTag(null);
        this.btnAddFile.setTag(null);
        // Links the toolbar binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.ivFirstIcon = (android.widget.ImageView) bindings[5];
        this.ivFirstIcon.setTag(null);
        this.ivSecondIcon = (android.widget.ImageView) bindings[6];
        this.ivSecondIcon.setTag(null);
        this.ivThirdIcon = (android.widget.ImageView) bindings[8];
        this.ivThirdIcon.setTag(null);
        this.ivFourthIcon = (android.widget.ImageView) bindings[9];
        this.ivFourthIcon.setTag(null);
        this.tvAddNewVoice.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil lookups on the same view
        // return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings installs the layout manager and
        // reads whatever view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 (the initial pass) is set. The masks 0x18, 0x19, 0x1c and 0x1d all
                // contain it, so every block in executeBindings runs, not just the layout manager.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags and has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included toolbar still has work.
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
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // untouched, while a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVoicesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVoicesVM ViewModel) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x18, 0x19 and 0x1c masks, so swapping models refreshes
            // visibility, click commands, the toolbar model and the adapter.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's @Bindable viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData-backed expressions follow the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is icAddFileVisiable and 2 is
        // observableList, as registered in executeBindings, and 1 is the toolbar include. A true
        // return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcAddFileVisiable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeToolFilesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<CodeVoicesItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcAddFileVisiable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIcAddFileVisiable, int fieldId) {
        // ObservableField.set reports its change as BR._all. That sets 0x1, which reruns the
        // visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.work.databinding.WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
        // Sets bit 0x2; no block in executeBindings tests it, and the toolbar's views are
        // refreshed through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CodeVoicesItemVM> ViewModelObservableList, int fieldId) {
        // The list listener reports changes with BR._all. That sets 0x4, so setAdapter runs again
        // with the current list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeVoicesVM viewModel = mViewModel;
        java.lang.Boolean viewModelIcAddFileVisiableGet = null;
        ObservableField<java.lang.Boolean> viewModelIcAddFileVisiable = null;
        int icAddFileVisiableGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        int icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean icAddFileVisiableGet = false;
        BindingCommand viewModelBtnAddNewFile = null;
        ObservableList<CodeVoicesItemVM> viewModelObservableList = null;
        FilesToolBarVM viewModelFilesToolBarVM = null;
        BindingCommand viewModelBtnAddFile = null;
        ItemBinding viewModelItemBinding = null;

        // 0x1d gathers every bit that needs a view-model read: 0x1 visibility field, 0x4 list, 0x8
        // model, 0x10 initial pass.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model every read stays null. Visibility then falls back to
                    // false, and the commands, toolbar model and adapter inputs become null.
                    if (viewModel != null) {
                        // read viewModel.icAddFileVisiable
                        viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
                    }
                    // Registering on every pass moves the listener to the current field object, or
                    // drops it when the field is null.
                    updateRegistration(0, viewModelIcAddFileVisiable);


                    if (viewModelIcAddFileVisiable != null) {
                        // read viewModel.icAddFileVisiable.get()
                        viewModelIcAddFileVisiableGet = viewModelIcAddFileVisiable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get())
                    icAddFileVisiableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiableGet);
                // safeUnbox turned a null field or null value into false. For example, a model
                // whose field holds null yields GONE for the text, icons and add-new-voice text
                // and VISIBLE for both buttons. The extra bits set here go only into the local
                // copy.
                if((dirtyFlags & 0x19L) != 0) {
                    if(icAddFileVisiableGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    icAddFileVisiableGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((icAddFileVisiableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((icAddFileVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c: the list changed (0x4), the model was swapped (0x8) or this is the initial
            // pass (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Observes the current list so item changes come back through onFieldChange
                    // slot 2.
                    updateRegistration(2, viewModelObservableList);
            }
            // These three members are read without observation. Replacing them on a live model has
            // no visible effect until the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filesToolBarVM
                        viewModelFilesToolBarVM = viewModel.filesToolBarVM;
                        // read viewModel.btnAddFile
                        viewModelBtnAddFile = viewModel.btnAddFile;
                        // read viewModel.btnAddNewFile
                        viewModelBtnAddNewFile = viewModel.btnAddNewFile;
                    }
            }
        }
        // addLocalFile and btnAddFile share the btnAddFile command, and btnAddCreate and
        // tvAddNewVoice share btnAddNewFile, so each action has a button and a text entry.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.addLocalFile, viewModelBtnAddFile, false);
            ViewAdapter.onClickCommand(this.btnAddCreate, viewModelBtnAddNewFile, false);
            ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFile, false);

            this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
            ViewAdapter.onClickCommand(this.tvAddNewVoice, viewModelBtnAddNewFile, false);
        }
        // True: addLocalFile, the four icons and tvAddNewVoice are VISIBLE, and both buttons are
        // INVISIBLE, keeping their space. False: that group is GONE and the buttons are VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addLocalFile.setVisibility(icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.btnAddCreate.setVisibility(icAddFileVisiableGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            this.btnAddFile.setVisibility(icAddFileVisiableGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            this.ivFirstIcon.setVisibility(icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.ivSecondIcon.setVisibility(icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.ivThirdIcon.setVisibility(icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.ivFourthIcon.setVisibility(icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.tvAddNewVoice.setVisibility(icAddFileVisiableGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Only the initial or invalidated pass reaches this block; the linear layout manager does
        // not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Item binding and list are both null when no model is set. The three trailing nulls
            // leave the adapter, item ids and view holder factory to the library.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar's own pending bindings after its FilesToolBarVM was set above, so both
        // update in one pass.
        executeBindingsOn(includeToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icAddFileVisiable
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icAddFileVisiable.get()) ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
