/*
 * Stateless helpers for chat screens: copying a file into the current user's download folder,
 * reading the top task's activity class name, hiding the soft keyboard, applying EaseUI avatar
 * options to an image view, and turning an EMMessage into a one-line summary for lists. The
 * summary uses string resources for each message type, ChatUserManager to name the sender of a
 * received location, and EaseUserUtils to name the sender of a recalled message. Apart from the
 * file copy, the methods only read from Android system services and app-wide singletons.
 */
package com.hzy.projectmanager.function.chat.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class ChatUtil {

    /**
     * 复制文件到当前用户的下载目录
     */
    public static boolean copyFileToMine(String oldPath, String imageName) {
        // The destination folder is DOWN_PATH followed by the user id, created with any missing
        // parents.
        String path = Constants.FilePath.DOWN_PATH + "/"
                + OauthHelper.getInstance().getUserId();
        File temFile = new File(path);
        if (!temFile.exists()) {
            temFile.mkdirs();
        }
        File newFile = new File(path, imageName);
        // 目标文件就是原文件时直接返回
        if (TextUtils.equals(newFile.getAbsolutePath(), oldPath)) {
            return true;
        }
        // An older file with the same name is removed so the copy replaces it instead of
        // appending.
        if (newFile.exists()) {
            newFile.delete();
        }

        try (FileInputStream in = new FileInputStream(oldPath);
             // 新建文件输出流
             FileOutputStream out = new FileOutputStream(newFile.getAbsolutePath())) {
            // 开始读取文件
            byte[] buffer = new byte[1024];
            int byteread; //读取的字节数
            // Only byteread bytes are written because the last chunk may be partial; a 2500-byte
            // file is copied as 1024, 1024 and 452 bytes.
            while ((byteread = in.read(buffer)) != -1) {
                out.write(buffer, 0, byteread);
            }
            in.close();
            out.flush();
            out.close();
            // Any exception returns false, and the streams are closed on every path.
            return true;
        } catch (Exception e) {
            // A missing source or any read or write failure is logged and falls through to return
            // false.
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Asks the platform for at most one running task and returns its top activity's class name, or
     * "" when the service or task data is unavailable; since Android 5.0 the platform only reports
     * the caller's own tasks.
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.get(0) != null && runningTaskInfos.get(0).topActivity != null) {
            return runningTaskInfos.get(0).topActivity.getClassName();
        } else {
            return "";
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // The hide is skipped when softInputMode equals SOFT_INPUT_STATE_HIDDEN exactly, so a
        // value that also carries adjust flags still proceeds.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // The window token comes from the focused view, so nothing is hidden when no view has
            // focus.
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity, View view) {
        // Uses the given view's token with no flags, and returns quietly when the input method
        // service is unavailable.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 设置头像属性
     */
    public static void setAvatar(EaseImageView imageView) {
        // Each global option is applied only when non-zero, so zero keeps the view's own setting;
        // with no options set the view is left unchanged.
        EaseAvatarOptions avatarOptions = EaseUI.getInstance().getAvatarOptions();
        if (avatarOptions != null) {
            if (avatarOptions.getAvatarShape() != 0) {
                imageView.setShapeType(avatarOptions.getAvatarShape());
            }
            if (avatarOptions.getAvatarBorderWidth() != 0) {
                imageView.setBorderWidth(avatarOptions.getAvatarBorderWidth());
            }
            if (avatarOptions.getAvatarBorderColor() != 0) {
                imageView.setBorderColor(avatarOptions.getAvatarBorderColor());
            }
            if (avatarOptions.getAvatarRadius() != 0) {
                imageView.setRadius(avatarOptions.getAvatarRadius());
            }
        }
    }

    /**
     * 获取message内容（easeui）
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        String digest = "";
        switch (message.getType()) {
            // A received location names the sender through ChatUserManager, which gives "" when
            // the sender is not among the contacts.
            case LOCATION: // 位置消息
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    digest = String.format(getString(context, R.string.location_recv), ChatUserManager.getInstance().getChatUserNickName(message.getFrom()));
                } else {
                    digest = getString(context, R.string.location_prefix);
                }
                break;
            case IMAGE: // 图片消息
                digest = getString(context, R.string.picture);
                break;

            case VOICE:// 语音消息
                digest = getString(context, R.string.voice_prefix);
                break;
            case VIDEO: // 视频消息
                digest = getString(context, R.string.video);
                break;
            case CUSTOM:
                digest = getString(context, R.string.custom);
                break;
            case TXT: // 文本消息
                // The attributes are checked in a fixed order and the first true one wins, so a
                // message flagged as both a voice and a video call is summarised as a voice call.
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    digest = getString(context, R.string.voice_call) + txtBody.getMessage();
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    digest = getString(context, R.string.video_call) + txtBody.getMessage();
                } else if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    // A big expression shows its own text when present, otherwise the
                    // dynamic-expression label.
                    if (!TextUtils.isEmpty(txtBody.getMessage())) {
                        digest = txtBody.getMessage();
                    } else {
                        digest = getString(context, R.string.dynamic_expression);
                    }
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    if (message.direct() == EMMessage.Direct.SEND) {
                        digest = context.getString(R.string.msg_recall_by_self);
                    } else {
                        // For another user's recall the nickname comes from EaseUserUtils, falling
                        // back to the raw sender id when the user or nickname is missing.
                        EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
                        if (easeUser == null || TextUtils.isEmpty(easeUser.getNickname())) {
                            digest = String.format(context.getString(R.string.msg_recall_by_other), message.getFrom());
                        } else {
                            digest = String.format(context.getString(R.string.msg_recall_by_other), easeUser.getNickname());
                        }
                    }
                } else {
                    // A plain text message without a body leaves the summary empty.
                    if (txtBody != null) {
                        digest = txtBody.getMessage();
                    }
                }
                break;
            case FILE: // 普通文件消息
                digest = getString(context, R.string.file);
                break;
            // Message types not listed above are summarised as "".
            default:
                return "";
        }
        return digest;
    }

    /**
     * 根据id获取String
     */
    private static String getString(Context context, int resId) {
        // Resolves the resource through the given context's resources.
        return context.getResources().getString(resId);
    }
}
