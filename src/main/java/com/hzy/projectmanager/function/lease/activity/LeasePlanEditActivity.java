/*
 * Screen for creating, editing or viewing a lease plan, chosen by the "plan_type" extra (1 create,
 * 2 edit, 3 view) and an optional "planid". initView attaches the presenter, builds the detail-row
 * adapter and sets up the form for the mode. When a plan id is present, it asks the presenter for
 * the plan, whose reply arrives in onSuccess and fills the form and rows. Rows are added or edited
 * through a bottom popup, removed after a confirm dialog, and kept in one list owned by the
 * activity. The draft button validates the form and passes title, project id, description and rows
 * to the presenter's sendPlan; onSubmitSuccess closes the screen with RESULT_OK.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.adapter.LeasePlanDetailedListAdapter;
import com.hzy.projectmanager.function.lease.bean.LeasePlanAddDetailedListBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanEditBean;
import com.hzy.projectmanager.function.lease.contract.LeasePlanEditContract;
import com.hzy.projectmanager.function.lease.presenter.LeasePlanEditPresenter;
import com.hzy.projectmanager.function.lease.view.DetailedListAddPopupWindow;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @desc: 租赁计划新建/编辑
 */
public class LeasePlanEditActivity extends BaseMvpActivity<LeasePlanEditPresenter> implements LeasePlanEditContract.View {
    /**
     * Root layout; both the add and edit detail popups are anchored to its bottom edge.
     */
    @BindView(R.id.ll_base)
    LinearLayout llBase;

    @BindView(R.id.tv_lease_num_set)
    TextView mTvProjectNumSet;//计划编号
    @BindView(R.id.tv_lease_project_title_set)
    EditText mTvProjectTitleSet;//计划名称
    @BindView(R.id.tv_lease_project_name_set)
    TextView mTvProjectNameSet;//所属项目
    @BindView(R.id.ll_lease_create_date_set)
    LinearLayout mLlProjectCreateDateSet;
    @BindView(R.id.tv_lease_create_date_set)
    TextView mTvProjectCreateDateSet;//编制日期
    @BindView(R.id.tv_lease_create_user_set)
    TextView mTvProjectUserSet;//编制人
    @BindView(R.id.tv_lease_description_set)
    EditText mTvProjectDesSet;  //描述
    @BindView(R.id.tv_approval_record)
    TextView mTvApproval; //审批记录
    @BindView(R.id.tv_lease_add)
    ImageView mTvAdd;//添加明细
    @BindView(R.id.draft_btn)
    Button mBtnDraft;// 草稿

    @BindView(R.id.rcv_content)
    RecyclerView mRcvcontent;//明细

    @BindView(R.id.ll_code)
    LinearLayout mCodeLayout;//编号控件
    @BindView(R.id.view_line)
    View mCodeLine;// 编号下划线

    @BindView(R.id.ll_add_tittle)
    RelativeLayout addDetailRl; //新增明细布局

    @BindView(R.id.tag_1)
    TextView tag1;
    @BindView(R.id.tag_2)
    TextView tag2;
    @BindView(R.id.tag_3)
    TextView tag3;
    @BindView(R.id.tag_4)
    TextView tag4;
    @BindView(R.id.tag_5)
    TextView tag5;

    /**
     * Progress dialog created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    private LeasePlanDetailedListAdapter mAdapter;
    /**
     * Detail rows behind the adapter; loaded rows, popup additions, edits and removals all go
     * through this list, and saveAndSubmitPlan sends a copy of it.
     */
    private List<LeasePlanAddDetailedListBean> mLeasePlanAddDetailedListBean = new ArrayList<>();
    /**
     * Pattern for today's date in create mode and for formatting the loaded plan's creation time,
     * which arrives in milliseconds.
     */
    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Plan returned by the presenter; stays null in create mode, so saving then sends an empty id
     * and the approval link ignores taps.
     */
    private LeasePlanEditBean newPlan;
    /**
     * Current user read by getProjectFromDb in create mode only; left null when no database row
     * matches, in which case the creator field stays blank.
     */
    private UserBean userInfo;
    private String planId;
    /**
     * Row being edited through the popup, or -1 when the popup adds a new row; modifyAndRefresh
     * branches on this value.
     */
    private int editIndex = -1;
    /**
     * Most recently opened popup, kept so that a result for request code 2033 can be passed into
     * it.
     */
    private DetailedListAddPopupWindow popupWindow;

