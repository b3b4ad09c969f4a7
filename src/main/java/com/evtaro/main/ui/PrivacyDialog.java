/*
 * Shows a consent dialog whose text holds two tappable links: one opens the user-service agreement
 * and one opens the privacy policy, both in TaltelixWebViewActivity. The text is built from two
 * formatted strings with spans, joined, and made clickable with LinkMovementMethod. The two
 * buttons report to an optional DialogClickListener. Agree also dismisses the dialog, while
 * browse-only leaves it open.
 */
package com.evtaro.main.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtaro.base.ui.dialog.BaseDialogFragment;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.utils.Constants;
import com.evtaro.main.R;
import com.taltelix.base.ui.web.TaltelixWebViewActivity;

public class PrivacyDialog extends BaseDialogFragment implements View.OnClickListener {

    public static PrivacyDialog newInstance() {
        PrivacyDialog dlg = new PrivacyDialog();
        dlg.setArguments(new Bundle());
        return dlg;
    }

    /**
     * Optional. It may be null, and each button checks it before calling.
     */
    private DialogClickListener mClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taps outside the dialog do not close it, so a choice has to be made through the buttons.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.main_dialog_privacy, container);
        TextView btnAgree = view.findViewById(R.id.btn_agree);
        TextView btnBrowseOnly = view.findViewById(R.id.btn_browse_only);
        TextView textPrivacyTitle = view.findViewById(R.id.text_privacy_title);
        String appName = getString(R.string.app_name);
        // The format gets the app name three times. The first span depends on the result's length,
        // so the string resource must end with the link text.
        String contentF = String.format(getString(R.string.main_privacy_content), appName, appName, appName);
        int length = contentF.length();
        SpannableString spannableStringF = new SpannableString(contentF);
        // Links the last 6 characters. For example, a 40-character contentF gives the span 34 to
        // 40. A string shorter than 6 makes setSpan throw IndexOutOfBoundsException.
        spannableStringF.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                TaltelixWebViewActivity.goThisAct(getActivity(), "", Constants.getURL_USER_SERVICE());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Opaque ARGB color for link text, without the default underline.
                ds.setColor(0xff4c92fd);
                ds.setUnderlineText(false);
            }
        }, length - 6, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String contentE = String.format(getString(R.string.main_privacy_content2), appName);
        SpannableString spannableStringF2 = new SpannableString(contentE);
        // Links characters 1 to 6 of contentE (end index 7 is exclusive). contentE must be at
        // least 7 characters long.
        spannableStringF2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                TaltelixWebViewActivity.goThisAct(getActivity(), "", Constants.getURL_PRIVACY());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff4c92fd);
                ds.setUnderlineText(false);
            }
        }, 1, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The builder keeps both spans when contentE is appended. The second link moves by
        // contentF's length, so with 40 characters it covers 41 to 46.
        SpannableStringBuilder spannable = new SpannableStringBuilder(spannableStringF);
        spannable.append(spannableStringF2);

        textPrivacyTitle.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        textPrivacyTitle.setMovementMethod(LinkMovementMethod.getInstance());

        btnAgree.setOnClickListener(this);
        btnBrowseOnly.setOnClickListener(this);

        return view;
    }

    /**
     * May be called with null. The buttons then only act locally, with Agree still dismissing.
     */
    public void setClickListener(DialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_agree) {
            if (mClickListener != null) {
                // onPositive runs before dismiss, so the listener sees the dialog still showing.
                mClickListener.onPositive();
            }
            dismiss();
        } else if (id == R.id.btn_browse_only) {
            if (mClickListener != null) {
                // Only the listener is told. Unlike Agree, this button does not dismiss the dialog
                // here.
                mClickListener.onNegative();
            }
        }
    }
}
