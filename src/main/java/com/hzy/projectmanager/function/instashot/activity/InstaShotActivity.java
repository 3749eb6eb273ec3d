/*
 * Runs the quick-shot screen, where the user takes up to 20 photos and 5 videos, stamps them with
 * a watermark and either saves them as a draft or uploads them through InstaShotPresenter. When
 * the screen starts, initView decides between business-source mode (a JSON "data" extra) and
 * personalized project settings. initData then builds the media grid and starts one location fix,
 * and that fix feeds the weather lookup in onWeatherSuccess. The camera activity returns file
 * paths and watermark template JSON in onActivityResult. These are kept in two parallel lists,
 * which save() merges into a single watermark text. Upload results arrive through uploadSucceed
 * and uploadFailure, and delLocalFile removes the captured files.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.instashot.InstashotBusinessSourceBean;
import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.bean.photograph.MediaPreviewVO;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.AppUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.QMUITipDialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.decoration.GridSpacingItemDecoration;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.app.activity.TouchMediaActivity;
import com.hzy.projectmanager.function.instashot.adapter.ShootingRvTakeAdapter;
import com.hzy.projectmanager.function.instashot.contract.InstaShotContract;
import com.hzy.projectmanager.function.instashot.presenter.InstaShotPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.main.activity.WelcomeActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.yayandroid.locationmanager.helper.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class InstaShotActivity extends BaseMvpActivity<InstaShotPresenter> implements
        InstaShotContract.View, OnItemClickListener, LocationService.ILocationListener {

    /**
     * functionClick blocks the camera only when both MAX_NUM_IMAGE and MAX_NUM_VIDEO are reached.
     * When just one is reached, goRecordedActivity limits the camera to the other media type.
     */
    public static final int MAX_NUM_IMAGE = 20;
    public static final int MAX_NUM_VIDEO = 5;
    /**
     * Sentinel item kept as the last entry of the adapter data so that it renders as the add tile.
     * Because it stays last, the positions of media items match the indices of
     * watermarkKeyWordList.
     */
    public static final String ADD_PICTURE_BUTTON = "addPictureButton";

    @BindView(R.id.take_rv)
    RecyclerView mTakeRv;
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;
    @BindView(R.id.btnSaveTemp)
    Button btnSaveTemp;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;
    @BindView(R.id.ll_fail_history)
    LinearLayout mLlFailHistory;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_required)
    TextView tvRequired;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private ShootingRvTakeAdapter mTakeAdapter;
    private int imgNum = 0;
    private int videoNum = 0;
    /**
     * 1 means save as a draft and 2 means submit; it is set by onViewClicked just before save().
     */
    private int saveType;
    private boolean isBusinessSource = false;
    private boolean isProjectShow = false, isProjectRequire = false;
    private String projectId;
    private String projectNameStr = "";

    private InstashotBusinessSourceBean businessSourceBean;

    private String weatherStr = "-";
    private String locationStr = "-";
    private String watermarkKeyWord = "";
    /**
     * Holds one template JSON string per captured file, in the same order as the adapter's media
     * items. Adding, deleting and clearing must keep both lists aligned.
     */
    private List<String> watermarkKeyWordList = new ArrayList<>();
    private LocationDetailBean lastLocation;
    private LocationService locationService;
    /**
     * Set by startBDLocation so that only the first valid location callback after each start is
     * processed; later callbacks are ignored.
     */
    private boolean goRecordedActivityFlag = false;


    @Override
    public void onReceiveVdrLocation(final LocationDetailBean bdLocationInfo) {
        // Synchronized because the shared location service may deliver callbacks off the main
        // thread, and the flag check-and-reset must happen atomically.
        synchronized (this) {
            // A missing fix or a missing adCode still reports to the presenter with the current
            // locationStr, which stays "-" if no fix has succeeded yet.
            if (bdLocationInfo == null || bdLocationInfo.getAdCode() == null) {
                goRecordedActivityFlag = false;
                mPresenter.locationFinish(locationStr, TimeUtils.getNowString(), projectId);
                return;
            }
            if (goRecordedActivityFlag) {
                goRecordedActivityFlag = false;
            } else {
                return;
            }
            this.lastLocation = bdLocationInfo;
            locationStr = bdLocationInfo.getFormattedAddress();
            // A non-null but empty adCode skips the weather request, and onWeatherSuccess(null)
            // then sets weatherStr to "-".
            if (TextUtils.isEmpty(bdLocationInfo.getAdCode())) {
                onWeatherSuccess(null);
            } else {
                mPresenter.getWeather(lastLocation.getAdCode());
            }
        }
    }

    @Override
    protected void initView() {
        // A non-empty "data" extra switches to business-source mode. In that mode the project
        // fields come from the parsed bean instead of the personalized settings.
        if (getIntent().hasExtra("data") && getIntent().getStringExtra("data").length() > 0) {
            isBusinessSource = true;
            businessSourceBean = JUtils.parseObject(getIntent().getStringExtra("data"), InstashotBusinessSourceBean.class);
        } else {
            isProjectShow = OauthHelper.getInstance().isPersonalizedShow("BIZ_XMGL_SSPGL", "projectName", "0");
            isProjectRequire = OauthHelper.getInstance().isPersonalizedRequired("BIZ_XMGL_SSPGL", "projectName", "0");
        }
        // When the main information screen is not running, the app is relaunched through
        // WelcomeActivity with this class as the target. finish() does not return from initView,
        // so the setup below still runs.
        if (!AppUtils.isExistActivity(ctx, InformationActivity.class)) {
            Intent intent = new Intent(InstaShotActivity.this, WelcomeActivity.class);
            intent.putExtra("insta_shot_target", InstaShotActivity.class.getName());
            startActivity(intent);
            finish();
        }
        mControlBackBtn = false;
        mPresenter = new InstaShotPresenter();
        mPresenter.attachView(this);
        checkUserStatus();
        initData();
    }

    private void checkUserStatus() {
        // Only applies when the screen is opened by the "fast_in_shot_cut" entry while logged out.
        // The dialog cannot be dismissed, so the user must go to the login flow.
        if ("fast_in_shot_cut".equals(getIntent().getStringExtra("name"))
                && !OauthHelper.getInstance().isLogin()) {
            SweetAlertDialog sweetAlertDialog = DialogUtils.warningDialogNoCancel(
                    this, getString(R.string.txt_tip_login),
                    getString(R.string.dialog_ok), sweetAlertDialog1 -> {
                        sweetAlertDialog1.dismiss();
                        readyGo(InformationActivity.class);
                        finish();
                    }

            );
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instashot_activity_main;
    }

    @Override
    protected void functionClick() {
        if (doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission())) {
            // The capture limit is reached only when both counts are at their maximum; with just
            // one type full, the camera is still opened.
            if (imgNum == MAX_NUM_IMAGE && videoNum == MAX_NUM_VIDEO) {
                SweetAlertDialog sweetAlertDialog = DialogUtils.warningDialogNoCancel(
                        ctx, "已达随手拍上传上限（图片20张、视频5条）",
                        "确定", null
                );
                sweetAlertDialog.show();
            } else {
                goRecordedActivity();
            }
        }
    }

    /**
     * 相机
     */
    private void goRecordedActivity() {
        // Request code 8 is matched in onActivityResult. The location, weather and project strings
        // are passed so the camera can draw them into the watermark.
        Intent intent = new Intent(this, InstaShotRecordedActivity.class);
        intent.putExtra(RecordedActivity.EXTRA_KEY_WATERMARK, true);
        intent.putExtra("max_time", 90);
        intent.putExtra("locationStr", locationStr);
        intent.putExtra("weatherStr", weatherStr);
        intent.putExtra("projectNameStr", projectNameStr);
        intent.putExtra("isProjectShow", isBusinessSource ? businessSourceBean.isProjectRequired() : isProjectShow);
        intent.putExtra("isProjectRequire", isBusinessSource ? businessSourceBean.isProjectRequired() : isProjectRequire);
        // Neither check can be true for both types at once, because functionClick stops before
        // this point in that case. The extra therefore restricts the camera to whichever type
        // still has room.
        if (videoNum == MAX_NUM_VIDEO) {
            intent.putExtra("take_flag", "take_photo");
        }
        if (imgNum == MAX_NUM_IMAGE) {
            intent.putExtra("take_flag", "take_video");
        }
        startActivityForResult(intent, 8);
    }


    private SweetAlertDialog mUploadDialog;

    @Override
    public void showLoading() {
        mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_insta_shot_uploading));// 创建
        mUploadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    private void save() {
        if (mUploadState == 1) {
            mUploadDialog = DialogUtils.progressDialog(aty, getString(R.string.prompt_insta_shot_uploading));// 创建
            mUploadDialog.show();
        } else if ((imgNum + videoNum) < 1) {
            QMUITipDialogUtils.showTipDialog(aty, getString(R.string.prompt_photo_or_video_empty));
        } else {
            // Merges every visible template entry into watermarkKeyWord, newline-separated,
            // skipping level-1 entries. Level 0 adds only the content, and other levels add
            // "title:content". For example, entries {level 0, "A"} and {level 2, "T", "B"} give
            // "A\nT:B". The contains check stops duplicates, because watermarkKeyWord carries over
            // between calls until a project clear resets it.
            for (String content : watermarkKeyWordList) {
                List<InstashotTemplateBean> array = JUtils.parseArray(content, InstashotTemplateBean.class);
                if (array == null) continue;
                for (InstashotTemplateBean bean : array) {
                    if (!bean.isShow()) continue;
                    if (bean.getLevel() == 1) continue;
                    String s;
                    if (bean.getLevel() == 0) {
                        s = bean.getContent();
                    } else {
                        s = bean.getTitle() + ":" + bean.getContent();
                    }
                    if (watermarkKeyWord.contains(s)) continue;
                    watermarkKeyWord = watermarkKeyWord + (watermarkKeyWord.length() > 0 ? "\n" + s : s);
                }
            }
            // Draft path: the fourth addWatermark argument is false here, while the upload path in
            // mGiveUpToSaveClickListener passes true.
            if (saveType == 1) {
                mPresenter.locationFinish(locationStr, null, projectId);
                mPresenter.addWatermark(projectNameStr, watermarkKeyWord, mTakeAdapter.getData(), false, isBusinessSource);
            } else if (saveType == 2) {
                // Any non-zero result from checkNetIsWifi outside business mode brings up a
                // warning first. For -1, the cancel button only dismisses. For other values, it
                // continues the upload, and the confirm button falls back to the draft path.
                int netIsWifi = Utils.checkNetIsWifi(aty);
                if (netIsWifi != 0 && !isBusinessSource) {
                    SweetAlertDialog dialog = new SweetAlertDialog(aty, 3)
                            .setCancelText(netIsWifi == -1 ? "取消" : "继续")
                            .setConfirmText("暂存")
                            .setCancelClickListener(netIsWifi == -1 ? SweetAlertDialog::dismiss : mGiveUpToSaveClickListener)
                            .setConfirmClickListener(dialog1 -> {
                                mPresenter.locationFinish(locationStr, null, projectId);
                                mPresenter.addWatermark(projectNameStr, watermarkKeyWord, mTakeAdapter.getData(), false, isBusinessSource);
                            });
                    dialog.show();
                    dialog.setTitleTextSpanned(netIsWifi == -1 ? "当前无网络连接，请使用<font color=\"#FF0000\">暂存</font>功能进行数据保存！" : "当前非wifi网络，建议使用<font color=\"#FF0000\">暂存</font>功能，继续上传可能会失败！");
                } else {
                    DialogUtils.warningDialog(aty, getString(R.string.prompt_insta_shot_commit), getString(R.string.btn_cancel), getString(R.string.btn_confirm), mGiveUpToSaveClickListener).show();
                }
            }
        }
    }

    private Disposable subscribe;
    private int mUploadState = -1;

    /**
     * Starts the actual upload. mUploadState -1 means idle, and setting it to 0 makes repeated
     * taps return early. uploadFailure puts it back to -1 so the user can retry.
     */
    private final SweetAlertDialog.OnSweetClickListener mGiveUpToSaveClickListener = sweetAlertDialog -> {
        sweetAlertDialog.dismiss();
        if (mUploadState != -1) return;
        mUploadState = 0;
        mPresenter.addWatermark(projectNameStr, watermarkKeyWord, mTakeAdapter.getData(), true, isBusinessSource);
    };

    @Override
    public void uploadSucceed(String data) {
        TUtils.showShort("提交成功！");
        // In business-source mode the caller gets the server response back in the "data" extra;
        // otherwise only RESULT_OK is returned.
        if (isBusinessSource) {
            Intent intent = new Intent();
            intent.putExtra("data", data);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
        // Cleanup is queued after finish(); delLocalFile shows no dialog on the closing activity.
        runOnUiThread(this::delLocalFile);
    }

    @Override
    public void uploadFailure(String failHistoryDate) {
        // Switched to the UI thread because the presenter may report the failure from a worker
        // thread, and the dialog must be dismissed and shown there.
        runOnUiThread(() -> {
            mUploadState = -1;
            if (mUploadDialog != null) {
                mUploadDialog.dismiss();
            }
            DialogUtils.errorDialog(this, failHistoryDate, getString(R.string.btn_confirm), getString(R.string.dialog_cancel), Dialog::dismiss, Dialog::dismiss).show();
        });
    }

    @Override
    public void onSaveSuccess() {
        TUtils.showShort("暂存成功！");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSuccess(InstaShotBean data) {

    }
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onWeatherSuccess(List<WeatherResultInfo.DataBean.ForecastBean> data) {
        // Builds "type low~high direction force" from the first forecast entry, or "-" when there
        // is none. substring(2) removes the first two characters of the high value, and the low
        // value also loses its last character. For example, a high of "ab 31" and a low of "ab
        // 22c" become "22~31".
        StringBuilder stringBuilder = new StringBuilder("");
        if (data != null && data.size() > 0) {
            WeatherResultInfo.DataBean.ForecastBean currentForecast = data.get(0);
            stringBuilder.append(currentForecast.getType()).append(" ");

            String w1 = data.get(0).getHigh();
            String w2 = data.get(0).getLow();
            w1 = w1.substring(2).trim();
            w2 = w2.substring(2, w2.length() - 1).trim();

            stringBuilder.append(w2 + "~" + w1).append(" ");
            stringBuilder.append(currentForecast.getFengxiang()).append(" ");
            stringBuilder.append(currentForecast.getFengli());
        } else {
            stringBuilder.append("-");
        }
        weatherStr = stringBuilder.toString();
        // lastLocation is read here, so this method expects a fix to have been stored by
        // onReceiveVdrLocation first.
        mPresenter.locationFinish(lastLocation.getFormattedAddress(), TimeUtils.getNowString(), projectId);

        // The combined "location,weather" text is posted to EventBus from a background thread
        // after a one-second delay, under the key "instashotLocationInfo".
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }

                EventBusBean message = new EventBusBean("instashotLocationInfo", locationStr + "," + weatherStr);
                EventBus.getDefault().post(message);
            }
        }.start();


    }

    @Override
    public void showLoading(String msg) {
        mUploadDialog = DialogUtils.progressDialog(this, msg);// 创建
        mUploadDialog.show();
    }


    //---------------------------------------- 传入参数、设置列表 --------------------------------------------------------

    private void initData() {
        initTitle();
        if (isBusinessSource) {
            projectId = businessSourceBean.getProjectId();
            projectNameStr = businessSourceBean.getProjectName();
        } else {
            // The remembered function project is used only when the project row is shown. A null
            // id or name becomes "", so later isEmpty checks and setText calls get a string.
            projectId = isProjectShow ? FunctionProjectUtil.getFunctionProjectId("function_Instashot") : "";
            if (projectId == null) {
                projectId = "";
            }
            projectNameStr = isProjectShow ? ProjectInfoHelper.getInstance().getProjectNameById(projectId) : "";
            if (projectNameStr == null) {
                projectNameStr = "";
            }
        }
        tvProjectName.setText(projectNameStr);
        mPresenter.setProjectId(projectId);
        llProject.setVisibility(isProjectShow ? View.VISIBLE : View.GONE);
        tvRequired.setVisibility(isProjectRequire ? View.VISIBLE : View.GONE);
        ivClear.setVisibility(isProjectRequire ? View.GONE : View.VISIBLE);
        btnSaveTemp.setVisibility(isBusinessSource ? View.GONE : View.VISIBLE);
        mTakeRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with a spacing of 40 and no outer edge spacing.
        mTakeRv.addItemDecoration(new GridSpacingItemDecoration(3, 40, false));
        MyApplication application = (MyApplication) getApplication();
        locationService = application.locationService;
        /**注册监听**/
        locationService.registerListener(this);
        mTakeAdapter = new ShootingRvTakeAdapter(R.layout.instashot_item_take_gridview, this);
        mTakeAdapter.setEdit(true);
        mTakeAdapter.setOnItemClickListener(this);

        mTakeAdapter.addChildClickViewIds(R.id.delete_img);
        mTakeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read before the dialog opens, so the confirm action deletes the item
            // that was tapped at that moment.
            String itemData = mTakeAdapter.getItem(position);
            DialogUtils.warningDialog(
                    this,
                    getString(Utils.checkIsPic(itemData) ? R.string.prompt_whether_delete_photo : R.string.prompt_whether_delete_video),
                    getString(R.string.btn_cancel),
                    getString(R.string.btn_confirm),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        if (Utils.checkIsPic(itemData)) {
                            imgNum--;
                        } else {
                            videoNum--;
                        }
                        mTakeAdapter.remove(position);
                        // Removes the template entry at the same index to keep the two lists
                        // aligned.
                        watermarkKeyWordList.remove(position);
                        // The add tile is dropped when the grid reaches its cap, so it is restored
                        // once a slot frees up.
                        if (!mTakeAdapter.getData().contains(ADD_PICTURE_BUTTON)) {
                            mTakeAdapter.addData(ADD_PICTURE_BUTTON);
                        }
                    }
            ).show();
        });

        mTakeRv.setAdapter(mTakeAdapter);
        mTakeAdapter.addData(ADD_PICTURE_BUTTON);
        // Location starts right away only when GPS is on and permission is already granted.
        // Otherwise onLocationPermissionSuccess starts it after the grant.
        if (checkOpenGps()) {
            startBDLocation();
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleTv.setText(R.string.menu_instashot);
        mBackBtn.setVisibility(View.VISIBLE);
    }


    //---------------------------------------- 跳转、返回 --------------------------------------------------------

    @OnClick({R.id.btnSaveTemp, R.id.btnSubmit, R.id.tv_look_history, R.id.ll_project, R.id.iv_clear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnSaveTemp) {
            saveType = 1;
            save();
        } else if (view.getId() == R.id.btnSubmit) {
            saveType = 2;
            save();
        } else if (view.getId() == R.id.tv_look_history) {
            readyGo(InstaShotHistoryActivity.class);
        } else if (view.getId() == R.id.ll_project) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("only_choose_project", true);
            bundle.putString("name", "function_Instashot");
            readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
        } else if (view.getId() == R.id.iv_clear) {
            projectId = "";
            projectNameStr = "";
            tvProjectName.setText("");
            mPresenter.setProjectId(projectId);
            // The add tile is excluded from the count, so the clear prompt appears only when at
            // least one photo or video exists.
            if (mTakeAdapter.getData().size() - 1 > 0) {
                showClearDialog();
            } else {
                watermarkKeyWord = "";
                watermarkKeyWordList.clear();
            }
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        if (EasyPermissions.hasPermissions(this, PermissionUtil.getInstance().getCameraAudioPermission())) {
            // Repeats the user's tap after the camera and audio permissions are granted, so the
            // camera opens without a second tap.
            mFunctionBtn.performClick();
        }
    }

    @Override
    protected void onLocationPermissionSuccess() {
        startBDLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            if (data != null) {
                String photoPathStr = data.getStringExtra("photo_path");
                if (!TextUtils.isEmpty(photoPathStr)) {
                    if (new File(photoPathStr).exists()) {
                        // New media is inserted just before the last item, which is the add tile,
                        // so the tile stays at the end.
                        mTakeAdapter.addData(mTakeAdapter.getData().size() - 1, photoPathStr);
                        // 20 photos, 5 videos and the tile make 26 items. When 25 media items
                        // exist, the list grows past 25 and the last item, the tile, is removed.
                        // For example, 24 media plus the tile is 25; one more capture makes 26,
                        // and the tile is dropped.
                        if (mTakeAdapter.getData().size() > 25) {
                            mTakeAdapter.remove(mTakeAdapter.getData().size() - 1);
                        }
                        mTakeAdapter.notifyDataSetChanged();
                        imgNum++;
                        watermarkKeyWordList.add(data.getStringExtra("list"));
                    } else {
                        TUtils.showShort("图片拍摄失败，请重新拍摄！");
                    }
                }
                // A single result can carry both a photo and a video path, and each one found is
                // added separately.
                String videoPathStr = data.getStringExtra("video_path");
                if (!TextUtils.isEmpty(videoPathStr)) {
                    if (new File(videoPathStr).exists()) {
                        mTakeAdapter.addData(mTakeAdapter.getData().size() - 1, videoPathStr);
                        if (mTakeAdapter.getData().size() > 25) {
                            mTakeAdapter.remove(mTakeAdapter.getData().size() - 1);
                        }
                        mTakeAdapter.notifyDataSetChanged();
                        videoNum++;
                        watermarkKeyWordList.add(data.getStringExtra("list"));
                    } else {
                        TUtils.showShort("视频录制失败，请重新录制！");
                    }
                }
                // One keyword entry is appended per added file, and save() skips entries that do
                // not parse.
            }
        } else if (requestCode == 4356 && data != null) {
            // The project picker result (request 4356) replaces the project. Existing media carry
            // the old project's watermark, so the user is asked whether to clear them.
            projectId = data.getStringExtra("projectId");
            projectNameStr = data.getStringExtra("project_all_name");
            tvProjectName.setText(projectNameStr);
            mPresenter.setProjectId(projectId);
            if (mTakeAdapter.getData().size() - 1 > 0) {
                showClearDialog();
            }
        }
    }

    private void showClearDialog() {
        SweetAlertDialog sweetAlertDialog = DialogUtils.titleAndMsgDialog(InstaShotActivity.this, "提示", "项目变更会影响水印变化，是否清空当前数据，重新拍摄？", getString(R.string.dialog_cancel), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                watermarkKeyWord = "";
                watermarkKeyWordList.clear();
                sweetAlertDialog.dismiss();
                // The backing list is cleared directly and the image and video counters are
                // reset here.
                imgNum = 0;
                videoNum = 0;
                mTakeAdapter.getData().clear();
                mTakeAdapter.addData(ADD_PICTURE_BUTTON);
                mTakeAdapter.notifyDataSetChanged();
            }
        });
        sweetAlertDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position after items have been removed.
        if (position >= mTakeAdapter.getData().size()) {
            return;
        }
        String data = mTakeAdapter.getData().get(position);
        if (ADD_PICTURE_BUTTON.equals(data)) {
            // When a project is both shown and required, capturing is blocked until one is chosen.
            if (isProjectShow && isProjectRequire) {
                if (StringUtils.isEmpty(projectId)) {
                    TUtils.showShort("请选择项目");
                    return;
                }
            }
            // Goes through the same permission and limit checks as tapping the function button
            // directly.
            mFunctionBtn.performClick();
        } else {
            List<String> list = mTakeAdapter.getData();
            List<MediaPreviewVO> previewVOS = new ArrayList<>();
            // The preview list leaves out the add tile. Because the tile is last, the tapped
            // position still points at the same item in the preview list.
            for (String s : list) {
                if (!ADD_PICTURE_BUTTON.equals(s)) {
                    previewVOS.add(new MediaPreviewVO(s, s));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("photoPathList", JUtils.toJson(previewVOS));
            bundle.putInt("photoListPosition", position);
            readyGo(TouchMediaActivity.class, bundle);
        }
    }

    private void delLocalFile() {
        // Deletion runs on a new thread, and the result is handled on the main thread. The
        // Disposable is kept so that onDestroy can cancel it.
        subscribe = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            List<String> data = mTakeAdapter.getData();
            if (data.size() > 0) {
                for (String uploadPath : data) {
                    FileUtils.deleteFile(new File(uploadPath));
                    // Besides each captured file, sidecar images are removed whose names are the
                    // path with ".jpg" or ".mp4" stripped plus a suffix. For example, "/x/a.mp4"
                    // gives "/x/a_first.jpg", "/x/a_Thumbnail.jpg" and "/x/a_first_Thumbnail.jpg".
                    FileUtils.deleteFile(new File(uploadPath.replace(".jpg", "").replace(".mp4", "") + "_first.jpg"));
                    FileUtils.deleteFile(new File(uploadPath.replace(".jpg", "").replace(".mp4", "") + "_Thumbnail.jpg"));
                    FileUtils.deleteFile(new File(uploadPath.replace(".jpg", "").replace(".mp4", "") + "_first_Thumbnail.jpg"));
                }
            }
            emitter.onNext("");
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(s -> {
            if (mUploadDialog != null) {
                mUploadDialog.dismiss();
            }
            if (isFinishing()) {
                return;
            }
            SweetAlertDialog dialog = DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed), getString(R.string.btn_confirm), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                mUploadState = -1;
                setResult(Activity.RESULT_OK);
                finish();
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    /**
     * 检测Gps是否打开
     */
    private boolean checkOpenGps() {
        // When GPS is off, the system GPS prompt is opened and location is not started. Otherwise
        // the result depends on whether the location permission check passes.
        if (!GpsUtil.checkGpsIsOpen(this)) {
            GpsUtil.openGps(this);
            return false;
        }
        return doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
    }

    private void startBDLocation() {
        if (locationService != null) {
            // The flag is raised before start() so that the first callback is accepted in
            // onReceiveVdrLocation.
            goRecordedActivityFlag = true;
            locationService.start();
        }
    }

    @Override
    protected void onBackBtnClick() {
        super.onBackBtnClick();
        // The caller receives RESULT_OK even when the user leaves by going back.
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the deletion callback from touching a destroyed activity. Stopping the
        // shared location service ends the updates that this screen started.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (locationService != null) {
            locationService.unregisterListener(this);
            locationService.stop();
        }
    }
}
