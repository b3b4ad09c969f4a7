/*
 * Extends the shared toolbar view model with a right-hand text, its visibility flag and a click
 * command that passes taps on to an optional RightOnClick callback.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FilesToolBarVM extends ToolBarVM {
    private BaseViewModel viewModel;

    /**
     * This constructor leaves rightOnClick null, so taps on the right item do nothing.
     */
    public FilesToolBarVM(BaseViewModel viewModel) {
        super(viewModel);
        this.viewModel=viewModel;
    }

    public FilesToolBarVM(BaseViewModel viewModel,RightOnClick rightOnClick) {
        super(viewModel);
        this.viewModel=viewModel;
        this.rightOnClick=rightOnClick;
    }

    public ObservableField<String> rightText = new ObservableField<>();
    public ObservableField<Boolean> rightTextVisible = new ObservableField<>();

    private RightOnClick rightOnClick;
    /**
     * rightOnClick is read at tap time, not build time. So the value set later in the two-argument
     * constructor is seen, even though this field initializer runs first.
     */
    public BindingCommand rightOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(rightOnClick!=null)
                rightOnClick.onRightClick();
        }
    });

    interface RightOnClick{
        void onRightClick();
    }
}
