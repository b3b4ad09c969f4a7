/*
 * Text code input page that binds work_fragment_code_text to CodeTextFVM. It mirrors the view
 * model's chekHuoMaEvent into the selected state of ivHuma and keeps contentTextSize updated with
 * the current length of edtContent after each edit.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragmentCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextFVM;

@Route(path = RouterFragmentPath.Work.PAGER_CODE_TEXT)
public class CodeTextFragment extends BaseFragment<WorkFragmentCodeTextBinding, CodeTextFVM> implements TextWatcher {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.work_fragment_code_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Each emitted value sets ivHuma selected or unselected, so the icon follows the view
        // model's flag.
        viewModel.chekHuoMaEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.ivHuma.setSelected(aBoolean);
            }
        });
        // The fragment is its own TextWatcher, and only afterTextChanged does any work.
        binding.edtContent.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts characters of the whole text. Empty text gives "" so the counter shows nothing
        // instead of "0", and "abc" gives "3".
        int len = binding.edtContent.getText().toString().length();
        if (len == 0) {
            viewModel.contentTextSize.set("");
        } else {
            viewModel.contentTextSize.set(len + "");
        }
    }
}
