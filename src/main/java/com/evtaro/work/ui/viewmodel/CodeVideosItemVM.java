/*
 * One row in a CodeVideosVM video list, carrying the video's Uri, a selection flag and a corner
 * radius for binding. Tapping the row or its play control both call the parent's
 * playItemOnClickCommand with the Uri. The check command flips the flag and then calls
 * switchDeleOrSave on the parent.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeVideosItemVM extends ItemViewModel<CodeVideosVM> {
  public Uri path;
  // 是否被选中
  public ObservableField<Boolean> check = new ObservableField<>(false);
  public ObservableField<Integer> roundingRadius = new ObservableField<>();

  public CodeVideosItemVM(CodeVideosVM viewModel, Uri path) {
    super(viewModel);
    this.path = path;
    // Converts 4 dp to pixels once, when the row is created.
    roundingRadius.set(ConvertUtils.dp2px(4));
  }

  public BindingCommand itemOnClickCommand =
      new BindingCommand<>(
          new BindingAction() {
            @Override
            public void call() {
              viewModel.playItemOnClickCommand(path);
            }
          });
  public BindingCommand itemOnClickCheck =
      new BindingCommand<>(
          new BindingAction() {
            @Override
            public void call() {
              // The flag is flipped before the parent is called, so switchDeleOrSave sees the new
              // state; it starts false, so the first tap selects.
              check.set(!check.get());
              viewModel.switchDeleOrSave();
            }
          });
  public BindingCommand playItemOnClickCommand =
      new BindingCommand<>(
          new BindingAction() {
            @Override
            public void call() {
              viewModel.playItemOnClickCommand(path);
            }
          });
}
