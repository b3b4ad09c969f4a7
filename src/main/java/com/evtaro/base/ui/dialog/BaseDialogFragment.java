/*
 * Base for the dialog fragments: once the activity exists, it removes the title, makes the window
 * background transparent and stretches the window full screen, so each subclass layout draws its
 * own backdrop.
 */
package com.evtaro.base.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Dialog 全屏透明背景
 */
public class BaseDialogFragment extends RxDialogFragment {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature has to run before super, which sets the dialog's content; requesting
        // after that throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
