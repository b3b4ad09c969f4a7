/*
 * Keeps one editable row's views in step with its view model. setViewModel, or a change to one of
 * the two watched fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes those bits and updates only the views they reach. Text typed into edtContent goes back
 * through edtContentTextAttrChanged into viewModel.editText. The text watcher that feeds that
 * listener is attached only on the pass started by invalidateAll, which the constructor runs.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.EditItemVM;

/**
 * Binding of one input row: the label, the box two-way bound to editText with the row's input
 * type, length and enabled state, the row height, and the divider hidden on the last row.
 */
public class WorkItemEditBindingImpl extends WorkItemEditBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private InverseBindingListener edtContentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handler: viewModel.editText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            EditItemVM viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelEditText = null;
            if ((viewModel) != (null)) {
                viewModelEditText = viewModel.editText;
                if ((viewModelEditText) != (null)) {
                    viewModelEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WorkItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the tagged views: 0 is the root layout, 1 the
        // title, 2 the edit box and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields. These are local ids 0 (editText) and 1
        // (setEnable), as used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left on the inflated views; setRootTag then stores this binding
        // on the root.
        this.edtContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside every mask in
                // executeBindings (0xd, 0xe, 0xc and 0x8). The next pass therefore rereads
                // everything and also attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is known; for any other id nothing is stored, and false tells the
        // caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((EditItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside masks 0xd, 0xe and 0xc, so a new view model, or null, rebinds every
            // view except the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the library to schedule a rebind; an unknown local id
                // returns false and nothing happens.
                return onChangeViewModelEditText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSetEnable((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditText(ObservableField<java.lang.String> ViewModelEditText, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change marks the bit;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetEnable(ObservableField<java.lang.Boolean> ViewModelSetEnable, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that lands while the views
            // are being updated then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditTextGet = null;
        boolean viewModelSetEnableGet = false;
        java.lang.String viewModelText = null;
        int viewModelInputType = 0;
        int viewModelMaxLength = 0;
        int viewModelItemHeight = 0;
        int viewModelIsLastItemViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelEditText = null;
        ObservableField<java.lang.Boolean> viewModelSetEnable = null;
        EditItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the editText bit plus the view model and invalidate bits. For example,
            // editText.set("abc") leaves only 0x1, so only this block and the matching setText
            // run.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editText
                        viewModelEditText = viewModel.editText;
                    }
                    // Moves the listener under local id 0 to the current editText. When there is
                    // none, the old registration is dropped, so a replaced view model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelEditText);
                    if (viewModelEditText != null) {
                        // read viewModel.editText.get()
                        viewModelEditTextGet = viewModelEditText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.setEnable
                        viewModelSetEnable = viewModel.setEnable;
                    }
                    updateRegistration(1, viewModelSetEnable);
                    // read viewModel.setEnable.get()
                    viewModelSetEnableGet = ViewDataBinding.safeUnbox(viewModelSetEnable != null ? viewModelSetEnable.get() : null);
            }
            // These plain fields are not observable. They are reread only when the whole view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    boolean viewModelIsLastItem = false;
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                        // read viewModel.inputType
                        viewModelInputType = viewModel.inputType;
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                        // read viewModel.itemHeight
                        viewModelItemHeight = viewModel.itemHeight;
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.isLastItem;
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // The divider hides on the last row: isLastItem true gives GONE, while false,
                    // or no view model, gives VISIBLE.
                    viewModelIsLastItemViewGONEViewVISIBLE = ((viewModelIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {
                this.edtContent.setInputType(viewModelInputType);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtContent, viewModelMaxLength);
            // Passes 0 and itemHeight to the shared setViewWH adapter for the root layout; with no
            // view model the height is 0.
            com.evtaro.base.binding.viewadapter.view.ViewAdapter.setViewWH(this.mboundView0, 0, viewModelItemHeight);
            this.mboundView3.setVisibility(viewModelIsLastItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            this.edtContent.setEnabled(viewModelSetEnableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelEditTextGet);
        }
        // Apart from the all-ones start value, which the constructor replaces, only invalidateAll
        // sets 0x8. The watcher is therefore not added again on later changes, and its last
        // argument sends each edit to edtContentTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editText
        flag 1 (0x2L): viewModel.setEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLastItem ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isLastItem ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
