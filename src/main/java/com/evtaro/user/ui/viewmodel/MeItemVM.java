/*
 * Represents one row of the account screen list. It resolves its icon and label from resource ids
 * once, at construction. Its click command picks an action by comparing the stored label id with
 * known string ids: open the app market, a web page, the about or version activity, log out, or
 * open the account-removal page. Each branch returns after acting, and a label id that matches no
 * branch does nothing. The logout branch clears the stored user and broadcasts
 * "user_info_refresh", which MeVM listens to in order to rebuild its header and drop the account
 * rows.
 */
package com.evtaro.user.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.utils.Constants;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.utils.AppMarketUtils;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.taltelix.user.ui.activity.TaltelixAboutActivity;
import com.taltelix.user.ui.activity.VersionInfoAct;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeItemVM extends ItemViewModel<MeVM> {
    public ObservableField<String> text = new ObservableField<>();
    public Drawable img;
    /**
     * Read by the row layout; MeVM sets it for the final fixed row and for the account-removal
     * row.
     */
    public boolean isLastItem;
    /**
     * The label resource id doubles as the row's identity for click dispatch, so two rows built
     * with the same label id behave the same.
     */
    private int mTextResId;

    public MeItemVM(MeVM viewModel, int imgResId, int textResId, boolean isLastItem) {
        super(viewModel);

        img = ContextCompat.getDrawable(viewModel.getApplication(), imgResId);
        mTextResId = textResId;
        text.set(viewModel.getApplication().getString(mTextResId));
        this.isLastItem = isLastItem;
    }

    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mTextResId == R.string.user_praise) {
                MobclickAgent.onEvent(viewModel.getApplication(),"app_56");
                AppMarketUtils.gotoMarket(viewModel.getApplication());
                return;
            }
            if (mTextResId == R.string.user_feedback) {
                TaltelixWebActivity.goThisAct(viewModel, viewModel.getApplication().getResources().getString(R.string.user_feedback), Constants.getURL_FEEDBACK());
                MobclickAgent.onEvent(viewModel.getApplication(),"app_57");
                return;
            }
            if (mTextResId == R.string.user_about_me) {
                viewModel.startActivity(TaltelixAboutActivity.class);
                MobclickAgent.onEvent(viewModel.getApplication(),"app_58");
                return;
            }
            if (mTextResId == R.string.user_version_info) {
                viewModel.startActivity(VersionInfoAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(),"app_59");
                return;
            }
            if (mTextResId == R.string.concat_me) {
                TaltelixWebActivity.goThisAct(viewModel, viewModel.getApplication().getString(R.string.concat_me), Constants.getKF());
                return;
            }

            if (mTextResId==R.string.account_exit){
                MobclickAgent.onEvent(TinkerManager.getApplication(), "app_60");
                // Passing null clears the stored login; the broadcast after it makes MeVM show the
                // logged-out header.
                UserRepository.getInstance().updateLoginUser(null);
                Messenger.getDefault().sendNoMsg("user_info_refresh");
                ToastUtils.showShort(R.string.user_logout_ok);
                return;
            }
            if (mTextResId==R.string.account_destory){
                MobclickAgent.onEvent(viewModel.getApplication(),"app_62");
                TaltelixWebActivity.goThisAct(viewModel, viewModel.getApplication().getString(R.string.account_destory), Constants.getZxzh());
                return;
            }

        }
    });
}
