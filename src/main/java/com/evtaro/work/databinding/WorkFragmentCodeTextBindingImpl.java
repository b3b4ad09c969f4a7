/*
 * Implements the code-text fragment binding with five dirty bits: 0x1 for
 * viewModel.contentTextSize, 0x2 for viewModel.contentText, 0x4 for the included code-base
 * binding, 0x8 for a new view model and 0x10 for a full refresh. executeBindings clears the bits
 * under a lock and re-reads only what the masks select. It then writes contentText into edtContent
 * and contentTextSize into tvNumber, binds llHuoma to huomaOnClick and passes the same CodeTextFVM
 * to the include. The watcher on edtContent, installed on full refresh, copies edits into
 * contentText.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeTextFVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of the text page shown inside the main screen: the code-text screen's bindings without
 * the tool bar, with the fragment's code-base include.
 */
public class WorkFragmentCodeTextBindingImpl extends WorkFragmentCodeTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The LinearLayout in slot 1 holds the include, which lands in slot 5 and is
        // inflated from work_include_code_base_fragment.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"work_include_code_base_fragment"},
            new int[] {5},
            new int[] {R.layout.work_include_code_base_fragment});
        // iv_huma and layout_assist carry ids but no expressions, so they are found by id into
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_huma, 6);
        sViewsWithIds.put(R.id.layout_assist, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private InverseBindingListener edtContentTextAttrChanged = new InverseBindingListener() {
        // Copies the box's text into contentText on each edit; it is skipped when the view model
        // or the field is null.
        @Override
        public void onChange() {
            // Inverse Binding Event Handler: viewModel.contentText.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            CodeTextFVM viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
            if ((viewModel) != (null)) {
                viewModelContentText = viewModel.contentText;
                if ((viewModelContentText) != (null)) {
                    // The set fires slot 1 and bit 0x2, whose rebind writes the same text back.
                    // setText ignores unchanged text, so the edit in progress is not disturbed.
                    viewModelContentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WorkFragmentCodeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 inner layout, 2 edtContent, 3 tvNumber, 4 llHuoma, 5 include, 6
        // and 7 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkFragmentCodeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 contentTextSize, 1 contentText and 2 the include, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.edtContent.setTag(null);
        // Routes the include's rebind requests through this binding, so it is refreshed in this
        // binding's pass.
        setContainedBinding(this.includeCodeBase);
        this.llHuoma.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes 0x19, 0x1a, 0x18 and the watcher-only 0x10 test, so every
                // value is re-read and the watcher is installed.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so executeBindingsOn redraws it in the same pass.
        includeCodeBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because it runs inside this binding's
        // executeBindings.
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CodeTextFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeTextFVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads both fields and the command and passes the view model to the
            // include again, but does not reinstall the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData under the same owner.
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTextSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTextSize(androidx.databinding.ObservableField<java.lang.String> ViewModelContentTextSize, int fieldId) {
        // Only BR._all, the id that ObservableField.set sends, marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBinding IncludeCodeBase, int fieldId) {
        // Bit 0x4 is not part of any mask below; the include's own bindings run through
        // executeBindingsOn at the end.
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
        synchronized(this) {
            // Copied and zeroed under the lock, so changes arriving mid-pass schedule a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTextSizeGet = null;
        java.lang.String viewModelContentTextGet = null;
        BindingCommand viewModelHuomaOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTextSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        CodeTextFVM viewModel = mViewModel;

        // Example: when contentTextSize is set, only 0x1 is on. 0x1 & 0x19 is nonzero, but 0x1 &
        // 0x1a and 0x1 & 0x18 are zero, so only tvNumber is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentTextSize
                    viewModelContentTextSize = viewModel.contentTextSize;
                }
                // Moves the slot-0 listener to the current field, or drops it for a null view
                // model.
                updateRegistration(0, viewModelContentTextSize);
                if (viewModelContentTextSize != null) {
                    // read viewModel.contentTextSize.get()
                    viewModelContentTextSizeGet = viewModelContentTextSize.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.contentText;
                }
                // Moves the slot-1 listener the same way, so edits to contentText from outside the
                // box also reach edtContent.
                updateRegistration(1, viewModelContentText);
                if (viewModelContentText != null) {
                    // read viewModel.contentText.get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
        }
        // huomaOnClick has no registration, so it is re-read only on a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.huomaOnClick
                    viewModelHuomaOnClick = viewModel.huomaOnClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelContentTextGet);
        }
        // Installed only on a full refresh; later passes keep the same watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentTextAttrChanged);
        }
        // The include receives the same CodeTextFVM each time the view model changes, so its
        // bindings read from this fragment's view model.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.includeCodeBase.setViewModel(viewModel);
            ViewAdapter.onClickCommand(this.llHuoma, viewModelHuomaOnClick, false);
        }
        // tvNumber shows contentTextSize as text; with a missing view model, setText receives
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelContentTextSizeGet);
        }
        // Runs the include's bindings after its view model was set above, in the same frame.
        executeBindingsOn(includeCodeBase);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentTextSize
        flag 1 (0x2L): viewModel.contentText
        flag 2 (0x4L): includeCodeBase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
