/*
 * Concrete binding for the about screen: it locates the root layout, two text views and the
 * included toolbar, then wires AboutVM's service and privacy commands to the text views' clicks
 * and passes its toolBarVM to the toolbar binding. Changes are kept in the bit mask mDirtyFlags:
 * setting the view model marks 0x2, a full invalidation marks 0x4, and a whole-object change on
 * the toolbar marks 0x1. executeBindings takes and clears the mask under the lock, reapplies the
 * view model values when 0x2 or 0x4 is set, and then lets the toolbar run its own pending
 * bindings.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.R;
import com.evtaro.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class UserActAboutBindingImpl extends UserActAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: root 0, the two text views 1 and 2, and the include_toolbar layout
        // included under the root in slot 3; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UserActAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserActAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar, which onFieldChange
        // routes to onChangeIncludeToolbar.
        super(bindingComponent, root, 1
                , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, so the first executeBindings applies every
        // binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.AboutVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.AboutVM ViewModel) {
        // Stores the model first, then marks 0x2 under the lock; requestRebind schedules
        // executeBindings instead of running it now.
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while bindings run sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.user.ui.viewmodel.AboutVM viewModel = mViewModel;
        BindingCommand serviceCommand = null;
        BindingCommand privacyCommand = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM toolBarVMViewModel = null;

        // 0x6 covers the view model (0x2) and full invalidation (0x4). After setViewModel the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so the commands are read; after a toolbar-only change the
        // mask is 0x1, and 0x1 & 0x6 = 0, so only the toolbar's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model the three locals stay null, and null is then passed to
                // the toolbar and both click bindings.
                if (viewModel != null) {
                    // read viewModel.privacyCommand
                    privacyCommand = viewModel.privacyCommand;
                    // read viewModel.serviceCommand
                    serviceCommand = viewModel.serviceCommand;
                    // read viewModel.toolBarVM
                    toolBarVMViewModel = viewModel.toolBarVM;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeToolbar.setToolBarVM(toolBarVMViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, serviceCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, privacyCommand, false);
        }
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
