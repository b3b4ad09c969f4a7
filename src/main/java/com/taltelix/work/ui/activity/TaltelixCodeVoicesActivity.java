/*
 * Shows the voice list screen for one code, where the user adds audio by recording it or by
 * choosing an existing file. It works like the video list screen: the launch intent's qid triggers
 * loading, and overridable hooks supply the title, button text and code type. CodeVoicesVM events
 * start selection, open a file for playback, update upload progress or show a file-limit dialog.
 * Both selection paths return their result under request code 1002, and onActivityResult passes it
 * on to the view model.
 */
package com.taltelix.work.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.evtaro.work.databinding.WorkActCodeVoicesBinding;
import com.evtaro.work.ui.dialog.UpLoadingDialog;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;
import com.evtaro.work.utils.MediaUtil;
import com.taltelix.base.ui.web.TaltelixWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = RouterActivityPath.Work.PAGER_CREATE_VOICE)
public class TaltelixCodeVoicesActivity extends BaseActivity<WorkActCodeVoicesBinding, CodeVoicesVM>
        implements DialogInterface.OnCancelListener {

    /**
     * Intent extra key for the id to load; a missing value reads as 0 and nothing is loaded.
     */
    public final static String EXTRA_QID = "qid";
    /**
     * Declared extra key; initData here never reads it, so no preloaded list is added.
     */
    public final static String DATAS = "datas";
    private UpLoadingDialog upDialog;

    /**
     * Puts only qid into the bundle and starts the screen through the view model.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(TaltelixCodeVoicesActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.work_act_code_voices;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The code type is set before initData(qid), so loading runs with it already in place.
     */
    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTiltle());
        viewModel.setCodeType(getCodeType());

        // A qid of 0, or no extra at all, leaves the list empty.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }

    protected String getToolsBarTitle() {
        return getString(R.string.work_voice2);
    }

    protected String getAddButtonTiltle() {
        return getString(R.string.work_add_voice);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                goSelectItem(integer);
            }
        });

        // Playback of a chosen entry goes through MediaUtil.openVoice with the Uri from the view
        // model.
        viewModel.openFileEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                MediaUtil.openVoice(TaltelixCodeVoicesActivity.this, uri);
            }
        });

        // Progress updates are ignored until showDialog has created upDialog.
        viewModel.processString.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (upDialog != null) {
                    upDialog.setProcess(integer);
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

    /**
     * Both branches use request code 1002, so the view model receives a new recording and a picked
     * file under the same code. Value 1 starts TaltelixCodeVoiceActivity, which returns the saved
     * Uri as the result Intent's data.
     */
    protected void goSelectItem(int integer) {
        // 1: record a new voice, otherwise pick an existing audio file
        if (integer == 1) {
            startActivityForResult(new Intent(TaltelixCodeVoicesActivity.this, TaltelixCodeVoiceActivity.class), 1002);
        } else {
            MediaUtil.newVoice(TaltelixCodeVoicesActivity.this, 1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model handles the result before BaseActivity does, including the 1002 results
        // from goSelectItem.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null or empty title selects the upload progress dialog. It is built once with this
     * activity as its cancel listener, and later calls show the same instance again.
     */
    @Override
    public void showDialog(String title) {
        if (!TextUtils.isEmpty(title)) {
            super.showDialog(title);
        } else {
            if (upDialog == null) {
                upDialog = new UpLoadingDialog(this);
                upDialog.setOnCancelListener(this);
            }
            upDialog.show();
        }
    }

    /**
     * Closes whichever dialog is open, because the base dialog and the upload dialog are separate.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (upDialog != null && upDialog.isShowing()) {
            upDialog.dismiss();
        }
    }

    /**
     * Cancelling the upload dialog only sets a flag in the view model.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        viewModel.setOnCancel(true);
    }

    /**
     * Each call builds a new dialog with the given message and a contact button; the negative
     * action does nothing.
     */
    public void showFileUploadMaxDialog(String s) {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(s);
        dialog.setPositiveText(R.string.work_concat_me);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                // Opens a web page titled with concat_me at the address from Constants.getKF().
                TaltelixWebActivity.goThisAct(TaltelixCodeVoicesActivity.this,
                        getString(R.string.concat_me),
                        Constants.getKF());
            }

            @Override
            public void onNegative() {

            }
        });

        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Passed to viewModel.setCodeType in initData; this screen uses 2 where the video screen uses
     * 3.
     */
    protected int getCodeType() {
        return 2;
    }
}
