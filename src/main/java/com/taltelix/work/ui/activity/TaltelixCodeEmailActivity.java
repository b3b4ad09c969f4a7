/*
 * Shows an email code screen that reuses the vcard layout with CodeEmailVM. goThisAct opens the
 * screen only when the content passes isFormatContent, and its return value tells the caller
 * whether it navigated. The content arrives under the create screen's EXTRA_CONTENT key.
 */
package com.taltelix.work.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeEmailVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TaltelixCodeEmailActivity extends BaseActivity<WorkActCodeVcardBinding, CodeEmailVM> {

    /**
     * Returns false without navigating when the content is not in email format, so the caller can
     * fall back to another screen.
     */
    public static boolean goThisAct(BaseViewModel baseVm, String content) {
        if (CodeEmailVM.isFormatContent(baseVm.getApplication(), content)) {
            TaltelixCodeCreateActivity.goSpecialAct(baseVm, content, TaltelixCodeEmailActivity.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_vcard;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_email));
        Bundle bundle = getIntent().getExtras();
        // When extras are present, the create button is hidden and the view model is given the
        // passed String content.
        if (bundle != null) {
            binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
            viewModel.setContent(bundle.getString(TaltelixCodeCreateActivity.EXTRA_CONTENT));
        }

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }

}
