/*
 * Runs the attendance check-in screen: it shows the user's profile, one day's clock records in a
 * list, and a button that sends a sign-in or sign-out with the current location. initView attaches
 * the presenter, starts location updates and asks for user data and shift info. onClassReturn then
 * loads today's records, and refreshActivity reduces them to the latest sign-in and sign-out,
 * padding gaps with placeholder rows. setCheckData then sets the button's state and the shared
 * flags. A click passes through doCheckIn, which needs permission, a cached location with an
 * address and checkReturn from the presenter before checkIn sends the request. needShowSuccess
 * carries a pending success dialog into the next refresh.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.BtnClickUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.checking.adapter.CheckingAdapter;
import com.hzy.modulebase.bean.checking.CheckInBean;
import com.hzy.modulebase.bean.checking.CheckInClassBean;
import com.hzy.projectmanager.function.checking.contract.CheckingInContract;
import com.hzy.projectmanager.function.checking.presenter.CheckingInPresenter;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.utils.PermissionUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckingInActivity extends BaseMvpActivity<CheckingInPresenter> implements CheckingInContract.View {


    @BindView(R.id.userIcon_Img)
    ImageView mUserIconImg;
    @BindView(R.id.userName_tv)
    TextView mUserNameTv;
    @BindView(R.id.userDepartment_tv)
    TextView mUserDepartmentTv;
    @BindView(R.id.userPosition_tv)
    TextView mUserPositionTv;
    @BindView(R.id.checkingInDate_tv)
    TextView mCheckingInDateTv;
    @BindView(R.id.checkingIn_rv)
    RecyclerView mCheckingInRv;
    @BindView(R.id.checkingIn_ll)
    LinearLayout mCheckingInLl;
    @BindView(R.id.checkingInType_tv)
    TextView mCheckingInTypeTv;
    @BindView(R.id.checkingInTime_tv)
    TextClock mCheckingInTimeTv;

    /**
     * Set by checkIn and consumed once by the next refreshActivity to show the success dialog;
     * uploadFailure clears it so a failed request never shows success.
     */
    private boolean needShowSuccess = false;
    /**
     * Written only by the presenter through onCheckReturn; doCheckIn refuses to send while it is
     * false.
     */
    private boolean checkReturn;
    /**
     * Latest location fix that carries an address, written by mListener; it stays null until such
     * a fix arrives, which blocks check-in.
     */
    private BDLocation mLocation;
    /**
     * Record type text sent with the request: the sign-in string while today has no rows, and the
     * sign-out string once any row is shown.
     */
    private String mCheckingInFlag;
    private LocationService locationService;

    /**
     * Set true at the end of every setCheckData and false on each failed or cancelled attempt; a
     * frequent click only triggers the too-frequent dialog while this is true.
     */
    private boolean mCheckinSucceedFlag = false;
    /**
     * True when the list holds at least one row after setCheckData, or after the timeout dialog is
     * cancelled; row clicks do nothing while it is false.
     */
    private boolean hasCheckinData;
    private CheckingAdapter checkingInAdapter;

    /**
     * Shift config from onClassReturn; while null, work is taken to end at 18:00:00 and every past
     * day counts as a workday.
     */
    private CheckInClassBean classBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkingin;
    }

    @Override
    protected void initView() {
        mPresenter = new CheckingInPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.menu_kqgl));
        // The result is ignored here; doCheckIn checks the permission again before anything is
        // sent.
        checkPerm();
        mCheckingInFlag = getString(R.string.txt_sign_in);
        // The button starts in the sign-in state with an empty placeholder until records load.
        mCheckingInTypeTv.setText(String.format(getString(R.string.txt_go_on_duty), getString(R.string.null_character)));
        // The adapter must exist before refreshActivity runs, because that method clears its data
        // first.
        initData();
        locationService = MyApplication.getIns().locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // Keeps receiving fixes after the first success so mLocation stays current while the
        // screen is open; onDestroy stops it.
        locationService.setStopLocationOnSuccess(false);
        locationService.start();
        mPresenter.getUserDataFromDb();
        // showLoading reads tipMsg, so it is set before the requests that may show the progress
        // dialog.
        tipMsg = getString(R.string.prompt_selecting);
        // The reply arrives in onClassReturn, which only then loads today's records, so those
        // records are judged with the shift config already in place.
        mPresenter.getClassInfo();
    }

    private SweetAlertDialog alertDialog;

    @Override
    public void showLoading() {
        // Dismisses any open dialog first so at most one progress dialog is referenced at a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, tipMsg);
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
    public void refreshActivityForUser(UserBean userBean) {
        if (userBean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.img_default_icon)
                    .centerCrop()
                    .transform(new GlideCircleTransform())
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // An icon that exists as a local file is loaded directly; otherwise the value is
            // treated as a remote file name appended to the base address.
            if (!FileUtils.isFileExists(userBean.getIcon())) {
                Glide.with(this)
                        .load("http://files.example/" + userBean.getIcon())
                        .apply(options)
                        .into(mUserIconImg);
            } else {
                Glide.with(this).load(userBean.getIcon()).apply(options).into(mUserIconImg);
            }
            mUserNameTv.setText(userBean.getName());
            mUserDepartmentTv.setText(userBean.getDepartment());
            mUserPositionTv.setText(userBean.getPosition());
        }
        // The date label is reset to today even when userBean is null.
        mCheckingInDateTv.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
    }

    @Override
    public void refreshActivity(List<CheckInBean> list, String date) {
        // The list is rebuilt from scratch, so it holds at most two rows.
        checkingInAdapter.getData().clear();
        checkingInAdapter.notifyDataSetChanged();
        if (list != null) {
            CheckInBean checkInBean = null;
            CheckInBean checkOutBean = null;
            // Keeps the latest sign-in and the latest sign-out by recordDateTime and ignores any
            // other record type; the strict comparison keeps the first of two equal times.
            for (CheckInBean checkInBeanItem : list) {
                if (getString(R.string.txt_sign_in).equals(checkInBeanItem.getRecordType())) {
                    if (checkInBean == null) {
                        checkInBean = checkInBeanItem;
                    } else {
                        if (checkInBeanItem.getRecordDateTime() > checkInBean.getRecordDateTime()) {
                            checkInBean = checkInBeanItem;
                        }
                    }
                } else if (getString(R.string.txt_sign_out).equals(checkInBeanItem.getRecordType())) {
                    if (checkOutBean == null) {
                        checkOutBean = checkInBeanItem;
                    } else {
                        if (checkInBeanItem.getRecordDateTime() > checkOutBean.getRecordDateTime()) {
                            checkOutBean = checkInBeanItem;
                        }
                    }
                }
            }
            if (checkInBean != null) {
                checkingInAdapter.addData(checkInBean);
            }
            if (checkOutBean != null) {
                checkingInAdapter.addData(checkOutBean);
            }

            // For today, only a missing sign-in is padded, at index 0, and only once the end of
            // work has passed. For a past day both gaps are padded, so a day with only a sign-out
            // shows [loss, sign-out].
            if (date.equals(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT))) {
                //当天 不会出现下班打卡丢失的情况 最多出现上班打卡丢失情况
                if (checkIsWorkDone() && checkInBean == null) {
                    //已过下班时间 但还是没打上班卡 就是上班打卡丢失
                    checkingInAdapter.addData(0, getLossBean());
                }
            } else {
                //非当天 缺少的上班或下班打卡都记为打卡丢失
                if (checkInBean == null) {
                    checkingInAdapter.addData(0, getLossBean());
                }
                if (checkOutBean == null) {
                    checkingInAdapter.addData(getLossBean());
                }
            }

        } else {
            // With no records at all, today shows one loss row once work has ended. A past day
            // shows two loss rows if it is a workday, and no rows otherwise.
            if (date.equals(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT))) {
                // 当天只要已过下班时间则出现打卡丢失，否则不显示打卡记录
                if (checkIsWorkDone()) {
                    checkingInAdapter.addData(0, getLossBean());
                } else {
                    checkingInAdapter.notifyDataSetChanged();
                }

            } else {
                if (checkIsInWorkWeek(date)) {
                    //如果是工作周 则必定有上下班打卡丢失
                    checkingInAdapter.addData(getLossBean());
                    checkingInAdapter.addData(getLossBean());
                } else {
                    checkingInAdapter.notifyDataSetChanged();
                }

            }
        }
        // Runs after the rows are final, because the button state depends on the row count.
        setCheckData(date);
        if (needShowSuccess) {
            needShowSuccess = false;
            DialogUtils.successDialog(this,
                    getString(R.string.text_clock_success),
                    getString(R.string.btn_confirm),
                    SweetAlertDialog::dismiss).show();
        }
    }

    /**
     * Builds today's date plus the shift's sign-out time and compares it with now. For example,
     * "17:30:00" checked at 18:05 gives true. An empty time or a parse failure leaves time at 0,
     * so the result is then true.
     */
    private boolean checkIsWorkDone() {
        String signOutTime;
        if (classBean == null) {
            signOutTime = "18:00:00";
        } else {
            signOutTime = classBean.getSignOutTime();
        }
        long time = 0;
        String today = Constants.Date.DEFAULT_FORMAT.format(new Date(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(signOutTime)) {
            String workEndTime = today + " " + signOutTime;
            try {
                time = Constants.Date.DEFAULT_FORMAT_ALL.parse(workEndTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return System.currentTimeMillis() > time;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday) to a three-letter code and checks
     * whether the upper-cased workDayList contains it. For example, a Wednesday gives "WED", which
     * matches "mon,tue,wed". An empty or unparseable date falls back to the current day.
     */
    private boolean checkIsInWorkWeek(String currentDay) {
        //如果没配置考勤班次 默认就是打卡丢失
        if (classBean == null) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(currentDay)) {
                calendar.setTime(Constants.Date.DEFAULT_FORMAT.parse(currentDay));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int mWay = calendar.get(Calendar.DAY_OF_WEEK);
        String enWorkDayString = "";
        switch (mWay) {
            case 1: {
                enWorkDayString = "SUN";
                break;
            }
            case 2: {
                enWorkDayString = "MON";
                break;
            }
            case 3: {
                enWorkDayString = "TUE";
                break;
            }
            case 4: {
                enWorkDayString = "WED";
                break;
            }
            case 5: {
                enWorkDayString = "THU";
                break;
            }
            case 6: {
                enWorkDayString = "FRI";
                break;
            }
            case 7: {
                enWorkDayString = "SAT";
                break;
            }
            default:
                break;
        }
        return classBean.getWorkDayList().toUpperCase().contains(enWorkDayString);
    }


    /**
     * A placeholder row with time 0 and an empty type, so it never equals the sign-in or sign-out
     * strings that refreshActivity matches on.
     */
    private CheckInBean getLossBean() {
        CheckInBean checkInBean = new CheckInBean();
        checkInBean.setRecordDateTime(0L);
        checkInBean.setRecordType("");
        checkInBean.setRecordLocation("无考勤位置");
        return checkInBean;
    }

    @Override
    public void onCheckReturn(boolean flag) {
        checkReturn = flag;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void uploadFailure(String msg) {
        // Clearing both flags means the next refresh shows no success dialog and the next quick
        // click is not treated as a repeat.
        hideLoading();
        needShowSuccess = false;
        mCheckinSucceedFlag = false;
        SweetAlertDialog dialog = DialogUtils.errorDialog(this,
                TextUtils.isEmpty(msg) ? getString(R.string.prompt_checking_in_failure) : msg,
                getString(R.string.btn_confirm));
        dialog.show();
    }

    @Override
    public void onClassReturn(CheckInClassBean checkInClass) {
        // Stored before requesting records so the checks in refreshActivity see the shift config.
        classBean = checkInClass;
        mPresenter.getDetailData(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT), false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service belongs to the application object, so this activity's listener is removed
        // and updates are stopped when the screen goes away.
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    @OnClick(R.id.checkingIn_ll)
    public void checkingInLlClick() {
        // With GPS off, the click only prompts to enable it and sends nothing.
        if (!GpsUtil.checkGpsIsOpen(this)) {
            GpsUtil.openGps(this);
            return;
        }
        // Once records are shown, a quick repeat after a successful refresh shows a warning
        // instead of sending again.
        if (hasCheckinData) {//已经打卡过了
            if (BtnClickUtils.isFrequentlyClick() && mCheckinSucceedFlag) {
                showDoubleClickDialog();
            } else {
                tipMsg = getString(R.string.prompt_checking_in);
                doCheckIn();
            }
        } else {
            // The result is ignored here, and this branch always goes on to doCheckIn.
            BtnClickUtils.isFrequentlyClick();
            tipMsg = getString(R.string.prompt_checking_in);
            doCheckIn();
        }
    }

    @OnClick(R.id.checkingInDate_tv)
    public void selectCheckingInDate() {
        // Expects the label to hold three dash-separated numbers; the month is reduced by one
        // because DatePickerDialog months start at 0.
        String date = mCheckingInDateTv.getText().toString();
        int year = Integer.valueOf(date.split("-")[0]);
        int month = Integer.valueOf(date.split("-")[1]) - 1;
        int day = Integer.valueOf(date.split("-")[2]);
        DatePickerDialog datePickDialog = new DatePickerDialog(this, (view1, y, m, d) -> {
            // Zero-pads month and day, so m = 2, d = 5 gives "03" and "05".
            String month1 = String.valueOf(m + 1);
            if (m + 1 < 10) {
                month1 = "0" + (m + 1);
            }
            String day2 = String.valueOf(d);
            if (d < 10) {
                day2 = "0" + d;
            }
            String dateTime = y + "-" + month1 + "-" + day2;
            mCheckingInDateTv.setText(dateTime);
            tipMsg = getString(R.string.prompt_selecting);
            mPresenter.getDetailData(dateTime, true);
        }, year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        // Midnight today plus 86,399,000 ms is 23:59:59 today, so no future day can be picked.
        datePickDialog.getDatePicker().setMaxDate(calendar.getTime().getTime() + 1000 * 60 * 60 * 24 - 1000);
        datePickDialog.show();
    }

    private String tipMsg;

    /**
     * With rows present, one row switches the label to off-duty. Two rows, or any day other than
     * today, hide the label and disable the button. With no rows, today returns to the sign-in
     * state, while a past day shows a no-records label and stays unclickable.
     */
    private void setCheckData(String date) {
        if (checkingInAdapter.getData().size() > 0) {
            mCheckingInTypeTv.setVisibility(View.VISIBLE);
            mCheckingInRv.setVisibility(View.VISIBLE);
            mCheckingInLl.setClickable(true);
            // Any row means the next request is a sign-out.
            mCheckingInFlag = getString(R.string.txt_sign_out);
            if (checkingInAdapter.getData().size() == 1) {
                mCheckingInTypeTv.setText(String.format(getString(R.string.txt_off_duty), getString(R.string.null_character)));
            }
            if (checkingInAdapter.getData().size() == 2 || !date.equals(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT))) {
                mCheckingInTypeTv.setVisibility(View.GONE);
                mCheckingInLl.setClickable(false);
            }
            hasCheckinData = true;
        } else {
            mCheckingInTypeTv.setVisibility(View.VISIBLE);
            if (!date.equals(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT))) {
                mCheckingInRv.setVisibility(View.INVISIBLE);
                mCheckingInTypeTv.setText(getString(R.string.txt_no_checking_in));
                mCheckingInLl.setClickable(false);
            } else {
                mCheckingInFlag = getString(R.string.txt_sign_in);
                mCheckingInTypeTv.setText(String.format(getString(R.string.txt_go_on_duty), getString(R.string.null_character)));
                mCheckingInLl.setClickable(true);
            }
            hasCheckinData = false;
        }
        mCheckinSucceedFlag = true;
    }

    /**
     * Each gate that fails clears mCheckinSucceedFlag, so the next click is not treated as a quick
     * repeat.
     */
    private void doCheckIn() {
        if (!checkPerm()) {
            mCheckinSucceedFlag = false;
            return;
        }
        if (mLocation == null) {
            mCheckinSucceedFlag = false;
            ToastUtils.showShort("获取位置中,请稍后重试！");
            return;
        }
        if (!checkReturn) {
            mCheckinSucceedFlag = false;
            ToastUtils.showShort("数据获取中,请稍后重试！");
            return;
        }
        // Past the end of work with no rows, a confirm dialog opens. OK sends a sign-out directly.
        // Cancel adds a loss row locally and switches to the sign-out state without any request.
        if (checkIsWorkDone() && checkingInAdapter.getData().size() == 0) {
            SweetAlertDialog sweetAlertDialog = DialogUtils.warningDialog(this,
                    getString(R.string.txt_check_time_out),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok),
                    dia -> {
                        dia.dismiss();
                        mCheckingInFlag = getString(R.string.txt_sign_out);
                        checkIn();
                    });
            sweetAlertDialog.setCancelClickListener(dia -> {
                dia.dismiss();
                mCheckinSucceedFlag = false;
                checkingInAdapter.addData(getLossBean());
                mCheckingInTypeTv.setVisibility(View.VISIBLE);
                mCheckingInRv.setVisibility(View.VISIBLE);
                mCheckingInLl.setClickable(true);
                mCheckingInFlag = getString(R.string.txt_sign_out);
                if (checkingInAdapter.getData().size() == 1) {
                    mCheckingInTypeTv.setText(String.format(getString(R.string.txt_off_duty), getString(R.string.null_character)));
                }
                hasCheckinData = true;
            });
            // The dialog can only be closed through its buttons, so exactly one of the two
            // branches runs.
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.show();
            return;
        }
        checkIn();
    }

    private void checkIn() {
        showLoading();
        // Set before the request so the refresh after a successful upload shows the success
        // dialog; mLocation is non-null here because doCheckIn checked it.
        needShowSuccess = true;
        mPresenter.sendCheckingInRequest(mCheckingInFlag, String.valueOf(mLocation.getLatitude()),
                String.valueOf(mLocation.getLongitude()), mLocation.getAddrStr());
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCheckingInRv.setLayoutManager(layoutManager);
        checkingInAdapter = new CheckingAdapter(R.layout.item_checking_in);
        mCheckingInRv.setAdapter(checkingInAdapter);
        // Each row's update button acts only while hasCheckinData is true, and it always sends a
        // sign-out.
        checkingInAdapter.addChildClickViewIds(R.id.checkingUpdate_tv);
        checkingInAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (hasCheckinData) {//已经打卡过了
                if (!GpsUtil.checkGpsIsOpen(this)) {
                    GpsUtil.openGps(this);
                    return;
                }
                if (BtnClickUtils.isFrequentlyClick() && mCheckinSucceedFlag) {
                    showDoubleClickDialog();
                } else {
                    mCheckingInFlag = getString(R.string.txt_sign_out);
                    tipMsg = getString(R.string.prompt_checking_in);
                    doCheckIn();
                }
            }
        });

    }

    private void showDoubleClickDialog() {
        SweetAlertDialog alertDialog = DialogUtils.titleDialog(this, getString(R.string.txt_click_interval_short));
        alertDialog.show();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix or a server error reports the failure on the UI thread, because the
            // callback touches dialogs and activity state.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                runOnUiThread(() -> {
                    hideLoading();
                    DialogUtils.errorDialog(CheckingInActivity.this, getString(R.string.prompt_location_failure), getString(R.string.btn_confirm)).show();
                    mCheckinSucceedFlag = false;
                });
                return;
            }
            //只保存带有地址信息的定位结果
            if (!bdLocation.hasAddr()) {
                return;
            }
            mLocation = bdLocation;
        }
    };


    /**
     * Returns whether the location permission is held; doCheckIn stops when it is false.
     */
    private boolean checkPerm() {
        //位置授权
        return doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
    }
}
