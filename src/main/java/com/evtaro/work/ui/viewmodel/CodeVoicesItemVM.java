/*
 * One row of a voice list: it holds the clip's URI and length, shows the length as text through
 * MediaUtil, and reports to the owning CodeVoicesVM, passing its path on a plain tap and asking
 * for a toolbar refresh after toggling its check.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.work.utils.MediaUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeVoicesItemVM extends ItemViewModel<CodeVoicesVM> {

    public Uri path;
    public int length;

    public ObservableField<Boolean> check = new ObservableField<>(false);

    public ObservableField<String> lengthText = new ObservableField<>();

    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    public BindingCommand itemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemOnClickCommand(path);
        }
    });


    public BindingCommand itemOnClickCheck = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The check is flipped first, so the parent's toolbar refresh reads the new selection.
            check.set(!check.get());
            viewModel.switchDeleOrSave();
        }
    });

    public CodeVoicesItemVM(@NonNull CodeVoicesVM viewModel, Uri path, int length) {
        super(viewModel);
        this.path = path;
        this.length = length;
        lengthText.set(MediaUtil.getMediaString(length));
        // 4 dp converted to pixels for the row's corner radius.
        roundingRadius.set(ConvertUtils.dp2px(4.0F));
    }
}
