/*
 * Binds one colour swatch item to its clickable root, a view painted with its colour, and a mark
 * image. A new view model sets 0x2 and a change to selVisible sets 0x1; executeBindings takes the
 * bits under the lock and redraws only what they reach. Colour and click command are plain fields,
 * so they refresh only when the view model is set or all is invalidated. The mark follows every
 * change to selVisible.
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
import com.evtaro.work.ui.dialog.SelectColorDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of one colour swatch: the swatch shows the item's colour, the mark shows while
 * selVisible, a tap runs onItemClick.
 */
public class WorkItemSelectColorBindingImpl extends WorkItemSelectColorBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public WorkItemSelectColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the clickable root, 1 the view painted with the colour, and 2
        // the mark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkItemSelectColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: selVisible, under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both masks, 0x7 and 0x6, so the next pass rereads
                // selVisible, the colour and the click command.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SelectColorDialog.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectColorDialog.ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7 and 0x6, so a new view model, or null, updates all three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelVisible(ObservableField<java.lang.Boolean> ViewModelSelVisible, int fieldId) {
        // ObservableField.set notifies with BR._all; any other field id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColor = 0;
        int viewModelSelVisibleViewVISIBLEViewGONE = 0;
        BindingCommand viewModelOnItemClick = null;
        ObservableField<java.lang.Boolean> viewModelSelVisible = null;
        SelectColorDialog.ItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selVisible
                        viewModelSelVisible = viewModel.selVisible;
                    }
                    // Moves the listener under local id 0 to the current selVisible, or drops it
                    // when there is none.
                    updateRegistration(0, viewModelSelVisible);
                    // read viewModel.selVisible.get()
                    boolean viewModelSelVisibleGet = ViewDataBinding.safeUnbox(viewModelSelVisible != null ? viewModelSelVisible.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For example, selVisible.set(true) leaves only 0x1. That skips the 0x6 block,
                    // so only mboundView2 changes, to VISIBLE; false gives GONE.
                    viewModelSelVisibleViewVISIBLEViewGONE = ((viewModelSelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x6 holds only the view model and invalidate bits, so colour and onItemClick are
            // reread only then.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.color;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable. With no view
            // model the colour is 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.mboundView2.setVisibility(viewModelSelVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.selVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
