/*
 * Binds one audio row of the voice list to a CodeVoicesItemVM. The row's length text comes from
 * lengthText, and its two marks take turns being shown as check changes. A tap on either mark runs
 * itemOnClickCheck, and a tap on the row runs itemOnClickCommand. Each change only sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads and clears the bits and refreshes
 * only the views whose bits are set. The two observable fields are watched under local ids 0 and
 * 1, and changes to them come back through onFieldChange.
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
import com.evtaro.work.ui.viewmodel.CodeVoicesItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of one audio row: the length text, the check marks that follow check, a tap on the row
 * plays, a tap on a mark toggles the check.
 */
public class WorkLinerVoiceBindingImpl extends WorkLinerVoiceBinding  {

    /**
     * Null because the layout has no included layouts and no views picked out by id alone.
     */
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

    /**
     * mapBindings collects the four tagged views: slot 0 is the root ConstraintLayout, 1 the title
     * text, 2 and 3 the two mark images.
     */
    public WorkLinerVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkLinerVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding watches: check as local id 0 and
        // lengthText as local id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared here, since the tag was only used by mapBindings to
        // find the view.
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of every mask used in executeBindings (0xd, 0xe, 0xc), so one rebind after
     * this refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable belongs to this layout; any other id gives false so the caller
     * knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CodeVoicesItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is also part of all three masks, so a new view model re-reads check, lengthText and
     * both commands. A null view model is allowed and clears the row.
     */
    @Override
    public void setViewModel(@Nullable CodeVoicesItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the check field and 1 is lengthText, in the same order as the
     * updateRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheck((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLengthText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id a plain ObservableField change reports; returning true
     * marks that a rebind is needed.
     */
    private boolean onChangeViewModelCheck(ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the check field, but it sets bit 0x2 so only the title is refreshed.
     */
    private boolean onChangeViewModelLengthText(ObservableField<java.lang.String> ViewModelLengthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives while views are being
     * set raises new bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckViewINVISIBLEViewVISIBLE = 0;
        int viewModelCheckViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelLengthTextGet = null;
        BindingCommand viewModelItemOnClickCheck = null;
        BindingCommand viewModelItemOnClickCommand = null;
        ObservableField<java.lang.Boolean> viewModelCheck = null;
        ObservableField<java.lang.String> viewModelLengthText = null;
        CodeVoicesItemVM viewModel = mViewModel;

        // 0xf covers the four source bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is check (0x1), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    // The watch moves to the current check field; with a null view model the old
                    // watch is dropped.
                    updateRegistration(0, viewModelCheck);
                    // read viewModel.check.get()
                    boolean viewModelCheckGet = ViewDataBinding.safeUnbox(viewModelCheck != null ? viewModelCheck.get() : null);
                // These extra bits only go into the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Worked case: check true gives INVISIBLE for the empty mark ivChoic and
                    // VISIBLE for ivChoicCheck. A null field or value unboxes to false, which
                    // shows the empty mark and hides the checked one.
                    viewModelCheckViewINVISIBLEViewVISIBLE = ((viewModelCheckGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    viewModelCheckViewVISIBLEViewINVISIBLE = ((viewModelCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0xe is lengthText, view model and full refresh; a null field leaves the text
            // null.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lengthText
                        viewModelLengthText = viewModel.lengthText;
                    }
                    updateRegistration(1, viewModelLengthText);
                    if (viewModelLengthText != null) {
                        // read viewModel.lengthText.get()
                        viewModelLengthTextGet = viewModelLengthText.get();
                    }
            }
            // Mask 0xc is only view model and full refresh, because the commands are plain fields
            // that are not watched.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemOnClickCheck
                        viewModelItemOnClickCheck = viewModel.itemOnClickCheck;
                        // read viewModel.itemOnClickCommand
                        viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            this.ivChoic.setVisibility(viewModelCheckViewINVISIBLEViewVISIBLE);
            // The two marks always take opposite visibilities, so exactly one is shown.
            this.ivChoicCheck.setVisibility(viewModelCheckViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            ViewAdapter.onClickCommand(this.ivChoic, viewModelItemOnClickCheck, false);
            // Both marks run the same check command, so a tap on either one toggles the check.
            ViewAdapter.onClickCommand(this.ivChoicCheck, viewModelItemOnClickCheck, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
        }
        // With no view model or no text, the title is set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLengthTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel.lengthText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.check.get() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.check.get() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.check.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.check.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
