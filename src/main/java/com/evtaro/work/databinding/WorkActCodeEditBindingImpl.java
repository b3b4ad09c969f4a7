/*
 * Binds a CodeEditVM's observable fields and click commands to the views of a layout that includes
 * a toolbar binding. The constructor finds every view once through mapBindings, using the index
 * tables built in the static block. setViewModel, invalidateAll and onFieldChange record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under a lock, reads only the matching viewModel fields, and applies text, a bitmap,
 * visibility and click commands to the views. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.base.R;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Each view has a fixed slot in the bindings array: 0 is the root, 12 the included toolbar, and 13
 * and 14 are views looked up only by id.
 */
public class WorkActCodeEditBindingImpl extends WorkActCodeEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one per bound view; only the root (slot 0) has an include, and its
        // include_toolbar layout is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {12},
            new int[] {R.layout.include_toolbar});
        // tv_lasttime and layout_ad have no binding expressions, so they are found by view id and
        // placed in slots 13 and 14 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.tv_lasttime, 13);
        sViewsWithIds.put(com.evtaro.work.R.id.layout_ad, 14);
    }
    // views
    @NonNull
    private final RelativeLayoutHolder mboundView0Holder = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public WorkActCodeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WorkActCodeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of local observable ids, 0 to 6, that onFieldChange
        // accepts.
        super(bindingComponent, root, 7
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the toolbar binding as contained by this one, so that it is tied to this
        // binding rather than left standalone.
        setContainedBinding(this.includeToolbar);
        // Clears the tags that mapBindings used to find these views, once the views are stored in
        // fields.
        this.ivCode.setTag(null);
        this.ivSetSessionDate.setTag(null);
        this.layoutInfo.setTag(null);
        this.llPwd.setTag(null);
        this.llSession.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEditCode.setTag(null);
        this.tvSaveCode.setTag(null);
        this.tvShareCode.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 8, yet every test in executeBindings includes 0x100, so a full invalidate
        // refreshes all views. It also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's own bits are set, or if the toolbar binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; other ids return false. A non-null value that
        // is not a CodeEditVM throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CodeEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeEditVM ViewModel) {
        // The field is assigned before bit 7 is set, so the next executeBindings sees the new
        // model. Every test mask includes 0x80, so a new model causes all fields to be read again
        // and all observers to be registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field ids: 0 content, 1 codeIv, 2 showIvSetSessionDate, 3 showIvHiVip,
        // 4 showPwdText, 5 editEnable, 6 includeToolbar; each marks its own flag bit
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == BR._all) {
            // Only a whole-object change (BR._all) is accepted. For example, id 4 sets 1 << 4 =
            // 0x10, which matches the 0x190 test and updates llPwd's visibility. Any other change
            // returns false and causes no rebind. Bit 6 (toolbar) is in no mask below; the
            // toolbar's views refresh through executeBindingsOn.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives while binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are used only when their bit is clear, and in that case the apply step with the
        // same mask skips the view, so they are never written.
        java.lang.String viewModelContentGet = null;
        android.graphics.Bitmap viewModelCodeIvGet = null;
        int viewModelShowIvSetSessionDateViewVISIBLEViewGONE = 0;
        int viewModelShowIvHiVipViewVISIBLEViewGONE = 0;
        int viewModelShowPwdTextViewVISIBLEViewGONE = 0;
        int viewModelEditEnableViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInfoLayoutClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowMenuClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCopyPwdClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditContentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        CodeEditVM viewModel = mViewModel;

        // 0x1bf is the union of the masks below: bits 0–5, 7 and 8, without the toolbar bit 6.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Moves this binding's listener to the current content field, and drops it
                    // when the field is null. A later change to content then comes back as id 0
                    // and sets bit 0x1.
                    updateRegistration(0, viewModelContent);
                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    updateRegistration(1, viewModelCodeIv);
                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvSetSessionDate = null;
                    if (viewModel != null) {
                        // read viewModel.showIvSetSessionDate
                        viewModelShowIvSetSessionDate = viewModel.showIvSetSessionDate;
                    }
                    // safeUnbox turns a missing model, field or value into false, so the layout
                    // becomes GONE in those cases.
                    updateRegistration(2, viewModelShowIvSetSessionDate);
                    // read viewModel.showIvSetSessionDate.get() ? View.VISIBLE : View.GONE
                    viewModelShowIvSetSessionDateViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDate != null ? viewModelShowIvSetSessionDate.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvHiVip = null;
                    if (viewModel != null) {
                        // read viewModel.showIvHiVip
                        viewModelShowIvHiVip = viewModel.showIvHiVip;
                    }
                    // showIvHiVip is read for ivSetSessionDate's visibility in the apply step
                    // below.
                    updateRegistration(3, viewModelShowIvHiVip);
                    // read viewModel.showIvHiVip.get() ? View.VISIBLE : View.GONE
                    viewModelShowIvHiVipViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowIvHiVip != null ? viewModelShowIvHiVip.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPwdText = null;
                    if (viewModel != null) {
                        // read viewModel.showPwdText
                        viewModelShowPwdText = viewModel.showPwdText;
                    }
                    updateRegistration(4, viewModelShowPwdText);
                    // read viewModel.showPwdText.get() ? View.VISIBLE : View.GONE
                    viewModelShowPwdTextViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowPwdText != null ? viewModelShowPwdText.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // editEnable controls whether tvEditCode is shown, which also decides whether its edit
            // command can be tapped.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditEnable = null;
                    if (viewModel != null) {
                        // read viewModel.editEnable
                        viewModelEditEnable = viewModel.editEnable;
                    }
                    updateRegistration(5, viewModelEditEnable);
                    // read viewModel.editEnable.get() ? View.VISIBLE : View.GONE
                    viewModelEditEnableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelEditEnable != null ? viewModelEditEnable.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The commands and toolBarVM are plain fields with no observer, so they are read again
            // only when bit 7 or 8 is set.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoLayoutClick
                        viewModelInfoLayoutClick = viewModel.infoLayoutClick;
                        // read viewModel.showMenuClick
                        viewModelShowMenuClick = viewModel.showMenuClick;
                        // read viewModel.copyPwdClick
                        viewModelCopyPwdClick = viewModel.copyPwdClick;
                        // read viewModel.editClick
                        viewModelEditClick = viewModel.editClick;
                        // read viewModel.editContentClick
                        viewModelEditContentClick = viewModel.editContentClick;
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            // Click commands are attached only on a model swap or a full invalidate; with a null
            // model each receives a null command.
            ViewAdapter.onClickCommand(this.layoutInfo, viewModelInfoLayoutClick, false);
            ViewAdapter.onClickCommand(this.llPwd, viewModelCopyPwdClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelShowMenuClick, false);
            ViewAdapter.onClickCommand(this.tvEdit, viewModelEditClick, false);
            ViewAdapter.onClickCommand(this.tvEditCode, viewModelEditContentClick, false);
            ViewAdapter.onClickCommand(this.tvSaveCode, viewModelSaveClick, false);
            ViewAdapter.onClickCommand(this.tvShareCode, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.ivCode, viewModelCodeIvGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1
            this.llSession.setVisibility(viewModelShowIvSetSessionDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1
            this.ivSetSessionDate.setVisibility(viewModelShowIvHiVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1
            this.llPwd.setVisibility(viewModelShowPwdTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1
            this.tvEditCode.setVisibility(viewModelEditEnableViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.codeIv
        flag 2 (0x4L): viewModel.showIvSetSessionDate
        flag 3 (0x8L): viewModel.showIvHiVip
        flag 4 (0x10L): viewModel.showPwdText
        flag 5 (0x20L): viewModel.editEnable
        flag 6 (0x40L): includeToolbar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
