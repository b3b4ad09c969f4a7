/*
 * Creates a Wi-Fi code or shows an existing one, using the vCard layout with added encryption
 * choices. It builds one selectable text view per entry of work_wifi_choice. Only one can be
 * selected, and the choice sets CodeWifiVM.encryptType and controls the last edit item. When the
 * launch intent carries extras, the screen is read-only and hands the content string to the view
 * model to fill in.
 */
package com.taltelix.work.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeWifiVM;
import com.evtaro.work.ui.viewmodel.EditItemVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class TaltelixCodeWifiActivity extends BaseActivity<WorkActCodeVcardBinding, CodeWifiVM> {
    /**
     * wifi二维码生成界面
     */

    public static boolean goThisAct(BaseViewModel viewModel, String content) {
        // Returns false, and starts nothing, when CodeWifiVM.isFormatContent rejects the text.
        // Otherwise TaltelixCodeCreateActivity starts this class with the content.
        if (CodeWifiVM.isFormatContent(content)) {
            TaltelixCodeCreateActivity.goSpecialAct(viewModel, content, TaltelixCodeWifiActivity.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.work_act_code_vcard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_wifi));
        // Any extras bundle counts as existing content and switches the screen into view mode.
        Bundle bundle = getIntent().getExtras();
        boolean haveContent = false;
        if (bundle != null) {
            haveContent = true;
        }

        String[] arrays = getResources().getStringArray(R.array.work_wifi_choice);
        TextView[] textViews = new TextView[arrays.length];
        boolean finalHaveContent = haveContent;
        // Works like a radio group: every choice is deselected and the tapped one is selected. The
        // last choice means no password: it clears and disables the last edit item and sets
        // encryptType to "nopass". Any other choice stores its visible label as encryptType and
        // enables that item only when no content was passed in.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TextView textView : textViews) {
                    textView.setSelected(false);
                }
                v.setSelected(true);
                boolean noPass = false;
                if (v == textViews[textViews.length - 1]) {
                    noPass = true;
                }
                // Assumes observableList is not empty; the last entry is the one this choice
                // controls.
                EditItemVM itemVM = viewModel.observableList.get(viewModel.observableList.size() - 1);
                itemVM.setEnable.set(!noPass);
                if (noPass) {
                    itemVM.editText.set("");
                    itemVM.setEnable.set(false);
                    viewModel.encryptType = "nopass";
                } else {
                    itemVM.setEnable.set(!finalHaveContent);
                    viewModel.encryptType = ((TextView) v).getText().toString();
                }
            }
        };

        Resources resources = getResources();
        // Spacing is converted from dp, so it scales with screen density: 50 dp between choices
        // and 5 dp between icon and text.
        int marginRigth = ConvertUtils.dp2px(50);
        int paddingLeft = ConvertUtils.dp2px(5);

        for (int i = 0; i < arrays.length; i++) {
            textViews[i] = new TextView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = marginRigth;
            textViews[i].setLayoutParams(lp);
            textViews[i].setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.btn_choice), null, null, null);
            textViews[i].setCompoundDrawablePadding(paddingLeft);
            textViews[i].setTextColor(resources.getColor(R.color.tvColor1));
            textViews[i].setTextSize(13);
            textViews[i].setText(arrays[i]);
            textViews[i].setOnClickListener(onClickListener);
            // In view mode the choices cannot be tapped; they only show the selection.
            textViews[i].setEnabled(!haveContent);
            binding.layoutChoice.addView(textViews[i]);
        }

        // Selecting the first choice up front sets encryptType and the edit item's state before
        // any content is applied.
        onClickListener.onClick(textViews[0]);

        binding.layoutChoice.setVisibility(View.VISIBLE);

        if (haveContent) {
            binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
            // The content, the same listener and the choice views go to the view model; the create
            // button is hidden but keeps its space.
            viewModel.setContent(bundle.getString("content"), onClickListener, textViews);
        }
        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);

    }

}
