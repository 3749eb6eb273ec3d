/*
 * Shows a safety-monitoring screen for one project: it draws the project's areas and device
 * positions on a Baidu map, shows a labour count, and lists video resources and condition records.
 * initView picks a project id into mPprojectId, then asks the presenter for five loads keyed by
 * that id. The presenter answers through the view callbacks below, which fill the map, the label
 * and the two lists. Picking another project in ProjectActivity comes back through
 * onActivityResult, which replaces the id, clears the map and repeats the loads. The MapView's
 * lifecycle is forwarded from the activity's own pause, resume and destroy.
 */
package com.hzy.projectmanager.function.management.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.projectmanager.function.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.function.helmet.activity.PersonDistributionActivity;
import com.hzy.projectmanager.function.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.function.helmet.bean.RegionInfo;
import com.hzy.projectmanager.function.management.contract.SafetyMonitorContract;
import com.hzy.projectmanager.function.management.presenter.SafetyMonitorPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.function.tower.activity.ConditionDetailActivity;
import com.hzy.projectmanager.function.tower.adapter.ConditionRlViewAdapter;
import com.hzy.projectmanager.function.tower.bean.ConditionListBean;
import com.hzy.projectmanager.function.video.activity.VideoListActivity;
import com.hzy.projectmanager.function.video.adapter.VideoRootControlRvAdapter;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class SafetyMonitorActivity extends BaseMvpActivity<SafetyMonitorPresenter> implements SafetyMonitorContract.View {


    @BindView(R.id.tv_choose_project)
    TextView mProjectChooseTV;//选择项目

    @BindView(R.id.recycler_view)
    RecyclerView mTpwerCraneRv;//条件列表

    @BindView(R.id.environment_monitor_ll)
    LinearLayout mEnvironmentMonitorLL;//环境监测

    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in initView and null before that, so every drawing callback depends on
     * initView having run first.
     */
    BaiduMap mBaiduMap;

    @BindView(R.id.tv_present)
    TextView mTvPresent;//今日劳动力
    @BindView(R.id.bt_filter)
    Button mBtFilter;//筛选

    @BindView(R.id.videoRootControl_rv)
    RecyclerView mVideoRootControlRv;
    private VideoRootControlRvAdapter mVideoRootControlRvAdapter;

    @BindView(R.id.tadiao_empty_tv)
    TextView mTadiaoEmptyTv;

    @BindView(R.id.video_empty_tv)
    TextView mVideoEmptyTv;

    /**
     * Project id sent with every presenter request; set by getDefaultProject, by the
     * single-project branch of getProjectListFromDb, or by a pick returned to onActivityResult.
     */
    private String mPprojectId;
    // 标记
    BitmapDescriptor currentLocation = BitmapDescriptorFactory

            .fromResource(R.drawable.img_current_location);

    @Override
    protected void initView() {
        // The presenter is attached before any request so its callbacks reach this view.
        mPresenter = new SafetyMonitorPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_safety_monitor_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        initVideoAdapter();
        // Must run before the requests below, because they all read mPprojectId.
        getDefaultProject();

        // The map handle is fetched before the requests so that refreshProjectMap and
        // refreshDeviceList have a map to draw on.
        mBaiduMap = mMapView.getMap();
        mPresenter.getAllVideRoot(mPprojectId);
        mPresenter.getRealTimeData(mPprojectId);

        mPresenter.getProjectMap(mPprojectId);
        mPresenter.getStatusByProject(mPprojectId);
        mPresenter.getDeviceLocation(mPprojectId);
    }

    private void initListener() {
        // Tapping the project label either opens the project picker or falls back to the stored
        // project, depending on how many projects the database holds.
        mProjectChooseTV.setOnClickListener(view -> getProjectListFromDb());
        mEnvironmentMonitorLL.setOnClickListener(view -> {
            readyGo(EnvironmentActivity.class);
        });
        mBtFilter.setOnClickListener(view -> {
            readyGo(PersonDistributionActivity.class);
        });
    }

    private void initVideoAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Tapping a video row opens VideoListActivity with the tapped SubResourceNodeBean under
        // the extra key "subResourceNodeBean".
        mVideoRootControlRvAdapter = new VideoRootControlRvAdapter(R.layout.item_video_root_control, this);
        mVideoRootControlRvAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The position indexes the adapter's current data, which getRootControlSucceed
            // replaces and the failure callbacks empty.
            SubResourceNodeBean subResourceNodeBean = mVideoRootControlRvAdapter.getData().get(position);

            Intent intent = new Intent(this, VideoListActivity.class);
            intent.putExtra("subResourceNodeBean", subResourceNodeBean);
            startActivity(intent);
        });
        mVideoRootControlRv.setLayoutManager(layoutManager);
        mVideoRootControlRv.setAdapter(mVideoRootControlRvAdapter);
    }


    /**
     * Loads all projects from the database chosen by the stored "uuid". With more than one,
     * ProjectActivity is opened with request code 4354 and "from" set to true, and the answer
     * arrives in onActivityResult. With zero or one, only the id and label are taken from
     * preferences and no data is reloaded here.
     */
    private void getProjectListFromDb() {
        List<ProjectInfoPO> projectBeans
                = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectInfoPODao().loadAll();
        if (projectBeans != null) {
            if (projectBeans.size() > 1) {
                //项目
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                readyGoForResult(ProjectActivity.class, 4354, bundle);
            } else {
                mPprojectId = SPUtils.getInstance().getString("project_id");
                mProjectChooseTV.setText(SPUtils.getInstance().getString("project_name"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result with data is read as a project pick.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            mPprojectId = data.getStringExtra("project_id");
            String project_name = data.getStringExtra("project_name");
            // The id is persisted so later fallbacks that read "project_id" see the new project;
            // only the id is written.
            SPUtils.getInstance().put("project_id", mPprojectId);

            mProjectChooseTV.setText(project_name);

            // Same five loads as initView, rerun for the new project. Overlays already on the map
            // are cleared first, so the old project's shapes and markers go.
            mBaiduMap.clear();
            mPresenter.getAllVideRoot(mPprojectId);
            mPresenter.getRealTimeData(mPprojectId);

            mPresenter.getProjectMap(mPprojectId);
            mPresenter.getStatusByProject(mPprojectId);
            mPresenter.getDeviceLocation(mPprojectId);
        }
    }

    /**
     * Centres the map on the project centre at zoom 17, then draws each area as a filled polygon
     * with its name at the area centre. Y values are latitude and X values longitude, because
     * LatLng takes latitude first.
     */
    @Override
    public void refreshProjectMap(HelmetInfo helmetInfo) {
        helmetInfo.getSubcontractorList();//劳务人员
        helmetInfo.getWorkTypeList();//工种
        //中心点
        LatLng latLng = new LatLng(Double.parseDouble(helmetInfo.getProject_centerY()),
                Double.parseDouble(helmetInfo.getProject_centerX()));

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(17).build());
        //对地图的中心点进行更新
        mBaiduMap.setMapStatus(mapStatusUpdate);
        List<HelmetInfo.AreaListBean> areaList = helmetInfo.getArea_list();
        for (HelmetInfo.AreaListBean bean : areaList) {
            // A lattice is "x,y" pairs joined by ";", e.g. "116.40,39.90;116.41,39.91" yields
            // LatLng(39.90,116.40) and LatLng(39.91,116.41). A malformed number throws
            // NumberFormatException, and a pair without a comma throws an index error.
            String[] split = bean.getLattice().split(";");
            List<LatLng> ptsPosList = new ArrayList<>();
            for (String s : split) {
                String[] ss = s.split(",");
                ptsPosList.add(new LatLng(Double.parseDouble(ss[1]), Double.parseDouble(ss[0])));
            }
            // Replacing "#" with "#66" turns a six-digit colour such as "#FF0000" into
            // "#66FF0000", an ARGB value with alpha 0x66 (102 of 255, about 40% opaque). The
            // stroke and the fill use this same colour, and a value Color.parseColor cannot read
            // throws IllegalArgumentException.
            PolygonOptions mOverlayOptions = new PolygonOptions()
                    .points(ptsPosList)
                    .stroke(new Stroke(5, Color.parseColor(bean.getColor().replace("#", "#66"))))
                    .fillColor(Color.parseColor(bean.getColor().replace("#", "#66")));
            mBaiduMap.addOverlay(mOverlayOptions);

            LatLng center = new LatLng(Double.parseDouble(bean.getCenterY()),
                    Double.parseDouble(bean.getCenterX()));
            // The name is drawn at the area centre in white 36-size text on a transparent
            // background, over the polygon added just before.
            TextOptions mTextOption = new TextOptions()
                    .bgColor(Color.TRANSPARENT)
                    .fontSize(36)
                    .fontColor(0xFFFFFFFF)
                    .text(bean.getName())
                    .rotate(0)
                    .position(center);
            mBaiduMap.addOverlay(mTextOption);
        }
    }

    @Override
    public void refreshStatusByProject(RegionInfo regionInfo) {
        // A null result leaves the current label text as it is.
        if (regionInfo != null) {
            mTvPresent.setText(regionInfo.getUserCount());
        }
    }

    /**
     * Centres the map on the first device at zoom 17 and adds one marker per device, carrying the
     * user name under "INTENT_KEY_LIDINFO". A null or empty list changes nothing. Markers stack on
     * existing overlays; only onActivityResult clears the map.
     */
    @Override
    public void refreshDeviceList(List<DeviceLocationInfo.DeviceLocationListBean> deviceLocationListBean) {
        if (deviceLocationListBean != null && !deviceLocationListBean.isEmpty()) {
            int size = deviceLocationListBean.size();
            LatLng latLng = new LatLng(Double.parseDouble(deviceLocationListBean.get(0).getPointy()),
                    Double.parseDouble(deviceLocationListBean.get(0).getPointx()));

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(17).build());
            //对地图的中心点进行更新
            mBaiduMap.setMapStatus(mapStatusUpdate);

            for (int i = 0; i < size; i++) {
                DeviceLocationInfo.DeviceLocationListBean bean = deviceLocationListBean.get(i);
                LatLng mLatLng = new LatLng(Double.parseDouble(bean.getPointy()),
                        Double.parseDouble(bean.getPointx()));
                BitmapDescriptor mCurrentMarkerOptions = BitmapDescriptorFactory
                        .fromResource(R.drawable.img_current_location);
                Bundle extraInfo = new Bundle();
                extraInfo.putSerializable("INTENT_KEY_LIDINFO", bean.getUserName());
                MarkerOptions markerOptions = new MarkerOptions().position(mLatLng).icon(mCurrentMarkerOptions)
                        .extraInfo(extraInfo)
                        .zIndex(10).draggable(false);
                mBaiduMap.addOverlay(markerOptions);

            }
            //标注点击事件
            mBaiduMap.setOnMarkerClickListener(marker -> {
                // Only the markers added above carry this key, and they are the only markers this
                // screen adds.
                String name = (String) marker.getExtraInfo().get("INTENT_KEY_LIDINFO");
                Button button = new Button(getApplicationContext());
                button.setBackgroundResource(R.drawable.popup);
                button.setText(name);
                button.setTextColor(Color.BLACK);
                button.setWidth(300);

                InfoWindow.OnInfoWindowClickListener listener = () -> mBaiduMap.hideInfoWindow();//隐藏InfoWindow
                LatLng ll = marker.getPosition();//InfoWindow的坐标

                // The button is rendered to a bitmap and shown 90 pixels above the marker (y
                // offset -90). Tapping the window hides it again.
                InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -90, listener);
                mBaiduMap.showInfoWindow(mInfoWindow);//显示此InfoWindow
                // Returning true marks the click as handled.
                return true;
            });
        }
    }

    @Override
    protected void onPause() {
        // The MapView has to be told about each activity lifecycle change.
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
        mMapView.onDestroy();
        super.onDestroy();
        // The shared marker bitmap is released only after the map view and the activity are torn
        // down.
        currentLocation.recycle();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refreshfail() {

    }

    @Override
    public void getAllVideoRootSucceed(VideoRootBean videoRootBean) {
        // The adapter gets the root first, then the presenter logs in with it. The list's rows are
        // set later in getRootControlSucceed.
        mVideoRootControlRvAdapter.setVideoRootInfo(videoRootBean);
        mPresenter.loginOpt(videoRootBean);//登录操作
    }

    @Override
    public void getVideoRootFailure() {
        mVideoEmptyTv.setVisibility(View.VISIBLE);
        mVideoRootControlRv.setVisibility(View.GONE);
        // Emptying the adapter drops rows from a previous project, so a stale row cannot be tapped
        // after a failure.
        mVideoRootControlRvAdapter.setDataList(new ArrayList<>());
        Toast.makeText(this, getString(R.string.toast_login_video_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getRootControlSucceed(List<SubResourceNodeBean> subResourceNodeBeans) {
        // Null or empty shows the empty label. The adapter's old rows are kept but hidden.
        if (ListUtil.isEmpty(subResourceNodeBeans)) {
            mVideoEmptyTv.setVisibility(View.VISIBLE);
            mVideoRootControlRv.setVisibility(View.GONE);
            return;
        }
        mVideoEmptyTv.setVisibility(View.GONE);
        mVideoRootControlRv.setVisibility(View.VISIBLE);
        mVideoRootControlRvAdapter.setDataList(subResourceNodeBeans);
    }

    @Override
    public void getRootControlFailure() {
        mVideoEmptyTv.setVisibility(View.VISIBLE);
        mVideoRootControlRv.setVisibility(View.GONE);
        mVideoRootControlRvAdapter.setDataList(new ArrayList<>());
        Toast.makeText(this, getString(R.string.toast_login_video_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(List<ConditionListBean> list) {
        // Only null shows the empty label. An empty non-null list shows the list with no rows.
        if (list == null) {
            mTadiaoEmptyTv.setVisibility(View.VISIBLE);
            mTpwerCraneRv.setVisibility(View.GONE);
            return;
        }
        mTadiaoEmptyTv.setVisibility(View.GONE);
        mTpwerCraneRv.setVisibility(View.VISIBLE);
        // A new adapter is built on each result. A tapped row passes its black box id to
        // ConditionDetailActivity under "blackId".
        ConditionRlViewAdapter conditionRlViewAdapter = new ConditionRlViewAdapter(R.layout.item_condition, list, this);
        conditionRlViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("blackId", conditionRlViewAdapter.getItem(position).getBlackBoxId());
            readyGo(ConditionDetailActivity.class, bundle);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mTpwerCraneRv.setLayoutManager(layoutManager);
        mTpwerCraneRv.setAdapter(conditionRlViewAdapter);
    }


    /**
     * When the database holds any project, the first row is used even if preferences hold a
     * different "project_id". Only an empty table falls back to the stored id and name.
     */
    private void getDefaultProject() {
        List<ProjectInfoPO> loadAll = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectInfoPODao().loadAll();
        if (loadAll.size() > 0) {
            mPprojectId = loadAll.get(0).getId();
            mProjectChooseTV.setText(loadAll.get(0).getName());
        } else {
            mPprojectId = SPUtils.getInstance().getString("project_id");
            mProjectChooseTV.setText(SPUtils.getInstance().getString("project_name"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_monitor;
    }
}
