/*
 * Builds and edits a construction log, either a daily log (type "1") or a period report (type
 * "2"), and saves it through the presenter. Intent extras set the project, the log id (empty for a
 * new log), the type and three flags; these decide which sections are visible. Picking dates fires
 * five presenter queries for that range, and the View callbacks fill the counters and the lists
 * that are later sent to getSave. Construction rows come from the plan list screen through
 * initAddItem and getPlanDetailList; each row can be edited in a bottom dialog, and the total
 * amount is rebuilt from the rows whenever they change. Sub-screens are started with request codes
 * that onActivityResult handles, and a successful save closes the screen.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.chooseperson.activity.ChoosePersonActivity;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.adapter.AddGridViewAdapter;
import com.hzy.projectmanager.function.construction.adapter.ConstructionLogAddAdaapter;
import com.hzy.modulebase.bean.construction.ArtificialBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogAddBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionOfAddBean;
import com.hzy.projectmanager.function.construction.bean.ConstructionPlanListBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.projectmanager.function.construction.bean.SaveSuccessfulBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseQualityBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseSecurityBean;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogAddContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionLogAddPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.function.contact.bean.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 创建施工日志和新开日志
 */
public class ConstructionLogAddActivity extends BaseMvpActivity<ConstructionLogAddPresenter>
        implements ConstructionLogAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.back_btn)
    ImageView mBackBtn;//返回

    @BindView(R.id.title_tv)
    TextView mTitleTv;//标题

    @BindView(R.id.img_refresh)
    ImageView mImgRefresh;//刷新天气

    /**
     * Limited to 2000 characters in initDate. It is required by both save paths.
     */
    @BindView(R.id.tv_log_description_set)
    EditText mTvLogDescriptionSet;//日志描述

    /**
     * Filled in automatically by the date watchers. It is also limited to 50 characters and must
     * not be empty when saving.
     */
    @BindView(R.id.tv_tittle_set)
    EditText mTvTittleSet;   //标题

    /**
     * Only opens a picker while mId is empty, so an existing log keeps its dates. Every change to
     * this text fires the start watcher, which may start the five range queries and, for a new
     * log, clears the rows.
     */
    @BindView(R.id.tv_creation_date_set)
    TextView mTvCreationDateStartSet;//创建日期开始时间

    /**
     * Only used when mType is "2". The daily layout hides its row, and the daily save passes the
     * start date in its place.
     */
    @BindView(R.id.tv_creation_date_end_set)
    TextView mTvCreationDateEndSet;//创建日期结束时间

    /**
     * Rebuilt from the rows in initDel, onConstrutionSuccess, onPlanDetailSuccess and onChoose. It
     * is never read back, only displayed.
     */
    @BindView(R.id.toal_money)
    TextView mToalMoney;//金额

    /**
     * A placeholder at first, and later the saved number or the txt_save_look text from onSuccess.
     * Both save paths refuse an empty value.
     */
    @BindView(R.id.tv_num_set)
    TextView mTvNumSet;      //暂无编号,保存后可查看

    /**
     * 项目名称
     */
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;

    /**
     * 施工人员
     */
    @BindView(R.id.tv_construction_personnel_set)
    TextView mTvConstructionPersonnelSet;

    @BindView(R.id.tv_founder_set)
    TextView mTvFounderSet;//创建人

    /**
     * Shows a count only: the size of mArtificialBeanList after a callback or sub-screen result,
     * or "0".
     */
    @BindView(R.id.tv_people_set)
    TextView mTvPeopleSet; //人工

    @BindView(R.id.tv_material_set)
    TextView mTvMaterialSet;//材料

    @BindView(R.id.tv_mechanical_set)
    TextView mTvMechanicalSet;//机械

    @BindView(R.id.tv_quality_set)
    TextView mTvQualitySet;//质量

    /**
     * Lists mImgPath. A click on the cell whose index equals the list size opens the photo
     * chooser, a click on any other cell opens that file, and a long press removes it.
     */
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;//照片选择

    @BindView(R.id.tv_security_set)
    TextView mTvSecuritySet;//安全

    /**
     * Lists mConAddList through mConstructionOfAdapter. Its child views open the delete dialog,
     * the control-variable screens and the quantity dialog.
     */
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;//施工项列表

    /**
     * 当前天气情况
     */
    @BindView(R.id.tv_weather_left_set)
    TextView mTvWeatherLeftSet;

    /**
     * 当前温度情况
     */
    @BindView(R.id.tv_temperature_left_set)
    TextView mTvTemperatureLeftSet;

    /**
     * 最高温度情况
     */
    @BindView(R.id.tv_temperature_max_set)
    TextView mTvTemperatureMaxSet;

    /**
     * 当前风向情况
     */
    @BindView(R.id.tv_direction_wind_left_set)
    TextView mTvDirectionWindLeftSet;

    /**
     * 当前风力情况
     */
    @BindView(R.id.tv_wind_left_set)
    TextView mTvWindLeftSet;

    /**
     * 当前天气下午情况
     */
    @BindView(R.id.tv_weather_right_set)
    TextView mTvWeatherRightSet;


    /**
     * 下午温度情况
     */
    @BindView(R.id.tv_temperature_right_set)
    TextView mTvTemperatureRightSet;

    /**
     * 下午最高温度情况
     */
    @BindView(R.id.tv_temperature_right_max_set)
    TextView mTvTemperatureRightMaxSet;

    /**
     * 当前天气下午风向情况
     */
    @BindView(R.id.tv_direction_wind_right_set)
    TextView mTvDirectionWindRightSet;

    /**
     * 当前天气下午风力情况
     */
    @BindView(R.id.tv_wind_right_set)
    TextView mTvWindRightSet;


    /**
     * Hidden together with mvshow and mLlWeatherShow when mType is not "1", so the period report
     * shows no weather.
     */
    @BindView(R.id.ll_show)
    LinearLayout mllShow;

    @BindView(R.id.v_show)
    View mvshow;

    /**
     * Hidden for daily logs (mType "1"), because a daily log has one date only.
     */
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;

    @BindView(R.id.ll_weather_show)
    LinearLayout mLlWeatherShow;

    /**
     * 编辑天气点击
     */
    @BindView(R.id.tv_edit_weather_click)
    ImageView mTvEditWeatherClick;

    /**
     * 施工名录点击
     */
    @BindView(R.id.tv_construction_of_click)
    ImageView mTvConstructionOfClick;

    /**
     * 人工点击
     */
    @BindView(R.id.ll_people_click)
    LinearLayout mLlPeopleClick;


    /**
     * 材料点击
     */
    @BindView(R.id.ll_material_click)
    LinearLayout mLlMaterialClick;

    /**
     * 机械点击
     */
    @BindView(R.id.ll_mechanical_click)
    LinearLayout mLlMechanicalClick;

    /**
     * 质量点击
     */
    @BindView(R.id.ll_quality_of_click)
    LinearLayout mLlQualityOfClick;

    /**
     * 安全点击
     */
    @BindView(R.id.ll_security_click)
    LinearLayout mLlSecurityClick;

    /**
     * 保存点击
     */
    @BindView(R.id.cancel_btn)
    Button mSaveBtn;

    /**
     * 存草稿点击
     */
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Row adapter for the construction items. It receives the three type flags when built and gets
     * its data only through setNewData.
     */
    private ConstructionLogAddAdaapter mConstructionOfAdapter;
    private AddGridViewAdapter mAdapter;
    /**
     * Holds paths of newly picked local photos and paths loaded from an existing log's
     * attachments. initUplodPhoto tells them apart by whether the file exists on the device.
     */
    private List<String> mImgPath;
    /**
     * Set by Utils.takePhoto before the camera opens, and read back when request code 2 returns.
     */
    private Uri mImageUri;
    /**
     * Progress dialog created lazily and shared by initFiveRequest, showLoading, hideLoading and
     * onPeopleSuccess.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Taken from the application in initLocation. The listener registered there is removed again
     * in onDestroy.
     */
    private LocationService locationService;
    /**
     * Labour, material, machinery, quality and security selections. They are filled by presenter
     * callbacks or sub-screen results, passed back to those sub-screens, and sent to getSave.
     */
    private List<ArtificialBean> mArtificialBeanList;
    private List<MaterialArrayBean> mMaterialBeanList;
    private List<MachineryArrayBean> mMachineryArrayList;
    private List<TypeChooseQualityBean> mYypeChooseQualite;
    private List<TypeChooseSecurityBean> mYypeChooseSecurity;
    /**
     * Construction rows, shared with the row adapter through setNewData. It is replaced by
     * onConstrutionSuccess and request 2000, appended to by onPlanDetailSuccess, and emptied by
     * the date watchers for new logs.
     */
    private List<ConstructionOfAddBean> mConAddList;
    /**
     * An empty value means a new log. It controls whether dates can be picked, whether date
     * changes clear the rows, and which number text is shown.
     */
    private String mId;//交互id
    /**
     * When a flag is "2", its add entry is hidden, and at save that list is rebuilt from the
     * construction rows instead of the selected list.
     */
    private String artificialType;//只选择人工流程
    private String materialType;//只选择材料流程
    private String machineryType;//判断只选择机械
    private String mType; //类型判断是否是新开日志
    /**
     * Comma-joined paths of photos that are not local files. initUplodPhoto rebuilds it just
     * before each save.
     */
    private String keywordStr;//已上传照片地址
    /**
     * Starts as the current user's uuid for a new log. It is replaced by onSuccess or by the
     * person chooser, and both save paths require it.
     */
    private String mPeopleId;//现场施工人员id
    private String projectName;//项目名称
    private String projectId;//项目id

    /**
     * 初始化百度定位 获取天气
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Passes the city on to the presenter only when there is a result, its type is not
        // TypeServerError and the city is non-empty. Otherwise nothing changes and the weather
        // views keep their text.
        @Override
        public void onReceiveLocation(BDLocation region) {
            //该次定位是否成功
            if (region != null) {
                //判断定位结果错误码
                if (region.getLocType() != BDLocation.TypeServerError) {
                    String city;

                    if (!TextUtils.isEmpty(region.getCity())) {
                        city = region.getCity();
                        mPresenter.locationFinish(city);
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the service stopped only when initLocation has assigned
        // locationService.
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    protected void initView() {
        // The order matters. initIntent must run before initAdapter, because the adapter takes the
        // flags. initDate creates mImgPath and the lists before initImg wraps mImgPath.
        // initRequest runs last so its callbacks find every view and adapter ready.
        mPresenter = new ConstructionLogAddPresenter();
        mPresenter.attachView(this);
        initIntent();
        initDate();
        initImg();
        initLocation();
        initAdapter();
        initAdapterClick();
        initClick();
        initRequest();
    }

    /**
     * 施关联报备中请求查询方法
     */
    private void initRequest() {
        // Called even when mId is empty. onSuccess then only sets the number text, because every
        // other branch depends on mId.
        mPresenter.getConstructionLogDetail(mId);
        //查询施工计划 查询 备注返回页面是否又修改过的项
        mPresenter.getWorkPlanList(mId,
                artificialType,
                materialType,
                machineryType);
    }

    /**
     * 施关联报备中列表里点击控制变量的点击事件
     */
    private void initAdapterClick() {
        // Child views of each row that report clicks. Each branch below works on the row's index
        // in mConAddList.
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_tittle, R.id.tv_clear, R.id.tv_click_cl, R.id.tv_tv_click_jx,
                R.id.tv_tv_click_jx, R.id.et_today_quantities
                , R.id.tv_people_price);
        mConstructionOfAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The keyboard is hidden first so that the dialog or the next screen opens without it.
            InputMethodUtil.hide(this);
            if (view.getId() == R.id.tv_clear) {
                initDel(position);
            } else if (view.getId() == R.id.tv_click_cl) {
                // "1" opens the control variables for material and "2" opens them for machinery,
                // as the readyGoToIntent javadoc says.
                readyGoToIntent(position, "1");
            } else if (view.getId() == R.id.tv_tv_click_jx) {
                readyGoToIntent(position, "2");
            } else if (view.getId() == R.id.et_today_quantities
                    || view.getId() == R.id.tv_people_price) {
                //编辑今日完成量和单价
                onChoose(BaseMoneyChange.moneyChangeSix(String.valueOf(mConstructionOfAdapter.getData()
                        .get(position)
                        .getToDayQuantities())), position, mConstructionOfAdapter.getData().get(position).getArtificialSynthesizePrice());
            }

        });
    }

    /**
     * 跳转控制变量页面
     *
     * @param position 列表位置
     * @param type     1材料 2机械
     */
    private void readyGoToIntent(int position, String type) {
        // The whole row list is sent along with the row index. Request 2000 later replaces
        // mConAddList with the list that ControlVariablesActivity returns under "List".
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("List", (Serializable) mConstructionOfAdapter.getData());
        bundle.putInt("position", position);
        readyGoForResult(ControlVariablesActivity.class, 2000, bundle);
    }

    /**
     * 选择施工计划
     */
    private void initChoose() {
        // Opens the plan list screen for this project. The selection returns under request 1000
        // and goes to initAddItem.
        Intent intent = new Intent(ConstructionLogAddActivity.this, ConstructionPlanListActivity.class);
        intent.putExtra("from", "1");
        intent.putExtra("project_id", projectId);
        startActivityForResult(intent, 1000);
    }

    /**
     * 施工备注列表删除
     *
     * @param position
     */
    private void initDel(int position) {
        // Removes the row only after the user confirms. The dialog is dismissed before the list
        // changes.
        DialogUtils.warningDialog(ConstructionLogAddActivity.this,
                getString(R.string.are_you_ture_delete),
                getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                sDialog -> {
                    sDialog.dismiss();
                    mConAddList.remove(position);
                    mConstructionOfAdapter.notifyDataSetChanged();
                    //删除计算金额
                    if (!ListUtil.isEmpty(mConAddList)) {
                        // For example, with rows (price 10, quantity 2) and (price 5, quantity 4),
                        // deleting the first row leaves a total of 5×4 = 20.
                        double price = 0.0;
                        for (int i = 0; i < mConAddList.size(); i++) {
                            // Rebuilds the total as the sum of synthesizePrice × toDayQuantities
                            // over the remaining rows. Rows with an empty price or quantity are
                            // skipped.
                            if (mConAddList.get(i) != null && !TextUtils.isEmpty(mConAddList.get(i).getSynthesizePrice()) && !TextUtils.isEmpty(mConAddList.get(i).getToDayQuantities())) {
                                price += Double.parseDouble(mConAddList.get(i).getSynthesizePrice() + "") * Double.parseDouble(mConAddList.get(i).getToDayQuantities() + "");
                            }
                        }
                        mToalMoney.setText(BaseMoneyChange.moneyChange(price + ""));
                    } else {
                        // When no rows are left, the total falls back to the txt_money resource
                        // text instead of a formatted zero.
                        mToalMoney.setText(R.string.txt_money);
                    }

                }).show();
    }

    /**
     * 初始化传入的信息
     */
    private void initIntent() {
        //项目id
        projectId = getIntent().getStringExtra("project_id");
        //获取上一界面项目名称
        projectName = getIntent().getStringExtra("name");
        //type=1 日常 2工期
        mType = getIntent().getStringExtra("type");
        //日志id，新建时为空
        mId = getIntent().getStringExtra("id");
        //判断显示天气
        if ("1".equals(mType)) {
            // A daily log hides the end date. Any other type hides the weather block and its
            // separator.
            mLlEndTime.setVisibility(View.GONE);
        } else {
            mLlWeatherShow.setVisibility(View.GONE);
            mllShow.setVisibility(View.GONE);
            mvshow.setVisibility(View.GONE);
        }

        //是否获取施工计划列表
        artificialType = getIntent().getStringExtra("artificialType");
        materialType = getIntent().getStringExtra("materialType");
        machineryType = getIntent().getStringExtra("machineryType");
        mTvProjectNameSet.setText(projectName);//项目名称
        //人工
        if ("2".equals(artificialType)) {
            mLlPeopleClick.setVisibility(View.GONE);
        } else {
            mLlPeopleClick.setVisibility(View.VISIBLE);
        }
        //材料
        if ("2".equals(materialType)) {
            mLlMaterialClick.setVisibility(View.GONE);
        } else {
            mLlMaterialClick.setVisibility(View.VISIBLE);
        }
        //机械
        if ("2".equals(machineryType)) {
            mLlMechanicalClick.setVisibility(View.GONE);
        } else {
            mLlMechanicalClick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 施工日志搜索结果列表
     */
    private void initAdapter() {
        // Starts with no data. Rows appear only after setNewData is called with mConAddList.
        mConstructionOfAdapter = new ConstructionLogAddAdaapter(R.layout.item_construction_add_log, null,
                artificialType,
                materialType,
                machineryType);
        // This layout manager never scrolls vertically, so the list does not scroll on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁用垂直滚动
                return false;
            }
        };
        mRvItem.setLayoutManager(manager);
        mRvItem.setAdapter(mConstructionOfAdapter);
    }

    /**
     * 照片选择
     */
    private void initImg() {
        // Built on mImgPath, so initDate must already have created that list. Each change to
        // mImgPath is followed by notifyDataSetChanged.
        mAdapter = new AddGridViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
    }

    /**
     * 初始信息
     */
    private void initDate() {
        mTitleTv.setText(getString(R.string.add_construction_of_the_log));
        mBackBtn.setVisibility(View.VISIBLE);
        mTvNumSet.setText("暂无编号,保存后可查看");

        // CustomInputFilter is applied on top of the length limit, on both the title and the
        // description.
        mTvTittleSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mTvLogDescriptionSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000), new CustomInputFilter()});
        // The lists are created before any callback or result can assign or add to them, and the
        // later null-safe checks rely on this.
        mImgPath = new ArrayList<>();
        mArtificialBeanList = new ArrayList<>();
        mMaterialBeanList = new ArrayList<>();
        mMachineryArrayList = new ArrayList<>();
        mYypeChooseQualite = new ArrayList<>();
        mYypeChooseSecurity = new ArrayList<>();
        mConAddList = new ArrayList<>();
        //获取登陆名称创建人
        mTvFounderSet.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));

        // Only a new log defaults the constructor to the current user. For an existing log,
        // onSuccess fills the name and mPeopleId from the saved data.
        if (TextUtils.isEmpty(mId)) {//新建创建现场人员为当前人
            mTvConstructionPersonnelSet.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
            //获取施工人员id
            mPeopleId = SPUtils.getInstance().getString("uuid");
        }
    }

    /**
     * 整个界面点击事件
     */
    private void initClick() {
        //开始时间点击
        mTvCreationDateStartSet.setOnClickListener(view -> {
            // Dates can be picked only for a new log. In edit mode the click does nothing.
            if (TextUtils.isEmpty(mId)) {
                initTime(mTvCreationDateStartSet);
            }
        });
        //结束时间点击
        mTvCreationDateEndSet.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mId)) {
                initTime(mTvCreationDateEndSet);
            }
        });
        initTextViewChange();
        //施工人员点击
        mTvConstructionPersonnelSet.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("title", "施工人员");
            readyGoForResult(ChoosePersonActivity.class, 1007, bundle);
        });
        // A period report needs both dates and a daily log needs the start date before plans can
        // be chosen. Any other mType value does nothing.
        mTvConstructionOfClick.setOnClickListener(view -> {
            if ("2".equals(mType)) {//工期报备
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    choosePlanId();
                }
            } else if ("1".equals(mType)) {//日常考评
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    choosePlanId();
                }
            }
        });

        //编辑天气
        mTvEditWeatherClick.setOnClickListener(view -> initWeather());
        //添加人工、材料、机械、质量、安全
        initAdd();


        //保存
        mSaveBtn.setOnClickListener(view -> initSave("false"));
        //存草稿
        mConfirmBtn.setOnClickListener(view -> initSave("true"));
    }

    private void choosePlanId() {
        // Requests the same screen as initChoose. The result comes back under request 1000 and is
        // handled by initAddItem.
        InputMethodUtil.hide(this);
        Intent intent = new Intent(ConstructionLogAddActivity.this, ConstructionPlanListActivity.class);
        intent.putExtra("from", "1");
        intent.putExtra("project_id", projectId);
        startActivityForResult(intent, 1000);
    }

    /**
     * 人工、材料、机械、质量、安全添加点击
     */
    private void initAdd() {
        //添加人工
        mLlPeopleClick.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            if ("2".equals(mType)) {//工期报备
                initPeopleMonth();
            } else {//日常考评
                initWeekPeople();
            }

        });
        //添加材料
        mLlMaterialClick.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            if ("2".equals(mType)) {//工期报备
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initAddCl();
                }
            } else {//日常考评
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initAddCl();
                }
            }

        });
        //添加机械
        mLlMechanicalClick.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            if ("2".equals(mType)) {//工期报备
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initChooseJx();
                }
            } else {//日常考评
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initChooseJx();
                }
            }
        });

        //添加质量
        mLlQualityOfClick.setOnClickListener(v -> {
            InputMethodUtil.hide(ConstructionLogAddActivity.this);
            // Any type other than "2" falls to the daily check here, whereas the security entry
            // below reacts only to "1" and "2".
            if ("2".equals(mType)) {//工期
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initAddZl();
                }
            } else {//日常
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initAddZl();
                }
            }
        });
        //添加安全
        mLlSecurityClick.setOnClickListener(v -> {

            InputMethodUtil.hide(ConstructionLogAddActivity.this);

            if ("2".equals(mType)) {//工期
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initAddAq();
                }
            } else if ("1".equals(mType)) {//日常
                if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
                } else {
                    initAddAq();
                }
            }


        });

    }

    /**
     * 安全
     */
    private void initAddAq() {
        // Sends the current security selection under securityArray along with the date range. The
        // result comes back under that key at request 1006.
        Bundle bundle = new Bundle();
        //type=1 日常 2工期
        bundle.putString("type", mType);
        //上个界面项目名称
        bundle.putString("name", projectName);
        bundle.putString("project_id", projectId);
        bundle.putString("id", mId);
        //开始时间
        bundle.putString("start_time", mTvCreationDateStartSet.getText().toString());
        //结束时间
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        //是新建还是详情返回时调用接口
        bundle.putString("addordetail", "1");
        // The stype value and the addordetail value differ between the five add screens. Each
        // sub-screen reads them as sent.
        bundle.putString("stype", "5");
        bundle.putSerializable("securityArray", (Serializable) mYypeChooseSecurity);
        readyGoForResult(TypeChooseActivity.class, 1006, bundle);
    }

    /**
     * 质量选择
     */
    private void initAddZl() {
        // Same bundle as initAddAq, but with the quality selection under qualityArray. The result
        // returns at request 1005.
        Bundle bundle = new Bundle();
        //type=1 日常 2工期
        bundle.putString("type", mType);
        //上个界面名称
        bundle.putString("name", projectName);
        bundle.putString("project_id", projectId);
        bundle.putString("id", mId);
        //开始时间
        bundle.putString("start_time", mTvCreationDateStartSet.getText().toString());
        //结束时间
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        //是新建还是详情返回时调用接口
        bundle.putString("addordetail", "1");
        bundle.putString("stype", "4");
        bundle.putSerializable("qualityArray", (Serializable) mYypeChooseQualite);
        readyGoForResult(TypeChooseActivity.class, 1005, bundle);
    }

    /**
     * 机械选择
     */
    private void initChooseJx() {
        // The machinery list goes under the key mArtificialBeanList. Request 1004 reads its result
        // back from that same key.
        Bundle bundle = new Bundle();
        //type=1 日常 2工期
        bundle.putString("type", mType);
        //上个界面项目名称
        bundle.putString("name", projectName);
        bundle.putString("id", mId);
        //项目id
        bundle.putString("project_id", projectId);
        //开始时间
        bundle.putString("start_time", mTvCreationDateStartSet.getText().toString());
        //结束时间
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        bundle.putString("stype", "3");
        //是新建还是详情返回时调用接口
        bundle.putString("addordetail", "2");
        bundle.putSerializable("mArtificialBeanList", (Serializable) mMachineryArrayList);
        readyGoForResult(NewLookRelatedActivity.class, 1004, bundle);
    }

    /**
     * 添加材料方法
     */
    private void initAddCl() {
        // The material list also uses the mArtificialBeanList key. Request 1003 reads its result
        // back from that same key.
        Bundle bundle = new Bundle();
        //type=1 日常 2工期
        bundle.putString("type", mType);
        //上个界面项目名称
        bundle.putString("name", projectName);
        bundle.putString("project_id", projectId);
        bundle.putString("id", mId);
        //开始时间
        bundle.putString("start_time", mTvCreationDateStartSet.getText().toString());
        //结束时间
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        bundle.putString("stype", "2");
        //是新建还是详情返回时调用接口
        bundle.putString("addordetail", "2");
        bundle.putSerializable("mArtificialBeanList", (Serializable) mMaterialBeanList);
        readyGoForResult(NewLookRelatedActivity.class, 1003, bundle);

    }

    /**
     * 日常考评的添加人员
     */
    private void initWeekPeople() {
        // A daily log needs only the start date before people can be chosen.
        if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
        } else {
            initChoosePeople();
        }
    }

    /**
     * 选择人员
     */
    private void initChoosePeople() {
        // The screen receives the current labour list and returns the new one under the same key
        // at request 1002.
        Bundle bundle = new Bundle();
        //type=1 日常 2工期
        bundle.putString("type", mType);
        //上个界面项目名称
        bundle.putString("name", projectName);
        bundle.putString("project_id", projectId);
        bundle.putString("id", mId);
        //开始时间
        bundle.putString("start_time", mTvCreationDateStartSet.getText().toString());
        //结束时间
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        bundle.putString("stype", "1");
        //是新建还是详情返回时调用接口
        bundle.putString("addordetail", "2");
        bundle.putSerializable("mArtificialBeanList", (Serializable) mArtificialBeanList);
        readyGoForResult(NewLookRelatedActivity.class, 1002, bundle);
    }

    /**
     * 工期添加人员
     */
    private void initPeopleMonth() {
        // A period report needs both dates before people can be chosen.
        if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_choose_date), Toast.LENGTH_LONG).show();
        } else {
            initChoosePeople();
        }
    }

    /**
     * 编辑天气
     */
    private void initWeather() {

        // Every weather view's current text is sent so that the editor starts from it. Request 100
        // sends the edited values back into initWeatherReturn.
        InputMethodUtil.hide(this);
        //选择天气并修改天气
        Intent intent = new Intent(ConstructionLogAddActivity.this, WeatherChooseActivity.class);
        //上午最高温度
        intent.putExtra("max_up_tem", mTvTemperatureMaxSet.getText().toString());
        //下午最高温度
        intent.putExtra("max_down_tem", mTvTemperatureRightMaxSet.getText().toString());
        //上午天气编辑页面
        intent.putExtra("weather_up", mTvWeatherLeftSet.getText().toString());
        //上午温度编辑页面
        intent.putExtra("temperature_up", mTvTemperatureLeftSet.getText().toString());
        //上午风向
        intent.putExtra("direction_wind_up", mTvDirectionWindLeftSet.getText().toString());
        //上午风力
        intent.putExtra("wind_up", mTvWindLeftSet.getText().toString());
        //下午天气
        intent.putExtra("weather_down", mTvWeatherRightSet.getText().toString());
        //下午温度
        intent.putExtra("temperature_down", mTvTemperatureRightSet.getText().toString());
        //下午风向
        intent.putExtra("direction_wind_down", mTvDirectionWindRightSet.getText().toString());
        //下午风力
        intent.putExtra("wind_down", mTvWindRightSet.getText().toString());

        startActivityForResult(intent, 100);
    }

    private void initTextViewChange() {
        mTvCreationDateStartSet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // For a period report, the query runs only when both dates are set and share the
                // same year and month. For example, a start on the 3rd and an end on the 28th of
                // the same month pass the check, while an end in the next month is rejected.
                if ("2".equals(mType)) {
                    if (!TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString()) && !TextUtils.isEmpty(mTvCreationDateStartSet.getText()
                            .toString())) {
                        // The month is read as the second "-" separated part of both dates, so the
                        // dates must look like yyyy-MM-dd. A date with no "-" throws
                        // ArrayIndexOutOfBounds, and a non-numeric part throws
                        // NumberFormatException. The first part, the year, must match as well.
                        if (Integer.parseInt(mTvCreationDateEndSet.getText().toString().split("-")[1]) == Integer.parseInt(mTvCreationDateStartSet.getText()
                                .toString().split("-")[1]) && mTvCreationDateEndSet.getText().toString().split("-")[0].equals(mTvCreationDateStartSet.getText().toString().split("-")[0])) {
                            // The end view is passed in, so the range sent to the presenter runs
                            // from the start date to the end date.
                            initFiveRequest(mTvCreationDateEndSet);
                            mTvTittleSet.setText(mTvCreationDateStartSet.getText() + "至" + mTvCreationDateEndSet.getText() + "工作汇报");
                        } else {
                            // Clearing the start date fires this watcher again with empty text.
                            // That run skips the query and, for a new log, clears the rows again.
                            mTvCreationDateStartSet.setText("");
                            Toast.makeText(ConstructionLogAddActivity.this, "施工周期不在一个自然月内,请重新选择", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // For a daily log, the start date alone sets the range and the title.
                    if (!TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                        initFiveRequest(mTvCreationDateStartSet);
                        mTvTittleSet.setText(mTvCreationDateStartSet.getText() + "施工日志");
                    }
                }

                // For a new log, any date change drops the rows, because they were fetched for the
                // old range. In edit mode the rows are kept, including when onSuccess sets the
                // saved dates.
                if (TextUtils.isEmpty(mId)) {//新建时

                    if (!ListUtil.isEmpty(mConAddList)) {
                        mConAddList.clear();
                    }
                    mConstructionOfAdapter.setNewData(null);
                    mConstructionOfAdapter.notifyDataSetChanged();
                }
            }
        });

        // Runs for both types, but only the period layout shows the end date, and in edit mode
        // onSuccess sets it only for type "2".
        mTvCreationDateEndSet.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString()) && !TextUtils.isEmpty(mTvCreationDateStartSet.getText()
                        .toString())) {

                    if (Integer.parseInt(mTvCreationDateEndSet.getText().toString().split("-")[1]) == Integer.parseInt(mTvCreationDateStartSet.getText()
                            .toString().split("-")[1]) && mTvCreationDateEndSet.getText().toString().split("-")[0].equals(mTvCreationDateStartSet.getText().toString().split("-")[0])) {
                        initFiveRequest(mTvCreationDateEndSet);
                        mTvTittleSet.setText(mTvCreationDateStartSet.getText() + "至" + mTvCreationDateEndSet.getText() + "工作汇报");
                    } else {
                        // Clearing the end date fires this watcher again. With one date empty it
                        // skips the check and only clears rows for a new log.
                        mTvCreationDateEndSet.setText("");
                        Toast.makeText(ConstructionLogAddActivity.this, "施工周期不在一个自然月内,请重新选择", Toast.LENGTH_LONG).show();
                    }


                }

                if (TextUtils.isEmpty(mId)) {//新建时

                    if (!ListUtil.isEmpty(mConAddList)) {
                        mConAddList.clear();
                    }
                    mConstructionOfAdapter.setNewData(null);
                    mConstructionOfAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 筛选出时间段所有请求数据
     *
     * @param textView
     */
    private void initFiveRequest(TextView textView) {

        // The progress dialog is created once and reused. onPeopleSuccess and hideLoading dismiss
        // it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        // Five queries share the project, the range, the type and the log id. Each one reports
        // through its own View callback.
        mPresenter.getWorkplanbudgetList(projectId, mTvCreationDateStartSet.getText().toString(), textView.getText().toString(), mType, mId);
        mPresenter.getPurchasePlanDetailList(projectId, mTvCreationDateStartSet.getText().toString(), textView.getText().toString(), mType, mId);
        mPresenter.getModEquipmentDemandPlanDetailList(projectId, mTvCreationDateStartSet.getText().toString(), textView.getText().toString(), mType, mId);
        mPresenter.getQualityList(projectId, mTvCreationDateStartSet.getText().toString(), textView.getText().toString(), mType, mId);
        mPresenter.getCheckupList(projectId, mTvCreationDateStartSet.getText().toString(), textView.getText().toString(), mType, mId);

        // These lists are emptied so that the callbacks refill them for the new range.
        // onMechanicalSuccess appends to mMachineryArrayList, so without this clear machinery from
        // the previous range would remain.
        mArtificialBeanList.clear();
        mMaterialBeanList.clear();
        mMachineryArrayList.clear();
    }

    private void initTime(final TextView textView) {
        InputMethodUtil.hide(this);
        // The picker starts from today and writes the chosen date into the view, which fires that
        // view's text watcher.
        Calendar ca = Calendar.getInstance();
        BaseCompareUtil.showDatePickers(ca, this, textView);
    }

    /**
     * 点击保存
     */
    private void initSave(String isDraft) {
        // A second tap in quick succession is ignored, so the same log is not sent twice.
        if (BaseClick.isFastClick()) {
            return;
        }
        InputMethodUtil.hide(this);
        if ("2".equals(mType)) {//工期提交
            // Period reports also require the end date. Every field listed here, plus mPeopleId,
            // must be non-empty.
            if (TextUtils.isEmpty(mTvNumSet.getText().toString())
                    || TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())
                    || TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())
                    || TextUtils.isEmpty(mTvTittleSet.getText().toString())
                    || TextUtils.isEmpty(mTvProjectNameSet.getText().toString())
                    || TextUtils.isEmpty(mTvFounderSet.getText().toString())
                    || TextUtils.isEmpty(mTvLogDescriptionSet.getText().toString()) ||
                    TextUtils.isEmpty(mPeopleId)) {
                Toast.makeText(this, getString(R.string.must_edit), Toast.LENGTH_LONG).show();
            } else {
                try {
                    // A start date after the end date stops the save. If either date cannot be
                    // parsed, the stack trace is printed and the save continues without this
                    // check.
                    long startDate = Objects.requireNonNull(Constants.Date.DEFAULT_FORMAT.parse(mTvCreationDateStartSet.getText().toString())).getTime();
                    long endDate = Objects.requireNonNull(Constants.Date.DEFAULT_FORMAT.parse(mTvCreationDateEndSet.getText().toString())).getTime();
                    if (startDate > endDate) {
                        Toast.makeText(this, getString(R.string.start_time_no_big_end_time), Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //添加列表保期时数据
                if (ListUtil.isEmpty(mConAddList)) {
                    Toast.makeText(this, getString(R.string.please_add_item), Toast.LENGTH_LONG).show();
                } else {//不空的时候，查询控制量是否都有输入
                    // The save is blocked if any row has an empty quantity or a quantity exactly
                    // equal to "0". One such row is enough.
                    boolean isInt = false;
                    for (int i = 0; i < mConAddList.size(); i++) {
                        if (TextUtils.isEmpty(mConAddList.get(i).getToDayQuantities() + "") || "0".equals(mConAddList.get(i).getToDayQuantities())) {
                            isInt = true;
                        }
                    }
                    if (isInt) {
                        Toast.makeText(this, getString(R.string.please_add_item_uplode), Toast.LENGTH_LONG).show();
                    } else {
                        // With the labour flag "2", the selected labour list is replaced by one
                        // ArtificialBean per row. Each takes the row's plan id, today's quantity,
                        // artificial price and artificial total.
                        if ("2".equals(artificialType)) {
                            mArtificialBeanList = new ArrayList<>();
                            if (!ListUtil.isEmpty(mConAddList)) {
                                for (int i = 0; i < mConAddList.size(); i++) {
                                    ArtificialBean artificialBean = new ArtificialBean();
                                    artificialBean.setPlanId(mConAddList.get(i).getWorkplanInfoId());
                                    //控制量
                                    artificialBean.setQuantities(mConAddList.get(i).getToDayQuantities() + "");
                                    artificialBean.setSynthesizePrice(mConAddList.get(i).getArtificialSynthesizePrice());
                                    //预估金额价格
                                    artificialBean.setTotalPrice(mConAddList.get(i).getArtificialTotalPrice());
                                    mArtificialBeanList.add(artificialBean);
                                }
                            }
                        }
                        // With the material flag "2", the material list is rebuilt by joining
                        // every row's own material list. Null rows and rows with no materials are
                        // skipped.
                        if ("2".equals(materialType)) {
                            mMaterialBeanList = new ArrayList<>();
                            if (!ListUtil.isEmpty(mConAddList)) {
                                for (int i = 0; i < mConAddList.size(); i++) {
                                    if (mConAddList.get(i) != null && !ListUtil.isEmpty(mConAddList.get(i).getMaterialList())) {
                                        mMaterialBeanList.addAll(mConAddList.get(i).getMaterialList());
                                    }
                                }
                            }
                        }

                        // Machinery follows the same rule as material, built from each row's
                        // machinery list.
                        if ("2".equals(machineryType)) {
                            mMachineryArrayList = new ArrayList<>();
                            if (!ListUtil.isEmpty(mConAddList)) {
                                for (int i = 0; i < mConAddList.size(); i++) {
                                    if (mConAddList.get(i) != null && !ListUtil.isEmpty(mConAddList.get(i).getMachineryList())) {
                                        mMachineryArrayList.addAll(mConAddList.get(i).getMachineryList());
                                    }
                                }
                            }
                        }

                        // Must run before getSave so that keywordStr matches the current mImgPath.
                        initUplodPhoto();

                        // The period save passes empty strings for every weather field, because
                        // this layout hides the weather.
                        mPresenter.getSave(
                                mId,
                                mPeopleId,//现场施工人员ID
                                mTvNumSet.getText().toString(),//编号
                                mTvCreationDateStartSet.getText().toString(),//创建开始事件
                                mTvCreationDateEndSet.getText().toString(),//创建结束时间
                                projectId,//项目ID
                                mTvTittleSet.getText().toString(),//主题标题
                                mTvLogDescriptionSet.getText().toString(),//描述
                                mConAddList,//创建里面的基本信息
                                mArtificialBeanList,//人工
                                mMaterialBeanList,//材料
                                mMachineryArrayList,//机械
                                mImgPath,//照片
                                mType,//判断(日常/工期)
                                mYypeChooseQualite,//质量选择
                                mYypeChooseSecurity,//安全选择
                                keywordStr,//上传照片接受地址
                                "",//天气情况
                                "",//上午最高温度
                                "",//上午最低温度
                                "",//上午风向
                                "",//上午风力
                                "",//下午天气
                                "",//下午最高温度
                                "",//下午最底温度
                                "",//下午风向
                                "",//下午风力
                                isDraft);//isDraft false不保存草稿，true保存草稿

                    }
                }
            }

        } else {//日常
            // Daily logs check the same fields as period reports, except the end date.
            if (TextUtils.isEmpty(mTvNumSet.getText().toString())
                    || TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())
                    || TextUtils.isEmpty(mTvTittleSet.getText().toString())
                    || TextUtils.isEmpty(mTvProjectNameSet.getText().toString())
                    || TextUtils.isEmpty(mTvFounderSet.getText().toString())
                    || TextUtils.isEmpty(mTvLogDescriptionSet.getText().toString())
                    || TextUtils.isEmpty(mPeopleId)) {
                Toast.makeText(this, getString(R.string.must_edit), Toast.LENGTH_LONG).show();
            } else {
                //添加列表
                if (ListUtil.isEmpty(mConAddList)) {
                    Toast.makeText(this, getString(R.string.please_add_item), Toast.LENGTH_LONG).show();
                } else {//不空的时候，查询控制量是否都有输入
                    boolean isInt = false;
                    for (int i = 0; i < mConAddList.size(); i++) {
                        if (TextUtils.isEmpty(mConAddList.get(i).getToDayQuantities() + "") || "0".equals(mConAddList.get(i).getToDayQuantities())) {
                            isInt = true;
                        }
                    }
                    if (isInt) {
                        Toast.makeText(this, getString(R.string.please_add_item_uplode), Toast.LENGTH_LONG).show();
                    } else {

                        // Labour, material and machinery are rebuilt from the rows by the same
                        // flag rules as in the period branch.
                        if ("2".equals(artificialType)) {
                            mArtificialBeanList = new ArrayList<>();
                            if (!ListUtil.isEmpty(mConAddList)) {
                                for (int i = 0; i < mConAddList.size(); i++) {
                                    ArtificialBean artificialBean = new ArtificialBean();
                                    artificialBean.setPlanId(mConAddList.get(i).getWorkplanInfoId());
                                    //控制量
                                    artificialBean.setQuantities(mConAddList.get(i).getToDayQuantities() + "");
                                    artificialBean.setSynthesizePrice(mConAddList.get(i).getArtificialSynthesizePrice());
                                    //预估金额价格
                                    artificialBean.setTotalPrice(mConAddList.get(i).getArtificialTotalPrice());

                                    mArtificialBeanList.add(artificialBean);
                                }
                            }
                        }
                        if ("2".equals(materialType)) {
                            mMaterialBeanList = new ArrayList<>();
                            if (!ListUtil.isEmpty(mConAddList)) {
                                for (int i = 0; i < mConAddList.size(); i++) {
                                    if (mConAddList.get(i) != null && !ListUtil.isEmpty(mConAddList.get(i).getMaterialList())) {
                                        mMaterialBeanList.addAll(mConAddList.get(i).getMaterialList());
                                    }
                                }
                            }
                        }

                        if ("2".equals(machineryType)) {
                            mMachineryArrayList = new ArrayList<>();
                            if (!ListUtil.isEmpty(mConAddList)) {
                                for (int i = 0; i < mConAddList.size(); i++) {
                                    if (mConAddList.get(i) != null && !ListUtil.isEmpty(mConAddList.get(i).getMachineryList())) {
                                        mMachineryArrayList.addAll(mConAddList.get(i).getMachineryList());
                                    }

                                }
                            }
                        }

                        initUplodPhoto();
                        // The start date is sent as both start and end. The weather texts come
                        // from the views, with the wind directions passed through
                        // BaseCompareUtil.fengxiang.
                        mPresenter.getSave(
                                mId,
                                mPeopleId,//现场施工人员ID
                                mTvNumSet.getText().toString(),//编号
                                mTvCreationDateStartSet.getText().toString(),//创建开始事件
                                mTvCreationDateStartSet.getText().toString(),//创建结束时间
                                projectId,//项目ID
                                mTvTittleSet.getText().toString(),//主题标题
                                mTvLogDescriptionSet.getText().toString(),//描述
                                mConAddList,//创建里面的基本信息
                                mArtificialBeanList,//人工
                                mMaterialBeanList,//材料
                                mMachineryArrayList,//机械
                                mImgPath,//照片
                                mType,//判断(日常/工期)
                                mYypeChooseQualite,//质量选择
                                mYypeChooseSecurity,//安全选择
                                keywordStr,//上传照片接受地址

                                mTvWeatherLeftSet.getText().toString(),//天气情况

                                mTvTemperatureMaxSet.getText().toString(),//上午最高温度
                                mTvTemperatureLeftSet.getText().toString(),//上午最低温度

                                BaseCompareUtil.fengxiang(mTvDirectionWindLeftSet.getText().toString()),//上午风向
                                mTvWindLeftSet.getText().toString(),//上午风力

                                mTvWeatherRightSet.getText().toString(),//下午天气
                                mTvTemperatureRightMaxSet.getText().toString(),//下午最高温度
                                mTvTemperatureRightSet.getText().toString(),//下午最底温度
                                BaseCompareUtil.fengxiang(mTvDirectionWindRightSet.getText().toString()),//下午风向
                                mTvWindRightSet.getText().toString(),//下午风力
                                isDraft);//isDraft false不保存草稿，true保存草稿

                    }
                }
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    //整理已上传照片地址（本地不存在的路径）
    private void initUplodPhoto() {

        // A path that is not an existing local file is kept. For example, with mImgPath
        // ["/sdcard/a.jpg" (exists), "upload/b.jpg"], only "upload/b.jpg" reaches keywordStr.
        List<String> upListPath = new ArrayList<>();
        for (int i = 0; mImgPath != null && i < mImgPath.size(); i++) {
            if (!FileUtils.isFileExists(mImgPath.get(i))) {
                upListPath.add(mImgPath.get(i));
            }
        }
        // Reset on every call so that a value from an earlier save does not carry over when no
        // such paths are left.
        keywordStr = null;
        StringBuilder builder = new StringBuilder();
        if (!ListUtil.isEmpty(upListPath)) {
            for (String path : upListPath) {
                builder.append(path).append(",");
            }

            // Removes the trailing comma: "a,b," becomes "a,b". With no path, keywordStr stays
            // null.
            keywordStr = builder.deleteCharAt(builder.length() - 1).toString();
        }

    }

    @Override
    public void showLoading() {
        // An existing dialog is dismissed and shown again, so repeated calls leave a single
        // visible dialog.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call before any dialog exists, or when it is already hidden.
        if (mSelectDialog != null) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        }
    }

    /**
     * 百度定位初始化方法
     */
    private void initLocation() {
        // The listener is registered before start, so the first fix reaches mListener. The result
        // of the permission check is not used, and start is called either way.
        locationService = ((MyApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
        locationService.start();
    }

    @Override
    public void onSuccess(ConstructionLogAddBean bean) {

        // A null bean changes nothing, so the placeholder number stays.
        if (bean == null) {
            return;
        }
        // Only an existing log shows its saved number. A new log shows the txt_save_look text.
        if (!TextUtils.isEmpty(mId)) {
            mTvNumSet.setText(bean.getConstructionNumber());
        } else {
            mTvNumSet.setText(R.string.txt_save_look);
        }

        if (!TextUtils.isEmpty(mId)) {
            // Setting these texts fires the date watchers, which start the five range queries.
            // Because mId is set, the rows are not cleared.
            if ("2".equals(mType)) {
                mTvCreationDateStartSet.setText(bean.getReportStartDate());
                mTvCreationDateEndSet.setText(bean.getReportEndDate());
            } else {
                mTvCreationDateStartSet.setText(bean.getConstructionDate());
            }

            mTvConstructionPersonnelSet.setText(bean.getConstructors());
            mPeopleId = bean.getConstructorsId();
            mTvFounderSet.setText(bean.getCreateBy());
            mTvProjectNameSet.setText(bean.getProjectName());
            mTvTittleSet.setText(bean.getTitle());
            mTvLogDescriptionSet.setText(bean.getRemarks());

            // Each temperature is passed twice: once as the value and once as the text that is
            // checked for ℃.
            initWeatherReturn(bean.getWeatherMorning(),
                    bean.getTemperatureMinMorning(),
                    bean.getTemperatureMinMorning(),
                    bean.getTemperatureMaxMorning(),
                    bean.getTemperatureMaxMorning(),
                    bean.getTemperatureMaxAfternoon(),
                    bean.getTemperatureMaxAfternoon(),
                    bean.getWindDirectionMorningName(),
                    bean.getWindPowerMorning(),
                    bean.getWeatherAfternoon(),
                    bean.getTemperatureMinAfternoon(),
                    bean.getTemperatureMinAfternoon(),
                    bean.getWindDirectionAfternoonName(), bean.getWindPowerAfternoon());

            // Saved attachment paths join mImgPath. If they are not files on the device,
            // initUplodPhoto later sends them again in keywordStr.
            if (bean.getAttachments() != null && !ListUtil.isEmpty(bean.getAttachments()
                    .getAttachment())) {
                for (int i = 0; i < bean.getAttachments()
                        .getAttachment()
                        .size(); i++) {
                    mImgPath.add(bean.getAttachments()
                            .getAttachment()
                            .get(i)
                            .getPath());
                    mAdapter.notifyDataSetChanged();
                }
            }

        }

    }

    @Override
    public void onSaveSuccess(SaveSuccessfulBean bean, String isDraft) {

        // Save and draft end the same way: a toast, then the screen closes.
        Toast.makeText(this, R.string.save_successful, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //编辑
        if (mImgPath.size() == 0 || mImgPath.size() == i) {
            // Without camera permission the chooser is not shown here. onCameraSuccess shows the
            // same chooser.
            if (!doCheckPermission(PermissionUtil.getInstance()
                    .getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                    mShootingClickListener, mCameraClickListener)
                    .show();
            return;
        }

        //查看
        FileUntil.IntentFile(mImgPath.get(i), mImgPath.get(i), this, i, mImgPath);
    }

    /**
     * 拍摄点击监听
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 matches the photo-taken branch in onActivityResult, which reads
        // mImageUri's path.
        mImageUri = Utils.takePhoto(ConstructionLogAddActivity.this, 2);

        sweetAlertDialog.dismiss();
    };

    /**
     * 相册点击监听
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {

        // The pick result arrives under request code 3 and is read with Matisse.obtainResult.
        Utils.choosePhoto(ConstructionLogAddActivity.this);

        sweetAlertDialog.dismiss();
    };

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img),
                mShootingClickListener, mCameraClickListener)
                .show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Removes the photo at the pressed index. An exception, such as a long press on the add
        // cell whose index equals the size, is caught and only printed.
        try {
            mImgPath.remove(i);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press, so no click is handled afterwards.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://拍照返回
                if (resultCode == RESULT_OK) {
                    // Stores the file path from the Uri that was created before the camera opened.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case 3://相册返回
                if (resultCode == RESULT_OK) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        for (Uri image : mSelected) {
                            if (image != null) {
                                // Each picked content Uri is turned into a file path, and the grid
                                // is refreshed after each one is added.
                                String realPath = Utils.getRealPathFromURI(image, this);
                                mImgPath.add(realPath);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                break;
            case 100://天气界面返回
                if (resultCode == RESULT_OK) {
                    // Objects.requireNonNull throws if the weather screen returns without one of
                    // these three temperature extras.
                    initWeatherReturn(data.getStringExtra("weather_up"),//上午天气
                            data.getStringExtra("temperature_up"),//上午实时温度
                            Objects.requireNonNull(data.getStringExtra("temperature_up")),//上午实时温度
                            data.getStringExtra("max_up_tem"),//上午最高温度
                            Objects.requireNonNull(data.getStringExtra("max_up_tem")),
                            data.getStringExtra("max_down_tem"),//下午最高温度
                            Objects.requireNonNull(data.getStringExtra("max_down_tem")),
                            data.getStringExtra("direction_wind_up"),//上午风向
                            data.getStringExtra("wind_up"),//上午风力
                            data.getStringExtra("weather_down"),//下午天气
                            data.getStringExtra("temperature_down"),//下午温度
                            Objects.requireNonNull(data.getStringExtra("temperature_down")),//下午温度
                            data.getStringExtra("direction_wind_down"),//下午风向
                            data.getStringExtra("wind_down"));//下午风力
                }
                break;
            case 1002://添加人工
                if (resultCode == RESULT_OK) {
                    // Replaces the labour list with the returned one. A null or empty result shows
                    // "0".
                    mArtificialBeanList = (List<ArtificialBean>) data.getSerializableExtra("mArtificialBeanList");
                    if (!ListUtil.isEmpty(mArtificialBeanList)) {
                        mTvPeopleSet.setText(String.valueOf(mArtificialBeanList.size()));
                    } else {
                        mTvPeopleSet.setText("0");
                    }
                }

                break;
            case 1003://材料
                if (resultCode == RESULT_OK) {
                    mMaterialBeanList = (List<MaterialArrayBean>) data.getSerializableExtra("mArtificialBeanList");
                    if (!ListUtil.isEmpty(mMaterialBeanList)) {
                        mTvMaterialSet.setText(String.valueOf(mMaterialBeanList.size()));
                    } else {
                        mTvMaterialSet.setText("0");
                    }
                }

                break;
            case 1004://机械
                if (resultCode == RESULT_OK) {
                    mMachineryArrayList = (List<MachineryArrayBean>) data.getSerializableExtra("mArtificialBeanList");
                    if (!ListUtil.isEmpty(mMachineryArrayList)) {
                        mTvMechanicalSet.setText(String.valueOf(mMachineryArrayList.size()));

                    } else {
                        mTvMechanicalSet.setText("0");
                    }
                }


                break;
            case 1005://质量
                if (resultCode == RESULT_OK) {
                    mYypeChooseQualite = (List<TypeChooseQualityBean>) data.getSerializableExtra("qualityArray");
                    if (!ListUtil.isEmpty(mYypeChooseQualite)) {
                        mTvQualitySet.setText(mYypeChooseQualite.size() + "");
                    } else {
                        mTvQualitySet.setText("0");
                    }
                }


                break;
            case 1006://安全
                if (resultCode == RESULT_OK) {
                    mYypeChooseSecurity = (List<TypeChooseSecurityBean>) data.getSerializableExtra("securityArray");
                    if (!ListUtil.isEmpty(mYypeChooseSecurity)) {
                        mTvSecuritySet.setText(String.valueOf(mYypeChooseSecurity.size()));
                    } else {
                        mTvSecuritySet.setText("0");
                    }


                }

                break;
            case 1000:
                if (resultCode == RESULT_OK) {
                    initAddItem(data);
                }
                break;
            case 2000:
                if (resultCode == RESULT_OK) {
                    // The edited rows from ControlVariablesActivity replace mConAddList, and the
                    // adapter is pointed at the new list.
                    mConAddList = (List<ConstructionOfAddBean>) data.getSerializableExtra("List");
                    mConstructionOfAdapter.setNewData(mConAddList);
                    mConstructionOfAdapter.notifyDataSetChanged();
                }
                break;
            case 1007:
                // Unlike the other cases, the result code is not checked. A missing data Intent
                // raises an exception that the catch prints, and the person stays unchanged.
                try {
                    ContactBean bean = (ContactBean) data.getSerializableExtra("contact_info");
                    if (null != bean) {
                        mTvConstructionPersonnelSet.setText(bean.getContact_name());
                        //获取施工人员id
                        mPeopleId = bean.getContact_uuid();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择列表添加
     *
     * @param data
     */
    private void initAddItem(Intent data) {
        // The selected plans arrive in a Bundle extra called "bundle" under the key "list".
        // Without that bundle the list stays empty and nothing is requested.
        Bundle bundle = data.getBundleExtra("bundle");
        List<ConstructionPlanListBean> mConstructionPlanListBeans = new ArrayList<>();
        if (bundle != null) {
            mConstructionPlanListBeans = (List<ConstructionPlanListBean>) bundle.getSerializable("list");
        }
        //是否有相同
        for (int i = 0; !ListUtil.isEmpty(mConAddList) && i < mConAddList.size(); i++) {
            for (int j = 0; !ListUtil.isEmpty(mConstructionPlanListBeans) && j < mConstructionPlanListBeans.size(); j++) {
                if (mConAddList.get(i)
                        .getWorkplanInfoId()
                        .equals(mConstructionPlanListBeans.get(j)
                                .getId())) {
                    //有相同记录
                    Toast.makeText(ConstructionLogAddActivity.this, getString(R.string.must_one), Toast.LENGTH_LONG)
                            .show();
                    return;
                }
            }
        }
        // Nothing is added to mConAddList here. Rows join the list only through a presenter
        // callback, and onPlanDetailSuccess is the one that appends.
        if (!ListUtil.isEmpty(mConstructionPlanListBeans)) {
            //去查询工作量关联
            List<String> mListId = new ArrayList<>();
            for (int i = 0; i < mConstructionPlanListBeans.size(); i++) {
                mListId.add(mConstructionPlanListBeans.get(i)
                        .getId());
            }

            //施工计划明细查询，按id数组
            mPresenter.getPlanDetailList(mListId, mTvCreationDateStartSet.getText().toString(),
                    mTvCreationDateEndSet.getText().toString(), machineryType, materialType, mId);
        }
    }

    @OnClick(R.id.img_refresh)
    public void onClickWeather() {
        // Restarting the location service fires mListener again, which sends the current city to
        // the presenter.
        doCheckPermission(PermissionUtil.getInstance()
                .getLocationPermission());
        locationService.start();

    }

    /**
     * 返回天气情况
     *
     * @param weatherUp
     * @param temperatureUp
     * @param maxUpTem
     * @param maxDownTem
     * @param directionWindUp
     * @param windUp
     * @param weatherDown
     * @param temperatureDown
     * @param directionWindDown
     * @param windDown
     */
    private void initWeatherReturn(String weatherUp,
                                   String temperatureUp,
                                   String temperatureUpText,
                                   String maxUpTem,
                                   String maxUpTemText,
                                   String maxDownTem,
                                   String maxDownTemText,
                                   String directionWindUp,
                                   String windUp,
                                   String weatherDown,
                                   String temperatureDown,
                                   String temperatureDownText,
                                   String directionWindDown,
                                   String windDown) {

        //上午天气编辑页面
        mTvWeatherLeftSet.setText(weatherUp);

        // A ℃ sign is added only when the text lacks one: "25" becomes "25℃" and "25℃" stays as it
        // is. An empty value leaves the view unchanged.
        if (!TextUtils.isEmpty(temperatureUp)) {
            //上午实时温度
            if (!temperatureUpText.contains("℃")) {
                mTvTemperatureLeftSet.setText(temperatureUp + "℃");
            } else {
                mTvTemperatureLeftSet.setText(temperatureUp);
            }

        }

        if (!TextUtils.isEmpty(maxUpTem)) {
            if (!maxUpTemText.contains("℃")) {
                mTvTemperatureMaxSet.setText(maxUpTem + "℃");
            } else {
                mTvTemperatureMaxSet.setText(maxUpTem);
            }
        }
        if (!TextUtils.isEmpty(maxDownTem)) {
            if (!maxDownTemText.contains("℃")) {
                mTvTemperatureRightMaxSet.setText(maxDownTem + "℃");
            } else {
                mTvTemperatureRightMaxSet.setText(maxDownTem);
            }

        }

        // The weather and wind texts are always overwritten, even with null or empty values,
        // unlike the temperature fields above.
        mTvDirectionWindLeftSet.setText(directionWindUp);
        mTvWindLeftSet.setText(windUp);
        mTvWeatherRightSet.setText(weatherDown);
        if (!TextUtils.isEmpty(temperatureDown)) {
            if (!temperatureDownText.contains("℃")) {
                mTvTemperatureRightSet.setText(temperatureDown + "℃");
            } else {
                mTvTemperatureRightSet.setText(temperatureDown);
            }
        }
        mTvDirectionWindRightSet.setText(directionWindDown);
        mTvWindRightSet.setText(windDown);
    }

    @Override
    public void onPeopleSuccess(List<ArtificialBean> list) {
        // Dismisses the progress dialog that initFiveRequest showed. An empty result shows "0" and
        // keeps the current list.
        if (mSelectDialog != null) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        }
        if (!ListUtil.isEmpty(list)) {
            mTvPeopleSet.setText(String.valueOf(list.size()));
            mArtificialBeanList = list;
        } else {
            mTvPeopleSet.setText("0");
        }


    }

    @Override
    public void onConstrutionSuccess(List<ConstructionOfAddBean> list) {
        // The list is replaced even when it is empty or null. In that case the method returns
        // before updating the total or the adapter.
        mConAddList = list;
        if (ListUtil.isEmpty(mConAddList)) {
            return;
        }
        double price = 0.0;
        for (int i = 0; i < mConAddList.size(); i++) {
            // Rows with an empty price or quantity are skipped here. The totals in initDel and
            // onChoose skip them the same way.
            if (list.get(i) != null && !TextUtils.isEmpty(list.get(i).getSynthesizePrice()) && !TextUtils.isEmpty(list.get(i).getToDayQuantities())) {
                // For example, rows (price 12.5, quantity 4) and (price 3, quantity 10) give 50 +
                // 30 = 80, which is then formatted by moneyChange.
                price += Double.parseDouble(mConAddList.get(i).getSynthesizePrice() + "") * Double.parseDouble(mConAddList.get(i).getToDayQuantities() + "");
            }
        }
        mToalMoney.setText(BaseMoneyChange.moneyChange(price + ""));

        mConstructionOfAdapter.setNewData(mConAddList);
        mConstructionOfAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlanDetailSuccess(List<ConstructionOfAddBean> list) {
        // An empty result changes nothing. Otherwise the new rows are added after the existing
        // ones.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        if (ListUtil.isEmpty(mConAddList)) {
            mConAddList = new ArrayList<>();
        }
        mConAddList.addAll(list);
        double price = 0.0;
        String synhesizePrice = "0";
        String toDayQuantities = "0";
        for (int i = 0; i < mConAddList.size(); i++) {
            synhesizePrice = "0";
            toDayQuantities = "0";
            if (!TextUtils.isEmpty(mConAddList.get(i).getSynthesizePrice())) {
                synhesizePrice = mConAddList.get(i).getSynthesizePrice();
            }
            if (!TextUtils.isEmpty(mConAddList.get(i).getToDayQuantities())) {
                toDayQuantities = mConAddList.get(i).getToDayQuantities();
            }
            // synhesizePrice and toDayQuantities fall back to "0" when a row's value is empty.
            // For example, row A has price 10 and quantity 2, and row B has quantity 3 but no
            // price: the total is 10×2 + 0×3 = 20.
            price += Double.parseDouble(synhesizePrice) * Double.parseDouble(toDayQuantities);
        }

        // Each call recomputes the total over all rows, old and new, not only the rows just added.
        mToalMoney.setText(BaseMoneyChange.moneyChange(price + ""));

        mConstructionOfAdapter.setNewData(mConAddList);
        mConstructionOfAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQualitySuccess(List<TypeChooseQualityBean> list) {
        // Replaced even with an empty or null list, unlike material, which keeps its old list in
        // that case.
        mYypeChooseQualite = list;
        if (!ListUtil.isEmpty(mYypeChooseQualite)) {
            mTvQualitySet.setText(String.valueOf(list.size()));
        } else {
            mTvQualitySet.setText("0");
        }
    }

    @Override
    public void onSecuritySuccess(List<TypeChooseSecurityBean> list) {
        mYypeChooseSecurity = list;
        if (!ListUtil.isEmpty(mYypeChooseSecurity)) {
            mTvSecuritySet.setText(String.valueOf(list.size()));
        } else {
            mTvSecuritySet.setText("0");
        }
    }

    @Override
    public void onMaterialSuccess(List<MaterialArrayBean> list) {
        // An empty result shows "0" but keeps the current material list.
        if (!ListUtil.isEmpty(list)) {
            mTvMaterialSet.setText(String.valueOf(list.size()));
            mMaterialBeanList = list;
        } else {
            mTvMaterialSet.setText("0");
        }
    }

    @Override
    public void onMechanicalSuccess(List<MachineryArrayBean> list) {

        if (!ListUtil.isEmpty(list)) {
            mTvMechanicalSet.setText(String.valueOf(list.size()));
            // Each entry is copied into a new bean, with its count turned into the num string, and
            // appended to mMachineryArrayList. The list is not replaced here.
            for (int i = 0; i < list.size(); i++) {
                MachineryArrayBean machineryArrayBean = new MachineryArrayBean();
                machineryArrayBean.setMaterielInfoId(list.get(i).getMaterielInfoId());
                machineryArrayBean.setName(list.get(i).getName());
                machineryArrayBean.setNum(list.get(i).getCount() + "");
                machineryArrayBean.setSpecification(list.get(i).getSpecification());
                machineryArrayBean.setUnitCode(list.get(i).getUnitCode());
                //施工日期
                machineryArrayBean.setBillDate(list.get(i).getBillDate());
                mMachineryArrayList.add(machineryArrayBean);
            }
        } else {
            mTvMechanicalSet.setText("0");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constructionlogadd;
    }

    @Override
    public void refreshForecastData(String city, List<WeatherResultInfo.DataBean.ForecastBean> forecast) {
        // Only a new log takes the forecast. An existing log keeps the weather that onSuccess
        // loaded.
        if (TextUtils.isEmpty(mId)) {//新建

            try {
                // The first forecast entry fills both the morning and the afternoon fields.
                mTvWeatherLeftSet.setText(forecast.get(0).getType());

                String sunWenDow = forecast.get(0).getLow();

                // Keeps the text after the two-character 低温 marker. The high temperature below
                // does the same with 高温.
                String sunTemperature = sunWenDow.substring(sunWenDow.indexOf("低温") + 2);
                mTvTemperatureLeftSet.setText(sunTemperature);

                String maxSunWenDow = forecast.get(0).getHigh();

                String maxSunTemperature = maxSunWenDow.substring(maxSunWenDow.indexOf("高温") + 2);
                mTvTemperatureMaxSet.setText(maxSunTemperature);


                mTvDirectionWindLeftSet.setText(forecast.get(0).getFengxiang());


                if (!ListUtil.isEmpty(forecast)) {
                    String windWenDow = forecast.get(0).getFengli();
                    // Keeps the characters from index 9 up to three before the end of the wind
                    // text.
                    String wind = windWenDow.substring(9, windWenDow.length() - 3);
                    mTvWindLeftSet.setText(wind);
                }

                mTvWeatherRightSet.setText(forecast.get(0).getType());
                mTvTemperatureRightSet.setText(sunTemperature);
                mTvTemperatureRightMaxSet.setText(maxSunTemperature);

                mTvDirectionWindRightSet.setText(forecast.get(0).getFengxiang());

                if (!ListUtil.isEmpty(forecast)) {
                    String windWenDow = forecast.get(0).getFengli();
                    String wind = windWenDow.substring(9, windWenDow.length() - 3);
                    mTvWindRightSet.setText(wind);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改页面下编辑控制量今日完成量
     * position
     */
    public void onChoose(String number, int position, String price) {
        // An empty quantity or price is shown as "0", run through moneyChangeSix like the other
        // values.
        if (TextUtils.isEmpty(number)) {
            number = "0";
        }

        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_input_today_log, null);
        LinearLayout liearLayout = view.findViewById(R.id.ll_people);
        // The price row is hidden when artificialType is "1".
        if ("1".equals(artificialType)) {//没有人工id
            liearLayout.setVisibility(View.GONE);
        } else {
            liearLayout.setVisibility(View.VISIBLE);
        }
        EditText editText = view.findViewById(R.id.addedit_num_tv);

        EditText editTextPrice = view.findViewById(R.id.price_et);
        editTextPrice.setText(BaseMoneyChange.moneyChangeSix(price));

        editText.setText(BaseMoneyChange.moneyChangeSix(number));

        // The phone input type, the 17-character limit and MoneyValueFilter with setInt(10) and
        // setDigits(6) shape what can be typed.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17), new MoneyValueFilter()
                .setInt(10).setDigits(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        // The width is changed after show() so that the bottom dialog spans the full screen width.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        //确认
        view.findViewById(R.id.confirm_button)
                .setOnClickListener(v -> {
                    String planQuantities = editText.getText()
                            .toString();
                    if (!TextUtils.isEmpty(planQuantities)) {
                        double planQuantitiesDouble = Double.parseDouble(planQuantities);
                        // A quantity that parses to zero is refused, and the dialog stays open for
                        // another try.
                        if (planQuantitiesDouble == 0) {
                            Toast.makeText(ConstructionLogAddActivity.this, "请输入有效今日完成量", Toast.LENGTH_LONG)
                                    .show();
                        } else {
                            // The quantity and the artificial price are written into the row at
                            // the given position. The total below uses each row's synthesize
                            // price, so the price typed here does not affect mToalMoney.
                            mConAddList.get(position).setToDayQuantities(planQuantities);
                            mConAddList.get(position).setArtificialSynthesizePrice(editTextPrice.getText().toString());
                            mConstructionOfAdapter.notifyDataSetChanged();

                            double price1 = 0.0;

                            for (int i = 0; i < mConAddList.size(); i++) {
                                if (mConAddList.get(i) != null && !TextUtils.isEmpty(mConAddList.get(i).getSynthesizePrice()) && !TextUtils.isEmpty(mConAddList.get(i).getToDayQuantities())) {
                                    price1 += Double.parseDouble(mConAddList.get(i).getSynthesizePrice() + "") * Double.parseDouble(mConAddList.get(i).getToDayQuantities() + "");
                                }
                            }
                            // Formatted with moneyChangeSix here, whereas the other total updates
                            // use moneyChange.
                            mToalMoney.setText(BaseMoneyChange.moneyChangeSix(price1 + ""));
                            QMUIKeyboardHelper.hideKeyboard(editText);
                            dialog.dismiss();

                        }


                    } else {
                        Toast.makeText(ConstructionLogAddActivity.this, "请输入今日完成量", Toast.LENGTH_LONG)
                                .show();
                    }
                });
        view.findViewById(R.id.cancel_button)
                .setOnClickListener(v -> {
                    // Cancel only hides the keyboard and closes the dialog. The row stays
                    // unchanged.
                    QMUIKeyboardHelper.hideKeyboard(editText);
                    dialog.dismiss();
                });

    }

}
