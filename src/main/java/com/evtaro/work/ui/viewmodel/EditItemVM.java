/*
 * One labelled input row: its label, input type, current text, enabled flag, height and length
 * limit, all meant for data binding. The Wi-Fi view models create these rows, read editText, and
 * lock them through setEnable.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class EditItemVM extends ItemViewModel {
    /**
     * A 48dp row height converted to pixels once, when the class loads; the short constructor uses
     * it.
     */
    public static final int ITEM_HEIGHT = ConvertUtils.dp2px(48);
    public int inputType;
    public String text;
    public ObservableField<String> editText = new ObservableField<>("");
    public boolean isLastItem;
    public int itemHeight;
    /**
     * Set to false when parsed content fills the row; disabled rows are read as empty by the Wi-Fi
     * create code.
     */
    public ObservableField<Boolean> setEnable = new ObservableField<>(true);
    /**
     * Integer.MAX_VALUE means no length limit unless it is changed after construction.
     */
    public int maxLength = Integer.MAX_VALUE;

    public EditItemVM(BaseViewModel viewModel, String text, int inputType, boolean isLastItem) {
        this(viewModel,text,inputType,isLastItem,ITEM_HEIGHT);
    }

    public EditItemVM(BaseViewModel viewModel,String text, int inputType, boolean isLastItem, int itemHeight) {
        super(viewModel);
        this.text = text;
        this.inputType = inputType;
        this.isLastItem = isLastItem;
        this.itemHeight = itemHeight;
    }
}
