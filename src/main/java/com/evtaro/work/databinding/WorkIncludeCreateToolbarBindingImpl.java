/*
 * Binds a CreateToolBarVM to the create toolbar. Its click commands go to the back button, edit
 * icon and title, titleText goes to the title text, and bgImg goes to the toolbar background.
 * setToolBarVM, the field-change handlers and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes and clears those bits and
 * re-applies only the parts whose masks match. titleText and bgImg are watched through local slots
 * 0 and 1.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CreateToolBarVM;

public class WorkIncludeCreateToolbarBindingImpl extends WorkIncludeCreateToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs. The bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public WorkIncludeCreateToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array with the views tagged for
        // binding. Both lookup tables are null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkIncludeCreateToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Creates two local field slots, slot 0 for titleText and slot 1 for bgImg, matching the
        // updateRegistration calls. Index 0 is the root ConstraintLayout.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.btnBack.setTag(null);
        this.ivEditNameIcon.setTag(null);
        this.layoutToolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled from whatever view model is set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside every mask that executeBindings tests (0xf, 0xc, 0xd, 0xe), so
            // a full invalidate re-reads and re-applies everything.
            mDirtyFlags = 0x8L;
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
        // Returns false for any other variable id. A value of the wrong type fails at the cast.
        if (BR.toolBarVM == variableId) {
            setToolBarVM((CreateToolBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBarVM(@Nullable CreateToolBarVM ToolBarVM) {
        this.mToolBarVM = ToolBarVM;
        synchronized (this) {
            // Bit 0x4 matches masks 0xc, 0xd and 0xe, so a new view model refreshes the commands
            // and both fields, and moves the listeners onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any slot other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolBarVMBgImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarVMTitleText(androidx.databinding.ObservableField<java.lang.String> ToolBarVMTitleText, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks the field dirty. Returning true
        // makes the base class request a rebind.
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
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ToolBarVMTitleTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand titleOnClick = null;
        com.evtaro.work.ui.viewmodel.CreateToolBarVM ToolBarVM = mToolBarVM;
        android.graphics.drawable.Drawable ToolBarVMBgImgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (ToolBarVM != null) {
                        // read ToolBarVM.titleOnClick
                        titleOnClick = ToolBarVM.titleOnClick;
                        // read ToolBarVM.backOnClick
                        backOnClick = ToolBarVM.backOnClick;
                    }
            }
            // Example: after titleText.set only 0x1 is dirty. 0x1 & 0xd is non-zero while 0x1 &
            // 0xc and 0x1 & 0xe are zero, so only the title is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ToolBarVMTitleText = null;

                    if (ToolBarVM != null) {
                        // read ToolBarVM.titleText
                        ToolBarVMTitleText = ToolBarVM.titleText;
                    }
                    // Moves the slot-0 listener to the current field. Passing null when there is
                    // no view model removes the listener.
                    updateRegistration(0, ToolBarVMTitleText);


                    if (ToolBarVMTitleText != null) {
                        // read ToolBarVM.titleText.get()
                        ToolBarVMTitleTextGet = ToolBarVMTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolBarVMBgImg = null;

                    if (ToolBarVM != null) {
                        // read ToolBarVM.bgImg
                        ToolBarVMBgImg = ToolBarVM.bgImg;
                    }
                    updateRegistration(1, ToolBarVMBgImg);


                    if (ToolBarVMBgImg != null) {
                        // read ToolBarVM.bgImg.get()
                        ToolBarVMBgImgGet = ToolBarVMBgImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, backOnClick, false);
            // The edit icon and the title share titleOnClick, so either view fires the same
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEditNameIcon, titleOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, titleOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable, from a missing view model or an unset bgImg, is passed on to
            // setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutToolbar, ToolBarVMBgImgGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ToolBarVMTitleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ToolBarVM.titleText
        flag 1 (0x2L): ToolBarVM.bgImg
        flag 2 (0x4L): ToolBarVM
        flag 3 (0x8L): null
    flag mapping end*/
}
