/*
 * Records audio for the voice-list screen while a wave animation shows whether recording is on. It
 * sets up the wave view, then checks the microphone and audio-settings permissions. When they are
 * missing it explains why before asking, and it closes if they are refused. When CodeVoiceVM
 * reports a saved file, the Uri is returned to the caller with RESULT_OK.
 */
package com.taltelix.work.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVoiceBinding;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaltelixCodeVoiceActivity extends BaseActivity<WorkActCodeVoiceBinding, CodeVoiceVM> {
    /**
     * 录音模块
     */

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.work_act_code_voice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Sets the wave view's duration to 2000 and fixes its fill style and white colour before
        // any start call from the view model.
        binding.waveView.setDuration(2000);
        // 设置样式
        binding.waveView.setStyle(Paint.Style.FILL);
        // 设置颜色
        binding.waveView.setColor(Color.WHITE);
        // Half the icon size becomes the starting radius, so the waves start at the icon's edge;
        // an icon dimension of 80 px gives 40.0f.
        float width = getResources().getDimensionPixelSize(R.dimen.work_voice_ic_wh) / 2.0f;
        // 设置初始半径
        binding.waveView.setInitialRadius(width);
        // 设置最大形状半径
        binding.waveView.setMaxRadiusRate(1.0f);

    }

    /**
     * Explains the permission request first. Only the positive button goes on to request it; the
     * negative or close button leaves the screen open with no permission requested.
     */
    private void tipAudio() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText(getString(R.string.work_audio_permission));
        dialog.setNegativeText(R.string.cancel);
        dialog.setPositiveText(R.string.confirm);
        dialog.setShowClose(true);
        dialog.setOnClickListener(new DialogClickListener() {
            @Override
            public void onPositive() {
                requestPermission();
            }

            @Override
            public void onNegative() {

            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void initViewObservable() {
        // The Boolean from voiceEvent switches the wave animation: true starts it and false stops
        // it.
        viewModel.voiceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean recording) {
                if (recording) {
                    binding.waveView.start();
                } else {
                    binding.waveView.stop();
                }
            }
        });

        // Before API 23 checkSelfPermission is not available, so the request goes straight to
        // RxPermissions there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The explanation is shown when either of the two permissions is missing. If both are
            // already granted, requestPermission is still called and its check passes.
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                tipAudio();
            } else {
                requestPermission();
            }
        } else {
            requestPermission();
        }

        // Returns the saved recording as the result Intent's data and closes, which ends the
        // caller's startActivityForResult call.
        viewModel.saveEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                Intent intent = new Intent();
                intent.setData(uri);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * RxPermissions sends one Boolean for both permissions together, and it is true only when both
     * are granted.
     */
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A refusal shows a toast and closes the screen, so recording never starts
                        // without the permissions.
                        if (!aBoolean) {
                            ToastUtils.showShort(R.string.work_permission_denied);
                            finish();
                        }
                    }
                });
    }

}
