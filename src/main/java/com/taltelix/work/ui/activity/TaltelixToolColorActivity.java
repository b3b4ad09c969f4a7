/*
 * Colour tool screen on the shared tool layout. Each colour request from ToolColorVM opens the
 * colour dialog at the current colour. The pick is written into the code's background or
 * foreground colour, and the QR code is generated again.
 */
package com.taltelix.work.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

/**
 * Colour tool: background and foreground colour of the code, picked in the colour dialog.
 */
public class TaltelixToolColorActivity extends BaseActivity<WorkActToolColorBinding, ToolColorVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_color;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // {0, colour} edits the background, {1, colour} the foreground.
        viewModel.selectColorDlgEvent.observe(this, which -> {
            // which[1] is the colour the dialog shows as selected when it opens.
            SelectColorDialog dialog = SelectColorDialog.newInstance(which[1]);
            dialog.setOnItemListener(color -> {
                // Any value other than 0 in which[0] edits the foreground.
                if (which[0] == 0) {
                    viewModel.codeInfo.bgColor = color;
                } else {
                    viewModel.codeInfo.foreColor = color;
                }
                // The colour fields are plain fields written directly, so this call is what
                // redraws the code with the new colour.
                viewModel.createQRCode();
            });
            // Each request creates a new dialog, shown under the dialog's class name as its tag.
            dialog.show(getSupportFragmentManager(), SelectColorDialog.class.getSimpleName());
        });
    }
}
