/*
 * Binds a text-editing screen's EditText, two image buttons and a color-picker TextView to a
 * ToolTextVM in both directions. Each input owns one bit of mDirtyFlags: textColor field 0x1,
 * contentText field 0x2, view model 0x4, full rebind 0x8. Setting the view model, or a change
 * notified by one of its two observable fields, sets a bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and refreshes only the views those bits affect.
 * Text typed into edtContent flows back through contentTextAttrChanged into viewModel.contentText,
 * which marks bit 0x2 in turn.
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

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActToolTextBindingImpl extends WorkActToolTextBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives tv_title and line slots 5 and 6 of the
     * bindings array, so mapBindings can find these id-only views, which carry no bound
     * expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView selectColorView;

    // Inverse Binding Event Handlers
    private InverseBindingListener contentTextAttrChanged = new InverseBindingListener() {
        // Runs when edtContent's text changes, through the watcher installed in the 0x8 pass. It
        // copies the current text into viewModel.contentText. If either the view model or its
        // field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentText.get()
            //         is viewModel.contentText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            // localize variables for thread safety
            // viewModel.contentText.set((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            com.evtaro.work.ui.viewmodel.ToolTextVM viewModel = mViewModel;
            // viewModel.contentText
            ObservableField<java.lang.String> viewModelContentText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.contentText != null
            boolean viewModelContentTextJavaLangObjectNull = false;
            // The model is read once into a local and checked before each dereference, so a null
            // model or a null contentText field never throws here.
            if (viewModelJavaLangObjectNull) {



                viewModelContentText = viewModel.contentText;

                viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
                if (viewModelContentTextJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x2 and
                    // schedules a rebind that writes the same text back. The androidx setText
                    // adapter leaves the view alone when the text is unchanged, so the round trip
                    // ends there.
                    viewModelContentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public WorkActToolTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array. Tagged views go in by their tag index,
        // and tv_title and line go in by the slots set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkActToolTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to. It matches local
        // ids 0 (textColor) and 1 (contentText) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed by mapBindings to locate these views, so each one is reset to
        // null.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.edtContent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectColorView = (android.widget.TextView) bindings[4];
        this.selectColorView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time 0x8 setup
        // of the length limit and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is contained in every mask
                // executeBindings tests, so the other bits would add nothing.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.ToolTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.ToolTextVM ViewModel) {
        // Bit 0x4 makes the next pass re-read the three click commands and move both field
        // listeners onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is textColor and 1 is contentText, matching the updateRegistration calls in
        // executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only whole-field notifications (BR._all) mark the color dirty. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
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
        // Flags are copied and zeroed under the lock. Changes that arrive while views are being
        // updated therefore set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorGetViewModelTextColorGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectColorClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        java.lang.String viewModelContentTextGet = null;
        com.evtaro.work.ui.viewmodel.ToolTextVM viewModel = mViewModel;
        java.lang.Integer viewModelTextColorGet = null;
        ObservableField<java.lang.Integer> viewModelTextColor = null;
        ObservableField<java.lang.String> viewModelContentText = null;

        // 0xf is the union of all four bits, so the view model is read only when something is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc means the view model was replaced or a full rebind is due. Only then are the
                // three click commands re-read.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                        // read viewModel.selectColorClick
                        viewModelSelectColorClick = viewModel.selectColorClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                    }
                }
                // 0xd means textColor changed, the model was replaced, or a full rebind is due.
                // updateRegistration(0, …) moves the listener onto the current textColor field, or
                // clears it when the field is null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.textColor;
                        }
                        updateRegistration(0, viewModelTextColor);


                        // A null field leaves the Integer null. safeUnbox then yields 0 instead of
                        // throwing.
                        if (viewModelTextColor != null) {
                            // read viewModel.textColor.get()
                            viewModelTextColorGet = viewModelTextColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.get())
                        viewModelTextColorGetViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
                }
                // 0xe means contentText changed, the model was replaced, or a full rebind is due.
                // Re-registering id 1 ensures later changes to the current field mark bit 0x2.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentText
                            viewModelContentText = viewModel.contentText;
                        }
                        updateRegistration(1, viewModelContentText);


                        if (viewModelContentText != null) {
                            // read viewModel.contentText.get()
                            viewModelContentTextGet = viewModelContentText.get();
                        }
                }
        }
        // Click commands are re-attached to the back and confirm images and to the color view.
        // They are null when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btnBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelConfirmClick, false);
            ViewAdapter.onClickCommand(this.selectColorView, viewModelSelectColorClick, false);
        }
        // This runs only on a full rebind, not on content or model changes. It caps input at 36
        // characters and installs the watcher that drives contentTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtContent, 36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextAttrChanged);
        }
        // With a null model or field, the text passed here is null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelContentTextGet);
        }
        // The same color value goes to the editable text and to the color-picker label. It is 0
        // when the model or its field is null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.edtContent.setTextColor(viewModelTextColorGetViewModelTextColorGet);
            this.selectColorView.setTextColor(viewModelTextColorGetViewModelTextColorGet);
        }
    }
}
