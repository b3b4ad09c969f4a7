/*
 * Text tool screen with ToolTextVM. Each colour request opens the colour dialog at the current
 * text colour and stores the pick in the view model's observable textColor.
 */
package com.taltelix.work.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolTextBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;
import com.evtaro.work.ui.viewmodel.ToolTextVM;

/**
 * Text tool: a line of text under the code and its colour.
 */
public class TaltelixToolTextActivity extends BaseActivity<WorkActToolTextBinding, ToolTextVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.selectColorDlgEvent.observe(this, current -> {
            SelectColorDialog dialog = SelectColorDialog.newInstance(current);
            // Setting the observable field notifies whatever observes textColor; unlike the colour
            // tool, this screen does not redraw the code itself.
            dialog.setOnItemListener(color -> viewModel.textColor.set(color));
            // Each request creates and shows a new dialog, tagged with the dialog's class name.
            dialog.show(getSupportFragmentManager(), SelectColorDialog.class.getSimpleName());
        });
    }
}
