/*
 * Shows a paged list of one project's construction progress logs and lets the user open a log,
 * create a new one, delete it, submit it for approval or revoke it. The project arrives as JSON in
 * the intent; initView parses it, then wires the adapter and listeners and asks the presenter for
 * the first page. Presenter results come back through the contract callbacks, which fill the list,
 * show messages and reload it. The row acted on and the chosen approval model are kept in fields
 * and exposed through getChosenLogItem and getChosenModelDto. Child screens opened with request
 * code 4360 trigger a reload when they return RESULT_OK.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.ApprovalModelDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.ConstructionLogDetailActivity;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;
import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.function.construction.adapter.ConstructionLogAdapter;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionLogPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructionLogActivity extends BaseMvpActivity<ConstructionLogPresenter> implements ConstructionLogContract.View {

    /**
     * Intent keys: the log id is sent to the detail screen, and the project JSON is read here and
     * forwarded to every child screen.
     */
    public static final String EXTRAS_KEY_LOG_ID= "logId";
    public static final String EXTRAS_KEY_CONSTRUCTION_LOG = "ConstructionLog";
    public static final String EXTRAS_KEY_PROJECT = "projectData";


    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_project_progress)
    RecyclerView mRvProjectProgress;
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    private SweetAlertDialog mSelectDialog;
    private ConstructionLogAdapter mAdapter;

    private ConstructionProjectDTO mProject;
    /**
     * Row whose submit, revoke or delete button was last tapped; set before the confirmation
     * dialog appears, so the dialog callbacks act on that row.
     */
    private ConstructionLogDTO chosenLogItem;

    /**
     * Approval model picked in onApprvalModelSuccess; null until the user makes a choice.
     */
    private ApprovalModelDTO chosenModelDto;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_home;
    }



    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so repeated calls replace the progress dialog
        // instead of stacking a second one.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    protected void initView() {
        //添加获取项目数据
        try {
            mProject = JUtils.parseObject(getIntent().getStringExtra(EXTRAS_KEY_PROJECT), ConstructionProjectDTO.class);
            // A null result is handled like a parse failure, so both cases reach the blocking
            // dialog below.
            if(mProject == null){
                throw new NullPointerException();
            }
        }catch (Exception e){
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setTitle("提示")
                    .setMessage("未获得项目信息，点击返回后重试")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("返回", (dialog, index) -> finish())
                    .show();

            // Returning here leaves the presenter unset and loads nothing; the dialog cannot be
            // cancelled, so its back action, which finishes the activity, is the only way out.
            return;
        }

        // The presenter must be attached before initLoadMore, which starts the first load, and
        // initAdapter must run before initClick, which registers listeners on mAdapter.
        mPresenter = new ConstructionLogPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initClick();
        initLoadMore();
    }

    private void initAdapter(){
        // Starts with no data; onSuccess fills it, and the empty view is shown until then.
        mAdapter = new ConstructionLogAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvProjectProgress.setLayoutManager(manager);
        mRvProjectProgress.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initTittle() {
        // reportType 1 gives the title "进度产值——日报"; any other value, for example 2, gives
        // "进度产值——周期报".
        mTitleTv.setText(MessageFormat.format("{0}——{1}", "进度产值", mProject.getReportType() == 1 ? "日报" : "周期报"));
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initLoadMore(){
        // 关闭自动加载更多
        mSrLayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh reloads from the first page, and pull-up asks the presenter for the next
        // page.
        mSrLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());

        mSrLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.loadMore());

        // First load of the list.
        mPresenter.refreshData();

    }


    private void initClick(){

        // Only child views registered here send their clicks to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.logSubmitBtn);
        mAdapter.addChildClickViewIds(R.id.logRevokeBtn);
        mAdapter.addChildClickViewIds(R.id.logDeleteBtn);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Kept in a field because the confirm callbacks run later, and the presenter can read
            // the same row through getChosenLogItem.
            chosenLogItem = mAdapter.getItem(position);

            if(view.getId() == R.id.logDeleteBtn){

                InputMethodUtil.hide(this);

                DialogUtils.warningDialog(this, "删除后无法恢复,请问是否删除", getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            mPresenter.deleteByID(chosenLogItem.getId());
                        }).show();

            }else if(view.getId() == R.id.logSubmitBtn){

                InputMethodUtil.hide(this);

                DialogUtils.warningDialog(this, "请问是否送审", getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // No argument is passed; the chosen row remains available through
                            // getChosenLogItem.
                            mPresenter.getBusinessKey();
                        }).show();

            }else if(view.getId() == R.id.logRevokeBtn){

                InputMethodUtil.hide(this);

                DialogUtils.warningDialog(this, "请问是否撤回", getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // Revoking needs both the row's workflow process instance id and its
                            // log id.
                            mPresenter.cancelBusinessAct(chosenLogItem.getProcessInstanceId(), chosenLogItem.getId());
                        }).show();

            }

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConstructionLogDTO item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            InputMethodUtil.hide(this);
            bundle.putString(EXTRAS_KEY_PROJECT, JUtils.toJson(mProject));
            bundle.putString(EXTRAS_KEY_LOG_ID, item.getId());
            // Request code 4360 is matched in onActivityResult, so a successful return from the
            // detail screen reloads the list.
            readyGoForResult(ConstructionLogDetailActivity.class, 4360, bundle);
        });

        mMultipleActions.setOnClickListener(v -> {

            InputMethodUtil.hide(this);
            Bundle b = new Bundle();
            b.putString(EXTRAS_KEY_PROJECT, JUtils.toJson(mProject));
            // The report screen gets the project and edit level NEW_DATA but no log id, so it
            // opens for a new entry.
            b.putSerializable("editLevel", EnumEditLevel.NEW_DATA);
            readyGoForResult(ReportLogActivity.class, 4360, b);

        });

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Both refresh and load-more animations are stopped, because this one method ends every
        // kind of request.
        mSrLayout.finishRefresh();

        mSrLayout.finishLoadMore();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen or a different request code leaves the list as it is.
        if (requestCode == 4360&&resultCode== RESULT_OK) {
            //刷新列表
            mPresenter.refreshData();
        }

    }


    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        // When the callback from the shown list fires, the submit flow continues with
        // getBusinessKey.
        BaseCompareUtil.showList(this, list, o -> mPresenter.getBusinessKey());
    }

    @Override
    public void onSuccess(List<ConstructionLogDTO> t) {

        // On a refresh the first page replaces the list; on a load-more the new page is appended
        // below the existing rows.
        if(mPresenter.isRefreshData()){
            mAdapter.setNewData(t);
        }else {
            mAdapter.addData(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onNoListSuccessful(String msg) {
        DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onFailure(String message) {
        TUtils.showShort(message);
        // The list is reloaded even after a failure, so it shows the server's current state.
        mPresenter.refreshData();
    }

    @Override
    public void onDelSuccess() {
        TUtils.showShort(getString(R.string.prompt_delete_succeed));
        mPresenter.refreshData();
    }

    @Override
    public void onCancelActSuccess() {
        TUtils.showShort("撤回成功");
        mPresenter.refreshData();
    }

    @Override
    public void onApprvalModelSuccess(List<ApprovalModelDTO> modles) {
        List<String> listString = new ArrayList<>();

        // Names are added in the same order as modles, so the index a user picks maps straight
        // back to its model.
        for(ApprovalModelDTO m:modles){
            listString.add(m.getName());
        }

        new QMUIDialog.CheckableDialogBuilder(ctx)
                .setTitle("选择审批类型")
                .addItems(listString.toArray(new CharSequence[0]), (dialog, which) -> {
                    dialog.cancel();
                    chosenModelDto = modles.get(which);
                    // startApproval takes no argument; the model is read back through
                    // getChosenModelDto.
                    mPresenter.startApproval();

                })
                .show();
    }

    @Override
    public void onApprvalSuccess() {
        TUtils.showShort("送审成功");
        mPresenter.refreshData();
    }

    @Override
    public Map<String, Object> getRequestParams() {

        Map<String, Object> params = new HashMap<>();
        // projectId is the only filter sent with list requests.
        params.put("projectId", mProject.getProjectId());

        return params;
    }

    @Override
    public void isLastPage(boolean isLastPage) {
        // With true, further pull-up loading is blocked until the flag is cleared again.
        mSrLayout.setNoMoreData(isLastPage);
    }

    @Override
    public ApprovalModelDTO getChosenModelDto() {
        return chosenModelDto;
    }

    @Override
    public ConstructionLogDTO getChosenLogItem() {
        return chosenLogItem;
    }
}
