package com.evtaro.base.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The common title bar (layout include_toolbar): its title, its background, and a back button
 * that closes the screen of the owning view model.
 */
public class ToolBarVM extends ItemViewModel<BaseViewModel> {

    /**
     * The toolbar binding observes this field, so set() updates the title on the next rebind.
     */
    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<Drawable> bgImg = new ObservableField<>();

    /**
     * The command finishes the screen of the view model passed to the constructor. The toolbar
     * binding attaches it to the back button.
     */
    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.finish();
        }
    });

    public ToolBarVM(BaseViewModel viewModel) {
        super(viewModel);
    }
}
