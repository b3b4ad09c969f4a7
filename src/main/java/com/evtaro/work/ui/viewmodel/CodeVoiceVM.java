/*
 * Drives a record, play, delete and save screen for one voice clip. The icon in mVoiceBtnResId
 * doubles as the state: ic_voice2 means idle or recording, with voiceEvent true while recording;
 * ic_pause means playing; ic_play means stopped with a clip ready. One Handler ticks once a
 * second, timing the recording from mStartTime or stepping the playback clock toward
 * mVoiceDuration, and each state change refreshes the timer text. Save hands the recorded file's
 * URI to the page through saveEvent.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeVoiceVM extends BaseViewModel {


    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<String> timerText = new ObservableField<>();

    public ObservableField<Boolean> deleteVisible = new ObservableField<>(false);
    public ObservableField<Boolean> saveVisible = new ObservableField<>(false);
    public ObservableField<Drawable> voiceImg = new ObservableField<>();

    private static final String TIME_FORMAT = "HH:mm:ss";


    /**
     * True while recording; both the tick and the voice button read it.
     */
    public SingleLiveEvent<Boolean> voiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> saveEvent = new SingleLiveEvent<>();

    /**
     * Milliseconds shown on the timer.
     */
    private long mTimerValue;
    private Handler mTimerHandler;

    public BindingCommand voiceOnClick;
    public BindingCommand deleteOnClick;
    public BindingCommand saveOnClick;


    public ToolBarVM toolBarVM;
    private VoiceRecorder mVoiceRecorder;
    private long mStartTime;
    /**
     * Length of the recording in milliseconds, the end point for playback ticks.
     */
    private long mVoiceDuration;
    private SimpleDateFormat mDateFormat;
    /**
     * Drawable shown on the voice button, also read as the current state.
     */
    private int mVoiceBtnResId;
    private String mVoiceFilePath;

    private MediaPlayer mediaPlayer;

    public CodeVoiceVM(@NonNull Application application) {
        super(application);
        mTimerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Each tick clears queued messages before scheduling at most one more.
                mTimerHandler.removeCallbacksAndMessages(null);
                if (mVoiceBtnResId == R.drawable.ic_pause) {
                    mTimerValue += 1000;
                    // Playback steps by a second and stops within 200 ms of the end. With a 3100
                    // ms clip, the tick at 3000 gives 3200 >= 3100, so the clock jumps to 3100 and
                    // the icon turns to play.
                    if (mTimerValue + 200 >= mVoiceDuration) {
                        mTimerValue = mVoiceDuration;
                        descText.set(getApplication().getString(R.string.work_voice_stop));
                        updateVoiceImg(R.drawable.ic_play);
                    } else {
                        mTimerHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    updateTimerText();
                } else if (voiceEvent.getValue()) {
                    mVoiceDuration = System.currentTimeMillis() - mStartTime;
                    mTimerValue = mVoiceDuration;
                    updateTimerText();
                    mTimerHandler.sendEmptyMessageDelayed(0, 1000);
                }
                return false;
            }
        });
        voiceOnClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The icon picks the action: pause stops playback, play replays, and the idle icon
                // starts or stops recording.
                if (mVoiceBtnResId == R.drawable.ic_pause) {
                    pauseVoice();
                } else if (mVoiceBtnResId == R.drawable.ic_play) {
                    playVoice();
                } else {
                    if (voiceEvent.getValue()) {
                        voiceEvent.setValue(false);
                        mTimerHandler.removeCallbacksAndMessages(null);
                        // The length runs to this tap, not to the last one-second tick.
                        mVoiceDuration = System.currentTimeMillis() - mStartTime;
                        try {
                            // A positive result from stopRecoding is taken as a usable clip, which
                            // is played back at once; otherwise a toast is shown and no path is
                            // kept.
                            if (mVoiceRecorder.stopRecoding() > 0) {
                                mVoiceFilePath = mVoiceRecorder.getVoiceFilePath();
                                deleteVisible.set(true);
                                saveVisible.set(true);
                                playVoice();
                            } else {
                                ToastUtils.showLong("\u5f55\u97f3\u65f6\u95f4\u592a\u77ed\u8bf7\u91cd\u8bd5");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("\u5f55\u97f3\u5931\u8d25\u8bf7\u91cd\u8bd5");
                        }
                    } else {
                        try {
                            // If starting fails, the method returns before any state changes, so
                            // the screen stays idle.
                            mVoiceRecorder.startRecording(getApplication());
                        } catch (Exception e) {
                            KLog.e(e);
                            ToastUtils.showLong("\u5f55\u97f3\u5931\u8d25\u8bf7\u91cd\u8bd5");
                            return;
                        }
                        descText.set(getApplication().getString(R.string.work_voice_ing));
                        voiceEvent.setValue(true);
                        // The start time feeds the duration, and an immediate tick begins the
                        // once-a-second update.
                        mStartTime = System.currentTimeMillis();
                        mTimerHandler.sendEmptyMessage(0);
                    }
                }
            }

        });
        deleteOnClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                deleteVisible.set(false);
                saveVisible.set(false);
                // A recording still playing is stopped first.
                pauseVoice();
                // Back to the idle icon with a zero timer, so the next tap records again.
                resetStatus();
                mVoiceFilePath = null;
            }

        });
        saveOnClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // mVoiceFilePath is set when a recording succeeds, which is also when the save
                // button is made visible.
                saveEvent.setValue(Uri.fromFile(new File(mVoiceFilePath)));
            }

        });
        toolBarVM = new ToolBarVM(this);
        mVoiceRecorder = new VoiceRecorder();
        voiceEvent.setValue(false);
        mDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        // GMT makes a millisecond count read as elapsed time: 65000 gives 00:01:05.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        resetStatus();
    }

    private void updateTimerText() {
        timerText.set(mDateFormat.format(mTimerValue));
    }

    private void resetStatus() {
        updateVoiceImg(R.drawable.ic_voice2);
        descText.set(getApplication().getString(R.string.work_voice_prepare));
        mTimerValue = 0;
        updateTimerText();
    }

    /**
     * One MediaPlayer is reused; reset clears the last source before the clip is loaded and
     * prepared synchronously.
     */
    private void playVoice() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mVoiceFilePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            descText.set(getApplication().getString(R.string.work_voice_play));
            // -1000 because the immediate tick adds 1000, so the timer first shows 00:00:00.
            mTimerValue = -1000;
            updateVoiceImg(R.drawable.ic_pause);
            mTimerHandler.sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();
            updateVoiceImg(R.drawable.ic_play);
            descText.set(getApplication().getString(R.string.work_voice_stop));
            mTimerValue = mVoiceDuration;
            updateTimerText();
            updateVoiceImg(R.drawable.ic_play);
            ToastUtils.showLong("\u64ad\u653e\u5f55\u97f3\u5931\u8d25\u8bf7\u91cd\u8bd5");
        }

    }

    /**
     * Stops rather than pauses, so the next play starts from the beginning through playVoice;
     * switching the icon off ic_pause also ends the tick chain.
     */
    private void pauseVoice() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
            descText.set(getApplication().getString(R.string.work_voice_stop));
            mTimerValue = mVoiceDuration;
            updateTimerText();
            updateVoiceImg(R.drawable.ic_play);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("\u6682\u505c\u5f55\u97f3\u5931\u8d25\u8bf7\u91cd\u8bd5");
        }

    }

    private void updateVoiceImg(int resID) {
        mVoiceBtnResId = resID;
        voiceImg.set(ContextCompat.getDrawable(getApplication(), mVoiceBtnResId));
    }

    @Override
    public void onPause() {
        // Playback is stopped when the page leaves the foreground.
        if (mVoiceBtnResId == R.drawable.ic_pause) {
            pauseVoice();
        }
    }

    @Override
    public void onDestroy() {
        // Errors on release are ignored; nulling the field makes a later playVoice build a new
        // player.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Leaving the page for good stops and drops a recording still running, and its timer.
        mTimerHandler.removeCallbacksAndMessages(null);
        mVoiceRecorder.discardRecording();
    }
}
