/*
 * Shows a bottom-anchored list of text buttons, built in code from an array of string resources,
 * and reports which one was tapped. The constructor creates one 55dp row per resource, with
 * dividers between rows. The shared onClick looks up the tapped view in mBtns to turn it into a
 * position for ItemClickListener. Any tap, on a button or on the full-screen frame around the
 * list, dismisses the dialog. The public arrays are ready-made label sets for callers, and the
 * two-argument constructor uses the save/share set.
 */
package com.evtaro.work.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaro.base.ui.dialog.BaseDialog;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class SaveShareDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Every preset label set has three entries ending with cancel, so a caller receives 1, 2 or 3,
     * and 3 is always the cancel row.
     */
    public static final int[] SaveVCardTexts = {R.string.work_new_contract, R.string.work_exits_contract, R.string.cancel};
    public static final int[] RecordTexts = {R.string.work_code_copy_content, R.string.work_code_beautify, R.string.cancel};
    public static final int[] CreateTexts = {R.string.work_code_lookupq_content, R.string.work_code_copy_content, R.string.cancel};
    private static final int[] BtnTexts = {R.string.work_save_album, R.string.work_share, R.string.cancel};
    public static final int[] SELECT_VOICE = {R.string.work_add_voice, R.string.work_add_voice_new, R.string.cancel};

    private ItemClickListener mListener;
    /**
     * Buttons are kept in the same order as the resource array, because onClick turns the array
     * index into the reported position.
     */
    private TextView[] mBtns;

    public SaveShareDialog(Activity act, ItemClickListener listener) {
        this(act, BtnTexts, listener);
    }

    public SaveShareDialog(Activity act, int[] btnTextResIds, ItemClickListener listener) {
        super(act);
        setCancelable(true);
        mListener = listener;

        // This frame fills the whole window (see setContentView below), so a tap anywhere outside
        // the list lands on it.
        FrameLayout layout = new FrameLayout(act);

        LinearLayout linearLayout = new LinearLayout(act);
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.BOTTOM;
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundResource(R.drawable.work_dlg_save_share);
        mBtns = new TextView[btnTextResIds.length];
        for (int i = 0; i < btnTextResIds.length; i++) {
            mBtns[i] = new TextView(act);
            mBtns[i].setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(55)));
            mBtns[i].setGravity(Gravity.CENTER);
            mBtns[i].setTextColor(act.getResources().getColor(R.color.tvColor1));
            mBtns[i].setTextSize(17);
            mBtns[i].setText(btnTextResIds[i]);
            mBtns[i].setOnClickListener(this);
            linearLayout.addView(mBtns[i]);

            // Dividers go only between rows, so n buttons get n - 1 dividers and none follows the
            // last button.
            if (i < btnTextResIds.length - 1) {
                // the divider before the last button is thicker
                View view = new View(act);
                // With three labels, i = 0 adds a 1dp line, i = 1 (length - 2) adds the 8dp gap,
                // and i = 2 adds nothing.
                int lineH = ConvertUtils.dp2px(i == btnTextResIds.length - 2 ? 8 : 1);
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineH));
                view.setBackgroundColor(act.getResources().getColor(R.color.lineColor));
                linearLayout.addView(view);
            }
        }
        layout.addView(linearLayout);

        // Buttons have their own click listener, so only taps on the empty area around the list
        // reach this dismiss.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        // Matches by view identity; a view that is not in mBtns reaches no listener but still
        // dismisses the dialog below.
        for (int i = 0; i < mBtns.length; i++) {
            if (v == mBtns[i]) {
                // positions reported to the listener start at 1
                mListener.itemClick(i + 1);
                break;
            }
        }
        // Runs after the listener call, so the caller acts on the choice before the dialog closes.
        dismiss();
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }
}
