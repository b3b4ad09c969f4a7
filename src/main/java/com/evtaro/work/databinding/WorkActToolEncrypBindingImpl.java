/*
 * Implements the password-tool binding with four dirty bits: 0x1 for viewModel.codeIv, 0x2 for
 * viewModel.pwdText, 0x4 for a new view model and 0x8 for a full refresh. executeBindings clears
 * the bits under a lock and re-reads only the values whose masks match. It then shows the bitmap
 * in ivCode, writes pwdText into edtContent and binds the back and confirm icons to backOnClick
 * and confirmClickOV. The text box is two-way: a watcher installed on full refresh copies each
 * edit into pwdText, and that set comes back as bit 0x2 to refresh the box.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of the password tool screen: the preview shows codeIv, the box is two-way bound to
 * pwdText, back and confirm run the view model's commands.
 */
public class WorkActToolEncrypBindingImpl extends WorkActToolEncrypBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title and line have ids but no expressions, so they are found by id into slots 5 and
        // 6; slot 0 is the root and slots 1 to 4 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener edtContentTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed; it does nothing when there is no
        // view model or its pwdText is null.
        @Override
        public void onChange() {
            // Inverse Binding Event Handler: viewModel.pwdText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            ToolEncrypVM viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelPwdText = null;
            if ((viewModel) != (null)) {
                viewModelPwdText = viewModel.pwdText;
                if ((viewModelPwdText) != (null)) {
                    // The set notifies slot 1, which sets bit 0x2 and rebinds edtContent.
                    // TextViewBindingAdapter.setText skips unchanged text, so the round trip does
                    // not loop.
                    viewModelPwdText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WorkActToolEncrypBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: root, ivCode, edtContent, btnBack and btnConfirm, then tv_title
        // and line found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkActToolEncrypBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for codeIv and 1 for pwdText, the ids that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.edtContent.setTag(null);
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask below (0xf, 0xd, 0xe, 0xc and 0x8), so a full
                // refresh also installs the text watcher, which no other bit does.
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
        if (BR.viewModel == variableId) {
            setViewModel((ToolEncrypVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolEncrypVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads codeIv, pwdText and both commands. With a null view model, setText,
            // setImageBitmap and onClickCommand all receive null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeIv(ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        // Only BR._all, the id that ObservableField.set sends, counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdText(ObservableField<java.lang.String> ViewModelPwdText, int fieldId) {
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
            // Read and cleared together, so an edit arriving mid-pass leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelCodeIvGet = null;
        java.lang.String viewModelPwdTextGet = null;
        ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        ObservableField<java.lang.String> viewModelPwdText = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelConfirmClickOV = null;
        ToolEncrypVM viewModel = mViewModel;

        // 0xf covers every bit, so any change enters this block; each inner mask then narrows what
        // is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    // Moves the slot-0 listener to the current codeIv field, or drops it when the
                    // view model is null.
                    updateRegistration(0, viewModelCodeIv);
                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            // Example: typing sets pwdText, which is bit 0x2. 0x2 & 0xe is nonzero, but 0x2 & 0xd
            // and 0x2 & 0xc are zero, so only pwdText is re-read and only edtContent is updated.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pwdText
                        viewModelPwdText = viewModel.pwdText;
                    }
                    // Moves the slot-1 listener to the current pwdText field, or drops it for a
                    // null view model.
                    updateRegistration(1, viewModelPwdText);
                    if (viewModelPwdText != null) {
                        // read viewModel.pwdText.get()
                        viewModelPwdTextGet = viewModelPwdText.get();
                    }
            }
            // The commands have no registration, so they are re-read only on setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.confirmClickOV
                        viewModelConfirmClickOV = viewModel.confirmClickOV;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelConfirmClickOV, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelPwdTextGet);
        }
        // Set only on a full refresh; the watcher stays on edtContent through later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentTextAttrChanged);
        }
        // The bitmap is redrawn on a codeIv change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.ivCode, viewModelCodeIvGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeIv
        flag 1 (0x2L): viewModel.pwdText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
