/*
 * Keeps the VIP payment item views in step with a VipPayItemVM using the bits of mDirtyFlags. Four
 * ObservableFields are registered under local ids 0 to 3, and a change marks the bit 1<<id. Bit 4
 * (0x10) marks a new model and bit 5 (0x20) a full invalidation. executeBindings takes and clears
 * the bits, reads again only the fields whose mask matches, and writes the values into the root
 * layout and its two text views.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;

public class UserItemVipPayBindingImpl extends UserItemVipPayBinding {

    /**
     * Both are null, so mapBindings collects only the three bound views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * -1 has every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public UserItemVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the view count. Index 0 is the root LinearLayout and indexes 1 and 2 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserItemVipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the local field ids 0 to 3 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass over all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every read and write mask includes it.
                mDirtyFlags = 0x20L;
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
        // Returns true only for BR.viewModel, so callers learn that other variables are not used
        // by this layout. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.VipPayItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VipPayItemVM ViewModel) {
        // The model is stored before the flag is raised, so the pending pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every read mask, so all four fields are read again from the new model
            // and their listeners move to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1<<n. For example, id 2 (bgImg) sets 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelBgImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is marked only for BR._all, the id ObservableField.set reports, and returning true
     * makes the base class schedule a rebind. The three methods below work the same way with bits
     * 0x2, 0x4 and 0x8.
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
    private boolean onChangeViewModelDescImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDescImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescText, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so a change arriving during the pass
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        // A single read of mViewModel keeps the whole pass on one model.
        com.evtaro.user.ui.viewmodel.VipPayItemVM viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDescImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        android.graphics.drawable.Drawable viewModelDescImgGet = null;
        java.lang.String viewModelDescTextGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBgImg = null;
        android.graphics.drawable.Drawable viewModelBgImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescText = null;

        // 0x3f covers bits 0 to 5. With none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is titleText's bit 0x1 plus 0x10 and 0x20. For example, if only descText
            // changes, dirtyFlags is 0x8 and only the 0x38 block and the mboundView2 text write
            // run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Moves the id-0 listener to the current field, or drops it when the model is
                    // null.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descImg
                        viewModelDescImg = viewModel.descImg;
                    }
                    updateRegistration(1, viewModelDescImg);


                    if (viewModelDescImg != null) {
                        // read viewModel.descImg.get()
                        viewModelDescImgGet = viewModelDescImg.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgImg
                        viewModelBgImg = viewModel.bgImg;
                    }
                    updateRegistration(2, viewModelBgImg);


                    if (viewModelBgImg != null) {
                        // read viewModel.bgImg.get()
                        viewModelBgImgGet = viewModelBgImg.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descText
                        viewModelDescText = viewModel.descText;
                    }
                    updateRegistration(3, viewModelDescText);


                    if (viewModelDescText != null) {
                        // read viewModel.descText.get()
                        viewModelDescTextGet = viewModelDescText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The root layout's background follows bgImg. A null model or field passes a null
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBgImgGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView2 takes both a background from descImg and text from descText under
            // separate bits, so an image change leaves the text alone, and the reverse.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelDescImgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.descImg
        flag 2 (0x4L): viewModel.bgImg
        flag 3 (0x8L): viewModel.descText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
