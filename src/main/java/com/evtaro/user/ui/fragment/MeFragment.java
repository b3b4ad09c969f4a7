/*
 * Fragment registered under the router path of the "me" page; it supplies only its layout and the
 * id of the layout variable that receives MeVM.
 */
package com.evtaro.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserFragMeBinding;
import com.evtaro.user.ui.viewmodel.MeVM;

/**
 * The "me" page: the user's header, membership and the settings rows; MeVM does the work.
 */
@Route(path = RouterFragmentPath.User.PAGER_ME)
public class MeFragment extends BaseFragment<UserFragMeBinding, MeVM> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_frag_me;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the id of the viewModel variable declared in user_frag_me, the one MeVM
        // is bound to.
        return BR.viewModel;
    }
}
