/*
 * Runs as a started background service (in the foreground on API 26+) that polls on a Handler loop
 * and sends an automatic attendance check-in or check-out once the device is inside the configured
 * area. onCreate loads the locally stored attendance settings through AutoClockHelper and
 * precomputes fence circles, polygons and Wi-Fi addresses. onStartCommand starts the CLOCK_CHECK
 * loop only when auto check-in or auto check-out is enabled. On each tick checkCanClock refreshes
 * the settings and calcClock decides whether the first check-in or the last check-out is due; if
 * so, one location fix is requested, and the listener tests it against the fences and sends the
 * request. A success stores the record time locally, opens the check page, posts an EventBus event
 * and stops the service, while most other outcomes reschedule the loop.
 */
package com.hzy.projectmanager.common.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.util.NetUtils;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.checking.AttendanceTeamMapListBean;
import com.hzy.modulebase.bean.checking.AttendanceTeamTimeBean;
import com.hzy.modulebase.bean.checking.AttendanceTeamWifisBean;
import com.hzy.modulebase.bean.checking.CheckAttendanceBean;
import com.hzy.modulebase.bean.checking.CheckInNewBean;
import com.hzy.modulebase.bean.checking.CheckPeopleDetailBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.function.checking.service.CheckIngNewService;
import com.hzy.projectmanager.function.checking.unitl.CheckIsInWorkWeekUnitl;
import com.hzy.projectmanager.function.checking.util.AutoClockHelper;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 后台定时轮询并自动打卡的服务
 */
public class ClockInService extends Service {

