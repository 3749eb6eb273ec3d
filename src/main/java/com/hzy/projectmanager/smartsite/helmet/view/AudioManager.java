/*
 * Records microphone audio into a file with a random name under a given directory, and reports
 * loudness as a level from 1 to 5. prepareAudio builds and starts a MediaRecorder, sets isPrepared
 * only after start succeeds, and then notifies the listener. getVoiceLevel reads the recorder only
 * while isPrepared is true. release stops and frees the recorder; cancel does the same and also
 * deletes the recorded file. So the order is prepareAudio, then any number of getVoiceLevel calls,
 * then release to keep the file or cancel to discard it.
 */
package com.hzy.projectmanager.smartsite.helmet.view;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AudioManager {

    private static AudioManager mInstance;
    private MediaRecorder mMediaRecorder;
    private final String mDir;
    private String mCurrentFilePath;
    /**
     * True only between a successful start and the next release; release reads it to decide
     * whether stop may be called.
     */
    private boolean isPrepared;

    /**
     * 音频准备监听器
     */
    public AudioStateListener mListener;

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    /**
     * The directory is only used when the first instance is created; later calls return that
     * instance and ignore their dir argument.
     */
    public static AudioManager getInstance(String dir) {
        if (mInstance == null) {
            synchronized (AudioManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioManager(dir);
                }
            }
        }
        return mInstance;
    }

    public AudioManager(String dir) {
        mDir = dir;
    }

    // 准备
    public void prepareAudio() {
        try {
            // Cleared first so that, if setup fails partway, getVoiceLevel returns 1 and release
            // skips stop.
            isPrepared = false;
            File dir = new File(mDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String fileNAme = generateFileName();
            File file = new File(dir, fileNAme);
            // Saved before recording begins so that cancel can delete the file even if prepare or
            // start fails.
            mCurrentFilePath = file.getAbsolutePath();
            mMediaRecorder = new MediaRecorder();
            // 设置输出文件目录
            mMediaRecorder.setOutputFile(file.getAbsolutePath());
            // 设置音频的来源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置音频输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            // 设置音频编码方式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Set only after start returns, and the listener is told after that, so a listener can
            // read levels at once.
            isPrepared = true;
            //准备结束
            if (mListener != null) {
                mListener.wellPrepared();
            }

        } catch (IOException e) {
            e.printStackTrace();
            // cancel frees the half-built recorder and deletes the file path recorded above.
            cancel();
        }
    }

    /**
     * 随机生成文件名称
     */
    private String generateFileName() {
        return UUID.randomUUID().toString() + ".mp3";
    }

    /**
     * 获取音频等级
     */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared) {
            try {
                // Converts the peak amplitude since the last read to decibels: an amplitude of
                // 1000 gives log10 3, times 20 is 60, which maps to level 3. An amplitude of 0
                // gives negative infinity, which the int cast turns into the smallest int, and
                // that maps to level 1.
                int maxLevel_2 = (int) (Math.log10(Math.abs(mMediaRecorder.getMaxAmplitude())) * 20.0);
                Log.e("maxLevel: ", covertToDb(maxLevel_2) + "");
                return covertToDb(maxLevel_2);
            } catch (Exception e) {
            }
        }
        // Level 1 is also the result when recording has not started or reading the amplitude
        // throws.
        return 1;
    }

    /**
     * 释放资源
     */
    public void release() {
        // If the recorder is already null, for example after an earlier release, the call does
        // nothing.
        if (mMediaRecorder != null) {
            // stop() throws if the recorder never started, so it is only called once start succeeded.
            if (isPrepared) {
                mMediaRecorder.stop();
            }
            isPrepared = false;
            mMediaRecorder.release();
            // Clearing the reference makes a repeat release or cancel do nothing.
            mMediaRecorder = null;
        }
    }

    public void cancel() {
        release();
        // The path is cleared after the delete, so getCurrentFilePath returns null after a cancel.
        if (mCurrentFilePath != null) {
            File file = new File(mCurrentFilePath);
            file.delete();
            mCurrentFilePath = null;
        }
    }

    /**
     * Maps decibels to bands: 20–49 gives 1, 50–59 gives 2, 60–69 gives 3, 70–84 gives 4, and
     * 85–499 gives 5; anything else, including negative values, gives 1. For example, 75 returns
     * 4.
     */
    private int covertToDb(int maxLevel) {
        if (maxLevel >= 20 && maxLevel < 50) //一般安静房间噪音40db
        {
            return 1;
        } else if (maxLevel >= 50 && maxLevel < 60) {
            return 2;
        } else if (maxLevel >= 60 && maxLevel < 70) {
            return 3;
        } else if (maxLevel >= 70 && maxLevel < 85) {
            return 4;
        } else if (maxLevel >= 85 && maxLevel < 500) {
            return 5;
        } else
            return 1;

    }

    /**
     * wellPrepared is called once for each successful prepareAudio, after recording has started.
     */
    public interface AudioStateListener {
        void wellPrepared();
    }
}
