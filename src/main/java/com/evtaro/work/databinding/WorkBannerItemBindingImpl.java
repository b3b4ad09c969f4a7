/*
 * Binds one banner page's root layout, image and title to a BannerItemVM. Dirty bits: entity field
 * 0x1, roundingRadius field 0x2, view model 0x4, full rebind 0x8. executeBindings takes the bits
 * under the lock and re-registers listeners on the current entity and roundingRadius fields. It
 * then loads the entity's picture into the image with the radius, sets the title text, and
 * attaches the item click command to the whole page.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.R;
import com.evtaro.work.BR;
import com.evtaro.work.entity.BannerItemEntity;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkBannerItemBindingImpl extends WorkBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so the three tagged views fill the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView title;

    /**
     * Starts with all bits set. The constructor narrows it to 0x8 through invalidateAll, and every
     * mask below contains 0x8.
     */
    private long mDirtyFlags = -1L;

    public WorkBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for entity and 1 for roundingRadius.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.widget.banner.BannerItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.widget.banner.BannerItemVM ViewModel) {
        // Bit 0x4 makes the next pass re-read the click command and re-register both fields of the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for entity and 1 for roundingRadius.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BannerItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelRoundingRadius((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BannerItemEntity> ViewModelEntity, int fieldId) {
        // Only BR._all notifications count, and returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundingRadius(ObservableField<java.lang.Integer> ViewModelRoundingRadius, int fieldId) {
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRoundingRadiusGet = 0;
        com.evtaro.work.ui.widget.banner.BannerItemVM viewModel = mViewModel;
        com.evtaro.work.entity.BannerItemEntity viewModelEntityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRoundingRadiusGetR_color_bgColor4 = 0;
        java.lang.String viewModelEntityGugetBtitle = null;
        java.lang.String viewModelEntityGugetPicurl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        ObservableField<BannerItemEntity> viewModelEntity = null;
        java.lang.Integer viewModelRoundingRadiusGet = null;
        ObservableField<java.lang.Integer> viewModelRoundingRadius = null;

        // Any dirty bit leads to both fields being read and re-registered, because the image call
        // below depends on both.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.roundingRadius
                    viewModelRoundingRadius = viewModel.roundingRadius;
                }
                updateRegistration(0, viewModelEntity);
                updateRegistration(1, viewModelRoundingRadius);


                // A null field leaves the entity null, which in turn leaves the url and title
                // null.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // A null radius field leaves the Integer null, and safeUnbox below then yields
                // radius 0.
                if (viewModelRoundingRadius != null) {
                    // read viewModel.roundingRadius.get()
                    viewModelRoundingRadiusGet = viewModelRoundingRadius.get();
                }


                // 0xd means the entity, the model, or a full rebind. A radius-only change (0x2)
                // skips the title.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().btitle
                            viewModelEntityGugetBtitle = viewModelEntityGet.getBtitle();
                        }
                }
                // picurl is read on every pass because the image is redrawn for any dirty bit.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().picurl
                    viewModelEntityGugetPicurl = viewModelEntityGet.getPicurl();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.roundingRadius.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRoundingRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoundingRadiusGet);
                // A color resource id from the base module, passed unchanged as the third argument
                // of the image call.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRoundingRadiusGetR_color_bgColor4 = R.color.bgColor4;

                // The click command is re-read only when the model is replaced or a full rebind is
                // due.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole page root is the click target.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any change, including a radius change alone, re-runs the image load. It uses the
            // current url (null when the entity is missing), the color id and the unboxed radius.
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.image, viewModelEntityGugetPicurl, androidxDatabindingViewDataBindingSafeUnboxViewModelRoundingRadiusGetR_color_bgColor4, androidxDatabindingViewDataBindingSafeUnboxViewModelRoundingRadiusGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is null when the model, its field or the entity is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEntityGugetBtitle);
        }
    }
}
