/*
 * Connects the scan screen layout to a ScanCodeVM. The back image and a text view run the view
 * model's click commands. The surface, viewfinder and torch views have no expressions and are only
 * located by id and exposed as superclass fields. No observable fields are registered, so the two
 * commands are read only after setViewModel (bit 0x1) or invalidateAll (bit 0x2). executeBindings
 * then attaches both commands together.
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
import com.evtaro.work.ui.viewmodel.ScanCodeVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of the scan screen: back and album run the view model's commands; the camera views are
 * found by id and handed to the capture helper by the activity.
 */
public class WorkActScanCodeBindingImpl extends WorkActScanCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no child bindings are created or invalidated.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 5 are found by id. Index 0 is the root, and 1 and 2 are the tagged back
        // button and text view.
        sViewsWithIds.put(R.id.surface_view, 3);
        sViewsWithIds.put(R.id.viewfinder_view, 4);
        sViewsWithIds.put(R.id.iv_torch, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WorkActScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkActScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed; onFieldChange below therefore never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.SurfaceView) bindings[3]
            , (com.king.zxing.ViewfinderView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the back button.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which is still inside the 0x3 mask, so both
                // commands are re-read on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings exist, so pending work depends only on this binding's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ScanCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanCodeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. requestRebind then schedules executeBindings to
            // reattach both commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The dirty bits are taken under the lock, so a setViewModel that arrives during
            // binding sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelGotoPhotoClick = null;
        ScanCodeVM viewModel = mViewModel;

        // 0x3 covers both bits, so either a new view model or an invalidation re-reads both
        // commands.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null and are still passed on below.
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.gotoPhotoClick
                    viewModelGotoPhotoClick = viewModel.gotoPhotoClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackClick, false);
            // The text view at index 2 runs gotoPhotoClick, using the same handler as the back
            // button.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelGotoPhotoClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
