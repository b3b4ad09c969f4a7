/*
 * Shows the video list screen for one code and lets the user add MP4 files from the gallery. It
 * reads its setup from the launch intent (an optional preloaded list and a qid) and sets a title,
 * button text and code type that subclasses can replace. Events from CodeVideosVM open the picker,
 * play a video, update upload progress or show a file-limit dialog. Picker results go to the view
 * model first, and an empty-title showDialog call means the upload progress dialog, whose cancel
 * is reported back to the view model.
 */
package com.taltelix.work.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.evtaro.work.databinding.WorkActCodeVideosBinding;
import com.evtaro.work.ui.dialog.UpLoadingDialog;
import com.evtaro.work.ui.viewmodel.CodeVideosVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = RouterActivityPath.Work.PAGER_CREATE_VIDEO)
public class TaltelixCodeVideosActivity extends BaseActivity<WorkActCodeVideosBinding, CodeVideosVM>
        implements DialogInterface.OnCancelListener {

    /**
     * Intent extra key for the id to load; goThisAct stores it as an int.
     */
    public final static String EXTRA_QID = "qid";
    /**
     * Intent extra key for a parcelable list added to the view model when the screen opens.
     */
    public final static String DATAS = "datas";
    private UpLoadingDialog upDialog;

    /**
     * Launches this screen through the view model with only the qid extra, so DATAS is absent on
     * this path.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(TaltelixCodeVideosActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.work_act_code_videos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Title, button text and code type are set before any data is loaded, so initData(qid) runs
     * with the code type already in place.
     */
    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTiltle());
        viewModel.setCodeType(getCodeType());
        // Raw list with no element type; when the extra is missing, getParcelableArrayListExtra
        // returns null and that null is passed to addItem.
        ArrayList datas = getIntent().getParcelableArrayListExtra(DATAS);
        viewModel.addItem(datas);

        // A missing extra reads as 0 and skips loading, so goThisAct(vm, 42) loads id 42 while a
        // start without a qid keeps the screen empty apart from DATAS.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }

    /**
     * Subclasses can override this and the two hooks below to reuse the screen with other text and
     * another code type.
     */
    protected String getToolsBarTitle() {
        return getString(R.string.work_video);
    }

    protected String getAddButtonTiltle() {
        return getString(R.string.work_add_video);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                goSelectItem(integer);
            }
        });

        // The view model supplies the Uri and MediaUtil opens it for playback.
        viewModel.gotoPlayent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                MediaUtil.openVideo(TaltelixCodeVideosActivity.this, uri);
            }
        });

        // Progress is applied only after showDialog has created upDialog once; values that arrive
        // before then are dropped.
        viewModel.processString.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (upDialog != null) {
                    upDialog.setProcess(integer);
                }
            }
        });

        // The message string comes from the view model; the dialog adds a contact button.
        viewModel.maxFileEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showFileUploadMaxDialog(s);
            }
        });
    }

    /**
     * Opens the gallery limited to MP4, up to 9 items, no camera capture; results come back under
     * request code REQ_CODE_VIDEO.
     */
    protected void goSelectItem(int integer) {
        //进入相册,视频相册

        Matisse.from(TaltelixCodeVideosActivity.this)
                .choose(MimeType.of(MimeType.MP4))
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(9)
                .capture(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Dracula)
                .forResult(CodeVideosVM.REQ_CODE_VIDEO);
    }

    /**
     * Both this class and BaseActivity see every result, including request codes the view model
     * does not use.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees the result before the base class, so it handles REQ_CODE_VIDEO
        // itself.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An empty or null title selects the upload dialog instead of the base dialog. The upload
     * dialog is created on first use and then reused, so the cancel listener is registered once.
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
     * Closes both dialog kinds, because the caller cannot tell which one showDialog opened.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (upDialog != null && upDialog.isShowing()) {
            upDialog.dismiss();
        }
    }

    /**
     * Cancelling the upload dialog sets a flag in the view model; this screen takes no other
     * action.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        viewModel.setOnCancel(true);
    }

    /**
     * Builds a new dialog on each call, with the supplied text and only a positive action.
     */
    public void showFileUploadMaxDialog(String s) {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(s);
        dialog.setPositiveText(R.string.work_concat_me);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                // Opens a web page titled with concat_me at the address from Constants.getKF().
                TaltelixWebActivity.goThisAct(TaltelixCodeVideosActivity.this,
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
     * Value passed to viewModel.setCodeType in initData; subclasses can return another value.
     */
    protected int getCodeType() {
        return 3;
    }
}
