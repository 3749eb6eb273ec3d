package com.hzy.projectmanager.function.qualityinspection;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.huantansheng.easyphotos.ui.AlbumActivity;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddActivity;
import com.hzy.projectmanager.function.qualityinspection.adapter.QualityPictureAdapter;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityLocationActivity;
import com.hzy.projectmanager.function.qualityinspection.activity.QualitySaveListActivity;
import com.hzy.projectmanager.function.qualityinspection.view.QualityAddCheckItemView;
import com.hzy.projectmanager.function.qualityinspection.vm.QualityAddVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.hzy.projectmanager.Screens.tap;
import static com.hzy.projectmanager.Screens.clickInDialog;
import static com.hzy.projectmanager.Screens.next;
import static com.hzy.projectmanager.Screens.row;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quality inspection: a check recorded with its place, problem type and content, and saved (a picture picked in the album goes with it); a check kept as a draft and taken up again; a check from the work menu with its standard. */
@RunWith(RobolectricTestRunner.class)
public class QualityJobsTest {

    @Before
    public void freshServer() {
        server.AppServer.reset();
        FunctionProjectUtil.saveFunctionProjectName("function_Quality", "5001");
    }

    /** The add screen with its problem types loaded. */
    private static QualityAddActivity addScreen() {
        QualityAddActivity add = Screens.open(QualityAddActivity.class);
        await(() -> server.AppServer.log().stream().anyMatch(l -> l.contains("selectInspectionProblemTypeList")));
        return add;
    }

    /** The responsible unit as the department picker hands it back. */
    private static void unitPicked(QualityAddActivity add) {
        Screens.picked(add, add.findViewById(R.id.tv_ze_dan), "D01", "土建一标段");
    }

