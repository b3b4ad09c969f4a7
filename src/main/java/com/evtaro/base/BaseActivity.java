package com.evtaro.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.ui.dialog.LoadingDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's screens: MVVMHabit's activity (binding V, view model VM) plus the status bar set up
 * in onCreate (setStatusBar, which a screen overrides) and the app's loading dialog.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends me.goldze.mvvmhabit.base.BaseActivity<V, VM> {
    /**
     * Made on the first showDialog and kept for the activity's life.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a screen's override sees what the base onCreate set up.
        setStatusBar();
    }

    /**
     * By default the status bar is see-through, so the screen's own background shows under it.
     */
    protected void setStatusBar() {
        setStatusBar(Color.TRANSPARENT);
    }

    /**
     * Colours the status bar; on a light or see-through colour its icons turn dark.
     */
    protected void setStatusBar(int statusColor) {
        Window window = getWindow();
        // A translucent status bar would ignore the colour. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // Dark status bar icons exist only from API 23 (M); below that the icons keep their light
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Fully transparent counts as light. For example, white has luminance 1.0 and gets
            // dark icons; 0xFF333333 is about 0.03 and gets light icons.
            boolean light = Color.alpha(statusColor) == 0 || ColorUtils.calculateLuminance(statusColor) > 0.5;
            // Only the light-bar bit changes; other system UI flags are kept.
            decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Shows the loading dialog; the title is not shown.
     */
    @Override
    public void showDialog(String title) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Repeated calls show the dialog only once.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
