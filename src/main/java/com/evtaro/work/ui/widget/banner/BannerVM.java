/*
 * Feeds a looping banner: it fills bannerItems with one BannerItemVM per entity, and data binding
 * shows them through bannerItemBinding. One Handler message drives auto-advance. Each page change,
 * data load or resume clears pending messages and posts a fresh one, so the page moves only after
 * a full quiet interval. The list first comes from a static cache. If the cache is empty, a
 * one-item default list fills the banner until the server list arrives. indicatorInvalidateEvent
 * tells the view to redraw its dots whenever the items change.
 */
package com.evtaro.work.ui.widget.banner;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.entity.BannerItemEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * <pre>
 *     desc   : 一个banner封装，轮播图页面轮播指定间隔后会跳下一个
 * </pre>
 */
public class BannerVM extends ItemViewModel {
    // 广告视图位置
    private static final int AD_INDEX = 1;
    /**
     * Milliseconds of quiet time before the banner moves to the next page.
     */
    private static final long DELAY_TIME = 4000;

    /**
     * One default entry: its picurl holds the drawable resource id formatted as text, and clicking
     * it opens the payment page.
     */
    private static final String BANNER_LIST_DEFAULT = String.format("[{\"gotype\":2,\"gourl\":\"goPayPage\",\"picurl\":\"%s\",\"type\":0}]", R.drawable.bg_banner_default);

    public ObservableField<Integer> setCurrentItem = new ObservableField<>(0);
    public ObservableList<BannerItemVM> bannerItems = new ObservableArrayList<>();
    public ItemBinding<BannerItemVM> bannerItemBinding = ItemBinding.of(BR.viewModel, R.layout.work_banner_item);
    public SingleLiveEvent<Void> indicatorInvalidateEvent = new SingleLiveEvent<>();

    /**
     * Static, so it is shared by every BannerVM. After one non-empty server reply, later instances
     * reuse it and send no request.
     */
    private static List<BannerItemEntity> sList;// 静态保存在内存中的数据
    private View mAdView;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The next tick is scheduled before the page advances. The selected-page command then
            // restarts the same timer, so only one message stays pending.
            autoSlide();
            setCurrentItem.set(setCurrentItem.get() + 1);
            return false;
        }
    });

    public BannerVM(BaseViewModel viewModel) {
        super(viewModel);
        reqBannerList();
    }

    private void reqBannerList() {
        // A cached list is used as is; only an empty cache shows the default and asks the server.
        if (sList != null && sList.size() > 0) {
            setData(sList);
        } else {
            List<BannerItemEntity> list = new Gson().fromJson(BANNER_LIST_DEFAULT, new TypeToken<List<BannerItemEntity>>() {
            }.getType());
            setData(list);
            WorkRepository.getInstance().bannerList().subscribe(new RespObserver<List<BannerItemEntity>>() {
                @Override
                public void onSuccess(MovieBaseResp<List<BannerItemEntity>> resp, List<BannerItemEntity> t) {
                    List<BannerItemEntity> bannerItemEntities;
                    if (t != null && t.size() != 0) {
                        // Only a non-empty reply is cached, so an empty reply shows the default
                        // again and the next instance asks the server again.
                        sList = t;
                        bannerItemEntities = sList;
                    } else {
                        bannerItemEntities = new Gson().fromJson(BANNER_LIST_DEFAULT, new TypeToken<List<BannerItemEntity>>() {
                        }.getType());
                    }
                    setData(bannerItemEntities);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
        loadAd();
    }

    private void setData(List<BannerItemEntity> list) {
        // The list is rebuilt from scratch each time, so a late server reply replaces the default
        // page and does not add to it.
        bannerItems.clear();
        for (BannerItemEntity entity : list) {
            bannerItems.add(new BannerItemVM(viewModel, entity));
        }
        // 添加广告视图
        if (mAdView != null) {
            // The ad page goes in at index 1, after the first banner; the list always has at least
            // one entry here.
            bannerItems.add(AD_INDEX, new BannerItemVM(viewModel, new BannerItemEntity(1, mAdView)));
        }
        indicatorInvalidateEvent.call();
        // A new list restarts the interval, so the first page stays a full delay before it moves.
        autoSlide();
    }

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer value) {
            // A swipe by the user also restarts the interval, so the page does not jump soon after
            // a manual change.
            autoSlide();
            setCurrentItem.set(value);
        }
    });

    private void autoSlide() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, DELAY_TIME);
    }

    private void loadAd() {
        if (SPKeyGlobal.getShowAd() && mAdView != null) {
        }
    }

    /**
     * Dropping every pending message stops the loop. The loop starts again only when onResume, a
     * page change or new data calls autoSlide.
     */
    public void onPause() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        autoSlide();
    }

    public void onDestroy() {
    }
}
