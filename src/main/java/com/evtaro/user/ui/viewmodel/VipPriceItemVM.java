/*
 * Display state for one VIP price option, built from a PayPrice and bound to views through
 * observable fields. The constructor formats both prices, copies the product id, marks the item
 * selected when the price is the default, and loads the normal background and text colours. The
 * three-argument constructor reuses it and then swaps those four for the highlighted set. A click
 * passes this item to the parent VipPayVM's selectPriceItem.
 */
package com.evtaro.user.ui.viewmodel;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.user.R;
import com.evtaro.user.entity.PayPrice;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VipPriceItemVM extends ItemViewModel<VipPayVM> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> salePriceText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    /**
     * Starts false; the constructor sets it true only when isdefault equals 1, and nothing here
     * clears it again.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Drawable> bg = new ObservableField<>();//背景图
    public ObservableField<ColorStateList> salepriceTextColor = new ObservableField<>();//现价颜色
    public ObservableField<ColorStateList> priceTextColor = new ObservableField<>();//原价颜色
    public ObservableField<ColorStateList> titleTextColor = new ObservableField<>();//标题颜色

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectPriceItem(VipPriceItemVM.this);
        }
    });

    public int proid;
    /**
     * Assigned as the last constructor step, so it is still null while the fields above are being
     * filled.
     */
    public final PayPrice payPrice;

    public VipPriceItemVM(VipPayVM viewModel, PayPrice payPrice) {
        super(viewModel);
        titleText.set(payPrice.getPtitle());
        // The value is divided by 100 and then formatted with a literal yen prefix and two
        // decimals, so 1990 becomes ￥19.90 and 5 becomes ￥0.05.
        salePriceText.set(new DecimalFormat("￥0.00").format(payPrice.getSaleprice() / 100d));
        priceText.set(new DecimalFormat("￥0.00").format(payPrice.getPrice() / 100d));
        proid = payPrice.getProid();
        if (payPrice.getIsdefault() == 1) {
            selected.set(true);
        }
        // Each resource is loaded through the Application of the parent view model.
        bg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.user_btn_price));
        salepriceTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_saleprice_text));
        titleTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_title));
        priceTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_price_text));
        this.payPrice = payPrice;
    }

    public VipPriceItemVM(VipPayVM viewModel, PayPrice payPrice, boolean hi) {
        this(viewModel, payPrice);
        // Runs after the base constructor and overwrites the normal resources it just loaded with
        // the _hi variants.
        bg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.user_btn_price_hi));
        salepriceTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_saleprice_text_hi));
        titleTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_title_hi));
        priceTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_price_text_hi));


    }
}
