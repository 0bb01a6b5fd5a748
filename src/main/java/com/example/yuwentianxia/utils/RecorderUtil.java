/*
 * Records microphone audio as AAC in an ADTS stream to one fixed file on external storage, through
 * a shared instance. startRecording builds and starts a new MediaRecorder, releasing one still
 * marked as recording. stopRecording stops and releases it, and cancelRecording releases it and
 * deletes the file. getFileName returns the path from startRecording until cancelRecording clears
 * it.
 */
package com.example.yuwentianxia.utils;

import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class RecorderUtil {
    public MediaRecorder mMediaRecorder;
    public String mFileName = null;
    public static RecorderUtil instance;
    public static final String TAG = "RecorderUtil";
    public long startTime;
    public boolean isRecording;

    /**
     * The synchronized method and the inner block both lock on the class object.
     */
    public synchronized static RecorderUtil getInstance() {
        if (instance == null) {
            synchronized (RecorderUtil.class) {
                if (instance == null) {
                    instance = new RecorderUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Releases without stopping, deletes the output file and clears the name, so a later
     * stopRecording returns at once.
     */
    public synchronized void cancelRecording() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.release();
                mMediaRecorder = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mFileName != null) {
            File file = new File(mFileName);
            if (file.exists()) {
                file.delete();
            }
            mFileName = null;
        }
        isRecording = false;
    }

    public String getFileName() {
        return mFileName;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Each call writes to the same path, so a new recording overwrites the last one.
     */
    public void startRecording() {
        mFileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        mFileName = mFileName + "/ywtx.mp3";
        if (isRecording) {
            mMediaRecorder.release();// 要先释放。
            mMediaRecorder = null;
        }
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mMediaRecorder.setOutputFile(mFileName);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // Taken before prepare so stopRecording can measure the recording's length.
        startTime = System.currentTimeMillis();
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (Exception e) {
            Log.e(TAG, "prepare() failed");
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public void stopRecording() {
        if (mFileName == null) {
            return;
        }
        long time = System.currentTimeMillis() - startTime;
        try {
            if (mMediaRecorder != null) {
                // Recordings of one second or less are only released without stop(); if stop or
                // release throws, cancelRecording releases the recorder and deletes the file.
                if (time > 1000) {
                    mMediaRecorder.stop();
                }
                mMediaRecorder.release();
                mMediaRecorder = null;
                isRecording = false;
            }
        } catch (Exception e) {
            Log.e(TAG, "release() failed");
            cancelRecording();
        }
    }
}