    /**
     * Project id sent on save; filled from preferences, the loaded plan or the project picker, and
     * empty until one of those sets it.
     */
    private String proId = "";
    private int type = 1;//操作类型 1:新建; 2:编辑; 3:查看
    /**
     * Set by the draft button before saving and read by onSubmitSuccess to choose the toast text.
     */
    private boolean isSave = false;
    /**
     * Form key of the loaded plan, passed as "type" to the approval record screen.
     */
    private String mFromKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_plan_edit;
    }

    @Override
    protected void initView() {
        // The presenter is attached first because initLoadData may request the plan straight away.
        mPresenter = new LeasePlanEditPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);

        // Without extras the screen stays in create mode with no plan id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("plan_type", 1);
            planId = bundle.getString("planid");
        }

        // Order matters: the adapter must exist before initLoadData, which calls setState on it in
        // view mode, and before initListener, which registers row callbacks on it.
        initAdapter();
        initLoadData(type, planId);
        initListener();
    }

    /**
     * 页面初始化数据
     *
     * @param type   类型 1：新建； 2：编辑；3：查看
     * @param planId 计划Id
     */
    private void initLoadData(int type, String planId) {
        // A type other than 1, 2 or 3 matches no case and only the plan request below runs.
        switch (type) {
            case 1: //新建
                mTitleTv.setText(getString(R.string.title_lease_plan_create));
                // A new plan has no code yet, so the code row and its divider are hidden.
                mCodeLayout.setVisibility(View.GONE);
                mCodeLine.setVisibility(View.GONE);
                mTvApproval.setVisibility(View.GONE);
                getProjectFromDb(); //从数据库读取当前用户信息
                String project_status = SPUtils.getInstance().getString("project_status");
                // The project field is prefilled only when the stored project status equals "003";
                // otherwise the user must pick a project before saving passes validation.
                if ("003".equals(project_status)) { //项目开启
                    proId = SPUtils.getInstance().getString("project_id");
                    String project_name = SPUtils.getInstance().getString("project_simple_name");
                    mTvProjectNameSet.setText(project_name);
                }

                //获取用户信息
                if (userInfo != null) {
                    mTvProjectUserSet.setText(userInfo.getName());
                }

                //获取当前日期
                mTvProjectCreateDateSet.setText(TimeUtils.getNowString(format));
                break;
            case 2: //编辑
                mTitleTv.setText(getString(R.string.title_lease_plan_edit));
                mTvApproval.setVisibility(View.GONE);
                break;
            case 3: //查看
                mTitleTv.setText(getString(R.string.title_lease_plan_detail));
                mTvAdd.setVisibility(View.GONE);
                mBtnDraft.setVisibility(View.GONE);
                mTvProjectTitleSet.setEnabled(false);
                mTvProjectTitleSet.setFocusable(false);
                mTvProjectTitleSet.setFocusableInTouchMode(false);
                mTvProjectDesSet.setEnabled(false);
                mTvProjectDesSet.setFocusable(false);
                mTvProjectDesSet.setFocusableInTouchMode(false);

                mTvProjectNameSet.setClickable(false);
                mTvProjectNameSet.setFocusable(false);

                mLlProjectCreateDateSet.setClickable(false);
                mTvProjectCreateDateSet.setClickable(false);
                // Puts the adapter into its read-only state; this relies on initAdapter having
                // already run.
                mAdapter.setState(1);
                hideTagView();
                break;
        }
        // The list is cleared first because onSuccess appends the loaded rows rather than
        // replacing them.
        if (!TextUtils.isEmpty(planId)) {
            mLeasePlanAddDetailedListBean.clear();
            mPresenter.getPlanDetailRequest(planId);
        }
    }


    /**
     * 设置适配器
     */
    private void initAdapter() {
        mAdapter = new LeasePlanDetailedListAdapter(this);
        mRcvcontent.setLayoutManager(new LinearLayoutManager(this));
        mRcvcontent.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(LeasePlanEditBean leasePlanDetailBean) {
        // A null plan leaves the form and rows unchanged.
        if (leasePlanDetailBean != null) {
            this.newPlan = leasePlanDetailBean;
            updateView(newPlan);
            // Loaded rows are appended to the shared list, and the whole list is handed to the
            // adapter.
            if (leasePlanDetailBean.getLeasePlanDetails() != null && leasePlanDetailBean.getLeasePlanDetails().size() > 0) {
                mLeasePlanAddDetailedListBean.addAll(leasePlanDetailBean.getLeasePlanDetails());
                mAdapter.setData(mLeasePlanAddDetailedListBean);
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort(isSave ? "保存成功" : "保存送审成功");
        // RESULT_OK tells the calling screen that a plan was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort("请求失败，请稍后重试");
    }

    @Override
    public void onFailure(String result) {
        ToastUtils.showShort(result);
    }

    /**
     * 刷新界面
     */
    private void updateView(LeasePlanEditBean planDetailBean) {
        // Overwrites proId and the form with the loaded plan, including any project prefilled in
        // create mode.
        proId = planDetailBean.getProject_id();
        mTvProjectNumSet.setText(planDetailBean.getCode());
        mTvProjectTitleSet.setText(planDetailBean.getName());
        // Puts the cursor after the loaded title so editing continues at its end.
        mTvProjectTitleSet.setSelection(mTvProjectTitleSet.length());
        mTvProjectNameSet.setText(planDetailBean.getProject_name());
        mTvProjectCreateDateSet.setText(TimeUtils.millis2String(planDetailBean.getCreate_date(), format));
        mTvProjectUserSet.setText(planDetailBean.getCreate_name());
        mTvProjectDesSet.setText(planDetailBean.getPlanned_use());
        mFromKey = planDetailBean.getFormKey();
    }

    private void initListener() {
        // Opens the project picker with request code 2030, handled in onActivityResult; the
        // "state" extra "003" is the same status value that initLoadData checks before prefilling.
        mTvProjectNameSet.setOnClickListener(v -> {
            if (type == 3) { //查看
                return;
            }
            InputMethodUtil.hide(LeasePlanEditActivity.this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("from", true);
            bundle.putString("state", "003");
            readyGoForResult(ProjectActivity.class, 2030, bundle);
        });
        mLlProjectCreateDateSet.setOnClickListener(v -> {
            if (type == 3) { //查看
                return;
            }
            InputMethodUtil.hide(LeasePlanEditActivity.this);
            final Calendar c = Calendar.getInstance();
            // The picker's month is zero-based, so 1 is added and single digits are padded: year
            // Y, month 2, day 5 gives Y-03-05. The picker always opens on today's date, not the
            // date already shown.
            DatePickerDialog.OnDateSetListener onDateSetListener = (datePicker, year, month, day) -> {
                String mo = "" + (month + 1);
                if (month < 9) {
                    mo = "0" + mo;
                }
                String d = "" + day;
                if (day < 10) {
                    d = "0" + d;
                }
                String date = String.format("%d-%s-%s", year, mo, d);
                mTvProjectCreateDateSet.setText(date);
            };
            DatePickerDialog pickerDialog = new DatePickerDialog(LeasePlanEditActivity.this,
                    onDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            pickerDialog.show();
        });

        //添加记录
        addDetailRl.setOnClickListener(v -> {
            // Fast repeated taps are dropped so that only one popup opens.
            if (BaseClick.isFastClick()) return;
            if (type == 3) { //查看
                return;
            }
            InputMethodUtil.hide(LeasePlanEditActivity.this);
            // -1 marks the popup as adding; this add popup appends its result directly instead of
            // going through modifyAndRefresh.
            editIndex = -1;

            popupWindow = new DetailedListAddPopupWindow(this);
            popupWindow.setOutsideTouchable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);
            // 设置窗体透明度
            popupWindow.backgroundAlpha(0.7f);
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindow.setOnClickSearchListener(bean -> {
                mLeasePlanAddDetailedListBean.add(bean);
                mAdapter.setData(mLeasePlanAddDetailedListBean);
            });
        });

        // Removal asks for confirmation first, and the index is removed only when it lies within
        // the adapter's current data size.
        mAdapter.setOnItemRemoveClickListener(remoindex ->
                DialogUtils.warningDialog(LeasePlanEditActivity.this,
                        getString(R.string.toast_deleta_title),
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm), sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // 删除当前条目
                            if (remoindex >= 0 && remoindex < mAdapter.getData().size()) {
                                mLeasePlanAddDetailedListBean.remove(remoindex);
                                mAdapter.notifyDataSetChanged();
                            }
                        }).show()
        );

        //item编辑
        mAdapter.setOnItemClickListener((position) -> {
            if (type == 3) { //查看
                return;
            }
            InputMethodUtil.hide(LeasePlanEditActivity.this);
            // Remembering the position lets modifyAndRefresh copy the popup's result onto that
            // row.
            editIndex = position;

            popupWindow = new DetailedListAddPopupWindow(this);
            popupWindow.setOutsideTouchable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);
            // 设置窗体透明度
            popupWindow.backgroundAlpha(0.7f);
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            //设置数据
            popupWindow.setData(mLeasePlanAddDetailedListBean.get(position));
            popupWindow.setOnClickSearchListener(bean -> {
                modifyAndRefresh(bean);
            });
        });

        //保存
        mBtnDraft.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) return;
            isSave = true;
            saveAndSubmitPlan();
        });

        //审批记录
        mTvApproval.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) return;
            Bundle bundle = new Bundle();
            // newPlan is set only after a plan loads, so taps before that are ignored; create and
            // edit modes hide the link.
            if (newPlan == null) return;
            bundle.putString("processInstanceId", newPlan.getProcess_instance_id());
            bundle.putString("id", planId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", mTvProjectTitleSet.getText().toString());
            bundle.putString("createtime", mTvProjectCreateDateSet.getText().toString());
            bundle.putString("state", getStateName(newPlan.getStatus()));
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }

    /**
     * Maps a status string to its label: "0" gives 审批中, and so on up to "5", which gives 已拒绝;
     * null, empty or any other number gives an empty string.
     */
    private String getStateName(String state) {
        if (!TextUtils.isEmpty(state)) {
            int num = Integer.parseInt(state);
            if (num == 0) return "审批中";
            if (num == 1) return "已通过";
            if (num == 2) return "已驳回";
            if (num == 3) return "已撤销";
            if (num == 4) return "已转审";
            if (num == 5) return "已拒绝";
        }
        return "";
    }

    /**
     * 从数据库读取当前用户信息
     */
    public void getProjectFromDb() {
        String dbName = SPUtils.getInstance().getString("uuid");
        userInfo = GreenDaoManager.getInstance(dbName).getDaoSession()
                .getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.Uuid.eq(dbName)).unique();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2030 carries the picked project and 2033 carries a chosen material for the open popup;
        // other request codes and results other than RESULT_OK are ignored.
        switch (requestCode) {
            case 2030: //选择项目
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        proId = data.getStringExtra("project_id");
                        String materia_name = data.getStringExtra("project_name");
                        mTvProjectNameSet.setText(materia_name);
                    }
                }
                break;
            case 2033: //物资清单ID
                if (resultCode == RESULT_OK) {
                    if (popupWindow != null && data != null) {
                        String name = data.getStringExtra("name"); //名称
                        String id = data.getStringExtra("id"); //id

                        String specification = data.getStringExtra("specification"); //规格
                        String unit = data.getStringExtra("unit"); //单位

                        // Name, specification, unit and id are forwarded only when a popup has
                        // already been opened.
                        popupWindow.setName(name, specification, unit, id);
                    }
                }
                break;
        }
    }

    private void saveAndSubmitPlan() {
        String title = mTvProjectTitleSet.getText().toString();
        String proName = mTvProjectNameSet.getText().toString();
        // The copy is shallow: it holds the same bean objects, so setting a materiel below also
        // changes the rows shown on screen.
        List<LeasePlanAddDetailedListBean> list = new ArrayList<>(mLeasePlanAddDetailedListBean);

        // Checks run in the order title, project, then rows; the first failure shows a toast and
        // stops the save.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请填写计划名称");
            return;
        }
        if (TextUtils.isEmpty(proName)) {
            ToastUtils.showShort("请选择项目");
            return;
        }
        if (list.size() <= 0) {
            ToastUtils.showShort("请添加计划租赁清单");
            return;
        }
        // Stays empty when no plan was loaded, meaning a new plan.
        String id = "";//ID
        if (newPlan != null) {
            id = newPlan.getId();
        }

        String description = mTvProjectDesSet.getText().toString();

        //准备租赁明细
        for (LeasePlanAddDetailedListBean bean : list) {
            LeasePlanAddDetailedListBean.MaterielBean materielBean = new LeasePlanAddDetailedListBean.MaterielBean();
            materielBean.setId(bean.getMateriel_id());
            bean.setMateriel(materielBean);
        }

        // The last two arguments are fixed values; the presenter reports back through
        // onSubmitSuccess, onFailure or onError.
        mPresenter.sendPlan(id, title, proId, description, list, "-1", "false");
    }

    /**
     * 保存并刷新
     */
    private void modifyAndRefresh(LeasePlanAddDetailedListBean listBean) {
        // With editIndex at -1 the result is appended. Otherwise each field is copied onto the
        // existing row, which keeps the same object in place, and its MaterielBean is rebuilt from
        // the new materiel id.
        if (editIndex == -1) {
            mLeasePlanAddDetailedListBean.add(listBean);
        } else {
            mLeasePlanAddDetailedListBean.get(editIndex).setName(listBean.getName());
            mLeasePlanAddDetailedListBean.get(editIndex).setSpecification(listBean.getSpecification());
            mLeasePlanAddDetailedListBean.get(editIndex).setUnit(listBean.getUnit());
            mLeasePlanAddDetailedListBean.get(editIndex).setCount(listBean.getCount());
            mLeasePlanAddDetailedListBean.get(editIndex).setDays(listBean.getDays());
            mLeasePlanAddDetailedListBean.get(editIndex).setEnterDate(listBean.getEnterDate());
            mLeasePlanAddDetailedListBean.get(editIndex).setExitDate(listBean.getExitDate());
            mLeasePlanAddDetailedListBean.get(editIndex).setMateriel_id(listBean.getMateriel_id());
            mLeasePlanAddDetailedListBean.get(editIndex).setRemark(listBean.getRemark());

            LeasePlanAddDetailedListBean.MaterielBean bean = new LeasePlanAddDetailedListBean.MaterielBean();
            bean.setId(listBean.getMateriel_id());
            mLeasePlanAddDetailedListBean.get(editIndex).setMateriel(bean);
        }
        mAdapter.setData(mLeasePlanAddDetailedListBean);
    }

    /**
     * 隐藏流程进度
     */
    private void hideTagView() {
        // Used in view mode; INVISIBLE hides the tags but keeps their space in the layout.
        tag1.setVisibility(View.INVISIBLE);
        tag2.setVisibility(View.INVISIBLE);
        tag3.setVisibility(View.INVISIBLE);
        tag4.setVisibility(View.INVISIBLE);
        tag5.setVisibility(View.INVISIBLE);
    }
}
