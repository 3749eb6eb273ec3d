package com.hzy.projectmanager.function.qualityinspection;

import com.google.gson.JsonObject;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddActivity;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityLocationActivity;
import com.hzy.projectmanager.function.safetymanager.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.hzy.projectmanager.function.safetymanager.Jobs.click;
import static com.hzy.projectmanager.function.safetymanager.Jobs.clickInDialog;
import static com.hzy.projectmanager.function.safetymanager.Jobs.follow;
import static com.hzy.projectmanager.function.safetymanager.Jobs.row;
import static com.hzy.projectmanager.function.safetymanager.Jobs.tap;
import static com.hzy.projectmanager.function.safetymanager.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Quality inspection: a check recorded with its place, problem type and content, and saved. */
@RunWith(RobolectricTestRunner.class)
public class QualityJobsTest {

    @Before
    public void freshServer() {
        server.AppServer.reset();
        FunctionProjectUtil.saveFunctionProjectName("function_Quality", "P001");
    }

    /** The add screen with its problem types loaded. */
    private static QualityAddActivity addScreen() {
        QualityAddActivity add = Screens.open(QualityAddActivity.class);
        until("the problem types", () -> server.AppServer.log().stream().anyMatch(l -> l.contains("selectInspectionProblemTypeList")));
        return add;
    }

    /** The responsible unit as the department picker hands it back. */
    private static void unitPicked(QualityAddActivity add) {
        Jobs.picked(add, add.findViewById(R.id.tv_ze_dan), "D01", "土建一标段");
    }

    @Test
    public void passedCheckIsSavedWithItsPlaceTypeAndContent() {
        QualityAddActivity add = addScreen();
        unitPicked(add);

        click(add.findViewById(R.id.tv_position));
        QualityLocationActivity places = follow(add, QualityLocationActivity.class);
        until("the project's places", () -> ((androidx.recyclerview.widget.RecyclerView) places.findViewById(R.id.rcv_content)).getAdapter() != null);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) places.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
        row(places.findViewById(R.id.rcv_content), 0).findViewById(R.id.rb_confirm).performClick();
        Jobs.handBack(add, places);

        tap(add.findViewById(R.id.spInspectionType));
        clickInDialog("混凝土工程");
        tap(add.findViewById(R.id.spinner_zj_content));
        until("the type's contents", () -> server.AppServer.log().stream().anyMatch(l -> l.contains("selectInspectionProblemContentList")));
        clickInDialog("蜂窝麻面");
        click(add.findViewById(R.id.btn_result));

        click(add.findViewById(R.id.btnSubmit));
        until("the save", () -> !server.AppServer.store().records("qualityInspection").isEmpty());
        List<JsonObject> saved = server.AppServer.store().records("qualityInspection");
        assertEquals("P001", saved.get(0).get("project_id").getAsString());
        assertEquals("土建一标段", saved.get(0).get("responsible_unit").getAsString());
        JsonObject item = saved.get(0).getAsJsonArray("itemBeans").get(0).getAsJsonObject();
        assertEquals("9521", item.get("location_id").getAsString());
        assertEquals("0", item.get("result").getAsString());
        assertTrue(item.get("measured_data").getAsString().contains("蜂窝麻面"));
        clickInDialog("确定");
        assertTrue(add.isFinishing());
    }

    @Test
    public void checkWithoutResponsibleUnitIsNotSent() {
        QualityAddActivity add = addScreen();
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请选择责任单位！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("newSaveOrUpdateData")));
    }

    @Test
    public void checkWithoutPlaceIsNotSent() {
        QualityAddActivity add = addScreen();
        unitPicked(add);
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请选择巡检部位！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.AppServer.log().stream().noneMatch(l -> l.contains("newSaveOrUpdateData")));
    }
}
