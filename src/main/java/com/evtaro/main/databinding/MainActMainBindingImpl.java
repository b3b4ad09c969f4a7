/*
 * Concrete binding for main_act_main that wires MainVM's setingClick and scanCodeOnClick commands
 * to ivVip and tvScanCode. mDirtyFlags records pending work: setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the object lock, then
 * reads the view model and applies both commands. The constructor maps the views from the root,
 * clears their tags and schedules a first full bind.
 */
package com.evtaro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.BR;
import com.evtaro.main.R;

public class MainActMainBindingImpl extends MainActMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The keys are view ids and the values are slots in the bindings array. Slots 0 to 2 (the
    // root, tvScanCode and ivVip) have no entry here and are found through their tags, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 3);
    sViewsWithIds.put(R.id.vp, 4);
    sViewsWithIds.put(R.id.frameLayout, 5);
    sViewsWithIds.put(R.id.v_indor_start, 6);
    sViewsWithIds.put(R.id.v_indor_end, 7);
    sViewsWithIds.put(R.id.v_indor_start_black, 8);
    sViewsWithIds.put(R.id.v_indor_end_black, 9);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MainActMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots, covering indexes 0 to 9 as used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MainActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange always returns
    // false. Each view comes from its slot; for example, bindings[5] is frameLayout because
    // R.id.frameLayout maps to 5.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.ivVip.setTag(null);
    this.rootLayout.setTag(null);
    this.tvScanCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x1 is replaced by 0x2. It stays non-zero,
        // and the 0x3 mask in executeBindings still catches it.
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel (5) is accepted, and any other id returns false with no effect. A value
    // that isn't a MainVM throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.evtaro.main.viewmodel.MainVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evtaro.main.viewmodel.MainVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on BR.viewModel hear of the change before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evtaro.main.viewmodel.MainVM viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetingClickJavaLangObjectNull = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelScanCodeOnClickJavaLangObjectNull = null;

    // The 0x3 mask covers both the setViewModel and invalidateAll bits, so either one re-applies
    // the commands. With a null viewModel both commands stay null and are passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setingClick
                    viewModelSetingClickJavaLangObjectNull = viewModel.setingClick;
                    // read viewModel.scanCodeOnClick
                    viewModelScanCodeOnClickJavaLangObjectNull = viewModel.scanCodeOnClick;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVip, viewModelSetingClickJavaLangObjectNull, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvScanCode, viewModelScanCodeOnClickJavaLangObjectNull, false);
    }
  }
}
