/*
 * Drives the VIP purchase screen with two tabs, normal VIP (checkTab 0) and hi VIP (checkTab 1).
 * The constructor builds the feature rows for both tabs from static resource tables. initView then
 * sets the title and button text from the user's VIP status, may switch straight to the hi tab,
 * and requests both price lists. Each response is cached in its own list and copied into the
 * displayed priceItemList only when its tab is current. The tab commands fill both displayed lists
 * from these caches, selection state lives on the price item objects, and payClick only fires
 * payEvent for the view to act on.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VipPayVM extends BaseViewModel {
    public ToolBarVM toolBarVM ;
    /**
     * Hidden until a price response arrives and resetPayBtn shows it; a failed request hides it
     * again.
     */
    public ObservableField<Boolean> payBtnVisible = new ObservableField<>(false);//充值按钮和scrollview是否显示
    public ObservableField<Boolean> srollViewVisible = new ObservableField<>(true);
    /**
     * Set to 1 by wxPayClick and to 2 by zfbPayClick; 1 is the value before any click.
     */
    public ObservableField<Integer> payType = new ObservableField<>(1);// 2 zfb 类型
    /**
     * Displayed price rows, filled only from normalpriceItemList or hipriceItemList, so they are
     * the same item objects as those caches.
     */
    public ObservableList<VipPriceItemVM> priceItemList = new ObservableArrayList<>();
    public ItemBinding<VipPriceItemVM> itemPriceBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_vip_price);

    /**
     * Displayed feature rows, holding the contents of either noralVip or hiVip.
     */
    public ObservableList<VipPayItemVM> observableList = new ObservableArrayList<>();

    /**
     * Feature rows built once in the constructor from itemResIds and hiItemResIds.
     */
    public List<VipPayItemVM> noralVip = new ArrayList<>();
    public List<VipPayItemVM> hiVip = new ArrayList<>();

    public ItemBinding<VipPayItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_vip_pay);

    public SingleLiveEvent<Void> payEvent = new SingleLiveEvent<>();

    /**
     * Marks which tab is current; selectPriceItem reads the left flag to pick its analytics event.
     */
    public ObservableField<Boolean> ivVipTabLeftVisible = new ObservableField<>(true);//TAB左
    public ObservableField<Boolean> ivVipTabRightVisible = new ObservableField<>(false);//TAB右


    /**
     * Per-tab caches filled by the two price requests; because tab switches reuse the same item
     * objects, a selection made on one tab survives switching away and back.
     */
    public List<VipPriceItemVM> normalpriceItemList = new ArrayList<>();
    public List<VipPriceItemVM> hipriceItemList = new ArrayList<>();

    public ObservableField<String> payBtnText = new ObservableField<>();

    private boolean showHiVip;


    public VipPayVM(Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        // Rows alternate background colors, vip_item1 for even indexes and vip_item2 for odd ones,
        // so of the 8 normal rows the first uses vip_item1 and the last vip_item2.
        for (int i = 0; i < itemResIds.length; i++) {
            int color;
            if (i % 2 == 0) {
                color = ContextCompat.getColor(application, R.color.vip_item1);
            } else {
                color = ContextCompat.getColor(application, R.color.vip_item2);
            }
            noralVip.add(new VipPayItemVM(this, itemResIds[i][0], itemResIds[i][1], new ColorDrawable(color)));
        }
        for (int i = 0; i < hiItemResIds.length; i++) {
            int color;
            if (i % 2 == 0) {
                color = ContextCompat.getColor(application, R.color.vip_item1);
            } else {
                color = ContextCompat.getColor(application, R.color.vip_item2);
            }
            hiVip.add(new VipPayItemVM(this, hiItemResIds[i][0], hiItemResIds[i][1], new ColorDrawable(color)));
        }
        // Field initializers, including tabRightClick and checkTab, run before this constructor
        // body, so initView can already execute tab commands.
        initView(application);
    }

    private void initView(Application application) {
        // Starts on the normal tab's features; tabRightClick below replaces them when the user
        // already holds hi VIP.
        observableList.clear();
        observableList.addAll(noralVip);


        // 先请求普通会员价格
        UserRepository repository = UserRepository.getInstance();
        boolean vip = repository.isVipValid();// 当前为普通vip
        // Here only the normal VIP status chooses this text; the hi-tab branch below may overwrite
        // the title and button text.
        if (vip) {
            toolBarVM.titleText.set(application.getString(R.string.user_vip_extend));
            payBtnText.set(application.getString(R.string.user_vip_extend2));
        } else {
            toolBarVM.titleText.set(application.getString(R.string.user_become_vip));
            payBtnText.set(application.getString(R.string.just_open));
        }
        // For a hi VIP user, tabRightClick switches the tab, sets checkTab to 1 and records
        // app_21; otherwise app_21 is recorded directly, so the event is logged either way.
        if (repository.isHiVipValid()) {
            tabRightClick.execute();// 当前为高级vip
        } else {
            MobclickAgent.onEvent(VipPayVM.this.getApplication(), "app_21");
        }
        // Request 0 fills the normal cache and request 1 the hi cache; the responses may arrive in
        // either order, and checkTab decides which one reaches the display.
        repository.getPriceList(new GetPriceListReq(0)).subscribe(new RespObserver<PriceListResult>(){
            @Override
            public void onSuccess(MovieBaseResp<PriceListResult> resp, PriceListResult bean) {
                normalpriceItemList.clear();
                for(PayPrice p : bean.getPricelist()){
                    normalpriceItemList.add(new VipPriceItemVM(VipPayVM.this,p));
                }
                // 根据数据刷新 支付按钮

                resetPayBtn();
                // While the hi tab is current, normal prices are only cached; tabLeftClick shows
                // them later.
                if (checkTab == 0) {
                    priceItemList.clear();
                    priceItemList.addAll(normalpriceItemList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error hides the button, but a later success of the other request calls
                // resetPayBtn and can show it again.
                payBtnVisible.set(false);
            }
        });

        repository.getPriceList(new GetPriceListReq(1)).subscribe(new RespObserver<PriceListResult>(){
            @Override
            public void onSuccess(MovieBaseResp<PriceListResult> resp, PriceListResult bean) {
                hipriceItemList.clear();
                for(PayPrice p : bean.getPricelist()){
                    // Hi rows are built with the extra true argument, unlike the normal rows.
                    hipriceItemList.add(new VipPriceItemVM(VipPayVM.this,p,true));
                }

                if (checkTab == 1) {
                    priceItemList.clear();
                    priceItemList.addAll(hipriceItemList);
                }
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
     * An isvip value of 4 hides both the pay button and the scroll view; any other value, or any
     * exception while reading the login user, shows both.
     */
    private void resetPayBtn() {
        try {
            int type = UserRepository.getInstance().getLoginUser().getUinfo().getIsvip();
            if (type == 4) {
                payBtnVisible.set(false);
                srollViewVisible.set(false);
            }else {
                payBtnVisible.set(true);
                srollViewVisible.set(true);

            }
        } catch (Exception e) {
            payBtnVisible.set(true);
            srollViewVisible.set(true);
        }
    }

    /**
     * 点击价格时，列表中选中
     * @param itemVM
     */
    public  void selectPriceItem(VipPriceItemVM itemVM){
        // Clearing every row of the displayed tab leaves only the clicked row selected there; rows
        // cached for the other tab are untouched.
        for(VipPriceItemVM vm : priceItemList){
            vm.selected.set(false);
        }
        itemVM.selected.set(true);//设置选中
        Map<String,String> map = new HashMap<>();
        map.put("proid",""+itemVM.proid);
        map.put("name",""+itemVM.priceText.get());
        // app_19 is logged while the normal tab is current and app_22 otherwise, each with the
        // product id and formatted price as parameters.
        if(ivVipTabLeftVisible.get()){
            MobclickAgent.onEvent(VipPayVM.this.getApplication(),"app_19",map);
        }else {
            MobclickAgent.onEvent(VipPayVM.this.getApplication(),"app_22",map);
        }
    }

    /**
     * Returns the first selected price on the displayed tab, or null when nothing there is
     * selected or its list has not arrived yet.
     */
    public PayPrice getProid() {

        for(VipPriceItemVM vm : priceItemList){
            if(vm.selected.get()){

                return vm.payPrice;
            }
        }
        return null;
    }

    /**
     * Each row pairs a feature title id with a description id; 0 in the second slot makes
     * VipPayItemVM show a check icon instead of text.
     */
    private static final int[][] itemResIds = {
            {R.string.user_code_wenzhang, 0},
            {R.string.user_code_photo, 0},
            {R.string.user_code_video, 0},
            {R.string.user_code_voice, 0},
            {R.string.user_code_file, 0},
            {R.string.ad, R.string.none},
            {R.string.user_code_make_number, R.string.user_month_num},
            {R.string.user_code_validate, R.string.user_oneweek}
    };
    /**
     * Hi-tab table of 11 rows, whose first five match the normal table.
     */
    private static final int[][] hiItemResIds = {
            {R.string.user_code_wenzhang, 0},
            {R.string.user_code_photo, 0},
            {R.string.user_code_video, 0},
            {R.string.user_code_voice, 0},
            {R.string.user_code_file, 0},
            {R.string.user_code_huoma, 0},
            {R.string.user_code_encryption, 0},
            {R.string.user_code_lookup_count, 0},
            {R.string.ad, R.string.none},
            {R.string.user_code_make_number, R.string.user_nosp},
            {R.string.user_code_validate, R.string.user_custom}
    };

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
            TaltelixWebActivity.goThisAct(VipPayVM.this,"",Constants.getURL_USEHELP());
        }
    });

    /**
     * Read by both price callbacks to decide whether a fresh response replaces the displayed
     * prices.
     */
    private int checkTab = 0;// 0 普通vip，1 高级vip

    public BindingCommand tabLeftClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The analytics event is recorded even when the switch below is refused.
            MobclickAgent.onEvent(VipPayVM.this.getApplication(),"app_18");
            // Hi VIP holders stay on the hi tab, and tapping the normal tab changes nothing else.
            if (UserRepository.getInstance().isHiVipValid()) {
                // 持高级会员无法操作第一个tab
                return;
            }
            ivVipTabLeftVisible.set(true);
            ivVipTabRightVisible.set(false);
            observableList.clear();
            observableList.addAll(noralVip);
            checkTab = 0;
            priceItemList.clear();
            priceItemList.addAll(normalpriceItemList);
            // For a user without valid VIP, the title and button text keep their previous values.
            if (UserRepository.getInstance().isVipValid()) {
                toolBarVM.titleText.set(getApplication().getString(R.string.user_vip_extend));
                payBtnText.set(getApplication().getString(R.string.user_vip_extend2));
            }
        }
    });
    public BindingCommand tabRightClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(VipPayVM.this.getApplication(),"app_21");
            ivVipTabLeftVisible.set(false);
            ivVipTabRightVisible.set(true);
            observableList.clear();
            observableList.addAll(hiVip);
            checkTab = 1;
            priceItemList.clear();
            priceItemList.addAll(hipriceItemList);
            // Title and button text change only for a valid VIP; the button then shows the extend
            // text for a hi VIP and the open text otherwise.
            if (UserRepository.getInstance().isVipValid()) {
                toolBarVM.titleText.set(getApplication().getString(R.string.user_become_vip));
                if (UserRepository.getInstance().isHiVipValid()) {
                    payBtnText.set(getApplication().getString(R.string.user_vip_extend2));
                } else {
                    payBtnText.set(getApplication().getString(R.string.just_open));
                }
            }
        }
    });


    /**
     * Switches to the hi tab exactly as a tap does, analytics event included, and records the
     * request in showHiVip.
     */
    public void showHiVip(){
        showHiVip = true;
        tabRightClick.execute();
    }

}
