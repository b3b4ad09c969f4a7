/*
 * Pushes the state of a MeVM view model into a fixed tree of nineteen views and then re-pushes
 * only the parts that change. setViewModel and the nine observable-field callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes those bits under the lock,
 * re-reads and re-registers the observables whose bits are set, and writes text, visibility, the
 * avatar image, click commands and the list adapter to the matching views. The constructor must
 * end with invalidateAll so the first pass runs every block. The slot numbers given to
 * updateRegistration must match the cases in onFieldChange.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.BR;
import com.evtaro.user.R;

public class UserFragMeBindingImpl extends UserFragMeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to slots 14 to 18 of the bindings array for the five views that are looked up
     * by id alone; slots 0 to 13 are filled from binding tags, and together they make the nineteen
     * slots asked for in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_zsym, 14);
        sViewsWithIds.put(R.id.iv_zs, 15);
        sViewsWithIds.put(R.id.tv_only_domain, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.tv_just_open, 18);
    }
    /**
     * These are bound views that the base class has no field for; the number in each name is the
     * view's slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    private final TextView mboundView3;
    private final RelativeLayout mboundView5;
    private final TextView mboundView6;
    private final RelativeLayout mboundView7;
    /**
     * Holds one bit per source of change: 0x1 to 0x100 are the nine observables in onFieldChange
     * order, 0x200 is a new view model and 0x400 is a full invalidation. Starting at -1 marks
     * every bit pending until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public UserFragMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a nineteen-slot array, which the private constructor
        // then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserFragMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching cases 0 to 8 of onFieldChange
        // and the slots passed to updateRegistration.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (ImageView) bindings[1]
                , (ImageView) bindings[17]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Each bound view's tag is cleared once the view has been captured, while the root gets
        // its binding tag through setRootTag below.
        this.ivIcon.setTag(null);
        this.llRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlZsym.setTag(null);
        this.tvName.setTag(null);
        this.tvVipDate.setTag(null);
        this.tvVipLevel.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x400 so that every block runs once, including the
        // RecyclerView setup that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every mask in executeBindings
            // contains 0x400 and this one bit therefore forces every block to run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether an observable, a new view model or an invalidation, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id leaves state untouched and
        // returns false. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.MeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.evtaro.user.ui.viewmodel.MeVM ViewModel) {
        // The reference is stored before the bit is set so the next pass reads the new model. Bit
        // 0x200 is in every mask but the 0x400-only one, so all values are re-read and
        // re-registered, but the layout setup is not repeated.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 vipDateTv, 1
        // vasinfoDateTv, 2 nameTv, 3 btnVipExtend, 4 vasinfoVisable, 5 iconIv, 6 observableList, 7
        // idTv, 8 vipLevelTv. Returning true makes the base class schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVipDateTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelVasinfoDateTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelNameTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelBtnVipExtend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelVasinfoVisable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIconIv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.MeItemVM>) object, fieldId);
            case 7:
                return onChangeViewModelIdTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelVipLevelTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVipDateTv(androidx.databinding.ObservableField<java.lang.String> ViewModelVipDateTv, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit. Any other property id returns
        // false and schedules nothing, and every handler below follows the same rule with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVasinfoDateTv(androidx.databinding.ObservableField<java.lang.String> ViewModelVasinfoDateTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameTv(androidx.databinding.ObservableField<java.lang.String> ViewModelNameTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnVipExtend(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnVipExtend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass recompute both visibility values from this Boolean.
     */
    private boolean onChangeViewModelVasinfoVisable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVasinfoVisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconIv(androidx.databinding.ObservableField<java.lang.String> ViewModelIconIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass call setAdapter again with the current item binding and list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.MeItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdTv(androidx.databinding.ObservableField<java.lang.String> ViewModelIdTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVipLevelTv(androidx.databinding.ObservableField<java.lang.String> ViewModelVipLevelTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVasinfoDateTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipDateTv = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZsymOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnVipExtend = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.user.ui.viewmodel.MeItemVM> viewModelItemBinding = null;
        java.lang.Boolean viewModelVasinfoVisableGet = null;
        java.lang.String viewModelIconIvGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipExtendClick = null;
        // The model is read once into a local so every block in this pass works from the same
        // model even if setViewModel runs meanwhile.
        com.evtaro.user.ui.viewmodel.MeVM viewModel = mViewModel;
        java.lang.String viewModelNameTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVasinfoDateTv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameTv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdTv = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVasinfoVisable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconIv = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginClick = null;
        java.lang.String viewModelBtnVipExtendGet = null;
        java.lang.String viewModelVipDateTvGet = null;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.MeItemVM> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipLevelTv = null;
        java.lang.String viewModelVipLevelTvGet = null;
        java.lang.String viewModelIdTvGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewGONEViewVISIBLE = 0;

        // 0x7ff covers all eleven bits. Each block below is masked by its own bit plus 0x200 and
        // 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, vipDateTv.set(...) sets 0x1, and 0x1 & 0x601 is nonzero. This block
            // then re-reads the field and tvVipDate is rewritten below, while blocks masked by
            // other bits are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipDateTv
                        viewModelVipDateTv = viewModel.vipDateTv;
                    }
                    // updateRegistration moves slot 0's listener to the current observable, so an
                    // old field or old model stops driving this binding. Passing null when there
                    // is no model removes the listener.
                    updateRegistration(0, viewModelVipDateTv);


                    // With no model or no field the value stays null, and tvVipDate is given null
                    // text below.
                    if (viewModelVipDateTv != null) {
                        // read viewModel.vipDateTv.get()
                        viewModelVipDateTvGet = viewModelVipDateTv.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vasinfoDateTv
                        viewModelVasinfoDateTv = viewModel.vasinfoDateTv;
                    }
                    updateRegistration(1, viewModelVasinfoDateTv);


                    if (viewModelVasinfoDateTv != null) {
                        // read viewModel.vasinfoDateTv.get()
                        viewModelVasinfoDateTvGet = viewModelVasinfoDateTv.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameTv
                        viewModelNameTv = viewModel.nameTv;
                    }
                    updateRegistration(2, viewModelNameTv);


                    if (viewModelNameTv != null) {
                        // read viewModel.nameTv.get()
                        viewModelNameTvGet = viewModelNameTv.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnVipExtend
                        viewModelBtnVipExtend = viewModel.btnVipExtend;
                    }
                    updateRegistration(3, viewModelBtnVipExtend);


                    if (viewModelBtnVipExtend != null) {
                        // read viewModel.btnVipExtend.get()
                        viewModelBtnVipExtendGet = viewModelBtnVipExtend.get();
                    }
            }
            // The four click commands are plain fields with no listener, so they are picked up
            // only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zsymOnClick
                    viewModelZsymOnClick = viewModel.zsymOnClick;
                    // read viewModel.recordClick
                    viewModelRecordClick = viewModel.recordClick;
                    // read viewModel.loginClick
                    viewModelLoginClick = viewModel.loginClick;
                    // read viewModel.vipExtendClick
                    viewModelVipExtendClick = viewModel.vipExtendClick;
                }
            }
            // One flag yields two opposite visibilities. True shows mboundView11 and mboundView12
            // and hides rlZsym, and false does the reverse.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vasinfoVisable
                        viewModelVasinfoVisable = viewModel.vasinfoVisable;
                    }
                    updateRegistration(4, viewModelVasinfoVisable);


                    // A missing model, field or value leaves the Boolean null. safeUnbox then
                    // gives false, so mboundView11 and mboundView12 become GONE and rlZsym
                    // VISIBLE.
                    if (viewModelVasinfoVisable != null) {
                        // read viewModel.vasinfoVisable.get()
                        viewModelVasinfoVisableGet = viewModelVasinfoVisable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVasinfoVisableGet)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVasinfoVisableGet);
                if ((dirtyFlags & 0x610L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVasinfoVisableGet) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVasinfoVisableGet) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconIv
                        viewModelIconIv = viewModel.iconIv;
                    }
                    updateRegistration(5, viewModelIconIv);


                    if (viewModelIconIv != null) {
                        // read viewModel.iconIv.get()
                        viewModelIconIvGet = viewModelIconIv.get();
                    }
            }
            // itemBinding is read alongside observableList but is not registered, so a replaced
            // itemBinding is seen only after a list change, a new model or an invalidation.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idTv
                        viewModelIdTv = viewModel.idTv;
                    }
                    updateRegistration(7, viewModelIdTv);


                    if (viewModelIdTv != null) {
                        // read viewModel.idTv.get()
                        viewModelIdTvGet = viewModelIdTv.get();
                    }
            }
            // 0x700 is vipLevelTv's bit 0x100 together with 0x200 and 0x400.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipLevelTv
                        viewModelVipLevelTv = viewModel.vipLevelTv;
                    }
                    updateRegistration(8, viewModelVipLevelTv);


                    if (viewModelVipLevelTv != null) {
                        // read viewModel.vipLevelTv.get()
                        viewModelVipLevelTvGet = viewModelVipLevelTv.get();
                    }
            }
        }
        // The iconIv string, which may be null, is handed to the image adapter together with the
        // ic_avatar drawable resource.
        if ((dirtyFlags & 0x620L) != 0) {

            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, viewModelIconIvGet, com.evtaro.user.R.drawable.ic_avatar);
        }
        // ivIcon and tvName share loginClick, while mboundView5 and mboundView7 share
        // vipExtendClick. The false argument goes to onClickCommand unchanged for all six.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIcon, viewModelLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRecord, viewModelRecordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelVipExtendClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelVipExtendClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlZsym, viewModelZsymOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelLoginClick, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewVISIBLEViewGONE);
            this.rlZsym.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVasinfoVisableViewGONEViewVISIBLE);
        }
        // The vasinfoDateTv text goes only to mboundView12, whose visibility the block above
        // controls.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelVasinfoDateTvGet);
        }
        // This block runs only on a full invalidation. It installs a one-column grid layout
        // manager and a vertical line manager once, and does not repeat them on each view model
        // change.
        if ((dirtyFlags & 0x400L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView13, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView13, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // Null is passed for the adapter, item-id and view-holder-factory arguments, so only the
        // item binding and the list come from the view model.
        if ((dirtyFlags & 0x640L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView13, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.evtaro.user.ui.viewmodel.MeItemVM>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.evtaro.user.ui.viewmodel.MeItemVM>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Writes the idTv text to mboundView3. Like the text blocks after it, it reruns for its
        // own bit, a new view model or a full invalidation.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdTvGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBtnVipExtendGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameTvGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDate, viewModelVipDateTvGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevel, viewModelVipLevelTvGet);
        }
    }
}
