/*
 * Shows the signed-in user's attendance slots for a date picked on a calendar, and lets them clock
 * in, clock out or ask for a make-up punch on another date. Each location fix that carries an
 * address is stored in mLocation and asks the presenter for the team's attendance data for the
 * selected date. onPeopleReturn turns that data into area rules (circle centre and radius, polygon
 * points, allowed Wi-Fi MACs), rebuilds the slot list and its click handlers, and then tests the
 * fix against the rules. The result is shown as label text in isForm, and the click handlers later
 * read that text back as the in-range flag. Taps go through initCheck, which classes the punch as
 * normal, late or early before doCheck sends it with the stored location. mNewDate (selected day)
 * is compared with mNewDateCompare (today) to choose between a live punch and a make-up request.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.checking.AttendanceInfoDTO;
import com.hzy.modulebase.bean.checking.AttendanceTeamMapListBean;
import com.hzy.modulebase.bean.checking.AttendanceTeamTimeBean;
import com.hzy.modulebase.bean.checking.CheckAbnormalBean;
import com.hzy.modulebase.bean.checking.CheckInNewBean;
import com.hzy.modulebase.bean.checking.CheckPeopleDetailBean;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.checking.adapter.SignInAdapter;
import com.hzy.projectmanager.function.checking.contract.CheckIngNewContract;
import com.hzy.projectmanager.function.checking.presenter.CheckIngNewPresenter;
import com.hzy.projectmanager.function.checking.unitl.CheckIsInWorkWeekUnitl;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through CheckIngNewContract.View, and receives date selection and
 * year scrolling from the calendar widget.
 */
