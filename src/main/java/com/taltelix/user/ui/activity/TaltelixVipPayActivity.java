/*
 * Runs the VIP payment screen. The toolbar gets a solid colour, and two payment-method choices
 * follow the view model's payType. Each pay event makes PayManager create an order for the chosen
 * product and method, or shows a toast when no product is chosen. When the launching intent has
 * show_hivip set to true, showHiVip is called on the view model after the observers are attached.
 * PayManager is forwarded every onResume.
 */
package com.taltelix.user.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActVipPayBinding;
import com.evtaro.user.pay.PayManager;
import com.evtaro.user.ui.viewmodel.VipPayVM;

import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = RouterFragmentPath.User.PAGER_VIP_PAY)
public class TaltelixVipPayActivity extends BaseActivity<UserActVipPayBinding, VipPayVM> {

    /**
     * Intent extra key read below; the login screen uses this constant to choose which membership
     * to check, and forwards it with the other extras on the VipPay route.
     */
    public static final String SHOW_HIVIP = "show_hivip";
    private PayManager mPayManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_vip_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.bgColor2));
    }

    @Override
    public void initViewObservable() {
        viewModel.toolBarVM.bgImg.set(new ColorDrawable(ContextCompat.getColor(this, R.color.bgColor2)));
        //当ViewModel中payType字段发生改变会回调
        viewModel.payType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // payType 2 selects choiceZfb; any other value selects choiceWx.
                if (viewModel.payType.get() == 2)  {
                    binding.choiceZfb.setSelected(true);
                    binding.choiceWx.setSelected(false);
                } else {
                    binding.choiceWx.setSelected(true);
                    binding.choiceZfb.setSelected(false);
                }
            }
        });
        // Runs the callback once up front so the choices match the initial payType.
        viewModel.payType.notifyChange();//手动调用payType字段的通知方法
        mPayManager = new PayManager(this);
        viewModel.payEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (viewModel.getProid() == null) {
                    ToastUtils.showShort("请选择一个套餐价格");
                    return;
                }
                mPayManager.createOrderPay(viewModel.getProid(), viewModel.payType.get());
            }
        });
        // A missing extra counts as false, so showHiVip is only called when the launching intent
        // asked for it.
        boolean showHiVip = getIntent().getBooleanExtra(SHOW_HIVIP, false);
        if (showHiVip) {
            viewModel.showHiVip();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Depends on mPayManager having been created in initViewObservable before the first
        // onResume.
        mPayManager.onResume();
    }


}
