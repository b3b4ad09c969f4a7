/*
 * Drives the make-code screen. It builds two grids of MakeItemVM tiles from static tables and
 * exposes single-shot events that the screen observes to open the scanner, the photo and video
 * pickers and the VIP dialog. It turns picker results into screen launches. A "user_info_refresh"
 * broadcast re-runs the badge update, onDestroy drops that registration, and lifecycle calls are
 * passed on to the banner view model.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.widget.banner.BannerVM;
import com.taltelix.work.ui.activity.TaltelixCodeImagesActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVideosActivity;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MakeVM extends BaseViewModel {

    /**
     * Each row is {icon drawable, label string, VIP flag}, and the constructor reads them by
     * index, so the order must stay. The qualified name MakeVM.NEED_VIP_NO allows its use before
     * its declaration. As a compile-time constant, its value 0 is inlined here.
     */
    private static final int[][] itemTexts = new int[][]{
            {R.drawable.ic_text, R.string.work_text, MakeVM.NEED_VIP_NO},
            {R.drawable.ic_url, R.string.work_url, MakeVM.NEED_VIP_NO},
            {R.drawable.ic_vcard, R.string.work_vcard, MakeVM.NEED_VIP_NO},
            {R.drawable.ic_email, R.string.work_email, MakeVM.NEED_VIP_NO},
    };

    /**
     * Only the value 1 makes a tile show its VIP badge, because the constructor tests t[2] == 1.
     */
    private static final int NEED_VIP_NO = 0;
    private static final int NEED_VIP = 1;

    private static final int[][] itemTextsVip = new int[][]{
            {R.drawable.ic_wifi_y, R.string.work_wifi, NEED_VIP_NO},
            {R.drawable.ic_photo_y, R.string.work_photo, MakeVM.NEED_VIP},
            {R.drawable.ic_voice_y, R.string.work_voice, MakeVM.NEED_VIP},
            {R.drawable.ic_file_y, R.string.work_video, MakeVM.NEED_VIP},
            {R.drawable.ic_file_y, R.string.work_file, MakeVM.NEED_VIP},
            {R.drawable.ic_wenzhang_y, R.string.work_wenzhang, MakeVM.NEED_VIP},
    };

    public SingleLiveEvent<Boolean> gotoScanCodeEvent = new SingleLiveEvent<>();//打开扫一扫界面
    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent<>();//打开图片选择器
    public SingleLiveEvent<Boolean> gotoVideoEvent = new SingleLiveEvent<>();//打开视频选择器
    public SingleLiveEvent<Integer> becomeVipDlgEvent = new SingleLiveEvent<>();//打开VIP对话框

    public BannerVM bannerVM = new BannerVM(this);

    /**
     * The item lists and bindings declared below are created by field initializers, which run
     * before this body, so they exist when the loops fill them. updateItemView runs once here and
     * again on each refresh broadcast.
     */
    public MakeVM(Application application) {
        super(application);

        for (int[] t : itemTexts) {
            observableList.add(new MakeItemVM(this, t[0], t[1], t[2] == 1));
        }

        for (int[] t : itemTextsVip) {
            observableListVip.add(new MakeItemVM(this, t[0], t[1], t[2] == 1));
        }

        updateItemView();

        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateItemView();
            }
        });
    }

    /**
     * When VIP is valid, this clears badges on the free list only. It never sets them back to true
     * and leaves the VIP list unchanged.
     */
    private void updateItemView() {
        if (Injection.getUserRepository().isVipValid()) {
            for (MakeItemVM vm : observableList) {
                vm.vipVisible.set(false);
            }
        }
    }

    public ObservableList<MakeItemVM> observableList = new ObservableArrayList<>();
    public ObservableList<MakeItemVM> observableListVip = new ObservableArrayList<>();
    /**
     * Both grids use the same tile layout and bind each item under the viewModel variable.
     */
    public ItemBinding<MakeItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_grid_make);
    public ItemBinding<MakeItemVM> itemBindingVip = ItemBinding.of(BR.viewModel, R.layout.work_grid_make);

    //扫一扫点击事件
    public BindingCommand scanCodeOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoScanCodeEvent.call();
        }
    });

    //VIP
    public BindingCommand vipPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the /user/VipPay route with no extras.
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });

    /**
     * The screen must launch the pickers with these request codes, because onActivityResult
     * matches on them.
     */
    public static final int REQ_CODE_PHOTO = 1001;
    public static final int REQ_CODE_VIDEO = 1002;

    /**
     * Cancelled results and null data are ignored, and so is any other request code. A non-empty
     * selection is copied into an ArrayList, which Bundle.putParcelableArrayList requires, and
     * passed under the key "datas". An empty or null selection shows a short toast and stops.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_PHOTO) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected == null || mSelected.isEmpty()) {
                    ToastUtils.showShort("图片未找到");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("datas", new ArrayList<>(mSelected));
                startActivity(TaltelixCodeImagesActivity.class, bundle);
            } else if (requestCode == REQ_CODE_VIDEO) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected == null || mSelected.isEmpty()) {
                    ToastUtils.showShort("视频未找到");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("datas", new ArrayList<>(mSelected));
                startActivity(TaltelixCodeVideosActivity.class, bundle);
            }
        }
    }

    @Override
    public void onPause() {
        bannerVM.onPause();
    }

    @Override
    public void onResume() {
        bannerVM.onResume();
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this, "user_info_refresh");
        bannerVM.onDestroy();
    }
}
