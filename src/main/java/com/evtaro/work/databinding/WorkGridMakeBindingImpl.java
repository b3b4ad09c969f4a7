/*
 * Binds a MakeItemVM to one tile. The title follows the observable text field, and a second
 * ImageView is shown or removed from layout according to vipVisible. The icon drawable and the
 * click command come from plain fields that are read only when the model is set. executeBindings
 * snapshots the dirty bits, re-reads only the affected fields, re-registers the observable fields
 * in slots 0 and 1, and then pushes the values to the views.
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
import com.evtaro.work.ui.viewmodel.MakeItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of one make-grid tile: icon, name, the VIP mark when vipVisible, and the tap command.
 */
public class WorkGridMakeBindingImpl extends WorkGridMakeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: all four slots come from views that carry
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public WorkGridMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot order is 0 for the root RelativeLayout, 1 for the icon, 2 for the title and 3
        // for the VIP image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkGridMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested later (0xf, 0xd, 0xe, 0xc), so setting it alone
                // refreshes every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((MakeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MakeItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd, 0xe and 0xc, so replacing the model refreshes the title, the VIP
            // mark, the icon and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match the updateRegistration slots: 0 is text and 1 is vipVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-object change sets the text bit; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipVisible(ObservableField<java.lang.Boolean> ViewModelVipVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        int viewModelVipVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelImg = null;
        BindingCommand viewModelItemOnClickCommand = null;
        ObservableField<java.lang.String> viewModelText = null;
        ObservableField<java.lang.Boolean> viewModelVipVisible = null;
        MakeItemVM viewModel = mViewModel;

        // 0xf covers the four base bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text, model or full refresh. For example, a vipVisible change sets 0x2, and
            // 0x2 & 0xd = 0, so the title is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Moves slot 0 to the current field, dropping the old one. With a null model
                    // the title is set from a null value.
                    updateRegistration(0, viewModelText);
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipVisible
                        viewModelVipVisible = viewModel.vipVisible;
                    }
                    updateRegistration(1, viewModelVipVisible);
                    // read viewModel.vipVisible.get()
                    boolean viewModelVipVisibleGet = ViewDataBinding.safeUnbox(viewModelVipVisible != null ? viewModelVipVisible.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVipVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // GONE rather than INVISIBLE means the hidden mark takes no space in the tile.
                    viewModelVipVisibleViewVISIBLEViewGONE = ((viewModelVipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // img and itemOnClickCommand are plain fields, not observables, so they are refreshed
            // only on a model swap or a full invalidate (0xc).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.img;
                        // read viewModel.itemOnClickCommand
                        viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelImg);
            // The command is attached to the root layout, so a tap anywhere on the tile runs it.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
        }
        // Only the VIP image's visibility changes; the icon and title stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            this.mboundView3.setVisibility(viewModelVipVisibleViewVISIBLEViewGONE);
        }
        // The title is set only when the text, the model or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.vipVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.vipVisible.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.vipVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
