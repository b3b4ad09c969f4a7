/*
 * Shows or edits plain text content for a code. The extras choose the mode. A content string opens
 * a read-only view that hides the create button, the live-code switch and the counter. An iteminfo
 * object turns on editing and preloads that item. The activity also watches its own text box to
 * keep a character count in the view model.
 */
package com.taltelix.work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TaltelixCodeTextActivity extends BaseActivity<WorkActCodeTextBinding, CodeTextVM>
        implements TextWatcher {

    /**
     * Starting goes through TaltelixCodeCreateActivity.goSpecialAct, which sets the extras that
     * initData reads.
     */
    public static void goThisAct(BaseViewModel viewModel, String text) {
        TaltelixCodeCreateActivity.goSpecialAct(viewModel, text, TaltelixCodeTextActivity.class);
    }

    /**
     * Opens the screen in edit mode with an existing item.
     */
    public static void goThisAct(BaseViewModel viewModel, ItemInfoResult infoResult) {
        TaltelixCodeCreateActivity.goSpecialAct(viewModel, infoResult, TaltelixCodeTextActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_text));

        //活码切换
        viewModel.chekHuoMaEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Mirrors the live-code flag onto the selected state of the toggle icon.
                binding.ivHuma.setSelected(b);
            }
        });

        binding.edtContent.addTextChangedListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // content is checked first, so if both keys were present the screen would open
            // read-only.
            if (extras.containsKey("content")) {
                viewModel.contentText.set(extras.getString("content"));
                // Turning off touch focus keeps the shown text from being edited.
                binding.edtContent.setFocusableInTouchMode(false);
                binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
                binding.llHuoma.setVisibility(View.INVISIBLE);
                binding.tvNumber.setVisibility(View.INVISIBLE);//隐藏字数
            }else if (extras.containsKey("iteminfo")){
                viewModel.editEnable = true;
                viewModel.loadEditItem((ItemInfoResult) extras.getSerializable("iteminfo"));
                binding.includeCodeBase.btnCreate.setText(R.string.work_code_update_content);
            }
        }

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the box's full text rather than the changed span. For "abc" the count is "3", and
        // an empty box shows a blank instead of "0".
        int length = binding.edtContent.getText().toString().length();
        if (length == 0) {
            viewModel.contentTextSize.set("");
        } else {
            viewModel.contentTextSize.set("" + length);
        }
    }
}
