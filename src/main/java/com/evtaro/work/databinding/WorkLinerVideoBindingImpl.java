/*
 * Binds one video tile's view model to its thumbnail, play button, two choice images and root.
 * setViewModel sets 0x4, the watched check and roundingRadius fields set 0x1 and 0x2, and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits under the lock. check picks
 * which choice image shows, while path and roundingRadius drive the thumbnail. The three click
 * commands are wired only when the view model is set or all is invalidated.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * Binding of one video tile: the first frame, the play button, and the check marks.
 */
public class WorkLinerVideoBindingImpl extends WorkLinerVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkLinerVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 icon, 2 the play button, 3 and 4 the two choice images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkLinerVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are watched: check at local id 0 and roundingRadius at 1. The view
        // arguments follow the base constructor's parameter order, which is why the slots are not
        // in index order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags on each view; setRootTag then stores this binding on the root.
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask below (0xf, 0xd, 0xe and 0xc), so the next pass
                // rebuilds all views.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVideosItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVideosItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xd, 0xe and 0xc, so a new view model rebinds the visibility, the
            // thumbnail and the clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRoundingRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks a bit; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundingRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoundingRadius, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change during this pass sets
            // fresh bits for a later one.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRoundingRadiusGet = null;
        int javaLangIntegerViewModelRoundingRadiusGet = 0;
        java.lang.Boolean viewModelCheckGet = null;
        com.evtaro.work.ui.viewmodel.CodeVideosItemVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = false;
        int ivChoicCheckAndroidVisibilityVisibleAndroidVisibilityInvisible = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRoundingRadius = null;
        android.net.Uri viewModelPath = null;
        int ivChoicAndroidVisibilityInvisibleViewModelCheckAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCheck = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayItemOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    // Moves the listener under local id 0 to the current check field, or drops it
                    // when there is none.
                    updateRegistration(0, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get()) ? View.INVISIBLE : View.VISIBLE
                    ivChoicAndroidVisibilityInvisibleViewModelCheckAndroidVisibilityGoneAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get()) ? View.VISIBLE : View.INVISIBLE
                    ivChoicCheckAndroidVisibilityVisibleAndroidVisibilityInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // path is a plain field, but it is reread with roundingRadius, so a radius change
            // reloads ivIcon with the current path.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.path
                        viewModelPath = viewModel.path;
                        // read viewModel.roundingRadius
                        viewModelRoundingRadius = viewModel.roundingRadius;
                    }
                    updateRegistration(1, viewModelRoundingRadius);


                    if (viewModelRoundingRadius != null) {
                        // read viewModel.roundingRadius.get()
                        viewModelRoundingRadiusGet = viewModelRoundingRadius.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.roundingRadius.get())
                    javaLangIntegerViewModelRoundingRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoundingRadiusGet);
            }
            // The click commands are plain fields, reread only for a new view model or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemOnClickCheck
                        viewModelItemOnClickCheck = viewModel.itemOnClickCheck;
                        // read viewModel.itemOnClickCommand
                        viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                        // read viewModel.playItemOnClickCommand
                        viewModelPlayItemOnClickCommand = viewModel.playItemOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, check.set(true) leaves only 0x1. Then only this block runs, and the
            // thumbnail and clicks are left untouched.
            this.ivChoic.setVisibility(ivChoicAndroidVisibilityInvisibleViewModelCheckAndroidVisibilityGoneAndroidVisibilityVisible);
            this.ivChoicCheck.setVisibility(ivChoicCheckAndroidVisibilityVisibleAndroidVisibilityInvisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both choice images run the same itemOnClickCheck command. The root gets
            // itemOnClickCommand and ivPlay gets playItemOnClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChoic, viewModelItemOnClickCheck, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChoicCheck, viewModelItemOnClickCheck, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPlay, viewModelPlayItemOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the path and the unboxed radius to setRadiuImageUri. It runs on a radius
            // change, a new view model or invalidateAll.
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.ivIcon, viewModelPath, javaLangIntegerViewModelRoundingRadiusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
