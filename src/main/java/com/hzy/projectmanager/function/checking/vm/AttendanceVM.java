/*
 * Drives an attendance clock-in screen. It loads one day's attendance records, keeps one
 * start-of-work record and one off-work record, and shows their state to the view through LiveData
 * fields. A punch begins when a button click sets locationType to 1 (start) or 2 (off). After
 * that, checkSubmit checks the network and the range, and clockFlowBefore may ask the user to
 * confirm a missing start punch. clockFlow then picks the first step that is needed: watermark
 * photo, out-of-range reason dialog, face capture, or a direct save. The save methods fill the
 * chosen record and post it, and both success and failure reset locationType to 0 and reload the
 * day. setMView must be called first, because the network, dialog and navigation paths all
 * dereference mView.
 */
package com.hzy.projectmanager.function.checking.vm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.checking.AttendanceInfoDTO;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.function.app.activity.H5SimpleActivity;
import com.hzy.projectmanager.function.checking.activity.AttendanceRecordedActivity;
import com.hzy.projectmanager.function.checking.view.OutDescriptionDialog;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.yayandroid.locationmanager.helper.StringUtils;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State is shared across the whole flow: locationType says which record a punch targets, location
 * decides range, and the two portrait Base64 strings are filled by a background download before a
 * face-checked save can attach them.
 */
public class AttendanceVM extends ViewModel {
    /**
     * Placeholder shown in addressLD until the view supplies a real address.
     */
    private final String positioning = "定位中...";

    /**
     * Supplies context, activity and message callbacks; it is null until setMView runs.
     */
    IAttendanceView mView;

    public void setMView(IAttendanceView mView) {
        this.mView = mView;
    }

    /**
     * Latest location from the view; isInRange reads it, and a null value counts as out of range.
     */
    private LocationDetailBean location;

    public LocationDetailBean getLocation() {
        return this.location;
    }

    /**
     * Records for the selected day, set only by fillStartWorkData and fillOffWorkData. After any
     * successful load that returns data, both are non-null, because a type missing from the
     * response gets a blank record.
     */
    AttendanceInfoDTO startWorkData;
    AttendanceInfoDTO offWorkData;

    public AttendanceInfoDTO getStartWorkData() {
        return startWorkData;
    }

    public AttendanceInfoDTO getOffWorkData() {
        return offWorkData;
    }

    /**
     * 设置展示的定位信息并判断是否在考勤范围内并更新提示
     *
     * @param location 定位信息
     */
    public void setLocation(LocationDetailBean location) {
        // rangeHintsLD codes: 0 means in range and 1 means out of range; its initial value 2 stays
        // until the first location arrives.
        this.location = location;
        if (isInRange()) {
            rangeHintsLD.setValue(0);
        } else {
            rangeHintsLD.setValue(1);
        }
    }

    /**
     * 点击刷新位置
     */
    public void onRefreshLocationClick() {
        // Clears any pending punch (0) so a refresh never continues into a save, then asks for the
        // location info to be shown.
        locationType.setValue(0);
        this.showLocationInfo.setValue(true);
    }

    /**
     * 点击上班打卡
     */
    public void onStartWorkPunchCardClick() {
        // getValue() is unboxed here; the flag starts false and becomes true only when a loaded
        // start record has canClock 1, so clicks before a load are ignored.
        if (!startBtnIsAble.getValue()) return;
        // Marks the pending punch as start-of-work; getAttendance, clockFlowBefore and onSaveClock
        // all read this value later.
        this.locationType.setValue(1);
    }

    /**
     * 点击下班打卡
     */
    public void onOffWorkPunchCardClick() {
        // Same guard as the start button, using the off-work record's canClock.
        if (!offBtnIsAble.getValue()) return;
        this.locationType.setValue(2);
    }

    /**
     * Set to true when the watermark, face capture or watermark preview step opens; this class
     * never writes any other value.
     */
    public MutableLiveData<Boolean> isWaterOrFaceClocking = new MutableLiveData<>(false);
    public MutableLiveData<Integer> rangeHintsLD = new MutableLiveData<>(2);
    /**
     * Sent as attendanceDate when loading, and compared with DateUtils.getTodyYMDString() for the
     * portrait tip, so it must use the same format as that method.
     */
    public MutableLiveData<String> selectDateLD = new MutableLiveData<>("");//用来请求考勤数据的时间
    public MutableLiveData<String> selectYearLD = new MutableLiveData<>("");
    public MutableLiveData<String> selectDayLD = new MutableLiveData<>("");
    public MutableLiveData<String> addressLD = new MutableLiveData<>(positioning);
    public MutableLiveData<String> dateLD = new MutableLiveData<>("");
    public MutableLiveData<String> dayLD = new MutableLiveData<>("");


