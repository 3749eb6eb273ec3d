package com.hzy.projectmanager.function.outside;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.outside.activity.OutsideActivity;
import com.hzy.projectmanager.function.outside.activity.OutsideReasonChooseActivity;
import com.hzy.projectmanager.function.outside.activity.PersonalVehiclesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.login(); // the seed holds the user's outgoing under way (applied for on the web's H5 page 外出申请, approved there)
        // privacy agreed (as the welcome screen does): the location service the check-in tab registers with exists
        MyApplication.getIns().firstBootInitialize();
        OutsideActivity outside = Screens.open(OutsideActivity.class);
        Screens.tap(outside.findViewById(R.id.ll_out_going_click));
        OutsideReasonChooseActivity choose = Screens.next(outside, OutsideReasonChooseActivity.class);
        RecyclerView rv = choose.findViewById(R.id.rv_out_choose);
        BaseQuickAdapter<?, ?> reasons = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> !reasons.getData().isEmpty());
        assertEquals("上海市黄浦区西藏中路", ((TextView) Screens.row(rv, 0).findViewById(R.id.tv_destination)).getText().toString());

        Screens.clickInRow(rv, 0, 0);
        assertTrue(choose.isFinishing());
        assertEquals("驻西藏中路项目部", ((TextView) outside.findViewById(R.id.outsideApproval_tv)).getText().toString());

        // 外出管理 → 张三的外出 (私车公用): its detail offers no car; 结束 with the mileage field it shows (58 km) and the toll;
        // reopened from its row, the ended outgoing reads its 58 km
        RecyclerView records = outgoings(outside);
        PersonalVehiclesActivity detail = detail(outside, records, 1);
        await(() -> "张三的外出".equals(Screens.text(detail, R.id.tv_detail_tittle)));
        Screens.hinted(detail.getWindow().getDecorView(), "请输入行驶里程").setText("58");
        Screens.hinted(detail.getWindow().getDecorView(), "请输入停车过路费").setText("15");
        Screens.tap(detail.findViewById(R.id.bt_end_click));
        EditText mileage = detail.findViewById(R.id.et_num_set);
        await(() -> detail.isFinishing() || mileage.getError() != null);
        PersonalVehiclesActivity ended = detail(outside, records, 1);
        await(() -> "张三的外出".equals(Screens.text(ended, R.id.tv_detail_tittle)));
        assertEquals("no car picker, 58 km", (ended.findViewById(R.id.tv_car_num).isShown() ? "a car picker" : "no car picker")
                + ", " + Screens.text(ended, R.id.et_num_set) + " km");
    }

    /** 外出管理 (its tab tapped): the user's two outgoings, once loaded. */
    private static RecyclerView outgoings(OutsideActivity outside) {
        Screens.tap(outside.findViewById(R.id.selector2_lay));
        RecyclerView records = outside.findViewById(R.id.rv_record);
        await(() -> records.getAdapter() != null && Screens.count(records) == 2);
        return records;
    }

    /** The 外出详情 that a row of 外出管理 opens. */
    private static PersonalVehiclesActivity detail(OutsideActivity outside, RecyclerView records, int row) {
        Screens.clickInRow(records, row, 0);
        return Robolectric.buildActivity(PersonalVehiclesActivity.class,
                Screens.asked(outside, PersonalVehiclesActivity.class).intent).setup().get();
    }

    /** A check-in on the outgoing under way (by service car): located, its reason chosen, the camera's photo compressed and sent with the place; its detail's car picker offers the user's car, and once ended (结束) its detail reads the car picked. */
    @Test
    public void aCheckInWithItsPhotoIsStoredAndShown() throws Exception {
        System.setProperty("location.place", "31.2290,121.4800,310101,上海市黄浦区西藏中路18号");
        Screens.login(); // the seed holds the user's outgoing under way by service car and the user's car (both kept on the web)
        MyApplication.getIns().firstBootInitialize();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        OutsideActivity outside = Screens.open(OutsideActivity.class);
        TextView place = outside.findViewById(R.id.outsideLocation_tv);
        await(() -> "上海市黄浦区西藏中路18号".equals(place.getText().toString()));
        Screens.tap(outside.findViewById(R.id.ll_out_going_click));
        OutsideReasonChooseActivity choose = Screens.next(outside, OutsideReasonChooseActivity.class);
        RecyclerView rv = choose.findViewById(R.id.rv_out_choose);
        await(() -> !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        Screens.clickInRow(rv, 0, 0);

        shadowOf(outside).getNextStartedActivityForResult(); // the reason's chooser
        Screens.tap(outside.findViewById(R.id.mCapture));
        ShadowActivity.IntentForResult camera = shadowOf(outside).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = outside.getContentResolver().openOutputStream(photo)) {
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        shadowOf(outside).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        await(() -> Screens.inDialogs("上海市黄浦区西藏中路18号") != null);
        assertTrue(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_img)).getDrawable() instanceof BitmapDrawable);
        JsonObject clock = AppServer.store().records("outgoingClock").get(0);
        assertEquals("og-7103", clock.get("outgoingId").getAsString());
        assertEquals("1001", clock.get("uuid").getAsString());

        // 外出管理 → the outgoing's row → 外出详情 lists the check-in: its time, place and photo
        Screens.clickInDialog("确定");
        RecyclerView records = outgoings(outside);
        PersonalVehiclesActivity detail = detail(outside, records, 0);
        RecyclerView clocks = detail.findViewById(R.id.rv_clock_in);
        await(() -> clocks.getAdapter() != null && Screens.count(clocks) == 1);
        View row = Screens.row(clocks, 0);
        assertEquals(clock.get("recordDateTime").getAsString(), Screens.text(row, R.id.tv_punch_tittle));
        assertEquals("上海市黄浦区西藏中路18号", Screens.text(row, R.id.tv_destination));
        ImageView shownPhoto = ((LoadImageView) row.findViewById(R.id.iv_punch_add)).getImagePhotoView();
        // the photo shown is the one the check-in sent, got back from where the server keeps it
        String kept = clock.getAsJsonObject("clockImage").getAsJsonArray("attachment").get(0).getAsJsonObject().get("path").getAsString();
        await(() -> shownPhoto.getDrawable() != null && AppServer.log().stream().anyMatch(l -> l.startsWith("GET file.example/" + kept)));
        // 车牌号 lists the user's car to pick
        Screens.tap(detail.findViewById(R.id.tv_car_num));
        Screens.clickInDialog("辽A·C7720");
        assertEquals("辽A·C7720", Screens.text(detail, R.id.tv_car_num));
        // 结束 with its figures (187 km); reopened from its row, the ended outgoing's detail reads the car picked
        ((EditText) detail.findViewById(R.id.et_gas_amount_set)).setText("7.5");
        ((EditText) detail.findViewById(R.id.et_gas_amount_num)).setText("24");
        ((EditText) detail.findViewById(R.id.et_mileage_num)).setText("187");
        ((EditText) detail.findViewById(R.id.et_pay_set)).setText("35");
        Screens.tap(detail.findViewById(R.id.bt_end_click));
        await(detail::isFinishing);
        PersonalVehiclesActivity ended = detail(outside, records, 0);
        await(() -> Screens.text(ended, R.id.tv_detail_tittle).length() > 0);
        assertEquals("辽A·C7720", Screens.text(ended, R.id.tv_car_num));
    }

    @After
    public void placeCleared() {
        System.clearProperty("location.place");
    }
}
