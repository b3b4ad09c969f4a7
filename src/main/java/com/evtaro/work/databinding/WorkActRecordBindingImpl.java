/*
 * Concrete binding for work_act_record that wires RecordActVM into the toolbar include and the two
 * QR-code texts. Bits in mDirtyFlags record the toolbar include, a new view model and the initial
 * pass. setViewModel sets its bit and requests a rebind, and executeBindings applies the toolbar
 * model and both click commands whenever the model or the initial bit is set. The toolbar's own
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.RecordActVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActRecordBindingImpl extends WorkActRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 to 2 are the tagged root and two texts, 3 is the include_toolbar binding
        // under slot 0, and 4 is the ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        // The ViewPager has an id but no binding tag, so mapBindings finds it by id and puts it in
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WorkActRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkActRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, the toolbar include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the toolbar binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLocalQrcode.setTag(null);
        this.tvUrlQrcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the initial pass; the 0x6 mask includes it, so the first
                // executeBindings also applies the model's commands and toolbar model.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.evtaro.work.ui.viewmodel.RecordActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.RecordActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view model bit; with 0x4 it forms the 0x6 mask that drives every update
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar include, is known; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Sets bit 0x1, which no block below tests; the toolbar refreshes through
        // executeBindingsOn.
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
            // Copying and clearing under the lock keeps changes made during the update for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelRecordUrlClick = null;
        RecordActVM viewModel = mViewModel;
        ToolBarVM viewModelToolBarVM = null;
        BindingCommand viewModelRecordLocalClick = null;

        // The three members are read without observation, so changing them on a live model shows
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recordUrlClick
                    viewModelRecordUrlClick = viewModel.recordUrlClick;
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                    // read viewModel.recordLocalClick
                    viewModelRecordLocalClick = viewModel.recordLocalClick;
                }
        }
        // With no view model the toolbar model and both commands are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            ViewAdapter.onClickCommand(this.tvLocalQrcode, viewModelRecordLocalClick, false);
            ViewAdapter.onClickCommand(this.tvUrlQrcode, viewModelRecordUrlClick, false);
        }
        // Runs the toolbar's pending bindings after its ToolBarVM was set above.
        executeBindingsOn(includeToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
