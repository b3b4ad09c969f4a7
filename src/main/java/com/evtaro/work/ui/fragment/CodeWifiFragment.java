/*
 * Wi-Fi code input page that reuses the vcard layout with CodeWifiFVM and adds a row of
 * single-choice options from the work_wifi_choice array. One shared listener handles every option:
 * it clears all selections, selects the tapped one, and sets viewModel.encryptType from the
 * choice. The last row of the view model's list is treated as the password field, which is
 * enabled, or cleared and disabled, depending on the choice. The first option is applied at start
 * by calling the listener directly.
 */
package com.evtaro.work.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.router.RouterFragmentPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragmentCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeWifiFVM;
import com.evtaro.work.ui.viewmodel.EditItemVM;

import me.goldze.mvvmhabit.utils.ConvertUtils;

@Route(path = RouterFragmentPath.Work.PAGER_CODE_WIFI)
public class CodeWifiFragment extends BaseFragment<WorkFragmentCodeVcardBinding, CodeWifiFVM> {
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
        String[] labels = getResources().getStringArray(R.array.work_wifi_choice);
        // Declared final so the listener can read it. It is filled by the loop below before the
        // direct listener call at the end, so every slot is set by the time the listener runs.
        final TextView[] textViews = new TextView[labels.length];
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice kept by hand: deselect all options, then select v, so exactly one
                // option is selected.
                for (TextView textView : textViews) {
                    textView.setSelected(false);
                }
                v.setSelected(true);
                // the last choice means an open network without password
                boolean noPass = v == textViews[textViews.length - 1];
                // The last row of observableList is taken as the password field, so the list must
                // not be empty.
                EditItemVM editItemVM = viewModel.observableList.get(viewModel.observableList.size() - 1);
                editItemVM.setEnable.set(!noPass);
                // The open choice empties the password and sends "nopass"; any other choice sends
                // its label text as shown on the button.
                if (noPass) {
                    editItemVM.editText.set("");
                    editItemVM.setEnable.set(!noPass);
                    viewModel.encryptType = "nopass";
                } else {
                    editItemVM.setEnable.set(!noPass);
                    viewModel.encryptType = ((TextView) v).getText().toString();
                }
            }
        };
        Resources resources = getResources();
        // Each option gets a 50dp right margin and 5dp between its choice drawable and its text.
        int defaltMargin = ConvertUtils.dp2px(50f);
        int padding = ConvertUtils.dp2px(5f);
        for (int i = 0; i < labels.length; i++) {
            textViews[i] = new TextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = defaltMargin;
            textViews[i].setLayoutParams(params);
            textViews[i].setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.btn_choice), null, null, null);
            textViews[i].setCompoundDrawablePadding(padding);
            textViews[i].setTextColor(resources.getColor(R.color.tvColor1));
            textViews[i].setTextSize(13);
            textViews[i].setText(labels[i]);
            textViews[i].setOnClickListener(listener);
            textViews[i].setEnabled(true);
            binding.layoutChoice.addView(textViews[i]);
        }
        // Applies the first option so that one choice is selected and encryptType is set before
        // any user tap; labels must be non-empty. With a single label, the first option is also
        // the last, so the page starts without a password.
        listener.onClick(textViews[0]);
        binding.layoutChoice.setVisibility(View.VISIBLE);
    }
}
