/*
 * Bottom panel shared by the tool pages: a title, a list bound to one layout, a back command that
 * finishes the owner, and a confirm command that reaches the owner only through ToolBottomIt.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.work.BR;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 底部布局：标题和确定按钮以及列表
 * 基类
 */
public class ToolBottomVM<T> extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * The owner's own list instance, so items the owner adds show up here without copying.
     */
    public ObservableList<T> observableList;
    public ItemBinding itemBinding;
    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.finish();
        }
    });
    //保存按钮的点击事件
    public BindingCommand confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Owners that do not implement ToolBottomIt get a confirm button that does nothing.
            if (viewModel instanceof ToolBottomIt) ((ToolBottomIt) viewModel).onConfirm();
        }
    });

    public ToolBottomVM(@NonNull BaseViewModel viewModel, ObservableList<T> observableList, int layoutId) {
        super(viewModel);
        this.observableList = observableList;
        itemBinding = ItemBinding.of(BR.viewModel, layoutId);
    }

    /**
     * Takes a string resource id, resolved through the owner's Application.
     */
    public void setTitleText(int stringId) {
        titleText.set(viewModel.getApplication().getString(stringId));
    }

    /**
     * 确定
     */
    interface ToolBottomIt {
        void onConfirm();
    }
}
