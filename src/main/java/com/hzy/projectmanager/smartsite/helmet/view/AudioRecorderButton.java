/*
 * Hold-to-record button. Its only additions over AppCompatButton are the layout constructor and
 * the callback type, which receives a recording's length in seconds and its file path.
 */
package com.hzy.projectmanager.smartsite.helmet.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 按住录音按钮
 */
public class AudioRecorderButton extends AppCompatButton {

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 录音完成回调
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
