/*
 * Singleton that maps Android permissions to display labels, returns the permission arrays used by
 * app features, and shows blocking warning dialogs about missing permissions. showPermissionTip
 * always asks before requesting again. showPermission first sorts the missing permissions into
 * those for which the system reports a rationale and those for which it does not. It sends the
 * user to the app's settings page if any of the second kind exist, and otherwise requests the
 * first kind again. In every dialog, the cancel button follows the type argument: "back" finishes
 * the activity, "exit" exits the app, and any other value only closes the dialog.
 */
package com.hzy.projectmanager.utils;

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
 * 权限工具
 */

public class PermissionUtil {
    /**
     * Created on first getInstance call and then shared by all callers.
     */
    private static PermissionUtil instance;
   /**
    * Labels shown in dialog titles; permissions without an entry, such as READ_EXTERNAL_STORAGE,
    * add nothing to the text.
    */
   private Map<String,String> permValue;
    private PermissionUtil(){
        permValue=new HashMap<>();
        permValue.put(Manifest.permission.CAMERA,"相机");
        // Background location is only mapped from API 29 up.
        if(Build.VERSION.SDK_INT>28){
            permValue.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION,"位置");
        }
        permValue.put(Manifest.permission.ACCESS_COARSE_LOCATION,"位置");
        permValue.put(Manifest.permission.ACCESS_FINE_LOCATION,"位置");
        permValue.put(Manifest.permission.READ_PHONE_STATE,"设备信息");
        permValue.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,"存储");
        permValue.put(Manifest.permission.RECORD_AUDIO,"麦克风");
    }

    /**
     * Double-checked locking: the lock is only taken while the instance is still null.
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

    public String[] getLocationPermissionBackground(){
        // From API 29 on, background location is added in front of the two foreground location
        // permissions.
        if(Build.VERSION.SDK_INT>28){
            return new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        }
        String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        return locationPermissions;
    }
    public String[] getLocationPermission(){
        String[] locationPermissions={Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        return locationPermissions;
    }

    public String[] getCameraPermission() {
        String[] cameraPermissions = {Manifest.permission.CAMERA};
        return cameraPermissions;
    }

    public String[] getCameraAudioPermission() {
        String[] cameraAudioPermission = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        return cameraAudioPermission;
    }

    public String[] getSdcardPermission() {
        String[] sdcardPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        return sdcardPermissions;
    }

    public String[] getSdcardPhonePermission() {
        String[] sdcardPhonePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        return sdcardPhonePermissions;
    }

    /**
     * Labelled by getPermissionName as "位置，存储，相机，麦克风": fine location folds into the first location
     * label, and the read-storage permission has no label.
     */
    public String[] getChatPermission(){
        String[] sdcardPermissions={
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
        return sdcardPermissions;
    }
    /**
     * 权限提示
     *
     * @param activity 当前Activity
     * @param type     back 返回，exit 退出应用，normal 仅关闭提示
     */
    public void showPermissionTip(Activity activity, String type, String... permissions) {
        // Same tip without an extra cancel callback.
        showPermissionTip(activity,type,null,permissions);
    }
    public void showPermissionTip(Activity activity,String type,View.OnClickListener onClickListener, String... permissions) {
       // The cancel label is the cancel string for "normal" and the exit string for every other
       // type; confirming requests with code 0, only for permissions still not granted, so results
       // reach the activity's onRequestPermissionsResult.
       SweetAlertDialog  dialog = DialogUtils.warningDialog(activity, "",
                "normal".equals(type)?activity.getString(R.string.btn_cancel):activity.getString(R.string.btn_exit), activity.getString(R.string.dialog_ok),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (!EasyPermissions.hasPermissions(activity, permissions)) {
                        ActivityCompat.requestPermissions(activity,
                                permissions, 0);
                    }
                });
        dialog.setCancelClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // The callback gets a null View and runs before the activity is finished or the app
            // exits.
            if(onClickListener!=null)onClickListener.onClick(null);
            if ("back".equals(type)) {
                activity.finish();

            } else if ("exit".equals(type)) {
                MyApplication.getIns().exitApp();
            }
        });
        dialog.show();
        // With back-press and outside-touch dismissal off, the user can only leave through one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The title is HTML, with the permission labels in red.
        dialog.setTitleTextSpanned("此功能需要开启[" + "<font color=\"#FF0000\">" +
                getPermissionName(Arrays.asList(permissions))  + "</font>" + "]权限，是否立即申请？");

    }

    /**
     * 权限提示
     *
     * @param activity 当前Activity
     * @param type     back 返回，exit 退出应用，normal 仅关闭提示
     * @return 是否弹出了权限提示
     */
    public boolean showPermission(Activity activity, List<String> permissions, String type) {
        // Delegates with no extra cancel callback.
        return showPermission(activity,permissions,type,null);
    }
    public boolean showPermission(Activity activity, List<String> permissions, String type,View.OnClickListener onClickListener) {
        boolean isFinish = false;
        // A null or empty list shows nothing and returns false.
        if (permissions == null || permissions.size() == 0) {
            return isFinish;
        }
        String btn_cancel="normal".equals(type)?activity.getString(R.string.btn_cancel):activity.getString(R.string.btn_exit);
        //被拒绝但仍可再次申请的权限
        List<String> alreadyPermissions = new ArrayList<>();
        //没有权限没有提示的
        List<String> temPermissions = new ArrayList<>();
        // Granted permissions are skipped; each missing one goes into exactly one of the two
        // lists.
        for (String perm : permissions) {
            if (EasyPermissions.hasPermissions(activity, perm)) {
                continue;
            }
            //如果有部分权限没有，则需要二次提示申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                alreadyPermissions.add(perm);
            } else {
                temPermissions.add(perm);
            }
        }
        SweetAlertDialog dialog ;
        if (temPermissions.size() > 0) {
            // The settings dialog takes precedence, and the other missing permissions are added to
            // its title too. For example, RECORD_AUDIO without a rationale plus CAMERA with one
            // gives "麦克风，相机".
            temPermissions.addAll(alreadyPermissions);
            dialog = DialogUtils.errorDialog(activity,"",activity.getString(R.string.dialog_ok), btn_cancel, sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // Opens this app's system details page; nothing waits for a result, so
                        // grants made there are not observed by this method.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    },sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        if(onClickListener!=null)onClickListener.onClick(null);
                        if ("back".equals(type)) {
                            activity.finish();
                        } else if ("exit".equals(type)) {
                            MyApplication.getIns().exitApp();
                        }
                    });
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitleTextSpanned("此功能需要的[" + "<font color=\"#FF0000\">" +
                    getPermissionName(temPermissions) + "</font>" + "]权限已被拒绝，为了您能正常使用，请开启相关权限！");
            // True means a dialog was shown, not that the permissions were granted.
            return true;
        } else if (alreadyPermissions.size() > 0) {
            dialog = DialogUtils.errorDialog(activity,"",activity.getString(R.string.dialog_ok), btn_cancel, sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                // Converts the list to an array for the request; permissions granted meanwhile are
                // checked again before asking.
                String[] tem = new String[alreadyPermissions.size()];
                tem = alreadyPermissions.toArray(tem);
                if (!EasyPermissions.hasPermissions(activity, tem)) {
                    ActivityCompat.requestPermissions(activity,
                            tem, 0);
                }
            },sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                if(onClickListener!=null)onClickListener.onClick(null);
                if ("back".equals(type)) {
                    activity.finish();
                } else if ("exit".equals(type)) {
                    MyApplication.getIns().exitApp();
                }
            });
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitleTextSpanned("为了您能正常使用 请开启[" + "<font color=\"#FF0000\">" +
                    getPermissionName(alreadyPermissions) + "</font>" + "]权限");
            return true;
        }
        // Reached only when every listed permission is already granted.
        return isFinish;
    }

    /**
     * Joins labels in list order with "，". All three location permissions together give one "位置",
     * unmapped ones are skipped, other duplicates repeat (CAMERA twice gives "相机，相机"), and an
     * empty list gives "".
     */
    public  String getPermissionName(List<String> permissions) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isLocation=false;
        for (String p : permissions) {
            if(Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(p)||Manifest.permission.ACCESS_COARSE_LOCATION.equals(p)||Manifest.permission.ACCESS_FINE_LOCATION.equals(p)){
               if(isLocation)continue;
               isLocation=true;
            }
            if(permValue.containsKey(p)){
                // The builder is empty only before the first label, so the separator goes only
                // between labels.
                if(TextUtils.isEmpty(stringBuilder)){
                    stringBuilder.append(permValue.get(p));
                }else{
                    stringBuilder.append("，").append(permValue.get(p));
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Toggles the keep-screen-on flag on the activity's window; it stays set until cleared here or
     * the window goes away.
     */
    public void keepScreenLongLight(Activity activity, boolean isOpenLight) {
        Window window = activity.getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


}
