/*
 * Implements the colour-tool binding with four dirty bits, which executeBindings applies: 0x1 for
 * viewModel.codeIv, 0x2 for the included bottom bar, 0x4 for a new view model and 0x8 for a full
 * refresh. Setters and change callbacks record bits under the object's lock and ask for a rebind.
 * executeBindings reads and clears the bits, re-reads codeIv and toolBottomVM as the masks select,
 * shows the bitmap in ivCode through the base ViewAdapter and hands toolBottomVM to the included
 * binding. Invalidation, pending checks and the lifecycle owner are forwarded to the include, so
 * both refresh together.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolBottomVM;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

/**
 * Binding of the colour, logo and background tool screens: the preview shows codeIv, the bottom
 * bar gets the view model's ToolBottomVM.
 */
public class WorkActToolColorBindingImpl extends WorkActToolColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the RelativeLayout root, 1 is ivCode and 2 is the included
        // bottom bar, matching the indexes the private constructor unpacks.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 holds one include, stored in slot 2 and inflated from
        // work_include_tool_bottom.
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_bottom"},
            new int[] {2},
            new int[] {R.layout.work_include_tool_bottom});
        // No view here is looked up by id alone; all three slots come from tagged views or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WorkActToolColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkActToolColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for viewModel.codeIv and 1 for the included
        // binding, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.evtaro.work.databinding.WorkIncludeToolBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Makes the included bar's rebind requests go through this binding, so it is refreshed
        // from here rather than on its own schedule.
        setContainedBinding(this.includeToolBottom);
        // Clearing the tags removes the markers that mapBindings used to find these views;
        // setRootTag then stores this binding on the root view.
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: 0x8 alone satisfies both masks in
                // executeBindings (0xd and 0xc), so every value is re-read.
                mDirtyFlags = 0x8L;
        }
        // The included bar is invalidated too, so executeBindingsOn redraws it in the same pass.
        includeToolBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included bar counts as pending here, because its bindings run inside
        // this binding's executeBindings.
        if (includeToolBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, which tells a generic caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ToolColorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolColorVM ViewModel) {
        // Bit 0x4 makes the next pass re-read codeIv and toolBottomVM from this object; with null,
        // both setImageBitmap and setToolBottomVM receive null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings for a later frame, so several setter calls in a
        // row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes LiveData under the same owner.
        includeToolBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeIncludeToolBottom((com.evtaro.work.databinding.WorkIncludeToolBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeIv(ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        // Only a whole-object change counts: BR._all is the id that ObservableField.set sends. Any
        // other id returns false, meaning nothing was marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolBottom(com.evtaro.work.databinding.WorkIncludeToolBottomBinding IncludeToolBottom, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelCodeIvGet = null;
        ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        ToolBottomVM viewModelToolBottomVM = null;
        ToolColorVM viewModel = mViewModel;

        // 0xd covers codeIv, a new view model or a full refresh. Example: codeIv.set(bitmap) sets
        // only 0x1, so the image is re-read and redrawn, while the 0xc read of toolBottomVM and
        // setToolBottomVM are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    // Registering on every pass moves the listener to whichever field the current
                    // view model holds, or drops it for null; later set calls then arrive as slot
                    // 0.
                    updateRegistration(0, viewModelCodeIv);
                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            // 0xc covers a new view model or a full refresh; toolBottomVM has no registration, so
            // it is re-read only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolBottomVM
                        viewModelToolBottomVM = viewModel.toolBottomVM;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.includeToolBottom.setToolBottomVM(viewModelToolBottomVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.ivCode, viewModelCodeIvGet);
        }
        // Runs the included bar's pending bindings after its view model was set above, keeping
        // both in one frame.
        executeBindingsOn(includeToolBottom);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeIv
        flag 1 (0x2L): includeToolBottom
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
