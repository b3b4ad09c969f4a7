/*
 * Connects the VIP payment screen's layout to a VipPayVM view model and an included toolbar
 * binding. It keeps a bitmask of dirty flags, and each bit marks one view-model source as changed.
 * The setters and the change callbacks set bits and request a rebind. executeBindings then reads
 * and clears the mask, re-reads only the affected values and pushes them into the views. The view
 * model's bit (0x100) and the full-reset bit (0x200) are part of every group mask, so replacing
 * the view model or invalidating refreshes everything.
 */
package com.evtaro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;

public class UserActVipPayBindingImpl extends UserActVipPayBinding {

    /**
     * Describes the one layout included into the root (slot 0): the toolbar layout, whose binding
     * is stored at index 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no bound expression;
     * they are only handed to the superclass as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the array length passed to mapBindings, covering slots 0 to 18 used
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {15}
            , new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaro.user.R.id.iv_litter_bg, 16);
        sViewsWithIds.put(com.evtaro.user.R.id.choice_wx, 17);
        sViewsWithIds.put(com.evtaro.user.R.id.choice_zfb, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 19-slot array of
     * views, using the include and id tables above to place slots 15 to 18.
     */
    public UserActVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserActVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, which matches cases 0 to 7 in
        // onFieldChange; the casts depend on the layout putting each view type at its slot.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker tag left by the layout so the view
        // looks untagged afterwards; setContainedBinding links the toolbar binding so its changes
        // reach this one.
        this.btnPay.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.ivVipTabLeft.setTag(null);
        this.ivVipTabRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHivip.setTag(null);
        this.tvHivipLitter.setTag(null);
        this.tvNormal.setTag(null);
        this.tvNormalLitter.setTag(null);
        // The root tag is set before invalidateAll so the first rebind works on a fully set-up
        // binding.
        setRootTag(root);
        // Requests the first full bind; the field initializer's all-ones mask is overwritten here
        // with just the reset bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 0x200 set; that bit is inside every group mask in
     * executeBindings, so a full pass runs, including the one-time layout-manager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated as well, because its state lives in its own binding
        // and not in this mask.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own mask is non-zero or the toolbar binding has work pending; the
     * lock is released before asking the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the framework: only BR.viewModel is accepted, and it must be a
     * VipPayVM or the cast throws; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.VipPayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x100, which is part of every group mask. The next
     * pass therefore re-reads all observables and commands from the new object and moves listener
     * registrations to it.
     */
    @Override
    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VipPayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding before scheduling the rebind, so listeners see the
        // new value right away while the views update later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field N to the handler that sets dirty bit 1 << N, for example
     * field 6 (pay button visibility) sets 0x40. Returning false for an unknown id means no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayBtnText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelPriceItemList(((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPriceItemVM>) object), fieldId);
            case 2 :
                return onChangeViewModelSrollViewVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIvVipTabLeftVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 5 :
                return onChangeViewModelObservableList(((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPayItemVM>) object), fieldId);
            case 6 :
                return onChangeViewModelPayBtnVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelIvVipTabRightVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true to trigger a rebind. Any
     * other property id is ignored. The handlers below follow the same pattern for their own bits.
     */
    private boolean onChangeViewModelPayBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelPayBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceItemList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPriceItemVM> ViewModelPriceItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrollViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSrollViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside the 0x3f7 mask used by executeBindings, so a toolbar change alone reads
     * nothing from the view model; the toolbar refreshes through executeBindingsOn.
     */
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvVipTabLeftVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvVipTabLeftVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPayItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvVipTabRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvVipTabRightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes. It snapshots the mask, computes new values only for dirty
     * groups, then writes to views, so a group's reads and writes use the same mask bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change arriving while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPayBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayBtnText = null;
        // Read once into a local so one pass uses a single view-model object even if setViewModel
        // runs concurrently; if it is null, every value keeps its null, false or 0 default.
        com.evtaro.user.ui.viewmodel.VipPayVM viewModel = mViewModel;
        int viewModelSrollViewVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIvVipTabLeftVisibleGet = false;
        int viewModelIvVipTabLeftVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelIvVipTabLeftVisibleViewINVISIBLEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemPriceBinding = null;
        boolean viewModelPayBtnVisibleGet = false;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPriceItemVM> viewModelPriceItemList = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM includeToolbarToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTabRightClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTabLeftClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWxPayClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZfbPayClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceCommand = null;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPayItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSrollViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIvVipTabLeftVisible = null;
        boolean viewModelIvVipTabRightVisibleGet = false;
        boolean viewModelSrollViewVisibleGet = false;
        int viewModelPayBtnVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIvVipTabRightVisible = null;
        int viewModelIvVipTabRightVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelIvVipTabRightVisibleViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayBtnVisible = null;

