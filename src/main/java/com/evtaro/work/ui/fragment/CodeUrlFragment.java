/*
 * URL code input page that reuses the text layout and CodeTextFVM, sets code type 12 on the view
 * model, and adds a row of shortcut buttons for common URL parts. Tapping a shortcut inserts its
 * text into edtContent at the cursor, or appends it when the cursor is not inside the text. The
 * assist row of the shared layout is shown and its llHuoma section is hidden.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragmentCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextFVM;

import me.goldze.mvvmhabit.utils.ConvertUtils;

@Route(path = RouterFragmentPath.Work.PAGER_CODE_URL)
public class CodeUrlFragment extends BaseFragment<WorkFragmentCodeTextBinding, CodeTextFVM> {
    /**
     * Each value becomes one button, and the tapped button's own text is what gets inserted.
     */
    private static final String[] ASSIST_VALUES = {"http://", "https://", "www", ".com", ".cn"};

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
        viewModel.setCodeType(12);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cursor inside the text inserts there: with "example" and the cursor at 0,
                // tapping "www" gives "wwwexample". A cursor at the end (7), a selection start of
                // -1, or empty text all fail the check and append instead, which for the end case
                // gives the same result as inserting.
                int selected = binding.edtContent.getSelectionStart();
                Editable editable = binding.edtContent.getEditableText();
                if (selected >= 0 && selected < editable.length()) {
                    editable.insert(selected, ((TextView) v).getText());
                } else {
                    editable.append(((TextView) v).getText());
                }
            }
        };
        // One 58x26dp button per value with a 9dp right margin, added to layoutAssist in array
        // order.
        for (String value : ASSIST_VALUES) {
            TextView tvAssist = new TextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(58), ConvertUtils.dp2px(26));
            params.rightMargin = ConvertUtils.dp2px(9f);
            tvAssist.setLayoutParams(params);
            tvAssist.setGravity(Gravity.CENTER);
            tvAssist.setBackgroundResource(R.drawable.btn_white);
            tvAssist.setTextColor(getResources().getColor(R.color.tvColor2));
            tvAssist.setTextSize(13);
            tvAssist.setText(value);
            tvAssist.setOnClickListener(listener);
            binding.layoutAssist.addView(tvAssist);
        }

        binding.layoutAssist.setVisibility(View.VISIBLE);
        binding.llHuoma.setVisibility(View.GONE);
    }
}
