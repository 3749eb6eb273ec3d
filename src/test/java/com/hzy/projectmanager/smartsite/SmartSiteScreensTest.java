/*
 * Opens each smart-site screen under Robolectric through the Screens helper, so each test checks
 * that its screens start without throwing, and a few also check what a screen shows. Several tests
 * first call Screens.chooseProject on a module's home screen with a project id, and the screens
 * opened after it read that chosen project. The arguments after the class in Screens.open are
 * extra names and values, given in pairs. DevicesJobsTest and MainTabsJobsTest lend helpers that
 * read a list's rows or find a view in the window.
 */
package com.hzy.projectmanager.smartsite;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.management.activity.*;
import com.hzy.projectmanager.information.MainTabsJobsTest;
import com.hzy.projectmanager.function.water.activity.*;
import com.hzy.projectmanager.smartsite.discharge.activity.*;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.elevator.activity.*;
import com.hzy.projectmanager.smartsite.environment.activity.*;
import com.hzy.projectmanager.smartsite.helmet.activity.*;
import com.hzy.projectmanager.smartsite.tower.activity.*;
import com.hzy.projectmanager.smartsite.trip.activity.VideoRootTripManamentActivity;
import com.hzy.projectmanager.smartsite.video.activity.*;
import com.hzy.widget_tree_view.treeview.JsonPreviewActivity;
import com.hzy.widget_tree_view.treeview.NodeNameInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SmartSiteScreensTest {

    @Test
    public void dischargeScreensOpen() {
        Screens.chooseProject(DischargeMonitorActivity.class, "5001");
        DischargeHistoryActivity history = Screens.open(DischargeHistoryActivity.class);
        // DevicesJobsTest.rows gives the items behind the RecyclerView, so the first row's name
        // shows the history list loaded devices once project 5001 was chosen.
        assertEquals("1号卸料平台", DevicesJobsTest.<DischargeDeviceBean>rows(history, R.id.rcv_content).get(0).getName());
    }

    @Test
    public void elevatorScreensOpen() {
        Screens.chooseProject(ElevatorMainActivity.class, "5001");
        Screens.open(ElevatorStatisticActivity.class);
    }

    @Test
    public void elevatorStatisticsShowTheElevatorsProject() {
        Screens.chooseProject(ElevatorMainActivity.class, "5001");
        // The activity is built by hand here rather than through Screens.open so that a MenuBean
        // can go in as the menu_bean extra; setup() takes it through create, start and resume
        // before the WebView is read.
        ElevatorStatisticActivity statistic = Robolectric.buildActivity(ElevatorStatisticActivity.class, Screens.intent(ElevatorStatisticActivity.class)
                .putExtra("menu_bean", new MenuBean("运行数据统计", 0, ""))).setup().get();
        // The first WebView under the decor view is the page the screen loads, and the Robolectric
        // shadow keeps the URL it was last told to load.
        String url = Shadows.shadowOf(MainTabsJobsTest.first(statistic.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The URL is the failure message, so a wrong address shows what was actually loaded; it
        // has to carry the project id chosen above.
        assertTrue(url, url.endsWith("/smartconstruction/lift?projectId=5001"));
    }

    @Test
    public void environmentScreensOpen() {
        Screens.open(SprayGunListActivity.class);
        Screens.open(SprayGunDetailActivity.class);
    }

    @Test
    public void helmetScreensOpen() {
        // The helmet screen needs the helmet and user ids as string extras.
        Screens.open(RealTimeActivity.class, "helmet_id", "12", "user_id", "7");
        Screens.open(SipAudioActivity.class);
        Screens.open(SipVideoActivity.class);
    }

    @Test
    public void callPastAnHourShowsHoursMinutesSeconds() {
        SipAudioActivity call = Screens.open(SipAudioActivity.class);
        // the screen is on view (Robolectric does not tell the views their window is visible)
        call.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // the SIP core reports the call connected, as it does on a phone
        call.sendBroadcast(new Intent("receive_main_activity").putExtra("action", "call_info").putExtra("data", "Connected"));
        // This first idle runs what is already queued, such as the broadcast, so the call counts
        // as connected before any time passes.
        ShadowLooper.idleMainLooper();
        // Moving the main looper's clock on by 3605 seconds gives 1 hour, 0 minutes and 5 seconds,
        // which the timer shows as 01:00:05.
        ShadowLooper.idleMainLooper(3605, TimeUnit.SECONDS);
        assertEquals("01:00:05", ((TextView) call.findViewById(R.id.sipaduio_chat_timer)).getText().toString());
    }

    @Test
    public void towerScreensOpen() {
        Screens.chooseProject(TowerCraneActivity.class, "5001");
        Screens.open(TowerStatisticActivity.class);
    }

    @Test
    public void videoScreensOpen() {
        Screens.chooseProject(VideoRootControlActivity.class, "5001");
        Screens.open(VideoRootTripManamentActivity.class);
        // Each video screen gets an empty SubResourceNodeBean under the extra name it reads.
        Screens.open(VideoListActivity.class, "subResourceNodeBean", new SubResourceNodeBean());
        Screens.open(LiveActivity.class, "Camera", new SubResourceNodeBean());
        Screens.open(VideoHistoryActivity.class);
        Screens.open(HiKiPlayActivity.class, "position", 0);
    }

    @Test
    public void managementScreensOpen() {
        // The management screens get their project and month as extras; none of them relies on a
        // project chosen earlier.
        Screens.open(GetMoneyActivity.class, "month", "2026-05", "projectId", "1001");
        Screens.open(PayMoneyActivity.class, "month", "2026-05", "projectId", "1001");
        Screens.open(WorkCostActivity.class, "startDate", "2026-01-01", "endDate", "2026-06-30", "projectId", "1001");
        CostDetailListActivity costs = Screens.open(CostDetailListActivity.class, "month", "2026-05", "title", "人工费", "projectId", "1001");
        // mTitleTv is read straight off the activity: the title extra has to become the header
        // text.
        assertEquals("人工费", costs.mTitleTv.getText().toString());
        Screens.open(LabourKanBanActivity.class);
        Screens.open(MaterialKanBanActivity.class);
        Screens.open(MaterityStockListActivity.class);
        Screens.open(SafetyMonitorActivity.class);
        // A project id of "0" is passed with its display name.
        Screens.open(ProjectChooseActivity.class, "id", "0", "name", "无项目");
        Screens.open(ManagementActivity.class);
        Screens.open(ManagementCostActivity.class, "month", "2026-05", "projectId", "1001");
    }

    @Test
    public void electricityMeterScreensOpen() {
        Screens.chooseProject(WaterHomeActivity.class, "5001");
        // The electricity list opens after the water home screen has had project 5001 chosen, and
        // its header must read the device-list title.
        assertEquals("电表设备", Screens.open(ElectricListActivity.class).mTitleTv.getText().toString());
        Screens.open(ElectricDetailActivity.class, "id", "12", "name", "E-001");
    }

    @Test
    public void treeViewScreensOpen() {
        // max_length goes in as an int, while the other extras are strings.
        NodeNameInputActivity input = Screens.open(NodeNameInputActivity.class, "title_text", "编辑检查项", "old_name", "脚手架", "max_length", 50);
        // The old name passed in has to fill the edit box.
        assertEquals("脚手架", ((EditText) input.findViewById(R.id.edit_text)).getText().toString());
        // The JSON preview gets its text as a string extra.
        Screens.open(JsonPreviewActivity.class, "json", "{\"name\":\"脚手架\"}");
    }
}
