/*
 * Connects a RecordItemVM to one record row by tracking changed inputs as bits in mDirtyFlags and,
 * on each rebind, copying only the affected values and commands into the views. setViewModel sets
 * bit 0x10 and invalidateAll sets 0x20. Changes to the model's four ObservableFields (scanCount,
 * entity, showHiVip, isServer) set bits 0x1 to 0x8 through onFieldChange. executeBindings takes
 * and clears the bits under the lock and re-registers listeners on the fields it reads, so later
 * changes reach onFieldChange. It then updates click handlers, visibility and text group by group,
 * each group guarded by its own mask.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.RecordItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkGridRecordBindingImpl extends WorkGridRecordBinding {

    /**
     * Both stay null, so mapBindings uses no included layouts and no id-only view table when it
     * collects the nine views.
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
    private final View mDividerView;
    /**
     * Root ConstraintLayout of the row, taken from bindings[0]; it receives both the long-click
     * listener and the same click command as btnLook.
     */
    @NonNull
    private final ConstraintLayout mRecordRoot;

    /**
     * mapBindings collects the row's 9 bound views into an array of 9 entries, which the private
     * constructor casts into typed fields.
     */
    public WorkGridRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WorkGridRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable field slots, matching local ids 0 to 3 in
        // onFieldChange. Indices 1 to 7 must follow the layout's view order, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Tags are cleared once mapping is done, so the marker tags used to find the views do not
        // stay on them.
        this.btnLook.setTag(null);
        this.ivEditNameIcon.setTag(null);
        this.ivVip.setTag(null);
        this.mRecordRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRecordRoot.setTag(null);
        this.mDividerView = (android.view.View) bindings[8];
        this.mDividerView.setTag(null);
        this.tvScancount.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind() on the same view returns it instead of
        // building a second one.
        setRootTag(root);
        // Forces a full first pass even with no model, so the row starts with ivVip GONE,
        // tvScancount INVISIBLE and tvStatus GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x20 lies in every group mask used in
            // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so every view is rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.RecordItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.RecordItemVM ViewModel) {
        // Bit 0x10 is in every group mask, so a new model, or null, refreshes commands, text and
        // visibility in a single pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScanCount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.evtaro.base.data.entity.CreateRecord>) object, fieldId);
            case 2:
                return onChangeViewModelShowHiVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsServer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScanCount(ObservableField<String> ViewModelScanCount, int fieldId) {
        // Only whole-value changes reported as BR._all, which is what ObservableField.set sends,
        // mark bit 0x1; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.evtaro.base.data.entity.CreateRecord> ViewModelEntity, int fieldId) {
        // Marks bit 0x2, which refreshes tvTime, tvTitle and tvStatus text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowHiVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowHiVip, int fieldId) {
        // Marks bit 0x4, which recomputes only ivVip's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsServer(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsServer, int fieldId) {
        // Marks bit 0x8, which recomputes the visibility of tvScancount and tvStatus.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordItemVM viewModel = mViewModel;
        BindingCommand viewModelOnReNameClick = null;
        View.OnLongClickListener viewModelOnLongClick = null;
        BindingCommand viewModelOnVipClick = null;
        BindingCommand viewModelLookOnClick = null;
        ObservableField<String> viewModelScanCount = null;
        String viewModelScanCountGet = null;
        ObservableField<CreateRecord> viewModelEntity = null;
        CreateRecord viewModelEntityGet = null;
        String entityGetTimeFormat = null;
        ObservableField<Boolean> viewModelShowHiVip = null;
        Boolean viewModelShowHiVipGet = null;
        boolean booleanGetViewModelShowHiVip = false;
        int viewModelShowHiVipViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsServer = null;
        Boolean viewModelIsServerGet = null;
        boolean booleanGetViewModelIsServer = false;
        int viewModelIsServerGetViewModelIsServerViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsServerGetViewModelIsServerViewVISIBLEViewGONE = 0;

        // 0x3f covers every input bit from 0x1 to 0x20; with none set, nothing needs reading.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands are plain fields of the model, so only a new model or a full refresh (0x30)
            // re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel's click commands
                    viewModelOnReNameClick = viewModel.onReNameClick;
                    viewModelOnLongClick = viewModel.onLongClick;
                    viewModelOnVipClick = viewModel.onVipClick;
                    viewModelLookOnClick = viewModel.lookOnClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanCount
                    viewModelScanCount = viewModel.scanCount;
                }
                // Called even with null, so after setViewModel(b) slot 0 moves from the old
                // model's scanCount to b.scanCount or is dropped; skipping it would leave the row
                // blind to scanCount changes.
                updateRegistration(0, viewModelScanCount);

                if (viewModelScanCount != null) {
                    // read viewModel.scanCount.get()
                    viewModelScanCountGet = viewModelScanCount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A null entity leaves the time text null, and that null entity still reaches the
                // static text adapters below.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getTimeFormat()
                    entityGetTimeFormat = viewModelEntityGet.getTimeFormat();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHiVip
                    viewModelShowHiVip = viewModel.showHiVip;
                }
                updateRegistration(2, viewModelShowHiVip);

                if (viewModelShowHiVip != null) {
                    // read viewModel.showHiVip.get()
                    viewModelShowHiVipGet = viewModelShowHiVip.get();
                }

                // safeUnbox turns a null Boolean into false, so an unset showHiVip hides ivVip
                // with GONE.
                booleanGetViewModelShowHiVip = ViewDataBinding.safeUnbox(viewModelShowHiVipGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(booleanGetViewModelShowHiVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.showHiVip.get() ? View.VISIBLE : View.GONE
                viewModelShowHiVipViewVISIBLEViewGONE = ((booleanGetViewModelShowHiVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isServer
                    viewModelIsServer = viewModel.isServer;
                }
                updateRegistration(3, viewModelIsServer);

                if (viewModelIsServer != null) {
                    // read viewModel.isServer.get()
                    viewModelIsServerGet = viewModelIsServer.get();
                }

                // Same null-to-false rule: with isServer unset or false, tvScancount becomes
                // INVISIBLE and tvStatus GONE.
                booleanGetViewModelIsServer = ViewDataBinding.safeUnbox(viewModelIsServerGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(booleanGetViewModelIsServer) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isServer.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsServerGetViewModelIsServerViewVISIBLEViewINVISIBLE = ((booleanGetViewModelIsServer) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.isServer.get() ? View.VISIBLE : View.GONE
                viewModelIsServerGetViewModelIsServerViewVISIBLEViewGONE = ((booleanGetViewModelIsServer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Handlers are rebound only on a model change or a full refresh; with a null model every
        // view gets a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnLook, viewModelLookOnClick, false);
            ViewAdapter.onClickCommand(this.ivEditNameIcon, viewModelOnReNameClick, false);
            ViewAdapter.onClickCommand(this.ivVip, viewModelOnVipClick, false);
            com.evtaro.base.binding.viewadapter.view.ViewAdapter.setOnLongClickListener(this.mRecordRoot, viewModelOnLongClick);
            // The row root shares lookOnClick with btnLook, while the divider and tvScancount
            // share onVipClick with ivVip.
            ViewAdapter.onClickCommand(this.mRecordRoot, viewModelLookOnClick, false);
            ViewAdapter.onClickCommand(this.mDividerView, viewModelOnVipClick, false);
            ViewAdapter.onClickCommand(this.tvScancount, viewModelOnVipClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivVip.setVisibility(viewModelShowHiVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvScancount, viewModelScanCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // INVISIBLE keeps tvScancount's space in the layout, whereas GONE removes tvStatus
            // from it entirely.
            this.tvScancount.setVisibility(viewModelIsServerGetViewModelIsServerViewVISIBLEViewINVISIBLE);
            this.tvStatus.setVisibility(viewModelIsServerGetViewModelIsServerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setStatsText and setCodeTypeText are static methods of RecordItemVM and receive the
            // entity itself, possibly null, rather than a string.
            com.evtaro.work.ui.viewmodel.RecordItemVM.setStatsText(this.tvStatus, viewModelEntityGet);
            TextViewBindingAdapter.setText(this.tvTime, entityGetTimeFormat);
            com.evtaro.work.ui.viewmodel.RecordItemVM.setCodeTypeText(this.tvTitle, viewModelEntityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanCount
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.showHiVip
        flag 3 (0x8L): viewModel.isServer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        higher flags record the branch taken for viewModel.showHiVip and viewModel.isServer
    flag mapping end
    */
}
