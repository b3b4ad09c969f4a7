/*
 * Wraps one MediaRecorder to record microphone audio into an AAC file obtained from DirManager,
 * then either keeps or deletes that file. startRecording must come first; it releases any previous
 * recorder and records the start time. stopRecoding keeps the file and reports its length in
 * seconds, while discardRecording deletes it. Both release the recorder, and finalize releases one
 * that is still held.
 */
package com.evtaro.work.ui.viewmodel;

import android.content.Context;
import android.media.MediaRecorder;

import com.evtaro.base.DirManager;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;

public class VoiceRecorder{

    private static final String EXTENSION = ".aac";

    /**
     * Cleared by both stop paths.
     */
    private boolean isRecording=false;
    private MediaRecorder recorder;
    private long startTime;
    private File voiceFile=null;
    private String voiceFileName=null;

    public String startRecording(Context appContext)throws Exception
    {
        // Cleared first, so a failure below leaves no stale file from an earlier recording.
        voiceFile=null;
        if(recorder!=null)
        {
            recorder.release();
            recorder=null;
        }
        recorder = new MediaRecorder();

        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        // ADTS puts a header on each AAC frame, which matches the .aac extension of the file.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(2);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(192000);
        // Each start gets a fresh timestamped temp name, so it writes a new file.
        voiceFileName = getVoiceFileName();
        voiceFile = DirManager.getAudioFile(appContext,voiceFileName);
        String path = voiceFile.getAbsolutePath();
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
        // The flag is set after start(), so if start() throws, isRecording stays false.
        isRecording = true;
        startTime = System.currentTimeMillis();
        KLog.d("voice","start voice recording to file:"+path);

        return path;
    }

    //停止录音并放弃这段录音
    public void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
            }
            // The recording is released and deleted; errors from stop(), for example after a very
            // short recording, are ignored.
            recorder.release();
            recorder = null;
            // Only a regular file is deleted; a directory at that path is left alone.
            if (voiceFile != null && voiceFile.exists() && !voiceFile.isDirectory()) {
                voiceFile.delete();
            }
            isRecording = false;
        }
    }

    //停止录音并返回录音文件的秒数
    public int stopRecoding() throws Exception {
        if (recorder != null) {
            // The flag is cleared before stop(), so it reads false even if stop() throws.
            isRecording = false;
            recorder.stop();
            recorder.release();
            recorder = null;

            if (voiceFile != null && voiceFile.exists() && voiceFile.isFile()) {
                long len = voiceFile.length();
                // A zero-length file means nothing was captured, so the file is deleted and -1
                // returned.
                if (len == 0) {
                    voiceFile.delete();
                    return -1;
                } else {
                    // The cast applies to the millisecond difference before dividing, so the
                    // result truncates: 2,500 ms gives 2 seconds.
                    int seconds = (int) (System.currentTimeMillis() - startTime) / 1000;
                    KLog.d("voice","voice recording finished. seconds:"+seconds+" file length:"+voiceFile.length());
                    return seconds;
                }
            }
            // Returns -1 when the file is missing or not a regular file; the 0 below means no
            // recording was in progress.
            return -1;
        }
        return 0;
    }

    protected void finalize() throws Throwable{
        super.finalize();
        // Releases a recorder left open if neither stop method was called.
        if(recorder != null){
            recorder.release();
        }
    }


    public boolean isRecording() {
        return this.isRecording;
    }

    public String getVoiceFilePath() {
        // Valid only after startRecording has set voiceFile.
        return voiceFile.getAbsolutePath();
    }
    public String getVoiceFileName() {
        // Returns a new name on each call rather than the current file's name, which is kept in
        // voiceFileName.
        return "temp" +System.currentTimeMillis()+ EXTENSION;
    }
}
