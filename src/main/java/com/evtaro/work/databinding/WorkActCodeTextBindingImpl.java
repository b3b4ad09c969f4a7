/*
 * Binds a CodeTextVM to a layout with an editable text field, a counter label, a clickable row and
 * two included layouts (a toolbar and a shared code section), and carries the text both ways.
 * Observed fields and the included bindings report changes through onFieldChange, which sets bits
 * in mDirtyFlags. setViewModel and invalidateAll also set bits and then request a rebind.
 * executeBindings takes and clears those bits, rereads only the view-model values whose bits are
 * set, pushes them into the views, and then runs the included bindings. Text typed into edtContent
 * flows back through edtContentTextAttrChanged into viewModel.contentText.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.base.R;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeTextBindingImpl extends WorkActCodeTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, as the constructor reads them: 0 root, 1 inner layout, 2 edtContent,
        // 3 tvNumber, 4 llHuoma, 5 and 6 the included layouts, 7 and 8 views that are looked up by
        // id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included directly under the root (slot 0), and its binding lands in slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        // The code section is included inside the inner layout (slot 1), and its binding lands in
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"work_include_code_base"},
            new int[] {6},
            new int[] {com.evtaro.work.R.layout.work_include_code_base});
        sViewsWithIds = new SparseIntArray();
        // These views are not bound to any expression; they are only located by id, into slots 7
        // and 8.
        sViewsWithIds.put(com.evtaro.work.R.id.iv_huma, 7);
        sViewsWithIds.put(com.evtaro.work.R.id.layout_assist, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
        private InverseBindingListener edtContentTextAttrChanged = new InverseBindingListener() {
            // Copies the current text of edtContent into viewModel.contentText. When the view
            // model or that field is null, the edit is dropped and nothing is stored.
            @Override
            public void onChange() {
                // Inverse of viewModel.contentText.get()
                //         is viewModel.contentText.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
                // viewModel
                CodeTextVM viewModel = mViewModel;
                // viewModel.contentText != null
                boolean viewModelContentTextJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.contentText
                androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelContentText = viewModel.contentText;

                    viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
                    if (viewModelContentTextJavaLangObjectNull) {




                        // This set fires local field 2, which marks bit 0x4 and leads to setText
                        // on edtContent with the same string. TextViewBindingAdapter.setText
                        // leaves the view alone when the text is unchanged, so the round trip does
                        // not loop.
                        viewModelContentText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    // dirty flag
    private  long mDirtyFlags = -1L;
    public WorkActCodeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the nine-slot array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkActCodeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observed local fields: contentTextSize (0),
        // includeToolbar (1), contentText (2) and includeCodeBase (3). The same ids are used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) bindings[6]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.edtContent.setTag(null);
        // Links each included binding to this one, so that a rebind an include requests is routed
        // through this binding.
        setContainedBinding(this.includeCodeBase);
        setContainedBinding(this.includeToolbar);
        this.llHuoma.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the full-pass bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x34, 0x30 and
                // 0x20). A full pass therefore rereads every value, and it is the only case that
                // installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        includeCodeBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has any dirty bit set or when either included
            // binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id is ignored, and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeTextVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With only 0x10 set, the masks 0x31, 0x34 and 0x30 all match, so every view-model
            // value is reread. 0x10 & 0x20 is zero, so the text watcher is not installed a second
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both included bindings as well.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTextSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTextSize(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTextSize, int fieldId) {
        // ObservableField reports each set with BR._all, so any new contentTextSize value marks
        // bit 0x1. Only the 0x31 branch, which updates tvNumber, reacts to that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks this binding dirty, so hasPendingBindings reports true; the included
                    // binding's own work runs through executeBindingsOn at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x34 branches, so a change to contentText updates
                    // edtContent and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseBinding IncludeCodeBase, int fieldId) {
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
        // Copies the flags and clears them under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTextSizeGet = null;
        java.lang.String viewModelContentTextGet = null;
        BindingCommand viewModelHuomaOnClickCommand = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTextSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        com.evtaro.work.ui.viewmodel.CodeTextVM viewModel = mViewModel;

        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // read viewModel.contentTextSize
                viewModelContentTextSize = viewModel.contentTextSize;
            }
            // Moves the listener for local field 0 onto the current field and drops any earlier
            // registration. A null field leaves nothing registered.
            updateRegistration(0, viewModelContentTextSize);


            if (viewModelContentTextSize != null) {
                // read viewModel.contentTextSize.get()
                viewModelContentTextSizeGet = viewModelContentTextSize.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.contentText;
                }
                updateRegistration(2, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
        }
        // huomaOnClick and toolBarVM are not observed, so they are reread only for a new view
        // model (0x10) or a full pass (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.huomaOnClick
                    viewModelHuomaOnClickCommand = viewModel.huomaOnClick;
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When the view model or contentText is null, a null string is passed here, so the
            // field is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Hooks edtContentTextAttrChanged to edtContent. This happens on full passes only,
            // because the listener object never changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The code section receives the whole view model, while the toolbar receives only its
            // ToolBarVM.
            this.includeCodeBase.setViewModel(viewModel);
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            ViewAdapter.onClickCommand(this.llHuoma, viewModelHuomaOnClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelContentTextSizeGet);
        }
        // The included bindings run their own pending work after this binding has set their
        // variables, within the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeCodeBase);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentTextSize
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): viewModel.contentText
        flag 3 (0x8L): includeCodeBase
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
