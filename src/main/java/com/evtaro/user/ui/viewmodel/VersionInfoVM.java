/*
 * Backs the version-info screen, which shows the current app version, offers an upgrade check
 * through Bugly and lets a logged-in user log out. The logout button's visibility is read from the
 * repository once at construction, and afterwards only logout changes it.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VersionInfoVM extends BaseViewModel {

    public ToolBarVM toolBarVM;

    public ObservableField<Boolean> logoutVisible = new ObservableField<>();

    public String versionText;

    public BindingCommand checkUpdateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Leaves the whole upgrade check, and any prompt it shows, to the Bugly Beta library.
            Beta.checkUpgrade();
        }
    });
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(getApplication(), "app_60");
            // Clearing the stored login user and then sending user_info_refresh lets screens
            // listening on the Messenger reload their user state; the analytics event is recorded
            // before the clear.
            UserRepository.getInstance().updateLoginUser(null);
            logoutVisible.set(false);
            Messenger.getDefault().sendNoMsg("user_info_refresh");

            ToastUtils.showShort(R.string.user_logout_ok);
        }
    });

    public VersionInfoVM(Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        toolBarVM.titleText.set(application.getString(R.string.user_version_info));
        // user_cur_version is used as a format string with the version name filled in; it is
        // computed once, so a plain String suffices.
        this.versionText = String.format(application.getString(R.string.user_cur_version), AppUtils.getAppVersionName());

        logoutVisible.set(UserRepository.getInstance().isLogin());
    }
}
