/*
 * Fragment for the e-mail page. It uses the vCard page's layout and binding class and sets
 * CodeEmailFVM as the layout's viewModel variable. It needs no setup of its own after the view is
 * bound.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragmentCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeEmailFVM;

/**
 * E-mail page: the form of work_email_items on the vCard page's layout.
 */
@Route(path = RouterFragmentPath.Work.PAGER_CODE_EMAIL)
public class CodeEmailFragment extends BaseFragment<WorkFragmentCodeVcardBinding, CodeEmailFVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.work_fragment_code_vcard;
    }

    /**
     * The view model is bound under this id, which must match the variable name in
     * work_fragment_code_vcard.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }
}