    /**
     * Handler message codes: CLOCK_CHECK runs one check and CLOCK_STOP stops the service.
     */
    private static final int CLOCK_CHECK=0x11;
    private static final int CLOCK_STOP=0x12;
    private static final String CHANNEL_ID = "hzy_clock_normal_channel";
    /**
     * Poll interval, and also the minimum gap between reloads of the local settings in
     * checkCanClock.
     */
    private static final long CHECK_TIME=30*1000;
    /**
     * The check-in window opens this long before the start time: with a 09:00 start, auto check-in
     * is allowed from 08:15 to 09:00.
     */
    private static final long BEFORE_TIME=45*60*1000;
    private CheckAttendanceBean attendanceBean;
    private CheckPeopleDetailBean detailBean;
    /**
     * True when the pending clock is a check-in; saveClockData uses it to pick which record to
     * update.
     */
    private boolean clockIsIn;
    /**
     * Id of the check-in or check-out record chosen by calcClock, later sent by doClock.
     */
    private String clockId;
    /**
     * Whether auto check-in and auto check-out are enabled, reread from AutoClockHelper on every
     * onStartCommand.
     */
    private boolean clockIn,clockOut;
    /**
     * Time of the last settings reload, so reloads happen at most once per CHECK_TIME.
     */
    private long tempWaitTime;
    /**
     * Decision time captured in checkCanClock; saveClockData stores this value, not the time of
     * the server request.
     */
    private long currentTimeMillis;
    private String mCheckType;
    /**
     * Fence radius passed to isCircleContainsPoint, parsed from the deviation string with its
     * fraction dropped.
     */
    private int mRangStr;
    /**
     * Configured addresses, lowercase and colon separated, compared with the connected access
     * point's BSSID.
     */
    private List<String> mListWifiMac;
    private List<AttendanceTeamMapListBean> mAttendanceTeamMapList;
    /**
     * Created without a Looper, so it uses the main Looper of the thread building the service;
     * checks and stops run one at a time there.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==CLOCK_CHECK) {
                //打卡检测
                checkCanClock();
            } else if (msg.what==CLOCK_STOP){
                //关闭自身service
                stopSelf();
            }
        }
    };

    private boolean isMineStart;
    private LocationService locationService;
    /**
     * The location service comes from the application object, so fixes can arrive that this
     * service did not ask for; isMineStart filters them and is cleared on the first usable fix, so
     * one request leads to at most one clock attempt. A null fix, a server error or a fix without
     * a city is ignored and leaves the flag set, waiting for a later fix.
     */
    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (!isMineStart){
                return;
            }
            if (location!=null && location.getLocType() != BDLocation.TypeServerError
                    && !TextUtils.isEmpty(location.getCity())){
                isMineStart=false;
                //获取信息
                double longitude = location.getLongitude();    //获取经度信息
                double latitude = location.getLatitude();    //获取纬度信息
                // LatLng takes latitude first.
                boolean canClock = checkIsCenter(new LatLng(latitude,longitude));
                Log.i("zhj", "onReceiveLocation: canClock="+canClock+"latitude="+latitude+",longitude="+longitude);
                if (canClock){
                    //需要打卡
                    doClock(clockId,latitude,longitude,location.getAddrStr(), TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT_ALL));
                }else {
                    //不需要打卡，继续进行循环
                    doCircleCheck();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        // getBzInfo(true) is the only call that runs calcClockDetail, so fences and Wi-Fi lists
        // are built once per service instance.
        super.onCreate();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            initChannel();
        }
        initLocation();
        // Starting the timer here delays the first settings reload by at least CHECK_TIME.
        tempWaitTime=System.currentTimeMillis();
        getBzInfo(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null detailBean means no settings were found and getBzInfo has already scheduled the
        // stop. Otherwise each start command rereads both toggles and restarts polling after 100
        // ms, replacing any pending check.
        if (detailBean!=null){
            //判断是否在监控时间内
            clockIn=AutoClockHelper.autoClockIn();
            clockOut=AutoClockHelper.autoClockOut();
            if (clockIn || clockOut){
                //在监控时间内才执行代码
                doCircleCheck(100);
            }else {
                //不在监控时间内自我停止
                doStopService();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            stopForeground(true);
        }
        // Drops pending CLOCK_CHECK and CLOCK_STOP messages so no callback runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        //移除定位监听
        if (locationService!=null){
            // The location service belongs to the application, so the listener must be removed or
            // it would keep receiving fixes.
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A low-importance channel without a badge for the persistent notification.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "星桥服务", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.setDescription("星桥极速打卡服务");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        Notification builder = new Notification.Builder(this,CHANNEL_ID)
                .setContentTitle("星桥服务")
                .setContentText("星桥正在运行中...")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.icon_launcher))
                .build();
        // Promotes the service to the foreground with notification id 1; reached only on API 26+.
        startForeground(1,builder);
    }

