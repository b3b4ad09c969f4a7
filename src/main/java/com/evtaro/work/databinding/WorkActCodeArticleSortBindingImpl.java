/*
 * Fills in the article-sort binding. It maps the inflated views into slots, forwards the view
 * model's filesToolBarVM to the included toolbar binding, and tracks what needs rebinding in a bit
 * mask guarded by this. Setters and change callbacks set bits and request a rebind.
 * executeBindings later takes and clears the mask, then pushes values only where the matching bits
 * are set. The included binding is both observed as local field 0 and rerun through
 * executeBindingsOn, so it is refreshed on every pass.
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

public class WorkActCodeArticleSortBindingImpl extends WorkActCodeArticleSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root ConstraintLayout, 1 is the included
        // work_include_tool_files binding, and 2 and 3 are the id-tagged views mapped below.
        // mapBindings fills the array in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {1},
            new int[] {R.layout.work_include_tool_files});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tip, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkActCodeArticleSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkActCodeArticleSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single one, the included
        // toolbar, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. The 0x4 bit alone marks everything stale, and
                // because it lies inside the 0x6 mask that executeBindings tests, the toolbar view
                // model is pushed again.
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
            setViewModel((com.evtaro.work.ui.viewmodel.CodeArticleSortVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeArticleSortVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. For example, 0x2 & 0x6 = 0x2 is nonzero, so
            // the next executeBindings hands filesToolBarVM to the include.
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
            case 0 :
                return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeToolFilesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a toolbar change skips setToolBarVM
                    // and only reruns the include through executeBindingsOn.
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
            // The flags are copied and zeroed under the lock, so a setter that runs after this
            // point sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.FilesToolBarVM includeToolbarViewModel = null;
        com.evtaro.work.ui.viewmodel.CodeArticleSortVM viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x6L;

        if (viewModelDirty != 0) {
            // When the view model is null, the include receives null instead of keeping its
            // previous toolbar view model.
            if (viewModel != null) {
                // read viewModel.filesToolBarVM
                includeToolbarViewModel = viewModel.filesToolBarVM;
            }
        }

        if (viewModelDirty != 0) {
            this.includeToolbar.setToolBarVM(includeToolbarViewModel);
        }
        executeBindingsOn(includeToolbar);
    }

}
