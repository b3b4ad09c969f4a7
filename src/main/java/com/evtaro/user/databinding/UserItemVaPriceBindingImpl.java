/*
 * Keeps the price-item views in step with a VaPriceItemVM through the bit field mDirtyFlags. Each
 * of the model's eight ObservableFields is registered under a local id from 0 to 7, and a change
 * in one of them sets the bit 1<<id. Bit 8 (0x100) marks a newly set model and bit 9 (0x200) marks
 * a full invalidation. requestRebind leads to executeBindings, which takes and clears the bits
 * under the lock, re-reads only the fields whose masks match, renews their listeners and then
 * writes the values into the views. The flag mapping at the end names every bit.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserItemVaPriceBindingImpl extends UserItemVaPriceBinding {

    /**
     * Both stay null because this layout has no included layouts and no id-only views, so
     * mapBindings collects just the four bound views.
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
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set. The field initializer runs after the super constructor, and then
     * this constructor's invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public UserItemVaPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views to map. The resulting array holds index 0 layoutPrice, 1
        // tvTitle, 2 tvSalePrice and 3 the price TextView, which is the order the private
        // constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemVaPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding listens to. It must cover the local
        // ids 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view, so they don't stay on
        // the views.
        this.layoutPrice.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so that later lookups of the root's binding
        // return this object.
        setRootTag(root);
        // Schedules the first full pass, which fills every view from whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in, since every read and write mask includes
                // 0x200 and any pending field bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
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
            setViewModel((com.evtaro.user.ui.viewmodel.VaPriceItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VaPriceItemVM ViewModel) {
        // The field is written before the flag so that the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every read mask, so all eight observable fields plus itemClick are read
            // again from the new model and their listeners are moved to its fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration used for the field, and each id sets the
        // bit 1<<id. For example, id 5 (priceTextColor) sets 0x20. An unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSalepriceTextColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleTextColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceTextColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 6 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelSalePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for BR._all, the id that ObservableField.set reports, and returns true so
     * the base class schedules a rebind. Any other property id returns false and changes nothing.
     * Each onChange method below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalepriceTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelSalepriceTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelPriceTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSalePriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A field change that arrives while
        // this pass runs sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelTitleTextColor = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs during
        // it.
        com.evtaro.user.ui.viewmodel.VaPriceItemVM viewModel = mViewModel;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelPriceTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        android.content.res.ColorStateList viewModelSalepriceTextColorGet = null;
        java.lang.String viewModelSalePriceTextGet = null;
        android.content.res.ColorStateList viewModelPriceTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSalePriceText = null;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelSalepriceTextColor = null;
        BindingCommand viewModelItemClick = null;
        android.content.res.ColorStateList viewModelTitleTextColorGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBg = null;
        android.graphics.drawable.Drawable viewModelBgGet = null;

        // 0x3ff covers bits 0 to 9. With none of them set, no field is read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is titleText's own bit 0x1 plus new-model 0x100 plus full 0x200. For example,
            // if titleText.set fires, dirtyFlags is 0x1, so only this block and the tvTitle text
            // write run and the other seven fields are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Moves the id-0 listener onto the current field object. When the model is
                    // null, the field is null and the old listener is removed.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    updateRegistration(1, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(2, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.get());
                    }
            }
            // itemClick has no ObservableField, no registration and no bit of its own. It is read
            // again only when a model is set or everything is invalidated, so replacing it on the
            // same model is not picked up until then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // Each remaining block uses the same pattern as titleText: 0x300 plus the field's own
            // bit, with local ids 3 to 7 matching bits 0x8 to 0x80.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salepriceTextColor
                        viewModelSalepriceTextColor = viewModel.salepriceTextColor;
                    }
                    updateRegistration(3, viewModelSalepriceTextColor);


                    if (viewModelSalepriceTextColor != null) {
                        // read viewModel.salepriceTextColor.get()
                        viewModelSalepriceTextColorGet = viewModelSalepriceTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextColor
                        viewModelTitleTextColor = viewModel.titleTextColor;
                    }
                    updateRegistration(4, viewModelTitleTextColor);


                    if (viewModelTitleTextColor != null) {
                        // read viewModel.titleTextColor.get()
                        viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTextColor
                        viewModelPriceTextColor = viewModel.priceTextColor;
                    }
                    updateRegistration(5, viewModelPriceTextColor);


                    if (viewModelPriceTextColor != null) {
                        // read viewModel.priceTextColor.get()
                        viewModelPriceTextColorGet = viewModelPriceTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bg
                        viewModelBg = viewModel.bg;
                    }
                    updateRegistration(6, viewModelBg);


                    if (viewModelBg != null) {
                        // read viewModel.bg.get()
                        viewModelBgGet = viewModelBg.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salePriceText
                        viewModelSalePriceText = viewModel.salePriceText;
                    }
                    updateRegistration(7, viewModelSalePriceText);


                    if (viewModelSalePriceText != null) {
                        // read viewModel.salePriceText.get()
                        viewModelSalePriceTextGet = viewModelSalePriceText.get();
                    }
            }
        }
        // View writes come after all reads, and each write uses the same mask as the read that
        // produced its value. A view is therefore touched only when its value was just read again.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutPrice, viewModelBgGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The selected state of layoutPrice follows viewModel.selected, and it is false when
            // the model or the field is null.
            com.evtaro.base.binding.viewadapter.view.ViewAdapter.setSelected(this.layoutPrice, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The click command is attached to layoutPrice again on each new model or full
            // invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPrice, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // mboundView3 is the price TextView at binding index 3, the only bound view without a
            // public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView3.setTextColor(viewModelPriceTextColorGet);
        }
        // Only bit 9 triggers this, so strike-through is applied on a full invalidation (the first
        // pass after construction, or invalidateAll) and never on a field change. The flag is a
        // constant and is not taken from the model.
        if ((dirtyFlags & 0x200L) != 0) {
            com.evtaro.base.binding.viewadapter.text.ViewAdapter.setPaintFlags(this.mboundView3, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, viewModelSalePriceTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The sale-price color and text are driven by separate bits (0x8 and 0x80), so
            // changing one does not rewrite the other.
            this.tvSalePrice.setTextColor(viewModelSalepriceTextColorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.tvTitle.setTextColor(viewModelTitleTextColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.priceText
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.salepriceTextColor
        flag 4 (0x10L): viewModel.titleTextColor
        flag 5 (0x20L): viewModel.priceTextColor
        flag 6 (0x40L): viewModel.bg
        flag 7 (0x80L): viewModel.salePriceText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
