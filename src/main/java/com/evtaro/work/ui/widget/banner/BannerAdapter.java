package com.evtaro.work.ui.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import com.evtaro.work.entity.BannerItemEntity;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class BannerAdapter extends BindingViewPagerAdapter<BannerItemVM> {
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Once there is more than one item, getCount reports Integer.MAX_VALUE, so positions are
        // wrapped back into the real list. For example, with 3 items, position 7 maps to item 1.
        position = position % super.getCount();
        BannerItemVM bannerItemVM = getAdapterItem(position);
        BannerItemEntity entity = bannerItemVM.entity.get();

        // 有广告数据时就加载广告数据，否则就是原画面
        if (entity.getType() == 1) {
            View adView = entity.getAdView();
            // A view can have only one parent, so an ad view that is already attached is returned
            // without being added again.
            if(adView.getParent() == null) {
                container.addView(adView);
            }
            return adView;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object o) {
        // Pages inflated per position (tagged with their item) are removed; an ad view can stand
        // at two wrapped positions at once, so it stays attached.
        if (((View) o).getTag() instanceof BannerItemVM) {
            super.destroyItem(collection, position, o);
        }
    }
}