    /** The project's only place, chosen in the place screen that the field opens. */
    private static void placeChosen(Activity screen, View field) {
        tap(field);
        QualityLocationActivity places = next(screen, QualityLocationActivity.class);
        RecyclerView list = places.findViewById(R.id.rcv_content);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.rb_confirm).performClick();
        Screens.handBack(screen, places);
    }

    /** The row of the one-check form that a tap on its word reaches. */
    private static View field(Activity check, String word) {
        return Screens.word(check.getWindow().getDecorView(), word);
    }

    @Test
    public void oneCheckFromTheWorkMenuIsSavedWithItsStandard() throws Exception {
        QualityAddOneCheckActivity check = savedOneCheck();
        JsonObject saved = server.AppServer.store().records("qualityInspectionInfo").get(0);
        assertEquals("5001", saved.get("projectId").getAsString());
        assertEquals("D01", saved.get("responsibleUnitId").getAsString());
        assertEquals("9521", saved.get("inspectionLocationId").getAsString());
        assertEquals("9541", saved.get("inspectionStandardContentId").getAsString());
        assertEquals("主体结构\n钢筋保护层厚度", saved.get("inspectionStandardDescription").getAsString());
        // 实测实量, not passed: by 2030-06-30, 紧急, 李建国 rectifies, 张三 rechecks
        assertEquals("2 1 2030-06-30 2 1002 1001", Stream.of("inspectionMethodType", "inspectionResultStatus", "rectificationDeadline",
                "rectificationLevel", "rectificationUserId", "recheckUserId").map(f -> saved.get(f).getAsString()).collect(Collectors.joining(" ")));
        assertEquals("beam-crack.png", saved.getAsJsonArray("constructionAttachmentVOList").get(0).getAsJsonObject().get("fileName").getAsString());
        clickInDialog("确定");
        assertTrue(check.isFinishing());
    }

    /**
     * A check of project 5001 saved today on the work menu's 新增质检 as a user does: unit 土建一标段, checker 管理员,
     * 实测实量 at the project's only place, 主体结构 / 钢筋保护层厚度, not passed (by 2030-06-30, 紧急, 李建国 rectifies,
     * 张三 rechecks), a picture from the album; the form, once the store holds the check.
     */
    public static QualityAddOneCheckActivity savedOneCheck() throws Exception {
        FunctionProjectUtil.saveFunctionProjectName("function_Quality", "5001");
        QualityAddOneCheckActivity check = Screens.open(QualityAddOneCheckActivity.class);
        QualityAddVM standards = new ViewModelProvider(check).get(QualityAddVM.class);
        await(() -> standards.categoryData.getValue() != null && standards.levelData.getValue() != null
                && standards.inspectionMethodTypeData.getValue() != null);
        Screens.picked(check, field(check, "责任单位"), "D01", "土建一标段");
        Screens.picked(check, field(check, "检查人"), "1001", "管理员");
        tap(field(check, "检查方式"));
        clickInDialog("实测实量");
        placeChosen(check, field(check, "部位"));
        tap(field(check, "类别"));
        clickInDialog("主体结构");
        await(() -> standards.contentData.getValue() != null);
        tap(field(check, "内容"));
        clickInDialog("钢筋保护层厚度");
        // not passed: with its rectification's deadline, level, rectifier and rechecker (asked for on no passing check)
        assertFalse("整改人 shown on a passing check", field(check, "整改人").isShown());
        tap(field(check, "检查结果"));
        tap(field(check, "整改期限"));
        Screens.pickDate(2030, 6, 30);
        tap(field(check, "等级"));
        clickInDialog("紧急");
        Screens.picked(check, field(check, "整改人"), "1002", "李建国");
        Screens.picked(check, field(check, "复查人"), "1001", "张三");
        QualityPictureAdapter pictures = (QualityPictureAdapter) check.binding.rcvPicture.getAdapter();
        shadowOf(check.getApplication()).grantPermissions(PermissionUtil.getInstance().getCameraPermission());
        tap(row(check.binding.rcvPicture, 0));
        Screens.press("相册");
        AlbumActivity album = next(check, AlbumActivity.class);
        Screens.photo(album, "beam-crack.png");
        Screens.handBack(check, album);
        await(() -> pictures.getDataList().size() == 1);

        tap(check.binding.btnSubmit);
        await(() -> !server.AppServer.store().records("qualityInspectionInfo").isEmpty());
        return check;
    }

    /**
     * A check of the function's project saved from the add screen as a user does: unit 土建一标段, the project's only
     * place, 混凝土工程 / 蜂窝麻面, its result button tapped; the add screen, its success shown.
     */
    public static QualityAddActivity savedCheck() {
        QualityAddActivity add = addScreen();
        unitPicked(add);

        placeChosen(add, add.findViewById(R.id.tv_position));

        tap(add.findViewById(R.id.spInspectionType));
        clickInDialog("混凝土工程");
        tap(add.findViewById(R.id.spinner_zj_content));
        await(() -> server.AppServer.log().stream().anyMatch(l -> l.contains("selectInspectionProblemContentList")));
        clickInDialog("蜂窝麻面");
        tap(add.findViewById(R.id.btn_result));

        tap(add.findViewById(R.id.btnSubmit));
        await(() -> !server.AppServer.store().records("qualityInspection").isEmpty());
        return add;
    }

    @Test
    public void passedCheckIsSavedWithItsPlaceTypeAndContent() {
        QualityAddActivity add = savedCheck();
        List<JsonObject> saved = server.AppServer.store().records("qualityInspection");
        assertEquals("5001", saved.get(0).get("project_id").getAsString());
        assertEquals("土建一标段", saved.get(0).get("responsible_unit").getAsString());
        JsonObject item = saved.get(0).getAsJsonArray("itemBeans").get(0).getAsJsonObject();
        assertEquals("9521", item.get("location_id").getAsString());
        assertEquals("0", item.get("result").getAsString());
        assertTrue(item.get("measured_data").getAsString().contains("蜂窝麻面"));
        clickInDialog("确定");
        assertTrue(add.isFinishing());
    }

    @Test
    public void draftIsKeptListedAndTakenUpAgain() {
        Screens.login();
        ProjectInfoPO project = new ProjectInfoPO();
        project.setId("5001");
        ProjectInfoHelper.getInstance().saveUserProject(project);
        FunctionProjectUtil.saveFunctionProjectName("function_Quality", "5001");
        QualityAddActivity add = addScreen();
        unitPicked(add);
        tap(add.findViewById(R.id.btnSaveTemp));
        Screens.typeInDialog(null, "一层梁板暂存");
        Screens.confirm();
        await(() -> Screens.inDialogs("暂存完成！") != null);

        QualityAddActivity again = addScreen();
        takeUpOnlyDraft(again, R.id.function_btn, QualitySaveListActivity.class, "一层梁板暂存");
        assertEquals("土建一标段", ((TextView) again.findViewById(R.id.tv_ze_dan)).getText().toString());
    }

    /** The add screen's drafts button opens its drafts, which list that one draft; tapping it and confirming hands it back. */
    public static void takeUpOnlyDraft(Activity add, int button, Class<? extends Activity> draftsScreen, String title) {
        tap(add.findViewById(button));
        Activity drafts = next(add, draftsScreen);
        RecyclerView list = drafts.findViewById(R.id.rcv_content);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(title, ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        tap(row(list, 0));
        Screens.confirm();
        Screens.handBack(add, drafts);
    }

    /** Taps the add cell of a picture grid while the camera is not allowed yet, agrees to the tip and allows it as the system asks. */
    private static void allowedAfterAsking(Activity screen, RecyclerView pictures) {
        tap(row(pictures, 0));
        Screens.confirm();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void photoOfAnItemPickedOnceTheCameraIsAllowedGoesToThatItem() throws Exception {
        QualityAddActivity add = addScreen();
        QualityAddCheckItemView item = (QualityAddCheckItemView) ((LinearLayout) add.findViewById(R.id.ll_attachment)).getChildAt(0);
        allowedAfterAsking(add, item.findViewById(R.id.rcv_picture));
        Screens.press("相册");
        AlbumActivity album = next(add, AlbumActivity.class);
        Screens.photo(album, "beam-crack.png");
        Screens.handBack(add, album);
        await(item::hasAddPhoto);
    }

    @Test
    public void oneCheckAlbumOpenedOnceTheCameraIsAllowedOffersUpTo200Pictures() {
        QualityAddOneCheckActivity check = Screens.open(QualityAddOneCheckActivity.class);
        allowedAfterAsking(check, check.binding.rcvPicture);
        Screens.press("相册");
        assertEquals(200, shadowOf(check).getNextStartedActivity().getIntExtra(AlbumActivity.EXTRA_COUNT, 0));
    }

    @Test
    public void checkWithoutResponsibleUnitIsNotSent() {
        QualityAddActivity add = addScreen();
        tap(add.findViewById(R.id.btnSubmit));
        assertEquals("请选择责任单位！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("newSaveOrUpdateData")));
    }

    @Test
    public void checkWithoutPlaceIsNotSent() {
        QualityAddActivity add = addScreen();
        unitPicked(add);
        tap(add.findViewById(R.id.btnSubmit));
        assertEquals("请选择巡检部位！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("newSaveOrUpdateData")));
    }
}
