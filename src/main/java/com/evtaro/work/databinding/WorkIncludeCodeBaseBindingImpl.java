/*
 * Binds a CodeTextVM to a layout that arrives as an array of root views, and wires only the create
 * button's click command. The model's command is a plain field, not an observable, so nothing is
 * registered and updates come only from setViewModel, which sets bit 0x1, or invalidateAll, which
 * sets 0x2. executeBindings takes and clears those bits, then reads createOnClick and installs it
 * on btnCreate.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkIncludeCodeBaseBindingImpl extends WorkIncludeCodeBaseBinding {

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
     * mapBindings gathers 3 views across all roots: btnCreate at 0, the divider at 1 and layoutAd
     * at 2.
     */
    public WorkIncludeCodeBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private WorkIncludeCodeBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root, and 0 observable slots means onFieldChange is
        // never given any work.
        super(bindingComponent, roots[0], 0
                , (android.widget.Button) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.btnCreate.setTag(null);
        this.layoutAd.setTag(null);
        this.mDividerView = (android.view.View) bindings[1];
        this.mDividerView.setTag(null);
        // Tags every root with this binding so bind() on any of them finds the same instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask below, so the first pass installs a null command
            // before any model is set.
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
            setViewModel((com.evtaro.work.ui.viewmodel.CodeTextVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeTextVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 also lies in the 0x3 mask, so any new model, or null, replaces btnCreate's
            // click command.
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
            // Bits are taken and cleared together under the lock, so a setViewModel during the
            // pass sets fresh bits and schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.CodeTextVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateOnClick = null;

        // 0x3 covers both the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createOnClick
                    viewModelCreateOnClick = viewModel.createOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutAd and the divider get nothing from the model; only btnCreate's click handler
            // is rebound.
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
