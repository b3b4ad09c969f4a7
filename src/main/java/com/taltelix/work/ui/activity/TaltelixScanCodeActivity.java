/*
 * Hosts the QR scanner. A CaptureHelper is built on the camera surface, viewfinder and torch views
 * and given to ScanCodeVM. Screen touches and activity results go to the view model first. When
 * the view model asks, an image picker opens with request code 1001.
 */
package com.taltelix.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActScanCodeBinding;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.CaptureHelper;

@Route(path = RouterActivityPath.Work.PAGER_SCAN)
public class TaltelixScanCodeActivity extends BaseActivity<WorkActScanCodeBinding, ScanCodeVM> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.work_act_scan_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The view model is created here instead of by the base class, so the CaptureHelper can be
     * attached before it is returned.
     */
    @Override
    public ScanCodeVM initViewModel() {
        ScanCodeVM viewModel = createViewModel(this, ScanCodeVM.class);
        viewModel.setCaptureHelper(new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.ivTorch));
        return viewModel;
    }

    /**
     * 触摸屏幕
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view model sees each touch before the default handling, and the return value is the
        // superclass's.
        viewModel.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void initViewObservable() {
        // The Boolean value is ignored; each event opens the system image picker for any image
        // type.
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent innerIntent = new Intent(Intent.ACTION_PICK);
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent, 1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model handles the picker result, including request code 1001, before
        // BaseActivity does.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The empty body replaces the base class's status bar setup.
     */
    @Override
    protected void setStatusBar() {
        //禁止沉浸式体验
    }
}
