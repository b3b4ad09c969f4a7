/*
 * Shows upload progress from work_dialog_up as a percentage label and a progress bar, with a close
 * button. setProcess posts the value to a Handler created in onCreate, which writes it to both
 * views, so the dialog must have been created before setProcess is called. The close button runs
 * the stored cancel listener, then dismisses.
 */
package com.evtaro.work.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtaro.base.ui.dialog.BaseDialog;
import com.evtaro.work.R;

public class UpLoadingDialog extends BaseDialog implements View.OnClickListener {

    private DialogInterface.OnCancelListener listener;//关闭时的取消监听
    private TextView textView;
    private ProgressBar progressBar;
    private Handler mViewUpdateHandler;

    public UpLoadingDialog(Activity act) {
        super(act);
        setContentView(R.layout.work_dialog_up);
        textView = findViewById(R.id.tv_process);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Handler made without a Looper binds to the thread running onCreate, so the views are
        // updated there even when setProcess runs on another thread.
        mViewUpdateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                textView.setText(msg.what + "%");
                progressBar.setProgress(msg.what);
            }
        };
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.listener = listener;
    }

    public void setProcess(Integer s) {
        // The percentage travels as Message.what: 42 shows "42%" and sets the bar to 42.
        mViewUpdateHandler.sendMessage(mViewUpdateHandler.obtainMessage(s, ""));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
    }
}
