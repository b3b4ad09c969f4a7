/*
 * Keeps one list item's views in step with a StyleItemVM: the thumbnail in iv, a VIP or download
 * badge in the second ImageView, a selection overlay View and a click command on the root layout.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, then recomputes only the
 * views whose inputs changed. Each ObservableField read there is registered under a fixed local
 * slot (0 entity, 1 selVisible, 2 downVisible), and onFieldChange maps that slot back to its dirty
 * bit.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.entity.StyleEntity;
import com.evtaro.work.ui.viewmodel.StyleItemVM;

public class WorkItemStyleBindingImpl extends WorkItemStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final View mboundView3;

  public WorkItemStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WorkItemStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 is the number of observable fields this binding can watch at once, matching
    // slots 0 to 2 used in updateRegistration and onFieldChange; bindings[1] becomes the public
    // iv.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        );
    // Each bound view's tag is reset to null once it has been found, and the root gets the
    // binding's own tag so a later bind on that view can find this binding again.
    this.iv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the invalidate-all bit; every mask that guards a view update includes it, so one
      // rebind refreshes everything.
      mDirtyFlags = 0x10L;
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
    // Only the viewModel variable id is accepted; any other id returns false and changes nothing,
    // and a value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((StyleItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StyleItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks the whole view model as replaced. This re-reads entity, selVisible, onItemClick
      // and, when needed, downVisible, and re-registers their observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration when the field was read; unknown slots
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((ObservableField<StyleEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelSelVisible((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDownVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<StyleEntity> ViewModelEntity, int fieldId) {
    // Only a whole-field change (BR._all, which ObservableField.set reports) marks entity dirty;
    // other property ids return false, so no rebind is scheduled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelVisible(ObservableField<Boolean> ViewModelSelVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDownVisible(ObservableField<Boolean> ViewModelDownVisible, int fieldId) {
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
      // The flags are copied and zeroed under the lock, so a change that arrives during the bind
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean needToVip = false;
    int iconVisibility = 0;
    java.lang.String itemEntityThumb = null;
    android.graphics.drawable.Drawable iconDrawable = null;
    boolean vmDownVisibleGet = false;
    boolean iconVisible = false;
    com.evtaro.work.ui.viewmodel.StyleItemVM viewModel = mViewModel;
    com.evtaro.work.entity.StyleEntity itemEntity = null;
    androidx.databinding.ObservableField<com.evtaro.work.entity.StyleEntity> viewModelEntity = null;
    boolean vmSelVisibleGet = false;
    int selVisibility = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelVisible = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownVisible = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x1d covers entity, downVisible, the view model and invalidate-all. Badge visibility
      // depends on both needToVip and downVisible, so a downVisible change alone still re-reads
      // the entity. For example, flags 0x4 pass here and at the 0x1d test below but not at 0x19,
      // so only the badge visibility is reapplied, not the thumbnail or drawable.
      if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
              // read viewModel.entity
              viewModelEntity = viewModel.entity;
            }
        // Slot 0 is registered on every pass, even with null, so the observer moves to the current
        // entity field or is dropped when there is none.
        updateRegistration(0, viewModelEntity);

        if (viewModelEntity != null) {
          // read viewModel.entity.get()
          itemEntity = viewModelEntity.get();
        }
        if (itemEntity != null) {
          // read viewModel.entity.get().needToVip()
          needToVip = itemEntity.needToVip();
        }
        if ((dirtyFlags & 0x1dL) != 0) {
          if (needToVip) {
            // 0x40 and 0x20 record which branch needToVip took; 0x20 is what lets the downVisible
            // read below run.
            dirtyFlags |= 0x40L;
                }
          else {
            dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (needToVip) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // The badge takes its drawable from needToVip alone: ic_vip when true, and ic_down
        // otherwise, including when the entity or view model is null.
        if ((dirtyFlags & 0x19L) != 0) {

              if (needToVip) {
                    iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_vip);
              }
              else {
                    iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_down);
              }
        }
        if ((dirtyFlags & 0x19L) != 0) {

              if (itemEntity != null) {
                // read viewModel.entity.get().getThumb()
                itemEntityThumb = itemEntity.getThumb();
              }
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
              // read viewModel.selVisible
              viewModelSelVisible = viewModel.selVisible;
            }
        updateRegistration(1, viewModelSelVisible);

        if (viewModelSelVisible != null) {
          // read viewModel.selVisible.get()
          vmSelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelVisible.get());
        }
        // read viewModel.selVisible.get() ? View.VISIBLE : View.GONE
        selVisibility = ((vmSelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if ((dirtyFlags & 0x1aL) != 0) {
          if (vmSelVisibleGet) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
      }

      if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
              // read viewModel.onItemClick
              viewModelOnItemClick = viewModel.onItemClick;
            }
      }
    }

    // downVisible is read and observed only when needToVip is false, matching the short-circuit in
    // needToVip || downVisible; when needToVip is true its value cannot change the result.
    if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
              // read viewModel.downVisible
              viewModelDownVisible = viewModel.downVisible;
            }
        updateRegistration(2, viewModelDownVisible);


        if (viewModelDownVisible != null) {
          // read viewModel.downVisible.get()
          vmDownVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownVisible.get());
        }
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      if (needToVip) {
            iconVisible = true;
      }
      else {
            // With needToVip false the badge shows only if downVisible holds true; a null field or
            // a null Boolean unboxes to false, which gives GONE.
            iconVisible = vmDownVisibleGet;
      }
      if ((dirtyFlags & 0x1dL) != 0) {
        if (iconVisible) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }

          // read (viewModel.entity.get().needToVip() || viewModel.downVisible.get()) ? View.VISIBLE : View.GONE
          iconVisibility = ((iconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The thumbnail URI and the badge drawable are pushed together whenever the entity or view
        // model changes; a null entity passes a null thumb.
        com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.iv, itemEntityThumb, 0);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconDrawable);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        this.mboundView2.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The selection overlay is VISIBLE when selVisible holds true and GONE otherwise, so it
        // takes no space when hidden.
        this.mboundView3.setVisibility(selVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.entity
      flag 1 (0x2L): viewModel.selVisible
      flag 2 (0x4L): viewModel.downVisible
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): viewModel.entity.get().needToVip() is false
      flag 6 (0x40L): viewModel.entity.get().needToVip() is true
      flag 7 (0x80L): mboundView2 gone
      flag 8 (0x100L): mboundView2 visible
      flag 9 (0x200L): mboundView2 shows ic_down
      flag 10 (0x400L): mboundView2 shows ic_vip
      flag 11 (0x800L): viewModel.selVisible.get() is false
      flag 12 (0x1000L): viewModel.selVisible.get() is true
  flag mapping end*/
}