    /**
     * 上班打卡时间，休息日时显示“休息日”
     */
    public MutableLiveData<String> startWorkTimeLD = new MutableLiveData<>("");
    /**
     * 下班打卡时间，休息日时显示“休息日”
     */
    public MutableLiveData<String> offWorkTimeLD = new MutableLiveData<>("");
    public MutableLiveData<String> startWorkStateStrLD = new MutableLiveData<>("未打卡");
    public MutableLiveData<String> offWorkStateStrLD = new MutableLiveData<>("未打卡");
    /**
     * Order matters: the time from the server is set first and then replaced by the rest-day label
     * when isClockType is 0. The button is enabled only for canClock 1, and outOfRange "1" marks
     * the punch as outworker.
     */
    final void fillStartWorkData(AttendanceInfoDTO data) {
        this.startWorkData = data;
        this.startWorkTimeLD.setValue(data.getAttendanceTime());
        this.startWorkStateStrLD.setValue(createDescribeStr(data));
        this.startBtnIsAble.setValue(data.getCanClock() == 1);
        if (data.getIsClockType() == 0) {
            this.startWorkTimeLD.setValue("休息日");
        }
        // Reads startWorkData, which was assigned from data at the top, so it reflects the record
        // just filled.
        isStartOutWorker.setValue("1".equals(startWorkData.getOutOfRange()));
    }

    /**
     * Mirror of fillStartWorkData for the off-work record and its LiveData fields.
     */
    final void fillOffWorkData(AttendanceInfoDTO data) {
        this.offWorkData = data;
        this.offWorkTimeLD.setValue(data.getAttendanceTime());
        this.offWorkStateStrLD.setValue(createDescribeStr(data));
        this.offBtnIsAble.setValue(data.getCanClock() == 1);
        if (data.getIsClockType() == 0) {
            this.offWorkTimeLD.setValue("休息日");
        }
        isEndOutWorker.setValue("1".equals(offWorkData.getOutOfRange()));
    }

    /**
     * 手动构建描述字符串
     *
     * @param data 数据
     * @return 描述
     */
    private String createDescribeStr(AttendanceInfoDTO data) {
        // Keeps the part of clockDate after the first space, the time of day. For example, clock
        // time 08:57 with result text R gives "08:57（R）". 08:57 with no result text gives "08:57"
        // plus a newline and the not-clocked label. No date and no result text gives only that
        // label.
        String time = "";
        if (StrUtils.notEmpty(data.getClockDate())) {
            time = data.getClockDate().split(" ")[1];
        }
        if (StrUtils.notEmpty(data.getClockResultDesc())) {
            if (time.length() > 0) time += "（" + data.getClockResultDesc() + "）";
            else time += data.getClockResultDesc();
        } else {
            if (time.length() > 0) time += "\n未打卡";
            else time += "未打卡";
        }
        return time;
    }

    /**
     * True when the last successful load returned at least one record.
     */
    public MutableLiveData<Boolean> hasData = new MutableLiveData<>(false);
    /**
     * Mirrors canClock == 1 of the loaded records; the click handlers check these before starting
     * a punch.
     */
    public MutableLiveData<Boolean> startBtnIsAble = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> offBtnIsAble = new MutableLiveData<>(false);
    /**
     * 列表展示需要定位
     */
    public MutableLiveData<Boolean> showLocationInfo = new MutableLiveData<>();
    /**
     * 用来区分是上班打卡还是下班打卡  1上班打卡 2下班打卡
     */
    public MutableLiveData<Integer> locationType = new MutableLiveData<>(0);

    /**
     * Returns null for locationType 0 or any value other than 1 and 2. checkSubmit uses the result
     * without a null check, so it may run only while a punch is pending.
     */
    public AttendanceInfoDTO getAttendance() {
        // 用来区分是上班打卡还是下班打卡  1上班打卡 2下班打卡
        AttendanceInfoDTO data = null;
        switch (locationType.getValue()) {
            case 1:
                data = startWorkData;
                break;
            case 2:
                data = offWorkData;
                break;
        }
        return data;
    }

