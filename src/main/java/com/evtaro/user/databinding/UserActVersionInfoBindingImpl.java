/*
 * Binds a VersionInfoVM to a root LinearLayout holding three TextViews and an included toolbar
 * binding. Setting the view model, or a change to its observed logoutVisible field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values to the views. The first text view shows versionText,
 * the second and third run the check-update and logout commands on click, and the third's
 * visibility follows logoutVisible. The toolbar binding receives its own ToolBarVM, lifecycle
 * owner and invalidation together with this one.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;

public class UserActVersionInfoBindingImpl extends UserActVersionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 5 bound views; slot 4 under root index 0 is the included toolbar layout, which
        // the constructor reads back as bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        // No view is looked up by id; every view is reached through its binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UserActVersionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array: 0 is the root layout, 1 to 3 are the
        // text views and 4 is the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActVersionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observed fields: id 0 for the toolbar binding and id 1 for
        // logoutVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[4]
            );
        // Registers the toolbar binding as a child so its changes reach onChangeIncludeToolbar.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that was used while mapping bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 3 (0x8) lies inside both masks 0xe and 0xc, so the
                // next pass updates every view.
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the toolbar binding still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.VersionInfoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VersionInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies inside both 0xe and 0xc, so a new view model refreshes text, click
            // commands, the toolbar VM and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so both use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 for the toolbar, 1 for logoutVisible from
        // updateRegistration(1, ...). Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLogoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only a BR._all change counts; any other property id from the toolbar is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLogoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) hits mask 0xe but not 0xc, so only visibility is recomputed:
                    // dirty 0x2 gives 0x2 & 0xc = 0, leaving text and commands untouched.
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
            // Copying and clearing under the lock means a change during binding sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionText = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        com.evtaro.user.ui.viewmodel.VersionInfoVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLogoutVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        java.lang.Boolean viewModelLogoutVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoutVisibleGet = false;
        int viewModelLogoutVisibleViewVISIBLEViewINVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckUpdateCommand = null;

        // 0xe covers flags 1, 2 and 3: logoutVisible changed, view model replaced, or full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {


                // With a null view model every value stays null, so the text is cleared, commands
                // and toolbar VM become null.
                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.checkUpdateCommand
                    viewModelCheckUpdateCommand = viewModel.checkUpdateCommand;
                    // read viewModel.logoutVisible
                    viewModelLogoutVisible = viewModel.logoutVisible;
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                }


                // Observes the current logoutVisible field at id 1 in place of any earlier one, so
                // a swapped view model's field is tracked.
                updateRegistration(1, viewModelLogoutVisible);


                // A null field leaves the value null; safeUnbox then yields false, so the logout
                // view becomes INVISIBLE, keeping its space.
                if (viewModelLogoutVisible != null) {
                    // read viewModel.logoutVisible.get()
                    viewModelLogoutVisibleGet = viewModelLogoutVisible.get();
                }


                // read safeUnbox(viewModel.logoutVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLogoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoutVisibleGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLogoutVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(viewModel.logoutVisible.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelLogoutVisibleViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLogoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // 0xc covers flags 2 and 3 only, so a logoutVisible change alone skips the toolbar VM,
        // text and click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCheckUpdateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelLogoutVisibleViewVISIBLEViewINVISIBLE);
        }
        // Runs the toolbar's pending bindings after this pass so the ToolBarVM set above takes
        // effect now.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.logoutVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.logoutVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.logoutVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
