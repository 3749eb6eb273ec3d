/*
 * Shows on a Baidu map where helmet wearers are: the project's areas as tinted polygons with
 * names, one marker per device with a location, and a headcount with a legend. initView asks the
 * presenter for the project map, the overall status and the device locations. The presenter
 * answers through refreshProjectMap, refreshStatusByProject and refreshDeviceList.
 * refreshProjectMap also builds the filter popup from the project's units and work types. Choices
 * made there are kept in unitId, classId and workTypeId and sent on confirm to the filtered device
 * and status requests. The refresh button clears the map and the filters and repeats the first
 * three requests.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.hzy.modulebase.utils.PopupWindowFactory;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.helmet.adapter.LegendAdapter;
import com.hzy.projectmanager.function.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.GroupListBean;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.function.helmet.bean.RegionInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.TrajectoryInfo;
import com.hzy.projectmanager.function.helmet.contract.PersonDistributionContract;
import com.hzy.projectmanager.function.helmet.presenter.PersonDistributionPresenter;
import com.hzy.projectmanager.smartsite.helmet.view.MaxHeightRecyclerView;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：人员分布
 */
public class PersonDistributionActivity extends BaseMvpActivity<PersonDistributionPresenter> implements PersonDistributionContract.View, View.OnClickListener {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_present)
    TextView mTvPresent;
    @BindView(R.id.tab_rl)
    RelativeLayout mTabRl;
    @BindView(R.id.rcv_legend)
    MaxHeightRecyclerView rcvLegend;
    @BindView(R.id.bt_filter)
    Button mBtFilter;
    BaiduMap mBaiduMap;
    /**
     * Icon bitmap that onDestroy recycles.
     */
    BitmapDescriptor currentLocation = BitmapDescriptorFactory.fromResource(R.drawable.img_current_location);
    /**
     * Markers added by refreshDeviceList, kept so a confirmed filter can remove them from the map.
     */
    private List<Overlay> personMarkerOptions = new ArrayList<>();
    /**
     * Filter popup; it stays null until refreshProjectMap has run, and until then onClick does
     * nothing.
     */
    private PopupWindowFactory mSelectPop;
    /**
     * Holds the list dialog shown last, so that dialog's item callback can dismiss it.
     */
    private AlertDialog listDialog;
    private LegendAdapter mLegendAdapter;
    private TextView selectWorkTeam_tv;
    /**
     * Filter ids; an empty string means no filter on that field, which is the state set by
     * initView and functionClick.
     */
    private String unitId = "";
    private String classId = "";
    private String workTypeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_distribution;
    }

    @Override
    protected void initView() {

        mPresenter = new PersonDistributionPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_map_manager);
        mBackBtn.setVisibility(View.VISIBLE);
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_refresh_white);

        //图例示意
        mLegendAdapter = new LegendAdapter(R.layout.item_legend);
        // Legend entries are laid out two per row.
        rcvLegend.setLayoutManager(new GridLayoutManager(this, 2));
        rcvLegend.setAdapter(mLegendAdapter);
        mBtFilter.setOnClickListener(this);

        mPresenter.getProjectMap();
        // Empty ids ask for the status of the whole project, with no filter.
        mPresenter.getStatusByProject("", "", "");
        mPresenter.getDeviceLocation();
    }

    /**
     * 筛选弹窗
     *
     * @param subcontractorList
     * @param workTypeListBeans
     */
    private void createSelectPop(List<HelmetInfo.SubcontractorListBean> subcontractorList, List<HelmetInfo.WorkTypeListBean> workTypeListBeans) {
        Log.e("createSelectPop", "create");
        View mSelectView = View.inflate(PersonDistributionActivity.this, R.layout.layout_personal_distribution_select, null);
        // The popup spans the screen width stored in MyApplication and is as tall as its content.
        mSelectPop = new PopupWindowFactory(PersonDistributionActivity.this, mSelectView, MyApplication.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Undoes the dimming that onClick applies when the popup opens.
        mSelectPop.getPopupWindow().setOnDismissListener(() -> {
            Utils.setBackgroundAlpha(PersonDistributionActivity.this, 1f);
            mMapView.setAlpha(1f);
        });
        //参建单位
        TextView selectUnit_tv = mSelectView.findViewById(R.id.selectUnit_tv);
        selectUnit_tv.setOnClickListener(v -> showList(selectUnit_tv, subcontractorList));
        //班组
        selectWorkTeam_tv = mSelectView.findViewById(R.id.selectWorkTeam_tv);
        LinearLayout mSelectStartDateLl = mSelectView.findViewById(R.id.selectStartDate_ll);
        // The selectStartDate_ll row asks for the team list through requesWorkTeam; the dialog
        // itself opens later, in refreshGroupList.
        mSelectStartDateLl.setOnClickListener(v -> requesWorkTeam(selectUnit_tv));
        //工种
        TextView selectWorkType_tv = mSelectView.findViewById(R.id.selectWorkType_tv);
        LinearLayout mSelectEndDateLl = mSelectView.findViewById(R.id.selectEndDate_ll);
        mSelectEndDateLl.setOnClickListener(v -> showWorkTypeList(selectWorkType_tv, workTypeListBeans));
        LinearLayout mSelectDateLl = mSelectView.findViewById(R.id.selectDate_ll);
        // The selectDate_ll row opens the same unit list as the unit text.
        mSelectDateLl.setOnClickListener(v -> showList(selectUnit_tv, subcontractorList));

        // Confirm sends the three ids to the filtered device and status requests, then removes the
        // current markers from the map and empties the list. Only the markers drawn by the next
        // refreshDeviceList then show.
        mSelectView.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            mSelectPop.dismiss();
            mPresenter.getDeviceLocationFilter(unitId, classId, workTypeId);
            mPresenter.getStatusByProject(unitId, classId, workTypeId);
            for (Overlay markerOptions : personMarkerOptions) {
                markerOptions.remove();
            }
            personMarkerOptions.clear();
        });
        mSelectView.findViewById(R.id.cancel_btn).setOnClickListener(v -> mSelectPop.dismiss());
    }

    //班组
    public void requesWorkTeam(TextView selectUnit_tv) {
        // Teams are requested only after a unit has been picked; with an empty unit text or an
        // empty unitId nothing is requested.
        if (selectUnit_tv.getText().toString().isEmpty()) return;
        if (unitId.isEmpty()) return;
        mPresenter.getClassGroupList(unitId);
    }

    @Override
    public void refreshProjectMap(HelmetInfo helmetInfo) {
        // The popup is rebuilt on every call, so after functionClick it holds the units and work
        // types from the fresh response.
        createSelectPop(helmetInfo.getSubcontractorList(), helmetInfo.getWorkTypeList());
        //展示项目中心点
        if (helmetInfo.getProject_centerY() != null && helmetInfo.getProject_centerX() != null) {
            LatLng targetLatLng = new LatLng(Double.parseDouble(helmetInfo.getProject_centerY()), Double.parseDouble(helmetInfo.getProject_centerX()));
            MapStatus mapStatus = new MapStatus.Builder().target(targetLatLng).zoom(17).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
        List<HelmetInfo.AreaListBean> area_list = helmetInfo.getArea_list();
        for (HelmetInfo.AreaListBean lattice : area_list) {
            // A lattice is a semicolon-separated list of "x,y" pairs, and index 1 of each pair is
            // read as latitude. For example, "10.5,20.5;11.5,21.5" gives the points (20.5, 10.5)
            // and (21.5, 11.5).
            String[] lineLat = lattice.getLattice().split(";");
            List<LatLng> data = new ArrayList<>();
            for (String line : lineLat) {
                String[] position = line.split(",");
                data.add(new LatLng(Double.parseDouble(position[1]), Double.parseDouble(position[0])));
            }
            // Replacing "#" with "#66" puts an alpha byte in front of the RGB colour, so "#FF0000"
            // becomes "#66FF0000", a see-through red used for both the border and the fill.
            PolygonOptions polygonOptions = new PolygonOptions().points(data).stroke(new Stroke(5, Color.parseColor(lattice.getColor().replace("#", "#66")))).fillColor(Color.parseColor(lattice.getColor().replace("#", "#66")));
            mBaiduMap.addOverlay(polygonOptions);
            //展示区域名称
            LatLng position = new LatLng(Double.parseDouble(lattice.getCenterY()), Double.parseDouble(lattice.getCenterX()));
            TextOptions textOptions = new TextOptions().bgColor(Color.TRANSPARENT).fontSize(36).fontColor(Color.WHITE).text(lattice.getName()).rotate(0).position(position);
            mBaiduMap.addOverlay(textOptions);
        }
    }

    @Override
    public void refreshStatusByProject(RegionInfo regionInfo) {
        // A null result shows "0/0" and an empty legend instead of leaving the old values.
        if (regionInfo != null) {
            mTvPresent.setText(regionInfo.getUserCount());
            List<String> regionPersonInfo = regionInfo.getRegionPersonInfo();
            mLegendAdapter.setNewData(regionPersonInfo);
        } else {
            mTvPresent.setText("0/0");
            mLegendAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void refreshDeviceList(List<DeviceLocationInfo.DeviceLocationListBean> deviceLocationList) {
        // A null or empty list leaves the map, the markers and the click listener as they were.
        if (deviceLocationList != null && !deviceLocationList.isEmpty()) {
            // The list is refilled below with the overlays added in this call.
            personMarkerOptions.clear();
            // The map centres on the first device only when it has both coordinates, like the
            // loop below.
            if (!TextUtils.isEmpty(deviceLocationList.get(0).getPointx()) && !TextUtils.isEmpty(deviceLocationList.get(0).getPointy())) {
                LatLng targetLatLng = new LatLng(Double.parseDouble(deviceLocationList.get(0).getPointy()), Double.parseDouble(deviceLocationList.get(0).getPointx()));
                MapStatus mapStatus = new MapStatus.Builder().target(targetLatLng).zoom(17).build();
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.setMapStatus(mapStatusUpdate);
            }
            //设备位置
            for (DeviceLocationInfo.DeviceLocationListBean deviceLocation : deviceLocationList) {
                // A device missing either coordinate gets no marker.
                if (!TextUtils.isEmpty(deviceLocation.getPointx()) && !TextUtils.isEmpty(deviceLocation.getPointy())) {
                    LatLng latLng = new LatLng(Double.parseDouble(deviceLocation.getPointy()), Double.parseDouble(deviceLocation.getPointx()));
                    BitmapDescriptor icon;
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.img_current_location);
                    // The user name and team name are stored in the marker's extra info so the
                    // click listener can read them back.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTENT_KEY_LIDINFO", deviceLocation.getUserName());
                    bundle.putSerializable("INTENT_KEY_LIDINFO_CLASS", deviceLocation.getClassName());
                    MarkerOptions markerMain = new MarkerOptions().position(latLng).icon(icon).extraInfo(bundle).zIndex(10).draggable(false);
                    // 在地图上添加Marker，并显示
                    Overlay overlayMain = mBaiduMap.addOverlay(markerMain);
                    personMarkerOptions.add(overlayMain);
                }
            }
            // Clicking any marker shows an info window with its user and team, at the marker's
            // position with a y offset of -90. Tapping the window hides it, and returning true
            // marks the click as handled.
            mBaiduMap.setOnMarkerClickListener(marker -> {
                Bundle extraInfo = marker.getExtraInfo();
                String name = (String) extraInfo.get("INTENT_KEY_LIDINFO");
                String className = (String) extraInfo.get("INTENT_KEY_LIDINFO_CLASS");
                View inflate = View.inflate(getApplicationContext(), R.layout.item_map_pop, null);
                TextView tip_tv = inflate.findViewById(R.id.tv_tip);
                tip_tv.setText("用户:" + name + "\n班组:" + className);
                InfoWindow.OnInfoWindowClickListener listener = () -> mBaiduMap.hideInfoWindow();
                LatLng p = marker.getPosition();
                //创建infowindow
                InfoWindow window = new InfoWindow(BitmapDescriptorFactory.fromView(inflate), p, -90, listener);
                mBaiduMap.showInfoWindow(window);
                return true;
            });
        }
    }

    //轨迹点
    @Override
    public void rrefreshTrajectory(TrajectoryInfo trajectory) {

    }

    /**
     * Builds team names and ids as two lists with matching indexes, so the picked row index gives
     * its classId; the chosen name goes into the given text view.
     */
    private void showGroupList(TextView selectUnit_tv, List<GroupListBean> subcontractorList) {
        List<String> subcontractor = new ArrayList<>();
        List<String> subcontractorId = new ArrayList<>();
        for (int i = 0; i < subcontractorList.size(); i++) {
            subcontractor.add(subcontractorList.get(i).getClassName());
        }
        for (int i = 0; i < subcontractorList.size(); i++) {
            subcontractorId.add(subcontractorList.get(i).getId());
        }
        final String[] items = subcontractor.toArray(new String[subcontractor.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);// 创建一个AlertDialog对象
        builder.setTitle("班组");
        builder.setItems(items, (dialog, which) -> {
            selectUnit_tv.setText(items[which]);
            classId = subcontractorId.get(which);
            listDialog.dismiss();
        });
        listDialog = builder.create(); // 生成AlertDialog对象
        listDialog.show();// 显示AlertDialog对象
    }

    /**
     * Unit picker: choosing a unit sets unitId and clears classId and the team text, so a team
     * picked under the previous unit is not sent with the new one.
     */
    private void showList(TextView selectUnit_tv, List<HelmetInfo.SubcontractorListBean> subcontractorList) {
        List<String> subcontractor = new ArrayList<>();
        List<String> subcontractorId = new ArrayList<>();
        for (int i = 0; i < subcontractorList.size(); i++) {
            subcontractor.add(subcontractorList.get(i).getCorpName());
        }
        for (int i = 0; i < subcontractorList.size(); i++) {
            subcontractorId.add(subcontractorList.get(i).getId());
        }
        final String[] items = subcontractor.toArray(new String[subcontractor.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);// 创建一个AlertDialog对象
        builder.setTitle("参建单位");
        builder.setItems(items, (dialog, which) -> {
            selectUnit_tv.setText(items[which]);
            unitId = subcontractorId.get(which);
            classId = "";
            selectWorkTeam_tv.setText("");
            listDialog.dismiss();
        });
        listDialog = builder.create(); // 生成AlertDialog对象
        listDialog.show();// 显示AlertDialog对象
    }

    /**
     * Work type picker: the label is shown and the value at the same index is stored in
     * workTypeId.
     */
    private void showWorkTypeList(TextView selectUnit_tv, List<HelmetInfo.WorkTypeListBean> workTypeList) {
        List<String> subcontractor = new ArrayList<>();
        List<String> subcontractorId = new ArrayList<>();
        for (int i = 0; i < workTypeList.size(); i++) {
            subcontractor.add(workTypeList.get(i).getLabel());
        }
        for (int i = 0; i < workTypeList.size(); i++) {
            subcontractorId.add(workTypeList.get(i).getValue());
        }
        final String[] items = subcontractor.toArray(new String[subcontractor.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);// 创建一个AlertDialog对象
        builder.setTitle("工种");
        builder.setItems(items, (dialog, which) -> {
            selectUnit_tv.setText(items[which]);
            workTypeId = subcontractorId.get(which);
            listDialog.dismiss();
        });
        listDialog = builder.create(); // 生成AlertDialog对象
        listDialog.show();// 显示AlertDialog对象
    }

    @Override
    public void refreshGroupList(List<GroupListBean> subcontractorList) {
        // selectWorkTeam_tv is set only inside createSelectPop, so a team list that arrives before
        // the popup exists is ignored.
        if(selectWorkTeam_tv!=null){
            showGroupList(selectWorkTeam_tv,subcontractorList);
        }
    }

    @Override
    public void refreshfail() {

    }


    @Override
    protected void onPause() {
        // The MapView is told of each lifecycle step, as the Baidu map SDK expects.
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
        // The map is destroyed first, and after super.onDestroy the icon bitmap is recycled.
        mMapView.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        currentLocation.recycle();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onClick(View v) {
        if (mSelectPop != null) {
            // Opens the filter popup at the top, dims the window to 0.5 and the map to 0.3 alpha;
            // the popup's dismiss listener sets both back to 1.
            mSelectPop.showAtLocation(mBtFilter, Gravity.TOP, 0, 0);
            Utils.setBackgroundAlpha(this, 0.5f);
            mMapView.setAlpha(0.3f);
        }
    }

    @Override
    public void functionClick() {
        // clear removes every overlay, including the area polygons and labels. So the project map
        // is requested again to redraw them, along with the unfiltered status and device
        // locations.
        mBaiduMap.clear();
        unitId = "";
        classId = "";
        workTypeId = "";
        mPresenter.getProjectMap();
        mPresenter.getStatusByProject("", "", "");
        mPresenter.getDeviceLocation();
    }
}
