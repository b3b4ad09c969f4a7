/*
 * Presents one PayPrice as a selectable row. It formats the title and both prices and pre-selects
 * the row when the price is marked default. It also loads the row background and the text color
 * state lists. Clicks go to the owning VaPayVM, which keeps the selection exclusive across rows.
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

public class VaPriceItemVM extends ItemViewModel<VaPayVM> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> salePriceText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Drawable> bg = new ObservableField<>();

    public ObservableField<ColorStateList> salepriceTextColor = new ObservableField<>();
    public ObservableField<ColorStateList> priceTextColor = new ObservableField<>();
    public ObservableField<ColorStateList> titleTextColor = new ObservableField<>();

    /**
     * Delegates to the parent, which unselects every row before selecting this one.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectPriceItem(VaPriceItemVM.this);
        }
    });

    public int proid;

    /**
     * Kept so the parent's getProid can hand back the full price object for the selected row.
     */
    public final PayPrice payPrice;


    public VaPriceItemVM(VaPayVM viewModel, PayPrice payPrice) {
        super(viewModel);
        titleText.set(payPrice.getPtitle());
        // Prices are in hundredths: a saleprice of 1990 divides to 19.9 and formats as ￥19.90,
        // since the 0.00 pattern pads to two decimals.
        salePriceText.set(new DecimalFormat("￥0.00").format(payPrice.getSaleprice()/100.0));
        priceText.set(new DecimalFormat("￥0.00").format(payPrice.getPrice()/100.0));
        proid = payPrice.getProid();
        // A default price starts selected; if several are marked default, several rows start
        // selected until the user clicks one.
        if(payPrice.getIsdefault() ==1){
            selected.set(true);

        }
        bg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.user_btn_va_price));

        // Color state lists let each text color follow the bound view's state rather than a single
        // fixed color.
        salepriceTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_saleprice_text));
        titleTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_va_title));
        priceTextColor.set(ContextCompat.getColorStateList(viewModel.getApplication(), R.drawable.user_btn_price_va_text));


        this.payPrice = payPrice;
    }
}
