/*
 * Shows a map of project land plots and helmet-device positions, with a head-count label, a legend
 * and a filter popup. initView sets up the map, the legend grid and the map-style switch, then
 * asks the presenter for plots and current device locations. Replies arrive through
 * refreshProjectMap, refreshDeviceList, refreshStatusByProject and refreshGroupList, which draw
 * overlays or fill views. The filter popup collects a unit, a team and a work type into unitId,
 * classId and workTypeId, and its confirm button sends them back to the presenter. The refresh
 * button clears the whole map and repeats the two initial requests.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.PopupWindowFactory;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.adapter.LegendAdapter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceLocationInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.GroupListBean;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.HelmetProjectMapBean;
import com.hzy.projectmanager.smartsite.helmet.bean.RegionInfo;
import com.hzy.projectmanager.smartsite.helmet.bean.TrajectoryInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.PersonDistributionContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.PersonDistributionPresenter;
import com.hzy.projectmanager.smartsite.helmet.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员分布
 */
public class PersonDistributionActivity extends BaseMvpActivity<PersonDistributionPresenter> implements PersonDistributionContract.View, View.OnClickListener {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_present)
    TextView mTvPresent;
    @BindView(R.id.bt_filter)
    Button mBtFilter;
    @BindView(R.id.tab_rl)
    RelativeLayout mTabRl;
    @BindView(R.id.rcv_legend)
    MaxHeightRecyclerView rcvLegend;
    /**
     * Map controller taken from mMapView in initView and used by every drawing method, so nothing
     * can draw before initView has run.
     */
    BaiduMap mBaiduMap;
    /**
     * Icon descriptor recycled in onDestroy; markers build their own descriptors instead of
     * sharing this one.
     */
    BitmapDescriptor currentLocation = BitmapDescriptorFactory.fromResource(R.drawable.img_current_location);
    private LegendAdapter mLegendAdapter;
    /**
     * Filter popup; it stays null until createSelectPop builds it, and onClick ignores taps while
     * it is null.
     */
    private PopupWindowFactory mSelectPop;
    /**
     * The picker dialog opened last; each show*List call replaces it, and the item click dismisses
     * whichever one is stored here.
     */
    private AlertDialog listDialog;
    /**
     * Team label inside the filter popup; refreshGroupList returns early while it is null, and
     * showList clears it when the unit changes.
     */
    private TextView selectWorkTeam_tv;
    private SweetAlertDialog mLoadingDialog;
    /**
     * Person markers currently tracked on the map, so the filter's confirm can remove just these
     * without touching plot polygons and labels.
     */
    private final List<Overlay> personMarkerOptions = new ArrayList<>();
    /**
     * Filter selections; all start empty and are passed unchanged to the presenter on confirm.
     */
    private String unitId = "";
    private String classId = "";
    private String workTypeId = "";
    /**
     * Roster id from the launching intent; it is null if the extra is absent and is reused on
     * every refresh.
     */
    private String userRosterId = "";
    @BindView(R.id.rbMapStyleGroup)
    RadioGroup rbMapStyleGroup;
    @BindView(R.id.mapStyleLayout)
    LinearLayout mapStyleLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_person_distribution;
    }

    /**
     * Steps run in order: attach the presenter, set the title, set up the map, the two-column
     * legend grid and the style switch, then send the first two requests, which need both the
     * presenter and mBaiduMap in place.
     */
    @Override
    protected void initView() {
        // 布局view
        mPresenter = new PersonDistributionPresenter();
        mPresenter.attachView(this);
        String distribution = getIntent().getStringExtra("title");
        // Falls back to the default title when the intent carries no title extra.
        mTitleTv.setText(distribution == null ? "人员分布" : distribution);
        userRosterId = getIntent().getStringExtra("userRosterId");
        mBackBtn.setVisibility(View.VISIBLE);

        // 地图初始化
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        // The top-bar function button becomes a refresh button, and its tap lands in
        // functionClick.
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_refresh_white);

        mLegendAdapter = new LegendAdapter(R.layout.helmet_item_legend);
        rcvLegend.setLayoutManager(new GridLayoutManager(this, 2));
        rcvLegend.setAdapter(mLegendAdapter);
        mBtFilter.setOnClickListener(this);
        // Must come after mBaiduMap is assigned, because changeMapStyle returns early while the
        // map is null.
        initMapStyle();
        // 请求项目地块信息
        mPresenter.getProjectMap();
        //请求设备实时定位信息
        mPresenter.getDeviceLocation(userRosterId);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void refreshfail() {

    }

    /**
     * Builds a popup as wide as the screen from the unit and work-type lists; every picker writes
     * only into unitId, classId or workTypeId, and nothing reaches the presenter until confirm is
     * pressed.
     */
    private void createSelectPop(List<HelmetInfo.SubcontractorListBean> bean, List<HelmetInfo.WorkTypeListBean> beans) {
        Log.e("createSelectPop", "create");
        View contentView = View.inflate(this, R.layout.helmet_layout_personal_distribution_select, null);
        mSelectPop = new PopupWindowFactory(this, contentView, MyApplication.screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        // Undoes the dimming that onClick applies whenever the popup closes.
        mSelectPop.getPopupWindow().setOnDismissListener(() -> {
            Utils.setBackgroundAlpha(PersonDistributionActivity.this, 1.0f);
            mMapView.setAlpha(1f);
        });
        TextView selectUnitTV = contentView.findViewById(R.id.selectUnit_tv);
        selectUnitTV.setOnClickListener(v -> showList(selectUnitTV, bean));  //选择参建单位

        selectWorkTeam_tv = contentView.findViewById(R.id.selectWorkTeam_tv);
        LinearLayout selectStartDate = contentView.findViewById(R.id.selectStartDate_ll);
        // The team row requests the teams first instead of opening a picker, since the teams
        // depend on the chosen unit.
        selectStartDate.setOnClickListener(v -> requesWorkTeam(selectUnitTV));  //点击班组

        TextView selectEndDate = contentView.findViewById(R.id.selectWorkType_tv);
        LinearLayout selectEnd = contentView.findViewById(R.id.selectEndDate_ll);
        selectEnd.setOnClickListener(v -> showWorkTypeList(selectEndDate, beans));
        LinearLayout selectDate = contentView.findViewById(R.id.selectDate_ll);
        // This row opens the same unit picker as the unit label.
        selectDate.setOnClickListener(v -> showList(selectUnitTV, bean));

        // Confirm closes the popup, requests the filtered locations and the filtered count, then
        // removes the markers tracked in personMarkerOptions so only plots and labels stay on the
        // map.
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            mSelectPop.dismiss();
            mPresenter.getDeviceLocationFilter(unitId, classId, workTypeId);
            mPresenter.getStatusByProject(unitId, classId, workTypeId);
            for (Overlay overlay : personMarkerOptions) {
                overlay.remove();
            }
            personMarkerOptions.clear();
        }); // 筛选确认按钮
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(v -> mSelectPop.dismiss());
    }

    /**
     * Does nothing unless both the shown unit name and unitId are non-empty, so teams are
     * requested only after a unit was picked; refreshGroupList then shows them.
     */
    public void requesWorkTeam(TextView selectUnitTV) {
        String unitName = selectUnitTV.getText().toString();
        if (unitName.isEmpty()) {
            return;
        }
        String companyID = this.unitId;
        if (companyID.isEmpty()) {
            return;
        }
        mPresenter.getClassGroupList(companyID);
    }

    /**
     * 刷新项目地图
     *
     * @param list
     */
    @Override
    public void refreshProjectMap(List<HelmetProjectMapBean> list) {
        //地块绘制
        if (list == null || list.size() < 1) {
            return;
        }
        // The map is centred on the first plot only, at zoom 17; centerY is read as latitude and
        // centerX as longitude, and both must be present.
        if (list.get(0).getCenterY() != null && list.get(0).getCenterX() != null) {
            LatLng mapCenter = new LatLng(Double.parseDouble(list.get(0).getCenterY()), Double.parseDouble(list.get(0).getCenterX()));
            MapStatus mMapStatus = new MapStatus.Builder().target(mapCenter).zoom(17).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }

        // Each lattice is a ';'-separated list of 'latitude,longitude' pairs, e.g.
        // "30.1,120.2;30.1,120.3;30.2,120.3" gives a three-point polygon; a non-numeric part
        // throws NumberFormatException.
        for (HelmetProjectMapBean helmetProjectMapBean : list) {
            // 几何图形绘制
            String[] resultArr = helmetProjectMapBean.getLattice().split(";");
            List<LatLng> latLngList = new ArrayList<>();
            for (String result : resultArr) {
                String[] resultArray = result.split(",");
                latLngList.add(new LatLng(Double.parseDouble(resultArray[0]), Double.parseDouble(resultArray[1])));
            }
            // Replacing '#' with '#66' turns "#FF0000" into "#66FF0000", adding alpha 0x66 (about
            // 40% opaque) to both outline and fill; the stored colour has to be in #RRGGBB form
            // for the result to parse.
            PolygonOptions mPolygonOptions = new PolygonOptions()
                    .points(latLngList)
                    .stroke(new Stroke(5, Color.parseColor(helmetProjectMapBean.getColor().replace("#", "#66"))))
                    .fillColor(Color.parseColor(helmetProjectMapBean.getColor().replace("#", "#66")));
            mBaiduMap.addOverlay(mPolygonOptions);
            //文字标注绘制
            if (helmetProjectMapBean.getCenterY() == null || helmetProjectMapBean.getCenterX() == null) {
                continue;
            }
            LatLng center = new LatLng(Double.parseDouble(helmetProjectMapBean.getCenterY()), Double.parseDouble(helmetProjectMapBean.getCenterX()));
            // The label falls back to a fixed placeholder when the description is null or empty.
            TextOptions mTextOptions = new TextOptions()
                    .bgColor(Color.TRANSPARENT)
                    .fontSize(36)
                    .fontColor(getResources().getColor(R.color.appThemeColor))
                    .text((helmetProjectMapBean.getDescription() == null || TextUtils.isEmpty(helmetProjectMapBean.getDescription())) ? "暂无位置描述信息" : helmetProjectMapBean.getDescription())
                    .rotate(0f)
                    .position(center);
            mBaiduMap.addOverlay(mTextOptions);
        }
    }

    /**
     * 刷新文字状态
     *
     * @param info
     */
    @Override
    public void refreshStatusByProject(RegionInfo info) {
        // A null result resets the count to "0/0" and empties the legend, so earlier figures are
        // not left on screen.
        if (info != null) {
            mTvPresent.setText(info.getUserCount());
            List<String> regionPersonInfo = info.getRegionPersonInfo();
            mLegendAdapter.setNewData(regionPersonInfo);
        } else {
            mTvPresent.setText("0/0");
            mLegendAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void rrefreshTrajectory(TrajectoryInfo info) {

    }

    /**
     * 设备定位
     *
     * @param list
     */
    @Override
    public void refreshDeviceList(List<DeviceLocationInfo> list) {
        // A null or empty list leaves the current markers untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Resets the tracking list, which from here on holds only the markers added by this call.
        personMarkerOptions.clear();
        for (DeviceLocationInfo deviceLocationInfo : list) {
            // Devices without both map coordinates are skipped; getLocation itself must not return
            // null.
            if (TextUtils.isEmpty(deviceLocationInfo.getLocation().getMapLatitude()) ||
                    TextUtils.isEmpty(deviceLocationInfo.getLocation().getMapLongitude())) {
                continue;
            }
            LatLng point = new LatLng(Double.parseDouble(deviceLocationInfo.getLocation().getMapLatitude()),
                    Double.parseDouble(deviceLocationInfo.getLocation().getMapLongitude()));
            // A fresh descriptor for each marker, separate from the currentLocation field.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_current_location);//添加位置图标
            Bundle bundle = new Bundle();
            // Name and company travel in the marker's extra bundle, so the click listener can read
            // them back.
            bundle.putSerializable("INTENT_KEY_LIDINFO", deviceLocationInfo.getUserRosterName());
            bundle.putSerializable("INTENT_KEY_LIDINFO_CLASS", deviceLocationInfo.getCompanyName());
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .extraInfo(bundle)
                    .zIndex(10)
                    .draggable(false);
            Overlay marker = mBaiduMap.addOverlay(option);
            personMarkerOptions.add(marker);
        }
        // One listener serves all markers and is replaced on each call; it builds a two-line tip
        // from the marker's bundle and shows it 90 pixels above the marker.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            String name = (String) marker.getExtraInfo().get("INTENT_KEY_LIDINFO");
            String companyName = (String) marker.getExtraInfo().get("INTENT_KEY_LIDINFO_CLASS");
            View view = View.inflate(getApplicationContext(), R.layout.helmet_item_map_pop, null);
            TextView msgTV = view.findViewById(R.id.tv_tip);
            String content = "用户:" + name + "\n公司:" + companyName;
            msgTV.setText(content);
            // Tapping the tip hides it.
            InfoWindow.OnInfoWindowClickListener listener = () -> mBaiduMap.hideInfoWindow();
            LatLng latLng = marker.getPosition();
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            InfoWindow mInfoWindow = new InfoWindow(bitmapDescriptor, latLng, -90, listener);
            mBaiduMap.showInfoWindow(mInfoWindow);
            // Returning true marks the marker click as handled.
            return true;
        });
    }

    @Override
    public void refreshGroupList(List<GroupListBean> list) {
        // Team lists that arrive before the filter popup exists are dropped.
        if (selectWorkTeam_tv == null) {
            return;
        }
        showGroupList(selectWorkTeam_tv, list);
    }

    private void initMapStyle() {
        // The saved index, 0 by default, must be a valid child position in the radio group; it is
        // applied before the change listener exists, so the check below does not save it again.
        int lastMapStyle = SPUtils.getInstance().getInt("helmet_map_style", 0);
        changeMapStyle(lastMapStyle);
        rbMapStyleGroup.setVisibility(View.GONE);
        rbMapStyleGroup.check(rbMapStyleGroup.getChildAt(lastMapStyle).getId());  //这里必须是将索引转换成id
        rbMapStyleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's position, not its id, is what changeMapStyle and the stored
            // preference use.
            int selectedMapIndex = group.indexOfChild(group.findViewById(checkedId));
            changeMapStyle(selectedMapIndex);
        });
        // While the map moves, the style options are hidden and their layout fades; when the
        // movement ends it brightens again.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Hides the style options when a move starts, instead of toggling them.
                change(false);
                AlphaAnimation AlphaAnimation = new AlphaAnimation(0.8f, 0.5f);
                //设置动画时间

                AlphaAnimation.setDuration(100);
                AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // AlphaAnimation does not keep its end value, so the lasting 0.4 alpha is
                        // set here once the 100 ms fade ends.
                        mapStyleLayout.setAlpha(0.4f);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mapStyleLayout.startAnimation(AlphaAnimation);

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                AlphaAnimation AlphaAnimation = new AlphaAnimation(0.4f, 0.7f);
                //设置动画时间

                AlphaAnimation.setDuration(100);
                AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Settles at 0.8 after the fade, the level the start-of-move fade begins
                        // from.
                        mapStyleLayout.setAlpha(0.8f);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mapStyleLayout.startAnimation(AlphaAnimation);
            }
        });
    }

    /**
     * Index 0 selects the normal map and any other index the satellite map; the index is saved
     * only when the map exists, and initMapStyle reads it back next time.
     */
    private void changeMapStyle(int selectedMapIndex) {
        if (mBaiduMap == null) {
            return;
        }
        if (selectedMapIndex == 0) {
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        } else {
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        }
        SPUtils.getInstance().put("helmet_map_style", selectedMapIndex);
    }

    /**
     * 参建单位
     */
    private void showList(TextView selectUnitTV, List<HelmetInfo.SubcontractorListBean> bean) {
        List<String> dataStringList = new ArrayList<>();
        List<String> dataIdList = new ArrayList<>();

        // Names and ids are collected in the same order, so the picked position n indexes both
        // lists.
        for (int i = 0; i < bean.size(); i++) {
            dataStringList.add(bean.get(i).getCorpName());
        }

        for (int i = 0; i < bean.size(); i++) {
            dataIdList.add(bean.get(i).getId());
        }

        final String[] items = dataStringList.toArray(new String[dataStringList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("参建单位");
        // Picking a unit also clears classId and the team label, because a team chosen for the
        // previous unit no longer applies; selectWorkTeam_tv must already be set by
        // createSelectPop.
        builder.setItems(items, (dialogInterface, n) -> {
            selectUnitTV.setText(items[n]);
            unitId = dataIdList.get(n);
            classId = "";
            selectWorkTeam_tv.setText(classId);
            listDialog.dismiss();
        });
        listDialog = builder.create();
        listDialog.show();
    }

    /**
     * 班组
     *
     * @param selectUnitTV
     * @param list
     */
    private void showGroupList(TextView selectUnitTV, List<GroupListBean> list) {
        List<String> dataStringList = new ArrayList<>();
        List<String> dataIdList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            dataStringList.add(list.get(i).getClassName());
        }

        for (int i = 0; i < list.size(); i++) {
            dataIdList.add(list.get(i).getId());
        }

        final String[] items = dataStringList.toArray(new String[dataStringList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("班组");
        // Only classId changes here; unitId and workTypeId are kept.
        builder.setItems(items, (dialogInterface, n) -> {
            selectUnitTV.setText(items[n]);
            classId = dataIdList.get(n);
            listDialog.dismiss();
        });
        listDialog = builder.create();
        listDialog.show();
    }

    /**
     * 工种
     *
     * @param selectUnitTV
     */
    private void showWorkTypeList(TextView selectUnitTV, List<HelmetInfo.WorkTypeListBean> list) {
        List<String> dataStringList = new ArrayList<>();
        List<String> dataIdList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            dataStringList.add(list.get(i).getLabel());
        }

        // Each work type pairs a display label with a value, and the value is what is sent as
        // workTypeId.
        for (int i = 0; i < list.size(); i++) {
            dataIdList.add(list.get(i).getValue());
        }

        final String[] items = dataStringList.toArray(new String[dataStringList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("工种");
        builder.setItems(items, (dialogInterface, n) -> {
            selectUnitTV.setText(items[n]);
            workTypeId = dataIdList.get(n);
            listDialog.dismiss();
        });
        listDialog = builder.create();
        listDialog.show();
    }

    @Override
    protected void onPause() {
        // MapView must receive the activity's pause, resume and destroy calls to manage its
        // rendering.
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
        // The map view is destroyed first, then the base class, and the shared location icon is
        // recycled last.
        mMapView.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        currentLocation.recycle();
    }

    /**
     * Only the filter button uses this listener; once the popup exists, the tap opens it at the
     * top and dims the window to 0.5 and the map to 0.3, which the dismiss listener sets back to
     * 1.
     */
    @Override
    public void onClick(View view) {
        if (mSelectPop != null) {
            mSelectPop.showAtLocation(mBtFilter, Gravity.TOP, 0, 0);
            Utils.setBackgroundAlpha(this, 0.5f);
            mMapView.setAlpha(0.3f);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily; hideLoading drops it, so the next showLoading builds a new
        // one.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    @Override
    public void functionClick() {
        // clear removes every overlay (plots and labels as well as markers), so both requests are
        // repeated to redraw them; personMarkerOptions keeps its old entries until the next
        // non-empty device list arrives.
        mBaiduMap.clear();
        mPresenter.getProjectMap();
        mPresenter.getDeviceLocation(userRosterId);
    }

    /**
     * 点击地图模式切换
     */
    @OnClick(R.id.btnMapStyle)
    public void onCutoverOptions() {
        // Null means toggle the style options.
        change(null);
    }

    /**
     * 切换地图状态
     */
    private void change(Boolean isVisible) {
        View dividingLine = findViewById(R.id.dividingLine);
        // Null toggles the options and the dividing line together, true shows both and false hides
        // both; the line is looked up again on every call.
        if (isVisible == null) {
            if (rbMapStyleGroup.getVisibility() == View.VISIBLE) {
                rbMapStyleGroup.setVisibility(View.GONE);
                dividingLine.setVisibility(View.GONE);
            } else {
                rbMapStyleGroup.setVisibility(View.VISIBLE);
                dividingLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (isVisible) {
                rbMapStyleGroup.setVisibility(View.VISIBLE);
                dividingLine.setVisibility(View.VISIBLE);
            } else {
                rbMapStyleGroup.setVisibility(View.GONE);
                dividingLine.setVisibility(View.GONE);
            }
        }
    }

}
