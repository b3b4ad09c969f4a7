/*
 * Drives the pay screen from a VaPayVM: the pay button's text, visibility and click, the price
 * list, the included toolbar and four other clickable views. Four sources are watched as local
 * fields 0 to 3 (the included toolbar binding, payBtnText, priceItemList, payBtnVisible), each
 * owning one bit in mDirtyFlags, while setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes the bits under a lock, re-reads only the groups whose masks match, and
 * finally runs the toolbar binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to that toolbar binding.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.R;
import com.evtaro.user.BR;

public class UserActVaPayBindingImpl extends UserActVaPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all; the toolbar layout is included under the view in slot 1 and its
        // binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The price and payment choice images are found by id into slots 9 to 13; slots 0 to 7
        // come from binding tags.
        sViewsWithIds.put(com.evtaro.user.R.id.iv_g1, 9);
        sViewsWithIds.put(com.evtaro.user.R.id.iv_g2, 10);
        sViewsWithIds.put(com.evtaro.user.R.id.iv_g3, 11);
        sViewsWithIds.put(com.evtaro.user.R.id.choice_wx, 12);
        sViewsWithIds.put(com.evtaro.user.R.id.choice_zfb, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public UserActVaPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserActVaPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of watched sources, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.btnPay.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebinding is tied to this
        // binding's passes.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, the only bit that applies the list's layout manager and divider, so the
        // first pass is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask in executeBindings, so assigning it rather than or-ing
                // still re-reads every value; the toolbar's bit 0x1 is covered by invalidating the
                // toolbar itself next.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // bits are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.VaPayVM) variable);
        }
        else {
            // Returns false for any id other than viewModel, so the caller can tell the variable
            // is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VaPayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x30, 0x34, 0x32 and 0x38 but not in 0x20, so a new view model
            // re-reads every value it supplies without resetting the list's layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the toolbar binding so its observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 match the updateRegistration calls in executeBindings; id 0 is the included
        // toolbar binding. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPayBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceItemList((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VaPriceItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelPayBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all counts as a change here, as in the three handlers below; other ids return
        // false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelPayBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceItemList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VaPriceItemVM> ViewModelPriceItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving mid-pass set bits for the next
            // pass; bits 0x40 and 0x80 are added only to this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayClick = null;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VaPriceItemVM> viewModelPriceItemList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemPriceBinding = null;
        java.lang.String viewModelPayBtnTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConcatClick = null;
        int viewModelPayBtnVisibleViewVISIBLEViewGONE = 0;
        com.evtaro.user.ui.viewmodel.VaPayVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZfbPayClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayBtnVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayBtnText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWxPayClick = null;
        boolean viewModelPayBtnVisibleGet = false;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;

        // 0x3e is every bit but 0x1, so a change to the included toolbar alone skips all reads and
        // is handled by the toolbar's own pass at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


                // Commands and the toolbar VM are re-read only for a new view model (0x10) or a
                // full refresh (0x20), never for a change in one of the watched fields.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payClick
                            viewModelPayClick = viewModel.payClick;
                            // read viewModel.concatClick
                            viewModelConcatClick = viewModel.concatClick;
                            // read viewModel.zfbPayClick
                            viewModelZfbPayClick = viewModel.zfbPayClick;
                            // read viewModel.serviceCommand
                            viewModelServiceCommand = viewModel.serviceCommand;
                            // read viewModel.wxPayClick
                            viewModelWxPayClick = viewModel.wxPayClick;
                            // read viewModel.toolBarVM
                            viewModelToolBarVM = viewModel.toolBarVM;
                        }
                }


                // Mask 0x34: a new view model, a full refresh or a change reported by the list
                // (bit 0x4) re-reads the item binding and the list.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemPriceBinding
                            viewModelItemPriceBinding = viewModel.itemPriceBinding;
                            // read viewModel.priceItemList
                            viewModelPriceItemList = viewModel.priceItemList;
                        }
                        // Moves the list listener to the current priceItemList, or drops it when
                        // there is no view model, so later list changes set bit 0x4.
                        updateRegistration(2, viewModelPriceItemList);
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.payBtnText
                            viewModelPayBtnText = viewModel.payBtnText;
                        }
                        // Same for payBtnText as local field 1; a new text sets 0x2, which passes
                        // 0x32 here and updates only the button's text.
                        updateRegistration(1, viewModelPayBtnText);


                        if (viewModelPayBtnText != null) {
                            // read viewModel.payBtnText.get()
                            viewModelPayBtnTextGet = viewModelPayBtnText.get();
                        }
                }
                // Example: payBtnVisible set to false sets 0x8; 0x8 & 0x38 is non-zero so the
                // value is re-read, while 0x8 & 0x30 is zero so the click handlers stay as they
                // were.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.payBtnVisible
                            viewModelPayBtnVisible = viewModel.payBtnVisible;
                        }
                        updateRegistration(3, viewModelPayBtnVisible);


                        if (viewModelPayBtnVisible != null) {
                            // read viewModel.payBtnVisible.get()
                            viewModelPayBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayBtnVisible.get());
                        }
                    // Records in the local copy which branch the value took: 0x80 for true, 0x40
                    // for false.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelPayBtnVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.payBtnVisible.get() ? View.VISIBLE : View.GONE
                        viewModelPayBtnVisibleViewVISIBLEViewGONE = ((viewModelPayBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, viewModelPayBtnTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // GONE, not INVISIBLE, so a hidden pay button also gives up its space in the layout.
            this.btnPay.setVisibility(viewModelPayBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPay, viewModelPayClick, false);
            // A null toolBarVM, from a null view model, is handed to the toolbar binding as is.
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelConcatClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelWxPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelZfbPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelServiceCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Layout manager (one-column grid) and vertical divider depend on no view-model value,
            // so they are set only under bit 0x20.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The three null arguments pass no custom adapter, item id source or view holder
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemPriceBinding, viewModelPriceItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending bindings last, after any new toolBarVM was handed to it
        // above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.payBtnText
        flag 2 (0x4L): viewModel.priceItemList
        flag 3 (0x8L): viewModel.payBtnVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.payBtnVisible.get() is false (View.GONE)
        flag 7 (0x80L): viewModel.payBtnVisible.get() is true (View.VISIBLE)
    flag mapping end*/
}
