/*
 * Builds SweetAlertDialog instances in a few fixed layouts: progress, warning, error, success,
 * plain, choice, input and download. Each factory returns its dialog unshown, so the caller can
 * adjust it before show(); showCheckProjectFailedDialog is the one method that shows its dialog
 * itself. Setters return the dialog, so each factory chains its setup in one expression. Several
 * overloads build on a simpler one and add to its result. Optional message text is set only when
 * it is not empty.
 */
package com.hzy.modulebase.utils;

import android.content.Context;
import android.text.TextUtils;

import com.hzy.library.SweetAlert.SweetAlertDialog;

/**
 * 统一样式的提示框（SweetAlertDialog），创建后由调用方show()
 */
public class DialogUtils {

    /**
     * Default button labels for dialogs whose caller gives no text of its own.
     */
    private static final String TEXT_CONFIRM = "确定";
    private static final String TEXT_CANCEL = "取消";

    /**
     * 获取项目信息失败时的处理
     */
    public interface CheckProjectFailedListener {
        /**
         * 重新获取
         */
        void onRefresh();

        /**
         * 退出页面
         */
        void onFinish();
    }

    /**
     * 加载中提示框，不可取消
     */
    public static SweetAlertDialog progressDialog(Context context, String msg) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(msg);
        // Back presses cannot dismiss it, so the caller must dismiss it when loading ends.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 把已有的提示框改为加载中
     */
    public static SweetAlertDialog showProgress(SweetAlertDialog dialog, String msg) {
        // Reuses an existing dialog for a loading step: the cancel button is hidden and back
        // presses stop closing it; the dialog is not shown here.
        dialog.setTitleText(msg);
        dialog.showCancelButton(false);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 警告框：左边取消按钮，右边确定按钮
     */
    public static SweetAlertDialog warningDialog(Context context, CharSequence title, String cancelText, String confirmText,
                                                 SweetAlertDialog.OnSweetClickListener confirmListener) {
        // Only the confirm button gets a listener; the cancel button gets text but no listener.
        return new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .showCancelButton(true)
                .setConfirmClickListener(confirmListener);
    }

    /**
     * Argument order: confirmText comes before cancelText here, the reverse of the five-argument
     * overload this one calls, which is why the two are swapped in the call.
     */
    public static SweetAlertDialog warningDialog(Context context, CharSequence title, String confirmText, String cancelText,
                                                 SweetAlertDialog.OnSweetClickListener confirmListener,
                                                 SweetAlertDialog.OnSweetClickListener cancelListener) {
        return warningDialog(context, title, cancelText, confirmText, confirmListener)
                .setCancelClickListener(cancelListener);
    }

    /**
     * 只有确定按钮的警告框
     */
    public static SweetAlertDialog warningDialogNoCancel(Context context, CharSequence title, String confirmText,
                                                         SweetAlertDialog.OnSweetClickListener confirmListener) {
        // The cancel button is hidden, so confirm is the only button.
        return new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setConfirmText(confirmText)
                .showCancelButton(false)
                .setConfirmClickListener(confirmListener);
    }

    /**
     * No listener is attached to confirm.
     */
    public static SweetAlertDialog errorDialog(Context context, String title, String confirmText) {
        return new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setConfirmText(confirmText);
    }

    public static SweetAlertDialog errorDialog(Context context, String title, String content, String confirmText,
                                               SweetAlertDialog.OnSweetClickListener confirmListener) {
        SweetAlertDialog dialog = errorDialog(context, title, confirmText)
                .setConfirmClickListener(confirmListener);
        // Empty or null content leaves the content text unset.
        if (!TextUtils.isEmpty(content)) {
            dialog.setContentText(content);
        }
        return dialog;
    }

    public static SweetAlertDialog errorDialog(Context context, String title, String confirmText, String cancelText,
                                               SweetAlertDialog.OnSweetClickListener confirmListener,
                                               SweetAlertDialog.OnSweetClickListener cancelListener) {
        // Starts from the plain error dialog, then adds the cancel text, shows the cancel button
        // and attaches both listeners.
        return errorDialog(context, title, confirmText)
                .setCancelText(cancelText)
                .showCancelButton(true)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener);
    }

    /**
     * Success variant with one confirm button and its listener.
     */
    public static SweetAlertDialog successDialog(Context context, String title, String confirmText,
                                                 SweetAlertDialog.OnSweetClickListener confirmListener) {
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setConfirmText(confirmText)
                .setConfirmClickListener(confirmListener);
    }

    /**
     * 只有标题和确定按钮的提示框
     */
    public static SweetAlertDialog titleDialog(Context context, String title) {
        // Confirm shows TEXT_CONFIRM and has no listener.
        return new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setConfirmText(TEXT_CONFIRM);
    }

