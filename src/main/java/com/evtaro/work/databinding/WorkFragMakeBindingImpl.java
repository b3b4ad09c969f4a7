/*
 * Implements the MakeVM binding by recording changes as bits in mDirtyFlags and applying only the
 * affected views in executeBindings. The constructor pulls nine views out of the layout by index,
 * stores them, and calls invalidateAll so that the first pass writes everything. Bit 0x1 is set by
 * the included banner, 0x2 and 0x4 by the two observed lists in slots 1 and 2, 0x8 by setViewModel
 * and 0x10 by invalidateAll. executeBindings takes and clears these bits under the object's lock,
 * then updates every view whose mask overlaps them. The included banner binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

public class WorkFragMakeBindingImpl extends WorkFragMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots, indices 0 to 8. The included work_banner layout sits inside
        // the view at index 3, and its binding is stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"work_banner"},
            new int[] {7},
            new int[] {R.layout.work_banner});
        sViewsWithIds = new SparseIntArray();
        // tv_vip is found by its id and stored at index 8, and no binding expression touches it.
        sViewsWithIds.put(R.id.tv_vip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public WorkFragMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-element array using the include
        // and id tables above. The private constructor then reads fixed indices from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkFragMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots, matching onFieldChange: slot 0 is the banner, slot 1 the
        // VIP list and slot 2 the main list. Indices 2, 7, 1, 8 and 5 become ivVip, layoutBanner,
        // tvScanCode, tvVip and tvVipGo.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.evtaro.work.databinding.WorkBannerBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.ivVip.setTag(null);
        // Registers the banner binding as a child of this binding, so that its changes reach
        // onFieldChange through slot 0.
        setContainedBinding(this.layoutBanner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvScanCode.setTag(null);
        this.tvVipGo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, which still selects every block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x10. That
                // bit lies in every mask executeBindings tests (0x1e, 0x18, 0x1c, 0x1a and 0x10),
                // so the next pass also reapplies the grid layout managers.
                mDirtyFlags = 0x10L;
        }
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the state untouched and returns
        // false, so the caller can tell the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.MakeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.MakeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x1c and 0x1a, so a new model refreshes the click
            // commands, the banner model and both list adapters. It does not reapply the layout
            // managers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included banner receives the same owner, so lifecycle-aware bindings inside it
        // follow this screen.
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration or to the
        // contained-binding setup. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.evtaro.work.databinding.WorkBannerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableListVip((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.evtaro.work.databinding.WorkBannerBinding LayoutBanner, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit. Any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x1. A banner change therefore only
                    // triggers a pass, during which executeBindingsOn refreshes the banner itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableListVip(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> ViewModelObservableListVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in masks 0x1e and 0x1a, so a change to the VIP list resets
                    // the adapter of mboundView6 and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in masks 0x1e and 0x1c, so only the adapter of mboundView4
                    // is reset.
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
            // Copying and clearing under the lock means a bit set by another thread during this
            // pass lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelObservableListVip = null;
        com.evtaro.work.ui.viewmodel.MakeVM viewModel = mViewModel;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipPayClick = null;
        com.evtaro.work.ui.widget.banner.BannerVM viewModelBannerVM = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelItemBindingVip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelScanCodeOnClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelItemBinding = null;

        // Mask 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. If none of them is set, the model is not
        // read and every local stays null.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null model these locals stay null, and the null values are still
                    // bound below rather than skipped.
                    if (viewModel != null) {
                        // read viewModel.vipPayClick
                        viewModelVipPayClick = viewModel.vipPayClick;
                        // read viewModel.bannerVM
                        viewModelBannerVM = viewModel.bannerVM;
                        // read viewModel.scanCodeOnClick
                        viewModelScanCodeOnClick = viewModel.scanCodeOnClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Re-registering slot 2 moves the listener onto the current list. A replaced
                    // list stops being observed, and a null list leaves nothing observed.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListVip
                        viewModelObservableListVip = viewModel.observableListVip;
                        // read viewModel.itemBindingVip
                        viewModelItemBindingVip = viewModel.itemBindingVip;
                    }
                    updateRegistration(1, viewModelObservableListVip);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // ivVip and tvVipGo both receive vipPayClick, so tapping either one runs the same
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVip, viewModelVipPayClick, false);
            this.layoutBanner.setBannerVM(viewModelBannerVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvScanCode, viewModelScanCodeOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVipGo, viewModelVipPayClick, false);
        }
        // Only invalidateAll sets 0x10, so the 4-column grid on mboundView4 and the 3-column grid
        // on mboundView6 are applied on the first pass and after a full invalidate, but not on
        // model or list changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The null adapter, item-ids and view-holder-factory arguments leave those choices to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBindingVip, viewModelObservableListVip, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs this after this binding's own views, so the banner's pass sees the bannerVM set
        // above.
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBanner
        flag 1 (0x2L): viewModel.observableListVip
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
