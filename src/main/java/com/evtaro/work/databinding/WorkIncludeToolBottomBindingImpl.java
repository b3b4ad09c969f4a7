/*
 * Binds a ToolBottomVM to a bottom tool panel. backOnClick and confirmClick go to the two buttons
 * and titleText goes to the title. observableList and itemBinding feed the RecyclerView's adapter,
 * which is laid out horizontally. Setters, field-change handlers and invalidateAll set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings snapshots and clears
 * the bits, re-reads only the parts whose masks match, and applies them. titleText and
 * observableList are watched through local slots 0 and 1.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolBottomVM;

public class WorkIncludeToolBottomBindingImpl extends WorkIncludeToolBottomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // line is not tagged for binding, so mapBindings finds it by id and stores it at slot 5,
        // after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }

    /**
     * Holds the root RelativeLayout at slot 0. It is kept only to clear its tag, because the base
     * class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WorkIncludeToolBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views at 0 to 4 and line at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkIncludeToolBottomBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Creates two local field slots, 0 for titleText and 1 for observableList, as registered
        // in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that reaches the layout-manager branch. So the layout manager is
            // set on a full invalidate, and not on later view-model or field changes.
            mDirtyFlags = 0x8L;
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
        if (BR.toolBottomVM == variableId) {
            setToolBottomVM((ToolBottomVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBottomVM(@Nullable ToolBottomVM ToolBottomVM) {
        this.mToolBottomVM = ToolBottomVM;
        synchronized (this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe but not the 0x8-only check. So a new
            // view model rebuilds the commands, title and adapter but keeps the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBottomVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBottomVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                // Slot 1 holds the ObservableList that was registered in executeBindings.
                return onChangeToolBottomVMObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBottomVMTitleText(androidx.databinding.ObservableField<java.lang.String> ToolBottomVMTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBottomVMObservableList(androidx.databinding.ObservableList ToolBottomVMObservableList, int fieldId) {
        // Example: adding an item marks 0x2. 0x2 & 0xe is non-zero while 0x2 & 0xc and 0x2 & 0xd
        // are zero, so only the item binding and list are re-read and passed to the adapter again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that lands during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ToolBottomVMTitleTextGet = null;
        com.evtaro.work.ui.viewmodel.ToolBottomVM ToolBottomVM = mToolBottomVM;
        me.tatarka.bindingcollectionadapter2.ItemBinding ToolBottomVMItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ToolBottomVMBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ToolBottomVMConfirmClick = null;
        androidx.databinding.ObservableList ToolBottomVMObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ToolBottomVMTitleText = null;

                    if (ToolBottomVM != null) {
                        // read ToolBottomVM.titleText
                        ToolBottomVMTitleText = ToolBottomVM.titleText;
                    }
                    // Moves the slot-0 listener to the current titleText. When there is no view
                    // model, the null removes the listener.
                    updateRegistration(0, ToolBottomVMTitleText);


                    if (ToolBottomVMTitleText != null) {
                        // read ToolBottomVM.titleText.get()
                        ToolBottomVMTitleTextGet = ToolBottomVMTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (ToolBottomVM != null) {
                        // read ToolBottomVM.backOnClick
                        ToolBottomVMBackOnClick = ToolBottomVM.backOnClick;
                        // read ToolBottomVM.confirmClick
                        ToolBottomVMConfirmClick = ToolBottomVM.confirmClick;
                    }
            }
            // itemBinding is not observable, so it is re-read only together with the list, when
            // mask 0xe matches.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (ToolBottomVM != null) {
                        // read ToolBottomVM.itemBinding
                        ToolBottomVMItemBinding = ToolBottomVM.itemBinding;
                        // read ToolBottomVM.observableList
                        ToolBottomVMObservableList = ToolBottomVM.observableList;
                    }
                    // Listens to the current list, so insertions and removals mark 0x2. A null
                    // list drops the listener.
                    updateRegistration(1, ToolBottomVMObservableList);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, ToolBottomVMBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, ToolBottomVMConfirmClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, both the item binding and the list reach the adapter call as
            // null. The three trailing nulls ask for no custom adapter, item ids or view-holder
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ToolBottomVMItemBinding, ToolBottomVMObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title, from a missing view model or an unset field, is passed through to the
            // text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ToolBottomVMTitleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ToolBottomVM.titleText
        flag 1 (0x2L): ToolBottomVM.observableList
        flag 2 (0x4L): ToolBottomVM
        flag 3 (0x8L): null
    flag mapping end*/
}
