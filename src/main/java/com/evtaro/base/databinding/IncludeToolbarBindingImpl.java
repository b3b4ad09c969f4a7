/*
 * Binds a ToolBarVM to the toolbar layout: the back button's click command, the bar's background
 * drawable and the title text. Setters and field-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, and pushes
 * only the affected values into the three views. The titleText and bgImg listeners are registered
 * again on each relevant rebind, so replacing the view model or its fields moves them to the new
 * objects.
 */
package com.evtaro.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.base.BR;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views by tag; the private constructor casts index 1 to the back
        // button, index 0 to the RelativeLayout and index 2 to the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: titleText uses slot 0 and bgImg uses slot
        // 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.btnBack.setTag(null);
        this.layoutToolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so each view gets a value even before a view model is set;
        // with none set, every value binds as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 matches each of the masks 0xc, 0xd and 0xe, so the next
            // pass rewrites all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any flag-setting call until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the toolBarVM variable is accepted; any other id returns false so the caller learns
        // the layout has no such variable.
        if (BR.toolBarVM == variableId) {
            setToolBarVM((com.evtaro.base.ui.viewmodel.ToolBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBarVM(@Nullable com.evtaro.base.ui.viewmodel.ToolBarVM ToolBarVM) {
        this.mToolBarVM = ToolBarVM;
        synchronized (this) {
            // 0x4 is also part of the masks 0xc, 0xd and 0xe, so a new view model refreshes the
            // button, background and title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots other than 0 and 1 report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolBarVMBgImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarVMTitleText(androidx.databinding.ObservableField<java.lang.String> ToolBarVMTitleText, int fieldId) {
        // Only a BR._all notification marks the title dirty, and it is what ObservableField.set
        // sends; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBarVMBgImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolBarVMBgImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Same as for the title, but for the background with bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting in one locked step means a change that arrives while views are
            // being updated sets fresh bits and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolBarVMTitleTextGet = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM toolBarVM = mToolBarVM;
        android.graphics.drawable.Drawable toolBarVMBgImgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarVMBackOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // backOnClick is a plain field, not observable, so it is re-read only when the view
            // model was replaced (0x4) or on a full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (toolBarVM != null) {
                        // read toolBarVM.backOnClick
                        toolBarVMBackOnClick = toolBarVM.backOnClick;
                    }
            }
            // Example: a title change sets 0x1. 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe
            // are zero, so only the title is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> toolBarVMTitleText = null;

                    if (toolBarVM != null) {
                        // read toolBarVM.titleText
                        toolBarVMTitleText = toolBarVM.titleText;
                    }
                    // Points slot 0's listener at the current titleText, or drops it when there is
                    // no view model, so later set calls reach onFieldChange.
                    updateRegistration(0, toolBarVMTitleText);


                    if (toolBarVMTitleText != null) {
                        // read toolBarVM.titleText.get()
                        toolBarVMTitleTextGet = toolBarVMTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolBarVMBgImg = null;

                    if (toolBarVM != null) {
                        // read toolBarVM.bgImg
                        toolBarVMBgImg = toolBarVM.bgImg;
                    }
                    // Slot 1 follows the current bgImg in the same way.
                    updateRegistration(1, toolBarVMBgImg);


                    if (toolBarVMBgImg != null) {
                        // read toolBarVM.bgImg.get()
                        toolBarVMBgImgGet = toolBarVMBgImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the adapter receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, toolBarVMBackOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // An empty bgImg or a missing view model hands setBackground a null drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutToolbar, toolBarVMBgImgGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBarVMTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarVM.titleText
        flag 1 (0x2L): toolBarVM.bgImg
        flag 2 (0x4L): toolBarVM
        flag 3 (0x8L): null
    flag mapping end*/
}
