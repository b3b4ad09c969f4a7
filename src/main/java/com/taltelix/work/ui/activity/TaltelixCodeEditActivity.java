/*
 * Shows an existing record's code for editing through CodeEditVM, with separate share and save
 * events, a menu dialog for copying or opening info, and the validity label. The view model
 * reloads from the launch intent on every onResume, not once in initData, so the screen refreshes
 * each time the user returns to it. Saving asks for write storage permission first, with an
 * explanation dialog on Android M and later when the permission is missing. Every activity result
 * is passed to UMShareAPI.
 */
package com.taltelix.work.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeEditBinding;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeEditVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaltelixCodeEditActivity extends BaseActivity<WorkActCodeEditBinding, CodeEditVM> {

    /**
     * Bundle key under which goThisAct stores the serializable CreateRecord.
     */
    public final static String EXTRA_CONTENT = "content";

    public static void goThisAct(BaseViewModel baseVm, CreateRecord record) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CONTENT, record);
        baseVm.startActivity(TaltelixCodeEditActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_edit;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        //设置下划线
        binding.tvEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        binding.tvEdit.getPaint().setAntiAlias(true);
        // Only the ad is loaded here; the record data is loaded in onResume.
        viewModel.loadAd(this, binding.layoutAd);
    }


    @Override
    public void initViewObservable() {
        //分享
        viewModel.shareEvent.observe(this, v -> {
            // Shares the code image held in codeIv with an empty title.
            ShareManager.getInstance()
                    .share(this, "", viewModel.codeIv.get(), null);
        });

        viewModel.saveEvent.observe(this, v -> {
            // On Android M and later, a missing permission shows an explanation dialog first;
            // otherwise permission is requested and the save runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                tipWriteStorage();
            } else {
                requestPermissionsAndSave();
            }
        });

        //显示菜单对话框
        viewModel.showMenuDlgEvent.observe(this, isCreateRecord -> {
            // Position 2 copies contentText to the clipboard and position 1 runs infoLayoutClick;
            // the labels depend on whether the screen shows a record.
            new SaveShareDialog(this, isCreateRecord ? SaveShareDialog.RecordTexts : SaveShareDialog.CreateTexts,
                    position -> {
                        if (position == 2) {
                            // Clipboard errors are ignored, and then no toast is shown.
                            try {
                                ClipboardManager cm = (ClipboardManager) getSystemService(
                                        Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", viewModel.contentText.get());
                                cm.setPrimaryClip(mClipData);
                                ToastUtils.showShort(R.string.work_copy_clipboard);
                            } catch (Exception e) {}
                        } else if (position == 1) {
                            viewModel.infoLayoutClick.execute();
                        }
                    }
            ).show();
        });

        //设置有效期
        viewModel.setLasttimeTextEvent.observe(this, secondTime -> {
            //二维码有效期为永久
            if (secondTime == 0) {
                binding.tvLasttime.setText(R.string.work_forever);
                binding.tvLasttime.setTextColor(Color.parseColor("#FC4158"));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                binding.tvLasttime.setText(sdf.format(new Date(secondTime * 1000L)));
                binding.tvLasttime.setTextColor(
                        ContextCompat.getColor(getApplication(), R.color.tvColor1));
            }
        });
    }

    /**
     * Positive leads to the permission request; cancel and close leave everything unchanged.
     */
    private void tipWriteStorage() {
        final AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.work_write_storage_permission));
        dialog.setNegativeText(R.string.cancel);
        dialog.setPositiveText(R.string.confirm);
        dialog.setShowClose(true);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                requestPermissionsAndSave();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void requestPermissionsAndSave() {
        // A grant saves the code to the album and a denial shows a save-failed toast.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(aBoolean -> {
                    if (aBoolean) {
                        viewModel.saveQCodeToAlbum();
                    } else {
                        ToastUtils.showShort(R.string.work_photo_saved_fail);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the static flag here makes the share-success toast appear once after returning
        // from a share.
        if (ShareManager.mShareIng) {
            ShareManager.mShareIng = false;
            ToastUtils.showLong(com.evtaro.umeng.R.string.share_success);
        }
        // Runs on every resume, so changes made on other screens are shown when the user comes
        // back.
        viewModel.initData(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen starts no activity for its own results, so all of them are forwarded to the
        // share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
