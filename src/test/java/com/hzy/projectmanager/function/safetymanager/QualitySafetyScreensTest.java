/*
 * Robolectric tests that open screens from the safety, prevention, reward-punishment, certificate
 * and checking features, each with the intent extras it reads, and fail if opening throws. Only
 * two results are checked beyond that: the safety manager screen is already finishing once open,
 * and the clock setting screen shows its title. Every test starts from the app's first-boot setup,
 * and the checking test also needs a signed-in user and default department saved through
 * OauthHelper first.
 */
package com.hzy.projectmanager.function.safetymanager;

import android.widget.TextView;

import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.login.OauthInfoBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.certificate.activity.*;
import com.hzy.projectmanager.function.checking.activity.*;
import com.hzy.projectmanager.function.prevention.activity.*;
import com.hzy.projectmanager.function.qualityinspection.activity.*;
import com.hzy.projectmanager.function.rewardpunishment.activity.*;
import com.hzy.projectmanager.function.safetymanager.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QualitySafetyScreensTest {

    /** The state after the privacy consent on the welcome screen (location service started). */
    @Before
    public void consentGiven() {
        // Runs before each test, so every screen opens in an app whose first-boot setup is done
        // rather than one still waiting for consent.
        MyApplication.getIns().firstBootInitialize();
    }

    /** A signed-in user with a default department, as login leaves it. */
    private static void signedIn() {
        // Only checkingScreensOpen calls this, because the checking screens read the saved user
        // and department; the other screens open without a signed-in user.
        OauthInfoBean user = new OauthInfoBean();
        user.setUserId("u-1");
        user.setRealName("张三");
        user.setAvatar("http://files.example/a.png");
        OauthHelper.getInstance().saveOauthInfo(user);
        AuditPermissionBean dept = new AuditPermissionBean();
        dept.setDeptId("d-1");
        dept.setDeptName("工程部");
        OauthHelper.getInstance().saveDefaultAuditPermission(dept);
    }

    private static String title(android.app.Activity a) {
        // Assumes the activity's layout has a TextView with id title_tv; on a screen without one,
        // findViewById returns null and getText throws.
        return ((TextView) a.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void safetyManagerScreensOpen() {
        // Given an h5 path, SafetyManagerActivity is expected to finish itself as part of opening,
        // so isFinishing is already true when open returns.
        assertTrue(Screens.open(SafetyManagerActivity.class, "h5_url", "/security/index").isFinishing());
        Screens.open(CategoryFileActivity.class, "h5_url", "/security/security-inspection-standard/index");
        Screens.open(InspectProjectActivity.class);
        // The tree extra is a JSON array with one root node "1" whose child "2" points back to it
        // through parentId, so the screen must build a nested tree from it.
        Screens.open(InspectProjectTreeActivity.class, "treeData", "[{\"id\":\"1\",\"parentId\":\"0\",\"name\":\"基坑\",\"children\":[{\"id\":\"2\",\"parentId\":\"1\",\"name\":\"支护\"}]}]", "title", "项目风险源");
        Screens.open(EditNodeTreeActivity.class, "type", "1");
        Screens.open(InspectTypeActivity.class);
        Screens.open(SearchActivity.class, "from", "safety", "value", "脚手架");
        Screens.open(FileDetailActivity.class, "fileUrl", "http://files.example/a.pdf", "fileName", "文件详情");
    }

    @Test
    public void preventionScreensOpen() {
        Screens.open(DangerExceedActivity.class);
    }

    @Test
    public void rewardPunishmentScreensOpen() {
        Screens.open(FuyiRequestActivity.class, "id", "rp-1", "isedit", false);
    }

    @Test
    public void certificateScreensOpen() {
        Screens.open(ChooseOrganUnitActivity.class, "state", true);
    }

    @Test
    public void checkingScreensOpen() {
        signedIn();
        Screens.open(CheckIngNewActivity.class);
        Screens.open(CheckingInActivity.class);
        Screens.open(CheckShowActivity.class, "name", "张三");
        // Asserts the title the clock setting screen sets, read through the title helper above.
        assertEquals("考勤设置", title(Screens.open(ClockSettingActivity.class)));
        Screens.open(ClockMoreActivity.class);
        Screens.open(AttendancePhotoActivity.class);
        // The arguments after the class are read here as alternating key and value pairs, mixing
        // boolean and String extras.
        Screens.open(AttendanceRecordedActivity.class, "need_confirm", true, "attendance_type", "attendance_type_face", "attendance_type_tip", "上传人脸照片。", "take_flag", "take_photo", "camera_type", "front");
        Screens.open(AttendanceContinuousRecordedActivity.class, "attendance_type", "attendance_type_face", "attendance_type_tip", "进行人脸比对。", "camera_type", "front");
    }
}
