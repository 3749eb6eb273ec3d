/*
 * Runs the home screen. It sets up four lists: tasks, approvals, notices and a grid of common
 * apps. It asks the presenter for data each time the screen resumes or is shown again, and fills
 * the views from the presenter's callbacks. A location service is started shortly after creation,
 * and each area code it reports is turned into a weather request. Three pieces of state are shared
 * across these steps: currentCompany, reloaded on resume and unhide; the static
 * approvalMessageCount, copied onto the approval-center grid entry; and the static
 * getBasicInfoFlag, which limits the basic-info request to one call. initView must run before any
 * refresh, because it creates and attaches the presenter that every refresh uses.
 */
package com.hzy.projectmanager.function.homepage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.ApprovalBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.homepage.HomepageBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.homepage.TaskBean;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.bean.main.HqDetailResultBean;
import com.hzy.modulebase.bean.main.HqMaterialsChartInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.decoration.CustomDecoration;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.common.utils.LoginManager;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.common.utils.TypeToImageUtil;
import com.hzy.projectmanager.function.approval_center.activity.HomepageApprovalActivity;
import com.hzy.projectmanager.function.homepage.activity.AllAppActivity;
import com.hzy.projectmanager.function.homepage.activity.EditCommonAppActivity;
import com.hzy.projectmanager.function.homepage.activity.MessageH5Activity;
import com.hzy.projectmanager.function.homepage.adapter.ApprovalAdapter;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.function.homepage.adapter.ForecastRecyclerViewAdapter;
import com.hzy.projectmanager.function.homepage.adapter.NoticeAdapter;
import com.hzy.projectmanager.function.homepage.adapter.TaskAdapter;
import com.hzy.projectmanager.function.homepage.contract.HomepageContract;
import com.hzy.projectmanager.function.homepage.presenter.HomepagePresenter;
import com.hzy.projectmanager.function.notice.activity.NoticeActivity;
import com.hzy.projectmanager.function.oa_apply.activity.OaApplyActivity;
import com.hzy.projectmanager.function.push.bean.PushBean;
import com.hzy.projectmanager.function.task.activity.HomepageTaskDetalActivity;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.information.materials.bean.NewsRecordsVO;
import com.hzy.projectmanager.information.materials.bean.TenderRecordsVO;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves three roles: the view side of the homepage contract, the click listener for the
 * common-app grid, and a receiver of location fixes; the contract forces many callbacks that this
 * screen leaves empty.
 */
