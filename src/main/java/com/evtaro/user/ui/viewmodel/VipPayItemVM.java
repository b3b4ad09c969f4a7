/*
 * One feature row of the VIP comparison list: a title, either a description string or a check
 * icon, and a background drawable chosen by the parent.
 */
package com.evtaro.user.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class VipPayItemVM extends ItemViewModel<VipPayVM> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<Drawable> descImg = new ObservableField<>();
    public ObservableField<Drawable> bgImg = new ObservableField<>();


    public VipPayItemVM(VipPayVM viewModel, int itemTextId, int descTextId,Drawable bgImg) {
        super(viewModel);
        Context context = viewModel.getApplication();
        titleText.set(context.getString(itemTextId));
        // A description id of 0 marks the feature as simply included: the text is cleared and the
        // ic_ok icon is shown instead, so exactly one of descText and descImg is set.
        if(descTextId == 0){
            descText.set(null);
            descImg.set(ContextCompat.getDrawable(context, R.drawable.ic_ok));
        }else {
            descText.set(context.getString(descTextId));
            descImg.set(null);
        }
        this.bgImg.set(bgImg);
    }
}
