/*
 * Lets the user edit a name, prefilled from the "name" argument, and reports the result through
 * its own listener, whose positive callback carries the text. On confirm, the trimmed input goes
 * to the listener, or a tip toast appears if it is blank. Every click dismisses the dialog before
 * either path runs.
 */
package com.evtaro.base.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evtaro.base.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Dialog 重命名
 */
public class ReNameDialog extends BaseDialogFragment implements View.OnClickListener {
    public static ReNameDialog newInstance(String name) {
        ReNameDialog reNameDialog = new ReNameDialog();
        Bundle args = new Bundle();
        // An empty name leaves the key absent, so getString returns null and the field starts
        // empty.
        if (!TextUtils.isEmpty(name))
            args.putString("name", name);
        reNameDialog.setArguments(args);
        return reNameDialog;
    }

    public ReNameDialog() {
    }

    private DialogClickListener mClickListener;
    private EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        final View root = inflater.inflate(R.layout.dialog_rename, container);
        editText = root.findViewById(R.id.ed_input);
        String name = getArguments().getString("name");
        editText.setText(name);
        root.findViewById(R.id.btn_positive).setOnClickListener(this);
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
        if (i == R.id.btn_positive) {
            // With no listener set, confirm only dismisses and no toast appears, even for blank
            // input.
            if (mClickListener != null) {
                // Trimming comes first, so "  " counts as blank and " ab " is passed on as "ab".
                if (!TextUtils.isEmpty(editText.getText().toString().trim()))
                    mClickListener.onPositive(editText.getText().toString().trim());
                else
                    ToastUtils.showShort(R.string.tip_create_rename);
            }
        } else if (i == R.id.btn_negative) {
            if (mClickListener != null) mClickListener.onNegative();
        }
    }

    /**
     * Unlike the package-level DialogClickListener, onPositive here receives the entered name.
     */
    public interface DialogClickListener {
        /**
         * 肯定按钮点击
         */
        void onPositive(String name);

        /**
         * 否定按钮点击
         */
        void onNegative();
    }
}
