/*
 * Builds the runtime-permission groups that screens request, and shows blocking dialogs that
 * explain, request or redirect to settings for those permissions. A lazily created single instance
 * holds a map from permission to display label; getPermissionName turns a permission list into the
 * highlighted label text that both dialog families put in their titles. showPermissionTip asks
 * directly for a given permission set. showPermission first sorts the ungranted permissions by
 * whether a rationale should be shown, then picks either a system-settings dialog or a re-request
 * dialog. Both use the passiveExitType string to decide what the dismiss button does to the
 * activity or the app. A separate helper toggles the keep-screen-on window flag.
 */
package com.hzy.projectmanager.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限工具类
 */
public class PermissionUtil {
    /**
     * Created on the first getInstance call and reused afterwards, so the label map below is
     * filled only once per process.
     */
    private static PermissionUtil instance = null;

    /**
     * Permission name to the Chinese label shown in dialog titles; several location permissions
     * share one label, and permissions without an entry produce no label.
     */
    private final Map<String, String> permValue = new HashMap<>();

    private PermissionUtil() {
        permValue.put(Manifest.permission.CAMERA, "相机");
        // ACCESS_BACKGROUND_LOCATION gets a label only on API levels above P, which matches the
        // levels where getLocationPermissionBackground includes it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permValue.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, "位置");
        }
        permValue.put(Manifest.permission.ACCESS_COARSE_LOCATION, "位置");
        permValue.put(Manifest.permission.ACCESS_FINE_LOCATION, "位置");
        permValue.put(Manifest.permission.READ_PHONE_STATE, "设备信息");
        permValue.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        permValue.put(Manifest.permission.RECORD_AUDIO, "麦克风");
    }

    /**
     * Double-checked creation: the unsynchronized null test skips the lock once the instance
     * exists, and the inner test stops two threads that both passed the first test from each
     * building one.
     */
    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取后台定位权限
     */
    public String[] getLocationPermissionBackground() {
        // Above API P the group starts with background location followed by the coarse and fine
        // pair; on older levels it is the same pair that getLocationPermission returns.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * 获取定位权限
     */
    public String[] getLocationPermission() {
        return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * 获取照相权限
     */
    public String[] getCameraPermission() {
        // Camera is bundled with both storage permissions; READ_EXTERNAL_STORAGE has no entry in
        // permValue, so it never appears in dialog titles.
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 获取照相及录音权限
     */
    public String[] getCameraAudioPermission() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 获取读写内存卡权限
     */
    public String[] getSdcardPermission() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 获取读写内存卡权限以及读取手机状态权限
     */
    public String[] getSdcardPhonePermission() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    }

    /**
     * 聊天所需权限
     */
    public String[] getChatPermission() {
        // Combines the location, storage, camera and audio groups; getPermissionName renders this
        // set as "位置，存储，相机，麦克风".
        return new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO};
    }

    /**
     * 显示权限提示框
     *
     * @param activity        Activity对象
     * @param passiveExitType 退出类型
     * @param permissions     权限
     */
    public void showPermissionTip(Activity activity, String passiveExitType, final String... permissions) {
        // Convenience form with no extra dismiss callback; it passes 0 as the request code of the
        // eventual requestPermissions call.
        showPermissionTip(activity, passiveExitType, null, permissions);
    }

    public void showPermissionTip(Activity activity, String passiveExitType, final View.OnClickListener onClickListener, final String... permissions) {
        // Passes request code 0, so callers that need to tell results apart in
        // onRequestPermissionsResult must use the five-argument form.
        showPermissionTip(activity, passiveExitType, onClickListener, 0, permissions);
    }

    /**
     * 显示权限提示框
     *
     * @param activity           Activity对象
     * @param passiveExitType    退出类型
     * @param onClickListener    监听事件
     * @param requestPermissions 请求之后回调code
     * @param permissions        权限
     */
    public void showPermissionTip(Activity activity, String passiveExitType, final View.OnClickListener onClickListener, final int requestPermissions, final String... permissions) {
        final String exitString;
        // "normal" labels the dismiss button as cancel; any other value, including null, labels it
        // as exit.
        if ("normal".equals(passiveExitType)) {
            exitString = activity.getString(R.string.btn_cancel);
        } else {
            exitString = activity.getString(R.string.btn_exit);
        }
        final String okString = activity.getString(R.string.dialog_ok);
        // Confirming checks the permissions again and requests only if at least one is still
        // missing, using the caller's request code so the activity's result callback can match it.
        SweetAlertDialog.OnSweetClickListener okSweetClickListener = sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            boolean has = EasyPermissions.hasPermissions(activity, permissions);
            if (!has) {
                ActivityCompat.requestPermissions(activity, permissions, requestPermissions);
            }
        };
        // Stays empty when none of the checks below match, so the title then reads straight from
        // the comma to the question.
        String tips = "";
        SweetAlertDialog sweetAlertDialog = DialogUtils.warningDialog(activity, "", exitString, okString, okSweetClickListener);
        // Dismissing runs the caller's listener with a null view first, then applies the exit
        // type: "back" finishes this activity, "exit" quits the whole app, and any other value
        // only closes the dialog.
        sweetAlertDialog.setCancelClickListener(sweetAlertDialog1 -> {
            sweetAlertDialog1.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(null);
            }
            if ("back".equals(passiveExitType)) {
                activity.finish();
            } else if ("exit".equals(passiveExitType)) {
                // 退出整个系统
                MyApplication.getIns().exitApp();
            }
        });
        List<String> list = Arrays.asList(permissions);
        // First match wins. For example, getCameraAudioPermission hits the first branch, and
        // getCameraPermission hits the camera branch before its storage permissions are checked.
        if (list.contains(Manifest.permission.RECORD_AUDIO) && list.contains(Manifest.permission.CAMERA)) {
            tips = "用于拍摄照片或录制视频，";
        } else if (list.contains(Manifest.permission.RECORD_AUDIO)) {
            tips = "用于录制视频，";
        } else if (list.contains(Manifest.permission.CAMERA)) {
            tips = "用于拍摄照片，";
        } else if (list.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || list.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            tips = "用于获取定位，";
        } else if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || list.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            tips = "用于读写文件，";
        }
        sweetAlertDialog.show();
        // Back presses and touches outside cannot close the dialog, so the user has to pick one of
        // its two buttons and one of the callbacks above always runs.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        // For getCameraPermission the red part is "相机，存储" followed by the photo hint; the title is
        // HTML, hence the font tag.
        sweetAlertDialog.setTitleTextSpanned("此功能需要开启[<font color=\"#FF0000\">" + getPermissionName(Arrays.asList(permissions)) + "</font>]权限，" + tips + "是否立即申请？");
    }

    /**
     * 显示权限提示框
     *
     * @param activity        Activity对象
     * @param permissions     权限
     * @param passiveExitType 退出类型
     * @return 是否在显示权限提示
     */
    public boolean showPermission(Activity activity, List<String> permissions, String passiveExitType) {
        // Shows the dialog with no callbacks besides the exit-type handling.
        return showPermission(activity, permissions, passiveExitType, null);
    }

    public boolean showPermission(Activity activity, List<String> permissions, String passiveExitType, final View.OnClickListener onClickListener) {
        // The single listener goes to the cancel side; the confirm side gets null.
        return showPermission(activity, permissions, passiveExitType, null, onClickListener);
    }

    /**
     * 显示权限提示框
     *
     * @param activity        Activity对象
     * @param permissions     权限
     * @param passiveExitType 退出类型
     * @param okListener      确定监听器
     * @param cancelListener  取消监听器
     * @return 是否在显示权限提示
     */
    public boolean showPermission(Activity activity, List<String> permissions, String passiveExitType, final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        // True means a dialog was shown. False means the list was null or empty, or every
        // permission is already granted.
        boolean result = false;
        if (permissions != null && permissions.size() != 0) {
            final String exitString;
            if ("normal".equals(passiveExitType)) {
                exitString = activity.getString(R.string.btn_cancel);
            } else {
                exitString = activity.getString(R.string.btn_exit);
            }
            // Ungranted permissions are split in two. Those for which the system says to show a
            // rationale were denied before and can still be requested. The others get
            // restrictPermissionList; the code treats them as blocked and can only send the user
            // to settings.
            List<String> shoulderRequestPermissionList = new ArrayList<>();
            List<String> restrictPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                boolean isGranted = EasyPermissions.hasPermissions(activity, permission);
                if (!isGranted) {
                    // 如果权限没有打开，再判断是否需要进一步询问
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        shoulderRequestPermissionList.add(permission);
                    } else {
                        restrictPermissionList.add(permission);
                    }
                }
            }
            // Any blocked permission takes priority. The requestable ones are merged in so that
            // the title names every missing permission, and the dialog sends the user to settings
            // instead of requesting again.
            if (restrictPermissionList.size() > 0) {
                restrictPermissionList.addAll(shoulderRequestPermissionList);
                SweetAlertDialog sweetAlertDialog1 = DialogUtils.errorDialog(activity,
                        "", activity.getString(R.string.dialog_ok), exitString, sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (okListener != null) {
                        okListener.onClick(null);
                    }
                    // 被永久拒绝，需要开启权限
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                }, sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(null);
                    }
                    if ("back".equals(passiveExitType)) {
                        activity.finish();
                    } else if ("exit".equals(passiveExitType)) {
                        // 退出整个系统
                        MyApplication.getIns().exitApp();
                    }
                });
                sweetAlertDialog1.show();
                sweetAlertDialog1.setCancelable(false);
                sweetAlertDialog1.setCanceledOnTouchOutside(false);
                sweetAlertDialog1.setTitleTextSpanned("此功能需要的[<font color=\"#FF0000\">" + getPermissionName(restrictPermissionList) + "</font>]权限已被拒绝，" + "为了您能正常使用，请开启相关权限！");
            } else {
                // Reached only when every missing permission can still be requested through the
                // normal system prompt.
                if (shoulderRequestPermissionList.size() > 0) {
                    SweetAlertDialog sweetAlertDialog1 = DialogUtils.errorDialog(activity,
                            "", activity.getString(R.string.dialog_ok), exitString, sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        if (okListener != null) {
                            okListener.onClick(null);
                        }
                        // Only the rationale-eligible permissions are requested, with fixed
                        // request code 0.
                        String[] shouldPermissions = shoulderRequestPermissionList.toArray(new String[shoulderRequestPermissionList.size()]);
                        boolean has = EasyPermissions.hasPermissions(activity, shouldPermissions);
                        if (!has) {
                            ActivityCompat.requestPermissions(activity, shouldPermissions, 0);
                        }
                    }, sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.onClick(null);
                        }
                        if ("back".equals(passiveExitType)) {
                            activity.finish();
                        } else if ("exit".equals(passiveExitType)) {
                            // 退出整个系统
                            MyApplication.getIns().exitApp();
                        }
                    });
                    sweetAlertDialog1.show();
                    sweetAlertDialog1.setCancelable(false);
                    sweetAlertDialog1.setCanceledOnTouchOutside(false);
                    sweetAlertDialog1.setTitleTextSpanned("为了您能正常使用 请开启[<font color=\"#FF0000\">" + getPermissionName(shoulderRequestPermissionList) + "</font>]权限");
                } else {
                    // Nothing is missing, so no dialog is shown and false goes back to the caller.
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Joins the labels with a full-width comma and emits the location label at most once. For
     * example, [COARSE, FINE, CAMERA, READ_EXTERNAL_STORAGE] gives "位置，相机", because the second
     * location permission is skipped and the storage-read permission has no label.
     */
    public String getPermissionName(List<String> permissions) {
        StringBuilder str1 = new StringBuilder();
        boolean locationAdd = false;
        for (String permission : permissions) {
            // Once any location permission has been seen, later ones are skipped before the label
            // lookup.
            if ((Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) && locationAdd) {
                // 如果包含了定位的几个权限，只显示一次定位
                continue;
            }
            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                locationAdd = true;
            }
            // Permissions missing from permValue add nothing, and the separator goes in only
            // between labels that were actually appended.
            if (permValue.containsKey(permission)) {
                if (TextUtils.isEmpty(str1)) {
                    str1.append(permValue.get(permission));
                } else {
                    str1.append("，").append(permValue.get(permission));
                }
            }
        }
        return str1.toString();
    }

    /**
     * 保持屏幕常亮
     */
    public void keepScreenLongLight(Activity activity, boolean isOpenOrClose) {
        // True adds FLAG_KEEP_SCREEN_ON to this activity's window and false clears it; the flag
        // applies only while this window is visible.
        Window window = activity.getWindow();
        if (isOpenOrClose) {
            // 保持长亮
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
