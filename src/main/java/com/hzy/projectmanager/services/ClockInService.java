/*
 * Clocks the user in or out automatically in the background, running as a foreground service on
 * Android O and later. Attendance data saved on the device is read at creation and reloaded during
 * checks at most every 30 s. A Handler loop calls checkCanClock, which uses today's first check-in
 * slot and last check-out slot to decide whether to sleep, stop, or request a location fix. A fix
 * inside the configured circle or polygon, plus a matching Wi-Fi BSSID in the Wi-Fi modes, sends a
 * clock request. Success saves the record, notifies the UI and stops the service; an out-of-range
 * fix or a failed request retries after 30 s.
 */
package com.hzy.projectmanager.services;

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

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.util.NetUtils;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.modulebase.bean.checking.AttendanceTeamTimeBean;
import com.hzy.modulebase.bean.checking.AttendanceTeamWifisBean;
import com.hzy.modulebase.bean.checking.CheckAttendanceBean;
import com.hzy.modulebase.bean.checking.CheckInNewBean;
import com.hzy.projectmanager.function.checking.bean.CheckPeopleDetailBean;
import com.hzy.projectmanager.function.checking.service.CheckIngNewService;
import com.hzy.projectmanager.function.checking.unitl.CheckIsInWorkWeekUnitl;
import com.hzy.projectmanager.function.checking.util.AutoClockHelper;
import com.hzy.projectmanager.common.services.location.LocationService;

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
 * @Describe 自动打卡Service
 */
public class ClockInService extends Service {

    //循环检测考勤时间，到达打卡时间段后进行定位，定位结果满足考勤范围(圆形、多边形、圆形+wifi、多边形+wifi)时自动打卡
    //不满足时等待30s后再次检测
    private static final String CHANNEL_ID = "hzy_clock_normal_channel";
    /**
     * Message codes handled by mHandler, which runs on the main thread the service was created on.
     */
    private static final int CLOCK_CHECK = 0x0011;//自动化考勤检测
    private static final int CLOCK_STOP = 0x0012;//结束服务

    /**
     * Retry delay after an out-of-range fix or a failed request, and also the minimum gap between
     * reloads of the saved attendance data in checkCanClock.
     */
    private final static long CHECK_TIME = 1000 * 30;//每隔30s检测一次考勤
    /**
     * Check-in locating is allowed only from 45 minutes before check-in until check-in; for a
     * 09:00 check-in the window opens at 08:15.
     */
    private final static long BEFORE_TIME = 45 * 60 * 1000;//在签入时间前的45分钟时，进行定位

