/*
 * Concrete binding for the login screen: it maps the root, login button, agree image, privacy text
 * view and included toolbar, then wires LoginVM's loginClick and agreeOnClick commands to the
 * button and image, shows privacyText in the text view and hands toolBarVM to the toolbar. Changes
 * live in the bit mask mDirtyFlags: 0x1 for a toolbar change, 0x2 for the view model and 0x4 for
 * full invalidation. executeBindings clears the mask under the lock, reapplies view model values
 * on 0x2 or 0x4, sets the link movement method only on 0x4, and then lets the toolbar flush its
 * own bindings.
 */
package com.evtaro.user.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.R;
import com.evtaro.user.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class UserActLoginBindingImpl extends UserActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, login button 1, agree image 2, privacy text 3, and the
        // include_toolbar layout under the root in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UserActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 2 become the base class's btnLogin, includeToolbar and ivArgree; one
        // local field is reserved for the toolbar, watched as field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        this.btnLogin.setTag(null);
        this.ivArgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Sets the mask to 0x4 so the first pass applies every binding, including the one-time
        // movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier bits because it already means every binding is stale.
            mDirtyFlags = 4;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.LoginVM ViewModel) {
        // The model is stored before 0x2 is set, so the scheduled pass reads the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // A whole-object change on the toolbar marks 0x1, which on its own skips this binding's
        // view model block.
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
            // Takes and clears the mask atomically; changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder privacyTextViewModel = null;
        BindingCommand agreeOnClickViewModel = null;
        com.evtaro.user.ui.viewmodel.LoginVM viewModel = mViewModel;
        BindingCommand loginClickViewModel = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM toolBarVMViewModel = null;

        // Example: setViewModel leaves 0x2, and 0x2 & 0x6 = 0x2, so all four values are read; a
        // null view model leaves them null, and null is what gets bound.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.privacyText
                    privacyTextViewModel = viewModel.privacyText;
                    // read viewModel.agreeOnClick
                    agreeOnClickViewModel = viewModel.agreeOnClick;
                    // read viewModel.loginClick
                    loginClickViewModel = viewModel.loginClick;
                    // read viewModel.toolBarVM
                    toolBarVMViewModel = viewModel.toolBarVM;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnLogin, loginClickViewModel, false);
            this.includeToolbar.setToolBarVM(toolBarVMViewModel);
            ViewAdapter.onClickCommand(this.ivArgree, agreeOnClickViewModel, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, privacyTextViewModel);
        }
        // Only a full invalidation (0x4) reaches here, so the movement method is set once per
        // invalidateAll and not on each view model change; LinkMovementMethod lets clickable spans
        // in the privacy text respond to taps.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evtaro.base.binding.viewadapter.text.ViewAdapter.setMovementMethod(this.mboundView3, LinkMovementMethod.getInstance());
        }
        // Flushes the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
