/*
 * Shows one construction log in read-only form. initView reads the project JSON and log id from
 * the intent, attaches the presenter, sets up the attachment, description and plan lists, wires
 * click handlers and shows a loading dialog. Each onResume asks the presenter to load the log,
 * which answers through onSuccess, onFailure or onError and the fill* methods. mLogData, stored by
 * onSuccess, is read by the click handlers, several fill methods and the getters the presenter
 * calls for project id and dates. Attachments can be previewed or downloaded, and a RESULT_OK
 * return from the edit screen makes back navigation return RESULT_OK with the project number.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.oss.OSSHelper;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.construction.dto.QualitiesDTO;
import com.hzy.modulebase.bean.construction.dto.SecuritiesDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.OptionalScrollLinearLayoutManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.common.utils.FileDownloadManager;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity;
import com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity.ExtrasType;
import com.hzy.projectmanager.function.construction.activity.details.H5ApprovalActivity;
import com.hzy.projectmanager.function.construction.activity.details.ManagerModelExtrasActivity;
import com.hzy.projectmanager.function.construction.activity.PhotoLookListActivity;
import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.function.construction.adapter.BuildPlanAdapter;
import com.hzy.projectmanager.function.construction.adapter.ConstructionLogAddDAdapter;
import com.hzy.projectmanager.function.construction.adapter.ImgViewAdapter;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogDetailContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionLogDetailPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;

import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ConstructionLogDetailActivity extends BaseMvpActivity<ConstructionLogDetailPresenter> implements ConstructionLogDetailContract.View {

    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_founder_set)
    TextView mTvFounderSet;
    @BindView(R.id.tv_num_set)
    TextView mTvNumSet;
    @BindView(R.id.tv_creation_date_set)
    TextView mTvCreationDateSet;
    @BindView(R.id.tv_log_description_set)
    TextView mTvLogDescriptionSet;
    @BindView(R.id.tv_tittle_set)
    TextView mTvTittleSet;
    @BindView(R.id.tv_weather_left_set)
    TextView mTvWeatherLeftSet;
    @BindView(R.id.tv_temperature_left_set)
    TextView mTvTemperatureLeftSet;
    @BindView(R.id.tv_direction_wind_left_set)
    TextView mTvDirectionWindLeftSet;
    @BindView(R.id.tv_wind_left_set)
    TextView mTvWindLeftSet;
    @BindView(R.id.tv_weather_right_set)
    TextView mTvWeatherRightSet;
    @BindView(R.id.tv_temperature_right_set)
    TextView mTvTemperatureRightSet;
    @BindView(R.id.tv_direction_wind_right_set)
    TextView mTvDirectionWindRightSet;
    @BindView(R.id.tv_wind_right_set)
    TextView mTvWindRightSet;
    @BindView(R.id.tv_construction_personnel_set)
    TextView mTvConstructionPersonnelSet;
    @BindView(R.id.tv_people_set)
    TextView mTvPeopleSet;
    @BindView(R.id.tv_material_set)
    TextView mTvMaterialSet;
    @BindView(R.id.tv_mechanical_set)
    TextView mTvMechanicalSet;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    @BindView(R.id.toal_money)
    TextView mToalMoney;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    @BindView(R.id.ll_weather_show)
    LinearLayout mLlWeatherShow;
    @BindView(R.id.ll_material_click)
    LinearLayout mLlMaterialClick;
    @BindView(R.id.ll_mechanical_click)
    LinearLayout mLlMechanicalClick;
    @BindView(R.id.tv_quality_set)
    TextView mTvQualitySet;
    @BindView(R.id.ll_quality_of_click)
    LinearLayout mLlQualityOfClick;
    @BindView(R.id.tv_security_set)
    TextView mTvSecuritySet;
    @BindView(R.id.ll_security_click)
    LinearLayout mLlSecurityClick;

    @BindView(R.id.ll_attachment)
    LinearLayout mLlAttachment;

    @BindView(R.id.ll_people_click)
    LinearLayout mLlPeopleClick;
    @BindView(R.id.tv_creation_date_end_set)
    TextView mTvCreationDateEndSet;
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.tv_date_title)
    TextView mDateTitle;

    private ImgViewAdapter mImgViewAdapter; // 附件适配器
    private ConstructionProjectDTO mProject;

    /**
     * Log id taken from the "logId" extra; getConstructionLogId hands it to the presenter before
     * any log data exists.
     */
    private String logId;
    @BindView(R.id.approvalProcessLayout)
    LinearLayout approvalProcessLayout;
    @BindView(R.id.approvalName)
    TextView approvalName;

    private BuildPlanAdapter buildPlanAdapter;
    private ConstructionLogAddDAdapter constructionLogAddDetailAdapter;
    /**
     * Download progress dialog; fileDownloadHideLoading nulls it, so each download creates a fresh
     * one.
     */
    private SweetAlertDialog mLoadingDialog;
    /**
     * Null until onSuccess runs; click handlers, getters and
     * fillManpowers/fillMaterial/fillMachines dereference it, so they rely on a completed load.
     */
    private ConstructionLogDTO mLogData;
    /**
     * Becomes true when the edit screen returns RESULT_OK for request 4360; onBackBtnClick then
     * sets a result for the caller.
     */
    private boolean dataChange;
    /**
     * Loading dialog shown while the log is first fetched; each of onSuccess, onFailure and
     * onError dismisses and nulls it.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_detail;
    }

    @Override
    protected void initView() {
        // Registers this activity with Aria so its download callbacks reach taskComplete and
        // taskFail through the listener proxy.
        Aria.download(this).register();
        // mProject supplies the report type for initIntent, the JSON passed to the edit screen and
        // the number returned on back.
        mProject = JUtils.parseObject(getIntent().getStringExtra("projectData"), ConstructionProjectDTO.class);
        logId = getIntent().getStringExtra("logId");

        // The presenter must be attached before initRequest runs in onResume, which always follows
        // initView in the activity lifecycle.
        mPresenter = new ConstructionLogDetailPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAttachmentRecycler();  // 进度附件
        initDescriptionRecycler(); // 问题描述
        initPlanRecycler();        // 进度产值计划信息
        initClick();
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit or detail screens reloads the log.
        initRequest(); //请求数据
    }

    //请求数据
    private void initRequest() {
        mPresenter.getConstructionLogDetail();
    }

    /**
     * 初始化问题描述recycler布局
     */
    private void initDescriptionRecycler() {
        RecyclerViewUtils.setLinearLayoutManager(this, mRvInvoice, 40);

        // Starts with no data; fillDescriptions supplies the rows.
        constructionLogAddDetailAdapter = new ConstructionLogAddDAdapter(R.layout.constructionlog_item_base_com_detail, null);

        // Vertical scrolling is disabled so the list does not scroll inside the surrounding page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvInvoice.setLayoutManager(layoutManager);
        mRvInvoice.setAdapter(constructionLogAddDetailAdapter);
    }

    /**
     * 初始化附件布局
     */
    private void initAttachmentRecycler(){
        mImgViewAdapter = new ImgViewAdapter(R.layout.invoice_item_purchase_grid_detail,null,this);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mOrderDetailAttachmentGv.setLayoutManager(layoutManager);
        mOrderDetailAttachmentGv.setHasFixedSize(true);
        mOrderDetailAttachmentGv.setNestedScrollingEnabled(false);
        // Only the preview and download buttons of each attachment row trigger the handler below.
        mImgViewAdapter.addChildClickViewIds(R.id.tv_preview, R.id.tv_download);
        mImgViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<AttachmentsDTO> mData = mImgViewAdapter.getData();
            if (view.getId() == R.id.tv_preview) {
                Bundle bundle = new Bundle();
                // Images open in the photo viewer at the tapped image, videos in the video player,
                // and any other file goes to PreviewFileUtil.
                if (Utils.checkIsPic(mData.get(position).getFilePath())) {
                    List<String> photoPathList = new ArrayList<>();
                    int size = mData.size();
                    int mPhotoPosition = 0;
                    // Builds the list of image paths only, tracking where the tapped item lands in
                    // it. Example: for [a.jpg, b.pdf, c.png] with position 2, if a and c pass
                    // checkIsImage the list is [a.jpg, c.png] and mPhotoPosition is 1.
                    for (int i = 0; i < size; i++) {
                        AttachmentsDTO bean = mData.get(i);
                        if (Utils.checkIsImage(bean.getFilePath())) {
                            photoPathList.add(bean.getFilePath());
                            if (i == position) {
                                mPhotoPosition = photoPathList.size() - 1;
                            }
                        }
                    }
                    bundle.putSerializable("photoPathList", (Serializable) photoPathList);
                    bundle.putInt("photoListPosition", mPhotoPosition);
                    readyGo(TochPhotoActivity.class, bundle);
                } else if (Utils.checkIsVideo(mData.get(position).getFilePath())) {
                    bundle.putString("fileUrl", mData.get(position).getFilePath());
                    readyGo(BaseCommonVideoActivity.class, bundle);
                } else {
                    PreviewFileUtil.previewFile(aty, mData.get(position));
                }
            } else if (view.getId() == R.id.tv_download) {
                // 下载附件
                mFileName = FileUtils.getFileName(mData.get(position).getFilePath());
                mFileDownloadUrl = OfficeFileUtils.toUtf8String(mData.get(position).getFilePath());
                FileDownloadManager.getInstance().ossFileDownload(ctx, mFileDownloadUrl, new OSSHelper.OSSDownloadListener() {
                    @Override
                    public void onStart(Disposable d) {
                        fileDownloadShowLoading();
                    }

                    @Override
                    public void onComplete() {
                        fileDownloadHideLoading();
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        System.out.println("下载进度：" + currentSize + "/" + totalSize);
                    }

                    @Override
                    public void onSuccess(String url, String localPath) {
                        // Results for any URL other than the most recently requested one are
                        // ignored.
                        if (url.equals(mFileDownloadUrl)) {
                            // Copies the downloaded file from its local path to a file named
                            // mFileName; the toast reports whether the copy succeeded.
                            if (FileUtils.copyFile(ctx, localPath, mFileName)) {
                                TUtils.showShort(getString(R.string.download_file_success));
                            } else {
                                TUtils.showShort(getString(R.string.download_file_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String localPath, Throwable e) {
                        if (url.equals(mFileDownloadUrl)) {
                            if (e instanceof FileNotFoundException) {
                                // A FileNotFoundException shows its own message when it has one;
                                // other failures show the generic error text.
                                TUtils.showShort(e.getMessage() == null ? getString(R.string.download_file_error) : e.getMessage());
                            } else {
                                TUtils.showShort(getString(R.string.download_file_error));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 进度和产值布局初始化
     */
    private void initPlanRecycler(){
        RecyclerViewUtils.setLinearLayoutManager(ctx, mRvItem, 40);
        buildPlanAdapter = new BuildPlanAdapter(EnumEditLevel.READ_ONLY);
        // Replaces the layout manager set on the line above; the adapter is read-only, matching
        // the detail view.
        mRvItem.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx));
        mRvItem.setAdapter(buildPlanAdapter);
    }

    /**
     * 初始化标题
     */
    private void initTittle(){
        mTitleTv.setText("进度产值汇报详情");
        mControlBackBtn = false;
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initDialog() {
        // The loading dialog is shown at startup and closed in onSuccess, onFailure (which also
        // finishes the activity) or onError.
        if (mSelectDialog==null)
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    public void initClick(){
        mLlPeopleClick.setOnClickListener(v -> {
            // Measure type 1 opens the manager-mode extras screen; any other type opens the
            // control-mode screen with plan data. The check reads mLogData at click time.
            if(mLogData.getMeasureType()==1){
                initIntent(1);
            }else {
                Intent intent = createControlModeIntent(ExtrasType.MANPOWERS);
                startActivity(intent);
            }
        });
        mLlMaterialClick.setOnClickListener(v -> {
            if(mLogData.getMeasureType()==1){
                initIntent(2);
            }else {
                Intent intent = createControlModeIntent(ExtrasType.MATERIAL);
                startActivity(intent);
            }
        });

        mLlMechanicalClick.setOnClickListener(v -> {
            if(mLogData.getMeasureType()==1){
                initIntent(3);
            }else {
                Intent intent = createControlModeIntent(ExtrasType.MACHANICAL);
                startActivity(intent);
            }
        });

        // Quality and security always use the manager-mode screen, whatever the measure type.
        mLlQualityOfClick.setOnClickListener(v -> {
            initIntent(4);
        });

        mLlSecurityClick.setOnClickListener(v -> {
            initIntent(5);
        });
    }

    /**
     * Type codes 1 to 5 select manpower, materials, machines, qualities or securities; any other
     * code throws. The list data comes from the presenter's DTO, while the record id comes from
     * mLogData.
     */
    private void initIntent(int type){
        InputMethodUtil.hide(this);
        Bundle bundle = new Bundle();

        ConstructionLogDTO constructionLogDTO = mPresenter.getConstructionLogDTO();
        if(type == 1){
            bundle.putString("data", JUtils.toJson(constructionLogDTO.getManpowerListVO()));
        }else if(type == 2){
            bundle.putString("data", JUtils.toJson(constructionLogDTO.getMaterialsVO()));
        }else if(type == 3){
            bundle.putString("data", JUtils.toJson(constructionLogDTO.getMachinesVO()));
        }else if(type == 4){
            bundle.putString("data", JUtils.toJson(mPresenter.getQualitiesData()));
        }else if(type == 5){
            bundle.putString("data", JUtils.toJson(mPresenter.getSecuritiesData()));
        }else {
            throw new IllegalStateException("Unexpected value: " + type);
        }

        // The code goes to the next screen as the string "stype"; "type" carries the project's
        // report type instead.
        bundle.putString("stype", String.valueOf(type));
        bundle.putInt("type",mProject.getReportType());
        bundle.putString("addordetail","1");
        bundle.putString("id",mLogData.getId());

        readyGo(ManagerModelExtrasActivity.class,bundle);
    }

    /**
     * Builds the control-mode intent: current production values from the plan adapter, plus the
     * plan-info list for the chosen category as JSON, always read-only.
     */
    private Intent createControlModeIntent(ExtrasType extrasType) {
        Intent intent = new Intent(ctx, ControlModelExtrasActivity.class);
        intent.putExtra("extrasType", extrasType);

        // The cast below assumes the adapter's list is an ArrayList of Parcelable items.
        List<ProductionValuesDTO> valueData = buildPlanAdapter.getData();
        List<?>  planInfoData;
        switch (extrasType) {
            case MATERIAL:
                planInfoData = mLogData.getMaterialInfosVO();
                break;
            case MANPOWERS:
                // Manpower entries are turned into BasePlanInfoVO by a JSON round trip; material
                // and machine info lists were stored on mLogData by fillMaterial and fillMachines
                // for measure type 2.
                planInfoData = JUtils.parseArray(JUtils.toJson(mLogData.getManpowerListVO()),BasePlanInfoVO.class);
                break;
            case MACHANICAL:
                planInfoData = mLogData.getMachineInfosVO();
                break;
            default:
                // Any other category sends an empty plan list.
                planInfoData = new ArrayList<>();
        }

        intent.putParcelableArrayListExtra("valueData", (ArrayList<? extends Parcelable>) valueData);
        intent.putExtra("planInfoData", JUtils.toJson(planInfoData));
        intent.putExtra("editLevel", EnumEditLevel.READ_ONLY);
        return intent;
    }

    /**
     * Creates the dialog lazily and shows it when a download starts.
     */
    final void fileDownloadShowLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mLoadingDialog.show();
    }

    final void fileDownloadHideLoading() {
        // Dismisses and drops the dialog so the next download starts with a new one; calling this
        // with no dialog showing does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(ConstructionLogDTO logData) {
        if (mSelectDialog!=null&&mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mLogData = logData;
        fillSimpleData();
    }

    private void fillSimpleData(){
        // A null log leaves the screen unchanged.
        if(mLogData==null) return;

        initLookAudio();
        String auditStatus = mLogData.getAuditStatus();
        // The status is parsed as an integer: "-1" hides the approval row and "0" shows it; an
        // empty status leaves its visibility as it was.
        if(!TextUtils.isEmpty(auditStatus)) {
            if (Integer.parseInt(auditStatus) < 0) {
                approvalProcessLayout.setVisibility(View.GONE);
            } else {
                approvalProcessLayout.setVisibility(View.VISIBLE);
            }
        }
        approvalName.setText(mLogData.getAuditStatusName());
        mTvNumSet.setText(mLogData.getNumber());

        //判断日期的显示
        if (isDaily()) {
            mTvCreationDateSet.setText(mLogData.getBuildDateBegin());
            mLlEndTime.setVisibility(View.GONE);
            mLlPeopleClick.setVisibility(View.VISIBLE);
            mLlMaterialClick.setVisibility(View.VISIBLE);
            mLlMechanicalClick.setVisibility(View.VISIBLE);
            mLlWeatherShow.setVisibility(View.VISIBLE);
            mDateTitle.setText("施工日期");
        } else {
            mTvCreationDateSet.setText(mLogData.getBuildDateBegin());
            mTvCreationDateEndSet.setText(mLogData.getBuildDateEnd());
            mLlWeatherShow.setVisibility(View.GONE);
            mLlEndTime.setVisibility(View.VISIBLE);
            mDateTitle.setText("开始日期");
        }




        mTvProjectNameSet.setText(mLogData.getProjectName());
        mTvTittleSet.setText(mLogData.getTitle());
        mTvConstructionPersonnelSet.setText(mLogData.getPrincipalUserNames());
        mTvFounderSet.setText(mLogData.getCreateUserName());
        mTvLogDescriptionSet.setText(mLogData.getRemarks());
        // Editing is offered only for the three statuses "待送审", "已撤销" and "已驳回", and the button
        // stays hidden for demo accounts.
        if (mLogData.getAuditStatusName().equals("待送审") || mLogData.getAuditStatusName().equals("已撤销") || mLogData.getAuditStatusName().equals("已驳回")) {
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);

            mFunctionBtn.setVisibility(OauthHelper.getInstance().isDemo() ? View.GONE : View.VISIBLE);
            mFunctionBtn.setOnClickListener(v -> {
                InputMethodUtil.hide(aty);
                Bundle bundle = new Bundle();
                bundle.putString("projectData", JUtils.toJson(mProject));
                bundle.putSerializable("editLevel", EnumEditLevel.EDIT_DATA);
                bundle.putString("logData", JUtils.toJson(mLogData));
                // Request code 4360 is matched in onActivityResult to detect a saved edit.
                readyGoForResult(ReportLogActivity.class, 4360, bundle);
            });
        } else {
            mFunctionBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillWeahterData(WeatherDTO weatherDTO) {
        // A missing record or one without an id leaves the weather fields untouched.
        if (weatherDTO==null||weatherDTO.getId()==null)
            return;
        mTvWeatherLeftSet.setText(weatherDTO.getAmWeather());
        // Shows the morning range as low then high, e.g. lowest 12 and highest 20 give "12℃ -
        // 20℃"; the afternoon line does the same.
        mTvTemperatureLeftSet.setText(MessageFormat.format("{0}℃ - {1}℃",weatherDTO.getAmTemperatureLowest(),weatherDTO.getAmTemperatureHighest()));
        mTvDirectionWindLeftSet.setText(weatherDTO.getAmWindDirection());
        mTvWindLeftSet.setText(weatherDTO.getAmWindPower());
        mTvWeatherRightSet.setText(weatherDTO.getPmWeather());
        mTvTemperatureRightSet.setText( MessageFormat.format("{0}℃ - {1}℃",weatherDTO.getPmTemperatureLowest(),weatherDTO.getPmTemperatureHighest()));
        mTvDirectionWindRightSet.setText(weatherDTO.getPmWindDirection());
        mTvWindRightSet.setText(weatherDTO.getPmWindPower());
    }


    private void initLookAudio() {
        // When BaseClickApp.isFastClick() reports true, this fill does not attach the approval
        // click listener.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        approvalProcessLayout.setOnClickListener(v -> {
            // The presenter fetches the business key and answers through onBusinessKeySuccess.
            mPresenter.getBusinessKey();
        });
    }

    @Override
    public void onBusinessKeySuccess(String businessKey) {
        // Passes the process instance, audit status, business key, record id and CC names to the
        // approval web view.
        Bundle bundle = new Bundle();
        bundle.putString("processInstanceId", mLogData.getProcessInstanceId());
        bundle.putString("state", mLogData.getAuditStatus());
        bundle.putString("processKey", businessKey);
        bundle.putString("id", mLogData.getId());
        bundle.putString("copyString", mLogData.getCcPersonnelNames());
        readyGo(H5ApprovalActivity.class, bundle);
    }

    public void fillConstrution(List<ProductionValuesDTO> data) {
        // An empty or null list leaves the previous total.
        if (ListUtil.isEmpty(data))
            return;

        double totalPrice = 0;
        for (ProductionValuesDTO bean : data){
            // Each completedPrice is parsed as a double, so a non-numeric value throws. Example:
            // "100.5" and "20" sum to 120.5, formatted from the string "120.5".
            totalPrice+=Double.parseDouble(bean.getCompletedPrice());
        }

        mToalMoney.setText(BaseMoneyChange.moneyChangeSix(""+totalPrice));
    }

    @Override
    public void fillManpowers(List<ManpowersDTO> data) {
        // Shows the manpower count; a null list counts as 0.
        int numberSize = data != null ?data.size():0;
        mTvPeopleSet.setText( MessageFormat.format("{0}",numberSize));
        mLogData.getMeasureType().intValue();
    }

    @Override
    public void fillQuality(List<QualitiesDTO> data) {
        // Null or empty lists show "0", otherwise the item count.
        if(!ListUtil.isEmpty(data)){
            mTvQualitySet.setText(String.valueOf(data.size()));
        }else {
            mTvQualitySet.setText("0");
        }
    }

    @Override
    public void fillSecuritys(List<SecuritiesDTO> data) {
        if(!ListUtil.isEmpty(data)){
            mTvSecuritySet.setText(String.valueOf(data.size()));
        }else {
            mTvSecuritySet.setText("0");
        }
    }

    @Override
    public void fillMaterial(List<MaterialsDTO> data) {
        int numberSize = !ListUtil.isEmpty(data) ?data.size():0;
        mTvMaterialSet.setText( MessageFormat.format("{0}",numberSize));

        // For measure type 2, the materials are converted to BasePlanInfoVO and stored on
        // mLogData, where createControlModeIntent reads them.
        if(mLogData.getMeasureType() == 2){
            mLogData.setMaterialInfosVO(JUtils.parseArray(JUtils.toJson(data),BasePlanInfoVO.class));
        }
    }

    @Override
    public void fillMachines(List<MachinesDTO> data) {
        int numberSize = !ListUtil.isEmpty(data) ?data.size():0;
        mTvMechanicalSet.setText( MessageFormat.format("{0}",numberSize));

        // Same conversion as fillMaterial, for machines, used by the control-mode machine screen.
        if(mLogData.getMeasureType() == 2){
            mLogData.setMachineInfosVO(JUtils.parseArray(JUtils.toJson(data),BasePlanInfoVO.class));
        }
    }

    @Override
    public void fillAttachment(List<AttachmentsDTO> data) {
        // With no attachments the adapter is cleared and the whole attachment section is hidden.
        if (ListUtil.isEmpty(data)) {
            mImgViewAdapter.setNewData(null);
            mLlAttachment.setVisibility(View.GONE);
        } else {
            mImgViewAdapter.setNewData(data);
            mLlAttachment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fillProductionValues(List<ProductionValuesDTO> data) {
        // An empty list returns early, keeping the previous rows and total.
        if (ListUtil.isEmpty(data))
            return;
        // Clears the adapter before setting the new list, then recomputes the total the same way
        // fillConstrution does.
        buildPlanAdapter.setNewData(null);
        buildPlanAdapter.setNewData(data);

        double totalPrice = 0;
        for (ProductionValuesDTO bean : data){
            totalPrice+=Double.parseDouble(bean.getCompletedPrice());
        }

        mToalMoney.setText(BaseMoneyChange.moneyChangeSix(""+totalPrice));
    }

    @Override
    public void fillDescriptions(List<DescriptionsDTO> data) {
        // Only null is skipped; an empty list still replaces the rows, leaving the list empty.
        if (null == data)  return;

        constructionLogAddDetailAdapter.setNewData(data);
    }

    @Override
    public void onFailure(String err) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        Toast.makeText(this, err, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public String getConstructionLogId() {
        return logId;
    }

    @Override
    public String getProjectID() {
        // This getter and the two date getters below read mLogData, so they are valid only after
        // onSuccess.
        return mLogData.getProjectId();
    }

    @Override
    public String getBeginTime() {
        return mLogData.getBuildDateBegin();
    }

    @Override
    public String getEndTime() {
        // Daily logs cover a single day, so the begin date also serves as the end date.
        return  isDaily()?  mLogData.getBuildDateBegin() :  mLogData.getBuildDateEnd();
    }

    @Override
    public boolean isDaily() {
        // Whether a log is daily is decided by the presenter.
        return mPresenter.isDaily();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through onBackBtnClick so the result is set in both back paths.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        super.onBackBtnClick();

        // The result is set before finish so the caller receives RESULT_OK and the project number.
        if(dataChange){
            Intent intent = getIntent();
            intent.putExtra("number",mProject.getNumber());
            setResult(RESULT_OK,intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the flag is recorded here; the data itself reloads in onResume.
        if(requestCode == 4360 && resultCode == RESULT_OK){
            dataChange =true;
        }
    }

    /**
     * 进度日历，查看图集
     */
    @OnClick(R.id.rl_calendar_show)
    public void onViewClicked() {
        // Opens the photo list for the project between the log's begin and end dates.
        Bundle bundle = new Bundle();
        bundle.putString("projectId", mLogData.getProjectId());
        bundle.putString("startDate", mLogData.getBuildDateBegin());
        bundle.putString("endDate", mLogData.getBuildDateEnd());
        readyGo(PhotoLookListActivity.class, bundle);
    }


    /**
     * Aria completion callback, reached through the listener proxy. It acts only for the current
     * download URL, then copies the file to mFileName.
     */
    @Download.onTaskComplete void taskComplete(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            fileDownloadHideLoading();
            if (FileUtils.copyFile(this, task.getFilePath(), mFileName)) {
                TUtils.showShort(getString(R.string.download_file_success));
            } else {
                TUtils.showShort(getString(R.string.download_file_error));
            }
        }
    }

    /**
     * Aria failure callback; it ignores tasks other than the current download.
     */
    @Download.onTaskFail void taskFail(DownloadTask task) {
        if (task != null && task.getKey().equals(mFileDownloadUrl)) {
            fileDownloadHideLoading();
            TUtils.showShort(getString(R.string.download_file_error));
        }
    }

    /**
     * Both fields are shared by the OSS listener and the Aria callbacks and are overwritten on
     * each download tap.
     */
    String mFileDownloadUrl; //文件下载url
    String mFileName; //文件名
}
