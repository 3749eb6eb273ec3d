/*
 * Shows a worker's movement track on a Baidu map over the project's area layout. initView attaches
 * TrajectoryPresenter, requests the project map and today's track from midnight to now, and builds
 * the filter popup. The presenter answers through refreshProjectMap and rrefreshTrajectory, which
 * both add overlays to the shared BaiduMap. The toolbar function button opens the popup, where a
 * date and start and end times are picked; confirming clears every overlay and reloads both layers
 * for that range. onItemClick recentres the map on a list entry and keeps a single highlight
 * marker in mMarkerLocation.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.PopupWindowFactory;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.adapter.TrajectoryRvAdapter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetProjectMapBean;
import com.hzy.projectmanager.smartsite.helmet.contract.TrajectoryContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.TrajectoryPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrajectoryActivity extends BaseMvpActivity<TrajectoryPresenter> implements TrajectoryContract.View, RecyclerViewItemClickListener {

    /**
     * Assigned by TrajectoryActivity_ViewBinding from the bmapView layout id.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    BaiduMap mBaiduMap;
    // 轨迹点的显示样式
    BitmapDescriptor startPoint = BitmapDescriptorFactory.fromResource(R.drawable.img_start_point);
    /**
     * These icon descriptors are created with the activity, shared by every marker drawn, and
     * recycled in onDestroy.
     */
    BitmapDescriptor endPoint = BitmapDescriptorFactory.fromResource(R.drawable.img_end_point);
    BitmapDescriptor point = BitmapDescriptorFactory.fromResource(R.drawable.img_point);
    BitmapDescriptor currentLocation = BitmapDescriptorFactory.fromResource(R.drawable.img_current_location);
    /**
     * Holds the marker placed by onItemClick, so the next click can remove it before adding
     * another.
     */
    private Overlay mMarkerLocation;
    // 加载Dialog
    private SweetAlertDialog mLoadingDialog;

    private PopupWindowFactory mSelectPop;

    private TrajectoryRvAdapter mTrajectoryRvAdapter;
    /**
     * Replaced in initView by the "userRosterId" intent extra and sent with every track request.
     */
    private String userRosterId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_trajectory;
    }

    @Override
    protected void initView() {
        mPresenter = new TrajectoryPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_worker_trajectory);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageDrawable(getResources().getDrawable(R.drawable.img_history));

        mBaiduMap = mMapView.getMap();
        userRosterId = getIntent().getStringExtra("userRosterId");

        // 获取地图数据
        mPresenter.getProjectMap();


        // DEFAULT_FORMAT is declared further down but, as an instance field initialiser, is
        // already set when initView runs. Its "yyyy-MM-dd" form plus " 00:00:00" makes the first
        // query span today's midnight to the current time.
        String nowMillis = TimeUtils.millis2String(TimeUtils.getNowMills(), DEFAULT_FORMAT);
        // 获取轨迹数据
        mPresenter.getPersonnelTrack(userRosterId,  nowMillis + " 00:00:00", TimeUtils.getNowString());

        // 对话框设置工作信息
        createSelectPop();
    }


    @Override
    public void rrefreshTrajectory(List<DeviceLocationInfo> list) {
        // A null list is ignored, while an empty or single-point list falls through to the
        // no-trace warning.
        if (list == null) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        // 两个点以上才显示轨迹
        if (list.size() > 1) {
            // The first point gets the start icon and centres the map at zoom 17, the last gets
            // the end icon, and every other point gets the plain icon; with three points the icons
            // run start, point, end.
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = new LatLng(Double.parseDouble(list.get(i).getLocation().getMapLatitude()), Double.parseDouble(list.get(i).getLocation().getMapLongitude()));
                latLngs.add(latLng);

                BitmapDescriptor descriptor = point;
                if (i == 0) {
                    descriptor = startPoint;

                    LatLng llgnGo = new LatLng(Double.parseDouble(list.get(i).getLocation().getMapLatitude()), Double.parseDouble(list.get(i).getLocation().getMapLongitude()));
                    MapStatus ms = new MapStatus.Builder().target(llgnGo).zoom(17).build();
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                } else if (i == list.size() - 1) {
                    descriptor = endPoint;
                }
                // 实例化每一个点的对象
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(descriptor)
                        .zIndex(10)
                        .draggable(false);
                // 添加点到地图中
                mBaiduMap.addOverlay(option);
            }
            // 绘制轨迹
            OverlayOptions polyline = new PolylineOptions()
                    .width(10)
                    .color(0x6606B6F2)
                    .points(latLngs);
            // The polyline joins the points in list order, 10 pixels wide, and the leading 0x66
            // alpha in 0x6606B6F2 makes it partly transparent.
            mBaiduMap.addOverlay(polyline);
        }else{
            // Shown for any non-null list with fewer than two points, since fewer than two points
            // cannot form a line.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.tip_no_trace_info))
                    .setConfirmText(getString(R.string.dialog_ok))
                    .show();
        }
    }

    @Override
    public void refreshProjectMap(List<HelmetProjectMapBean> list) {
        // A null or empty project map leaves the map untouched.
        if (list == null || list.size() < 1) {
            return;
        }
        for (HelmetProjectMapBean item : list) {
            //面积
            String[] split = item.getLattice().split(";");
            if (split.length > 0) {
                List<LatLng> polyList = new ArrayList<>();
                for (String m : split) {
                    String[] latlgn = m.split(",");
                    // Each lattice pair here is read latitude first: "39.91,116.40" gives
                    // LatLng(39.91, 116.40).
                    LatLng latLng = new LatLng(Double.parseDouble(latlgn[0]), Double.parseDouble(latlgn[1]));
                    polyList.add(latLng);
                }
                // Areas with an empty colour string are skipped, because Color.parseColor below
                // needs a colour value.
                if (polyList.size() > 0 && item.getColor().length() > 0) {
                    // The "#66" replacement adds a 0x66 alpha byte, so "#00AA00" becomes
                    // "#6600AA00" for a translucent border and fill.
                    OverlayOptions polygonOption = new PolygonOptions()
                            .points(polyList)// 设置多边形坐标点列表，不能少于3个点,如果不足3个点，draw不会绘制任何内容
                            .stroke(new Stroke(5, Color.parseColor(item.getColor().replace("#", "#66"))))//设置多边形边框信息
                            .fillColor(Color.parseColor(item.getColor().replace("#", "#66"))); //设置多边形填充颜色
                    mBaiduMap.addOverlay(polygonOption);

                    // The label sits at the area centre (centerY as latitude, centerX as
                    // longitude) in the theme colour. It shows the description, or a fixed
                    // placeholder when the description is null or empty.
                    LatLng llText = new LatLng(Double.parseDouble(item.getCenterY()), Double.parseDouble(item.getCenterX()));
                    TextOptions textOptions = new TextOptions()
                            .bgColor(Color.TRANSPARENT) //文字背景颜色
                            .fontSize(36)//字号,单位:像素
                            .fontColor(getResources().getColor(R.color.appThemeColor))//字体颜色
                            .text(item.getDescription() != null && !TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : "暂无位置描述信息")
                            .rotate(0)//逆时针旋转角度,单位:°
                            .position(llText);//文字位置
                    mBaiduMap.addOverlay(textOptions);
                }
            }

        }
    }


    @Override
    protected void functionClick() {
        // The popup exists once initView has run createSelectPop. Showing it dims the window to
        // 0.5 and the map to 0.3, and the popup's dismiss listener restores both to 1.
        if (mSelectPop != null) {
            mSelectPop.showAsDropDown(mFunctionBtn, 0, 0);
            Utils.setBackgroundAlpha(this, 0.5f);
            mMapView.setAlpha(0.3f);
        }
    }

    /**
     * 日期格式
     */
    private final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    //开始和结束默认当做同一天
    private void createSelectPop() {
        View view = View.inflate(this, R.layout.helmet_layout_trajectory_select, null);

        // The popup spans the full screen width and wraps its content's height.
        mSelectPop = new PopupWindowFactory(this, view, MyApplication.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectPop.getPopupWindow().setOnDismissListener(() -> {
            Utils.setBackgroundAlpha(this, 1f);
            mMapView.setAlpha(1f);
        });

        // 日期
        TextView selectUnitTv = view.findViewById(R.id.selectUnit_tv);
        // The date field starts at today's date and is reset by the date picker, opened from
        // either this text or the date row.
        selectUnitTv.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
        selectUnitTv.setOnClickListener(v -> {
            showDatePickDlg(selectUnitTv);
        });
        // selectWorkTeamTv receives the start time picked from the start row, and selectWorkTypeTv
        // receives the end time picked from the end row.
        TextView selectWorkTeamTv = view.findViewById(R.id.selectWorkTeam_tv);
        LinearLayout selectStartDateLl = view.findViewById(R.id.selectStartDate_ll);
        selectStartDateLl.setOnClickListener(v -> {
            showTimePickDlg(selectWorkTeamTv);
        });
        TextView selectWorkTypeTv = view.findViewById(R.id.selectWorkType_tv);
        LinearLayout selectEndDateLl = view.findViewById(R.id.selectEndDate_ll);
        selectEndDateLl.setOnClickListener(v -> {
            showTimePickDlg(selectWorkTypeTv);
        });

        view.findViewById(R.id.selectDate_ll).setOnClickListener(v -> {
            showDatePickDlg(selectUnitTv);
        });

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            mSelectPop.dismiss();
            // Both times share the one chosen date, so the range sent is date + " " + start to
            // date + " " + end, e.g. "08:00:00" and "17:30:00" on the same day.
            String date = selectUnitTv.getText().toString();
            String s1 = selectWorkTeamTv.getText().toString();
            String s2 = selectWorkTypeTv.getText().toString();
            //  清楚上一次的数据
            mBaiduMap.clear();
            // 设置地图以及轨迹
            mPresenter.getProjectMap();
            // The map clear above removes every overlay, including the area layer, so the project
            // map is requested again along with the new track.
            mPresenter.getPersonnelTrack(userRosterId, date + " " + s1, date + " " + s2);
        });

        // Cancel only closes the popup; its dismiss listener restores full opacity.
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> mSelectPop.dismiss());
    }

    /**
     * 日期选择
     *
     * @param tv
     */
    private void showDatePickDlg(TextView tv) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, so 1 is added and single digits are padded: index 2 and
            // day 5 give "-03-05", matching the yyyy-MM-dd form the track query expects.
            String mon = String.valueOf(monthOfYear + 1);
            monthOfYear += 1;
            if (monthOfYear < 10) {
                mon = "0" + mon;
            }
            String day = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                day = "0" + day;
            }
            tv.setText(year + "-" + mon + "-" + day);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 时间选择
     *
     * @param tv
     */
    private void showTimePickDlg(TextView tv) {
        final Calendar c = Calendar.getInstance();
        // The picker runs in 24-hour mode from the current time, and 9:05 is written as
        // "09:05:00", with the seconds always zero.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> tv.setText(
                new StringBuilder()
                        .append(hourOfDay < 10 ? "0" + hourOfDay : hourOfDay).append(":")
                        .append(minute < 10 ? "0" + minute : minute).append(":00").toString()), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onItemClick(int position) {
        if (mSelectPop != null && mSelectPop.isShowing()) {
            mSelectPop.dismiss();
        }
        // Removing the previous highlight keeps at most one location marker on the map.
        if (mMarkerLocation != null) {
            mMarkerLocation.remove();
            mMarkerLocation = null;
        }

        // Each entry's point is a "lng,lat" string, so split[1] is the latitude: "116.40,39.91"
        // centres on LatLng(39.91, 116.40) at zoom 19, closer than the track view's 17.
        String point = mTrajectoryRvAdapter.getContrailList().get(position).getPoint();
        // 更新地图中心点
        String[] split = point.split(",");
        LatLng centerPoint = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
        MapStatus ms = new MapStatus.Builder().target(centerPoint).zoom(19).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
        mBaiduMap.setMapStatus(mapStatusUpdate);

        // 小图标
        MarkerOptions option = new MarkerOptions()
                .position(centerPoint)
                .icon(currentLocation)
                .zIndex(9)
                .draggable(true);
        //掉下的动画
        option.animateType(MarkerOptions.MarkerAnimateType.jump);
        // zIndex 9 is one below the track markers' 10, and the jump animation drops the marker in.
        // The returned Overlay is kept for later removal.
        mMarkerLocation = mBaiduMap.addOverlay(option);

    }

    @Override
    protected void onPause() {
        // The MapView must receive the activity's pause, resume and destroy calls so that map
        // rendering follows the activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed first, then the four shared icon descriptors are recycled,
        // after which they cannot be drawn again.
        mMapView.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        startPoint.recycle();
        endPoint.recycle();
        point.recycle();
        currentLocation.recycle();
    }

    @Override
    public void showLoading() {
        // A new dialog is built whenever the field is null, which is always the case after
        // hideLoading has closed one.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Cancelling and nulling the dialog means the next showLoading builds a fresh one.
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Every presenter error shows the same short service-exception toast.
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
