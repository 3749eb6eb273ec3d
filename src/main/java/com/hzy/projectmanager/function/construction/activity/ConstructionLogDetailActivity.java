/*
 * Shows one construction log in read-only form. On every resume it asks the presenter for the
 * log's own fields, its linked construction work items, and its people, material, machinery,
 * quality and safety records. Each presenter callback then fills its part of the screen as it
 * arrives. Intent extras read in initTittle supply the project, the log id, the report type and
 * which sections appear; a type of "2" switches to a start/end date range and hides the weather
 * block. The dates shown on screen are reused in later requests and in the Bundles for the edit,
 * approval history, attachment and drill-down screens opened from here.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.construction.adapter.ConstructionOfAdapter;
import com.hzy.projectmanager.function.construction.adapter.ImgViewAdapter;
import com.hzy.modulebase.bean.construction.ArtificialBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogAddBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionOfAddBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseQualityBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseSecurityBean;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogDetailContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionLogDetailPresenter;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View: the presenter reports back through onSuccess for the log itself,
 * onConstrutionSuccess for the work items, the five count callbacks, and onError or onFailure.
 */
public class ConstructionLogDetailActivity extends BaseMvpActivity<ConstructionLogDetailPresenter> implements ConstructionLogDetailContract.View {
    @BindView(R.id.tv_num_set)
    TextView mTvNumSet;
    @BindView(R.id.tv_audio_set)
    TextView mTvAudioSet;
    @BindView(R.id.tv_creation_date_set)
    TextView mTvCreationDateSet;
    @BindView(R.id.tv_creation_date_end_set)
    TextView mTvCreationDateEndSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_tittle_set)
    TextView mTvTittleSet;
    @BindView(R.id.tv_construction_personnel_set)
    TextView mTvConstructionPersonnelSet;
    @BindView(R.id.tv_founder_set)
    TextView mTvFounderSet;
    @BindView(R.id.tv_log_description_set)
    TextView mTvLogDescriptionSet;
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
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.tv_img_add)
    TextView mTvImgAdd;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    @BindView(R.id.toal_money)
    TextView mToalMoney;
    @BindView(R.id.ll_people_click)
    LinearLayout mLlPeopleClick;
    @BindView(R.id.ll_material_click)
    LinearLayout mLlMaterialClick;
    @BindView(R.id.ll_mechanical_click)
    LinearLayout mLlMechanicalClick;
    @BindView(R.id.ll_quality_of_click)
    LinearLayout mLlQualityOfClick;
    @BindView(R.id.ll_security_click)
    LinearLayout mLlSecurityClick;
    @BindView(R.id.tv_audio_of_set)
    TextView mTvAudioOfSet;
    @BindView(R.id.tv_people_set)
    TextView mTvPeopleSet;
    @BindView(R.id.tv_quality_set)
    TextView mTvQualitySet;
    @BindView(R.id.tv_security_set)
    TextView mTvSecuritySet;
    @BindView(R.id.tv_material_set)
    TextView mTvMaterialSet;
    @BindView(R.id.tv_mechanical_set)
    TextView mTvMechanicalSet;
    @BindView(R.id.ll_to_h5)
    LinearLayout mLlToH5;
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.ll_weather_show)
    LinearLayout mLlWeatherShow;


    /**
     * Read from the "project_id" extra and sent with every list request and with each screen
     * opened from here.
     */
    private String projectId;
    private String projectName;
    private SweetAlertDialog mSelectDialog;

    private ImgViewAdapter mImgViewAdapter;
    //对接施工
    private ConstructionOfAdapter mConstructionOfAdapter;

    /**
     * The "type" extra; "2" selects a start/end date range with no weather, and any other value,
     * including null, selects a single date.
     */
    private String mType;
    /**
     * Null until the first detail response sets it from the form key; the approval record button
     * sends it as "type".
     */
    private String mFromKey;
    /**
     * The log id from the "id" extra, used by every request and passed on to the edit, approval
     * and drill-down screens.
     */
    private String mId;
    //最小温度上午
    private String morningTemMin = " ";
    // 最大温度上午
    private String morningTemMax = " ";
    // 最小温度下午
    private String afteherTemMin = " ";
    // 最大温度下午
    private String afteherTemMax = " ";

    /**
     * Each of these three flags hides its section when it is "2" and is also handed to the work
     * item adapter.
     */
    private String artificialType;
    private String materialType;
    private String machineryType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_constructionlogdetail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here before initRequest runs in onResume. initRequest
        // also depends on mId, projectId and the type flags that initTittle reads.
        mPresenter = new ConstructionLogDetailPresenter();
        mPresenter.attachView(this);
        // The progress dialog is shown only here, so the reloads that happen on later resumes run
        // without it.
        initDialog();
        initTittle();
        initImg();
        // Must follow initTittle, because the ConstructionOfAdapter constructor takes the three
        // type flags, which are still null before that call.
        initAdapter();
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests repeat on every resume, so returning from the edit screen or another screen
        // reloads every section.
        initRequest();
    }

    private void initRequest() {
        //施工日志详情
        mPresenter.getConstructionLogDetail(mId);
        mPresenter.getWorkPlanList(mId, artificialType, materialType, machineryType);

        //施工对接金额的计算
        mPresenter.getWorkplanbudgetList(projectId, mTvCreationDateSet.getText().toString(), mTvCreationDateEndSet.getText().toString(), mType, mId);

        //材料
        mPresenter.getPurchasePlanDetailList(projectId, mTvCreationDateSet.getText().toString(), mTvCreationDateEndSet.getText().toString(), mType, mId);

        // 机械
        mPresenter.getModEquipmentDemandPlanDetailList(projectId, mTvCreationDateSet.getText().toString(), mTvCreationDateEndSet.getText().toString(), mType, mId);

        // 质量
        mPresenter.getQualityList(projectId, mTvCreationDateSet.getText().toString(), mTvCreationDateEndSet.getText().toString(), mType, mId);

        // 安全
        mPresenter.getCheckupList(projectId, mTvCreationDateSet.getText().toString(), mTvCreationDateEndSet.getText().toString(), mType, mId);

    }


    private void initAdapter() {
        //查看的图片连接
        mImgViewAdapter = new ImgViewAdapter(R.layout.item_purchase_grid_detail, null, this);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
        // 对接施工
        mConstructionOfAdapter = new ConstructionOfAdapter(R.layout.item_construction_add_log_adapter, null, artificialType, materialType, machineryType);
        // Overriding canScrollVertically to return false stops this list from scrolling on its
        // own.
        LinearLayoutManager layoutManagerList = new LinearLayoutManager(this) {
            //禁止纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvItem.setLayoutManager(layoutManagerList);
        mRvItem.setAdapter(mConstructionOfAdapter);

        // Only views registered here deliver child clicks to the listener below; a tap on any
        // other view in a row is ignored.
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_click_cl);
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_tv_click_jx);
        //子项点击
        mConstructionOfAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            InputMethodUtil.hide(this);
            if (view.getId() == R.id.tv_click_cl) {
                // The tv_click_cl view opens the next screen with type "1", and tv_tv_click_jx
                // opens it with type "2".
                readyGoToIntent(position, "1");
            } else if (view.getId() == R.id.tv_tv_click_jx) {
                readyGoToIntent(position, "2");
            }

        });
    }

    private void readyGoToIntent(int position, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // Sends the adapter's whole list plus the tapped index, not just one row. The cast
        // requires the list to be Serializable, as an ArrayList is.
        bundle.putSerializable("List", (Serializable) mConstructionOfAdapter.getData());
        bundle.putInt("position", position);
        bundle.putString("detail", "1");
        readyGo(ControlVariablesActivity.class, bundle);
    }

    private void initImg() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mOrderDetailAttachmentGv.setLayoutManager(layoutManager);
        // Nested scrolling is off, so this list does not take scroll gestures from the page around
        // it.
        mOrderDetailAttachmentGv.setHasFixedSize(true);
        mOrderDetailAttachmentGv.setNestedScrollingEnabled(false);
    }

    private void initTittle() {
        mTitleTv.setText(getString(R.string.construction_detail));
        mBackBtn.setVisibility(View.VISIBLE);
        projectId = getIntent().getStringExtra("project_id");
        projectName = getIntent().getStringExtra("name");
        mType = getIntent().getStringExtra("type");
        String showBtn = getIntent().getStringExtra("showBtn");
        artificialType = getIntent().getStringExtra("artificialType");
        materialType = getIntent().getStringExtra("materialType");
        machineryType = getIntent().getStringExtra("machineryType");
        // A flag of "2" hides its entry; any other value, including a missing extra, shows it.
        if ("2".equals(artificialType)) {
            mLlPeopleClick.setVisibility(View.GONE);
        } else {
            mLlPeopleClick.setVisibility(View.VISIBLE);
        }
        if ("2".equals(materialType)) {
            mLlMaterialClick.setVisibility(View.GONE);
        } else {
            mLlMaterialClick.setVisibility(View.VISIBLE);
        }
        if ("2".equals(machineryType)) {
            mLlMechanicalClick.setVisibility(View.GONE);
        } else {
            mLlMechanicalClick.setVisibility(View.VISIBLE);
        }

        // Type "2" hides the weather block and shows the end date row. Otherwise only the end date
        // row is hidden, and the weather block keeps its layout visibility.
        if ("2".equals(mType)) {
            mLlWeatherShow.setVisibility(View.GONE);
            mLlEndTime.setVisibility(View.VISIBLE);
        } else {
            mLlEndTime.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("id");
        // The edit button appears only when the "showBtn" extra is non-empty. It forwards this
        // screen's identifiers and the three type flags, which it reads from the intent again.
        if (!TextUtils.isEmpty(showBtn)) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            mFunctionBtn.setOnClickListener(view -> {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("name", projectName);
                bundle.putString("project_id", projectId);
                bundle.putString("type", mType);
                bundle.putString("artificialType", getIntent().getStringExtra("artificialType"));
                bundle.putString("materialType", getIntent().getStringExtra("materialType"));
                bundle.putString("machineryType", getIntent().getStringExtra("machineryType"));
                readyGo(ConstructionLogAddActivity.class, bundle);
            });
        }
    }

    /**
     * Creates the progress dialog once and shows it at start. It stays up until a detail response
     * arrives, an error is reported, or onFailure closes the screen.
     */
    private void initDialog() {
        // Built once and reused, so calling this again reshows the same dialog instead of stacking
        // new ones.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    //点击
    public void initClick() {
        // Each section passes its own code, from "1" for people through "5" for safety, as
        // "stype".
        mLlPeopleClick.setOnClickListener(view -> initIntent("1"));
        mLlMaterialClick.setOnClickListener(view -> initIntent("2"));
        mLlMechanicalClick.setOnClickListener(view -> initIntent("3"));
        mLlQualityOfClick.setOnClickListener(view -> initIntent("4"));
        mLlSecurityClick.setOnClickListener(view -> initIntent("5"));


    }

    private void initIntent(String s) {
        InputMethodUtil.hide(this);
        Bundle bundle = new Bundle();
        bundle.putString("type", mType);
        bundle.putString("name", projectName);
        bundle.putString("project_id", projectId);
        // The start and end times come from the views as they are at click time, so they reflect
        // the last detail response.
        bundle.putString("start_time", mTvCreationDateSet.getText().toString());
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        bundle.putString("stype", s);
        bundle.putString("addordetail", "1");
        bundle.putString("id", mId);
        readyGo(TypeChooseActivity.class, bundle);
    }

    @Override
    public void onSuccess(ConstructionLogAddBean logAddBean) {
        // Only this response closes the progress dialog. The list callbacks leave it open even
        // when they finish first.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        //audio
        initLookAudio(logAddBean);

        // A non-empty "state" extra takes priority over the status name in the response.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("state"))) {
            mTvAudioSet.setText(getIntent().getStringExtra("state"));
        } else {
            mTvAudioSet.setText(logAddBean.getStatusName());
        }
        //Num
        mTvNumSet.setText(logAddBean.getConstructionNumber());
        //接受formKey
        mFromKey = logAddBean.getFormKey();
        //creationDate
        if ("2".equals(mType)) {
            // Type "2" shows the report start and end dates. Any other type shows the construction
            // date, and the end date view is left as it was.
            mTvCreationDateSet.setText(logAddBean.getReportStartDate());
            mTvCreationDateEndSet.setText(logAddBean.getReportEndDate());
        } else {
            mTvCreationDateSet.setText(logAddBean.getConstructionDate());
        }
        //projectName
        mTvProjectNameSet.setText(logAddBean.getProjectName());
        //tittle
        mTvTittleSet.setText(logAddBean.getTitle());
        //constructors
        mTvConstructionPersonnelSet.setText(logAddBean.getConstructors());
        //founder
        mTvFounderSet.setText(logAddBean.getCreateBy());
        //logDescription
        mTvLogDescriptionSet.setText(logAddBean.getRemarks());
        //weatherLeft
        mTvWeatherLeftSet.setText(logAddBean.getWeatherMorning());
        //TemperatureLeft
        if (!TextUtils.isEmpty(logAddBean.getTemperatureMinMorning())) {
            // Empty values keep the previous value or the single-space default. For example, a
            // minimum of "5" with an empty maximum shows "5至 ". Because these fields persist
            // across resumes, a value from an earlier response stays when a later one is empty.
            morningTemMin = logAddBean.getTemperatureMinMorning();
        }
        if (!TextUtils.isEmpty(logAddBean.getTemperatureMaxMorning())) {
            morningTemMax = logAddBean.getTemperatureMaxMorning();
        }
        mTvTemperatureLeftSet.setText(morningTemMin + "至" + morningTemMax);
        //directionWindLeft
        mTvDirectionWindLeftSet.setText(logAddBean.getWindDirectionMorningName());
        //WindLeft
        mTvWindLeftSet.setText(logAddBean.getWindPowerMorning());
        //weatherRight
        mTvWeatherRightSet.setText(logAddBean.getWeatherAfternoon());
        //TemperatureRight
        if (!TextUtils.isEmpty(logAddBean.getTemperatureMinAfternoon())) {
            afteherTemMin = logAddBean.getTemperatureMinAfternoon();
        }
        if (!TextUtils.isEmpty(logAddBean.getTemperatureMaxAfternoon())) {
            afteherTemMax = logAddBean.getTemperatureMaxAfternoon();
        }
        mTvTemperatureRightSet.setText(afteherTemMin + "至" + afteherTemMax);
        //mTvDirectionWindRightSet
        mTvDirectionWindRightSet.setText(logAddBean.getWindDirectionAfternoonName());
        //WindRightSet
        mTvWindRightSet.setText(logAddBean.getWindPowerAfternoon());
        //mOrderDetailAttachmentGv
        if (logAddBean.getAttachments() == null || ListUtil.isEmpty(logAddBean.getAttachments().getAttachment())) {
            // With no attachments, only the attachments label is hidden; the adapter is not given
            // new data.
            mTvImgAdd.setVisibility(View.GONE);
        } else {
            mTvImgAdd.setVisibility(View.VISIBLE);
            mImgViewAdapter.setNewData(logAddBean.getAttachments().getAttachment());
            mImgViewAdapter.notifyDataSetChanged();
        }
        //查看图片
        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> imgList = new ArrayList<>();
            for (int j = 0; j < logAddBean.getAttachments().getAttachment().size(); j++) {
                imgList.add(logAddBean.getAttachments().getAttachment().get(j).getPath());
            }
            //查看文件
            FileUntil.IntentFile(logAddBean.getAttachments().getAttachment().get(position).getPath(), logAddBean.getAttachments().getAttachment().get(position).getName(), this, position, imgList);
        });
    }

    private void initLookAudio(ConstructionLogAddBean logAddBean) {
        //查看审批记录
        mTvAudioOfSet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", logAddBean.getProcessInstanceId());
            bundle.putString("id", mId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", logAddBean.getTitle());
            // Mirrors the date choice in onSuccess: the report start date for type "2", and the
            // construction date otherwise.
            bundle.putString("createtime", "2".equals(mType) ? logAddBean.getReportStartDate() : logAddBean.getConstructionDate());
            bundle.putString("state", logAddBean.getStatusName());
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }

    @Override
    public void onConstrutionSuccess(List<ConstructionOfAddBean> bean) {
        // A null or empty list returns at once, leaving the earlier rows and total on screen.
        if (ListUtil.isEmpty(bean)) {
            return;
        }
        mConstructionOfAdapter.setNewData(bean);
        mConstructionOfAdapter.notifyDataSetChanged();
        //tv_toal_money
        double moneyOfAllSeries = 0.0;
        for (int i = 0; i < bean.size(); i++) {
            // A row counts only if it is non-null and both strings are non-empty. For example, a
            // price of "12.5" with a quantity of "4" adds 50.0. A non-numeric string makes
            // parseDouble throw.
            if (bean.get(i) != null && !TextUtils.isEmpty(bean.get(i).getSynthesizePrice()) && !TextUtils.isEmpty(bean.get(i).getToDayQuantities())) {
                double priceOfSeries = (Double.parseDouble("" + bean.get(i).getSynthesizePrice())) * (Double.parseDouble("" + bean.get(i).getToDayQuantities()));
                moneyOfAllSeries += priceOfSeries;
            }
        }
        // The double sum is turned into a string and formatted by moneyChangeSix for display.
        mToalMoney.setText(BaseMoneyChange.moneyChangeSix("" + moneyOfAllSeries));

    }

    @Override
    public void onPeopleSuccess(List<ArtificialBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            // Shows how many records the list holds; a null or empty list shows "0". The four
            // callbacks below follow the same rule.
            mTvPeopleSet.setText(String.valueOf(bean.size()));
        } else {
            mTvPeopleSet.setText("0");
        }
    }

    @Override
    public void onQualitySuccess(List<TypeChooseQualityBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            mTvQualitySet.setText(String.valueOf(bean.size()));
        } else {
            mTvQualitySet.setText("0");
        }
    }

    @Override
    public void onSecuritySuccess(List<TypeChooseSecurityBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            mTvSecuritySet.setText(String.valueOf(bean.size()));
        } else {
            mTvSecuritySet.setText("0");
        }
    }

    @Override
    public void onMaterialSuccess(List<MaterialArrayBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            mTvMaterialSet.setText(String.valueOf(bean.size()));
        } else {
            mTvMaterialSet.setText("0");
        }
    }

    @Override
    public void onMechanicalSuccess(List<MachineryArrayBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            mTvMechanicalSet.setText(String.valueOf(bean.size()));
        } else {
            mTvMechanicalSet.setText("0");
        }
    }

    @Override
    public void onError(Throwable e) {
        // The screen stays open after an error, and the exception message is shown as a long
        // toast.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // Unlike onError, a failure closes the screen after showing the message.
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
