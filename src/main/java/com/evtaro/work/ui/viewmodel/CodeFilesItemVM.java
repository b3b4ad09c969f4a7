/*
 * One selectable row in CodeFilesVM's file list, holding the file Uri, shown name, icon and
 * background. A click flips its check flag and then tells the parent view model.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CodeFilesItemVM extends ItemViewModel<CodeFilesVM> {
    public Uri path;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> check = new ObservableField<>(false);
    public Drawable img;
    public ObservableField<Drawable> bg = new ObservableField<Drawable>();
    public BindingCommand itemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag flips before the parent is notified, so itemOnClickCommand on the parent
            // sees the new state.
            check.set(!check.get());
            viewModel.itemOnClickCommand();
        }
    });

    public CodeFilesItemVM(@NonNull CodeFilesVM viewModel, int imgRes, Uri path,String fileName) {
        super(viewModel);
        this.path = path;
        // The icon is resolved once from imgRes here; the background starts as work_make_center_bg
        // and stays observable for later changes.
        img = ContextCompat.getDrawable(viewModel.getApplication(),imgRes);
        bg.set(ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.work_make_center_bg));
        text.set(fileName);
    }

}
