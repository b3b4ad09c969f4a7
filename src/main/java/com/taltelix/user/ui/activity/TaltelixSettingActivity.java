/*
 * Settings screen registered with ARouter under the user settings path. BaseActivity inflates the
 * layout returned here and binds SettingVM to the layout's viewModel variable. initData asks the
 * router for the fragment behind the "me" page path and puts it in the frame.
 */
package com.taltelix.user.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActSettingBinding;
import com.evtaro.user.ui.viewmodel.SettingVM;

/**
 * The settings screen the main screen's settings button opens: a toolbar above the "me" page,
 * which it shows in its frame.
 */
@Route(path = RouterActivityPath.User.USER_SETTING)
public class TaltelixSettingActivity extends BaseActivity<UserActSettingBinding, SettingVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // navigation() returns an Object; the cast relies on the PAGER_ME route resolving to a
        // Fragment.
        Fragment me = (Fragment) ARouter.getInstance().build(RouterFragmentPath.User.PAGER_ME).navigation();
        // replace drops any fragment already in the frame, such as one restored after the activity
        // is recreated, so only one page shows.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, me).commit();
    }
}
