package com.evtaro.base.ui.dialog;

/**
 * Dialog button 监听
 */
public interface DialogClickListener {
    /**
     * 肯定按钮点击
     */
    void onPositive();

    /**
     * 否定按钮点击
     */
    void onNegative();
}
