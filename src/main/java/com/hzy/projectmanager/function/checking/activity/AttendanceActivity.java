/*
 * Drives the attendance clock-in screen: it binds an AttendanceVM, reacts to its LiveData and ties
 * together calendar selection, location fixes, watermark photos and face images into one clocking
 * flow. A locationType above 0 starts a clock attempt: portrait and camera-permission checks run
 * first, then either a fix under a minute old is reused for vm.checkSubmit or showLocationInfo
 * starts LocationService with whichever work record can clock. Fixes arrive in
 * onReceiveVdrLocation, which stores the fix and its time and resumes submission. Photos return
 * through onActivityResult under request codes 4385 and 4386, and the flow then continues to the
 * out-work description, face capture or vm.onSaveClock.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.checking.AttendanceInfoDTO;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.modulebase.utils.GlideRoundTransform;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.databinding.ActivityAttendanceBinding;
import com.hzy.projectmanager.function.checking.vm.AttendanceVM;
import com.hzy.projectmanager.function.checking.vm.IAttendanceView;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

import java.io.ByteArrayOutputStream;

import pub.devrel.easypermissions.EasyPermissions;

public class AttendanceActivity extends BaseBindingActivity<ActivityAttendanceBinding> implements IAttendanceView, LocationService.ILocationListener {
    /**
     * Taken from the binding in initCalendarView; read by the toCurrentLD observer, updateCurDate
     * and checkNetAndGPSAndPermission.
     */
    CalendarView mCalendarView;
    /**
     * Fetched in initView and given this activity as its view; every observer and callback below
     * routes through it.
     */
    AttendanceVM vm;

    /**
     * 定位服务
     */
    private LocationService locationService;
    /**
     * 进度动画
     */
    private SweetAlertDialog locationingDialog;

    /**
     * 记录定位的时间，防止过了太长时间没有再次刷新
     */
    private long locationTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance;
    }

    @Override
    protected void initView() {
        vm = getViewModel(AttendanceVM.class);
        vm.setMView(this);
        binding.setVm(vm);
        // Calendar visibility is restored from the "attendance_calendar_state" preference and
        // defaults to shown when nothing is stored.
        vm.isShowCalendar.setValue(SPUtils.getInstance().getBoolean("attendance_calendar_state", true));
        initObserver();
        initTitle();
        initCalendarView();
        initLocation();
    }

    private void initObserver() {
        // A value above 0 marks a pending clock attempt (onActivityResult reads 1 as start of work
        // and 2 as end of work); 0 means idle, and onResume only refreshes in that state.
        vm.locationType.observe(this, locationType -> {
            if (locationType > 0) {
                AttendanceInfoDTO attendance = vm.getAttendance();
                if (attendance != null) {
                    // Face recognition is required by the normal rule or, when out-work is
                    // allowed, by the out-work face switch; without a stored portrait the attempt
                    // is cancelled by resetting locationType to 0.
                    if (attendance.getFaceRecognition() == 1 ||
                            (attendance.getAllowOutworker() == 1 && attendance.getFaceRecognitionOutworker() == 1)) {
                        if (TextUtils.isEmpty(attendance.getPortrait())) {
                            vm.locationType.setValue(0);
                            // 判断当前的时间
                            if (DateUtils.getTodyYMDString().equals(vm.selectDateLD.getValue())) {
                                // The missing-portrait dialog only appears when the selected day
                                // is today, so browsing other days cancels silently.
                                vm.showNoPortraitDialog();
                            }
                            return;
                        }
                    }
                    // 判断是否具有水印拍照权限
                    if (attendance.getWatermarkCamera() == 1 ||
                            ((attendance.getAllowOutworker() == 1 && attendance.getWatermarkCameraOutworker() == 1)) ||
                            attendance.getFaceRecognition() == 1 ||
                            ((attendance.getAllowOutworker() == 1 && attendance.getFaceRecognitionOutworker() == 1))) {
                        // Any watermark or face mode needs the camera; if doCheckPermission
                        // returns false the attempt stops here with locationType still set.
                        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                            return;
                        }
                    }
                    // A fix younger than 60 000 ms is reused: a fix taken 59 s ago submits
                    // directly, one taken 60 s ago triggers a new location.
                    if ((System.currentTimeMillis() - locationTime) < 1000 * 60) {
                        // 这里不需要再重新定位了，可以继续向下执行
                        vm.checkSubmit();
                    } else {
                        vm.showLocationInfo.setValue(true);
                    }
                }
            }
        });

        vm.showLocationInfo.observe(this, aBoolean -> {
            // The location panel is shown only while locating is requested and location permission
            // is granted.
            vm.isShowLocationLayout.setValue(aBoolean && EasyPermissions.hasPermissions(this, PermissionUtil.getInstance().getLocationPermission()));
            if (aBoolean) {
                // 判断用户是否具有上班可以打卡的权限
                if (vm.getStartWorkData() != null && vm.getStartWorkData().getCanClock() == 1) {
                    // The start-work record takes precedence; off-work is located only when
                    // start-work cannot clock. The progress dialog is created lazily and kept
                    // until onReceiveVdrLocation dismisses it.
                    if (locationingDialog == null) {
                        locationingDialog = DialogUtils.progressDialog(ctx, getString(R.string.prompt_locationing));
                    }
                    if (locationingDialog != null && EasyPermissions.hasPermissions(this, PermissionUtil.getInstance().getLocationPermission())) {
                        locationingDialog.show();
                    }
                    // The service is started regardless of permission; only showing the dialog
                    // depends on it.
                    locationService.start(vm.getStartWorkData());
                } else if (vm.getOffWorkData() != null && vm.getOffWorkData().getCanClock() == 1) {
                    if (locationingDialog == null) {
                        locationingDialog = DialogUtils.progressDialog(ctx, getString(R.string.prompt_locationing));
                    }
                    if (locationingDialog != null && EasyPermissions.hasPermissions(this, PermissionUtil.getInstance().getLocationPermission())) {
                        locationingDialog.show();
                    }
                    locationService.start(vm.getOffWorkData());
                } else {
                    // When neither record can clock, nothing is located and the selected day's
                    // attendance is reloaded instead.
                    vm.requestAttendanceByDate(true);
                }
            }
        });

        // 判断用户是否进入考勤范围
        vm.rangeHintsLD.observe(this, rangeHint -> {
            TextView tvInRange = binding.tvInRange;
            // 1 means outside the range, shown in red unless out-work clocking is allowed; 0 means
            // inside; any other value clears the text.
            if (rangeHint == 1) {
                tvInRange.setText("未进入考勤范围");
                if (vm.getAllowOutworker() == 1) {
                    tvInRange.setTextColor(ContextCompat.getColor(ctx, R.color.gray_333));
                } else {
                    tvInRange.setTextColor(ContextCompat.getColor(ctx, R.color.red));
                }
            } else if (rangeHint == 0) {
                tvInRange.setText("已进入考勤范围");
                tvInRange.setTextColor(ContextCompat.getColor(ctx, R.color.gray_333));
            } else {
                tvInRange.setText("");
            }
        });

        // 打卡之后的水印
        vm.startWatermark.observe(this, s -> {
            // A null or empty path clears the view so it does not keep a previous picture.
            if (!TextUtils.isEmpty(s)) {
                Glide.with(aty)
                        .load(s)
                        .transform(new GlideRoundTransform(8))
                        .into(binding.ivWatermarkStart);
            } else {
                Glide.with(aty).clear(binding.ivWatermarkStart);
            }
        });
        // Same handling as the start watermark, for the end-of-work photo.
        vm.endWatermark.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                Glide.with(aty)
                        .load(s)
                        .transform(new GlideRoundTransform(8))
                        .into(binding.ivWatermarkEnd);
            } else {
                Glide.with(aty).clear(binding.ivWatermarkEnd);
            }
        });

        // 设置水印时间并跳转相机
        vm.watermarkTime.observe(this, s -> {
            // A null value also passes this check. The 100 ms delay lets data binding apply the
            // new time to llWater before it is drawn into shooting.jpg.
            if (!"".equals(s)) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.textToPicture(Constants.FilePath.HZY_PATH + "/shooting.jpg", binding.llWater);
                                // The extras request watermark mode with confirmation on the back
                                // camera; the result returns to onActivityResult under 4385.
                                Intent intent = new Intent(aty, AttendanceRecordedActivity.class);
                                intent.putExtra(AttendanceRecordedActivity.EXTRA_KEY_WATERMARK, true);
                                intent.putExtra(AttendanceRecordedActivity.EXTRA_KEY_NEED_CONFIRM, true);
                                intent.putExtra("attendance_type", AttendanceRecordedActivity.ATTENDANCE_TYPE_WATERMARK);
                                intent.putExtra("take_flag", "take_photo");
                                intent.putExtra("camera_type_from_sp", "back");
                                // 4385：水印拍照请求码
                                startActivityForResult(intent, 4385);
                            }
                        });
                    }
                }, 100);
            }
        });

        // Scrolls the calendar back to today with animation; the selection listener then loads
        // that day.
        vm.toCurrentLD.observe(this, unused -> mCalendarView.scrollToCurrent(true));
    }

    @Override
    protected void initTitle() {
        // Besides the title, fills in the user's name, department and avatar.
        getBackBtn().setVisibility(View.VISIBLE);
        getTitleText().setText(getString(R.string.menu_checking_in_management));

        // 姓名，部门，头像
        OauthHelper instance = OauthHelper.getInstance();
        String userName = instance.getUserName();
        binding.userName.setText(userName);

        // The department shown is the one from the default audit permission.
        String department = OauthHelper.getInstance().loadDefaultAuditPermission().getDeptName();
        binding.userDepartment.setText(department);

        ImageView userIcon = binding.userIcon;
        String userHeadUrl = instance.loadOauthInfo().getAvatar();
        // Placeholder and error share one default drawable; the image is center-cropped and then
        // made circular.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load(userHeadUrl)
                // 占位图
                .placeholder(R.drawable.ic_user_man)
                // 加载失败
                .error(R.drawable.ic_user_man)
                // 图片的等比例缩放
                .centerCrop()
                // 圆形头像
                .transform(new GlideCircleTransform());
        drawableRequestBuilder.into(userIcon);
    }

    private void initCalendarView() {
        mCalendarView = binding.calendarView;
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int month = calendar.getMonth();
                // Month and day are zero-padded: month 3, day 7 become "03" and "07", giving
                // selectDateLD "<year>-03-07" and selectDayLD "03.07"; month 11 stays "11".
                String monthStr = (month > 0 && month < 10 ? "0" : "") + month;
                int day = calendar.getDay();
                String dayStr = (day > 0 && day < 10 ? "0" : "") + day;
                // With GPS off the selection is not applied; the user is sent to enable GPS and
                // the view-model keeps its previous date.
                if (!GpsUtil.checkGpsIsOpen(ctx)) {
                    GpsUtil.openGps(aty);
                } else {
                    vm.selectDateLD.setValue(calendar.getYear() + "-" + monthStr + "-" + dayStr);
                    vm.requestAttendanceByDate(true);
                    // 判断是否包括今天
                    vm.isShowToday.setValue(!StrUtils.getNowDate().equals(vm.selectDateLD.getValue()));
                    vm.selectYearLD.setValue(calendar.getYear() + "");
                    vm.selectDayLD.setValue(monthStr + "." + dayStr);
                    updateCurDate();
                }
            }
        });
        // Shows the calendar's current date, not the selected one; the initial load is left to
        // onResume.
        updateCurDate();

        vm.selectDateLD.setValue(StrUtils.getNowDate());
    }

    private void initLocation() {
        // The location service is shared through the application; the listener registered here is
        // removed and the service stopped in onDestroy.
        locationService = MyApplication.getIns().locationService;
        locationService.registerListener(this);
    }

    private void updateCurDate() {
        // Both parts use today's calendar date: month 4, day 9 give dateLD "<year>.04" and dayLD
        // "09".
        vm.dateLD.setValue(mCalendarView.getCurYear() + "."
                + (mCalendarView.getCurMonth() < 10 ? "0" : "")
                + mCalendarView.getCurMonth());
        vm.dayLD.setValue((mCalendarView.getCurDay() >= 10 ? "" : "0") + mCalendarView.getCurDay());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4385：水印拍照，4386：人脸识别
        if (requestCode == 4385) {
            // Result code 8 with data means a photo was taken, its path in "photo_path"; any other
            // outcome resets the pending attempt without reloading.
            if (resultCode == 8 && data != null) {
                if (vm.getAttendance() != null) {
                    // The photo is shown as the start or end watermark according to the pending
                    // locationType.
                    if (vm.locationType.getValue() == 1) {
                        vm.startWatermark.setValue(data.getStringExtra("photo_path"));
                    } else if (vm.locationType.getValue() == 2) {
                        vm.endWatermark.setValue(data.getStringExtra("photo_path"));
                    }
                    // 判断外勤打卡是否需要填写外勤说明
                    if (vm.clockFlowNeedOutDescription()) {
                        vm.outDescription();
                    } else {
                        // 外勤打卡是否需要人脸识别的开关
                        if (vm.clockFlowNeedFace()) {
                            // Face capture is posted 500 ms later instead of being started inside
                            // this result callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    vm.face();
                                }
                            }, 500);
                        } else {
                            // 直接打卡
                            vm.onSaveClock();
                        }
                    }
                }
            } else {
                // A cancelled or failed watermark shot clears the pending attempt without
                // requesting data again.
                vm.resetAttendanceNoRequest();
            }
        } else if (requestCode == 4386) {
            // The face photo is decoded on a worker thread because FutureTarget.get blocks until
            // Glide finishes loading.
            if (resultCode == 8 && data != null) {
                AttendanceInfoDTO attendance = vm.getAttendance();
                if (attendance != null) {
                    new Thread(() -> {
                        try {
                            FutureTarget<Bitmap> target =
                                    Glide.with(aty)
                                            .asBitmap()
                                            .load(data.getStringExtra("photo_path"))
                                            .submit();
                            Bitmap bitmap = target.get();

                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // Compressed as JPEG at quality 80, Base64-encoded without line breaks
                            // and stored as a data URI on the attendance DTO before the clock is
                            // saved.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);

                            attendance.setFaceImageBase64String("data:image/png;base64," + Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP));

                            // Clearing the target hands the decoded bitmap back to Glide once it
                            // has been encoded.
                            Glide.with(aty).clear(target);

                            // Saving is posted back to the UI thread because it updates LiveData
                            // with setValue.
                            runOnUiThread(() -> {
                                // 直接打卡
                                vm.onSaveClock();
                            });
                        } catch (Exception e) {
                            // If loading or encoding fails, the clock is not submitted and the
                            // pending attendance is reset.
                            e.printStackTrace();
                            runOnUiThread(() -> vm.resetAttendanceNoRequest());
                        }
                    }).start();
                }
            } else {
                vm.resetAttendanceNoRequest();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a watermark or face shot the flag is only cleared, so the pending attempt is not
        // disturbed by a reload; when idle, hasRefustData skips the check.
        if (!vm.isWaterOrFaceClocking.getValue() && vm.locationType.getValue() == 0) {
            if (!hasRefustData) checkNetAndGPSAndPermission();
        } else {
            vm.isWaterOrFaceClocking.setValue(false);
        }
    }

    private void checkNetAndGPSAndPermission() {
        // A return value of -1 is treated as no network and only the warning dialog is shown.
        if (Utils.checkNetIsWifi(this) != -1) {
            // 先检查GPS有没有打开
            if (!GpsUtil.checkGpsIsOpen(this)) {
                GpsUtil.openGps(this);
            } else {
                if (this.doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
                    // 判断当前是否是查询今天的考勤信息
                    if (DateUtils.getTodyYMDString().equals(mCalendarView.getSelectedFormatDate())) {
                        vm.requestAttendanceByDate(true);
                    } else {
                        // 手动更新Calendar当前的日期
                        mCalendarView.updateCurrentDate();
                        // 回到今天的日期
                        mCalendarView.scrollToCurrent();
                    }
                }
            }
        } else {
            DialogUtils.warningDialogNoCancel(aty, "当前无网络连接，请开启网络后重试！",
                    getString(R.string.btn_confirm), SweetAlertDialog::dismiss).show();
        }
    }

    @Override
    public void onReceiveVdrLocation(LocationDetailBean bean) {
        // The dialog is dismissed on every callback, whether the fix succeeded or failed.
        if (locationingDialog != null) {
            if (locationingDialog.isShowing()) {
                locationingDialog.dismiss();
                locationingDialog = null;
            }
        }
        // A null bean or missing adCode counts as a failed fix; locationTime is left unchanged, so
        // the next attempt locates again.
        if (bean == null || bean.getAdCode() == null) {
            runOnUiThread(() -> {
                hideLoading();
                DialogUtils.errorDialog(this, getString(R.string.prompt_location_failure), getString(R.string.btn_confirm)).show();
            });
        } else {
            hideLoading();
            locationTime = System.currentTimeMillis();
            vm.setLocation(bean);
            vm.addressLD.setValue(bean.getFormattedAddress());
            // With a clock attempt pending, submission resumes with this fix; otherwise the fix
            // only updates the address.
            if (vm.locationType.getValue() > 0) {
                vm.checkSubmit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates for this screen and detaches it from the shared service.
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(this);
            locationService.stop();
        }
    }
}
