/*
 * Keeps the settings screen's back button and title in step with a SettingVM. setViewModel,
 * invalidateAll and changes to the toolbar's titleText each set a bit in mDirtyFlags and request a
 * rebind; executeBindings then takes the bits under a lock and pushes only the affected values
 * into the views. The title field is watched as local field 0, so a new title text alone updates
 * the title without re-applying the back command.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;
import com.evtaro.user.R;

public class UserActSettingBindingImpl extends UserActSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar and frame are located by id into slots 3 and 4 of the five-slot bindings array;
        // slots 0 to 2 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables: only the title text field, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs a first full pass even with no view model, which binds a null title and a null back
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks in executeBindings, so assigning it rather than
                // or-ing loses nothing.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.SettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes masks 0x7 and 0x6, so a new view model re-reads both the back command
            // and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolBarVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolBarVMTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelToolBarVMTitleText, int fieldId) {
        // ObservableField reports a change with BR._all; any other id returns false and requests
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
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolBarVMTitleTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToolBarVMOnBackCommand = null;
        com.evtaro.user.ui.viewmodel.SettingVM viewModel = mViewModel;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolBarVMTitleText = null;

        // Example: a title change alone gives 0x1, which passes 0x7 here but not 0x6 below, so
        // only the title is reset.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelToolBarVM != null) {
                            // read viewModel.toolBarVM.backOnClick
                            viewModelToolBarVMOnBackCommand = viewModelToolBarVM.backOnClick;
                        }
                }

                if (viewModelToolBarVM != null) {
                    // read viewModel.toolBarVM.titleText
                    viewModelToolBarVMTitleText = viewModelToolBarVM.titleText;
                }

                // Moves the listener to the current titleText field, or drops it when that field
                // is null, so later text changes set bit 0x1.
                updateRegistration(0, viewModelToolBarVMTitleText);


                if (viewModelToolBarVMTitleText != null) {
                    // read viewModel.toolBarVM.titleText.get()
                    viewModelToolBarVMTitleTextGet = viewModelToolBarVMTitleText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelToolBarVMOnBackCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelToolBarVMTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolBarVM.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
