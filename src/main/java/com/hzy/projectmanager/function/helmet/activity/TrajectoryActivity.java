/*
 * Shows a worker's movement track on a Baidu map. initView reads the "user_id" extra, requests
 * that worker's track from the presenter and builds the filter popup. The presenter answers
 * through rrefreshTrajectory, which draws each fence as a translucent polygon with a name label,
 * centres the map, places a marker per track point and joins the points with a polyline. The
 * function button opens the popup, whose confirm button requests the chosen date and time range
 * and clears the map. onItemClick zooms to one point from the adapter's list and marks it with a
 * single jumping marker. The map view's lifecycle is forwarded from the activity, and the marker
 * icons are recycled on destroy.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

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
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.PopupWindowFactory;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.helmet.adapter.TrajectoryRvAdapter;
import com.hzy.projectmanager.function.helmet.bean.TrajectoryInfo;
import com.hzy.projectmanager.function.helmet.bean.TrajectoryListInfo;
import com.hzy.projectmanager.function.helmet.contract.TrajectoryContract;
import com.hzy.projectmanager.function.helmet.presenter.TrajectoryPresenter;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrajectoryActivity extends BaseMvpActivity<TrajectoryPresenter> implements TrajectoryContract.View, RecyclerViewItemClickListener {

    /**
     * Taken from the intent and sent with every track request, both the first one and those from
     * the filter.
     */
    private String mUserId;
    private TrajectoryRvAdapter mTrajectoryRvAdapter;
    /**
     * The marker icons are created when the activity is constructed and recycled in onDestroy.
     */
    BitmapDescriptor startPoint = BitmapDescriptorFactory.fromResource(R.drawable.img_start_point);
    BitmapDescriptor endPoint = BitmapDescriptorFactory.fromResource(R.drawable.img_end_point);
    BitmapDescriptor point = BitmapDescriptorFactory.fromResource(R.drawable.img_point);
    BitmapDescriptor currentLocation = BitmapDescriptorFactory.fromResource(R.drawable.img_current_location);
    BaiduMap mBaiduMap;
    /**
     * Filled in by TrajectoryActivity_ViewBinding before initView reads it.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Progress dialog. showLoading dismisses any earlier one first, so at most one is shown.
     */
    private SweetAlertDialog alertDialog;
    private PopupWindowFactory mSelectPop;
    private SweetAlertDialog mSelectDialog;
    /**
     * The one highlighted marker added by onItemClick; it is removed before the next one is
     * placed.
     */
    private Overlay mMarkerLocation;

    @Override
    protected void initView() {
        mPresenter = new TrajectoryPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_worker_trajectory);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageDrawable(getResources().getDrawable(R.drawable.img_history));
        mBaiduMap = mMapView.getMap();
        mUserId = getIntent().getStringExtra("user_id");
        // The first request carries only the user id; the popup's confirm button uses the overload
        // that also takes date, start and end.
        mPresenter.getContrailList(mUserId);
        createSelectPop();
    }

    @Override
    public void rrefreshTrajectory(TrajectoryInfo data) {
        // Any result, even a null one, closes the selection dialog if it is showing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (data == null) {
            return;
        }
        List<TrajectoryInfo.AreaListBean> areaList = data.getArea_list();
        if (areaList != null) {//画围栏
            for (TrajectoryInfo.AreaListBean area : areaList) {
                // The lattice is a list of "lng,lat" pairs separated by ";", so "116.40,39.90"
                // becomes LatLng(39.90, 116.40) with latitude first.
                String[] points = area.getLattice().split(";");
                List<LatLng> list = new ArrayList<>();
                for (String str : points) {
                    String[] p = str.split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0]));
                    list.add(latLng);
                }
                OverlayOptions mPolygon = new PolygonOptions()
                        .points(list)
                        .stroke(new Stroke(5, Color.parseColor(area.getColor().replace("#", "#66"))))
                        .fillColor(Color.parseColor(area.getColor().replace("#", "#66")));
                mBaiduMap.addOverlay(mPolygon);//在地图上添加多边形。

                //在地图上添加自定义文字。
                LatLng mTextCenter = new LatLng(Double.parseDouble(area.getCenterY()), Double.parseDouble(area.getCenterX()));
                TextOptions mTextOverlay = new TextOptions()
                        .bgColor(Color.TRANSPARENT)//文字的背景颜色 十六进制ARGB
                        .fontSize(36)//字号
                        .fontColor(Color.WHITE)//文字颜色 十六进制ARGB
                        .text(area.getName())//文字内容
                        .rotate(0)//文字的旋转角度
                        .position(mTextCenter);//文字显示的中心点
                mBaiduMap.addOverlay(mTextOverlay);
            }
        }
        // The map is recentred at zoom 17 only when both centre values are non-empty.
        if (!TextUtils.isEmpty(data.getCentery()) && !TextUtils.isEmpty(data.getCenterx())) {
            LatLng ll = new LatLng(Double.valueOf(data.getCentery()), Double.valueOf(data.getCenterx()));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(17.0f);
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(builder.build());
            mBaiduMap.setMapStatus(u);
        }
        List<LatLng> list = new ArrayList<>();

        if (data.getContrailList() != null && !data.getContrailList().isEmpty()) {
            for (TrajectoryListInfo contrail : data.getContrailList()) {
                // Track points use the same "lng,lat" order as the fence lattice.
                String[] str = contrail.getPoint().split(",");
                LatLng latLng = new LatLng(Double.valueOf(str[1]), Double.valueOf(str[0]));
                list.add(latLng);
                BitmapDescriptor mCurrentM = point;
                // The start-point and end-point labels select their own icons; the record-point
                // label and any other text keep the plain point icon.
                switch (contrail.getContrailPoint()) {
                    case "起点":
                        mCurrentM = startPoint;
                        break;
                    case "终点":
                        mCurrentM = endPoint;
                        break;
                    case "记录点":
                        mCurrentM = point;
                        break;
                    default:
                        break;
                }
                OverlayOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(mCurrentM)
                        .zIndex(10)
                        .draggable(false);
                mBaiduMap.addOverlay(markerOptions);//地图添加Marker
            }
            //添加这个线路步骤
            if (list.size() >= 2) {
                int width = 10;
                OverlayOptions mPolyline = new PolylineOptions()
                        .width(width)
                        .color(0x6606B6F2)
                        .points(list);
                mBaiduMap.addOverlay(mPolyline);
            }
        } else {
            // With a missing or empty track list only a warning is shown, though fences and
            // centring above are still drawn.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.tip_no_trace_info))
                    .setConfirmText(getString(R.string.dialog_ok))
                    .show();
        }
    }

    @Override
    public void rrefreshTrajectoryEmpty() {
        Log.e("TrajectoryActivity", "TrajectoryActivity");
        // Rebuilds the filter popup, which replaces mSelectPop and resets its date label to today.
        createSelectPop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trajectory;
    }

    @Override
    protected void functionClick() {
        if (mSelectPop != null) {
            mSelectPop.showAsDropDown(mFunctionBtn, 0, 0);
            // Dims the window to 0.5 and the map to 0.3; the popup's dismiss listener puts both
            // back to 1.
            Utils.setBackgroundAlpha(this, 0.5f);
            mMapView.setAlpha(0.3f);
        }
    }

    @Override
    public void onItemClick(int position) {
        if (mSelectPop != null && mSelectPop.isShowing()) {
            mSelectPop.dismiss();
        }
        if (mMarkerLocation != null) {
            mMarkerLocation.remove();
            mMarkerLocation = null;
        }
        // Reads the point at the clicked position from the adapter's list, in "lng,lat" order.
        String[] str = ((TrajectoryListInfo) mTrajectoryRvAdapter.getContrailList().get(position)).getPoint().split(",");
        LatLng latLng = new LatLng(Double.valueOf(str[1]), Double.valueOf(str[0]));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 19 is closer than the 17 used when the whole result is shown.
        builder.target(latLng).zoom(19.0f);
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.setMapStatus(u);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(currentLocation).zIndex(9).draggable(true);
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.jump);
        // The returned overlay is kept so the next click can remove it.
        mMarkerLocation = mBaiduMap.addOverlay(markerOptions);
    }

    @Override
    public void onLongClick(int position) {
    }

    @Override
    protected void onPause() {
        // The map view is paused and resumed before the activity's own super calls.
        mMapView.onPause();// activity 暂停时同时暂停地图控件
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();// activity 恢复时恢复地图控件
        super.onResume();
    }

    @Override
    protected void onDestroy() {//activity 销毁时同时销毁地图控件
        mMapView.onDestroy();
        super.onDestroy();
        // The icons are freed only after the map view has been destroyed.
        startPoint.recycle();
        endPoint.recycle();
        point.recycle();
        currentLocation.recycle();
    }

    private void createSelectPop() {
        View view = View.inflate(this, R.layout.layout_trajectory_select, null);
        // Spans the full screen width from MyApplication.screenWidth, with the height wrapping its
        // content.
        mSelectPop = new PopupWindowFactory(this, view, MyApplication.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectPop.getPopupWindow().setOnDismissListener(() -> {
            Utils.setBackgroundAlpha(TrajectoryActivity.this, 1f);
            mMapView.setAlpha(1.0f);
        });
        TextView mUnitTv = view.findViewById(R.id.selectUnit_tv);
        // The date label starts at today's date in the default format.
        mUnitTv.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
        mUnitTv.setOnClickListener(v -> showDatePickDlg(mUnitTv));

        TextView mWorkTeamTv = view.findViewById(R.id.selectWorkTeam_tv);
        LinearLayout mStartDateLl = view.findViewById(R.id.selectStartDate_ll);
        // The start row's time picker writes into the selectWorkTeam_tv label and the end row's
        // into selectWorkType_tv; confirm reads these two labels as the start and end times.
        mStartDateLl.setOnClickListener(v -> showTimePickDlg(mWorkTeamTv));

        TextView mWorkTypeTv = view.findViewById(R.id.selectWorkType_tv);
        LinearLayout mEndDateLl = view.findViewById(R.id.selectEndDate_ll);
        mEndDateLl.setOnClickListener(v -> showTimePickDlg(mWorkTypeTv));

        LinearLayout mSelectDateLl = view.findViewById(R.id.selectDate_ll);
        // The date row and the date label itself both open the same date picker.
        mSelectDateLl.setOnClickListener(v -> showDatePickDlg(mUnitTv));

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            mSelectPop.dismiss();
            if (mSelectDialog != null) {
                mSelectDialog.show();
            }
            String date = mUnitTv.getText().toString();
            String startTime = mWorkTeamTv.getText().toString();
            String endTime = mWorkTypeTv.getText().toString();
            // Sends whatever text the three labels hold, so untouched time labels are sent as laid
            // out.
            mPresenter.getContrailList(mUserId, date, startTime, endTime);
            // Removes every overlay, including fences and the highlighted marker, so the next
            // rrefreshTrajectory draws on an empty map.
            mBaiduMap.clear();
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> mSelectPop.dismiss());
    }

    /**
     * 选择日期
     */
    private void showDatePickDlg(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based and each part gets a leading zero, so month
                    // 2 and day 5 give "-03-05" after the year.
                    monthOfYear++;
                    String monthText = String.valueOf(monthOfYear);
                    if (monthOfYear < 10) monthText = "0" + monthText;
                    String date = String.valueOf(dayOfMonth);
                    if (dayOfMonth < 10) date = "0" + date;
                    textView.setText(year + "-" + monthText + "-" + date);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 选择时间
     */
    private void showTimePickDlg(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog builder = new TimePickerDialog(this,
                (view, hourOfDay, minute) -> textView.setText(hourOfDay + ":" + minute),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true);
        builder.show();
    }

    @Override
    public void showLoading() {
        // Clears any earlier dialog so that repeated calls never stack progress dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every error shows the same short toast, and the Throwable itself is not shown.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
