/*
 * Shows the patrol task screen for the current project: it restores the saved line and time point,
 * lists that time point's patrol points, and lets the user switch line or time point or scan a
 * point's code. Selections come back through onActivityResult, are saved per project through
 * FunctionWatchUtil and then trigger refreshData, which asks the presenter for the points and the
 * task info at once. The presenter answers through the View callbacks. onSuccess and onTaskSuccess
 * both pass through checkResult, so the progress dialog closes only after both have returned. When
 * the task info reports state "3" or "4", the next time point with state "1" or "2" is chosen
 * automatically, or the user is asked to clear the selection and pick another line.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.zxing.activity.CaptureBestActivity;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchTaskAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchSaveBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchTaskPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.FunctionWatchUtil;
import com.hzy.projectmanager.utils.PermissionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WatchTaskActivity extends BaseMvpActivity<WatchTaskPresenter> implements WatchTaskContract.View {
    @BindView(R.id.tv_block)
    TextClock mTvClock;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_task_time)
    TextView mTvTaskTime;
    @BindView(R.id.tv_line_name)
    TextView mTvLineName;
    @BindView(R.id.ll_change_task)
    LinearLayout mLlChangeTask;
    @BindView(R.id.ll_line)
    LinearLayout mLlLine;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    /**
     * Adapter that holds the patrol points of the selected time point; onItemClick reads the
     * tapped point from it.
     */
    private WatchTaskAdapter taskAdapter;
    /**
     * Id of the selected line; an empty string means no line, and onClickTime refuses to open the
     * time point picker.
     */
    private String mTaskId;
    /**
     * Id of the selected time point; an empty string means none, which makes refreshData only hide
     * the dialog and toCamera refuse to scan.
     */
    private String mTaskTimeId;
    private String mTaskName;
    private String mTaskTimeName;
    /**
     * One-shot text for the next progress dialog; showLoading clears it after use, so later
     * dialogs show the default prompt again.
     */
    private String tips;
    /**
     * Set just before the scanner opens, so onResume reloads the points once on return.
     */
    private boolean needRefresh;
    private SweetAlertDialog alertDialog;
    /**
     * Monitor that keeps showLoading and hideLoading from interleaving on alertDialog.
     */
    private final byte[] lockByte = new byte[0];
    /**
     * Number of outstanding detail requests. refreshData sets it to 2 (points + info); each
     * success decrements it and the dialog closes at 0. onError does not decrement, so after a
     * failure it stays above 0 and toCamera refuses to scan and starts a new refresh instead.
     */
    private int loadCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchtask;
    }

    @Override
    protected void initView() {
        mPresenter = new WatchTaskPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_xg_menu_task);
        // Order matters: getSaveTaskId must fill the fields before setData writes the names to the
        // views and before refreshData reads mTaskTimeId.
        setFormatHour();
        getSaveTaskId();
        setData();
        refreshData();
    }

    private void setFormatHour() {
        // The locale is fixed to China, so the date line keeps the same form whatever the device
        // language is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA);
        mTvTime.setText(format.format(new Date()));
        // The clock follows the system 24-hour setting; in 12-hour mode "aa h:mm" puts the AM/PM
        // marker before the hour.
        if (mTvClock.is24HourModeEnabled()) {
            mTvClock.setFormat24Hour("HH:mm");
        } else {
            mTvClock.setFormat12Hour("aa h:mm");
        }
    }

    /**
     * 获取缓存任务ID
     */
    private void getSaveTaskId() {
        // The saved selection is keyed by this function's project id; if nothing is saved, all
        // four fields become empty strings, so later isEmpty checks and setText calls never see
        // null.
        WatchSaveBean watchBean = FunctionWatchUtil.getWatchByProject(FunctionProjectUtil.getFunctionProjectId("function_xggl"));
        if (watchBean != null) {
            mTaskId = watchBean.getTaskId();
            mTaskTimeId = watchBean.getTaskTimeId();
            mTaskName = watchBean.getTaskName();
            mTaskTimeName = watchBean.getTaskTimeName();
        } else {
            mTaskId = "";
            mTaskTimeId = "";
            mTaskName = "";
            mTaskTimeName = "";
        }
    }

    private void setData() {
        taskAdapter = new WatchTaskAdapter(R.layout.item_xg_task_line_point);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(taskAdapter);
        taskAdapter.setEmptyView(R.layout.empty_view_white);
        // 列表点击
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));

        mTvLineName.setText(mTaskName);
        mTvTaskTime.setText(mTaskTimeName);
    }

    @Override
    public void showLoading() {
        synchronized (lockByte) {
            // Any dialog still showing is dismissed first, so at most one progress dialog is
            // referenced at a time.
            hideLoading();
            alertDialog = DialogUtils.progressDialog(this, TextUtils.isEmpty(tips) ? getString(R.string.prompt_selecting) : tips);
            alertDialog.show();
            tips = "";
        }
    }

    @Override
    public void hideLoading() {
        synchronized (lockByte) {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    @Override
    public void onSuccess(List<WatchTaskBean> resultBean) {
        checkResult();
        taskAdapter.setNewData(resultBean);
    }

    @Override
    public void onTaskSuccess(WatchTaskListBean resultBean) {
        checkResult();
        // The current time point is dropped and the next one is requested; onNextTimeSuccess
        // chooses it, or offers to clear everything if none is left.
        if (resultBean != null && ("3".equals(resultBean.getState()) || "4".equals(resultBean.getState()))) {
            mTaskTimeId = "";
            mTaskTimeName = "";
            // 查询下一个未开始
            mPresenter.getNextTimeData(mTaskId);
        }
    }

    @Override
    public void onTimeSuccess(List<WatchTaskListBean> resultBean) {
        // A null list counts as empty. The loop is then skipped, mTaskTimeId stays empty because
        // it was cleared when the line was chosen, refreshData only hides the dialog, and an empty
        // time point is saved.
        if (resultBean == null) {
            resultBean = new ArrayList<>();
        }
        // The first entry in list order whose state is "1" or "2" wins; later matches are ignored.
        for (WatchTaskListBean taskBean : resultBean) {
            if (TextUtils.equals(taskBean.getState(), "1") ||
                    TextUtils.equals(taskBean.getState(), "2")) {
                mTaskTimeId = taskBean.getId();
                // For example, start and end timestamps turn into two HHMM_FORMAT strings joined
                // by " ~ "; a zero timestamp leaves that side empty.
                mTaskTimeName = getTime(taskBean.getPatrolTimeStart()) + " ~ " + getTime(taskBean.getPatrolTimeEnd());
                break;
            }
        }
        mTvTaskTime.setText(mTaskTimeName);
        refreshData();
        FunctionWatchUtil.saveWatchTask(FunctionProjectUtil.getFunctionProjectId("function_xggl"),
                mTaskId, mTaskTimeId, mTaskName, mTaskTimeName);
    }

    @Override
    public void onNextTimeSuccess(List<WatchTaskListBean> resultBean) {
        if (resultBean != null && resultBean.size() > 0) {
            for (WatchTaskListBean taskBean : resultBean) {
                if (TextUtils.equals(taskBean.getState(), "1") ||
                        TextUtils.equals(taskBean.getState(), "2")) {
                    mTaskTimeId = taskBean.getId();
                    mTaskTimeName = getTime(taskBean.getPatrolTimeStart()) + " ~ " + getTime(taskBean.getPatrolTimeEnd());
                    break;
                }
            }
            // mTaskTimeId was emptied in onTaskSuccess before this request, so it is still empty
            // only when no entry had state "1" or "2".
            if (TextUtils.isEmpty(mTaskTimeId)) {
                // 所有老任务已经巡检完成
                showNextTaskDialog();
            } else {
                ToastUtils.showShort(R.string.txt_auto_sel_next_watch_task);
                mTvTaskTime.setText(mTaskTimeName);
                refreshData();
                FunctionWatchUtil.saveWatchTask(FunctionProjectUtil.getFunctionProjectId("function_xggl"),
                        mTaskId, mTaskTimeId, mTaskName, mTaskTimeName);
            }
        } else {
            // 所有老任务已经巡检完成
            showNextTaskDialog();
        }
    }

    private void showNextTaskDialog() {
        // Both buttons clear the cached selection and the screen; confirming then opens the line
        // picker right away.
        SweetAlertDialog sd = DialogUtils.warningDialog(this, getString(R.string.txt_watch_task_finish_to_next),
                getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    clean();
                    onClickLine();
                });
        sd.setCancelClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // 清空缓存及界面数据
            clean();
        });
        // Back and outside taps are blocked, so the user has to choose one of the two buttons.
        sd.setCancelable(false);
        sd.setCanceledOnTouchOutside(false);
        sd.show();
    }

    private String getTime(long time) {
        // A zero time gives an empty string instead of formatting the epoch.
        if (time == 0) {
            return "";
        }
        return TimeUtils.date2String(new Date(time), Constants.Date.HHMM_FORMAT);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void checkResult() {
        // Stops at 0: responses of an earlier refresh that a newer one overlapped must not take it
        // below 0, or toCamera would refuse again; only reaching 0 hides the dialog.
        if (loadCount > 0 && --loadCount == 0) {
            hideLoading();
        }
    }

    private void onItemClick(int position) {
        WatchTaskBean bean = taskAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen gets the point id as "cid", its area name as "name", and "state" set
        // to true.
        bundle.putString("cid", bean.getId());
        bundle.putString("name", bean.getAreaName());
        bundle.putBoolean("state", true);
        readyGo(WatchTaskDetailActivity.class, bundle);
    }

    @OnClick({R.id.tv_line_name, R.id.ll_line})
    public void onClickLine() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mTaskId);
        // The request code 0x1108 is matched in onActivityResult as the line choice; the current
        // line id is passed so the list can tell which line is selected.
        readyGoForResult(WatchTaskAllListActivity.class, 0x1108, bundle);
    }

    @OnClick(R.id.ll_clock)
    public void onClickClock() {
        // The scanner opens here only when the camera permission check passes; onCameraSuccess is
        // the other path into toCamera.
        if (doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            toCamera();
        }
    }

    @OnClick(R.id.tv_task_time)
    public void onClickTime() {
        if (TextUtils.isEmpty(mTaskId)) {
            ToastUtils.showShort(R.string.txt_sel_watch_line);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", mTaskId);
        bundle.putString("cid", mTaskTimeId);
        // The request code 0x1107 is matched in onActivityResult as the time point choice; the
        // current time point id goes along as "cid".
        readyGoForResult(WatchTaskTimeActivity.class, 0x1107, bundle);
    }

    @Override
    protected void onCameraSuccess() {
        toCamera();
    }

    private void toCamera() {
        if (TextUtils.isEmpty(mTaskTimeId)) {
            ToastUtils.showShort(R.string.txt_sel_watch_task);
            return;
        }
        // A non-zero count means the last refresh has not fully succeeded, so the data is reloaded
        // and the scan is refused until both answers arrive.
        if (loadCount != 0) {
            showLoading();
            refreshData();
            ToastUtils.showShort("数据获取中，请稍候...");
            return;
        }
        // Set before leaving, so that when the scanner or detail screen returns, onResume reloads
        // the points.
        needRefresh = true;
        Intent intent = new Intent(this, CaptureBestActivity.class);
        intent.putExtra("scan_type", "scan_type_xggl");
        // cid 任务时间点ID
        intent.putExtra("cid", mTaskTimeId);
        // name 扫码后跳转的详情页类名
        intent.putExtra("name", "com.hzy.projectmanager.function.keepwatch.activity.WatchTaskDetailActivity");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before reloading, so each trip to the scanner causes one reload
            // only.
            needRefresh = false;
            refreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new line makes the old time point invalid, so it is cleared here; getTimeData then
        // picks a time point, and onTimeSuccess saves the selection again with it.
        if (requestCode == 0x1108) {
            // 选择线路返回
            if (resultCode == RESULT_OK && data != null) {
                mTaskId = data.getStringExtra("cid");
                mTaskName = data.getStringExtra("name");
                taskAdapter.setNewData(new ArrayList<>());
                mTvLineName.setText(mTaskName);
                mTaskTimeId = "";
                mTaskTimeName = "";
                // 获取时间点列表
                getTimeData();
                // 保存本地任务
                FunctionWatchUtil.saveWatchTask(FunctionProjectUtil.getFunctionProjectId("function_xggl"),
                        mTaskId, mTaskTimeId, mTaskName, mTaskTimeName);
            }
        } else if (requestCode == 0x1107) {
            // 选择时间点返回
            if (resultCode == RESULT_OK && data != null) {
                // Only the time point changes; the line stays, and the list is emptied so stale
                // points are not shown while refreshData reloads.
                mTaskTimeId = data.getStringExtra("cid");
                mTaskTimeName = data.getStringExtra("name");
                taskAdapter.setNewData(new ArrayList<>());
                mTvTaskTime.setText(mTaskTimeName);
                refreshData();
                // 保存本地任务
                FunctionWatchUtil.saveWatchTask(FunctionProjectUtil.getFunctionProjectId("function_xggl"),
                        mTaskId, mTaskTimeId, mTaskName, mTaskTimeName);
            }
        }
    }

    /**
     * 获取线路时间点任务
     */
    private void getTimeData() {
        // The text is stored before the request, so the next showLoading shows it instead of the
        // default prompt.
        tips = "巡检任务加载中，请稍候...";
        mPresenter.getTimeData(mTaskId);
    }

    /**
     * 根据ID刷新数据
     */
    private void refreshData() {
        if (TextUtils.isEmpty(mTaskTimeId)) {
            // 未选择时间点任务
            hideLoading();
        } else {
            // 已选择时间点任务，则获取详情数据
            loadCount = 2;
            mPresenter.getTaskPoint(mTaskTimeId);
            mPresenter.getTaskInfo(mTaskTimeId);
        }
    }

    /**
     * 清空缓存数据及界面
     */
    private void clean() {
        // Resets the same four fields as getSaveTaskId does when nothing is saved, then clears the
        // views, the list and the stored entry, so the next start of the screen opens with no
        // selection.
        mTaskId = "";
        mTaskTimeId = "";
        mTaskName = "";
        mTaskTimeName = "";
        mTvLineName.setText("");
        mTvTaskTime.setText(mTaskTimeName);
        taskAdapter.setNewData(new ArrayList<>());
        FunctionWatchUtil.removeWatchTask(FunctionProjectUtil.getFunctionProjectId("function_xggl"));
    }
}
