/*
 * Connects a CodeVCardFVM to the work_fragment_code_vcard layout. A RecyclerView is filled from
 * the model's observableList using its itemBinding, and the same model is forwarded to the
 * included code-base binding. Setters and observable callbacks set bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. That method snapshots and clears the mask under the
 * lock and updates only the views whose bits are set. The include is invalidated, given the
 * lifecycle owner and executed alongside this binding, so both refresh in the same pass.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVCardFVM;

/**
 * Binding of the business card, e-mail and Wi-Fi pages: the input rows come from the view model's
 * list, the code-base include gets the same view model.
 */
public class WorkFragmentCodeVcardBindingImpl extends WorkFragmentCodeVcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root, 1 the RecyclerView, 2 the include and 3
        // layout_choice. The include sits inside the view at index 0 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_code_base_fragment"},
            new int[] {2},
            new int[] {R.layout.work_include_code_base_fragment});
        sViewsWithIds = new SparseIntArray();
        // layout_choice has an id but no expressions, so it is only located and never updated
        // here.
        sViewsWithIds.put(R.id.layout_choice, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public WorkFragmentCodeVcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 4-slot array; the private constructor
        // depends on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkFragmentCodeVcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Makes this binding the include's container, so rebind requests raised by the include are
        // routed through this one.
        setContainedBinding(this.includeCodeBase);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the views, so the views no longer carry those
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for bindings with no dependency. Every mask tested in
                // executeBindings (0xd, 0xc, 0x8) contains it, so setting it alone recomputes
                // everything.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include as well keeps its views in step with a full refresh of this
        // layout.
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
        // Pending work in the include also counts, so a caller waiting for settled views waits for
        // both.
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false, telling the
        // caller the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CodeVCardFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeVCardFVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model reference. It lies in both 0xd and 0xc, so the list, the item
            // binding and the include model are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that any LiveData in its own expressions is observed
        // with the same lifecycle.
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slot numbers given to updateRegistration: 0 is the model's list and
        // 1 is the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM>) object, fieldId);
            case 1 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> ViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBinding IncludeCodeBase, int fieldId) {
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
        // The mask is copied and cleared under the lock, so bits set by another thread during this
        // pass start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelItemBinding = null;
        CodeVCardFVM viewModel = mViewModel;

        // 0xd is list (0x1) plus model (0x4) plus full (0x8). For example, after setViewModel the
        // mask is 0x4, and 0x4 & 0xd = 0x4, so the list and item binding are read again.
        if ((dirtyFlags & 0xdL) != 0) {
                // With a null model both values stay null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0 to the current list, dropping any earlier one, so adding or
                // removing rows triggers onChangeViewModelObservableList.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.includeCodeBase.setViewModel(viewModel);
        }
        // The one-column grid layout manager and the vertical divider do not depend on the model,
        // so they are applied only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // The null adapter, item-id and view-holder-factory arguments leave those choices to the
        // collection adapter library.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the include's pending bindings in this same pass, after the include has received
        // the model above.
        executeBindingsOn(includeCodeBase);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): includeCodeBase
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
