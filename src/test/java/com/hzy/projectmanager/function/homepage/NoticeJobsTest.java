package com.hzy.projectmanager.function.homepage;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.function.app.OfficeJobs.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.homepage.NoticeBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.OfficeJobs;
import com.hzy.projectmanager.function.homepage.activity.NoticeDetailActivity;
import com.hzy.projectmanager.function.homepage.activity.NoticeListActivity;
import com.hzy.projectmanager.function.homepage.adapter.NoticeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** 通知公告: the notice list of the home page, its search, and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @Before
    public void freshServer() {
        AppServer.reset();
    }

    private static List<String> shown(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (NoticeBean n : ((NoticeAdapter) rv.getAdapter()).getData()) {
            titles.add(n.getTitle());
        }
        return titles;
    }

    @Test
    public void listShowsStoredNoticesAndARowOpensItsDetail() {
        NoticeListActivity list = open(NoticeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> shown(rv).size() == 2);
        assertEquals("[关于开展夏季安全生产大检查的通知, 端午节放假安排]", shown(rv).toString());

        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), started.getComponent().getClassName());

        NoticeDetailActivity detail = open(NoticeDetailActivity.class, "id", started.getStringExtra("id"));
        TextView title = detail.findViewById(R.id.tv_name);
        await(() -> title.getText().length() > 0);
        assertEquals("关于开展夏季安全生产大检查的通知", title.getText().toString());
        assertEquals("发布部门：工程管理部", ((TextView) detail.findViewById(R.id.tv_department)).getText().toString());
    }

    @Test
    public void searchNarrowsTheList() {
        NoticeListActivity list = open(NoticeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_content);
        await(() -> shown(rv).size() == 2);

        ((EditText) list.findViewById(R.id.et_content)).setText("放假");
        list.findViewById(R.id.search_btn).performClick();
        await(() -> shown(rv).size() == 1);

        assertEquals("[端午节放假安排]", shown(rv).toString());
    }
}
