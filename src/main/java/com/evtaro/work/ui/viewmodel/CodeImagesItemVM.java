/*
 * One row of the image list in CodeImagesVM: it holds the image Uri and a checked flag. A tap on
 * the row hands the path to the parent, and toggling the check makes the parent relabel its delete
 * or save control.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeImagesItemVM extends ItemViewModel<CodeImagesVM> {
    public Uri path;
    public ObservableField<Boolean> check = new ObservableField<>(false);
    public ObservableField<Integer> roundingRadius = new ObservableField<>();
    public CodeImagesItemVM(CodeImagesVM viewModel, Uri path) {
        super(viewModel);
        this.path = path;
        // Corner radius of 4 dp, converted to pixels for the image binding.
        roundingRadius.set(ConvertUtils.dp2px(4));
    }

    public BindingCommand itemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemOnClickCommand(path);
        }
    });

    public BindingCommand itemOnClickCheck = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag flips before the parent is told, so its relabel sees the new state.
            check.set(!check.get());
            viewModel.switchDeleOrSave();
        }
    });

}
