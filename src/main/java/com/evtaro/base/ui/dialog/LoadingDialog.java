/*
 * Builds a loading view in code on top of BaseDialog with a transparent window. A full-size frame
 * holds one centred 120dp square image on an 8dp-rounded translucent black background. The image
 * is the ic_loading drawable loaded through Glide. BaseDialog disables cancelling, so the dialog
 * stays until code dismisses it.
 */
package com.evtaro.base.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evtaro.base.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * 进度Loading
 */
public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Activity act) {
        super(act, Color.TRANSPARENT);
        FrameLayout frameLayout = new FrameLayout(act);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView ivLoading = new ImageView(act);
        // dp2px scales by screen density, so 120dp is 360px at 3x.
        final int size = ConvertUtils.dp2px(120);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size);
        frameParams.gravity = Gravity.CENTER;
        ivLoading.setLayoutParams(frameParams);
        // CENTER does not scale the image, so it shows at its own size inside the 120dp box.
        ivLoading.setScaleType(ImageView.ScaleType.CENTER);
        Glide.with(mActivity).load(ContextCompat.getDrawable(this.mActivity, R.drawable.ic_loading)).into(ivLoading);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(0x80000000);
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(8));
        ivLoading.setBackground(gradientDrawable);
        frameLayout.addView(ivLoading);
        setContentView(frameLayout);
    }
}
