/*
 * Declares the about screen for the base activity, giving only the layout to inflate and the
 * binding variable that receives its AboutVM; no observers or other setup are added here.
 */
package com.taltelix.user.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActAboutBinding;
import com.evtaro.user.ui.viewmodel.AboutVM;

public class TaltelixAboutActivity extends BaseActivity<UserActAboutBinding, AboutVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
