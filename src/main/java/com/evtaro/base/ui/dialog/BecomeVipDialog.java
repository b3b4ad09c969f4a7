/*
 * Asks the user to become VIP, naming something passed to newInstance and kept in the argument
 * bundle under "name". The title is a format string resource filled with that name, and the
 * confirm label is a string resource. Both have defaults and can be replaced through the setters
 * before showing. A click dismisses the dialog, then forwards positive or negative to the
 * DialogClickListener if one is set.
 */
package com.evtaro.base.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.evtaro.base.R;

/**
 * Dialog 左按钮 右按钮
 */
public class BecomeVipDialog extends BaseDialogFragment implements View.OnClickListener {
    public static BecomeVipDialog newInstance(String name) {
        BecomeVipDialog becomeVipDialog = new BecomeVipDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        becomeVipDialog.setArguments(args);
        return becomeVipDialog;
    }

    public BecomeVipDialog() {
    }

    private DialogClickListener mClickListener;
    /**
     * These defaults apply whenever a setter is not called, including after the system recreates
     * the fragment, because the fields are not stored in the arguments.
     */
    @StringRes
    private int mTitleFormatResId = R.string.become_vip_dialog_content;
    @StringRes
    private int mPositiveTextResId = R.string.become_vip_dialog_confirm;

    public void setTitleFormat(@StringRes int formatResId) {
        this.mTitleFormatResId = formatResId;
    }

    public void setPositiveText(@StringRes int positiveTextResId) {
        this.mPositiveTextResId = positiveTextResId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        final View root = inflater.inflate(R.layout.dialog_become_vip, container);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        // This relies on the bundle set in newInstance; built with only the public constructor,
        // the arguments would be null.
        String title = getArguments().getString("name");
        // The format's placeholder takes the name: a format "Open VIP to use %s" with "Scan" gives
        // "Open VIP to use Scan", and a null name prints "null".
        tvTitle.setText(String.format(getString(mTitleFormatResId), title));
        TextView btnPositive = root.findViewById(R.id.btn_positive);
        btnPositive.setText(mPositiveTextResId);
        btnPositive.setOnClickListener(this);
        root.findViewById(R.id.btn_negative).setOnClickListener(this);
        return root;
    }

    public void setOnClickListener(DialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int i = v.getId();
        // The ids are checked after dismiss, so the listener always runs on a dialog that is
        // already closing.
        if (i == R.id.btn_positive) {
            if (mClickListener != null) mClickListener.onPositive();
        } else if (i == R.id.btn_negative) {
            if (mClickListener != null) mClickListener.onNegative();
        }
    }
}
