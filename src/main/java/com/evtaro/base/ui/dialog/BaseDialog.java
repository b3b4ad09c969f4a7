/*
 * Plain Dialog base using a no-title theme, a caller-chosen background colour and no window
 * animation. Neither back nor outside touch can cancel it, so code must dismiss it. dismiss does
 * nothing once the owning activity is finishing.
 */
package com.evtaro.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.ColorInt;

/**
 * Dialog里套Dialog\Alert
 * 便于在dismiss时的判断
 */
public class BaseDialog extends Dialog {
    protected Activity mActivity;

    public BaseDialog(Activity act) {
        // 默认半透明黑色背景
        this(act, 0x80000000);
    }

    public BaseDialog(Activity act, @ColorInt int bgColor) {
        super(act, android.R.style.Theme_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(bgColor));
            window.setWindowAnimations(0);
        }
        this.mActivity = act;
    }

    @Override
    public void dismiss() {
        // Callers can call dismiss at any point without first checking the activity's state.
        if (!mActivity.isFinishing()) {
            super.dismiss();
        }
    }

}
