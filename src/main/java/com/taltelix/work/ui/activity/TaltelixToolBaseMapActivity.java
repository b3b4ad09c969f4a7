/*
 * Base map tool screen that reuses the colour tool's layout and binding, with ToolBaseMapVM. When
 * the view model asks for a photo, it opens the logo tool's single-picture album picker. The
 * picker's result comes back through onActivityResult to the view model.
 */
package com.taltelix.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.viewmodel.ToolBaseMapVM;

/**
 * Base map tool: no base map, a picture from the album, or a built-in picture under the code.
 */
public class TaltelixToolBaseMapActivity extends BaseActivity<WorkActToolColorBinding, ToolBaseMapVM> {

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
        // The logo tool's picker is reused, so the result arrives with
        // ToolLogoVM.REQ_CODE_PHOTO_MATISSE as its request code.
        viewModel.gotoPhotoEvent.observe(this, v -> TaltelixToolLogoActivity.choosePhoto(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered; the view model decides by the request and result
        // codes.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
