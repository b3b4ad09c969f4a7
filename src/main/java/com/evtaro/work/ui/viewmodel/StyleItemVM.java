/*
 * Item view model for one style in CodeCreateVM's list, holding the style entity with selection
 * and download flags and passing itself to the parent's selectStyleItem when tapped.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.work.entity.StyleEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 样式item
 */
public class StyleItemVM extends ItemViewModel<CodeCreateVM> {

    public ObservableField<Boolean> selVisible = new ObservableField<>();
    public ObservableField<Boolean> downVisible = new ObservableField<>();
    public ObservableField<StyleEntity> entity = new ObservableField<>();

    public BindingCommand onItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectStyleItem(StyleItemVM.this);
        }
    });

    public StyleItemVM(@NonNull CodeCreateVM viewModel, StyleEntity entity, boolean isSel) {
        super(viewModel);
        this.entity.set(entity);
        this.selVisible.set(isSel);
        // downVisible is the negation of entity.isDown(), so entity must not be null here.
        this.downVisible.set(!entity.isDown());
    }
}