public class CheckIngNewActivity extends BaseMvpActivity<CheckIngNewPresenter> implements CheckIngNewContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Tapping this icon restarts location, and the next fix with an address reloads the attendance
     * data. initIsGo hides it, and initSetAddress hides it when the selected date is not today.
     */
    @BindView(R.id.iv_changge)
    ImageView ivChange1;
    @BindView(R.id.iv_address)
    ImageView ivDddress;
    @BindView(R.id.tv_location)
    TextView tvAddress;
    @BindView(R.id.id_is_out)
    TextView isForm;
    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    @BindView(R.id.userPosition_tv)
    TextView mUserPositionTv;
    List<AttendanceTeamTimeBean> attendanceTeamTime;
    @BindView(R.id.list)
    RecyclerView rvToDoList;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.show_year_view)
    TextView tvYear;
    @BindView(R.id.show_month_view)
    TextView tvMonth;
    /*签到状态status：1为之前日期(补卡),2为之后日期,3为当天(签卡)*/
    private String status = "3";
    private String isFirstIn = "1";
    /**
     * Radius handed to the circle test. It holds the integer part of the team's deviation string,
     * or 0 when that string is empty.
     */
    private int mRangStr;
    /**
     * Text shown in every progress dialog this screen opens.
     */
    private String tipMsg;
    /**
     * The single progress dialog in use. showLoading replaces it, hideLoading dismisses it and
     * clears it, and doCheck may swap a confirm dialog into it.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Most recent fix that carried an address; it stays null until the first such fix arrives.
     * doCheck reads its coordinates and address without a null check.
     */
    private BDLocation mLocation;
    /**
     * Time string taken from the latest addressed fix; initCheck parses it with the pattern
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String mLocationTimeTime;
    /*当前新时间*/
    private String mNewDate;
    /*保存不能被改变的系统时间*/
    private String mNewDateCompare;
    /**
     * BSSID of the access point the device is connected to. It is refreshed on every area test.
     */
    private String mWifiMac;
    /**
     * "1" when the connected BSSID equals one of the team's MACs, "2" otherwise. Only modes "2"
     * and "3" use it.
     */
    private String isOkMac;
    /**
     * Location service shared through the application object. The listener is registered in
     * initView and removed, together with a stop, in onDestroy.
     */
    private LocationService locationService;
    //考勤规则-
    private String mIsMoutside;
    /**
     * Punch status text ("正常" normal, "迟到" late, "早退" early). initCheck or doNotInSign sets it
     * just before doCheck sends it.
     */
    private String signStatus;
    /**
     * Team attendance mode: "0" circle, "1" polygon, "2" circle plus Wi-Fi, "3" polygon plus
     * Wi-Fi, "4" no area check. initIsCenter branches on it.
     */
    private String mCheckType;
    /**
     * Attendance areas. initSetRules gives each entry the shared centre and, when its lattice
     * string parses, a polygon point list.
     */
    private List<AttendanceTeamMapListBean> mAttendanceTeamMapList;
    /**
     * Team Wi-Fi MACs in lower case with colon separators, so they can be compared with the BSSID
     * by plain string equality.
     */
    private List<String> mListWifiMac;
    /**
     * Team from the latest response. It supplies the workday pattern, the sfRange switch and the
     * late allowance in minutes.
     */
    private CheckPeopleDetailBean.AttendanceTeamBean mWeekBean;
    /**
     * Created again on every attendance response. Click wiring and punch lookups use whichever
     * instance is current.
     */
    private SignInAdapter mSignInadapter;

    /**
     * The presenter is attached first, because later steps call into it. The listener is
     * registered before start, so fixes from this start reach mListener. Finally the user's
     * profile is loaded from the local database, and it arrives in refreshActivityForUser.
     */
    @Override
    protected void initView() {
        mPresenter = new CheckIngNewPresenter();
        mPresenter.attachView(this);
        initDate();
        //判断权限
        checkPerm();
        //启动定位(百度定位 -> 注册借口 -> 注册监听)
        /***
         * 使用定位功能 service
         */
        locationService = MyApplication.getIns().locationService;
        //注册监听
        locationService.registerListener(mListener);
        //设置定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //开始定位
        locationService.start();
        mPresenter.getUserDataFromDb();
    }

    private void initDate() {
        // Registers this activity for onClockMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tipMsg = getString(R.string.prompt_selecting);
        // The selected date and today's date start from the same value, so the equality checks
        // elsewhere treat the first screen as today.
        mNewDate = CheckIsInWorkWeekUnitl.InitNewDate();
        // Only onResume refreshes this value. Calendar selection never changes it, so it keeps
        // marking today.
        mNewDateCompare = CheckIsInWorkWeekUnitl.InitNewDate();
        mWifiMac = getMacAddress();
        mListWifiMac = new ArrayList<>();
        mWeekBean = new CheckPeopleDetailBean.AttendanceTeamBean();
        attendanceTeamTime = new ArrayList<>();
        mAttendanceTeamMapList = new ArrayList<>();
        // A placeholder manager only. initAdapter installs a new vertical manager on every
        // response.
        rvToDoList.setLayoutManager(new LinearLayoutManager(this));
        //标题设置值绑定
        this.mBackBtn.setVisibility(View.VISIBLE);
        this.mTitleTv.setText(getString(R.string.menu_checking_in_management));
        this.mFunctionBtn.setVisibility(View.VISIBLE);
        this.mFunctionBtn.setImageResource(R.drawable.ic_chat_set_white);
        /*监听*/
        //滚动选择时间的选择监听设置
        mCalendarView.setOnYearChangeListener(this);
        //当前选中改变的适配监听
        mCalendarView.setOnCalendarSelectListener(this);
        // The header starts at the calendar's current year and month; onCalendarSelect and
        // onYearChange update it later.
        tvYear.setText(mCalendarView.getCurYear() + "年");
        tvMonth.setText(mCalendarView.getCurMonth() + "月");
    }

    /**
     * Runs on every return to the screen. With a connection it refreshes today's date and reloads
     * the abnormal-day marks. It then makes sure GPS is on before restarting location, and each
     * new fix reloads the attendance data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume; nothing else in this class reads it.
        isFirstIn = "1";
        //判断网络网络
        if (Utils.checkNetIsWifi(this) != -1) {
            /* 保存不能被改变的系统时间 */
            mNewDateCompare = CheckIsInWorkWeekUnitl.InitNewDate();
            /*异常补卡查询*/
            mPresenter.getAttendanceInfoList(mNewDate);
            /*GPS检查*/
            if (!GpsUtil.checkGpsIsOpen(this)) {
                // Returns without starting location while GPS is off. Location starts on a later
                // resume, once GPS is on.
                GpsUtil.openGps(this);
                return;
            }
            locationService.start();
            /* 防止gps已经开启,定位数据未显示,在次请求定位信息*/
            if (mLocation == null) {
                locationService.start();
            }
        } else {
            // A result of -1 from checkNetIsWifi is treated as no connection, and nothing is
            // loaded.
            initDialog("当前无网络连接，请开启网络后重试！");
        }
    }

    private void checkPerm() {
        //请求定位权限
        doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
    }

    /**
     * Result of getUserDataFromDb. A null user leaves the header as it is, but the progress dialog
     * is still hidden.
     */
    @Override
    public void refreshActivityForUser(UserBean userBean) {
        hideLoading();
        if (userBean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.img_default_icon)
                    .centerCrop()
                    .transform(new GlideCircleTransform());

            // If the icon value is not an existing local file, it is treated as a server-relative
            // path and prefixed with the remote base. Otherwise the local file is loaded. Both
            // paths use a circular crop and a placeholder.
            if (!FileUtils.isFileExists(userBean.getIcon())) {
                Glide.with(this).load("http://files.example/" + userBean.getIcon()).apply(options).into(mUserIconImg);
            } else {
                Glide.with(this).load(userBean.getIcon()).apply(options).into(mUserIconImg);
            }
            mUserNameTv.setText(userBean.getName());
            mUserDepartmentTv.setText(userBean.getDepartment());
            mUserPositionTv.setText(userBean.getPosition());
        }
    }

    /**
     * 签到成功
     */
    @Override
    public void checkInSuccessful(CheckInNewBean result) {
        // Reloads the slots for today's date, because live punches are only sent when the selected
        // date is today. The reloaded statuses then show the new punch.
        Toast.makeText(this, "打卡成功", Toast.LENGTH_LONG).show();
        /* 重新获取时点信息*/
        mPresenter.getPeopleInfo(mNewDateCompare, false);
    }

    /**
     * 签到失败
     */
    @Override
    public void checkInFailure(String msg) {
        // The message from the presenter is not shown; the user always sees the same retry toast.
        Toast.makeText(this, "打卡失败,请重试", Toast.LENGTH_LONG).show();
    }

    /**
     * 根据时间获取考勤人员
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onPeopleReturn(CheckPeopleDetailBean result) {
        // If the response, its slots or its team is missing, the location row is cleared and an
        // empty list is shown. The early return skips initCheckIn, so the empty list has no click
        // handlers.
        if (result == null || result.getAttendanceTeamTime() == null || result.getAttendanceTeam() == null) {
            Toast.makeText(this, "暂无考勤班组信息", Toast.LENGTH_LONG).show();
            initIsGo();
            initAdapter(null, "");
            return;
        }
        // Saved before any rule is built, because initIsCenter and the click handlers read the
        // workday pattern and sfRange from it.
        mWeekBean = result.getAttendanceTeam();
        // The result is the record time of the last check-out after which nothing else was
        // recorded, as a string. The adapter receives it as mLeft.
        String changeCheckIn = initChangeCheckIn(result);
        // Must be set before initSetAddress, because initIsCenter chooses the area test from it.
        mCheckType = result.getAttendanceTeam().getAttendanceMode();
        /*根据考勤组信息设置考勤规则*/
        initSetRules(result);
        // The adapter must exist before initCheckIn, which attaches the child click ids and the
        // listener to it.
        initAdapter(result, changeCheckIn);
        /*点击打卡操作*/
        initCheckIn();
        /*切换刷新地址*/
        ivChange1.setOnClickListener((v) -> {
            locationService.start();
        });
        // Runs last, so the area test uses the radius, centres, polygons and MACs that
        // initSetRules just filled.
        initSetAddress();
    }

    /**
     * Needs both a team and a location fix. Without either, the row is cleared through initIsGo,
     * and the empty label then counts as out of range when the user taps.
     */
    private void initSetAddress() {
        if (null != mWeekBean && null != mLocation) {
            initIsCenter(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
            tvAddress.setText(mLocation.getAddrStr());

            // The area test has already run. This only hides the location row when the selected
            // date is not today, because punches for other dates never use the position.
            if (!mNewDateCompare.equals(mNewDate)) {
                isForm.setVisibility(View.GONE);
                tvAddress.setVisibility(View.GONE);
                ivDddress.setVisibility(View.GONE);
                ivChange1.setVisibility(View.GONE);
            } else {
                isForm.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                ivDddress.setVisibility(View.VISIBLE);
                ivChange1.setVisibility(View.VISIBLE);
            }
        } else {
            initIsGo();
        }

        // status "2" means the selected date is after today. The label and address are cleared, so
        // a tap cannot see the in-range text.
        if ("2".equals(status)) {
            initIsGo();
        }
    }

    //---------------------------------------------考勤规则判断------------------------------------------------
    private void initSetRules(CheckPeopleDetailBean result) {
        // Collects each area entry's lattice string in list order, so index i here matches entry i
        // when points are attached.
        List<String> mLattices = new ArrayList<>();
        if (result.getAttendanceTeam() != null) {
            // When the team has no area list, the list from an earlier response stays in place.
            if (result.getAttendanceTeam().getAttendanceTeamMapList() != null)
                mAttendanceTeamMapList = result.getAttendanceTeam().getAttendanceTeamMapList();
        }
        if (result.getAttendanceTeam() != null) {
            if (result.getAttendanceTeam().getAttendanceTeamMap() != null) {
                // CenterY is the latitude and CenterX the longitude, matching the LatLng(latitude,
                // longitude) constructor. Every area entry gets this same centre.
                if (!TextUtils.isEmpty(result.getAttendanceTeam().getAttendanceTeamMap().getCenterX()) && !TextUtils.isEmpty(result.getAttendanceTeam().getAttendanceTeamMap().getCenterY())) {
                    LatLng mCenter = new LatLng(Double.parseDouble(result.getAttendanceTeam().getAttendanceTeamMap().getCenterY()),
                            Double.parseDouble(result.getAttendanceTeam().getAttendanceTeamMap().getCenterX()));
                    for (int i = 0; mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                        mAttendanceTeamMapList.get(i).setmCenter(mCenter);
                    }
                }
            }
        }

        if (result.getAttendanceTeam() != null) {
            // Takes the integer part of deviation. For example "200.75" gives indexOf(".") = 3,
            // substring "200" and a radius of 200; "50" gives 50. A non-numeric value makes
            // parseInt throw a NumberFormatException out of onPeopleReturn.
            if (!TextUtils.isEmpty(result.getAttendanceTeam().getDeviation())) {
                if (result.getAttendanceTeam().getDeviation().contains(".")) {
                    int indexT = result.getAttendanceTeam().getDeviation().indexOf(".");

                    mRangStr = Integer.parseInt(result.getAttendanceTeam().getDeviation().substring(0, indexT));
                } else {
                    mRangStr = Integer.parseInt(result.getAttendanceTeam().getDeviation());
                }
            } else {
                // An empty deviation gives radius 0. With radius 0 the circle modes only match a
                // point exactly at the centre.
                mRangStr = 0;
            }
        }

        for (int i = 0; !ListUtil.isEmpty(mAttendanceTeamMapList) && i < mAttendanceTeamMapList.size(); i++) {
            mLattices.add(mAttendanceTeamMapList.get(i).getLattice());
        }

        for (int i = 0; !ListUtil.isEmpty(mLattices) && i < mLattices.size(); i++) {
            // A lattice string holds "lng,lat" pairs joined by ";". For example
            // "116.40,39.90;116.41,39.91" gives the points (39.90,116.40) and (39.91,116.41). A
            // string without ";" is skipped, so that entry gets no point list.
            if (mLattices.get(i) != null && mLattices.get(i).contains(";")) {
                String[] strs = mLattices.get(i).split(";");
                List<LatLng> mLat = new ArrayList<>();
                for (String str : strs) {
                    String[] items = str.split(",");
                    mLat.add(new LatLng(Double.parseDouble(items[1]), Double.parseDouble(items[0])));
                }
                mAttendanceTeamMapList.get(i).setPointsList(mLat);
            }
        }


        // Cleared before it is refilled, so it only ever holds the current team's addresses.
        mListWifiMac.clear();
        // The team was checked for null in onPeopleReturn before this method is called.
        if (!ListUtil.isEmpty(result.getAttendanceTeam().getAttendanceTeamWifis())) {
            for (int i = 0; i < result.getAttendanceTeam().getAttendanceTeamWifis().size(); i++) {
                // Dash-separated MACs are lower-cased and re-joined with colons. For example
                // "AA-BB-CC-00-11-22" becomes "aa:bb:cc:00:11:22". Colon-separated MACs are only
                // lower-cased.
                if (result.getAttendanceTeam().getAttendanceTeamWifis().get(i).getWifiMac().contains("-")) {
                    String macLower = result.getAttendanceTeam().getAttendanceTeamWifis().get(i).getWifiMac().toLowerCase().replaceAll("-", ":");
                    // mListWifiMac is cleared before each attendance response fills it, so it
                    // holds only the current team's addresses.
                    mListWifiMac.add(macLower);
                } else {
                    String macLower = result.getAttendanceTeam().getAttendanceTeamWifis().get(i).getWifiMac().toLowerCase();
                    mListWifiMac.add(macLower);
                }
            }
        }
    }

    /**
     * The cleared label is what the click handler sees, so after this call a tap on today's slots
     * counts as out of range.
     */
    private void initIsGo() {
        isForm.setText("");
        tvAddress.setText("");
        ivDddress.setVisibility(View.GONE);
        ivChange1.setVisibility(View.GONE);
    }


    /**
     * Reads the BSSID again on every test, so switching networks counts at the next fix. getBSSID
     * can return null; equals then matches nothing, and isOkMac stays "2".
     */
    private void initIsCenter(LatLng mLatLng) {
        mWifiMac = getMacAddress();
        isOkMac = "2";
        if (!ListUtil.isEmpty(mListWifiMac)) {
            for (int i = 0; i < mListWifiMac.size(); i++) {
                if (mListWifiMac.get(i).equals(mWifiMac)) {
                    isOkMac = "1";
                }
            }
        }
        // Mode "4" marks the user in range wherever they are. Any mode other than "0" to "4"
        // leaves the label and mIsMoutside from the previous test.
        if ("4".equals(mCheckType)) {
            /*无考勤组*/
            isForm.setText("已进入考勤范围");
            isForm.setTextColor(Color.BLACK);
            mIsMoutside = "1";
        } else if ("0".equals(mCheckType)) {
            /*圆形无考勤WiFi*/
            for (int i = 0; mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                // Each loop stops at the first area that contains the point, and every area tested
                // before it writes out-of-range. With two circles and the point inside only the
                // second, the label ends as in range. An empty area list leaves the label
                // unchanged.
                if (isArea(SpatialRelationUtil.isCircleContainsPoint(mAttendanceTeamMapList.get(i).getmCenter(), mRangStr, mLatLng)))
                    break;
            }
        } else if ("1".equals(mCheckType)) {
            /*多边形无考勤WiFi*/
            for (int i = 0; mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                if (isArea(SpatialRelationUtil.isPolygonContainsPoint(mAttendanceTeamMapList.get(i).getPointsList(), mLatLng)))
                    break;
            }
        } else if ("2".equals(mCheckType)) {
            /*圆形有考勤WiFi*/
            for (int i = 0; mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                if (initBjSize(SpatialRelationUtil.isCircleContainsPoint(mAttendanceTeamMapList.get(i).getmCenter(), mRangStr, mLatLng)))
                    break;
            }
        } else if ("3".equals(mCheckType)) {
            /*多边形有考勤WiFi*/
            for (int i = 0; mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                if (initBjSize(SpatialRelationUtil.isPolygonContainsPoint(mAttendanceTeamMapList.get(i).getPointsList(), mLatLng)))
                    break;
            }
        }
    }

    /**
     * Writes the label and the flag that doCheck uploads ("1" inside, "2" outside). The return
     * value ends the area loop. The click handler and initZddk compare this exact label text, so
     * the strings must stay identical.
     */
    private boolean isArea(boolean isRegion) {
        if (isRegion) {
            isForm.setText("已进入考勤范围");
            isForm.setTextColor(Color.BLACK);
            mIsMoutside = "1";
            return true;
        } else {
            isForm.setText("未进入考勤范围");
            isForm.setTextColor(Color.RED);
            mIsMoutside = "2";
            return false;
        }
    }

    /**
     * Inside the area, the outcome depends on the Wi-Fi match. Outside it, the result is out of
     * range whatever the network.
     */
    private boolean initBjSize(boolean isRegion) {
        if (isRegion) {
            /*Wi-Fi是否正确*/
            return isArea("1".equals(isOkMac));
        } else {
            isForm.setText("未进入考勤范围");
            isForm.setTextColor(Color.RED);
            mIsMoutside = "2";
            return false;
        }
    }

    /**
     * A slot qualifies when it has a non-zero check-out record time and no later slot has a
     * non-zero check-in or check-out record. For example, with slots 0, 1 and 2 and only slot 0
     * checked out, the result is slot 0's time. A later check-in in slot 2 would rule slot 0 out.
     */
    private String initChangeCheckIn(CheckPeopleDetailBean result) {
        // At most one slot can qualify: a qualifying slot rules out every earlier one, and no
        // later slot has a check-out that could qualify. The last element, or "" when there is
        // none, is the answer.
        List<String> mSignOutGong = new ArrayList<>();
        for (int i = 0; !ListUtil.isEmpty(result.getAttendanceTeamTime()) && i < result.getAttendanceTeamTime().size(); i++) {
            if (!TextUtils.isEmpty("" + result.getAttendanceTeamTime().get(i)) && result.getAttendanceTeamTime().get(i).getCheckOutTimes() != null) {
                if (!TextUtils.isEmpty("" + result.getAttendanceTeamTime().get(i).getCheckOutTimes().getRecordDateTime())
                        && 0L != result.getAttendanceTeamTime().get(i).getCheckOutTimes().getRecordDateTime()) {
                    String mIsSign = "1";
                    // Because i is always below size inside the loop, this yields i + 1, and the
                    // scan starts at the next slot.
                    int size = (i + 1 <= result.getAttendanceTeamTime().size()) ? (i + 1) : i;
                    for (int j = size; j < result.getAttendanceTeamTime().size(); j++) {
                        if ((result.getAttendanceTeamTime().get(j).getCheckInTimes() != null && 0L != result.getAttendanceTeamTime().get(j).getCheckInTimes().getRecordDateTime())
                                || (result.getAttendanceTeamTime().get(j).getCheckOutTimes() != null && 0L != result.getAttendanceTeamTime().get(j).getCheckOutTimes().getRecordDateTime())) {
                            mIsSign = "2";
                            break;
                        }
                    }
                    if ("1".equals(mIsSign)) {
                        mSignOutGong.add("" + result.getAttendanceTeamTime().get(i).getCheckOutTimes().getRecordDateTime());
                    }
                }
            }
        }
        return !ListUtil.isEmpty(mSignOutGong) ? mSignOutGong.get(mSignOutGong.size() - 1) : "";
    }

    /**
     * 时间段获取，考勤每日数据，具体时点
     */
    @Override
    public void onAttendanceInfoResult(List<AttendanceInfoDTO> result) {
    }
    /**
     * 时间段获取，考勤异常数据
     */
    @Override
    public void onCheckAbnormalReturn(List<CheckAbnormalBean> result) {
        // A date is marked only when its sign count and its missing-punch count are both positive.
        List<String> mTimeListString = new ArrayList<>();
        if (!ListUtil.isEmpty(result)) {
            for (int i = 0; i < result.size(); i++) {
                // Both counts must be above zero; a date with missing punches but no sign count is
                // not marked.
                if (result.get(i).getSignCount() > 0 && result.get(i).getQueKaCount() > 0) {
                    mTimeListString.add(result.get(i).getCreateDate());
                }
            }
            if (!ListUtil.isEmpty(mTimeListString)) {
                initData(mTimeListString);
            }
        } else {
            // A null or empty result clears every mark. A non-empty result with no qualifying date
            // leaves the current marks as they are.
            mCalendarView.setSchemeDate(null);
        }
    }

    /**
     * 设置日历各天的状态
     */
    protected void initData(List<String> timeList) {
        // Each createDate must begin "year-month-day" with nothing after the day. Trailing text
        // such as a time makes parseInt on the third part throw.
        Map<String, Calendar> map = new HashMap<>(3);
        for (int i = 0; i < timeList.size(); i++) {
            String[] mTimes = timeList.get(i).split("-");
            int mYear = Integer.parseInt(mTimes[0]);
            int mMonth = Integer.parseInt(mTimes[1]);
            int mDay = Integer.parseInt(mTimes[2]);
            // Keyed by the calendar's toString, so a date listed twice produces one mark.
            map.put(getSchemeCalendar(mYear, mMonth, mDay).toString()
                    , getSchemeCalendar(mYear, mMonth, mDay));
        }
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a marker for one day, with a fixed colour and the text "缺" (missing).
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xFFDF1356);
        calendar.setScheme("缺");
        return calendar;
    }

    /**
     * A null sign gives an adapter with no rows and no week. mLeft and the current status go to
     * the adapter in either case, so timeCompare must run before a reload.
     */
    private void initAdapter(CheckPeopleDetailBean sign, String mLeft) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvToDoList.setLayoutManager(manager);
        if (sign != null) {
            mSignInadapter = new SignInAdapter(R.layout.checkingin_item_sign, sign.getAttendanceTeamTime(), this, mNewDate, sign.getAttendanceTeam().getWeek(), status, mLeft);
        } else {
            mSignInadapter = new SignInAdapter(R.layout.checkingin_item_sign, null, this, mNewDate, null, status, mLeft);
        }
        rvToDoList.setAdapter(mSignInadapter);
    }
    //-------------------------------点击打卡----------------------------
    private void initCheckIn() {
        // Only these three buttons in a row react to taps. Each tap is checked in order:
        // connection, fast-click guard, range label, then today or another date. Taps on another
        // date always go to initBuKa.
        mSignInadapter.addChildClickViewIds(R.id.id_sign);
        mSignInadapter.addChildClickViewIds(R.id.id_sign_out);
        mSignInadapter.addChildClickViewIds(R.id.id_change_out);
        mSignInadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (Utils.checkNetIsWifi(this) == -1) {
                initDialog("当前无网络连接，请开启网络后重试！");
                return;
            }
            // Quick repeated taps are dropped, so one press cannot send two punches.
            if (BaseClick.isFastClick()) {
                return;
            }
            // When sfRange is "0", an out-of-range punch for today is refused. Any other value
            // lets the user confirm, and the confirm dialog is passed on for reuse.
            if ("0".equals(mWeekBean.getSfRange())) {
                // In range is read from the label text written by isArea and initIsCenter, not
                // from mIsMoutside.
                if ("已进入考勤范围".equals(isForm.getText().toString())) {
                    if (mNewDateCompare.equals(mNewDate)) {
                        initAave(view, position, null);
                    } else {
                        initBuKa(view, position);
                    }
                } else {
                    if (mNewDateCompare.equals(mNewDate)) {
                        initDialog("您未在考勤范围内,请更新打卡地点后重试!");
                    } else {
                        initBuKa(view, position);
                    }
                }
            } else {
                if ("已进入考勤范围".equals(isForm.getText().toString())) {
                    if (mNewDateCompare.equals(mNewDate)) {
                        initAave(view, position, null);
                    } else {
                        initBuKa(view, position);
                    }
                } else {
                    // initAave receives the confirm dialog, so the next prompt or the progress
                    // indicator appears in that same window.
                    if (mNewDateCompare.equals(mNewDate)) {
                        DialogUtils.warningDialog(this, "您未在考勤范围内,是否进行打卡操作?",
                                getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> initAave(view, position, dialog)).show();
                    } else {
                        initBuKa(view, position);
                    }
                }
            }
        });
    }

    /**
     * dialog is non-null only when it comes from the out-of-range confirm; later prompts then
     * retitle it instead of opening a new one. Check-in passes the team's late allowance, and
     * check-out passes "0". The update button re-sends a check-out whatever the slot's status.
     */
    @SuppressLint("CheckResult")
    private void initAave(View view, int position, SweetAlertDialog dialog) {
        if (mNewDateCompare.equals(mNewDate)) {
            if (view.getId() == R.id.id_sign) {
                if (!GpsUtil.checkGpsIsOpen(this)) {
                    GpsUtil.openGps(this);
                    return;
                }
                // A slot without a check-in record is ignored.
                if (mSignInadapter.getData().get(position).getCheckInTimes() == null) {
                    return;
                }
                // Only "缺卡" (missing) and "未打卡" (not punched) are sent. A slot that is already
                // punched is left alone.
                if ("缺卡".equals(mSignInadapter.getData().get(position).getCheckInTimes().getSignStatus())
                        || "未打卡".equals(mSignInadapter.getData().get(position).getCheckInTimes().getSignStatus())) {
                    try {
                        initCheck("1", mSignInadapter.getData().get(position).getCheckInTimes().getId(),
                                mSignInadapter.getData().get(position).getCheckInTimes().getRecordCheckInTime(),
                                mSignInadapter.getData().get(position).getCheckInTimes().getRecordCheckOutTime(),
                                mWeekBean.getDelayedTime(), dialog, "1");

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else if (view.getId() == R.id.id_sign_out) {
                if (!GpsUtil.checkGpsIsOpen(this)) {
                    GpsUtil.openGps(this);
                    return;
                }
                if (mSignInadapter.getData().get(position).getCheckOutTimes() == null) {
                    return;
                }
                if ("缺卡".equals(mSignInadapter.getData().get(position).getCheckOutTimes().getSignStatus())
                        || "未打卡".equals(mSignInadapter.getData().get(position).getCheckOutTimes().getSignStatus())) {
                    try {
                        // Check-out passes "0" as the allowance; initCheck never adds that value
                        // when judging an early leave.
                        initCheck("2",
                                mSignInadapter.getData().get(position).getCheckOutTimes().getId(),
                                mSignInadapter.getData().get(position).getCheckOutTimes().getRecordCheckInTime(),
                                mSignInadapter.getData().get(position).getCheckOutTimes().getRecordCheckOutTime(),
                                "0", dialog, "1");

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else if (view.getId() == R.id.id_change_out) {
                if (!GpsUtil.checkGpsIsOpen(this)) {
                    GpsUtil.openGps(this);
                    return;
                }
                // Reuses the confirm dialog and swaps its confirm action, so the user confirms the
                // update in the same window.
                if (dialog != null) {
                    /*二次提示*/
                    dialog.setTitleText("是否更新打卡?");
                    dialog.setConfirmClickListener(sDialog -> {
                        try {
                            initCheck("2",
                                    mSignInadapter.getData().get(position).getCheckOutTimes().getId(),
                                    mSignInadapter.getData().get(position).getCheckOutTimes().getRecordCheckInTime(),
                                    mSignInadapter.getData().get(position).getCheckOutTimes().getRecordCheckOutTime(),
                                    "0", sDialog, "1");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    DialogUtils.warningDialog(this, "是否更新打卡?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog1 -> {
                        try {
                            initCheck("2",
                                    mSignInadapter.getData().get(position).getCheckOutTimes().getId(),
                                    mSignInadapter.getData().get(position).getCheckOutTimes().getRecordCheckInTime(),
                                    mSignInadapter.getData().get(position).getCheckOutTimes().getRecordCheckOutTime(),
                                    "0", dialog1, "1");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }).show();
                }
            }
        } else {
            initBuKa(view, position);
        }
    }

    /**
     * Works only for a date other than today. The date extra is zero-padded, so month 3 and day 5
     * become "03" and "05", while 12 stays "12".
     */
    private void initBuKa(View view, int position) {
        if (!mNewDateCompare.equals(mNewDate)) {
            Intent intent = new Intent();
            String[] mChoiceTime = mNewDate.split("-");
            int mYears = Integer.parseInt(mChoiceTime[0]);
            int mM = Integer.parseInt(mChoiceTime[1]);
            int mDays = Integer.parseInt(mChoiceTime[2]);
            intent.putExtra("additionDate", mYears + "-" + (mM < 10 ? "0" + mM : mM + "") + "-" + (mDays < 10 ? "0" + mDays : mDays + ""));
            if (view.getId() == R.id.id_sign) {
                /*上班补卡*/
                if (mSignInadapter.getData().get(position).getCheckInTimes() != null) {
                    // Only missing or not-punched slots can be applied for.
                    if ("缺卡".equals(mSignInadapter.getData().get(position).getCheckInTimes().getSignStatus())
                            || "未打卡".equals(mSignInadapter.getData().get(position).getCheckInTimes().getSignStatus())) {
                        // An empty approval status, "2" or "3" allows a new request. Any other
                        // value is treated as a request already pending and shows a warning.
                        if (TextUtils.isEmpty(mSignInadapter.getData().get(position).getCheckInTimes().getApprovalStatus())
                                || "2".equals(mSignInadapter.getData().get(position).getCheckInTimes().getApprovalStatus())
                                || "3".equals(mSignInadapter.getData().get(position).getCheckInTimes().getApprovalStatus())) {
                            // The extras are attached inside the confirm action, so cancelling
                            // starts nothing.
                            DialogUtils.warningDialog(this, "上班未打卡，是否申请补卡？", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                intent.putExtra("additionTimeType", "上班  " + mSignInadapter.getData().get(position).getCheckInTime());
                                intent.putExtra("additionId", mSignInadapter.getData().get(position).getCheckInTimes().getId());
                                startActivity(intent);
                            }).show();
                        } else {
                            initDialog("已提交考勤补卡申请,请勿重复操作!");
                        }
                    }
                }
            } else if (view.getId() == R.id.id_sign_out) {
                /*下班补卡*/
                if (mSignInadapter.getData().get(position).getCheckOutTimes() != null) {
                    if ("缺卡".equals(mSignInadapter.getData().get(position).getCheckOutTimes().getSignStatus())
                            || "未打卡".equals(mSignInadapter.getData().get(position).getCheckOutTimes().getSignStatus())) {
                        if (TextUtils.isEmpty(mSignInadapter.getData().get(position).getCheckOutTimes().getApprovalStatus())
                                || "2".equals(mSignInadapter.getData().get(position).getCheckOutTimes().getApprovalStatus())
                                || "3".equals(mSignInadapter.getData().get(position).getCheckOutTimes().getApprovalStatus())) {
                            DialogUtils.warningDialog(this, "下班未打卡，是否申请补卡？", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                                dialog.dismiss();
                                intent.putExtra("additionId", mSignInadapter.getData().get(position).getCheckOutTimes().getId());
                                intent.putExtra("additionTimeType", "下班  " + mSignInadapter.getData().get(position).getCheckOutTime());
                                startActivity(intent);
                            }).show();
                        } else {
                            initDialog("已提交考勤补卡申请,请勿重复操作!");
                        }
                    }
                }
            }
        }
    }

    /**
     * A warning with one button, which only closes the dialog.
     */
    private void initDialog(String content) {
        DialogUtils.warningDialogNoCancel(this, content, getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
    }

    //-------------------------------日期以及打卡状态判断------------------------------------
    @SuppressLint("SimpleDateFormat")
    private void initCheck(String type, String id, String checkIn, String checkOut, String yunXu, SweetAlertDialog dialog, String isFirst) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mDate = new Date(System.currentTimeMillis());//当前时间
        Date mExten = simpleDateFormat.parse(checkIn);
        // Converts the allowance to milliseconds. For example, a check-in at 09:00:00 with yunXu
        // "10" gives 600000 ms and a deadline of 09:10:00; a punch at 09:05 is normal and one at
        // 09:12 is late.
        long mLYun = Long.parseLong(yunXu) * 60 * 1000;
        Date getAllowLat = null;
        if (mExten != null) {
            getAllowLat = new Date(
                    mLYun + simpleDateFormat.parse(checkIn).getTime());
        }

        Date setTime = simpleDateFormat.parse(checkOut);
        // A result of "2" means the selected date is not a workday in the team's week pattern.
        String isTime = CheckIsInWorkWeekUnitl.checkIsInWorkWeek(mNewDate, mWeekBean.getWeek());
        long mYims = Long.parseLong("3") * 60 * 1000;/*范围内提示时间*/
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(mLocationTimeTime)) {
            Date curDate = formatter.parse(mLocationTimeTime);
            if (curDate != null) {
                curDate.setTime(curDate.getTime() + mYims);
            }
        }

        // On a non-workday the user confirms and the punch goes through doNotInSign, so the late
        // and early checks are skipped.
        if ("2".equals(isTime)) {
            if (dialog != null) {
                dialog.setTitleText("不在设定的考勤工作日内，是否继续打卡？");
                dialog.setConfirmClickListener(conform -> {
                            /*不在工作日签到状态*/
                            doNotInSign(type, id, simpleDateFormat, mDate, dialog);
                        }
                );
            } else {
                DialogUtils.warningDialog(this, "不在设定的考勤工作日内，是否继续打卡？", getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                        dialog1ssss -> {
                            /*不在工作日签到状态*/
                            doNotInSign(type, id, simpleDateFormat, mDate, dialog1ssss);
                        }).show();
            }
        } else {
            // Check-in is late when the current time is past the scheduled start plus the
            // allowance.
            if ("1".equals(type)) {
                if (mDate.before(getAllowLat) || mDate == getAllowLat) {
                    signStatus = "正常";
                } else {
                    signStatus = "迟到";
                }
                if ("迟到".equals(signStatus)) {
                    // Only a tap asks before sending a late punch. An automatic call with isFirst
                    // "2" sends nothing in that case.
                    if ("1".equals(isFirst)) {
                        if (dialog != null) {
                            dialog.setTitleText("当前时间已迟到，是否打卡？");
                            dialog.setConfirmClickListener(conform -> doCheck(id, simpleDateFormat, mDate, dialog));
                        } else {
                            DialogUtils.warningDialog(this, "当前时间已迟到，是否打卡？", getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                                    dialog112 -> doCheck(id, simpleDateFormat, mDate, dialog112)).show();
                        }
                    }
                } else {
                    doCheck(id, simpleDateFormat, mDate, dialog);
                }
            } else {
                // Check-out counts as early when the current time is before the scheduled end. No
                // grace period applies.
                if (mDate.after(setTime) || mDate == setTime) {
                    signStatus = "正常";
                } else {
                    signStatus = "早退";
                }
                // As with check-in, a punch counted as early is only sent after the user confirms
                // on a tap.
                if ("早退".equals(signStatus)) {
                    if ("1".equals(isFirst)) {
                        if (dialog != null) {
                            dialog.setTitleText("当前时间判定为早退，是否打卡？");
                            dialog.setConfirmClickListener(conform -> doCheck(id, simpleDateFormat, mDate, dialog));
                        } else {
                            DialogUtils.warningDialog(this, "当前时间判定为早退，是否打卡？", getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                                    dialog1 -> doCheck(id, simpleDateFormat, mDate, dialog1)).show();
                        }
                    }
                } else {
                    doCheck(id, simpleDateFormat, mDate, dialog);
                }
            }
        }
    }

    /**
     * mLocation must already hold a fix, because its coordinates and address are read without a
     * check. The time sent is the one captured when initCheck started, not the moment of
     * confirming.
     */
    private void doCheck(String id, SimpleDateFormat simpleDateFormat, Date mDate, SweetAlertDialog dialog) {
        // Turns the confirm dialog into the progress dialog and stores it, so hideLoading can
        // dismiss it later.
        if (dialog != null) {
            alertDialog = DialogUtils.showProgress(dialog, tipMsg);
        }
        /*保存签到状态数据*/
        mPresenter.checkIn(id, mLocation.getLatitude() + "", mLocation.getLongitude() + "", mLocation.getAddrStr(),
                mIsMoutside, signStatus, simpleDateFormat.format(mDate));
    }

    /**
     * Non-workday punches are always recorded as normal, for check-in and check-out alike.
     */
    private void doNotInSign(String type, String id, SimpleDateFormat simpleDateFormat, Date mDate, SweetAlertDialog dialog1ssss) {
        // Uses its own fast-click guard, so repeated confirms on the dialog do not send twice.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        if ("1".equals(type)) {
            /*上班*/
            signStatus = "正常";
            doCheck(id, simpleDateFormat, mDate, dialog1ssss);
        } else {
            /*下班*/
            signStatus = "正常";
            doCheck(id, simpleDateFormat, mDate, dialog1ssss);
        }
    }

    /**
     * 定位监听
     */

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // A null fix, or location type 167, shows a failure dialog and keeps the previous fix.
        @Override
        public void onReceiveLocation(BDLocation location) {
            /*定位失败 定位错误码：167 服务器定位失败*/
            if (location == null || location.getLocType() == 167) {
                // The failure dialog is posted to the UI thread, because dialogs must be shown
                // there.
                runOnUiThread(() -> {
                    hideLoading();
                    DialogUtils.errorDialog(CheckIngNewActivity.this, getString(R.string.prompt_location_failure),
                            getString(R.string.btn_confirm)).show();
                });
                return;
            }
            // A fix without an address is ignored, so mLocation and the attendance data stay as
            // they were.
            if (location.hasAddr()) {
                hideLoading();
                mLocation = location;
                // Each addressed fix reloads the selected date. The new response runs the area
                // test again with this position.
                mLocationTimeTime = mLocation.getTime();
                /*防止gps打开，定位点还未获取到，重新获取人员考勤信息*/
                mPresenter.getPeopleInfo(mNewDate, true);
            }
        }
    };

    //获取手机wifimac
    public String getMacAddress() {
        // Returns the connected access point's BSSID. That string is compared with the team's
        // normalised MACs.
        return ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getBSSID();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering removes this activity from EventBus, so onClockMessage no longer runs on
        // it after destruction.
        EventBus.getDefault().unregister(this);
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
    }

    @Override
    public void uploadFailure(String msg) {
    }

    @Override
    public void showLoading() {
        // Dismisses any open dialog first, so only the newest progress dialog is kept in
        // alertDialog.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, tipMsg);
        alertDialog.show();
    }

    /**
     * Clears the reference after dismissing, so a second call does nothing.
     */
    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClockMessage(EventBusBean event) {
        // Only this event id triggers a reload of the selected date; any other event is ignored.
        if ("message_clock_success_event".equals(event.getId())) {
            /*防止gps打开，定位点还未获取到，重新获取人员考勤信息*/
            mPresenter.getPeopleInfo(mNewDate, true);
        }
    }

    /**
     * 选择新的响应时间
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The header follows the chosen day whether or not it came from a click.
        String tvM = calendar.getMonth() + "月";
        String tvY = calendar.getYear() + "年";
        tvMonth.setText(tvM);
        tvYear.setText(tvY);
        // Built without zero padding, so month 3 and day 5 give "year-3-5". initBuKa pads these
        // parts again when it fills the date extra.
        mNewDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        /*重新定位日期时，要补卡和可打卡的范围补判断 mNewDateCompare为判断时间*/
        timeCompare(mNewDateCompare, mNewDate);
        // With GPS off this returns before reloading, so the list still shows the previous date
        // until GPS is on and another date is chosen.
        if (!GpsUtil.checkGpsIsOpen(this)) {
            GpsUtil.openGps(this);
            return;
        }
        /*防止gps打开，定位点还未获取到，重新获取人员考勤信息*/
        mPresenter.getPeopleInfo(mNewDate, true);
        // Refreshes the abnormal-day marks for the newly selected date.
        mPresenter.getAttendanceInfoList(mNewDate);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 比较两个日期并设置status：第二个日期晚于第一个为2，相同为3，否则为1
     *
     * @param time1 第一个时间
     * @param time2 第二个时间
     */
    public void timeCompare(String time1, String time2) {
        // For example, if today is the first date and tomorrow the second, status becomes "2"; the
        // same day gives "3" and an earlier day gives "1". If parsing fails, the exception is
        // printed and status keeps its previous value.
        try {
            Date dt1 = DateUtils.dateFormat.parse(time1);
            Date dt2 = DateUtils.dateFormat.parse(time2);
            if (dt1 != null && dt1.before(dt2)) {
                status = "2";
            } else if (dt1 != null && dt1.equals(dt2)) {
                status = "3";

            } else {
                status = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动选择的年变化监听
     */
    @Override
    public void onYearChange(int year) {
        // Changes only the year label; the month label follows the next day selection.
        tvYear.setText(year + "年");
    }


    /**
     * The title bar's function button opens the attendance settings screen.
     */
    @Override
    public void functionClick() {
        /*跳转考勤设置页面*/
        readyGo(ClockSettingActivity.class);
    }

    /**
     * Punches automatically when the selected date is today, it is a workday, the label reads in
     * range and the list has rows. Every case that does not punch hides the progress dialog.
     */
    private void initZddk() {
        // A result of "1" means the selected date is a workday in the team's week pattern.
        String isTime = CheckIsInWorkWeekUnitl.checkIsInWorkWeek(mNewDate, mWeekBean.getWeek());
        if ("1".equals(isTime)) {
            if ("已进入考勤范围".equals(isForm.getText().toString())) {
                /*自动打卡*/
                String getTime = CheckIsInWorkWeekUnitl.InitNewTime();
                // Automatic punches apply to today only; viewing any other date just hides the
                // progress dialog.
                if (mNewDateCompare.equals(mNewDate)) {
                    List<AttendanceTeamTimeBean> getData = mSignInadapter.getData();
                    // With no rows there is nothing to punch, and the progress dialog is hidden.
                    if (getData.size() != 0) {
                        if (mSignInadapter.getData().get(0).getCheckInTimes() != null) {
                            if (!"缺卡".equals(mSignInadapter.getData().get(0).getCheckInTimes().getSignStatus())
                                    && !"未打卡".equals(mSignInadapter.getData().get(0).getCheckInTimes().getSignStatus())) {
                                /*视图已签到隐藏当前进度*/
                                hideLoading();
                            } else {
                                // The first slot's scheduled start, like "HH:mm", becomes a full
                                // timestamp by adding ":00" after today's date.
                                String mCompareUpWork = mNewDateCompare + " " + mSignInadapter.getData().get(0).getCheckInTime() + ":00";
                                try {
                                    // Checks in when dateDiff from now to the scheduled start is
                                    // between 0 and 2 inclusive, in the units dateDiff returns.
                                    // isFirst "2" means a late result is dropped silently.
                                    if (2L >= CheckIsInWorkWeekUnitl.dateDiff(getTime, mCompareUpWork) &&
                                            0L <= CheckIsInWorkWeekUnitl.dateDiff(getTime, mCompareUpWork)) {
                                        //打卡上班
                                        initCheck("1", mSignInadapter.getData().get(0).getCheckInTimes().getId(),
                                                mSignInadapter.getData().get(0).getCheckInTimes().getRecordCheckInTime(),
                                                mSignInadapter.getData().get(0).getCheckInTimes().getRecordCheckOutTime(),
                                                mWeekBean.getDelayedTime(), null, "2");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            /*视图已签到隐藏当前进度*/
                            hideLoading();
                        }
                        // Check-out uses the last slot's record.
                        if (mSignInadapter.getData().get(mSignInadapter.getData().size() - 1).getCheckOutTimes() != null) {
                            if (!"缺卡".equals(mSignInadapter.getData().get(mSignInadapter.getData().size() - 1).getCheckOutTimes().getSignStatus())
                                    && !"未打卡".equals(mSignInadapter.getData().get(mSignInadapter.getData().size() - 1).getCheckOutTimes().getSignStatus())) {
                                /*视图已签到隐藏当前进度*/
                                hideLoading();
                            } else {
                                // The time window comes from the scheduled end stored on the first
                                // slot.
                                String mUpWork = mNewDateCompare + " " + mSignInadapter.getData().get(0).getCheckOutTime() + ":00";//当前下班时间
                                try {
                                    // The arguments are reversed compared with check-in, so this
                                    // measures from the scheduled end to now and accepts 0 to 2.
                                    if (2L >= CheckIsInWorkWeekUnitl.dateDiff(mUpWork, getTime) &&
                                            0L <= CheckIsInWorkWeekUnitl.dateDiff(mUpWork, getTime)) {
                                        //打卡下班
                                        initCheck("2", mSignInadapter.getData().get(mSignInadapter.getData().size() - 1).getCheckOutTimes().getId(),
                                                mSignInadapter.getData().get(mSignInadapter.getData().size() - 1).getCheckOutTimes().getRecordCheckInTime(),
                                                mSignInadapter.getData().get(mSignInadapter.getData().size() - 1).getCheckOutTimes().getRecordCheckOutTime(),
                                                "0", null, "2");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            /*视图已签到隐藏当前进度*/
                            hideLoading();
                        }
                    } else {
                        /*视图已签到隐藏当前进度*/
                        hideLoading();
                    }
                } else {
                    /*视图已签到隐藏当前进度*/
                    hideLoading();
                }
            } else {
                /*视图已签到隐藏当前进度*/
                hideLoading();
            }
        } else {
            /*视图已签到隐藏当前进度*/
            hideLoading();
        }
    }
    /**
     * Layout inflated by the base activity, which holds every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.checkingin_activity_syllabus;
    }
}
