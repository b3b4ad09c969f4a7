/*
 * Concrete binding that keeps work_act_code_article in step with a CodeArticleVM. Three dirty bits
 * drive it: 0x1 when the observed titleVisible field changes, 0x2 when a view model is set, and
 * 0x4 for a full invalidation. Setters and change callbacks only raise bits and request a rebind.
 * executeBindings later snapshots and clears the bits under the object lock, then recomputes only
 * the parts those bits cover. titleVisible is the single tracked observable, local field 0.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeArticleBindingImpl extends WorkActCodeArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions go to slots 9 to 13 of the bindings array. Slots
        // 0 to 8 hold the root and the eight bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 9);
        sViewsWithIds.put(R.id.cl_ed_title, 10);
        sViewsWithIds.put(R.id.ed_title, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.cl_add_items, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public WorkActCodeArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 14 is the total slot count: the root at 0, bound views at 1 to 8, and id-only views at 9
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 14, sIncludes, sViewsWithIds));
    }

    private WorkActCodeArticleBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 1 is the local field count, for titleVisible. The casts follow the slot numbers; for
        // example, slot 4 is ivClear and slot 5 is workIvText.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.EditText) bindings[11], (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8]);
        this.btnBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvRight2.setTag(null);
        this.workIvAudio.setTag(null);
        this.workIvPic.setTag(null);
        this.workIvText.setTag(null);
        this.workIvVideo.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no view model set yet, that pass hides ivClear and passes
        // null click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone satisfies both the 0x7 and the 0x6 tests in
            // executeBindings, so every part is recomputed.
            mDirtyFlags = 4L;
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

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value that is not a
     * CodeArticleVM throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeArticleVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The next pass then makes ivClear INVISIBLE and hands null commands to
     * ViewAdapter.
     */
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeArticleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read titleVisible and all seven commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the registered titleVisible, is the only one that exists. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible,
                                                  int fieldId) {
        // ObservableField.set notifies with BR._all, so a newly set value lands here and marks bit
        // 0x1. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. Changes that arrive during
            // this pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.CodeArticleVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTitleVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> sortOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> addAudio = null;
        boolean viewModelTitleVisibleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> genOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> addText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> backOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> addPic = null;
        int viewModelTitleVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelTitleVisibleGet1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> addVideo = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.titleVisible
                viewModelTitleVisible = viewModel.titleVisible;
            }
            // Moves the listener from any previously observed field to the current one. With a
            // null field, the old registration is dropped.
            updateRegistration(0, viewModelTitleVisible);


            if (viewModelTitleVisible != null) {
                // read viewModel.titleVisible.get()
                viewModelTitleVisibleGet1 = viewModelTitleVisible.get();
            }

            // Any null unboxes to false: no model, no field, or an unset value. For example,
            // titleVisible holding null gives View.INVISIBLE.
            viewModelTitleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleVisibleGet1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.titleVisible.get() ? View.VISIBLE : View.INVISIBLE
            viewModelTitleVisibleViewVISIBLEViewINVISIBLE = ((viewModelTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A titleVisible change alone (0x1) skips this block. The commands are read only when the
        // model is set or everything is invalidated, so a command object replaced later is picked
        // up only after another setViewModel.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.genOnClickCommand
                    genOnClickCommand = viewModel.genOnClickCommand;
                    // read viewModel.addText
                    addText = viewModel.addText;
                    // read viewModel.addAudio
                    addAudio = viewModel.addAudio;
                    // read viewModel.sortOnClickCommand
                    sortOnClickCommand = viewModel.sortOnClickCommand;
                    // read viewModel.addVideo
                    addVideo = viewModel.addVideo;
                    // read viewModel.backOnClick
                    backOnClick = viewModel.backOnClick;
                    // read viewModel.addPic
                    addPic = viewModel.addPic;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivClear.setVisibility(viewModelTitleVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Binds each clickable view to its command. The commands stay null while no view model
            // is set.
            ViewAdapter.onClickCommand(this.btnBack, backOnClick, false);
            ViewAdapter.onClickCommand(this.tvRight, genOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRight2, sortOnClickCommand, false);
            ViewAdapter.onClickCommand(this.workIvAudio, addAudio, false);
            ViewAdapter.onClickCommand(this.workIvPic, addPic, false);
            ViewAdapter.onClickCommand(this.workIvText, addText, false);
            ViewAdapter.onClickCommand(this.workIvVideo, addVideo, false);
        }
    }

}
