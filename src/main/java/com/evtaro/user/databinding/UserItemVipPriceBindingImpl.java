/*
 * Binds one VIP price item: a background layout, a title, a sale price, a struck-through list
 * price and a selection image, all driven by a VipPriceItemVM. Each of the model's eight
 * observable fields has a local id from 0 to 7 and a dirty bit from 0x1 to 0x80. Bit 0x100 means
 * the model reference changed and 0x200 means a full refresh. Change callbacks and setViewModel
 * only set bits and request a rebind. executeBindings then reads the flags, re-reads only the
 * fields whose masks match, re-registers listeners on them and applies the values to the views.
 * Each flag read or write is guarded by synchronized(this).
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaro.base.binding.viewadapter.view.ViewAdapter;
import com.evtaro.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserItemVipPriceBindingImpl extends UserItemVipPriceBinding {

  /**
   * There are no included layouts and no views mapped by id alone, so mapBindings fills only the
   * five tagged slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.ImageView mboundView4;

  // State field.
  private long mDirtyFlags = -1L;

  public UserItemVipPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the length of the bindings array: slots 0 to 4, one per bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserItemVipPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observable fields this binding can register listeners on, matching
    // local ids 0 to 7 in onFieldChange. Slot 0 is the RelativeLayout, slot 1 the title and slot 2
    // the sale price.
    super(bindingComponent, root, 8
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find each view.
    this.layoutPrice.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvSalePrice.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so every view gets its initial value before it is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. Every mask in executeBindings contains 0x200, so this one bit
        // alone makes every read and every view setter run.
        mDirtyFlags = 0x200L;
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
      // Only the viewModel variable is known. Any other id leaves the binding unchanged and
      // returns false.
      if (BR.viewModel == variableId) {
        setViewModel((com.evtaro.user.ui.viewmodel.VipPriceItemVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VipPriceItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every read mask includes 0x100, so a new model, or null, causes all eight fields to be
      // re-read and their listeners moved to the new model's fields.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These case numbers must match the first argument of each updateRegistration call in
    // executeBindings; for example, id 3 is salepriceTextColor and sets bit 0x8.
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
  private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    // ObservableField reports its value changes with BR._all. Any other field id is ignored and
    // returns false, which tells the base class no rebind is needed.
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
        // Bit 0x2 selects the list-price text read and the mboundView3 setText call.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x4 drives both the selected state of layoutPrice and the visibility of the image.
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
        // Bit 0x40 only affects the background of layoutPrice.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock. A change that arrives while views are
      // being updated then sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleTextGet = null;
    java.lang.String viewModelPriceTextGet = null;
    com.evtaro.user.ui.viewmodel.VipPriceItemVM viewModel = mViewModel;
    boolean viewModelSelectedGet = false;
    android.content.res.ColorStateList viewModelSalepriceTextColorGet = null;
    android.content.res.ColorStateList viewModelTitleTextColorGet = null;
    android.content.res.ColorStateList viewModelPriceTextColorGet = null;
    android.graphics.drawable.Drawable viewModelBgGet = null;
    java.lang.String viewModelSalePriceTextGet = null;
    int viewModelSelectedViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelSalepriceTextColor = null;
    BindingCommand viewModelItemClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBg = null;
    androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelTitleTextColor = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelPriceTextColor = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSalePriceText = null;

    // 0x3ff covers bits 0x1 through 0x200, that is every field bit plus the model and full-refresh
    // bits.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // For example, if only titleText changed, dirtyFlags is 0x1; 0x1 & 0x301 is non-zero, so
      // only this block and the tvTitle setText below run.
      if ((dirtyFlags & 0x301L) != 0) {

          if (viewModel != null) {
            // read viewModel.titleText
            viewModelTitleText = viewModel.titleText;
          }
          // Moves the listener for id 0 to the current field. When viewModel is null, a null field
          // is passed and any old listener is dropped.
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
            viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
          }
        if((dirtyFlags & 0x304L) != 0) {
          if(viewModelSelectedGet) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }


        // read ViewModelSelected ? View.VISIBLE : View.GONE
        viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x300L) != 0) {

          // itemClick is a plain field with no listener, so it is re-read only when the model
          // changes or everything is invalidated (0x300).
          if (viewModel != null) {
            // read viewModel.itemClick
            viewModelItemClick = viewModel.itemClick;
          }
      }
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
    // batch finished
    if ((dirtyFlags & 0x340L) != 0) {

      // Every setter below uses the same mask as the read that produced its value, so a view is
      // never set from a value that was left at its default because it was not read.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutPrice, viewModelBgGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // On a full pass or a model change, a null model sets false here and hides the image.
      ViewAdapter.setSelected(this.layoutPrice, viewModelSelectedGet);
      this.mboundView4.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      // When there is no model, viewModelItemClick stays null and that null is what gets bound to
      // layoutPrice.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPrice, viewModelItemClick, false);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      // mboundView3 shows priceText; its color comes from priceTextColor (bit 0x20).
      TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceTextGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      this.mboundView3.setTextColor(viewModelPriceTextColorGet);
    }
    if ((dirtyFlags & 0x200L) != 0) {

      // The strike-through flag depends on no model data, so it runs only on a full refresh
      // (0x200), not when the model changes.
      com.evtaro.base.binding.viewadapter.text.ViewAdapter.setPaintFlags(this.mboundView3, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      // tvSalePrice text comes from salePriceText (bit 0x80) and its color from salepriceTextColor
      // (bit 0x8), so each can change alone.
      TextViewBindingAdapter.setText(this.tvSalePrice, viewModelSalePriceTextGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      this.tvSalePrice.setTextColor(viewModelSalepriceTextColorGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      // Title color follows titleTextColor (bit 0x10), separate from the title text bit 0x1.
      this.tvTitle.setTextColor(viewModelTitleTextColorGet);
    }
  }
}
