package com.hzy.projectmanager.function.outside;

import static com.hzy.projectmanager.function.settlement.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.outside.activity.OutsideActivity;
import com.hzy.projectmanager.function.outside.activity.OutsideReasonChooseActivity;
import com.hzy.projectmanager.function.settlement.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** 外出打卡: the reason of a check-in is chosen among the user's outgoings under way. */
@RunWith(RobolectricTestRunner.class)
public class OutsideJobsTest {

    @Before
    public void freshServer() {
        AppServer.reset();
    }

    @Test
    public void anOutgoingUnderWayIsChosenAsTheCheckInReason() {
        Screens.login();
        Jobs.put("outgoing", "{\"uuid\":\"1001\",\"title\":\"张三的外出\",\"outgoingMethodName\":\"无需用车\",\"destination\":\"滨江花园二期工地\","
                + "\"outgoingDate\":\"2026-12-10\",\"status\":\"1\",\"statusName\":\"外出中\"}");
        Jobs.put("outgoing", "{\"uuid\":\"1001\",\"title\":\"张三已结束的外出\",\"destination\":\"道路三标\",\"status\":\"3\",\"statusName\":\"已结束\"}");
        Jobs.put("outgoing", "{\"uuid\":\"1002\",\"title\":\"李建国的外出\",\"destination\":\"道路三标\",\"status\":\"1\",\"statusName\":\"外出中\"}");
        // privacy agreed (as the welcome screen does): the location service the check-in tab registers with exists
        MyApplication.getIns().firstBootInitialize();
        OutsideActivity outside = Screens.open(OutsideActivity.class);
        Jobs.tap(outside.findViewById(R.id.ll_out_going_click));
        OutsideReasonChooseActivity choose = Jobs.next(outside, OutsideReasonChooseActivity.class);
        RecyclerView rv = choose.findViewById(R.id.rv_out_choose);
        BaseQuickAdapter<?, ?> reasons = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> !reasons.getData().isEmpty());
        assertEquals(1, reasons.getData().size());
        assertEquals("滨江花园二期工地", ((TextView) Jobs.row(rv, 0).findViewById(R.id.tv_destination)).getText().toString());

        Jobs.clickInRow(rv, 0, 0);
        assertTrue(choose.isFinishing());
        assertEquals("张三的外出", ((TextView) outside.findViewById(R.id.outsideApproval_tv)).getText().toString());
    }
}