    private void initLocation() {
        //定位处理
        isMineStart=false;
        // Registers the listener on the shared location service and resets it to its default
        // options.
        locationService=MyApplication.getIns().locationService;
        locationService.registerListener(mListener);//注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * 获取本地考勤信息
     * @param isOnCreate 是否是刚创建的
     */
    private void getBzInfo(boolean isOnCreate){
        // On a reload (isOnCreate false) only detailBean is replaced; the fence and Wi-Fi lists
        // keep the values computed at creation.
        attendanceBean = AutoClockHelper.getBzInfo();
        if (attendanceBean!=null){
            detailBean = new Gson().fromJson(attendanceBean.getContent(), CheckPeopleDetailBean.class);
            //数据整理
            if (isOnCreate){
                calcClockDetail();
            }
        }else {
            // With no stored settings the service stops 100 ms later.
            detailBean=null;
            //如果为空则自我停止
            doStopService();
        }
    }

    /**
     * 计算所需的打卡数据
     */
    private void calcClockDetail() {
        // Fills the lists checkIsCenter reads: one shared circle centre for every map entry, the
        // radius, each entry's polygon points and the normalised Wi-Fi addresses.
        mListWifiMac=new ArrayList<>();
        mAttendanceTeamMapList = new ArrayList<>();
        mCheckType = detailBean.getAttendanceTeam().getAttendanceMode();//考勤方式
        mAttendanceTeamMapList = detailBean.getAttendanceTeam().getAttendanceTeamMapList();//经纬度集合
        List<String> listLattice = new ArrayList<>();//经纬度点数集合
        CheckPeopleDetailBean.AttendanceTeamBean.AttendanceTeamMapBean attendanceTeamMap = detailBean.getAttendanceTeam().getAttendanceTeamMap();//圆心实体类
        if (attendanceTeamMap!=null) {
            if (!TextUtils.isEmpty(attendanceTeamMap.getCenterX()) && !TextUtils.isEmpty(attendanceTeamMap.getCenterY())) {
                // centerY is read as latitude and centerX as longitude; the same centre is set on
                // every map entry.
                LatLng mCenter = new LatLng(Double.parseDouble(attendanceTeamMap.getCenterY()), Double.parseDouble(attendanceTeamMap.getCenterX()));
                for (int i = 0;mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                    mAttendanceTeamMapList.get(i).setmCenter(mCenter);
                }
            }
            // Drops the fraction: "150.8" becomes "150" and then 150. This runs only when the
            // centre object exists; otherwise mRangStr stays at its previous value, 0 on a new
            // instance.
            if (!TextUtils.isEmpty(detailBean.getAttendanceTeam().getDeviation())) {
                if (detailBean.getAttendanceTeam().getDeviation().contains(".")) {
                    int inder = detailBean.getAttendanceTeam().getDeviation().indexOf(".");
                    String str = detailBean.getAttendanceTeam().getDeviation().substring(0, inder);
                    mRangStr = Integer.parseInt(str);
                } else {
                    mRangStr = Integer.parseInt(detailBean.getAttendanceTeam().getDeviation());
                }
            } else {
                mRangStr=0;
            }
        }
        // listLattice is filled in the same order as mAttendanceTeamMapList, so index i refers to
        // the same entry in both.
        for (int i = 0; !ListUtil.isEmpty(mAttendanceTeamMapList) && i < mAttendanceTeamMapList.size(); i++) {
            String strPoint = mAttendanceTeamMapList.get(i).getLattice();
            listLattice.add(strPoint);
        }
        for (int i = 0; !ListUtil.isEmpty(listLattice) && i < listLattice.size(); i++) {
            if (listLattice.get(i) != null) {
                // Lattice text is "lng,lat;lng,lat;...", longitude first:
                // "116.40,39.90;116.41,39.91" yields points (39.90,116.40) and (39.91,116.41).
                // Text without ';' gets no points list.
                if (listLattice.get(i).contains(";")) {
                    String[] latLngStr = listLattice.get(i).split(";");
                    List<LatLng> latLngs = new ArrayList<>();
                    for (String aLatLngStr : latLngStr) {
                        String[] latLng = aLatLngStr.split(",");
                        LatLng l = new LatLng(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0]));
                        latLngs.add(l);
                    }
                    mAttendanceTeamMapList.get(i).setPointsList(latLngs);
                }
            }
        }
        List<AttendanceTeamWifisBean> attendanceTeamWifis = detailBean.getAttendanceTeam().getAttendanceTeamWifis();
        if (!ListUtil.isEmpty(attendanceTeamWifis)){
            for (AttendanceTeamWifisBean bean : attendanceTeamWifis) {
                // Rewrites "AA-BB-CC-..." as "aa:bb:cc-..." style colon form, "aa:bb:cc:...", so
                // it can equal a BSSID string.
                if (bean.getWifiMac().contains("-")) {
                    String s = bean.getWifiMac().toLowerCase().replaceAll("-", ":");
                    mListWifiMac.add(s);
                } else {
                    mListWifiMac.add(bean.getWifiMac().toLowerCase());
                }
            }
        }
    }

    /**
     * 停止自身后台循环服务
     */
    private void doStopService(){
        // The stop runs on a later Handler turn, after the current callback has returned.
        mHandler.sendEmptyMessageDelayed(CLOCK_STOP,100);
    }

    /**
     * 执行循环
     */
    private void doCircleCheck(){
        doCircleCheck(CHECK_TIME);
    }

    private void doCircleCheck(long delayTime) {
        //清除之前的轮询信息，添加最新的
        mHandler.removeMessages(CLOCK_CHECK);
        mHandler.sendEmptyMessageDelayed(CLOCK_CHECK,delayTime);
    }

    /**
     * 检测是否可以去打卡
     */
    private void checkCanClock(){
        //30s即使更新一次本地信息
        long currentTime=System.currentTimeMillis();
        // Reloading here lets a clock saved elsewhere (a non-zero record time) end the loop on the
        // next calcClock.
        if (currentTime-tempWaitTime>=CHECK_TIME){
            tempWaitTime=System.currentTimeMillis();
            getBzInfo(false);
        }
        // When today is not a work day the service stops; nothing is rescheduled when no times
        // are configured, so polling stops until the service is started again.
        if (detailBean!=null && detailBean.getAttendanceTeam()!=null &&
                "1".equals(CheckIsInWorkWeekUnitl.checkIsInWorkWeek(TimeUtils.date2String(new Date(),Constants.Date.DEFAULT_FORMAT), detailBean.getAttendanceTeam().getWeek()))){
            //上班时间和下班时间
            List<AttendanceTeamTimeBean> listTime = detailBean.getAttendanceTeamTime();
            // Only the first entry's check-in and the last entry's check-out are used; with three
            // shifts that is shift one's check-in and shift three's check-out.
            if (listTime!=null && listTime.size()!=0){
                //考勤设置的上下班时间
                //上班打卡的时间
                String currentTimeStr=TimeUtils.date2String(new Date(),Constants.Date.DEFAULT_FORMAT);
                // Today's date joined with the configured time must match
                // DEFAULT_FORMAT_NO_SECOND, or getDateLong returns -1.
                String startTime = currentTimeStr+" "+listTime.get(0).getCheckInTime();
                // A record time of 0 means that clock has not been made yet.
                long recordDateTime1 = listTime.get(0).getCheckInTimes().getRecordDateTime();
                String startClockId = listTime.get(0).getCheckInTimes().getId();
                //下班打卡的时间
                String endTime = currentTimeStr+" "+listTime.get(listTime.size()-1).getCheckOutTime();
                long recordDateTime2 = listTime.get(listTime.size()-1).getCheckOutTimes().getRecordDateTime();
                String endClockId = listTime.get(listTime.size()-1).getCheckOutTimes().getId();
                //上下班时间转为毫秒值
                long attendanceStarTime = getDateLong(startTime);
                long attendanceEndTime = getDateLong(endTime);
                // Captured once so calcClock and a later saveClockData use the same value.
                currentTimeMillis=System.currentTimeMillis();
                //进行判断
                calcClock(recordDateTime1,recordDateTime2,attendanceStarTime,attendanceEndTime,startClockId,endClockId);
            }
        }else if (detailBean!=null && detailBean.getAttendanceTeam()!=null){
            //不在考勤周内，关闭服务
            doStopService();
        }
    }

    /**
     * 判断当前应打上班卡还是下班卡
     * @param recordDateTime1 上班打卡记录时间
     * @param recordDateTime2 下班打卡记录时间
     * @param startTime 上班时间
     * @param endTime 下班时间
     * @param startClockId 上班打卡id
     * @param endClockId 下班打卡id
     */
    private void calcClock(long recordDateTime1, long recordDateTime2,long startTime, long endTime,String startClockId,String endClockId){
        // With a 09:00 start and an 18:00 end: at 07:00, with no check-in and auto check-in on,
        // the loop sleeps 75 minutes, until 08:15. From 08:15 to 09:00 check-in is due. After
        // 09:00 check-in is no longer tried; with no check-out and auto check-out on, it waits
        // until 18:00 and then check-out is due. Any other combination stops the service.
        boolean needClock=false;
        long tempTime=0;
        if (currentTimeMillis>startTime){
            //表示已经超过上班时间了
            if (recordDateTime2==0 && clockOut){
                //代表没有打过下班，那么还可以打下班卡
                if (currentTimeMillis<endTime){
                    //还未到下班时间
                    tempTime=endTime-currentTimeMillis;
                    clockId=endClockId;
                }else {
                    //可以打下班卡了
                    clockId=endClockId;
                    clockIsIn=false;
                    needClock=true;
                }
            }else {
                //表示已经打过卡了
                doStopService();
                return;
            }
        }else {
            //还没到上班时间
            if (recordDateTime1==0 && clockIn){
                //未打上班卡
                if (currentTimeMillis>=(startTime-BEFORE_TIME) && currentTimeMillis<=startTime){
                    //打卡区间
                    clockId=startClockId;
                    clockIsIn=true;
                    needClock=true;
                }else {
                    //记录下倒计时时间
                    long countTime = startTime-BEFORE_TIME;
                    tempTime=countTime-currentTimeMillis;
                    clockId=startClockId;
                }
            }else {
                //已经打过上班卡
                if (clockOut){
                    //等到下班时间再检测
                    tempTime=endTime-currentTimeMillis;
                    clockId=endClockId;
                } else {
                    //表示已经打过卡了
                    doStopService();
                    return;
                }
            }
        }
        Log.i("zhj", "calcClock: canClock="+needClock+",clockId="+clockId+",clockIsIn="+clockIsIn+",tempTime="+tempTime
                +",hasNet="+ NetUtils.hasNetwork(ClockInService.this));
        if (needClock){
            //需要现在打卡
            if (Utils.isBackground(this) || !NetUtils.hasNetwork(ClockInService.this)){
                doCircleCheck();
            }else {
                //开始定位更新
                startLocation();
            }
        }else {
            // Sleeps until the next event; a single wait can last hours.
            doCircleCheck(tempTime);
        }
    }

    /**
     * 将日期字符串转为毫秒值，解析失败返回-1
     * @param date 日期字符串
     */
    private long getDateLong(String date){
        try {
            Date dateTime = Constants.Date.DEFAULT_FORMAT_NO_SECOND.parse(date);
            return dateTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 开始定位
     */
    private void startLocation(){
        if (locationService!=null){
            // Set before starting so the listener acts on the next fix.
            isMineStart=true;
            locationService.start();
        }
    }

    /**
     * 检测是否可以打卡了
     * @param latLng 位置
     * @return 是否在中心范围内
     */
    private boolean checkIsCenter(LatLng latLng){
        // Modes: "0" circle, "1" polygon, "2" circle plus Wi-Fi, "4" polygon plus Wi-Fi; matching
        // any one map entry is enough. Any other mode returns false, so the listener keeps
        // polling.
        boolean flag = false;
        String macAddress = getMacAddress();
        boolean wifiFlag = false;
        if (!ListUtil.isEmpty(mListWifiMac)) {
            for (int i = 0; i < mListWifiMac.size(); i++) {
                //mac地址一样
                if (mListWifiMac.get(i).equals(macAddress)) {
                    wifiFlag=true;
                    break;
                }
            }
        }
        // Circle test with radius mRangStr around the shared centre.
        if ("0".equals(mCheckType)) {
            for (int i = 0;mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                flag = SpatialRelationUtil.isCircleContainsPoint(mAttendanceTeamMapList.get(i).getmCenter(), mRangStr, latLng);
                if (flag) {
                    return true;
                }
            }
        } else if ("1".equals(mCheckType)) {
            for (int i = 0;mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                flag = SpatialRelationUtil.isPolygonContainsPoint(mAttendanceTeamMapList.get(i).getPointsList(), latLng);
                if (flag) {
                    return true;
                }
            }
        }else if ("2".equals(mCheckType)){
            //指定地点+网络
            for (int i = 0;mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                flag = SpatialRelationUtil.isCircleContainsPoint(mAttendanceTeamMapList.get(i).getmCenter(), mRangStr, latLng);
                if (flag && wifiFlag) {
                    return true;
                }
            }
        }else if ("4".equals(mCheckType)){
            //围栏+网络
            for (int i = 0;mAttendanceTeamMapList != null && i < mAttendanceTeamMapList.size(); i++) {
                flag = SpatialRelationUtil.isPolygonContainsPoint(mAttendanceTeamMapList.get(i).getPointsList(), latLng);
                if (flag && wifiFlag) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 自动打卡成功之后，页面更新数据
     */
    private void sendCheckSuccess(String s){
        // Opens the check page through a VIEW intent on a custom scheme, with the message in extra
        // "name"; NEW_TASK is required when an Activity is started from a Service. Then it saves
        // the record locally, posts the event and stops the service.
        Intent intent=new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("checkscheme://com.hzy.check/checklink?"));
        intent.putExtra("name",s);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        //存储打卡成功本地信息
        saveClockData();
        //发送打卡成功信息
        EventBus.getDefault().post(new EventBusBean("message_clock_success_event", s));
        //自我停止服务
        stopSelf();
    }

    /**
     * 开始请求打卡
     */
    private void doClock(String clockId,double latitude, double longitude, String addrStr, String recordDateTime) {
        // record_x carries latitude and record_y longitude; report type and status are fixed
        // values.
        Map<String, Object> map = new HashMap<>(8);
        map.put("uuid", OauthHelper.getInstance().getUserId());
        map.put("id", clockId);
        map.put("record_x", latitude);
        map.put("record_y", longitude);
        map.put("record_location", addrStr);
        map.put("report_type", "1");
        map.put("sign_status", "正常");
        map.put("record_date_time", recordDateTime);
        Call<ResponseBody> call = RetrofitSingleton.getInstance().getRetrofit().create(CheckIngNewService.class).getCheckIn(map);
        // Asynchronous; on Android, Retrofit delivers these callbacks on the main thread, like the
        // Handler.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads the whole body and closes it.
                        ResultInfo<CheckInNewBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<CheckInNewBean>>(){}.getType());
                        if (info != null) {
                            // Only code "200" counts as success. Any other code, an unparsable
                            // or empty body, a failed read of the body or a network failure
                            // retries after CHECK_TIME.
                            if ("200".equals(info.getCode())) {
                                sendCheckSuccess("自动打卡成功！");
                            }else {
                                doCircleCheck();
                            }
                        }else {
                            doCircleCheck();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        doCircleCheck();
                    }
                }else {
                    doCircleCheck();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                doCircleCheck();
            }
        });
    }

    //获取mac地址
    public String getMacAddress() {
        // Returns the BSSID of the current Wi-Fi connection, i.e. the access point's address. When
        // it is null, no entry equals it and the Wi-Fi test fails.
        String macAddress;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        macAddress = wifiInfo.getBSSID();
        return macAddress;
    }

    /**
     * 保存打卡本地信息
     */
    private void saveClockData() {
        // Writes currentTimeMillis into the first check-in or last check-out record, serialises
        // detailBean back into attendanceBean and stores it, so later reloads see the clock as
        // done.
        if (detailBean!=null && attendanceBean!=null) {
            List<AttendanceTeamTimeBean> listTime = detailBean.getAttendanceTeamTime();
            if (listTime!=null && listTime.size()!=0){
                if (clockIsIn){
                    //上班
                    listTime.get(0).getCheckInTimes().setRecordDateTime(currentTimeMillis);
                }else {
                    //下班
                    listTime.get(listTime.size()-1).getCheckOutTimes().setRecordDateTime(currentTimeMillis);
                }
                attendanceBean.setContent(new Gson().toJson(detailBean));
                AutoClockHelper.saveClockData(attendanceBean);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