    /**
     * Prefers the start record, then the off-work record, then 0; after a load both exist, so the
     * start record's value is used.
     */
    public int getAllowOutworker() {
        if (startWorkData != null) return startWorkData.getAllowOutworker();
        else if (offWorkData != null) return offWorkData.getAllowOutworker();
        return 0;
    }

    /**
     * 提交之前的判断
     */
    public void checkSubmit() {
        // Drops rapid repeat taps so one punch cannot be submitted twice.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // 判断网络状态：是否有网络连接
        int netType = Utils.checkNetIsWifi(mView.getContext());
        // The check returns -1 when there is no connection at all.
        if (netType == -1) {
            mView.onEMessage("当前无网络连接，请开启网络后重试！");
            return;
        }
        AttendanceInfoDTO data = getAttendance();
        // canClock 0 means punching is not open for this record, and the method exits without a
        // message.
        boolean isTimeOff = data.getCanClock() == 0;
        if (isTimeOff) return;
        data.getAddressRecordVOList().get(0).getMapType();
        // allowOutworker 1 lets an out-of-range punch go ahead after confirmation; 0 blocks it
        // with an error.
        int allowOutworker = data.getAllowOutworker();
        boolean inRange = isInRange();
        // 否允许外勤打卡 1允许
        if (allowOutworker == 0) {
            if (!inRange) {
                mView.onEMessage("您未在考勤范围内，请更新打卡地点后重试！");
                return;
            }
            clockFlowBefore();
        } else {
            if (!inRange) {
                // Confirm continues to clockFlowBefore; cancel only closes the dialog and leaves
                // locationType set, so the next checkSubmit targets the same record.
                DialogUtils.warningDialog(mView.getActivity(), "您未在考勤范围内，是否进行外勤打卡操作？", mView.getActivity().getString(R.string.btn_confirm),
                        mView.getActivity().getString(R.string.btn_cancel), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                sweetAlertDialog.dismiss();
                                clockFlowBefore();

                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                sweetAlertDialog.dismiss();
                            }
                        }).show();
            } else {
                clockFlowBefore();
            }
        }

    }

    /**
     * Only the off-work punch gets the extra check; any locationType other than 1 or 2 does
     * nothing.
     */
    public void clockFlowBefore() {
        if (locationType.getValue() == 1) {
            clockFlow();

        } else if (locationType.getValue() == 2) {
            // 下班打卡前检查上班是否未打卡，未打卡时先弹框确认
            boolean isClock = false;
            // On a rest-day record (isClockType 0), the start counts as missed when it has no
            // clockDate and clockResult is 5. Otherwise it counts as missed when there is no
            // clockDate and no result text.
            if (startWorkData.getIsClockType() == 0) {
                if (StrUtils.isEmpty(startWorkData.getClockDate()) && startWorkData.getClockResult() == 5)
                    isClock = true;
            } else {
                if (StrUtils.isEmpty(startWorkData.getClockDate()) && StrUtils.isEmpty(startWorkData.getClockResultDesc()))
                    isClock = true;
            }
            if (isClock) {
                // Confirm continues into clockFlow; cancel leaves the punch pending without
                // saving.
                DialogUtils.warningDialog(mView.getActivity(), "上班未打卡，是否继续打卡？", mView.getActivity().getString(R.string.btn_confirm),
                        mView.getActivity().getString(R.string.btn_cancel), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                sweetAlertDialog.dismiss();
                                clockFlow();

                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                sweetAlertDialog.dismiss();
                            }
                        }).show();
            } else {
                clockFlow();
            }
        }

    }

    /**
     * Steps are tried in a fixed priority and only the first that applies runs. The watermark
     * branch only fills the watermark LiveData and flags isWaterOrFaceClocking; this class does
     * not continue to the save from there itself. The reason dialog goes on to face or save
     * through its callback.
     */
    public void clockFlow() {
        if (clockFlowNeedWatermark()) {
            watermark();
        } else if (clockFlowNeedOutDescription()) {
            outDescription();
        } else if (clockFlowNeedFace()) {
            face();
        } else {
            onSaveClock();
        }
    }

    /**
     * Needs a watermark photo when in range with watermarkCamera 1, or when out of range,
     * outworkers are allowed, and watermarkCameraOutworker is 1. For example, in range with
     * watermarkCamera 0 returns false even if the outworker flag is 1.
     */
    public boolean clockFlowNeedWatermark() {
        AttendanceInfoDTO data = getAttendance();
        return data != null && ((isInRange() && data.getWatermarkCamera() == 1)
                || (data.getAllowOutworker() == 1
                && !isInRange() && data.getWatermarkCameraOutworker() == 1));
    }

    /**
     * Only an allowed out-of-range punch can require a reason, and only when reasonOutworker is 1;
     * being in range always skips it.
     */
    public boolean clockFlowNeedOutDescription() {
        AttendanceInfoDTO data = getAttendance();
        return data != null
                && data.getAllowOutworker() == 1
                && !isInRange()
                && data.getReasonOutworker() == 1;
    }

    /**
     * Same in-range / out-of-range split as the watermark check, using the face recognition flags.
     */
    public boolean clockFlowNeedFace() {
        AttendanceInfoDTO data = getAttendance();
        return data != null && ((isInRange() && data.getFaceRecognition() == 1)
                || (data.getAllowOutworker() == 1 && !isInRange()
                && data.getFaceRecognitionOutworker() == 1));
    }

    /**
     * portraitStart and portraitEnd hold the portrait URLs already downloaded, so an unchanged URL
     * is not fetched again. The Base64 fields hold the encoded images attached on save. The
     * background thread in requestAttendanceByDate writes them.
     */
    String portraitStart = "", portraitStartBase64String = "";
    String portraitEnd = "", portraitEndBase64String = "";

    /**
     * 填充水印信息
     */
    private void watermark() {
        isWaterOrFaceClocking.setValue(true);
        // Watermark text is the formatted address, the logged-in user's real name, and today's
        // date and time; location must be non-null here.
        watermarkLocation.setValue(location.getFormattedAddress());
        watermarkName.setValue(OauthHelper.getInstance().loadOauthInfo().getRealName());
        watermarkDate.setValue(DateUtils.getTodyYMDString());
        watermarkTime.setValue(DateUtils.getTodyHM());
    }


    public MutableLiveData<String> watermarkTime = new MutableLiveData<>("");
    public MutableLiveData<String> watermarkDate = new MutableLiveData<>("");
    public MutableLiveData<String> watermarkLocation = new MutableLiveData<>("");
    public MutableLiveData<String> watermarkName = new MutableLiveData<>("");

    /**
     * Out-of-range reason typed by the user. It is cleared each time the dialog opens, read by
     * face() for the return tip, and sent only when the punch is out of range.
     */
    private String reason;

    /**
     * 展示外勤描述对话框
     */
    public void outDescription() {
        reason = "";
        // The callback stores the text, then continues with face capture if required, otherwise
        // saves. The watermark requirement is passed to the dialog.
        new OutDescriptionDialog(mView.getActivity(), new OutDescriptionDialog.IInputFinishCallback() {
            @Override
            public void getContent(String content) {
                reason = content;
                if (clockFlowNeedFace()) {
                    face();
                } else onSaveClock();
            }
        }, clockFlowNeedWatermark()).show();
    }

    /**
     * 跳转到人脸识别界面
     */
    public void face() {
        isWaterOrFaceClocking.setValue(true);
        Intent situationUploadIntent = new Intent(mView.getContext(), AttendanceRecordedActivity.class);
        // The return tip is requested when the flow also needs a watermark or a reason was
        // entered. The remaining extras fix a front-camera face capture with no watermark and no
        // confirmation.
        situationUploadIntent.putExtra(AttendanceRecordedActivity.EXTRA_KEY_RETURN_SHOW_TIP, clockFlowNeedWatermark() || !TextUtils.isEmpty(reason));
        situationUploadIntent.putExtra(AttendanceRecordedActivity.EXTRA_KEY_WATERMARK, false);
        situationUploadIntent.putExtra(AttendanceRecordedActivity.EXTRA_KEY_NEED_CONFIRM, false);
        situationUploadIntent.putExtra("attendance_type", AttendanceRecordedActivity.ATTENDANCE_TYPE_FACE);
        situationUploadIntent.putExtra("take_flag", "take_photo");
        situationUploadIntent.putExtra("camera_type", "front");
        // The result comes back to the activity under this request code, so its result handling
        // must match the same number.
        mView.getActivity().startActivityForResult(situationUploadIntent, 4386);
    }

    /**
     * Makes the missing-portrait dialog appear at most once per view model instance, even across
     * reloads.
     */
    boolean hasShowPortraitTip = false;

    /**
     * Routes the save by the pending punch type; with locationType 0 nothing is submitted.
     */
    public void onSaveClock() {
        // 用来区分是上班打卡还是下班打卡  1上班打卡 2下班打卡
        if (locationType.getValue() == 1) {
            // 提交上班的打卡
            onSaveStartWorkTime();
        } else if (locationType.getValue() == 2) {
            // 提交下班的打卡
            onSaveOffWorkTime();
        }
    }

    /**
     * 请求网络提交当前的初始化信息
     */
    public void onSaveStartWorkTime() {
        // Same condition as clockFlowNeedFace. The Base64 portrait comes from the background
        // download, so it stays empty if the download has not finished or never ran.
        if ((isInRange() && startWorkData.getFaceRecognition() == 1)
                || (startWorkData.getAllowOutworker() == 1 && !isInRange() && startWorkData.getFaceRecognitionOutworker() == 1)) {
            startWorkData.setPortraitBase64String(portraitStartBase64String);
        }
        //        userId 用户id
        startWorkData.setUserId(OauthHelper.getInstance().getUserId());
//落在范围内为0，否则为1
        startWorkData.setOutOfRange(isInRange() ? "0" : "1");

        startWorkData.setClockAddress(location.getFormattedAddress());
//        clockDevice  设备型号
        startWorkData.setClockDevice(Build.MODEL);
        // The date loaded from the server is cleared, so the posted record carries no clockDate;
        // the reload after the post replaces the record.
        startWorkData.setClockDate(null);
        //        clockCoordinate  经度,纬度 string long,lat
        startWorkData.setClockCoordinate(location.getBd09Lng() + "," + location.getBd09Lat());

        // Starts from the watermark image currently held in startWatermark. It is blanked when the
        // matching watermark flag is 0, in range or as an allowed outworker, so no image is sent
        // where none was required.
        String attendanceImage = startWatermark.getValue();
        if ((isInRange() && startWorkData.getWatermarkCamera() == 0) ||
                startWorkData.getAllowOutworker() == 1 && !isInRange() && startWorkData.getWatermarkCameraOutworker() == 0) {
            attendanceImage = "";
        }
        startWorkData.setClockImage(attendanceImage);
        // The reason is sent only for an out-of-range punch; in range it is always an empty
        // string.
        startWorkData.setReason("0".equals(startWorkData.getOutOfRange()) ? "" : reason);
        requestSubmitAttendance(startWorkData);
    }

    /**
     * 请求网络提交当前的结束信息
     */
    public void onSaveOffWorkTime() {
        // Mirror of the start-of-work face check, attaching the off-work portrait.
        if ((isInRange() && offWorkData.getFaceRecognition() == 1)
                || (offWorkData.getAllowOutworker() == 1 && !isInRange() && offWorkData.getFaceRecognitionOutworker() == 1)) {
            offWorkData.setPortraitBase64String(portraitEndBase64String);
        }
        //        userId 用户id
        offWorkData.setUserId(OauthHelper.getInstance().getUserId());
//落在范围内为0，否则为1
        offWorkData.setOutOfRange(isInRange() ? "0" : "1");

        offWorkData.setClockAddress(location.getFormattedAddress());
//        clockDevice  设备型号
        offWorkData.setClockDevice(Build.MODEL);
        offWorkData.setClockDate(null);
        //        clockCoordinate  经度,纬度 string long,lat
        offWorkData.setClockCoordinate(location.getBd09Lng() + "," + location.getBd09Lat());

        // Same watermark rule as the start punch, reading endWatermark and the off-work flags.
        String attendanceImage = endWatermark.getValue();
        if ((isInRange() && offWorkData.getWatermarkCamera() == 0) ||
                offWorkData.getAllowOutworker() == 1 && !isInRange() && offWorkData.getWatermarkCameraOutworker() == 0) {
            attendanceImage = "";
        }
        offWorkData.setClockImage(attendanceImage);
        offWorkData.setReason("0".equals(offWorkData.getOutOfRange()) ? "" : reason);
        requestSubmitAttendance(offWorkData);

    }

    /**
     * Final list, cleared and refilled in place on each successful load, so holders of the
     * reference see the new records.
     */
    public final List<AttendanceInfoDTO> attendanceList = new ArrayList<>();

    /**
     * 请求网络拿到指定日期的考勤信息
     */
    public void requestAttendanceByDate(boolean update) {
        Map<String, Object> param = new HashMap<>(1);
        param.put("attendanceDate", selectDateLD.getValue());
        HZYBaseRequest.getInstance().get(mView, true)
                .query("api/huizhuyun-management/attendance-original/clock", param, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        // Becomes true if any returned record has canClock 1; it feeds
                        // showLocationInfo only when update is true.
                        boolean show = false;
                        if (response.isSuccess()) {
                            attendanceList.clear();
                            attendanceList.addAll(JUtils.parseArray(response.getDataJson(), AttendanceInfoDTO.class));
                            hasData.setValue(attendanceList.size() > 0);
                            if (attendanceList.size() > 0) {
                                boolean showStartWorkData = false;
                                boolean showOffWorkData = false;
                                for (AttendanceInfoDTO data : attendanceList) {
                                    if (data.getCanClock() == 1) {
                                        show = true;
                                    }
                                    // Only the first record of type 1 and the first of type 2 are
                                    // used; later duplicates and other types are skipped, though
                                    // any of them can still set show.
                                    if (data.getType() == 1 && !showStartWorkData) {
                                        fillStartWorkData(data);
                                        showStartWorkData = true;
                                    } else if (data.getType() == 2 && !showOffWorkData) {
                                        fillOffWorkData(data);
                                        showOffWorkData = true;
                                    }
                                }
                                // Blank records keep both fields non-null for the checks below.
                                if (!showStartWorkData) fillStartWorkData(new AttendanceInfoDTO());
                                if (!showOffWorkData) fillOffWorkData(new AttendanceInfoDTO());

                                // The tip appears only once, only for today, and only when both
                                // records require face recognition and both lack a portrait URL.
                                // Otherwise, if either record needs a face and has a portrait, the
                                // download below runs.
                                if (!hasShowPortraitTip &&
                                        DateUtils.getTodyYMDString().equals(selectDateLD.getValue())
                                        && (startWorkData != null && ((startWorkData.getFaceRecognition() == 1
                                        || (startWorkData.getAllowOutworker() == 1 && startWorkData.getFaceRecognitionOutworker() == 1))
                                        && TextUtils.isEmpty(startWorkData.getPortrait()))
                                        && offWorkData != null && ((offWorkData.getFaceRecognition() == 1
                                        || (offWorkData.getAllowOutworker() == 1 && offWorkData.getFaceRecognitionOutworker() == 1))
                                        && TextUtils.isEmpty(offWorkData.getPortrait())))) {
                                    hasShowPortraitTip = true;
                                    showNoPortraitDialog();
                                } else if (startWorkData != null && ((startWorkData.getFaceRecognition() == 1
                                        || (startWorkData.getAllowOutworker() == 1 && startWorkData.getFaceRecognitionOutworker() == 1))
                                        && !TextUtils.isEmpty(startWorkData.getPortrait()))
                                        || offWorkData != null && ((offWorkData.getFaceRecognition() == 1
                                        || (offWorkData.getAllowOutworker() == 1 && offWorkData.getFaceRecognitionOutworker() == 1))
                                        && !TextUtils.isEmpty(offWorkData.getPortrait()))) {
                                    // 后台下载人脸照片并转成 Base64
                                    new Thread(() -> {
                                        try {
                                            // The start portrait is fetched only when its URL is
                                            // new and the start punch has no clockDate yet.
                                            if (!TextUtils.isEmpty(startWorkData.getPortrait()) && !portraitStart.equals(startWorkData.getPortrait()) && TextUtils.isEmpty(startWorkData.getClockDate())) {
                                                portraitStart = startWorkData.getPortrait();
                                                FutureTarget<Bitmap> futureTarget = Glide.with(mView.getActivity()).asBitmap().load(portraitStart).submit();
                                                Bitmap bitmap = futureTarget.get();
                                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                // Encoded as JPEG at quality 80, then Base64 without
                                                // line breaks, with a data-URI header in front.
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                                                byte[] bytes = baos.toByteArray();
                                                portraitStartBase64String = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
                                                Glide.with(mView.getActivity()).clear(futureTarget);
                                            }

                                            if (!TextUtils.isEmpty(offWorkData.getPortrait()) && !portraitEnd.equals(offWorkData.getPortrait())) {
                                                portraitEnd = offWorkData.getPortrait();
                                                // When both records share the same portrait URL and
                                                // the start image is already encoded, the start
                                                // string is reused instead of downloading again.
                                                if (portraitStart.equals(portraitEnd) && !TextUtils.isEmpty(portraitStartBase64String)) {
                                                    portraitEndBase64String = portraitStartBase64String;
                                                } else {
                                                    FutureTarget<Bitmap> futureTarget = Glide.with(mView.getActivity()).asBitmap().load(portraitEnd).submit();
                                                    Bitmap bitmap = futureTarget.get();
                                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                                                    byte[] bytes = baos.toByteArray();
                                                    portraitEndBase64String = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
                                                    Glide.with(mView.getActivity()).clear(futureTarget);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any failure in either download posts a dialog to the
                                            // UI thread. It cannot be cancelled, and confirming
                                            // closes the activity.
                                            mView.getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DialogUtils.warningDialogNoCancel(mView.getActivity(), "考勤配置信息下载失败，请重试！", mView.getActivity().getString(R.string.btn_confirm), new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                                            mView.getActivity().finish();
                                                            sweetAlertDialog.dismiss();
                                                        }
                                                    }).show();
                                                }
                                            });
                                        }
                                    }).start();
                                }
                                // Both records are non-null here; a type missing from the list
                                // was filled with a blank record above.
                                if (StringUtils.isNotEmpty(startWorkData.getClockImage())
                                        || StringUtils.isNotEmpty(offWorkData.getClockImage())) {
                                    isShowWatermarkLayout.setValue(true);
                                    isShowStartWatermarkLayout.setValue(StringUtils.isNotEmpty(startWorkData.getClockImage()));
                                    startWatermark.setValue(startWorkData.getClockImage());
                                    isShowEndWatermarkLayout.setValue(StringUtils.isNotEmpty(offWorkData.getClockImage()));
                                    endWatermark.setValue(offWorkData.getClockImage());
                                } else {
                                    isShowWatermarkLayout.setValue(false);
                                }
                                // Same show/hide logic for the saved out-of-range reasons.
                                if (StringUtils.isNotEmpty(startWorkData.getReason())
                                        || StringUtils.isNotEmpty(offWorkData.getReason())) {
                                    isShowOutDescriptionLayout.setValue(true);
                                    isShowStartOutDescriptionLayout.setValue(StringUtils.isNotEmpty(startWorkData.getReason()));
                                    startOutDescription.setValue(startWorkData.getReason());
                                    isShowEndOutDescriptionLayout.setValue(StringUtils.isNotEmpty(offWorkData.getReason()));
                                    endOutDescription.setValue(offWorkData.getReason());
                                } else {
                                    isShowOutDescriptionLayout.setValue(false);
                                }
                            } else {
                                // An empty day hides both areas and resets both records to blanks,
                                // which disables both buttons.
                                isShowWatermarkLayout.setValue(false);
                                isShowOutDescriptionLayout.setValue(false);
                                fillStartWorkData(new AttendanceInfoDTO());
                                fillOffWorkData(new AttendanceInfoDTO());
                            }
                        } else {
                            mView.onTMessage("考勤信息获取失败");
                        }
                        // Submissions reload with update=false, so a punch never changes
                        // showLocationInfo.
                        if (update) showLocationInfo.setValue(show);
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        // A transport error leaves the previously loaded records and LiveData
                        // unchanged.
                        mView.onTMessage("考勤信息获取失败");
                        return false;
                    }
                });
    }

    public void showNoPortraitDialog() {
        DialogUtils.warningDialog(mView.getActivity(), "未上传人脸照片，请先上传人脸照片！", mView.getActivity().getString(R.string.btn_confirm),
                mView.getActivity().getString(R.string.btn_cancel), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                        // Confirming clears the pending punch and opens the portrait management
                        // web page inside H5SimpleActivity.
                        locationType.setValue(0);
                        MenuBean menuBean = new MenuBean(mView.getActivity().getString(R.string.menu_checking_in_photo_management),
                                0, "", "/oa/attendance/portrait/index?isCheckin=true");
                        Intent intent = new Intent(mView.getActivity(), H5SimpleActivity.class);
                        intent.putExtra("menu_bean", menuBean);
                        mView.getActivity().startActivity(intent);
                        sweetAlertDialog.dismiss();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                        sweetAlertDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 请求提交考勤信息
     */
    private void requestSubmitAttendance(Object o) {
        // The record is posted as JSON. Success resets and reloads. Codes 410 and 411 offer a
        // retry or give up. Any other failure shows the server message and resets.
        HZYBaseRequest.getInstance().post(mView, true)
                .json("api/huizhuyun-management/attendance-original/clock/in", o, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        if (response.isSuccess()) {
                            mView.onTMessage("打卡成功");
                            locationType.setValue(0);
                            requestAttendanceByDate(false);
                        } else if (response.getCode() == 410 || response.getCode() == 411) {
                            DialogUtils.warningDialog(mView.getActivity(), response.getMsg(), "重试",
                                    "放弃", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                            // A retry goes straight back to face capture, skipping
                                            // watermark and reason. locationType is unchanged, so
                                            // the next save targets the same record with the same
                                            // reason.
                                            AttendanceVM.this.face();
                                            sweetAlertDialog.dismiss();
                                        }
                                    }, new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                                            sweetAlertDialog.dismiss();
                                            resetAttendanceRequest();
                                        }
                                    }).show();
                        } else {
                            mView.onEMessage(response.getMsg());
                            resetAttendanceRequest();
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        mView.onEMessage("打卡失败！");
                        resetAttendanceRequest();
                        return false;
                    }
                });
    }

    /**
     * Clears the pending punch and both watermark images, then reloads, so the screen shows the
     * server's state again.
     */
    private void resetAttendanceRequest() {
        locationType.setValue(0);
        startWatermark.setValue("");
        endWatermark.setValue("");
        requestAttendanceByDate(false);
    }

    /**
     * Restores the watermark images from the loaded records without a network call; both records
     * must be non-null, so call it only after a load.
     */
    public void resetAttendanceNoRequest() {
        locationType.setValue(0);
        startWatermark.setValue(startWorkData.getClockImage());
        endWatermark.setValue(offWorkData.getClockImage());
    }

    /**
     * 是否在考勤范围内
     *
     * @return 在范围内
     */
    public boolean isInRange() {
        // getIsContains is a Boolean; a null value, like a null location, counts as out of range.
        return location != null && location.getIsContains() != null && location.getIsContains();
    }

    public MutableLiveData<Boolean> isStartOutWorker = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEndOutWorker = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowWatermarkLayout = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowStartWatermarkLayout = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowEndWatermarkLayout = new MutableLiveData<>(false);
    public MutableLiveData<String> startWatermark = new MutableLiveData<>("");
    public MutableLiveData<String> endWatermark = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isShowOutDescriptionLayout = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowStartOutDescriptionLayout = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowEndOutDescriptionLayout = new MutableLiveData<>(false);
    public MutableLiveData<String> startOutDescription = new MutableLiveData<>("");
    public MutableLiveData<String> endOutDescription = new MutableLiveData<>("");
    /**
     * Index 1 previews the start image and any other value the off-work image; an empty URL does
     * nothing.
     */
    public void onWatermarkClick(int index) {
        String url = index == 1 ? startWatermark.getValue() : endWatermark.getValue();
        if (StringUtils.isNotEmpty(url)) {
            isWaterOrFaceClocking.setValue(true);
            List<String> dowmList = new ArrayList<>();
            dowmList.add(url);
            FileUntil.IntentFile(url, url, mView.getActivity(), 0, dowmList);
        }
    }
    /**
     * The calendar's open state is saved under a preferences key by the two click handlers below.
     */
    public MutableLiveData<Boolean> isShowCalendar = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isShowLocationLayout = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowToday = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> toCurrentLD = new MutableLiveData<>(false);

    public void onCloseCalendarClick() {
        isShowCalendar.setValue(false);
        SPUtils.getInstance().put("attendance_calendar_state", false);
    }

    public void onOpenCalendarClick() {
        isShowCalendar.setValue(true);
        SPUtils.getInstance().put("attendance_calendar_state", true);
    }

    public void onBackTodayClick() {
        // Signals the view to jump to today; this class never sets it back to false.
        toCurrentLD.setValue(true);
    }
}
