/*
 * A dialog fragment that shows the guide layout and closes itself when its OK button is tapped;
 * newInstance gives it an empty argument bundle.
 */
package com.evtaro.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtaro.base.ui.dialog.BaseDialogFragment;
import com.evtaro.main.R;

/**
 * Shown once after the privacy terms are accepted: how the main screen is used.
 */
public class GuideDialog extends BaseDialogFragment {

    public static GuideDialog newInstance() {
        GuideDialog dlg = new GuideDialog();
        dlg.setArguments(new Bundle());
        return dlg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_dialog_guide, container);
        // main_guide_ok is looked up with no null check, so the layout must contain that id or
        // this line throws.
        view.findViewById(R.id.main_guide_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
