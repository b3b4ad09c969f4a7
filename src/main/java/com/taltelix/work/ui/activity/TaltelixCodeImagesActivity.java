/*
 * Lists the images for one code entry, lets the user pick one through the Matisse picker and shows
 * upload progress. initData seeds the list with any Uris passed in the extras, sets the code type
 * from getCodeType, and loads the entry when a nonzero qid is given. The title, button label, code
 * type and picker are protected hooks, so a subclass can reuse the whole flow for another media
 * kind. Picker results, progress and the over-limit message move between this screen and its view
 * model in the same way as on the file screen.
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
import com.evtaro.work.databinding.WorkActCodeImagesBinding;
import com.evtaro.work.ui.dialog.UpLoadingDialog;
import com.evtaro.work.ui.viewmodel.CodeImagesVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = RouterActivityPath.Work.PAGER_CREATE_IMAGE)
public class TaltelixCodeImagesActivity extends BaseActivity<WorkActCodeImagesBinding, CodeImagesVM>
        implements DialogInterface.OnCancelListener {

    public static final String EXTRA_QID = "qid";
    /**
     * Key for a list of Uris used to prefill the list; goThisAct never sets it, so only other
     * callers supply it.
     */
    public static final String DATAS = "datas";

    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(TaltelixCodeImagesActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_images;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());

        binding.btnAddFile.setText(getAddButtonTiltle());

        viewModel.setCodeType(getCodeType());

        // Without the DATAS extra this returns null, and that null is still passed to addItem.
        ArrayList<Uri> datas = getIntent().getParcelableArrayListExtra(DATAS);
        viewModel.addItem(datas);
        // A missing qid reads as 0, which skips loading.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid!=0){
            viewModel.initData(qid);
        }
    }

    /**
     * Hook for subclasses; the base screen titles itself with the photo string.
     */
    protected String getToolsBarTitle(){
        return getString(R.string.work_photo);
    }

    /**
     * Hook for the add-button label; overrides must match the method name exactly as it is spelled
     * here.
     */
    protected String getAddButtonTiltle(){
        return getString(R.string.work_add_photo);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The event's integer is forwarded even though the base picker ignores it; an
                // override of goSelectItem receives it.
                goSelectItem(integer);
            }
        });
        viewModel.openFileEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                // Opens the tapped image's Uri for viewing.
                MediaUtil.openImage(TaltelixCodeImagesActivity.this, uri);
            }
        });

        viewModel.processString.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // Progress is dropped until showDialog has created the upload dialog.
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

    /**
     * Opens a single-choice PNG or JPEG picker with the camera turned off. The result returns with
     * request code REQ_CODE_IMAGE, which the view model handles in onActivityResult. The type argument is
     * ignored here.
     */
    protected void goSelectItem(int type) {
        // Portrait orientation, the 0.85 thumbnail scale, Glide thumbnails and the dark theme only
        // style the picker; maxSelectable(1) limits the result to one Uri.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)
                .capture(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Dracula)
                .forResult(CodeImagesVM.REQ_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model is called before the base class, so the REQ_CODE_IMAGE picker result is
        // handled there.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Built lazily on the first showDialog call with an empty title and reused afterwards.
     */
    private UpLoadingDialog upDialog;

    @Override
    public void showDialog(String title) {
        // Null and empty titles both select the upload dialog; any other title uses the base
        // dialog.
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
        // Both dialogs are closed because either one may be the one showing.
        super.dismissDialog();
        if (upDialog != null && upDialog.isShowing()) {
            upDialog.dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Signals cancellation to the view model only; the dialog itself does nothing more here.
        viewModel.setOnCancel(true);
    }


    /**
     * 显示文件上传超出限制
     */
    public void showFileUploadMaxDialog(String maxTip) {
        // Each over-limit event builds and shows a fresh dialog.
        final AlertTextDialog alertTextDialog = AlertTextDialog.newInstance();
        alertTextDialog.setContentText(maxTip);
        alertTextDialog.setPositiveText(R.string.work_concat_me);
        alertTextDialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                // Opens the support page from Constants.getKF in a web screen.
                TaltelixWebActivity.goThisAct(TaltelixCodeImagesActivity.this,
                        getString(R.string.concat_me), Constants.getKF());
            }

            @Override
            public void onNegative() {

            }
        });
        alertTextDialog.show(getSupportFragmentManager(), alertTextDialog.getClass().getSimpleName());
    }

    /**
     * Code type handed to the view model in initData; subclasses override it together with the
     * title, button label and picker.
     */
    protected int getCodeType() {
        return 1;
    }
}
