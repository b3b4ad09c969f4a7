/*
 * Shows a two-button text dialog with an optional close icon, drawn full-screen on a transparent
 * window by BaseDialogFragment. Callers set the content, button labels, close visibility and
 * listener through the setters before showing it, because onCreateView reads those fields when it
 * builds the view. A click dismisses the dialog, then reports positive or negative to the
 * DialogClickListener if one is set.
 */
package com.evtaro.base.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtaro.base.R;

/**
 * Dialog 左按钮 右按钮
 */
public class AlertTextDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Instances come from here, with an empty argument bundle; the public constructor is for the
     * system, which recreates a shown dialog.
     */
    public static AlertTextDialog newInstance() {
        AlertTextDialog alertTextDialog = new AlertTextDialog();
        Bundle args = new Bundle();
        alertTextDialog.setArguments(args);
        return alertTextDialog;
    }

    public AlertTextDialog() {
    }

    private DialogClickListener mClickListener;
    private String mContentText;
    private int mPositiveTextResId;
    private int mNegativeTextResId;
    private boolean showClose;

    public void setContentText(String contentText) {
        this.mContentText = contentText;
    }

    public void setPositiveText(int positiveTextResId) {
        this.mPositiveTextResId = positiveTextResId;
    }

    public void setNegativeText(int negativeTextResId) {
        this.mNegativeTextResId = negativeTextResId;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Outside touches are ignored, but cancelable is left unchanged, so the back key can still
        // close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        final View root = inflater.inflate(R.layout.dialog_text, container);
        TextView tvContent = root.findViewById(R.id.tv_content);
        // If setContentText was never called, the null text shows as empty.
        tvContent.setText(mContentText);
        TextView btnPositive = root.findViewById(R.id.btn_positive);
        // Without a positive text, as in a dialog the system recreated, the layout's own label stays.
        if (mPositiveTextResId != 0)
            btnPositive.setText(mPositiveTextResId);
        btnPositive.setOnClickListener(this);
        TextView btnNegative = root.findViewById(R.id.btn_negative);
        if (mNegativeTextResId != 0)
            btnNegative.setText(mNegativeTextResId);
        btnNegative.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when it
        // is hidden.
        root.findViewById(R.id.iv_close).setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
        // The close icon's id matches neither branch in onClick, so tapping it only dismisses and
        // no callback runs.
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        return root;
    }

    public void setOnClickListener(DialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the id check, so every click, including the close icon,
        // closes it.
        dismiss();
        int i = v.getId();
        if (i == R.id.btn_positive) {
            if (mClickListener != null) mClickListener.onPositive();
        } else if (i == R.id.btn_negative) {
            if (mClickListener != null) mClickListener.onNegative();
        }
    }
}
