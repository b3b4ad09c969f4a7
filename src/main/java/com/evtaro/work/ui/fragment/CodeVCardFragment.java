/*
 * Contact card code input page that binds work_fragment_code_vcard to CodeVCardFVM, with no extra
 * setup in initData. putContactsExtra copies the edit text of each view model row into an Intent,
 * using a fixed key for each position.
 */
package com.evtaro.work.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragmentCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeVCardFVM;

@Route(path = RouterFragmentPath.Work.PAGER_CODE_VCARD)
public class CodeVCardFragment extends BaseFragment<WorkFragmentCodeVcardBinding, CodeVCardFVM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.work_fragment_code_vcard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }

    private void putContactsExtra(Intent intent) {
        // Keys go by position: row 0 to "name", row 1 to "phone", and so on up to row 5 to
        // "postal". The rows must come in this order and number at most six.
        String[] extras = new String[]{"name", "phone", "company", "job_title", "email", "postal"};
        int count = viewModel.observableList.size();
        for (int i = 0; i < count; i++) {
            intent.putExtra(extras[i], viewModel.observableList.get(i).editText.get());
        }
    }
}