    public static SweetAlertDialog titleAndMsgDialog(Context context, String title, String msg) {
        SweetAlertDialog dialog = titleDialog(context, title);
        // msg is optional, as in errorDialog.
        if (!TextUtils.isEmpty(msg)) {
            dialog.setContentText(msg);
        }
        return dialog;
    }

    /**
     * 标题由调用方设置（如setTitleTextSpanned）
     */
    public static SweetAlertDialog titleAndMsgDialog(Context context, String cancelText,
                                                     SweetAlertDialog.OnSweetClickListener cancelListener,
                                                     SweetAlertDialog.OnSweetClickListener confirmListener) {
        // Both buttons get listeners; cancel shows cancelText and confirm shows TEXT_CONFIRM.
        return new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setCancelText(cancelText)
                .setConfirmText(TEXT_CONFIRM)
                .showCancelButton(true)
                .setCancelClickListener(cancelListener)
                .setConfirmClickListener(confirmListener);
    }

    public static SweetAlertDialog titleAndMsgDialog(Context context, String title, String msg, String cancelText,
                                                     SweetAlertDialog.OnSweetClickListener cancelListener,
                                                     SweetAlertDialog.OnSweetClickListener confirmListener) {
        // Builds on the untitled overload, then adds the title, and adds msg only when it is not
        // empty.
        SweetAlertDialog dialog = titleAndMsgDialog(context, cancelText, cancelListener, confirmListener)
                .setTitleText(title);
        if (!TextUtils.isEmpty(msg)) {
            dialog.setContentText(msg);
        }
        return dialog;
    }

    /**
     * 拍照/相册选择框
     *
     * @param shootingListener 拍照
     * @param cameraListener   从相册选择
     */
    public static SweetAlertDialog chooseDialog(Context context, String title,
                                                SweetAlertDialog.OnSweetClickListener shootingListener,
                                                SweetAlertDialog.OnSweetClickListener cameraListener) {
        // Confirm is the shooting button and cancel is the album button, so cameraListener fills
        // the cancel slot.
        return new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setConfirmText("拍照")
                .setCancelText("相册")
                .showCancelButton(true)
                .setConfirmClickListener(shootingListener)
                .setCancelClickListener(cameraListener);
    }

    /**
     * 带输入框的提示框，输入内容通过getInputEdit()取得
     */
    public static SweetAlertDialog editDialog(Context context, String title,
                                              SweetAlertDialog.OnSweetClickListener confirmListener) {
        // Uses the library's INPUT_TYPE; confirm gets the listener and cancel has none.
        return new SweetAlertDialog(context, SweetAlertDialog.INPUT_TYPE)
                .setTitleText(title)
                .setCancelText(TEXT_CANCEL)
                .setConfirmText(TEXT_CONFIRM)
                .showCancelButton(true)
                .setConfirmClickListener(confirmListener);
    }

    /**
     * 下载进度框，进度由setDownProgress更新，失败时onDownError显示重试按钮
     *
     * @param cancelListener 取消下载
     * @param retryListener  重新下载
     */
    public static SweetAlertDialog downloadDialog(Context context, String title, String cancelText,
                                                  SweetAlertDialog.OnSweetClickListener cancelListener,
                                                  SweetAlertDialog.OnSweetClickListener retryListener) {
        // Confirm is the retry button and cancel stops the download; both get listeners from the
        // start.
        return new SweetAlertDialog(context, SweetAlertDialog.DOWNLOAD_TYPE)
                .setTitleText(title)
                .setCancelText(cancelText)
                .setConfirmText("重试")
                .showCancelButton(true)
                .setCancelClickListener(cancelListener)
                .setConfirmClickListener(retryListener);
    }

    /**
     * This overload sets no confirm text or listener.
     */
    public static SweetAlertDialog downloadDialog(Context context, String title, String progress, String sizeText,
                                                  String cancelText, SweetAlertDialog.OnSweetClickListener cancelListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.DOWNLOAD_TYPE)
                .setTitleText(title)
                .setCancelText(cancelText)
                .showCancelButton(true)
                .setCancelClickListener(cancelListener);
        // progress must be a numeric string such as "40"; Integer.parseInt throws
        // NumberFormatException for anything else, null included.
        dialog.setDownProgress(sizeText, Integer.parseInt(progress));
        return dialog;
    }

    /**
     * 获取项目信息失败：重试或退出，直接显示
     */
    public static void showCheckProjectFailedDialog(Context context, CheckProjectFailedListener listener) {
        // Both buttons dismiss the dialog before calling back, so the listener may open another
        // dialog or close the page.
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("获取项目信息失败")
                .setConfirmText("重试")
                .setCancelText("退出")
                .showCancelButton(true)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    listener.onRefresh();
                })
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    listener.onFinish();
                });
        // Back presses are ignored, so the user must pick retry or exit.
        dialog.setCancelable(false);
        // Shown here, unlike the other factories, so the caller gets no handle to the dialog.
        dialog.show();
    }
}
