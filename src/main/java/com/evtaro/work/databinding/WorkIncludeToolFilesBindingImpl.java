/*
 * Binds a FilesToolBarVM to a tool bar made of a back ImageView, a title TextView and a right-hand
 * TextView. The three observable fields, titleText, rightText and rightTextVisible, are registered
 * in slots 0 to 2, so a change in any of them sets one dirty bit and schedules executeBindings.
 * The back and right click commands are plain fields, read only when the model is replaced or
 * everything is invalidated. Each pass copies and clears mDirtyFlags under the lock, reads only
 * the groups whose masks match, and then applies text, visibility and click commands to the views.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.FilesToolBarVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of the file screens' tool bar: back, the title, and the right-hand action whose text and
 * visibility follow FilesToolBarVM.
 */
public class WorkIncludeToolFilesBindingImpl extends WorkIncludeToolFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WorkIncludeToolFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the tool bar root, 1 the back button, 2 the title and 3 the
        // right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkIncludeToolFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the slot indices
        // here are not ascending. The value 3 is one observable slot per ObservableField.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.layoutToolbar.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested below (0x1f, 0x19, 0x1a, 0x1c,
                // 0x18) contains it.
                mDirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only toolBarVM is recognised; any other variable id returns false.
        if (BR.toolBarVM == variableId) {
            setToolBarVM((FilesToolBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarVM(@Nullable FilesToolBarVM ToolBarVM) {
        this.mToolBarVM = ToolBarVM;
        synchronized(this) {
            // 0x8 marks the model reference and lies in all four group masks. For example, 0x8 &
            // 0x19 = 0x8, so the title, the right text, its visibility and both click commands are
            // rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolBarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match the updateRegistration slots: 0 is titleText, 1 is rightText and 2
        // is rightTextVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarVMTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolBarVMRightText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolBarVMRightTextVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarVMTitleText(ObservableField<java.lang.String> ToolBarVMTitleText, int fieldId) {
        // Only a whole-object change sets the title bit; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarVMRightText(ObservableField<java.lang.String> ToolBarVMRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarVMRightTextVisible(ObservableField<java.lang.Boolean> ToolBarVMRightTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolBarVMTitleTextGet = null;
        java.lang.String toolBarVMRightTextGet = null;
        int toolBarVMRightTextVisibleViewVISIBLEViewGONE = 0;
        BindingCommand toolBarVMBackOnClick = null;
        BindingCommand toolBarVMRightOnClickCommand = null;
        ObservableField<java.lang.String> toolBarVMTitleText = null;
        ObservableField<java.lang.String> toolBarVMRightText = null;
        ObservableField<java.lang.Boolean> toolBarVMRightTextVisible = null;
        FilesToolBarVM toolBarVM = mToolBarVM;

        // 0x1f covers the five base bits, so a pass with none of them set reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is titleText (0x1) plus model (0x8) plus full (0x10). A rightText change (0x2)
            // gives 0x2 & 0x19 = 0, so the title keeps its value.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.titleText
                        toolBarVMTitleText = toolBarVM.titleText;
                    }
                    // Moves slot 0 to the current field and drops any earlier one, so only the
                    // present model's title triggers rebinds.
                    updateRegistration(0, toolBarVMTitleText);
                    if (toolBarVMTitleText != null) {
                        // read toolBarVM.titleText.get()
                        toolBarVMTitleTextGet = toolBarVMTitleText.get();
                    }
            }
            // 0x1a is rightText plus model plus full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.rightText
                        toolBarVMRightText = toolBarVM.rightText;
                    }
                    updateRegistration(1, toolBarVMRightText);
                    if (toolBarVMRightText != null) {
                        // read toolBarVM.rightText.get()
                        toolBarVMRightTextGet = toolBarVMRightText.get();
                    }
            }
            // 0x1c is rightTextVisible plus model plus full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.rightTextVisible
                        toolBarVMRightTextVisible = toolBarVM.rightTextVisible;
                    }
                    updateRegistration(2, toolBarVMRightTextVisible);
                    // read toolBarVM.rightTextVisible.get()
                    boolean toolBarVMRightTextVisibleGet = ViewDataBinding.safeUnbox(toolBarVMRightTextVisible != null ? toolBarVMRightTextVisible.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(toolBarVMRightTextVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // GONE takes the right text out of layout entirely rather than leaving an
                    // empty gap.
                    toolBarVMRightTextVisibleViewVISIBLEViewGONE = ((toolBarVMRightTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 means only a model swap or a full refresh re-reads the two commands, since
            // neither is observable.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.backOnClick
                        toolBarVMBackOnClick = toolBarVM.backOnClick;
                        // read toolBarVM.rightOnClickCommand
                        toolBarVMRightOnClickCommand = toolBarVM.rightOnClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            ViewAdapter.onClickCommand(this.btnBack, toolBarVMBackOnClick, false);
            // The right command is bound to the TextView itself, so it receives taps only while
            // that view is visible.
            ViewAdapter.onClickCommand(this.tvRight, toolBarVMRightOnClickCommand, false);
        }
        // Text and visibility are tested separately, so a text change alone leaves the visibility
        // untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, toolBarVMRightTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            this.tvRight.setVisibility(toolBarVMRightTextVisibleViewVISIBLEViewGONE);
        }
        // The title updates on a titleText change, a model swap or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBarVMTitleTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarVM.titleText
        flag 1 (0x2L): toolBarVM.rightText
        flag 2 (0x4L): toolBarVM.rightTextVisible
        flag 3 (0x8L): toolBarVM
        flag 4 (0x10L): null
        flag 5 (0x20L): toolBarVM.rightTextVisible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): toolBarVM.rightTextVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
