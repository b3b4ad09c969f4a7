/*
 * Concrete binding that copies CodeVoiceVM state into the recording screen: a timer text, an image
 * button with a hint text, and delete and save buttons whose visibility follows booleans. Five
 * observable fields are registered in local field slots 0 to 4. A change in slot n sets dirty bit
 * 1<<n, bit 0x40 marks a new view model, and bit 0x80 marks a full invalidation. executeBindings
 * takes the dirty bits under the lock and re-reads only the groups whose mask hits a set bit. It
 * then pushes the toolbar view model into the included binding and runs that binding's pending
 * work too.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of the recording screen: the timer, the record/play/pause button, its hint, and the
 * delete and save buttons shown once a recording exists.
 */
public class WorkActCodeVoiceBindingImpl extends WorkActCodeVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the size of the bindings array: indexes 1 to 5 are tagged views in the root, 6 is
        // the included toolbar and 7 is the wave view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (index 0) contains the include_toolbar layout, whose binding is stored at index
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The wave view has no expressions and is located only by its id, at index 7.
        sViewsWithIds.put(R.id.wave_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public WorkActCodeVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves local observable slots 0 to 5 for onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (IncludeToolbarBinding) bindings[6]
            , (com.evtaro.work.ui.widget.WaveView) bindings[7]
            );
        // Links the toolbar binding to this one so it shares this binding's rebind scheduling and
        // lifecycle owner.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; each mapped view below is
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so that a later bind on the same root view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but this replaces it with 0x80 alone. Every mask
                // in executeBindings includes 0x80, so the first pass writes every view.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has dirty bits; otherwise the result depends on whether the
            // toolbar binding still has work.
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
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CodeVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeVoiceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every branch mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0), so a new
            // view model causes every value to be re-read.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding observes with the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, and the flag is 1 shifted by
        // that id. For example, slot 2 (descText) maps to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
            case 3 :
                return onChangeViewModelField(0x8L, fieldId);
            case 4 :
                return onChangeViewModelField(0x10L, fieldId);
            case 5 :
                return onChangeViewModelField(0x20L, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelField(long flag, int fieldId) {
        // Only a change notified with BR._all sets the bit, and returning true makes the caller
        // schedule a rebind. Notifications for any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so a change that arrives while views are being
            // written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerTextGet = null;
        android.graphics.drawable.Drawable viewModelVoiceImgGet = null;
        java.lang.String viewModelDescTextGet = null;
        int viewModelDeleteVisibleViewVISIBLEViewGONE = 0;
        int viewModelSaveVisibleViewVISIBLEViewGONE = 0;
        BindingCommand viewModelVoiceOnClick = null;
        BindingCommand viewModelDeleteOnClick = null;
        BindingCommand viewModelSaveOnClick = null;
        ToolBarVM viewModelToolBarVM = null;
        // A null view model leaves every value at its default: null text and drawable, GONE
        // buttons and null commands.
        CodeVoiceVM viewModel = mViewModel;

        // 0xdf is every bit from 0 to 7 except 0x20, so a change that sets only the toolbar bit
        // skips all view model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // For example, if only timerText changed, dirtyFlags is 0x1. 0x1 & 0xc1 is non-zero
            // but every other mask gives zero, so only the timer text view is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.String> viewModelTimerText = null;
                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.timerText;
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the field
                    // is null. Without this, later set() calls would not trigger a rebind.
                    updateRegistration(0, viewModelTimerText);
                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<android.graphics.drawable.Drawable> viewModelVoiceImg = null;
                    if (viewModel != null) {
                        // read viewModel.voiceImg
                        viewModelVoiceImg = viewModel.voiceImg;
                    }
                    updateRegistration(1, viewModelVoiceImg);
                    if (viewModelVoiceImg != null) {
                        // read viewModel.voiceImg.get()
                        viewModelVoiceImgGet = viewModelVoiceImg.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> viewModelDescText = null;
                    if (viewModel != null) {
                        // read viewModel.descText
                        viewModelDescText = viewModel.descText;
                    }
                    updateRegistration(2, viewModelDescText);
                    if (viewModelDescText != null) {
                        // read viewModel.descText.get()
                        viewModelDescTextGet = viewModelDescText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelDeleteVisible = null;
                    if (viewModel != null) {
                        // read viewModel.deleteVisible
                        viewModelDeleteVisible = viewModel.deleteVisible;
                    }
                    updateRegistration(3, viewModelDeleteVisible);
                    // read viewModel.deleteVisible.get()
                    boolean viewModelDeleteVisibleGet = ViewDataBinding.safeUnbox(viewModelDeleteVisible != null ? viewModelDeleteVisible.get() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelDeleteVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // true becomes View.VISIBLE, and false or null becomes View.GONE. GONE also
                    // removes the button's space in the layout.
                    viewModelDeleteVisibleViewVISIBLEViewGONE = ((viewModelDeleteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelSaveVisible = null;
                    if (viewModel != null) {
                        // read viewModel.saveVisible
                        viewModelSaveVisible = viewModel.saveVisible;
                    }
                    updateRegistration(4, viewModelSaveVisible);
                    // read viewModel.saveVisible.get()
                    boolean viewModelSaveVisibleGet = ViewDataBinding.safeUnbox(viewModelSaveVisible != null ? viewModelSaveVisible.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelSaveVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    viewModelSaveVisibleViewVISIBLEViewGONE = ((viewModelSaveVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These four are plain fields read without registration, so they are picked up only
            // when the view model is replaced or everything is invalidated. Assigning them later
            // on the view model does not reach the views.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.voiceOnClick
                        viewModelVoiceOnClick = viewModel.voiceOnClick;
                        // read viewModel.deleteOnClick
                        viewModelDeleteOnClick = viewModel.deleteOnClick;
                        // read viewModel.saveOnClick
                        viewModelSaveOnClick = viewModel.saveOnClick;
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            // The image view runs the voice command, and the two lower text views run the delete
            // and save commands. A null command is passed through when there is no view model.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelVoiceOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelDeleteOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSaveOnClick, false);
        }
        // Each setter below runs only when its own value's bit, the view model bit or the
        // invalidation bit is set.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimerTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelVoiceImgGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescTextGet);
        }
        // Uses the value computed above, which is GONE if the field was null.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1
            this.mboundView4.setVisibility(viewModelDeleteVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1
            this.mboundView5.setVisibility(viewModelSaveVisibleViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model was set
        // above.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): viewModel.voiceImg
        flag 2 (0x4L): viewModel.descText
        flag 3 (0x8L): viewModel.deleteVisible
        flag 4 (0x10L): viewModel.saveVisible
        flag 5 (0x20L): includeToolbar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.saveVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.saveVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
