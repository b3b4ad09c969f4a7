/*
 * Builds a URL code by reusing the text layout and view model with code type 12. It adds a row of
 * shortcut chips for common URL pieces, and each chip types its label into the box at the cursor.
 * The live-code switch is hidden on this screen.
 */
package com.taltelix.work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class TaltelixCodeUrlActivity extends BaseActivity<WorkActCodeTextBinding, CodeTextVM> {

    /**
     * Labels for the shortcut chips, added in this order.
     */
    private static final String[] ASSIST_VALUES = new String[]{
            "http://", "https://", "www", ".com", ".cn"};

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
        viewModel.toolBarVM.titleText.set(getString(R.string.work_url));
        viewModel.setCodeType(12);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int startIndex = binding.edtContent.getSelectionStart();
                Editable editText = binding.edtContent.getEditableText();
                // A negative selection or a cursor at the end appends the label; otherwise the
                // label is inserted at the cursor. With "abc" and the cursor after a, .com gives
                // "a.combc"; with the cursor at the end it gives "abc.com".
                if (startIndex < 0 || startIndex >= editText.length()) {
                    editText.append(((TextView) v).getText());
                } else {
                    editText.insert(startIndex, ((TextView) v).getText());
                }
            }
        };
        for (String s : ASSIST_VALUES) {
            TextView view = new TextView(this);
            // Each chip is 58 by 26 dp, with a 9 dp gap to its right.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ConvertUtils.dp2px(58), ConvertUtils.dp2px(26));
            param.rightMargin = ConvertUtils.dp2px(9);
            view.setLayoutParams(param);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.btn_white);
            view.setTextColor(getResources().getColor(R.color.tvColor2));
            view.setTextSize(13);
            view.setText(s);
            view.setOnClickListener(clickListener);

            binding.layoutAssist.addView(view);
        }
        binding.layoutAssist.setVisibility(View.VISIBLE);

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);

        //不显示活码选项
        binding.llHuoma.setVisibility(View.GONE);
    }
}
