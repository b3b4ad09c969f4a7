/*
 * Version info screen: it gives the base activity only the layout resource and the binding
 * variable id under which VersionInfoVM is bound, and registers no observers or other setup here.
 */
package com.taltelix.user.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActVersionInfoBinding;
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

public class VersionInfoAct extends BaseActivity<UserActVersionInfoBinding, VersionInfoVM> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_version_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