        // 0x3f7 covers bits 0 to 9 except the toolbar bit 0x8; if only unrelated bits are set, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Commands and the toolbar view model are plain fields with no observable of their
            // own, so they are re-read only when the view model is replaced or on a full reset.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payClick
                        viewModelPayClickCommand = viewModel.payClick;
                        // read viewModel.zfbPayClick
                        viewModelZfbPayClickCommand = viewModel.zfbPayClick;
                        // read viewModel.tabLeftClick
                        viewModelTabLeftClickCommand = viewModel.tabLeftClick;
                        // read viewModel.toolBarVM
                        includeToolbarToolBarVM = viewModel.toolBarVM;
                        // read viewModel.serviceCommand
                        viewModelServiceCommand = viewModel.serviceCommand;
                        // read viewModel.tabRightClick
                        viewModelTabRightClickCommand = viewModel.tabRightClick;
                        // read viewModel.wxPayClick
                        viewModelWxPayClickCommand = viewModel.wxPayClick;
                    }
            }
            // 0x301 combines the reset bit, the view-model bit and the pay-text bit 0x1, so any of
            // the three re-reads the text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payBtnText
                        viewModelPayBtnText = viewModel.payBtnText;
                    }
                    // Registers local field 0 on whatever object was just read, so a later change
                    // to it arrives as onFieldChange case 0; with a null view model the field is
                    // null too.
                    updateRegistration(0, viewModelPayBtnText);


                    if (viewModelPayBtnText != null) {
                        // read viewModel.payBtnText.get()
                        viewModelPayBtnTextGet = viewModelPayBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceItemList
                        viewModelPriceItemList = viewModel.priceItemList;
                        // read viewModel.itemPriceBinding
                        viewModelItemPriceBinding = viewModel.itemPriceBinding;
                    }
                    // Only the list registration matters here; the item binding is read alongside
                    // it but is not observed on its own.
                    updateRegistration(1, viewModelPriceItemList);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.srollViewVisible
                        viewModelSrollViewVisible = viewModel.srollViewVisible;
                    }
                    updateRegistration(2, viewModelSrollViewVisible);


                    // safeUnbox turns a null Boolean into false, so an unset visibility field
                    // hides the payment views (GONE) rather than throwing.
                    if (viewModelSrollViewVisible != null) {
                        // read viewModel.srollViewVisible.get()
                        viewModelSrollViewVisibleGet = ViewDataBinding.safeUnbox(viewModelSrollViewVisible.get());
                    }
                // Records which branch of the condition was taken in bits 0x4000 and 0x8000 of the
                // local copy only; the view writes below test the group mask 0x304, not these
                // bits.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelSrollViewVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.srollViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSrollViewVisibleViewVISIBLEViewGONE = ((viewModelSrollViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registration slot 5 tracks the list shown in the first RecyclerView.
                    updateRegistration(5, viewModelObservableList);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivVipTabLeftVisible
                        viewModelIvVipTabLeftVisible = viewModel.ivVipTabLeftVisible;
                    }
                    // Both derived values come from one boolean: true gives VISIBLE to the left
                    // tab image and INVISIBLE to its alternate label, and false swaps them.
                    updateRegistration(4, viewModelIvVipTabLeftVisible);


                    if (viewModelIvVipTabLeftVisible != null) {
                        // read viewModel.ivVipTabLeftVisible.get()
                        viewModelIvVipTabLeftVisibleGet = ViewDataBinding.safeUnbox(viewModelIvVipTabLeftVisible.get());
                    }
                // The branch bits (0x800/0x2000 for true, 0x400/0x1000 for false) are set only on
                // the local copy and are not read in this pass.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIvVipTabLeftVisibleGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.ivVipTabLeftVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIvVipTabLeftVisibleViewVISIBLEViewINVISIBLE = ((viewModelIvVipTabLeftVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.ivVipTabLeftVisible.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIvVipTabLeftVisibleViewINVISIBLEViewVISIBLE = ((viewModelIvVipTabLeftVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payBtnVisible
                        viewModelPayBtnVisible = viewModel.payBtnVisible;
                    }
                    // Registration slot 6; a null or false value yields GONE for the pay button.
                    updateRegistration(6, viewModelPayBtnVisible);


                    if (viewModelPayBtnVisible != null) {
                        // read viewModel.payBtnVisible.get()
                        viewModelPayBtnVisibleGet = ViewDataBinding.safeUnbox(viewModelPayBtnVisible.get());
                    }
                    // The branch bits 0x20000 and 0x10000 are recorded on the local copy only.
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelPayBtnVisibleGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewModel.payBtnVisible.get() ? View.VISIBLE : View.GONE
                    viewModelPayBtnVisibleViewVISIBLEViewGONE = ((viewModelPayBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivVipTabRightVisible
                        viewModelIvVipTabRightVisible = viewModel.ivVipTabRightVisible;
                    }
                    // Mirrors the left-tab group with bits 0x80 and 0x380 for the right tab.
                    updateRegistration(7, viewModelIvVipTabRightVisible);


                    if (viewModelIvVipTabRightVisible != null) {
                        // read viewModel.ivVipTabRightVisible.get()
                        viewModelIvVipTabRightVisibleGet = ViewDataBinding.safeUnbox(viewModelIvVipTabRightVisible.get());
                    }
                    // The branch bits (0x80000/0x200000 for true, 0x40000/0x100000 for false) are
                    // recorded on the local copy only.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelIvVipTabRightVisibleGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.ivVipTabRightVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIvVipTabRightVisibleViewVISIBLEViewINVISIBLE = ((viewModelIvVipTabRightVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewModel.ivVipTabRightVisible.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIvVipTabRightVisibleViewINVISIBLEViewVISIBLE = ((viewModelIvVipTabRightVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // View writes start here. Each block uses the same mask as the read block that produced
        // its values, so a view is never set from a default that was not computed in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            // A null text (no view model, or an empty field) is passed through to the binding
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, viewModelPayBtnTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.btnPay.setVisibility(viewModelPayBtnVisibleViewVISIBLEViewGONE);
        }
        // The click commands and the toolbar view model are rebound together, only on a view-model
        // change or a full reset. With a null view model every command is null.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPay, viewModelPayClickCommand, false);
            // Hands the toolbar its own view model; the toolbar binding applies it in its own
            // executeBindings, run at the end of this method.
            this.includeToolbar.setToolBarVM(includeToolbarToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelWxPayClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelZfbPayClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelServiceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHivipLitter, viewModelTabRightClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNormalLitter, viewModelTabLeftClickCommand, false);
        }
        // For each tab the main image and label share one visibility and the alternate label gets
        // the opposite. INVISIBLE keeps their space in the layout, so the tab row does not shift.
        if ((dirtyFlags & 0x310L) != 0) {

            this.ivVipTabLeft.setVisibility(viewModelIvVipTabLeftVisibleViewVISIBLEViewINVISIBLE);
            this.tvNormal.setVisibility(viewModelIvVipTabLeftVisibleViewVISIBLEViewINVISIBLE);
            this.tvNormalLitter.setVisibility(viewModelIvVipTabLeftVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.ivVipTabRight.setVisibility(viewModelIvVipTabRightVisibleViewVISIBLEViewINVISIBLE);
            this.tvHivip.setVisibility(viewModelIvVipTabRightVisibleViewVISIBLEViewINVISIBLE);
            this.tvHivipLitter.setVisibility(viewModelIvVipTabRightVisibleViewINVISIBLEViewVISIBLE);
        }
        // One flag drives four containers. When it is false they become GONE and collapse; when
        // true they show.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView10.setVisibility(viewModelSrollViewVisibleViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelSrollViewVisibleViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelSrollViewVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelSrollViewVisibleViewVISIBLEViewGONE);
        }
        // Runs only when bit 0x200 is set, that is, on the first bind or after invalidateAll, so
        // the layout managers are not rebuilt on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // The first list is a one-column grid with vertical divider lines; the second, below,
            // is a three-column grid.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Rebinding the adapter with the current list and item binding lets the list view
            // follow list changes tracked through registration slot 5. The null arguments leave
            // the adapter, item ids and view-holder factory at the library's choice.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemPriceBinding, viewModelPriceItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's own pending bindings last, after its view model was handed over
        // above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.payBtnText
        flag 1 (0x2L): viewModel.priceItemList
        flag 2 (0x4L): viewModel.srollViewVisible
        flag 3 (0x8L): includeToolbar
        flag 4 (0x10L): viewModel.ivVipTabLeftVisible
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.payBtnVisible
        flag 7 (0x80L): viewModel.ivVipTabRightVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flags 10, 12 (0x400L, 0x1000L): viewModel.ivVipTabLeftVisible.get() is false
        flags 11, 13 (0x800L, 0x2000L): viewModel.ivVipTabLeftVisible.get() is true
        flag 14 (0x4000L): viewModel.srollViewVisible.get() is false
        flag 15 (0x8000L): viewModel.srollViewVisible.get() is true
        flag 16 (0x10000L): viewModel.payBtnVisible.get() is false
        flag 17 (0x20000L): viewModel.payBtnVisible.get() is true
        flags 18, 20 (0x40000L, 0x100000L): viewModel.ivVipTabRightVisible.get() is false
        flags 19, 21 (0x80000L, 0x200000L): viewModel.ivVipTabRightVisible.get() is true
    flag mapping end*/
}
