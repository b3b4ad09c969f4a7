/*
 * Drives the screen for opening a paid service from a fetched price list. The constructor sets the
 * toolbar title and button text, then requests prices, wraps each PayPrice in a VaPriceItemVM and
 * decides pay-button visibility from the login user's vasinfo. Item rows call back into
 * selectPriceItem to keep the selection exclusive, and getProid reads the choice back. Payment is
 * not started here: payClick only fires payEvent, and the chosen method sits in payType for
 * whoever observes that event.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.Constants;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.resp.PriceListResult;
import com.evtaro.user.entity.PayPrice;
import com.taltelix.base.ui.web.TaltelixWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VaPayVM extends BaseViewModel {
    public ToolBarVM toolBarVM ;
    /**
     * Starts hidden and becomes visible only once a price list arrives and resetPayBtn allows it;
     * a failed request forces it hidden.
     */
    public ObservableField<Boolean> payBtnVisible = new ObservableField<>(false);
    /**
     * Set to 1 by wxPayClick and to 2 by zfbPayClick; 1 is the value before any click.
     */
    public ObservableField<Integer> payType = new ObservableField<>(1);// 2 zfb
    // 类型
    public ObservableList<VaPriceItemVM> priceItemList = new ObservableArrayList<>();
    /**
     * Each price row is inflated from user_item_va_price, with its VaPriceItemVM bound to the
     * viewModel variable.
     */
    public ItemBinding<VaPriceItemVM> itemPriceBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_va_price);

    public ObservableList<VipPayItemVM> observableList = new ObservableArrayList<>();

    /**
     * Fired by payClick so the observing view can start the payment flow.
     */
    public SingleLiveEvent<Void> payEvent = new SingleLiveEvent<>();

    public ObservableField<String> payBtnText = new ObservableField<>();

    public VaPayVM(Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);

        toolBarVM.titleText.set(application.getString(R.string.user_va_open));
        initView(application);
    }

    private void jumpKF() {

        // Opens the contact page in a web activity, titled with the concat_me string.
        TaltelixWebActivity.goThisAct(this,getApplication().getString(R.string.concat_me), Constants.getKF());
    }

    private void initView(Application application) {
        observableList.clear();


        UserRepository repository = UserRepository.getInstance();

        payBtnText.set(application.getString(R.string.just_open));

        // Passes 100 as the request argument; the list is cleared on each success, so a repeated
        // call does not duplicate rows.
        repository.getPriceList(new GetPriceListReq(100)).subscribe(new RespObserver<PriceListResult>(){
            @Override
            public void onSuccess(MovieBaseResp<PriceListResult> resp, PriceListResult bean) {
                priceItemList.clear();
                for(PayPrice p : bean.getPricelist()){
                    priceItemList.add(new VaPriceItemVM(VaPayVM.this,p));
                }
                // 根据数据刷新 支付按钮

                resetPayBtn();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                payBtnVisible.set(false);
            }
        });
    }

    /**
     * The button is visible when the user has no vasinfo and hidden when zztime is 1 or 2. It is
     * visible for any other zztime. Any exception while reading the login user, its uinfo or its
     * vasinfo also leaves it visible.
     */
    private void resetPayBtn() {
        try {
            User mUser = UserRepository.getInstance().getLoginUser().getUinfo();
            if (mUser.getVasinfo() == null) {
                payBtnVisible.set(true);
            } else if (mUser.getVasinfo().getZztime() == 2) {
                payBtnVisible.set(false);
            } else if (mUser.getVasinfo().getZztime() == 1) {
                payBtnVisible.set(false);
            }else {
                payBtnVisible.set(true);
            }
        } catch (Exception e) {
            payBtnVisible.set(true);
        }
    }

    /**
     * 点击价格时，列表中选中
     * @param itemVM
     */
    public  void selectPriceItem(VaPriceItemVM itemVM){
        // Clearing every row first leaves only the clicked row selected, even if several rows
        // started selected as defaults.
        for(VaPriceItemVM vm : priceItemList){
            vm.selected.set(false);
        }
        itemVM.selected.set(true);
    }

    /**
     * Returns the PayPrice of the first selected row in list order, or null when none is selected,
     * for example with an empty list or no default price.
     */
    public PayPrice getProid() {

        for(VaPriceItemVM vm : priceItemList){
            if(vm.selected.get()){

                return vm.payPrice;
            }
        }
        return null;
    }

    public BindingCommand wxPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payType.set(1);
        }
    });

    public BindingCommand zfbPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payType.set(2);
        }
    });

    /**
     * 点击立即开通
     */
    public BindingCommand payClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            payEvent.call();
        }
    });

    /**
     * 跳转至使用帮助
     */
    public BindingCommand serviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the usage-help URL with an empty title.
            TaltelixWebActivity.goThisAct(VaPayVM.this,"",Constants.getURL_USEHELP());
        }
    });


    public BindingCommand concatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            jumpKF();
        }
    });

}
