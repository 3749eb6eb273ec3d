/*
 * Runs the launch screen and hands off to InformationActivity. onCreate finishes at once for a
 * non-share launch that is not the task root. It also parses a share deep link into a route and
 * hides the system bars. On first boot a privacy dialog must be accepted before anything proceeds.
 * Otherwise a 600 ms timer, or a storage-permission grant, triggers the hand-off. toInforActivity
 * is the only exit, guarded by hasGo. Push setup runs only once "firstboot" is false, either in
 * onCreate or right after consent.
 */
package com.hzy.projectmanager.information.main.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulepush.hmspush.HmsUtil;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.mine.view.ServiceAndPrivacyDialog;
import com.igexin.sdk.PushManager;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class WelcomeActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set when navigation starts, so the timer, the skip button, the permission grant and onResume
     * can each call toInforActivity but only the first call launches.
     */
    private boolean hasGo;

    /**
     * 600 ms in total with 200 ms ticks. The ticks do nothing, so only onFinish matters.
     */
    private static final long TOTAL_TIME = 600L;
    private static final long ONCE_TIME = 200L;

    /**
     * Starts true so the first onResume after onCreate only clears it and skips the permission
     * check. Later it takes the value returned by showPermission.
     */
    private boolean hasRefuseData = true;
    /**
     * Route taken from a share deep link, or null when the launch was not a share.
     */
    private String shareJumpUrl = null;

    private CountDownTimer timer = new CountDownTimer(TOTAL_TIME, ONCE_TIME) {

        @Override
        public void onTick(long unitTime) {
        }

        @Override
        public void onFinish() {
            toInforActivity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        boolean isFromShareJump = initShare();
        // A launch that is not a share and not the root of its task finishes immediately without
        // showing anything.
        if (!isFromShareJump){
            if (!isTaskRoot()){
                finish();
                return;
            }
        }
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        hasGo = false;
        showPrivacyDialog();
        // Consent was given on an earlier launch. On first boot, initPush is called from
        // onClickSure instead.
        if (!SPUtils.getInstance().getBoolean("firstboot", true)) {
            initPush();
        }
    }

    private boolean initShare() {
        boolean isShare = false;
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Without data the jump type is "", so the launch is not treated as a share.
        String jumpTyp = uri != null ?uri.getQueryParameter("jumpType") : "";
        if (intent!=null && "share".equals(jumpTyp)){
            String shareType = uri.getQueryParameter("type");
            // Only type "2" builds a route. For example, id=15 gives
            // "/findMaterial2/inquiry/biddingProcurementMore?id=15". Any other type leaves
            // shareJumpUrl null and returns false.
            if ("2".equals(shareType)){
                //招标、供求分享
                String url = "/findMaterial2/inquiry/biddingProcurementMore?id="+uri.getQueryParameter("id");
                shareJumpUrl = url;
                isShare = true;
            }
        }
        return isShare;
    }

    public void onClickJump(View view) {
        toInforActivity();
    }

    private void showPrivacyDialog() {
        // On first boot the timer is not started, so leaving this screen depends entirely on the
        // dialog buttons.
        if (SPUtils.getInstance().getBoolean("firstboot", true)) {
            new ServiceAndPrivacyDialog(this).setOnClickSearchListener(new ServiceAndPrivacyDialog.OnClickSearchListener() {
                @Override
                public void onClickSure() {
                    // The flags are stored before firstBootInitialize and initPush, so later
                    // launches skip the dialog and set up push in onCreate.
                    SPUtils.getInstance().put("zhj_temp_del_hms_token", true);
                    SPUtils.getInstance().put("firstboot", false);
                    MyApplication.getIns().firstBootInitialize();
                    initPush();
                    toInforActivity();
                }

                @Override
                public void onClickCancel() {
                    MyApplication.getIns().exitApp();
                }
            });
        } else {
            String phoneNum = SPUtils.getInstance().getString("phone_num");
            String password = SPUtils.getInstance().getString("password");
            // Without saved credentials the timer starts with no permission check. With
            // credentials, storage permission is required first. If it is missing, a tip is shown
            // and leaving waits for onPermissionsGranted or a later onResume.
            if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(password)) {
                timer.start();
            } else {
                if (defaultCheckPermission()) {
                    timer.start();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from launching InformationActivity after this screen is
        // destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    //synchronized:将该方法同步,避免多次多层执行
    private synchronized void toInforActivity() {
        if (!hasGo) {
            hasGo = true;
            // Reuses the launching Intent, so its data and extras reach InformationActivity.
            // setComponent only redirects it.
            Intent targetIntent = getIntent();
            if (targetIntent == null){
                targetIntent = new Intent(this, InformationActivity.class);
            }else{
                targetIntent.setComponent(new ComponentName(this, InformationActivity.class));
            }
            if (shareJumpUrl != null){
                targetIntent.putExtra("shareJumpUrl",shareJumpUrl);
            }
            startActivity(targetIntent);
            // Finishing removes the launch screen, so Back does not return to it.
            finish();
        }
    }

    private boolean defaultCheckPermission() {
        if (!EasyPermissions.hasPermissions(this, PermissionUtil.getInstance().getSdcardPermission())) {
            // Returns false after showing the tip, so callers neither start the timer nor
            // navigate.
            PermissionUtil.getInstance().showPermissionTip(this, "exit", PermissionUtil.getInstance().getSdcardPermission());
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions maps the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        toInforActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The returned flag decides whether the next onResume skips its permission re-check.
        hasRefuseData = PermissionUtil.getInstance().showPermission(this, perms, "exit");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips a single check, then resets so the following resume checks again.
        if (hasRefuseData) {
            hasRefuseData = false;
        } else {
            // While first-boot consent is pending, the privacy dialog controls navigation and no
            // permission is checked.
            if (SPUtils.getInstance().getBoolean("firstboot", true)) {
                return;
            }
            // Navigates directly once permission has been granted, for example after returning
            // from the settings screen.
            if (defaultCheckPermission()) {
                toInforActivity();
            }
        }
    }


    private void initPush() {
        // The HMS token is fetched on a new background thread. Otherwise isOtherUi selects
        // PushManager, started with the application context. When neither holds, no push SDK is
        // set up, but the notification channel below is still created.
        if (PushUtil.isHmsUi()) {//预埋消息接入入口
            //注册华为PUSH
            Thread thread = new Thread() {
                @Override
                public void run() {
                    HmsUtil.getInstance().getHmsToken(WelcomeActivity.this);
                }
            };
            thread.start();
        }else if (PushUtil.isOtherUi()) {
            PushManager.getInstance().initialize(this.getApplicationContext());
        }
        PushUtil.createNotifyChannel(this);
    }
}