    /**
     * Mode string tested in checkIsCenter; any value other than the four handled there never
     * allows a clock.
     */
    private String mCheckType;
    /**
     * Allowed access points as lower-case, colon-separated BSSIDs.
     */
    private List<String> mListWifiMac;
    /**
     * Circle centre, with latitude taken from centerY and longitude from centerX.
     */
    private LatLng mCenter;
    private int mRangStr;//考勤范围误差
    /**
     * Stays null when the saved map has no lattice string; only calcClockDetail fills it.
     */
    private List<LatLng> points;//存放多边形的点集合
    private CheckPeopleDetailBean detailBean;
    /**
     * Single dispatch point for both the check loop and the delayed shutdown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CLOCK_CHECK) {
                checkCanClock();
            } else if (msg.what == CLOCK_STOP) {
                stopSelf();
            }
        }
    };
    private LocationService locationService;
    private String clockId; //考勤ID
    /**
     * Chooses which slot setClockData updates after a successful clock: the first slot's check-in
     * or the last slot's check-out.
     */
    private boolean clockIsIn;//打卡类型：上班打卡 true
    /**
     * clockIn and clockOut are re-read from settings on each onStartCommand; calcClock stops the
     * service when the one it needs is disabled.
     */
    private boolean clockIn;//是否启用签入
    private boolean clockOut;//是否启用签出
    private long tempWaitTime;//记录初始化时的时间，用作一段时间后重新获取是否有考勤信息
    private CheckAttendanceBean attendanceBean;
    /**
     * Set in checkCanClock and reused by calcClock and setClockData, so the saved record time is
     * when the check ran, not when the server answered.
     */
    private long currentTimeMillis;//当前打卡时间long
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The location service is shared, so fixes from sessions this service did not start
            // through startLocation are ignored.
            if (!isMineStart) {
                return;
            }
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取地址相关的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明
            if (bdLocation == null || BDLocation.TypeServerError == bdLocation.getLocType() || TextUtils.isEmpty(bdLocation.getCity())) {
                // A fix with a server error or no city is dropped without clearing isMineStart, so
                // a later fix in the same session can still be used.
                return;
            }
            isMineStart = false;//设置定位标志，防止多次调用回调接口
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            boolean canClock = checkIsCenter(new LatLng(lat, lng));
            Log.i("zhj", "onReceiveLocation: canClock=" + canClock + "latitude=" + lat + ",longitude=" + lng);
            if (canClock) {//进行打卡请求
                // The server gets the time formatted now, while setClockData saves
                // currentTimeMillis from the last check.
                doClock(clockId, lat, lng, bdLocation.getAddrStr(), TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT_ALL));
            } else {//定位不满足需求，等待30s后进行检测
                doCircleCheck();
            }
        }
    };
    private boolean isMineStart;

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel and startForeground are set up only on O and later; onDestroy calls
        // stopForeground under the same version test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannel();
        }
        initLocation();
        // Starts the 30 s reload timer that checkCanClock compares against.
        tempWaitTime = System.currentTimeMillis();
        //获取本地考勤数据根据时间判断是否设置了考勤
        getBzInfo(true);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // detailBean is null when onCreate found no saved attendance; a stop message is already
        // queued then, so no check is scheduled.
        if (detailBean != null) {
            clockIn = AutoClockHelper.autoClockIn();
            clockOut = AutoClockHelper.autoClockOut();
            if (clockIn || clockOut) {
                // The first check runs after 100 ms, and doCircleCheck drops any pending check, so
                // repeated start commands do not start extra loops.
                doCircleCheck(100);
            } else {
                //都没启用，关闭服务
                doStopService();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;//Returns the communication channel to the service.
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(true);
        // Drops any queued check or stop message so no callback runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (locationService != null) {
            // This detaches only this service's listener, since the client stays attached while
            // other listeners remain; stop() also turns auto-stop back on for the shared instance.
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    private void initChannel() {
        NotificationManager mNm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "星辰服务", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setShowBadge(false);
        notificationChannel.setDescription("星辰极速打卡服务");
        if (mNm != null) {
            mNm.createNotificationChannel(notificationChannel);
        }
        //新建Notification
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle("星辰服务")
                .setContentText("星辰正在运行中...")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher)).build();
        // Promotes the service to the foreground with notification id 1.
        startForeground(1, notification);
    }

    private void initLocation() {
        //初始化百度SDK定位
        isMineStart = false;//判断是否自己开启定位
        // Uses the application-wide location service, which other callers also share.
        locationService = MyApplication.getIns().locationService;
        //注册监听
        locationService.registerListener(mListener);
        // Reapplying the default option stops a running client and turns auto-stop on, so a fix
        // with an address ends the location session.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * 读取本地保存的考勤数据，没有数据则关闭服务
     *
     * @param firstDo 第一次进来是需要计算考勤范围的，后面只重新读取考勤数据即可
     */
    private void getBzInfo(boolean firstDo) {
        // A null result means nothing is saved; the service then stops after 100 ms.
        attendanceBean = AutoClockHelper.getBzInfo();
        if (attendanceBean != null) {
            Gson gson = new Gson();
            // detailBean is parsed again on every reload, but the range, points and Wi-Fi list
            // from calcClockDetail are kept from the first read.
            detailBean = gson.fromJson(attendanceBean.getContent(), CheckPeopleDetailBean.class);
            if (firstDo) calcClockDetail();
        } else {
            detailBean = null;
            //关闭服务
            doStopService();
        }
    }

    private void calcClockDetail() {
        mListWifiMac = new ArrayList<>();
        mCheckType = detailBean.getAttendanceTeam().getAttendanceMode();
        CheckPeopleDetailBean.AttendanceTeamBean.AttendanceTeamMapBean attendanceTeamMap = detailBean.getAttendanceTeam().getAttendanceTeamMap();
        String tempStr = null;
        if (attendanceTeamMap != null) {
            //存放中心点
            if (!TextUtils.isEmpty((attendanceTeamMap.getCenterX()))
                    && !TextUtils.isEmpty(attendanceTeamMap.getCenterY())) {
                // LatLng takes latitude first, so Y becomes latitude and X becomes longitude.
                mCenter = new LatLng(Double.parseDouble(attendanceTeamMap.getCenterY())
                        , Double.parseDouble(attendanceTeamMap.getCenterX()));
            }
            //存放误差
            mRangStr = attendanceTeamMap.getDeviation();
            tempStr = attendanceTeamMap.getLattice();
        }
        if (tempStr != null) {
            // Each ';'-separated entry is 'lng,lat'; for example '120.1,30.2;120.3,30.4' gives
            // points (30.2, 120.1) and (30.4, 120.3). An entry without a comma, or one that is not
            // a number, throws.
            String[] lattices = tempStr.split(";");
            points = new ArrayList<>();
            for (String location : lattices) {
                String[] split = location.split(",");
                LatLng p = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                points.add(p);
            }
        }
        //存放Wifi的mac地址
        List<AttendanceTeamWifisBean> attendanceTeamWifis = detailBean.getAttendanceTeam().getAttendanceTeamWifis();
        if (!ListUtil.isEmpty(attendanceTeamWifis)) {
            for (AttendanceTeamWifisBean bean : attendanceTeamWifis) {
                //转换为统一格式【小写】
                if (bean.getWifiMac().contains("-")) {
                    String s = bean.getWifiMac().toLowerCase().replaceAll("-", ":");
                    mListWifiMac.add(s);
                } else {
                    mListWifiMac.add(bean.getWifiMac().toLowerCase());
                }
            }
        }
    }


    private void doStopService() {
        // The stop is posted through the handler after 100 ms instead of being called directly, so
        // it runs after the current work returns.
        mHandler.sendEmptyMessageDelayed(CLOCK_STOP, 100);
    }

    private void doCircleCheck() {
        doCircleCheck(CHECK_TIME);
    }

    private void doCircleCheck(long time) {
        // Removing pending checks first keeps at most one CLOCK_CHECK queued.
        mHandler.removeMessages(CLOCK_CHECK);
        mHandler.sendEmptyMessageDelayed(CLOCK_CHECK, time);
    }

    private void checkCanClock() {
        // Reloads saved attendance at most once per 30 s to pick up records saved since; firstDo
        // false keeps the range computed at creation.
        if (System.currentTimeMillis() - tempWaitTime >= CHECK_TIME) {
            tempWaitTime = System.currentTimeMillis();
            getBzInfo(false);
        }
        // Returning here schedules no further check, which ends the loop.
        if (detailBean == null || detailBean.getAttendanceTeam() == null) return;
        String s = CheckIsInWorkWeekUnitl.checkIsInWorkWeek(TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT), detailBean.getAttendanceTeam().getWeek());
        // Only the result "1" continues; any other result stops the service.
        if ("1".equals(s)) {
            //进入考勤的时间段，分割出每次签入和签出的时间的集合和对应的考勤id
            List<AttendanceTeamTimeBean> beans = detailBean.getAttendanceTeamTime();
            // With no time slots the method returns without rescheduling, so the loop ends.
            if (beans == null || beans.size() == 0) return;
            //先取的第一条记录的上班时间和该记录对应的考勤id
            //再取集合最后一个的下班时间和该条记录对应的考勤id
            //加上日期，取timestamp判断打卡时间/地点
            String s1 = TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT);
            String checkInTime = s1 + " " + beans.get(0).getCheckInTime();
            // A non-zero recorded time marks the slot as already clocked, and calcClock then skips
            // it.
            long checkInTimeL = beans.get(0).getCheckInTimes().getRecordDateTime();
            String checkInId = beans.get(0).getCheckInTimes().getId();

            String checkOutTime = s1 + " " + beans.get(beans.size() - 1).getCheckOutTime();
            long checkOutTimeL = beans.get(beans.size() - 1).getCheckOutTimes().getRecordDateTime();
            String checkOutId = beans.get(beans.size() - 1).getCheckOutTimes().getId();
            // getDateLong gives -1 on a parse failure, and a -1 check-in time sends calcClock
            // straight to the check-out branch.
            long signInL = getDateLong(checkInTime);
            long signOutL = getDateLong(checkOutTime);
            currentTimeMillis = System.currentTimeMillis();
            calcClock(checkInTimeL, checkOutTimeL, signInL, signOutL, checkInId, checkOutId);
        } else {
            doStopService();
        }
    }

    /**
     * Ends in one of three outcomes: stop, sleep for tempTime, or locate now. Example with
     * check-in 09:00, check-out 18:00, nothing recorded and both enabled: at 08:00 it sleeps 15
     * min until 08:15; at 08:30 it locates for check-in; at 12:00 it sleeps 6 h until 18:00; at
     * 18:05 it locates for check-out.
     */
    private void calcClock(long checkInTimeL, long checkOutTimeL, long signInL, long signOutL, String signInId, String signOutId) {
        //判断当前是否有考勤信息
        long tempTime = 0;
        boolean canClock = false;
        if (currentTimeMillis > signInL) {
            if (checkOutTimeL != 0 || !clockOut) {//已签出或未启用签出，关闭服务
                doStopService();
                return;
            }
            if (currentTimeMillis < signOutL) {//当前时间在签出时间之前，等待一段时间
                tempTime = signOutL - currentTimeMillis;
                clockId = signOutId;
            } else {//下班考勤ID拿出，且clockIsIn为false，定位进行考勤
                clockId = signOutId;
                clockIsIn = false;
                canClock = true;
            }
        } else {
            // Check-in is already recorded or disabled, so only check-out is left to wait for.
            if (checkInTimeL != 0 || !clockIn) {
                if (!clockOut) {
                    doStopService();
                    return;
                }
                tempTime = signOutL - currentTimeMillis;//睡到签出时间
                clockId = signOutId;
            } else {
                //当前时间小于上班考勤时间
                long temp = signInL - BEFORE_TIME;//签入时间前45分钟睡下，到这个时间点醒来定位
                if (currentTimeMillis < temp || currentTimeMillis > signInL) {//未到考勤时间或者过期了，继续睡
                    tempTime = temp - currentTimeMillis;
                    clockId = signInId;
                } else {//上班考勤ID拿出，且clockIsIn为true，定位进行考勤
                    clockId = signInId;
                    clockIsIn = true;
                    canClock = true;
                }
            }
        }
        Log.i("zhj", "calcClock: canClock=" + canClock + ",clockId=" + clockId + ",clockIsIn=" + clockIsIn+",tempTime="+tempTime+",hasNet="+NetUtils.hasNetwork(this));
        if (canClock) {
            if (!Utils.isBackground(this) && NetUtils.hasNetwork(this)) {//当前应用不在后台并且有网络
                startLocation();
            } else {
                //等待30s，再次进行定位判断
                doCircleCheck();
            }

        } else {
            //等待tempTime时间，再次进行检测
            doCircleCheck(tempTime);
        }
    }

    private long getDateLong(String str) {
        // Parses with DEFAULT_FORMAT_NO_SECOND and returns -1 when parsing fails.
        long resultTime = -1;
        try {
            Date tempDate = Constants.Date.DEFAULT_FORMAT_NO_SECOND.parse(str);
            resultTime = tempDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTime;
    }


    private void startLocation() {
        if (locationService != null) {
            // The flag is set before start so that the next usable fix is claimed; start()
            // restarts a running client to get a fresh fix.
            isMineStart = true; //开始定位
            locationService.start();
        }
    }

    private boolean checkIsCenter(LatLng lat) {
        boolean resultB = false;
        // A null BSSID never equals a stored entry, so inWifi stays false.
        String macAddress = getMacAddress();
        boolean inWifi = false;
        if (!ListUtil.isEmpty(mListWifiMac)) {
            for (int i = 0; i < mListWifiMac.size(); i++) {
                // 未连接wifi时BSSID为null
                if (mListWifiMac.get(i).equals(macAddress)) {
                    inWifi = true;
                    break;
                }
            }
        }

        // Wi-Fi counts only in modes 2 and 4. Any mode other than 0, 1, 2 or 4 returns false, so
        // the service keeps retrying every 30 s.
        if ("0".equals(mCheckType)) {//圆形
            resultB = SpatialRelationUtil.isCircleContainsPoint(mCenter, mRangStr, lat);
        } else if ("1".equals(mCheckType)) {//多边形
            resultB = SpatialRelationUtil.isPolygonContainsPoint(points, lat);
        } else if ("2".equals(mCheckType)) {//圆形+wifi
            if(SpatialRelationUtil.isCircleContainsPoint(mCenter, mRangStr, lat) && inWifi) {
                resultB = true;
            }
        } else if ("4".equals(mCheckType)) {//多边形+wifi
            if (SpatialRelationUtil.isPolygonContainsPoint(points, lat ) && inWifi) {
                resultB = true;
            }
        }
        return resultB;
    }


    private void sendCheckSuccess(String message) {
        //自定义Scheme使App唤醒
        Intent startIntent = new Intent(Intent.ACTION_VIEW);
        startIntent.setData(Uri.parse("checkscheme://com.hzy.check/checklink?"));
        startIntent.putExtra("name", message);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required because the activity is started from a Service context rather than
        // an Activity.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startIntent);
        // The record is saved before the event is posted, so it is already stored when the page
        // receives the event.
        setClockData();
        //发送消息通知主页面完成考勤toast
        EventBus.getDefault().post(new EventBusBean("message_clock_success_event", message));
        setCloseLater();
    }

    private void setCloseLater() {
        // stopSelf leads to onDestroy, which clears pending messages and detaches the location
        // listener.
        stopSelf();
    }

    private void doClock(String checkTypeId, double lat, double lng, String addr, String timeDate) {
        // Capacity 8 matches the eight fields put below.
        Map<String, Object> map = new HashMap<>(8);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("id", checkTypeId);
        // record_x is sent the latitude and record_y the longitude.
        map.put("record_x", lat);
        map.put("record_y", lng);
        map.put("record_location", addr);
        map.put("report_type", "1");
        map.put("sign_status", "正常");
        map.put("record_date_time", timeDate);//考勤时间
        // The request is asynchronous, and Retrofit on Android delivers callbacks on the main
        // thread, so doCircleCheck and stopSelf run there.
        RetrofitSingleton.getInstance().getRetrofit().create(CheckIngNewService.class).getCheckIn(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads the whole body and can throw the IOException handled
                        // below.
                        ResultInfo<CheckInNewBean> resultInfo = (ResultInfo<CheckInNewBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<CheckInNewBean>>() {
                        }.getType());
                        if (resultInfo != null) {
                            String code = resultInfo.getCode();
                            // Any code other than 200, a null body or a read failure schedules a
                            // retry in 30 s.
                            if ("200".equals(code)) {//如果成功，关闭当前服务
                                sendCheckSuccess("自动打卡成功！");
                            } else {
                                doCircleCheck();
                            }
                        } else {
                            doCircleCheck();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        doCircleCheck();
                    }
                } else {
                    doCircleCheck();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                doCircleCheck();
            }
        });
    }

    public String getMacAddress() {
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The current Wi-Fi connection's BSSID is what checkIsCenter compares against the allowed
        // list.
        WifiInfo connectionInfo = manager.getConnectionInfo();
        return connectionInfo.getBSSID();
    }


    private void setClockData() {
        // Updates the same slot checkCanClock read, the first slot for check-in and the last for
        // check-out, so the next calcClock sees a non-zero time and skips it.
        if (detailBean == null || attendanceBean == null) return;
        List<AttendanceTeamTimeBean> attendanceTeamTimeBeans = detailBean.getAttendanceTeamTime();
        if (attendanceTeamTimeBeans == null || attendanceTeamTimeBeans.size() == 0) return;
        //修改内容，跟index的比较，必须同步
        if (clockIsIn) {//签入
            attendanceTeamTimeBeans.get(0).getCheckInTimes().setRecordDateTime(currentTimeMillis);
        } else {//签出
            attendanceTeamTimeBeans.get(attendanceTeamTimeBeans.size() - 1).getCheckOutTimes().setRecordDateTime(currentTimeMillis);
        }
        Gson gson = new Gson();
        // The whole detail is serialised back into the saved content, so getBzInfo later reads the
        // updated time.
        attendanceBean.setContent(gson.toJson(detailBean));
        AutoClockHelper.saveClockData(attendanceBean);
    }


}
