/*
 * Binds a CodeTextFVM to a layout delivered as several root views, and the only value it carries
 * over is the create button's click command. Because that command is a plain field, no listeners
 * are registered and rebinding happens only after setViewModel, which sets bit 0x1, or
 * invalidateAll, which sets 0x2. executeBindings clears those bits under the lock, reads
 * createOnClick when the model is present and hands it to btnCreate.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkIncludeCodeBaseFragmentBindingImpl extends WorkIncludeCodeBaseFragmentBinding {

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
    private final View mDividerView;

    /**
     * mapBindings finds 3 views across the roots: btnCreate at index 0, the divider at 1 and
     * layoutAd at 2.
     */
    public WorkIncludeCodeBaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private WorkIncludeCodeBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and the 0 observable slots match the onFieldChange
        // below that always returns false.
        super(bindingComponent, roots[0], 0
                , (android.widget.Button) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.btnCreate.setTag(null);
        this.layoutAd.setTag(null);
        this.mDividerView = (android.view.View) bindings[1];
        this.mDividerView.setTag(null);
        // Tags each root with this binding so bind() on any of them returns this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask, so the first pass sets a null command on btnCreate
            // even before a model arrives.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeTextFVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeTextFVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is inside the 0x3 mask too, so replacing the model, even with null, refreshes
            // the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a model set mid-pass leaves fresh bits and
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.CodeTextFVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateOnClick = null;

        // 0x3 combines the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createOnClick
                    viewModelCreateOnClick = viewModel.createOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only btnCreate is bound; layoutAd and the divider take nothing from the model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCreate, viewModelCreateOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end
    */
}
