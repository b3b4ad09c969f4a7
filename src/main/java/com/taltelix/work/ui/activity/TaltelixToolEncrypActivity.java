package com.taltelix.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolEncrypBinding;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

/**
 * Password page of a live code: the password is set on the server and handed back to the code
 * screen under "data".
 */
public class TaltelixToolEncrypActivity extends BaseActivity<WorkActToolEncrypBinding, ToolEncrypVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_encryp;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The view model reads the launch intent before any observer is attached.
        viewModel.initData(getIntent());
    }

    @Override
    public void initViewObservable() {
        // The event's value is not used; the password is read from pwdText when the event fires.
        viewModel.setPwdStart.observe(this, s -> viewModel.setCodePwd(viewModel.pwdText.get()));
        viewModel.setPwdResult.observe(this, pwd -> {
            Intent intent = new Intent();
            // The code screen reads the password under "data". Leaving by back sets no result, so
            // the caller gets RESULT_CANCELED.
            intent.putExtra("data", pwd);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
