/*
 * Shows the file list for one code entry, lets the user pick a file and tracks its upload.
 * initData sets the title and code type, and loads the entry only when a nonzero qid came in the
 * extras. After that, the view model drives the screen through observed events: a picker request,
 * list changes, upload progress and an over-limit message. Picker results go back to the view
 * model, and an empty dialog title swaps the busy indicator for a cancelable upload dialog whose
 * cancel is passed back as a flag.
 */
package com.taltelix.work.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.utils.Constants;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeFilesBinding;
import com.evtaro.work.ui.dialog.UpLoadingDialog;
import com.evtaro.work.ui.viewmodel.CodeFilesVM;
import com.evtaro.work.ui.viewmodel.FilesAdapter;
import com.evtaro.work.utils.MediaUtil;
import com.taltelix.base.ui.web.TaltelixWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Screen that lists the files attached to one code entry and shows upload progress. It uses code
 * type 5 and request code REQ_CODE_FILE for the file picker.
 */
@Route(path = RouterActivityPath.Work.PAGER_CREATE_FILE)
public class TaltelixCodeFileActivity extends BaseActivity<WorkActCodeFilesBinding, CodeFilesVM>
        implements DialogInterface.OnCancelListener {

    public static final String EXTRA_QID = "qid";

    /**
     * Starts this screen through the given view model. A qid of 0 reaches initData as the default
     * value, so no entry is loaded.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(TaltelixCodeFileActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_files;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getString(R.string.work_file));
        viewModel.setCodeType(5);

        // 0 is both the default for a missing extra and the value that skips loading, so an absent
        // qid and a zero qid behave the same.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid!=0){
            viewModel.initData(qid);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The result comes back through onActivityResult with request code REQ_CODE_FILE,
                // which the view model then handles.
                MediaUtil.newFile(TaltelixCodeFileActivity.this,
                        CodeFilesVM.REQ_CODE_FILE);
            }
        });

        // The adapter is set before the listChangeEvent observer is registered, so each change
        // event finds an adapter to refresh.
        binding.recyclerView.setAdapter(new FilesAdapter());

        //item数据变化事件
        viewModel.listChangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                // Redraws the whole list; the value of the change flag is not read.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
        viewModel.processString.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // Progress reaches the upload dialog only after showDialog has created it with an
                // empty title; values sent before that are dropped.
                if (upDialog != null) {
                    upDialog.setProcess(s);
                }
            }
        });
        viewModel.maxFileEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showFileUploadMaxDialog(s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees the result before the base class, so it handles the REQ_CODE_FILE
        // picker result first.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created lazily by showDialog on the first empty title and then reused, so the cancel
     * listener is attached once.
     */
    private UpLoadingDialog upDialog;

    @Override
    public void showDialog(String title) {
        // TextUtils.isEmpty treats null and "" alike, so either one selects the upload dialog; any
        // other title goes to the base dialog.
        if (TextUtils.isEmpty(title)) {
            if (upDialog == null) {
                upDialog = new UpLoadingDialog(this);
                upDialog.setOnCancelListener(this);
            }
            upDialog.show();
        } else {
            super.showDialog(title);
        }
    }

    @Override
    public void dismissDialog() {
        // Closes the base dialog and also the upload dialog if it is showing, so callers need not
        // know which of the two is open.
        super.dismissDialog();
        if (upDialog != null && upDialog.isShowing()) {
            upDialog.dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only raises a flag on the view model; the dialog itself does nothing more on cancel.
        viewModel.setOnCancel(true);
    }


    /**
     * 显示文件上传超出限制
     */
    public void showFileUploadMaxDialog(String maxTip) {
        // A new dialog is built on each call, so repeated over-limit events each show their own
        // dialog.
        final AlertTextDialog alertTextDialog = AlertTextDialog.newInstance();
        alertTextDialog.setContentText(maxTip);
        alertTextDialog.setPositiveText(R.string.work_concat_me);
        alertTextDialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                // The positive button opens the support page from Constants.getKF in a web screen
                // titled with the concat_me string.
                TaltelixWebActivity.goThisAct(TaltelixCodeFileActivity.this,
                        getString(R.string.concat_me), Constants.getKF());
            }

            @Override
            public void onNegative() {

            }
        });
        alertTextDialog.show(getSupportFragmentManager(), alertTextDialog.getClass().getSimpleName());
    }
}
