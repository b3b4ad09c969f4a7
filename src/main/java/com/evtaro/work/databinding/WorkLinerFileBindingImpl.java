/*
 * Binds a CodeFilesItemVM to a list row made of a ConstraintLayout root, three ImageViews and a
 * TextView. Setting the view model, or a change in its observable text, check or bg field, sets
 * bits in mDirtyFlags and requests a rebind: 0x1 text, 0x2 check, 0x4 bg, 0x8 view model, 0x10
 * everything. executeBindings then takes and clears those bits, reads only the view-model members
 * whose masks match, and pushes the values into the views. Every mask includes 0x8 and 0x10, so a
 * new view model or a full invalidation refreshes all views.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * 代码文件
 */
public class WorkLinerFileBindingImpl extends WorkLinerFileBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views that are found by id
     * alone, so mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WorkLinerFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views by binding index: 0 root, 1 ivIcon, 2
        // ivChoic, 3 ivChoicCheck, 4 tvTitle. The private constructor casts each slot to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkLinerFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (text, check, bg) that updateRegistration and
        // onFieldChange use as ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each view, since they are no
        // longer needed once the references are held.
        this.clRoot.setTag(null);
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone already falls inside every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views. executeBindings resets the
            // field to 0 under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeFilesItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeFilesItemVM ViewModel) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // model. It also re-registers the new model's observable fields in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 check, 2 bg. Only a
        // whole-field notification (BR._all) marks the row dirty. Other property ids return false
        // and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 matches only the 0x19 mask, so a text change refreshes tvTitle alone.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        com.evtaro.work.ui.viewmodel.CodeFilesItemVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = false;
        android.graphics.drawable.Drawable viewModelImg = null;
        android.graphics.drawable.Drawable viewModelBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBg = null;
        int ivChoicAndroidVisibilityInvisibleViewModelCheckAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int ivChoicCheckAndroidVisibilityVisibleAndroidVisibilityInvisible = 0;
        java.lang.Boolean viewModelCheckGet = null;

        // Example: a text change leaves dirtyFlags at 0x1. 0x1 & 0x19 is nonzero, so the text is
        // reread, while 0x1 & 0x18, 0x1a and 0x1c are zero, so click, image, visibility and
        // background are skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // This is called even when viewModel is null: passing a null field removes the
                // listener left from the previous model.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // itemOnClickCommand and img are plain fields with no listener, so they are reread
                // only when the model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.itemOnClickCommand
                    viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    // read viewModel.img
                    viewModelImg = viewModel.img;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.check
                    viewModelCheck = viewModel.check;
                }
                updateRegistration(1, viewModelCheck);


                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get()) ? View.INVISIBLE : View.VISIBLE
                ivChoicAndroidVisibilityInvisibleViewModelCheckAndroidVisibilityGoneAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get()) ? View.VISIBLE : View.INVISIBLE
                ivChoicCheckAndroidVisibilityVisibleAndroidVisibilityInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                }
                // Slot 2 follows bg, and a change there sets 0x4 through onChangeViewModelBg.
                updateRegistration(2, viewModelBg);


                if (viewModelBg != null) {
                    // read viewModel.bg.get()
                    viewModelBgGet = viewModelBg.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelBgGet stays null when the model or its bg is null, and that null is passed
            // to the background adapter as is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, viewModelBgGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row root receives the item click command. A null command is passed through
            // when the model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clRoot, viewModelItemOnClickCommand, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelImg);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivChoic.setVisibility(ivChoicAndroidVisibilityInvisibleViewModelCheckAndroidVisibilityGoneAndroidVisibilityVisible);
            this.ivChoicCheck.setVisibility(ivChoicCheckAndroidVisibilityVisibleAndroidVisibilityInvisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null string from a missing model or text value goes straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
