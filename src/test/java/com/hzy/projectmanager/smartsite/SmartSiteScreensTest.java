package com.hzy.projectmanager.smartsite;

import android.widget.EditText;
import android.widget.TextView;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.electricmeter.activity.PowerTrendsActivity;
import com.hzy.projectmanager.function.management.activity.*;
import com.hzy.projectmanager.function.water.activity.*;
import com.hzy.projectmanager.smartsite.discharge.activity.*;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.electricmeter.activity.*;
import com.hzy.projectmanager.smartsite.elevator.activity.*;
import com.hzy.projectmanager.smartsite.environment.activity.*;
import com.hzy.projectmanager.smartsite.helmet.activity.*;
import com.hzy.projectmanager.smartsite.tower.activity.*;
import com.hzy.projectmanager.smartsite.trip.activity.*;
import com.hzy.projectmanager.smartsite.trip.bean.TripManagmentListBean;
import com.hzy.projectmanager.smartsite.video.activity.*;
import com.hzy.widget_tree_view.treeview.JsonPreviewActivity;
import com.hzy.widget_tree_view.treeview.NodeNameInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmartSiteScreensTest {

    /** Each monitor's home screen stores its chosen project before its inner screens are reachable. */
    @Before
    public void chooseProjects() {
        for (String function : new String[]{"function_DischargeMonitor", "function_Elevator", "function_Helmet", "function_TowerCrane",
                "function_VideoMonitor", "function_gps", "function_ElectricMeter", "function_Environment"}) {
            FunctionProjectUtil.saveFunctionProjectName(function, "1001");
        }
    }

    @Test
    public void dischargeScreensOpen() {
        DischargeEquipmentActivity equipment = Screens.open(DischargeEquipmentActivity.class, "history", false, "title", "设备列表");
        assertEquals("设备列表", ((TextView) equipment.findViewById(R.id.title_tv)).getText().toString());
        Screens.open(DischargeMonitorActivity.class);
        Screens.open(DischargeHistoryActivity.class);
        Screens.open(DischargeHistoryDetailActivity.class, "DischargeDeviceBean", new DischargeDeviceBean());
        Screens.open(DischargeLocationActivity.class);
    }

    @Test
    public void electricMeterScreensOpen() {
        Screens.open(ElectricMeterHomeActivity.class);
        assertEquals("实时概况", Screens.open(RealTimeSituationActivity.class, "projectId", "1001").mTitleTv.getText().toString());
        Screens.open(ElectricmeterHistoryActivity.class, "projectId", "1001");
    }

    @Test
    public void elevatorScreensOpen() {
        ElevatorMainActivity elevator = Screens.open(ElevatorMainActivity.class);
        assertEquals(elevator.getString(R.string.menu_elevator), elevator.mTitleTv.getText().toString());
        Screens.open(ElevatorAlarmRecordActivity.class);
        Screens.open(ElevatorConditionListActivity.class);
        Screens.open(ElevatorDetailActivity.class, "id", "12");
        Screens.open(ElevatorDeviceActivity.class, "id", "12");
        Screens.open(ElevatorStatisticActivity.class);
    }

    @Test
    public void environmentScreensOpen() {
        Screens.open(EnvironmentActivity.class);
        Screens.open(EquipmentNoListActivity.class, "project_id_zero", "1001");
        assertEquals("历史详情", Screens.open(LookHistoryListActivity.class, "type", "2", "id", "12", "project_id", "1001").mTitleTv.getText().toString());
        Screens.open(SprayGunListActivity.class);
        Screens.open(SprayGunDetailActivity.class);
    }

    @Test
    public void helmetScreensOpen() {
        HelmetActivity helmet = Screens.open(HelmetActivity.class);
        assertEquals(helmet.getString(R.string.title_helmet), helmet.mTitleTv.getText().toString());
        Screens.open(DeviceManagerActivity.class);
        Screens.open(DeviceDetailActivity.class, "device_id", "12", "ownUserId", "7");
        Screens.open(WorkerManagerActivity.class, "roster_name", "张三");
        Screens.open(PersonalDetailActivity.class, "id", "12");
        Screens.open(PersonDistributionActivity.class, "title", "人员分布", "userRosterId", "7");
        Screens.open(RealTimeActivity.class, "helmet_id", "12", "user_id", "7");
        Screens.open(TrajectoryActivity.class, "userRosterId", "7");
        Screens.open(SipAudioActivity.class);
        Screens.open(SipVideoActivity.class);
    }

    @Test
    public void towerScreensOpen() {
        TowerCraneActivity tower = Screens.open(TowerCraneActivity.class);
        assertEquals(tower.getString(R.string.menu_tower), tower.mTitleTv.getText().toString());
        Screens.open(TowerDeviceActivity.class);
        Screens.open(AlarmRecordActivity.class);
        Screens.open(ConditionListActivity.class);
        Screens.open(ConditionDetailActivity.class, "blackBoxId", "12", "towerId", "3");
        Screens.open(TowerStatisticActivity.class);
    }

    @Test
    public void tripAndVideoScreensOpen() {
        assertEquals("车辆GPS", Screens.open(TripManagmentListActivity.class).mTitleTv.getText().toString());
        Screens.open(TripManagmentDetailActivity.class, "bean", new TripManagmentListBean.RecordsBean());
        Screens.open(VideoRootTripManamentActivity.class);
        Screens.open(VideoGPSMapActivity.class, "deviceNo", "A001");
        Screens.open(VideoRootControlActivity.class);
        Screens.open(VideoListActivity.class, "subResourceNodeBean", new SubResourceNodeBean());
        Screens.open(LiveActivity.class, "Camera", new SubResourceNodeBean());
        Screens.open(VideoHistoryActivity.class);
        Screens.open(HiKiPlayActivity.class, "position", 0);
    }

    @Test
    public void managementScreensOpen() {
        Screens.open(GetMoneyActivity.class, "month", "2026-05", "projectId", "1001");
        Screens.open(PayMoneyActivity.class, "month", "2026-05", "projectId", "1001");
        Screens.open(WorkCostActivity.class, "startDate", "2026-01-01", "endDate", "2026-06-30", "projectId", "1001");
        CostDetailListActivity costs = Screens.open(CostDetailListActivity.class, "month", "2026-05", "title", "人工费", "projectId", "1001");
        assertEquals("人工费", costs.mTitleTv.getText().toString());
        Screens.open(EquipmentKanBanActivity.class);
        Screens.open(EquipmentListActivity.class, "title", "设备列表", "projectId", "1001");
        Screens.open(LabourKanBanActivity.class);
        Screens.open(MaterialKanBanActivity.class);
        Screens.open(MaterityListChooseActivity.class);
        Screens.open(MaterityStockListActivity.class);
        Screens.open(QualitySafetyKanBanActivity.class);
        Screens.open(QualityListActivity.class, "type", "1", "projectId", "1001");
        Screens.open(SafeMonitorNewActivity.class);
        Screens.open(SafetyMonitorActivity.class);
        Screens.open(ProjectChooseActivity.class, "id", "0", "name", "无项目");
        Screens.open(ManagementActivity.class);
        Screens.open(ManagementCostActivity.class, "month", "2026-05", "projectId", "1001");
        Screens.open(ManageIncomeActivity.class, "month", "2026-05", "projectId", "1001");
    }

    @Test
    public void waterAndPowerScreensOpen() {
        Screens.open(WaterHomeActivity.class);
        Screens.open(WaterListActivity.class);
        assertEquals("水表设备", Screens.open(WaterDetailActivity.class, "id", "12", "name", "W-001").mTitleTv.getText().toString());
        Screens.open(ElectricListActivity.class);
        Screens.open(ElectricDetailActivity.class, "id", "12", "name", "E-001");
        Screens.open(PowerTrendsActivity.class, "projectId", "1001");
    }

    @Test
    public void treeViewScreensOpen() {
        NodeNameInputActivity input = Screens.open(NodeNameInputActivity.class, "title_text", "编辑检查项", "old_name", "脚手架", "max_length", 50);
        assertEquals("脚手架", ((EditText) input.findViewById(R.id.edit_text)).getText().toString());
        Screens.open(JsonPreviewActivity.class, "json", "{\"name\":\"脚手架\"}");
    }
}
