/*
 * Drives one patrol-point inspection screen in two modes chosen by the launch extras. In new mode
 * it parses the scanned point code, asks the presenter whether the point can be checked, and loads
 * its check items with every item defaulted to OK. It also starts location updates, fills a
 * watermark panel, and lets the user mark items as faulty, describe the fault and attach up to
 * nine photos before saving. In view mode it loads an earlier record by its id and shows it
 * read-only. Presenter results come back through the contract callbacks, which fill the two lists
 * and drive the dialogs.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.HorizontalItemDecoration;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.keepwatch.adapter.ErrorPictureAdapter;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchTaskDetailPointAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.ScanCodeBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskDetailBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchUploadBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskDetailContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchTaskDetailPresenter;
import com.hzy.projectmanager.function.photograph.activity.RecordedActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.MyEdittext;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WatchTaskDetailActivity extends BaseMvpActivity<WatchTaskDetailPresenter> implements WatchTaskDetailContract.View {


    @BindView(R.id.tv_check_name)
    TextView mTvCheckName;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.rcv_pic)
    RecyclerView mRcvPic;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    @BindView(R.id.met_content)
    MyEdittext mEtContent;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    /**
     * True when a new inspection is being made, false when an existing record is only viewed; it
     * is fixed once in initView and both adapters receive it.
     */
    private boolean isNew;
    private WatchTaskDetailPointAdapter pointAdapter;
    private ErrorPictureAdapter errorAdapter;
    private String codeStr;
    private SweetAlertDialog alertDialog;
    /**
     * Once true, leaving the screen needs no confirmation; it starts true in view mode and becomes
     * true in new mode only after a successful save.
     */
    private boolean hasReport;
    private String recordId;
    /**
     * True while the photo list ends with the add-button entry; addPic clears it when the list
     * passes MAXSIZE, and a delete then appends the button again.
     */
    private boolean hasAdd;
    private String taskPointName;
    /**
     * Record id sent with every later request; view mode copies it from the launch id, new mode
     * takes it from the point-state reply.
     */
    private String mId;
    private boolean watching;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchtaskdetail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initAdapter and the mode branches below, because
        // they call into it.
        mPresenter = new WatchTaskDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("巡更任务");
        mEtContent.setInputLength(500);

        mControlBackBtn = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            codeStr = extras.getString("item", "");
            recordId = extras.getString("cid", "");
            taskPointName = extras.getString("name", "");
            isNew = extras.getBoolean("is_new", false);
            watching = extras.getBoolean("state", false);
        }

        initAdapter();
        initListener();

        // Set after the extras are read, so view mode never asks for confirmation on back.
        hasReport = !isNew;
        if (isNew) {
            initLocation();
            initWater();
            checkGetData();
        } else {
            mEtContent.setCursorVisible(false);// 设置输入框中的光标不可见
            mEtContent.setFocusable(false);// 无焦点
            mEtContent.setFocusableInTouchMode(false);// 触摸时也得不到焦点
            mEtContent.setHint("");

            mBtnCommit.setVisibility(View.GONE);
            mTvCheckName.setText(taskPointName);
            showLoading();
            mId = recordId;
            mPresenter.getPointCheckInfo(mId);
            mPresenter.getDetail(mId);
        }
    }

    /**
     * An empty or malformed code makes Gson return null or throw; both cases show a blocking
     * dialog whose only action closes the screen. A valid code continues through onCheckSuccess.
     */
    private void checkGetData() {
        ScanCodeBean bean;
        try {
            bean = new Gson().fromJson(codeStr, ScanCodeBean.class);
        } catch (Exception e) {
            bean = null;
        }
        if (bean == null) {
            SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(this, getString(R.string.txt_watch_point_error), getString(R.string.dialog_ok), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                finish();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            mBtnCommit.setVisibility(View.GONE);
        } else {
            mPresenter.checkPointState(recordId, bean.getPointId());
        }
    }

    private void initListener() {
        if (isNew) {
            // Only new mode makes the OK and fault buttons clickable; a click sets the item result
            // to 1 or 0, and checkHasError then updates the fault section.
            pointAdapter.addChildClickViewIds(R.id.tv_state_ok, R.id.tv_state_warn);
            pointAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                WatchTaskDetailBean item = pointAdapter.getItem(position);
                if (view.getId() == R.id.tv_state_ok) {

                    item.setResult(1);
                } else if (view.getId() == R.id.tv_state_warn) {
                    item.setResult(0);
                }
                // The "check" payload lets the adapter update only the state part of that row.
                pointAdapter.notifyItemChanged(position, "check");
                checkHasError();
            });
            errorAdapter.addChildClickViewIds(R.id.delete_img);
            errorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                PictureBean tempBean = errorAdapter.getItem(position);
                // The add-button entry has no delete action.
                if (tempBean.isAddBtn()) return;
                DialogUtils.warningDialog(this, getString(R.string.prompt_whether_delete_photo), getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                    dialog.dismiss();
                    errorAdapter.remove(position);
                    // Removing a photo after the list was capped frees a slot, so the add button
                    // is appended at the end again.
                    if (!hasAdd) {
                        initErrorPic(true);
                    }
                }).show();
            });
        }
        errorAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean item = errorAdapter.getItem(position);
            if (item.isAddBtn()) {
                // Photos need a resolved address for the watermark, so capturing stays blocked
                // until the listener has set mLocationFinish.
                if (!mLocationFinish) {
                    ToastUtils.showShort("位置获取中，请稍后...");
                    return;
                }
                // The watermark panel is captured before the camera screen opens, while it shows
                // the current name, project, time and address.
                mPresenter.saveBitmap(mLlWater);
                Intent intent = new Intent(this, RecordedActivity.class);
                intent.putExtra("take_flag", "take_photo");
                startActivityForResult(intent, 8);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getPirUrl());
                bundle.putBoolean("ftp", true);
                readyGo(LookPhotoActivity.class, bundle);
            }
        });
    }

    private void initAdapter() {
        mRcvContent.setNestedScrollingEnabled(false);
        mRcvPic.setNestedScrollingEnabled(false);
        mRcvContent.setFocusable(false);
        mRcvPic.setFocusable(false);

        pointAdapter = new WatchTaskDetailPointAdapter(R.layout.item_xg_task_detail_point, isNew, watching);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(pointAdapter);
        pointAdapter.setEmptyView(R.layout.layout_empty_view);

        errorAdapter = new ErrorPictureAdapter(R.layout.item_xg_error_pic, isNew);
        // Photos are shown in a three-column grid with 10 dp spacing.
        mRcvPic.setLayoutManager(new GridLayoutManager(this, 3));
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(DpOrPxUtils.dip2px(this, 10), 3);
        mRcvPic.addItemDecoration(decoration);
        mRcvPic.setAdapter(errorAdapter);
        errorAdapter.setEmptyView(R.layout.layout_empty_view);

        // Called last because it needs the adapter created above; in view mode it does nothing.
        initErrorPic(false);
    }

    private void initWater() {
        String userName = UserUtils.getUserName(SPUtils.getInstance().getString("uuid"));
        mTvName.setText(userName);
        FunctionProjectBean bean = FunctionProjectUtil.getFunctionProject("function_xggl");
        mTvProjectName.setText(bean.getProjectName());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        mTvTime.setText(format.format(new Date()));
    }

    private LocationService locationService;
    private boolean mLocationFinish = false;
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each callback first resets the flag, so the flag stays true only if the newest fix
            // carries an address.
            mLocationFinish = false;
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                if (location.hasAddr()) {
                    mLocationFinish = true;
                    mTvLocation.setText(location.getAddrStr());
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 8 with request code 8 and a non-empty photo path adds a picture.
        if (resultCode != 8) return;
        if (requestCode == 8 && data != null) {
            String imagePath = data.getStringExtra("photo_path");
            if (!TextUtils.isEmpty(imagePath)) {
                addPic(imagePath);
            }
        }
    }

    /**
     * The listener is registered before start so the first fix is not missed; onDestroy undoes
     * both.
     */
    private void initLocation() {
        doCheckPermission("back", PermissionUtil.getInstance().getLocationPermission());
        locationService = ((MyApplication) getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
        mLocationFinish = false;
    }

    /**
     * Any item with result 0 shows the fault section. In new mode, when every item is OK again,
     * the description and photos are reset, so a save sends no leftover fault data.
     */
    private void checkHasError() {
        boolean hasError = false;
        for (WatchTaskDetailBean bean : pointAdapter.getData()) {
            if (bean.getResult() == 0) {
                hasError = true;
                break;
            }
        }
        mLlError.setVisibility(hasError ? View.VISIBLE : View.GONE);

        if (isNew && !hasError) {
            mEtContent.setText("");
            initErrorPic(false);
        }
    }

    /**
     * toEnd appends the add button after existing photos; otherwise the list becomes just that
     * button.
     */
    private void initErrorPic(boolean toEnd) {
        if (!isNew) return; //查看模式
        List<PictureBean> list = new ArrayList<>();
        list.add(new PictureBean("", true));
        hasAdd = true;
        if (toEnd) {
            errorAdapter.addData(list);
        } else {
            errorAdapter.setNewData(list);
        }
    }

    /**
     * New photos go to the front, so the add button stays last. Example: 8 photos plus the button
     * make 9 items; one more photo makes 10, and removing index 9 drops the button, leaving 9
     * photos.
     */
    private void addPic(String url) {
        errorAdapter.addData(0, new PictureBean(url, false));
        if (errorAdapter.getData().size() > MAXSIZE) {
            errorAdapter.remove(MAXSIZE);
            hasAdd = false;
        }
    }

    private static final int MAXSIZE = 9;

    @OnClick(R.id.btn_commit)
    public void onClickCommit() {
        String desc = "";
        List<PictureBean> errorPics = null;
        // Description and photos are sent only when the fault section is visible, that is, when at
        // least one item is marked faulty.
        if (mLlError.getVisibility() == View.VISIBLE) {
            // The description is trimmed before the checks, so surrounding spaces do not count
            // toward the five-character minimum.
            desc = Objects.requireNonNull(mEtContent.getText()).toString().trim();
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showShort("请输入异常描述");
                return;
            }
            if (desc.length() < 5) {
                ToastUtils.showShort("异常描述至少输入5个字");
                return;
            }
            errorPics = errorAdapter.getData();
        }

        // Each check item is sent as its id and its current result, serialized to one JSON array.
        List<WatchUploadBean> tempList = new ArrayList<>();
        for (WatchTaskDetailBean bean : pointAdapter.getData()) {
            tempList.add(new WatchUploadBean(bean.getId(), bean.getResult()));
        }

        String jsonStr = new Gson().toJson(tempList);

        mPresenter.save(mId, jsonStr, desc, errorPics);
    }

    @Override
    public void showLoading() {
        // Any open progress dialog is dismissed first, so repeated calls never stack dialogs.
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
    public void onSuccess(List<WatchTaskDetailBean> list) {
        // New inspections start with every item marked OK (1); view mode keeps the saved results.
        if (isNew) {
            for (WatchTaskDetailBean bean : list) {
                bean.setResult(1);
            }
        }
        pointAdapter.setNewData(list);
        checkHasError();
    }

    @Override
    public void onCheckSuccess(WatchTaskBean bean) {
        if (bean != null) {
            mTvCheckName.setText(bean.getAreaName());
            // The returned id replaces the launch id, and getPointCheckInfo and save use it from
            // here on.
            mId = bean.getId();
            // A sign status of 1 shows a blocking dialog that closes the screen and hides commit,
            // but the items are still requested.
            if (bean.getSignStatus() == 1) {
                SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(this, getString(R.string.txt_watch_checked), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    finish();
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                mBtnCommit.setVisibility(View.GONE);
            }
            mPresenter.getPointCheckInfo(mId);
        } else {
            SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(this, getString(R.string.txt_watch_not_exit), getString(R.string.dialog_ok), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                finish();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            mBtnCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveResult(boolean success, String msg) {
        if (success) {
            hasReport = true;
            SweetAlertDialog dialog = DialogUtils.successDialog(this, getString(R.string.txt_watch_save_ok), getString(R.string.dialog_ok), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                finish();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            String error = getString(R.string.txt_watch_save_error);
            // The server code "103" selects a different failure message; any other failure shows
            // the generic one.
            if (TextUtils.equals(msg, "103")) {
                error = getString(R.string.txt_point_not_in_time);
            }
            SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(this, error, getString(R.string.dialog_ok), SweetAlertDialog::dismiss);
            dialog.show();
        }
    }

    @Override
    public void onDetailReturn(WatchTaskBean bean) {
        if (bean != null) {
            mEtContent.setText(bean.getResultDesc());
            // Attachments arrive as one comma-separated string of file names; each name is
            // prefixed with the file base address, and an empty string leaves the list empty.
            String attach = bean.getAttachments();
            errorAdapter.setNewData(new ArrayList<>());
            if (!TextUtils.isEmpty(attach)) {
                String[] split = attach.split(",");
                for (String s : split) {
                    errorAdapter.addData(new PictureBean("http://files.example/" + s, false));
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location service is set only in new mode, so view mode skips cleanup.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same confirmation path as the title-bar back button.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        // An unsaved new inspection asks for confirmation before closing.
        if (hasReport) {
            finish();
        } else {
            SweetAlertDialog dialog = DialogUtils.warningDialog(this, getString(R.string.txt_watch_exit)
                    , getString(R.string.dialog_cancel)
                    , getString(R.string.dialog_ok)
                    , sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        finish();
                    });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

}
