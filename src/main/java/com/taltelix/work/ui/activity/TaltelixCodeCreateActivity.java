/*
 * Shows a generated code for a record passed in the launch intent and turns the events raised by
 * CodeCreateVM into dialogs, permission requests, navigation and calls back into the view model.
 * initData hands the intent to the view model and loads the ad, and initViewObservable subscribes
 * to every event the screen answers. Setting a validity time is a two-step chain: a date picker,
 * then a time picker, both writing into the shared Calendar field, which ends in setCodeValidity
 * with epoch seconds. Results for request code 10000 from the encryption screen go back to the
 * view model, and all other results go to UMShareAPI.
 */
package com.taltelix.work.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.BecomeVipDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.base.ui.dialog.ReNameDialog;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.databinding.WorkActCodeCreateBinding;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaltelixCodeCreateActivity extends BaseActivity<WorkActCodeCreateBinding, CodeCreateVM>
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Bundle key that holds either a serializable CreateRecord or a plain String, depending on the
     * launcher used; other screens such as the email screen read their content under this key too.
     */
    public final static String EXTRA_CONTENT = "content";
    public final static String EXTRA_ITEMINFO = "iteminfo";
    /**
     * Calendar shared by onDateSet and onTimeSet; it is created only when the date picker is
     * opened, so both callbacks depend on that having happened first.
     */
    private Calendar instance;
    public static final String EXTRA_IS_RECORD = "isRecord";

    /**
     * Opens the screen in its default mode by passing false for the record flag.
     */
    public static void goThisAct(BaseViewModel baseVm, CreateRecord record) {
        goThisAct(baseVm, record, false);
    }

    /**
     * The record and flag travel as intent extras, which the view model reads through
     * initData(getIntent()).
     */
    public static void goThisAct(BaseViewModel baseVm, CreateRecord record, boolean isCreateRecord) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CONTENT, record);
        bundle.putBoolean(EXTRA_IS_RECORD, isCreateRecord);
        baseVm.startActivity(TaltelixCodeCreateActivity.class, bundle);
    }

    /**
     * Reuses the EXTRA_CONTENT key with a String payload and lets the caller choose the target
     * screen, so special-type screens share this key.
     */
    public static void goSpecialAct(BaseViewModel baseVm, String content,
            Class<? extends BaseActivity> activityClazz) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        baseVm.startActivity(activityClazz, bundle);
    }

    /**
     * Same as the String variant, but the payload is an ItemInfoResult stored under
     * EXTRA_ITEMINFO.
     */
    public static void goSpecialAct(BaseViewModel baseVm, ItemInfoResult content,
            Class<? extends BaseActivity> activityClazz) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ITEMINFO, content);
        baseVm.startActivity(activityClazz, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_create;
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
        viewModel.initData(getIntent());
        viewModel.loadAd(this, binding.layoutAd);

        //设置下划线
        binding.tvSetSessionDate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        binding.tvSetSessionDate.getPaint().setAntiAlias(true);
    }

    @Override
    public void initViewObservable() {
        MobclickAgent.onEvent(getApplication(), "app_42");
        //保存，分享事件
        viewModel.saveShareEvent.observe(this, v -> {
            // Position 1 saves and position 2 shares. On Android M and later, when write
            // permission is not yet granted, an explanation dialog comes before the system prompt;
            // otherwise the request runs at once.
            new SaveShareDialog(this, position -> {
                if (position == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        tipWriteStorage();
                    } else {
                        requestPermissionsAndSave();
                        MobclickAgent.onEvent(getApplication(), "app_43");
                    }
                } else if (position == 2) {
                    MobclickAgent.onEvent(getApplication(), "app_44");
                    //分享
                    ShareManager.getInstance()
                            .share(this, "", viewModel.codeIv.get(), null);
                }
            }
            ).show();
        });
        //显示菜单对话框
        viewModel.showMenuDlgEvent.observe(this, isCreateRecord -> {
            // The menu labels depend on whether the screen shows a record. Position 2 copies
            // contentText to the clipboard and position 1 runs infoLayoutClick.
            new SaveShareDialog(this, isCreateRecord ? SaveShareDialog.RecordTexts : SaveShareDialog.CreateTexts,
                    position -> {
                        if (position == 2) {
                            // Any failure while copying is swallowed, so the user then sees no
                            // toast and no error.
                            try {
                                ClipboardManager cm = (ClipboardManager) getSystemService(
                                        Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label",
                                        viewModel.contentText.get());
                                cm.setPrimaryClip(mClipData);
                                ToastUtils.showShort(R.string.work_copy_clipboard);
                            } catch (Exception e) {//ignore
                            }
                        } else if (position == 1) {
                            viewModel.infoLayoutClick.execute();
                        }
                    }
            ).show();
        });
        //显示继续使用样式对话框
        viewModel.showContinueDlgEvent.observe(this, itemVM -> {
            BecomeVipDialog vipDialog = BecomeVipDialog.newInstance("");
            vipDialog.setTitleFormat(R.string.work_style_continue);
            vipDialog.setPositiveText(R.string.work_continue);
            vipDialog.setOnClickListener(new DialogClickListener() {
                @Override
                public void onPositive() {
                    // On confirm, the first style in observableList is selected first, and then
                    // the tool item carried by the event is applied.
                    viewModel.selectStyleItem(viewModel.observableList.get(0));
                    viewModel.directSelectToolItem(itemVM);
                }

                @Override
                public void onNegative() {

                }
            });
            vipDialog.show(getSupportFragmentManager(), TaltelixCodeCreateActivity.class.getSimpleName());
        });
        //显示时间选择器
        viewModel.setDateEvent.observe(this, isVip -> {
            MobclickAgent.onEvent(viewModel.getApplication(), "app_45");
            // Users who are not VIP are routed to the VIP payment page with show_hivip set. VIP
            // users get a date picker that starts on today.
            if (!isVip) {
                ARouter.getInstance().build("/user/VipPay").
                        withBoolean("show_hivip", true).navigation();
            } else {
                // A fresh Calendar on every open makes the date picker, and later the time
                // picker's hour and minute, start from the current moment.
                instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(TaltelixCodeCreateActivity.this,
                        TaltelixCodeCreateActivity.this, year, month, day).show();
            }
        });
        //设置有效期
        viewModel.setLasttimeTextEvent.observe(this, secondTime -> {
            //二维码有效期为永久
            if (secondTime == 0) {
                // secondTime is in seconds and 0 means no expiry, shown in red. Any other value is
                // multiplied by 1000L, so it is widened to long before the multiplication, and
                // then formatted in the device time zone; for example, 60 becomes 60000 ms.
                binding.tvLasttime.setText(R.string.work_forever);
                binding.tvLasttime.setTextColor(Color.parseColor("#FC4158"));
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                binding.tvLasttime.setText(sdf.format(new Date(secondTime * 1000L)));
                binding.tvLasttime.setTextColor(
                        ContextCompat.getColor(getApplication(), R.color.tvColor1));
            }
        });
        viewModel.setPwdEvent.observe(this, content -> {
            //跳转到加密设置页面
            Intent intent = new Intent(this, TaltelixToolEncrypActivity.class);
            intent.putExtra("data", content);
            startActivityForResult(intent, 10000);
        });

        //重命名
        viewModel.reNameEvent.observe(this, record -> {
            // The dialog is prefilled with the current remark.
            ReNameDialog dialog = ReNameDialog.newInstance(record.getRemark());
            dialog.setOnClickListener(new ReNameDialog.DialogClickListener() {
                @Override
                public void onPositive(String input) {
                    record.setRemark(input);
                    // A non-zero qid sends the new remark to the server; a qid of 0 renames only
                    // the local record.
                    if (record.getQid() != 0) {
                        viewModel.setRemarkServer(record);
                    } else {
                        viewModel.reNameLocalRecord(record);
                    }
                }

                @Override
                public void onNegative() {

                }
            });
            dialog.show(getSupportFragmentManager(), ReNameDialog.class.getSimpleName());
        });

        //重命名本地记录
        viewModel.reNameCreateRecordEvent.observe(this, record -> viewModel.reNameLocalRecord(record));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ShareManager.mShareIng is a static flag. It is cleared here so the success toast shows
        // only once after returning from a share.
        if (ShareManager.mShareIng) {
            ShareManager.mShareIng = false;
            ToastUtils.showLong(com.evtaro.umeng.R.string.share_success);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code other than 10000 belongs to the share SDK.
        if (requestCode != 10000) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } else {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int days) {
        // Both the picker and Calendar count months from zero, so the month is stored unchanged.
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, days);

        // The time picker uses the 24-hour format and starts at the hour and minute held in
        // instance.
        new TimePickerDialog(this,
                this,
                instance.get(Calendar.HOUR_OF_DAY),
                instance.get(Calendar.MINUTE),
                true).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hours, int minutes) {
        instance.set(Calendar.HOUR_OF_DAY, hours);
        instance.set(Calendar.MINUTE, minutes);
        // The seconds and milliseconds still hold their values from when the date picker opened.
        // Integer division drops the milliseconds, so 1,700,000,000,999 ms becomes 1,700,000,000
        // s.
        int second = (int) (instance.getTime().getTime() / 1000);

        viewModel.setCodeValidity(second);
    }

    /**
     * Explains the storage need before the system prompt. Only the positive button goes on to
     * request permission; cancel and close do nothing.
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
        // RxPermissions emits true when the permission is granted, which saves the code to the
        // album; a denial shows a save-failed toast.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(aBoolean -> {
                    if (aBoolean) {
                        viewModel.saveQCodeToAlbum();
                    } else {
                        ToastUtils.showShort(R.string.work_photo_saved_fail);
                    }
                });
    }
}
