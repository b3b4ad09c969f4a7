/*
 * Backs one tile of the main menu grid: it holds the tile's icons, its label and whether its VIP
 * badge shows, and it routes a tap according to the label's string resource id. Free tiles
 * broadcast a local 'replace_content' intent carrying a route path. VIP tiles go through gotoEvent
 * when the membership is valid; otherwise they raise the parent MenuVM's dialog event or open the
 * VIP payment route. The parent supplies the Application and the single-live events that the
 * hosting view observes.
 */
package com.evtaro.main.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.main.R;
import com.evtaro.main.data.SPKey;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainItemVM extends ItemViewModel<MenuVM> {
    public Drawable img;
    public Drawable imgVip;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> vipVisible = new ObservableField<>();
    /**
     * The label's string resource id; click dispatch compares against it, so it also serves as the
     * tile's identity.
     */
    private int mTextResId;

    /**
     * Checks run in order. The text, URL, vCard and email labels are matched before any membership
     * test, so they open for every user. Any other label goes to gotoEvent when the membership is
     * valid. Otherwise SPKey.getRewardVideo for that label chooses between raising
     * becomeVipDlgEvent with the label id and navigating to the VIP payment route. Each free
     * branch also logs its own analytics event.
     */
    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            if(mTextResId==R.string.main_text){
                sendBroadcastClick(viewModel.getApplication(), "/work/Code/Text");
                MobclickAgent.onEvent(viewModel.getApplication(),"app_05");
            }else if(mTextResId==R.string.main_url){
                sendBroadcastClick(viewModel.getApplication(),"/work/Code/Url");
                MobclickAgent.onEvent(viewModel.getApplication(),"app_06");
            }else if(mTextResId==R.string.main_vcard){
                sendBroadcastClick(viewModel.getApplication(),"/work/Code/VCard");
                MobclickAgent.onEvent(viewModel.getApplication(),"app_08");
            }else if(mTextResId==R.string.main_email){
                sendBroadcastClick(viewModel.getApplication(),"/work/Code/Email");
                MobclickAgent.onEvent(viewModel.getApplication(),"app_09");
            }else if(Injection.getUserRepository().isVipValid()){
                //会员，直接进入
                gotoEvent(viewModel,mTextResId);
            }else if(SPKey.getRewardVideo(mTextResId)){
                //弹出成为会员对话框
                viewModel.becomeVipDlgEvent.setValue(mTextResId);
            }else{
                //非会员，跳转会员开通页面
                ARouter.getInstance().build("/user/VipPay").navigation();
            }
        }
    });
    /**
     * Both drawables are resolved once, from the application context. needVip sets the initial
     * badge visibility, which MenuVM clears for valid members.
     */
    public MainItemVM(MenuVM viewModel, int imgId,int textId,boolean needVip,int imgIdVip) {
        super(viewModel);
        img = ContextCompat.getDrawable(viewModel.getApplication(), imgId);
        imgVip = ContextCompat.getDrawable(viewModel.getApplication(), imgIdVip);
        mTextResId = textId;
        text.set(viewModel.getApplication().getString(mTextResId));
        vipVisible.set(needVip);
    }

    /**
     * Static, so callers need only a MenuVM and a label id. Photo and video raise the parent's
     * events for the view to handle. Voice, file and article navigate directly, and WiFi
     * broadcasts like the free tiles. Any other id does nothing and logs nothing.
     */
    public static void gotoEvent(MenuVM viewModel, int textResId) {
        if(textResId==R.string.main_photo) {
            viewModel.gotoPhotoEvent.call();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_12");
        }else if(textResId==R.string.main_voice) {
            ARouter.getInstance().build("/work/create/voice").navigation();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_7");
        }else if(textResId==R.string.main_video) {
            viewModel.gotoVideoEvent.call();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_14");
        }else if(textResId==R.string.main_file) {
            ARouter.getInstance().build("/work/create/file").navigation();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_10");
        }else if(textResId==R.string.main_wenzhang) {
            ARouter.getInstance().build("/work/create/article").navigation();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_13");
        }else if(textResId==R.string.main_wifi) {
            sendBroadcastClick(viewModel.getApplication(),"/work/Code/WiFI");
            MobclickAgent.onEvent(viewModel.getApplication(), "app_11");
        }
    }

    /**
     * The path reaches only receivers registered with LocalBroadcastManager for the
     * 'replace_content' action in this app's process.
     */
    public static void sendBroadcastClick(Application application, String path) {
        Intent intent = new Intent("replace_content");
        intent.putExtra("path", path);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }
}
