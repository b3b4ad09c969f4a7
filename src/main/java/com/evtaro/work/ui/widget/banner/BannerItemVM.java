/*
 * View model for one banner page, holding its entity and a corner radius for the bound layout. A
 * click reads the entity's gotype: type 1 opens its gourl in the in-app web page, and type 2 opens
 * the VIP payment route when gourl is "goPayPage". Other gotype values do nothing.
 */
package com.evtaro.work.ui.widget.banner;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.work.entity.BannerItemEntity;
import com.taltelix.base.ui.web.TaltelixWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * <pre>
 *     desc   : Banner单个item的viewmodel
 * </pre>
 */
public class BannerItemVM extends ItemViewModel {
    public ObservableField<BannerItemEntity> entity = new ObservableField<>();
    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    public BannerItemVM(BaseViewModel viewModel, BannerItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // The radius is converted once here from 8 dp to pixels, so the layout receives a pixel
        // value.
        roundingRadius.set(ConvertUtils.dp2px(8));
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BannerItemEntity entity = BannerItemVM.this.entity.get();
            int gotype = entity.getGotype();
            // The entity is read at click time, not at construction, so a later set() on the
            // entity field changes where the click goes.
            if (gotype == 1) {
                TaltelixWebActivity.goThisAct(BannerItemVM.this.viewModel, null, entity.getGourl());
            } else if (gotype == 2) {
                String gourl = entity.getGourl();
                if ("goPayPage".equals(gourl)) {
                    ARouter.getInstance().build("/user/VipPay").navigation();
                }
            }
        }
    });
}
