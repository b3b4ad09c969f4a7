/*
 * Connects a ViewPager and a page indicator to a BannerVM and a BannerAdapter. Dirty bits:
 * setCurrentItem field 0x1, bannerItems list 0x2, bannerVM 0x4, adapter 0x8, full rebind 0x10.
 * Setters and field listeners set bits and request a rebind, and executeBindings consumes them
 * under the lock. On each pass it re-registers listeners on the current setCurrentItem field and
 * bannerItems list. It then pushes the page count and a wrapped position to the indicator and the
 * raw position to the pager, and installs the list-driven pager adapter and the page-selected
 * command.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.widget.banner.BannerItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter;

public class WorkBannerBindingImpl extends WorkBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with all bits set. The constructor then narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WorkBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for bannerVM.setCurrentItem and 1 for
        // bannerVM.bannerItems.
        super(bindingComponent, root, 2
            , (com.evtaro.work.ui.widget.banner.IndicatorView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.indicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests, so this bit alone forces
                // a full pass.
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
        // Two variable ids are accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (BR.bannerVM == variableId) {
            setBannerVM((com.evtaro.work.ui.widget.banner.BannerVM) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evtaro.work.ui.widget.banner.BannerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerVM(@Nullable com.evtaro.work.ui.widget.banner.BannerVM BannerVM) {
        this.mBannerVM = BannerVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerVM);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evtaro.work.ui.widget.banner.BannerAdapter Adapter) {
        // Bit 0x8 alone reaches only the adapter branch (mask 0x1e). The indicator and the current
        // item are not recomputed for an adapter change.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for setCurrentItem and 1 for
        // bannerItems.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerVMSetCurrentItem((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBannerVMBannerItems((ObservableList<BannerItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerVMSetCurrentItem(ObservableField<java.lang.Integer> BannerVMSetCurrentItem, int fieldId) {
        // Only BR._all notifications count, and returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerVMBannerItems(ObservableList<BannerItemVM> BannerVMBannerItems, int fieldId) {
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
        int bannerVMSetCurrentItemInt0 = 0;
        BindingCommand<java.lang.Integer> bannerVMOnPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding bannerVMBannerItemBinding = null;
        int bannerItemsSize = 0;

        int bannerVMSetCurrentItemInt0BannerItemsSize = 0;
        com.evtaro.work.ui.widget.banner.BannerVM bannerVM = mBannerVM;
        ObservableList<BannerItemVM> bannerVMBannerItems = null;
        com.evtaro.work.ui.widget.banner.BannerAdapter adapter = mAdapter;
        ObservableField<java.lang.Integer> bannerVMSetCurrentItem = null;
        java.lang.Integer bannerVMSetCurrentItemGet = null;

        // 0x1f covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x17 means the current item, the items, the model, or a full rebind. The raw
                // position feeds both the pager (0x15) and the wrapped indicator index (0x17).
                if ((dirtyFlags & 0x17L) != 0) {
                        if (bannerVM != null) {
                            // read bannerVM.setCurrentItem
                            bannerVMSetCurrentItem = bannerVM.setCurrentItem;
                        }
                        updateRegistration(0, bannerVMSetCurrentItem);


                        // A null field leaves the Integer null, and safeUnbox then turns it into
                        // position 0.
                        if (bannerVMSetCurrentItem != null) {
                            // read bannerVM.setCurrentItem.get()
                            bannerVMSetCurrentItemGet = bannerVMSetCurrentItem.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(bannerVM.setCurrentItem.get())
                        bannerVMSetCurrentItemInt0 = androidx.databinding.ViewDataBinding.safeUnbox(bannerVMSetCurrentItemGet);
                }
                // The items list is read and re-registered on every pass, whatever bits are set,
                // so slot 1 follows the model's current list.
                if (bannerVM != null) {
                    // read bannerVM.bannerItems
                    bannerVMBannerItems = bannerVM.bannerItems;
                }
                updateRegistration(1, bannerVMBannerItems);


                // Example: setCurrentItem 7 with 3 items gives 7 % 3 = 1 for the indicator, while
                // the pager still receives 7. With no items, the size check gives index 0 and
                // avoids a modulo by zero.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (bannerVMBannerItems != null) {
                            // read bannerVM.bannerItems.size()
                            bannerItemsSize = bannerVMBannerItems.size();
                        }

                        // current item wrapped around the number of banners
                        bannerVMSetCurrentItemInt0BannerItemsSize = bannerItemsSize > 0 ? bannerVMSetCurrentItemInt0 % bannerItemsSize : 0;
                }
                // 0x1e means the items, the model, the adapter, or a full rebind. The item binding
                // is re-read for the adapter call below.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (bannerVM != null) {
                            // read bannerVM.bannerItemBinding
                            bannerVMBannerItemBinding = bannerVM.bannerItemBinding;
                        }
                }
                // The page-selected command is re-read only when the model is replaced or a full
                // rebind is due.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (bannerVM != null) {
                            // read bannerVM.onPageSelectedCommand
                            bannerVMOnPageSelectedCommand = bannerVM.onPageSelectedCommand;
                        }
                }
        }
        // The indicator receives the wrapped index computed above.
        if ((dirtyFlags & 0x17L) != 0) {

            this.indicator.onScreenChange(bannerVMSetCurrentItemInt0BannerItemsSize);
        }
        // The screen count is the list size, and 0 when the model or list is null. Every bit in
        // 0x16 is also in 0x17, so the size has always been computed by this point.
        if ((dirtyFlags & 0x16L) != 0) {

            this.indicator.setScreenCount(bannerItemsSize);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The pager is given the unwrapped position, not the indicator's wrapped one.
            this.pager.setCurrentItem(bannerVMSetCurrentItemInt0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Rebuilds the pager's adapter from the item binding, the item list and the supplied
            // BannerAdapter. No page titles are given.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.pager, bannerVMBannerItemBinding, bannerVMBannerItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the page-selected command slot is filled. The other two command slots are
            // passed as null.
            ViewAdapter.onScrollChangeCommand(this.pager, (BindingCommand)null, bannerVMOnPageSelectedCommand, (BindingCommand)null);
        }
    }
}
