/*
 * Logo tool screen on the shared tool layout, with ToolLogoVM. Its choosePhoto launcher is shared
 * with the base map tool: it opens Matisse for one PNG or JPEG picture. The result returns to the
 * calling activity's onActivityResult, which here hands it to the view model.
 */
package com.taltelix.work.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.utils.Glide4Engine;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.viewmodel.ToolLogoVM;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Logo tool: no logo, a picture from the album, or a built-in logo in the middle of the code.
 */
public class TaltelixToolLogoActivity extends BaseActivity<WorkActToolColorBinding, ToolLogoVM> {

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
        viewModel.gotoPhotoEvent.observe(this, v -> choosePhoto(this));
    }

    /**
     * Package-private and static so that the base map tool opens the identical picker; whichever
     * activity calls it receives the result.
     */
    static void choosePhoto(BaseActivity<?, ?> activity) {
        // Limited to PNG and JPEG, one picture, portrait only, with capture(false) so that every
        // pick is an existing picture rather than a camera shot. REQ_CODE_PHOTO_MATISSE is the
        // request code the result carries back.
        Matisse.from(activity)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Dracula)
                .forResult(ToolLogoVM.REQ_CODE_PHOTO_MATISSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the view model picks out the picker's request code.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
