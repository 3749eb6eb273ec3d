/*
 * Shows a QMUI tip dialog with the given text and closes it about one second later through a
 * delayed Handler message.
 */
package com.hzy.modulebase.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class QMUITipDialogUtils {


    private static final int MSG_DISMISS_DIALOG = 0;

    /**
     * 显示提示文本，1s后自动消失
     *
     * @param context 上下文
     * @param tipWord 提示文字
     */
    public static void showTipDialog(Context context, String tipWord){
        QMUITipDialog tipDialog=new QMUITipDialog.Builder(context)
                .setTipWord(tipWord)
                .create();
        tipDialog.show();
        //控制Dialog自动消除
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The isShowing check skips dismiss when the dialog was already closed before the
                // 1000 ms delay ran out; new Handler() binds to the calling thread's Looper, so
                // the caller needs one.
                if (msg.what==MSG_DISMISS_DIALOG&&tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        }.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, 1000);
    }
}
