/*
 * Builds the main menu grid and relays its results. The constructor fills observableList from a
 * static table of rows and hides every VIP badge if the membership is valid. It repeats that check
 * on each 'user_info_refresh' message. Tiles raise gotoPhotoEvent, gotoVideoEvent and
 * becomeVipDlgEvent for the view. The view's picker results come back through onActivityResult,
 * which forwards the chosen URIs to the create-image or create-video route.
 */
package com.evtaro.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.main.BR;
import com.evtaro.main.R;
import com.evtaro.main.ui.MenuFragment;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MenuVM extends BaseViewModel {
    public static final int NEED_VIP = 1;
    public static final int NEED_VIP_NO = 0;
    /**
     * Row columns are icon, label, VIP flag (NEED_VIP or NEED_VIP_NO) and VIP icon. genData reads
     * indexes 0 to 3.
     */
    private final static int[][] itemTexts = {
            {R.drawable.ic_text,R.string.main_text,NEED_VIP_NO,R.drawable.ic_text},
            {R.drawable.ic_url,R.string.main_url,NEED_VIP_NO,R.drawable.ic_url},
            {R.drawable.ic_voice_y,R.string.main_voice,NEED_VIP,R.drawable.ic_voice_y,R.drawable.ic_text},
            {R.drawable.ic_vcard,R.string.main_vcard,NEED_VIP_NO,R.drawable.ic_vcard},
            {R.drawable.ic_email,R.string.main_email,NEED_VIP_NO,R.drawable.ic_email},
            {R.drawable.ic_file_y,R.string.main_file,NEED_VIP,R.drawable.ic_file_y},
            {R.drawable.ic_wifi_y,R.string.main_wifi,NEED_VIP,R.drawable.ic_wifi_y},
            {R.drawable.ic_photo_y,R.string.main_photo,NEED_VIP,R.drawable.ic_photo_y}
    };

    public ObservableList<MainItemVM> observableList = new ObservableArrayList<>();
    /**
     * Each tile is bound to the layout's viewModel variable.
     */
    public ItemBinding<MainItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.main_grid_mainitem);
    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> becomeVipDlgEvent = new SingleLiveEvent<>();

    /**
     * genData must run before updateItemView, because the badge check only walks items already in
     * the list. A subclass's genData override is the one called here.
     */
    public MenuVM(Application application) {
        super(application);
        genData();
        updateItemView();
        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateItemView();
            }
        });
    }

    /**
     * Only clears badges. Nothing in this method sets vipVisible back to true.
     */
    private void updateItemView() {
        if(Injection.getUserRepository().isVipValid()){
            for (MainItemVM vm : observableList) {
                vm.vipVisible.set(false);
            }
        }
    }

    public void genData(){
        for (int[] texts : itemTexts) {
            observableList.add(new MainItemVM(this,texts[0],texts[1],texts[2]==NEED_VIP,texts[3]));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or empty results are ignored.
        if(resultCode==Activity.RESULT_OK&&data!=null){
            if(requestCode==MenuFragment.REQ_CODE_PHOTO) {
                // A missing or empty selection shows a toast and returns instead of opening the
                // create page.
                List<Uri> images = Matisse.obtainResult(data);
                if(images==null||images.isEmpty()){
                    ToastUtils.showShort("图片未找到");
                    return;
                }
                // The URIs are placed in an ArrayList because withParcelableArrayList takes that
                // type.
                ARouter.getInstance().build("/work/create/image").withParcelableArrayList("datas",
                        new ArrayList<>(images)).navigation();
            }else if(requestCode==MenuFragment.REQ_CODE_VIDEO) {
                List<Uri> videos = Matisse.obtainResult(data);
                if(videos==null||videos.isEmpty()){
                    ToastUtils.showShort("视频未找到");
                    return;
                }
                ARouter.getInstance().build("/work/create/video").withParcelableArrayList("datas",
                        new ArrayList<>(videos)).navigation();
            }
        }
    }
}
