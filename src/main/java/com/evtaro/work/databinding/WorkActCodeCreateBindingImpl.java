/*
 * Connects a code-creation screen's views to a CodeCreateVM view model through the androidx data
 * binding runtime. The constructor gets the views as an array indexed by binding slot. Views with
 * ids go to the base class, and the others are kept in private fields. Then the whole binding is
 * marked dirty. setViewModel and the onChange handlers set bits in the shared mDirtyFlags mask
 * under a lock. executeBindings takes and clears that mask once, reads only the view-model fields
 * whose bits are set, moves listeners onto the current observables, and pushes the values into
 * views. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeCreateBindingImpl extends WorkActCodeCreateBinding {

    /**
     * Describes 15 binding slots; slot 0, the root, includes the toolbar layout, and that
     * include's binding is stored at slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_create_toolbar"},
            new int[] {12},
            new int[] {R.layout.work_include_create_toolbar});
        // Views that have an id but no binding expression get fixed slots 13 and 14, so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lasttime, 13);
        sViewsWithIds.put(R.id.layout_ad, 14);
    }
    /**
     * Views that carry binding expressions but have no id, so the base class exposes no field for
     * them; each is taken from its slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the tree under root and fills a 15-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each view by slot index.
     */
    public WorkActCodeCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WorkActCodeCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can listen to, which matches
        // onFieldChange cases 0 to 6 and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.evtaro.work.databinding.WorkIncludeCreateToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the mask
        // with 0x100L before any pass runs.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeToolbar);
        // Clears the marker tags the binding layout placed on bound views so mapBindings could
        // find them.
        this.ivSetSessionDate.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutStyle.setTag(null);
        this.layoutTool.setTag(null);
        this.llSession.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSetSessionDate.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; without it, nothing is bound until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100L is flag 8, which no observable sets. Every mask tested in executeBindings
        // includes it (0x181, 0x180, 0x1c0, ...), so it forces every section to run once,
        // including the layout-manager setup that only this bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding is invalidated too, so its own first pass is not skipped.
        includeToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one whose section executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the toolbar's pending work, so the answer covers the whole screen.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a CodeCreateVM throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeCreateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeCreateVM ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new model. Bit
        // 0x80 is part of every mask in executeBindings, so replacing the model re-reads every
        // field and moves every listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding, so both bindings use the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateRegistration in executeBindings. Each case
        // sets bit 1 << id; for example, a change in content arrives as id 5 and sets 0x20. A true
        // result asks the runtime to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelToolObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.ToolItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIvSetSessionDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowIvSetSessionDateVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeCreateToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.StyleItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeIv(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        // Only the whole-object notification BR._all marks the slot dirty; any other field id is
        // ignored and returns false. The same pattern holds for the six handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.ToolItemVM> ViewModelToolObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIvSetSessionDate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIvSetSessionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIvSetSessionDateVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIvSetSessionDateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10L), which is not part of any mask tested in executeBindings.
     */
    private boolean onChangeIncludeToolbar(com.evtaro.work.databinding.WorkIncludeCreateToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.StyleItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock. A change that arrives during the pass sets fresh
        // bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelCodeIvGet = null;
        int viewModelShowIvSetSessionDateVipGetVIEWVISIBLEViewModelShowIvSetSessionDateGetViewBOOLEANVipVISIBLEGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelToolItemBinding = null;
        androidx.databinding.ObservableList viewModelToolObservableList = null;
        int viewModelShowIvSetSessionDateGetViewBOOLEANViewVISIBLEGONE = 0;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        BindingCommand viewModelSaveShareClick = null;
        com.evtaro.work.ui.viewmodel.CodeCreateVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvSetSessionDate = null;
        java.lang.Boolean viewModelShowIvSetSessionDateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvSetSessionDateVip = null;
        java.lang.Boolean viewModelShowIvSetSessionDateVipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateVipGet = false;
        BindingCommand viewModelSetDateOnClick = null;
        BindingCommand viewModelShowMenuClick = null;
        com.evtaro.work.ui.viewmodel.CreateToolBarVM viewModelToolBarVM = null;
        BindingCommand viewModelInfoLayoutClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelContentGet = null;

            // 0x181 is codeIv (0x1) plus viewModel (0x80) plus the initial bit (0x100). For
            // example, codeIv.set(...) sets 0x1, so only this section and the sections with masks
            // that include 0x1 run.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    // Moves listener slot 0 to the current field, or drops it when the field is
                    // null. A null model therefore gives a null bitmap and leaves nothing
                    // registered.
                    updateRegistration(0, viewModelCodeIv);


                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            // Click commands and the toolbar model are plain fields with no observable, so they
            // are re-read only when the model is replaced or on the first pass.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.saveShareClick
                        viewModelSaveShareClick = viewModel.saveShareClick;
                        // read viewModel.setDateOnClick
                        viewModelSetDateOnClick = viewModel.setDateOnClick;
                        // read viewModel.showMenuClick
                        viewModelShowMenuClick = viewModel.showMenuClick;
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                        // read viewModel.infoLayoutClick
                        viewModelInfoLayoutClick = viewModel.infoLayoutClick;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolObservableList
                        viewModelToolObservableList = viewModel.toolObservableList;
                        // read viewModel.toolItemBinding
                        viewModelToolItemBinding = viewModel.toolItemBinding;
                    }
                    // Listens on the tool list in slot 1, so list changes arrive at
                    // onChangeViewModelToolObservableList.
                    updateRegistration(1, viewModelToolObservableList);
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showIvSetSessionDate
                        viewModelShowIvSetSessionDate = viewModel.showIvSetSessionDate;
                    }
                    updateRegistration(2, viewModelShowIvSetSessionDate);


                    // If the field or its value is null, safeUnbox yields false, and the views
                    // below become GONE.
                    if (viewModelShowIvSetSessionDate != null) {
                        // read viewModel.showIvSetSessionDate.get()
                        viewModelShowIvSetSessionDateGet = viewModelShowIvSetSessionDate.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvSetSessionDate.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateGet);
                // The branch bits are set only in the local copy; mDirtyFlags is untouched.
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvSetSessionDate.get()) ? View.VISIBLE : View.GONE
                    viewModelShowIvSetSessionDateGetViewBOOLEANViewVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This flag drives only ivSetSessionDate, and the non-VIP flag above drives llSession
            // and mboundView7.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showIvSetSessionDateVip
                        viewModelShowIvSetSessionDateVip = viewModel.showIvSetSessionDateVip;
                    }
                    updateRegistration(3, viewModelShowIvSetSessionDateVip);


                    if (viewModelShowIvSetSessionDateVip != null) {
                        // read viewModel.showIvSetSessionDateVip.get()
                        viewModelShowIvSetSessionDateVipGet = viewModelShowIvSetSessionDateVip.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvSetSessionDateVip.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateVipGet);
                // The same branch recording happens here, in the local copy only.
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateVipGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvSetSessionDateVip.get()) ? View.VISIBLE : View.GONE
                    viewModelShowIvSetSessionDateVipGetVIEWVISIBLEViewModelShowIvSetSessionDateGetViewBOOLEANVipVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowIvSetSessionDateVipGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c0 is the style list (0x40) plus viewModel plus the initial bit; the list field
            // and its item binding are read together so the adapter gets a matching pair.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            // 0x1a0 is content (0x20) plus viewModel plus the initial bit.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

        // These targets are applied only on the first pass or after a model swap; with a null
        // model, each gets a null command and the toolbar gets a null model.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            ViewAdapter.onClickCommand(this.layoutInfo, viewModelInfoLayoutClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSaveShareClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelShowMenuClick, false);
            ViewAdapter.onClickCommand(this.tvSetSessionDate, viewModelSetDateOnClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A true value gives View.VISIBLE, and false or null gives View.GONE.
            this.ivSetSessionDate.setVisibility(viewModelShowIvSetSessionDateVipGetVIEWVISIBLEViewModelShowIvSetSessionDateGetViewBOOLEANVipVISIBLEGONE);
        }
        // Only the initial bit reaches this section, so the layout managers are set once, before
        // the adapters in the same pass. Orientation 0 is horizontal in RecyclerView, and reverse
        // is false.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.layoutStyle, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.layoutTool, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The null adapter, item-id and view-holder arguments leave those choices to the
            // collection-adapter library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutStyle, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs when the tool list changes, when the model is replaced, or on the first pass.
        if ((dirtyFlags & 0x182L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutTool, viewModelToolItemBinding, viewModelToolObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // One computed value drives both views, so they always share visibility.
            this.llSession.setVisibility(viewModelShowIvSetSessionDateGetViewBOOLEANViewVISIBLEGONE);
            this.mboundView7.setVisibility(viewModelShowIvSetSessionDateGetViewBOOLEANViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null model or field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The bitmap is null whenever the model or codeIv is null.
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.mboundView5, viewModelCodeIvGet);
        }
        // Runs the toolbar's pending bindings in this same pass, after setToolBarVM above has
        // handed it the current model.
        executeBindingsOn(includeToolbar);
    }
    /**
     * Each bit marks one part that must be re-read, as in the mapping below; writes outside
     * executeBindings happen under synchronized(this). The constructor replaces the all-ones
     * starting value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeIv
        flag 1 (0x2L): viewModel.toolObservableList
        flag 2 (0x4L): viewModel.showIvSetSessionDate
        flag 3 (0x8L): viewModel.showIvSetSessionDateVip
        flag 4 (0x10L): includeToolbar
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.showIvSetSessionDateVip.get()) is false
        flag 10 (0x400L): safeUnbox(viewModel.showIvSetSessionDateVip.get()) is true
        flag 11 (0x800L): safeUnbox(viewModel.showIvSetSessionDate.get()) is false
        flag 12 (0x1000L): safeUnbox(viewModel.showIvSetSessionDate.get()) is true
    flag mapping end*/
}
