/*
 * Represents one tile in a tool list. It loads an icon and a label from resource ids through the
 * owning view model's Application, and forwards clicks back to that owner. The owner receives the
 * click only if it implements ToolItemIt, which passes this tile so the owner can read its label
 * or icon.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class ToolItemVM extends ItemViewModel<BaseViewModel> {

    public Drawable img;
    public ObservableField<String> text = new ObservableField<>();
    /**
     * Defaults to 90 dp converted to pixels; the five-argument constructor replaces it with the
     * given value as is, without conversion.
     */
    public int itemWidth = ConvertUtils.dp2px(90);
    /**
     * Left null by the three-argument constructor; only the five-argument one sets it.
     */
    public ObservableField<Boolean> showVip = new ObservableField<>();

    public ToolItemVM(BaseViewModel viewModel, int imgId, int textId) {
        super(viewModel);
        img = ContextCompat.getDrawable(viewModel.getApplication(),imgId);
        text.set(viewModel.getApplication().getString(textId));
    }

    public ToolItemVM(BaseViewModel viewModel, int imgId, int textId,int width,boolean showVip) {
        super(viewModel);
        img = ContextCompat.getDrawable(viewModel.getApplication(),imgId);
        text.set(viewModel.getApplication().getString(textId));
        this.itemWidth = width;
        this.showVip.set(showVip);
    }

    /**
     * Package-private callback that an owner implements to receive tile clicks.
     */
    interface ToolItemIt{
        void selectToolItem(ToolItemVM itemVM);
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // For an owner that doesn't implement ToolItemIt, the click does nothing.
            if(viewModel instanceof ToolItemIt){
                ((ToolItemIt)viewModel).selectToolItem(ToolItemVM.this);
            }
        }
    });
}