public class HomepageFragment extends BaseMvpFragment<HomepagePresenter>
        implements HomepageContract.View, OnItemClickListener, LocationService.ILocationListener {
    // 标题
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.project_btn)
    ImageView imgTitle;
    @BindView(R.id.title_rl)
    RelativeLayout titleLayout;

    /**
     * Red badge for unread messages; onMessageCenterSuccess hides it at zero and caps the text at
     * "99+".
     */
    @BindView(R.id.tv_unread_count)
    TextView mTvUnreadCount;

    // 已办
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;
    // 待办/已审核工单
    @BindView(R.id.tv_approval_count)
    TextView tvApprovalCount;
    //    所有应用
    @BindView(R.id.more_tv)
    TextView mMoreTv;
    //    收起
    @BindView(R.id.fold_tv)
    TextView mFoldTv;

    // 常用应用列表
    @BindView(R.id.commonApp_rv)
    RecyclerView mCommonAppRv;

    // 经验指标
    @BindView(R.id.ll_statement_center)
    LinearLayout llStatementCenter;

    //    收起内容
    @BindView(R.id.recycler_ll)
    LinearLayout mRecyclerLl;
    @BindView(R.id.emptyApproval_tx)
    TextView tvEmptyApproval;
    @BindView(R.id.emptyTask_tx)
    TextView tvEmptyTask;
    @BindView(R.id.task_rv)
    RecyclerView mTaskRv;
    @BindView(R.id.approval_rv)
    RecyclerView mApprovalRv;


    @BindView(R.id.emptyAgenda_tx)
    TextView tvEmptyNotice;
    @BindView(R.id.agenda_rv)
    RecyclerView mNoticeRv;

    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.ll_weather)
    LinearLayout llWeather;
    @BindView(R.id.tl_weature_header)
    RelativeLayout mTlWeatureHeader;
    @BindView(R.id.week_tv)
    TextView mWeekTv;
    @BindView(R.id.forecast_iv)
    ImageView mForecastIv;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.situation_tv)
    TextView mSituationTv;
    @BindView(R.id.wind_tv)
    TextView mWindTv;
    @BindView(R.id.wendu_tv)
    TextView mWenduTv;
    @BindView(R.id.weather_rv)
    RecyclerView mWheatherRv;

    @BindView(R.id.emptyWhether_tx)
    TextView mEmptyWhetherTx;
    @BindView(R.id.ll_empty_refrush)
    LinearLayout mLlEmptyRefresh;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;

    /**
     * Backs the common-app grid; after initMenuAdapter or initCommonMenus its last item is always
     * the "全部应用" entry.
     */
    private CommonAppAdapter commonAppAdapter;

    // 常用应用
    public static final int REQUEST_CODE_EDIT_MENU = 0x98;
    private TaskAdapter mTaskAdapter;
    private ApprovalAdapter mApprovalAdapter;
    private NoticeAdapter mNoticeAdapter;
    /**
     * Static, so the value outlives this fragment instance; refreshUnReadCount sets it from the
     * stored push data, and initCommonMenus copies it onto the "审批中心" entry each time it rebuilds
     * the grid.
     */
    private static Integer approvalMessageCount = 0;
    /**
     * Taken from the application in initLocation, which runs one second after initView, so it is
     * null until then and every use checks for null first.
     */
    private LocationService locationService;
    //数据更新 控制
    public static boolean getBasicInfoFlag = true;

    /**
     * Holds only the most recent progress dialog; showLoading dismisses the old one before
     * replacing it.
     */
    private SweetAlertDialog loadingDialog;

    /**
     * Default post loaded from OauthHelper on resume and unhide; its company id drives the
     * permission request and its department name becomes the title.
     */
    private AuditPermissionBean currentCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    /**
     * Passes an empty arguments bundle; no argument is read back anywhere in this class.
     */
    public static HomepageFragment newInstance() {
        HomepageFragment fragment = new HomepageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: EventBus registration and presenter creation happen here, before onResume
     * calls refreshData, which dereferences mPresenter without a null check.
     */
    @Override
    protected void initView(View targetView) {
        //注册eventbus
        EventBus.getDefault().register(this);
        mPresenter = new HomepagePresenter();
        mPresenter.attachView(this);
        initTask();
        initApproval();
        initNotice();
        //初始化标题
        tvTitle.setSelected(true);
        // Location starts one second later, on the title view's message queue; initLocation
        // returns early if the fragment has been detached by then.
        tvTitle.postDelayed(this::initLocation, 1000);
        // Seeds the grid with just the all-apps entry, so the grid is not empty before the first
        // refresh replaces its contents.
        initMenuAdapter();
    }


    /**
     * Called at the end of every refreshData, so the title follows whichever default post was
     * loaded most recently.
     */
    private void initTitle() {
        titleLayout.setBackgroundResource(baseBackground);
        // currentCompany is null while no default post is stored; the title then stays as it is.
        if (OauthHelper.getInstance().isLogin() && currentCompany != null) {
            tvTitle.setText(currentCompany.getDeptName());
        }
        imgTitle.setImageResource(R.drawable.ic_title_company);
    }

    private void initMenuAdapter() {
        // Four columns, so the grid fills row by row: with 9 menus plus the all-apps entry there
        // are 10 items, taking 3 rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mCommonAppRv.setLayoutManager(manager);
        commonAppAdapter = new CommonAppAdapter(R.layout.home_item_function_gridview, new ArrayList<>(), false, true);
        mCommonAppRv.setAdapter(commonAppAdapter);
        commonAppAdapter.addData(new MenuBean("全部应用", R.drawable.ic_all_menu, AllAppActivity.class.getName()));
        commonAppAdapter.setOnItemClickListener(this);
    }

    /**
     * 初始化常用菜单
     */
    private void initCommonMenus() {
        //所有模块的权限
        Map<String, PermissionBean> appPermissionMap = OauthHelper.getInstance().getPermissionMap();
        // With no permission map the grid keeps its previous contents, but the statement-center
        // request below still runs.
        if (appPermissionMap != null) {
            //获取常用功能
            List<MenuBean> commonAppMenuBeans = MenuManager.instance().getCommonUseApp(appPermissionMap);
            //如果常用功能为空，则使用默认功能
            if (commonAppMenuBeans == null) {
                // Falls back to the default set only when nothing is saved; the result is then
                // written back, so the defaults become the saved common apps.
                commonAppMenuBeans = MenuManager.instance().getDefaultMenus(appPermissionMap);
            }
            //默认已经有赏析缓存数据，此 方法将新数据 覆盖缓存数据
            MenuManager.instance().saveCommonUseApp(JSON.toJSONString(commonAppMenuBeans));
            // Matches the exact literal "审批中心", so a renamed entry would lose its approval count
            // here; refreshUnReadCount matches by string resource instead.
            for (MenuBean commonAppMenuBean : commonAppMenuBeans) {
                if (commonAppMenuBean.getName().equals("审批中心")) {
                    commonAppMenuBean.setCount(approvalMessageCount);
                }
            }
            //显示所有应用按钮
            commonAppMenuBeans.add(new MenuBean("全部应用", R.drawable.ic_all_menu, AllAppActivity.class.getName()));
            // Clears before adding, so repeated refreshes replace the grid instead of appending a
            // second copy of every menu.
            commonAppAdapter.getData().clear();
            commonAppAdapter.addData(commonAppMenuBeans);
        }
        // 获取经营中心菜单列表
        mPresenter.getStatementCenterMenuList();
    }

    /**
     * Refreshes only when a default post exists; onResume, by contrast, refreshes even when
     * currentCompany is null.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            currentCompany = OauthHelper.getInstance().loadDefaultAuditPermission();
            if (currentCompany != null) {
                refreshData();
            }
        }
    }

    /**
     * Runs on every return to the screen, including after EditCommonAppActivity closes, so the
     * grid is rebuilt from the newly saved common apps.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentCompany = OauthHelper.getInstance().loadDefaultAuditPermission();
        refreshData();
    }

    /**
     * Synchronized on the fragment, so two refreshes cannot interleave if the resume and unhide
     * paths overlap; the network calls are only requested here, and their results arrive later
     * through the contract callbacks.
     */
    synchronized private void refreshData() {

        //信息中心
        mPresenter.getMsgCount();
        //任务碎片显示
        mPresenter.getTask();
        //审批碎片显示
        mPresenter.getApproval();
        //公告列表显示
        mPresenter.getNotice();

//        首页获取权限
        if (currentCompany != null)
            mPresenter.reqGetPermission(currentCompany.getCompanyId());

        //个性化常用功能查询
        mPresenter.getPersonalizedBusiness();
        //常用功能更新
        initCommonMenus();
        //初始化标题
        initTitle();

        // Flipping the static flag means getBasicInfo runs once while logged in; nothing in this
        // class sets the flag back to true.
        if (getBasicInfoFlag && OauthHelper.getInstance().isLogin()) {
            getBasicInfoFlag = !getBasicInfoFlag;
            mPresenter.getBasicInfo();
        }
    }

    /**
     * Dismissing first keeps progress dialogs from stacking when showLoading is called twice
     * without a hideLoading in between.
     */
    @Override
    public void showLoading() {
        hideLoading();
        loadingDialog = DialogUtils.progressDialog(ctx, getString(R.string.prompt_selecting));
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * The empty label and the count follow the server's total, not the page size: a total of 12
     * shows "(12)", even if only the first page of records is listed.
     */
    @Override
    public void onTaskSuccess(RspPageBean rspPageBean) {
        List<TaskBean> list = rspPageBean.getRecords();
        tvEmptyTask.setVisibility(rspPageBean.getTotal() == 0 ? View.VISIBLE : View.GONE);
        tvTaskCount.setText("(" + rspPageBean.getTotal() + ")");
        mTaskAdapter.setNewData(list);
    }

    /**
     * Same pattern as the task list: a total of 0 shows the empty label and "(0)".
     */
    @Override
    public void onApprovalSuccess(RspPageBean rspPageBean) {
        List<ApprovalBean> list = rspPageBean.getRecords();
        tvEmptyApproval.setVisibility(rspPageBean.getTotal() == 0 ? View.VISIBLE : View.GONE);
        tvApprovalCount.setText("(" + rspPageBean.getTotal() + ")");
        mApprovalAdapter.setNewData(list);
    }

    /**
     * The notice header shows no count; only the empty label follows the total.
     */
    @Override
    public void onNoticeSuccess(RspPageBean rspPageBean) {
        List list = rspPageBean.getRecords();
        tvEmptyNotice.setVisibility(rspPageBean.getTotal() == 0 ? View.VISIBLE : View.GONE);
        mNoticeAdapter.setNewData(list);
    }

    /**
     * Only the first forecast entry fills the header. Its date is split so the last three
     * characters become the week text and the rest the month text; for a 7-character date,
     * characters 0–3 become month and 4–6 become week.
     */
    @Override
    public void refreshForecastData(List<WeatherResultInfo.DataBean.ForecastBean> lists) {
        if (lists != null && lists.size() > 0) {
            String fullDate = lists.get(0).getDate();
            String month = fullDate.substring(0, fullDate.length() - 3);
            String week = fullDate.substring(fullDate.length() - 3);
            String hTemperature = lists.get(0).getHigh();
            String lTemperature = lists.get(0).getLow();
            // The high value drops its first two characters; the low value also drops its last
            // one. For a low value of length 6, characters 2–4 are kept, and the two parts are
            // joined as "low~high".
            hTemperature = hTemperature.substring(2);
            lTemperature = lTemperature.substring(2, lTemperature.length() - 1);
            String tempreture = lTemperature + "~" + hTemperature;
            String situation = lists.get(0).getType();
            int situationimg = TypeToImageUtil.typeToImage(situation);

            mForecastIv.setImageResource(situationimg);
            mWeekTv.setText(week);
            mMonthTv.setText(month);
            mSituationTv.setText(situation);
            mWindTv.setText(lists.get(0).getFengxiang());
            mWenduTv.setText(tempreture);
            mTlWeatureHeader.setVisibility(View.VISIBLE);
            mLlEmptyRefresh.setVisibility(View.GONE);

            // Builds a new layout manager and adapter on every call, so each weather result
            // replaces the previous horizontal list entirely.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mWheatherRv.setLayoutManager(manager);
            ForecastRecyclerViewAdapter forecastRecyclerViewAdapter =
                    new ForecastRecyclerViewAdapter(R.layout.home_item_fore_cast, lists);
            mWheatherRv.setAdapter(forecastRecyclerViewAdapter);
            // Turns off nested scrolling so the horizontal list does not take part in the
            // surrounding NestedScrollView's nested scrolling.
            mWheatherRv.setNestedScrollingEnabled(false);
        } else
            showRefreshView(true);
    }

    /**
     * 显示没有天气时视图
     *
     * @param isRecall 是否返回调用
     */
    private void showRefreshView(boolean isRecall) {
        // With GPS off, the retry button reads "开启" and location updates stop. With GPS on, the
        // message depends on isRecall: an empty forecast passes true, a missing location passes
        // false. In both cases the header is hidden and the retry row is shown.
        boolean isGPS = GpsUtil.checkGpsIsOpen(requireContext());
        if (!isGPS) {
            mEmptyWhetherTx.setText(getString(R.string.txt_hom_weather_local_fail));
            mTvRefresh.setText("开启");
            if (locationService != null) locationService.stop();
        } else {
            mEmptyWhetherTx.setText(getString(isRecall ? R.string.txt_no_whether_recall : R.string.txt_no_whether));
            mTvRefresh.setText(R.string.text_refrush);
        }
        mTlWeatureHeader.setVisibility(View.GONE);
        mLlEmptyRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void forecastFailure(boolean isRecall) {
        showRefreshView(isRecall);
    }

    /**
     * 功能列表点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from commonAppAdapter rather than the adapter argument; this listener is
        // registered only on the common-app grid, so the two are the same.
        MenuBean menuBean = commonAppAdapter.getItem(position);
        if (!MenuManager.instance().hasPermission(menuBean.getPermissionCode())) {
            showNoPermissionDialog();
        } else {
            jumpToMenuFunction(menuBean);
        }
    }

    /**
     * 显示没有权限提示框
     */
    private void showNoPermissionDialog() {
        // Shown when the menu's permission code fails the check; the only action just closes the
        // dialog.
        new QMUIDialog.MessageDialogBuilder(ctx)
                .setTitle("没有访问权限")
                .setMessage("您没有该模块的访问权限，请联系管理员")
                .addAction("确定", (dialog, index) -> dialog.dismiss())
                .show();
    }

    /**
     * 跳转到具体的功能
     */
    private void jumpToMenuFunction(MenuBean menuBean) {
        // "quality_safe_supervision" first needs a URL from the presenter, and the launch then
        // happens in getIntelligentManagementUrlSuccess or Fail. Every other menu is launched by
        // loading its activity class reflectively: an empty class name returns silently, and a
        // missing class is caught and only printed.
        try {
            if ("quality_safe_supervision".equals(menuBean.getPermissionCode()))
                mPresenter.getIntelligentManagementUrl(menuBean);
            else {
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("menu_bean", menuBean);
                String className = menuBean.getClassName();
                if (TextUtils.isEmpty(className)) return;
                Class<?> targetClass = Class.forName(className);
                readyGo(targetClass, mBundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTask() {
        // The orientation is taken from a throwaway LinearLayoutManager, so the divider uses that
        // class's default, which is vertical.
        CustomDecoration decoration = new CustomDecoration(
                requireActivity(),
                new LinearLayoutManager(getActivity()).getOrientation(), false);
        // requireNonNull throws right away if the gray drawable cannot be resolved, instead of
        // leaving a decoration with no drawable.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.color.gray)));
        mTaskRv.addItemDecoration(decoration);
        mTaskRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTaskAdapter = new TaskAdapter();
        mTaskRv.setAdapter(mTaskAdapter);
        //点击事件
        mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the task id travels to the detail screen; the detail activity loads the rest
            // itself.
            TaskBean taskBean = (TaskBean) adapter.getItem(position);
            Intent intent = new Intent(requireActivity(), HomepageTaskDetalActivity.class);
            intent.putExtra("id", taskBean.getId());
            startActivity(intent);
        });
    }

    private void initApproval() {
        CustomDecoration decoration = new CustomDecoration(
                requireActivity(),
                new LinearLayoutManager(getActivity()).getOrientation(), false);
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.color.gray)));
        mApprovalRv.addItemDecoration(decoration);
        mApprovalRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mApprovalAdapter = new ApprovalAdapter();
        mApprovalRv.setAdapter(mApprovalAdapter);
        //点击事件
        mApprovalAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApprovalBean approvalBean = mApprovalAdapter.getItem(position);
            // Each "amp;" is removed so "&amp;" becomes "&", then businessCode is appended; this
            // rewrites the bean itself, so every further click on the same item appends
            // businessCode again.
            approvalBean.setBusinessRouter(approvalBean.getBusinessRouter().replaceAll("amp;",
                    "&") + "&businessCode=" + approvalBean.getBusinessCode());
            String businessRouter = approvalBean.getBusinessRouter();
            // Items with copyType "2" opened from the "copy" page use the router as is. For all
            // others, with router "r" the result is
            // "r&businessCode=B&taskId=T&processInsId=P&processId=undefined&fromPage=F".
            if (approvalBean.getCopyType().equals("2") && approvalBean.getFromPage().equals("copy"))
                businessRouter = approvalBean.getBusinessRouter();
            else
                businessRouter = approvalBean.getBusinessRouter() + "&taskId=" +
                        approvalBean.getTaskId() + "&processInsId=" + approvalBean
                        .getProcessInstanceId() + "&processId=undefined&fromPage=" + approvalBean
                        .getFromPage();
            Bundle bundle = new Bundle();
            bundle.putString("BusinessRouter", businessRouter);
            bundle.putString("title","审批详情");
            readyGo(HomepageApprovalActivity.class, bundle);
        });
    }

    private void initNotice() {
        CustomDecoration decoration = new CustomDecoration(
                requireActivity(),
                new LinearLayoutManager(getActivity()).getOrientation(), false);
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.color.gray)));
        mNoticeRv.addItemDecoration(decoration);
        mNoticeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNoticeAdapter = new NoticeAdapter();
        mNoticeRv.setAdapter(mNoticeAdapter);
        //点击事件
        mNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds a web path from the notice id, e.g. id 42 gives
            // "/oa/announcement/announcement-info/view?id=42", which NoticeActivity receives as
            // "notice_no".
            String noticeNo = "/oa/announcement/announcement-info/view?id=" + mNoticeAdapter.getItem(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("notice_no", noticeNo);
            bundle.putString("title","公告详情");
            readyGo(NoticeActivity.class, bundle);
        });
    }

    /**
     * 公告 更多
     */
    @OnClick(R.id.tv_all_task)
    public void onClickMoreNotice() {
        // Opens the same NoticeActivity as a single notice does, but with the list path and the
        // first tab selected.
        Bundle bundle = new Bundle();
        bundle.putString("notice_no", "/oa/announcement/announcement-info/index?currentTab=0");
        bundle.putString("title", "公告列表");
        readyGo(NoticeActivity.class, bundle);
    }


    /**
     * 编辑常用应用
     */
    @OnClick(R.id.edit_common_app)
    void editCommonAppClick() {
        // Opens the editor for a result; the grid is rebuilt from the saved menus when onResume
        // runs again afterwards.
        readyGoForResult(EditCommonAppActivity.class, REQUEST_CODE_EDIT_MENU);
    }

    /**
     * 打开消息界面
     */
    @OnClick(R.id.btn_message)
    void onClickMessage() {
        readyGo(MessageH5Activity.class);
    }

    /**
     * 更多展开功能列表
     */
    @OnClick(R.id.more_tv)
    void onMoreTvClicked() {
        // Expand and fold are mirror images: one button is visible at a time, and the folded
        // content follows the fold button.
        mMoreTv.setVisibility(View.GONE);
        mFoldTv.setVisibility(View.VISIBLE);
        mRecyclerLl.setVisibility(View.VISIBLE);
    }

    /**
     * 收起功能列表
     */
    @OnClick(R.id.fold_tv)
    void onFoldTvClicked() {
        mMoreTv.setVisibility(View.VISIBLE);
        mFoldTv.setVisibility(View.GONE);
        mRecyclerLl.setVisibility(View.GONE);
    }

    /**
     * 重新获取天气信息
     */
    @OnClick(R.id.ll_empty_refrush)
    void onClickWeatherFail() {
        // GPS off: opens the system location settings with request code 4358, and onActivityResult
        // checks GPS again afterwards. GPS on: asks the host to check location permission, which
        // only works when the host is InformationActivity, then restarts location.
        boolean isOpen = GpsUtil.checkGpsIsOpen(requireContext());
        if (!isOpen) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 4358);
        } else {
            ((InformationActivity) requireActivity()).checkLocationPermission();
            if (locationService != null) locationService.start();
        }
    }

    /**
     * 跳转到任务—列表页
     */
    @OnClick(R.id.all_task_tv)
    void onClickAllTask() {
        // Looks for the "office-task-info" entry in the "workflow" menu group and launches it;
        // without the permission, or without a menu map, the click does nothing.
        if (MenuManager.instance().hasPermission("office-task-info")) {
            Map<String, List<MenuBean>> menus = MenuManager.instance().getMenuMap();
            if (menus != null) {
                //获取功能模块相关菜单列表
                List<MenuBean> moduleMenus = menus.get("workflow");
                for (MenuBean menuBean : moduleMenus) {
                    if ("office-task-info".equals(menuBean.getPermissionCode())) {
                        jumpToMenuFunction(menuBean);
                    }
                }
            }
        }
    }

    /**
     * 审批中心-待办/已办
     */
    @OnClick(R.id.tv_all_approval)
    void onClickAllApproval() {
        // Same lookup as the task link, but for the "appro-center" entry in the "workflow" group.
        if (MenuManager.instance().hasPermission("appro-center")) {
            Map<String, List<MenuBean>> menus = MenuManager.instance().getMenuMap();
            if (menus != null) {
                //获取功能模块相关菜单列表
                List<MenuBean> moduleMenus = menus.get("workflow");
                for (MenuBean menuBean : moduleMenus) {
                    if ("appro-center".equals(menuBean.getPermissionCode())) {
                        jumpToMenuFunction(menuBean);
                    }
                }
            }
        }
    }

    /**
     * 点击我的经营中心按钮
     */
    @OnClick(R.id.tv_all_venue)
    void onClickStatementCenter() {
        //跳转菜单
        MenuBean menuBean = new MenuBean("", 0, OaApplyActivity.class.getName(), "/statement/index");
        // Builds a menu with an empty name and no icon that targets OaApplyActivity at
        // "/statement/index", so it skips the permission check that grid clicks go through.
        jumpToMenuFunction(menuBean);
    }

    /**
     * Shares the application-wide location service; registering this fragment routes each fix to
     * onReceiveVdrLocation.
     */
    private void initLocation() {
        if (getActivity() == null) return;
        locationService = ((MyApplication) requireActivity().getApplication()).locationService;
        locationService.registerListener(this);
        locationService.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4358 matches the settings request from onClickWeatherFail. If GPS is now on, a waiting
        // message is shown and location restarts; if GPS is still off, the retry view stays
        // unchanged.
        if (requestCode == 4358) {
            boolean isOpen = GpsUtil.checkGpsIsOpen(requireContext());
            if (isOpen) {
                mEmptyWhetherTx.setText(getString(R.string.txt_no_whether_watting));
                mTvRefresh.setText(R.string.text_refrush);
                if (locationService != null) locationService.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener before stopping, so a fix that arrives during teardown is not
        // delivered to a destroyed fragment; EventBus is unregistered after super.onDestroy.
        if (locationService != null) {
            locationService.unregisterListener(HomepageFragment.this);
            locationService.stop();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReceiveVdrLocation(LocationDetailBean detailBean) {
        // Ignores fixes while the screen is not resumed or is hidden, so background fixes cause no
        // weather requests.
        if (!HomepageFragment.this.isResumed() || HomepageFragment.this.isHidden())
            return;

        // A null bean or null area code shows the retry view, while an empty area code hides the
        // whole weather block instead.
        if (detailBean == null || detailBean.getAdCode() == null) {
            showRefreshView(false);
            return;
        }
        if (TextUtils.isEmpty(detailBean.getAdCode())) llWeather.setVisibility(View.GONE);
        else {
            mPresenter.getWeather(detailBean.getAdCode());
        }
    }

    /**
     * 刷新未读数量 --> 从 push
     * 设置 审批中心的 红点展示
     */
    private void refreshUnReadCount() {
        // Acts only when the host is InformationActivity. The entry is matched by the
        // menu_approval_center string, and the "check" payload lets the adapter update that one
        // cell instead of rebinding it fully.
        if (getActivity() == null) return;
        if (getActivity() instanceof InformationActivity) {
            PushBean pushBean = LoginManager.getInstance().getPushBean();
            if (pushBean != null) {
                approvalMessageCount = pushBean.getApproveCount();
                for (int i = 0; i < commonAppAdapter.getItemCount(); i++) {
                    MenuBean menuBean = commonAppAdapter.getItem(i);
                    if (getString(R.string.menu_approval_center).equals(menuBean.getName())) {
                        menuBean.setCount(approvalMessageCount);
                        commonAppAdapter.notifyItemChanged(i, "check");
                    }
                }
            }
        }
    }

    @Override
    public void refreshAppPermission() {
        initCommonMenus();
    }

    /**
     * Clears the title's tag, and does nothing if the views are not bound yet.
     */
    public void setTitleTagNull() {
        if (tvTitle != null) tvTitle.setTag(null);
    }


    /**
     * 获取当前用户 审批中心 的 未读数量
     */
    @Override
    public void onApprovalMsgSuccess(int approveCount, int approvalCount) {
        // Sums both counts, e.g. 3 + 2 = 5. The sum is stored as approveCount on a fresh PushBean
        // that replaces the stored one, then used for the grid badge and the launcher icon badge.
        int allCount = approveCount + approvalCount;
        //首次进入此页面时，防止没有本地push数据，首先初始化本地push数据
        PushBean pushBean = new PushBean();
        pushBean.setApproveCount(allCount);
        LoginManager.getInstance().setPushBean(pushBean);
        refreshUnReadCount();
        //更新桌面角标
        PushUtil.sendDesktopSubscript(ctx, allCount);
    }

    /**
     * One of several contract callbacks that this screen does not use; its body is empty.
     */
    @Override
    public void onDeviceRequirementSuccess(DeviceInfoBean infoBean) {
    }

    @Override
    public void onMessageCenterSuccess(int unreadCount) {
        // 42 shows "42", 150 shows "99+", and 0 hides the badge and resets its text to "0".
        if (unreadCount > 0) {
            mTvUnreadCount.setVisibility(View.VISIBLE);
            mTvUnreadCount.setText(unreadCount < 100 ? String.valueOf(unreadCount) : "99+");
        } else {
            mTvUnreadCount.setVisibility(View.GONE);
            mTvUnreadCount.setText("0");
        }
    }

    @Override
    public void getIntelligentManagementUrlSuccess(MenuBean menuBean) {
        try {
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("menu_bean", menuBean);
            String className = menuBean.getClassName();
            if (TextUtils.isEmpty(className)) return;
            Class<?> targetClass = Class.forName(className);
            readyGo(targetClass, mBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIntelligentManagementUrlFail(String msg) {
        // The presenter's message is shown with a suffix asking the user to complete their
        // information. Confirming opens OaApplyActivity at "/complete-info/index"; cancelling just
        // closes the dialog.
        DialogUtils.warningDialog(getActivity(), msg + "，请补充信息后使用。",
                getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                dialog -> {
                    dialog.dismiss();
                    //跳转菜单
                    MenuBean menuBean = new MenuBean("", 0, "", "/complete-info/index");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("menu_bean", menuBean);
                    readyGo(OaApplyActivity.class, bundle);
                }).show();
    }

    @Override
    public void getStatementCenterMenuListCallback(List<String> menuList) {
        // The entry is shown if the user holds at least one of the listed permissions; a null or
        // empty list, or a missing permission map, hides it.
        boolean flag = false;
        if (menuList != null && menuList.size() > 0) {
            //当前用户所拥有的权限列表
            Map<String, PermissionBean> appPermissionMap = OauthHelper.getInstance().getPermissionMap();
            if (appPermissionMap != null) {
                for (String s : menuList) {
                    if (MenuManager.instance().hasPermission(s, appPermissionMap)) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        llStatementCenter.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShareCloudMsgSuccess(int shareCloudCount) {
    }

    @Override
    public void onActivitiesSuccess(String messageBody, String extra_message, Integer height) {
    }

    /**
     * Presenter errors reach this empty method, so a failed request causes no change on this
     * screen.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onFunctionButtonSuccess(List<DictionaryModel> list) {
    }

    /******************************以下代码是为了匹配 接口必须实现的方法**************************/
    @Override
    public void onGetLabourSuccess(LabourBean bean) {
    }

    @Override
    public void newsHasMore(boolean state) {
    }

    @Override
    public void newsResponseSuccess(List<NewsRecordsVO> list, boolean state) {
    }

    @Override
    public void newsResponseFailure(String mError) {
    }

    @Override
    public void tenderHasMore(boolean state) {
    }

    @Override
    public void tenderResponseSuccess(List<TenderRecordsVO> list, boolean state) {
    }

    @Override
    public void tenderResponseFailure(String mError) {
    }

    @Override
    public void onGetProjectSuccess(InformationProjectBean schemeBeanList) {
    }

    @Override
    public void onGetHqCity(List<String> strings) {
    }

    @Override
    public void onGetHqMaterials(List<HqMaterialsResultBean.ContentBean> schemeBeans) {
    }

    @Override
    public void onGetHqMaterialsListInfo(HqMaterialsListInfoBean.ContentBean contentBean) {
    }

    @Override
    public void onGetHqMaterialsChartInfo(HqMaterialsChartInfoBean.ContentBean contentBean) {
    }

    @Override
    public void onGetChartInfoDetail(HqDetailResultBean.ContentBean contentBean, String string) {
    }

    @Override
    public void onSuccess(HomepageBean homepageBean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(EventBusBean event) {
    }
}
