/*
 * Shows a paged list of tasks for the task id given in the "id" extra, lets the user tick tasks
 * one at a time or all at once, and sends the ticked ids to the presenter as one comma-separated
 * string. Loads go through getData, which stores in isLoadMore whether the call is a refresh or a
 * load-more, so onSuccess knows whether to replace the rows or append them. setSelData keeps the
 * select-all button text and the isSelAll flag in step, and checkSelAll calls it after every load
 * and every single-row toggle. On a successful claim the activity returns RESULT_OK and closes. On
 * failure it reloads the first page and shows a warning.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchTaskShareAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskReceiveContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchTaskReceivePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @desc: 任务领取：勾选任务后提交
 */

public class WatchTaskReceiveActivity extends BaseMvpActivity<WatchTaskReceivePresenter>
        implements WatchTaskReceiveContract.View {


    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.function3_btn)
    TextView mFunction3Btn;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    private WatchTaskShareAdapter mAdapter;

    /**
     * Task id from the "id" extra, sent with every list request. It stays null when the activity
     * starts without extras.
     */
    private String taskId;
    /**
     * Set by getData before each request and read by onSuccess. Only the latest call's mode is
     * kept.
     */
    private boolean isLoadMore;
    private boolean isSelAll;//是否全选
    /**
     * Number of the last page shown. It is 1 after a refresh and goes up in onSuccess only after a
     * load-more succeeds.
     */
    private int curPage;
    /**
     * 统一提示框
     */
    private SweetAlertDialog alertDialog;

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        // The presenter must be attached before the first load, because getData at the end of this
        // method calls it at once.
        mPresenter = new WatchTaskReceivePresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction3Btn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_watch_task_get);
        mBtnSave.setText(R.string.btn_commit);
        mFunction3Btn.setText("全选");

        // Order matters: initData sets taskId and the adapter before getData asks for rows and
        // fills the list.
        initData();
        initListener();
        showLoading();
        getData(false);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives an empty string.
            taskId = bundle.getString("id", "");
        }

        mAdapter = new WatchTaskShareAdapter(R.layout.item_xg_task_share);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Only taps on a row's check image reach onItemClick.
        mAdapter.addChildClickViewIds(R.id.img_check);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(position));
    }

    private void initListener() {
        // More rows load only on an explicit pull-up, not automatically at the end of the list.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true));
        curPage = 1;
    }

    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so repeated calls never stack two progress
        // dialogs.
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
        // Hiding the loader also stops the pull-to-refresh and load-more spinners.
        mSrLayout.finishLoadMore();
        mSrLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<WatchTaskListBean> result) {
        // A load-more appends rows and moves curPage on by one. A refresh replaces every row.
        if (isLoadMore) {
            curPage++;
            if (result != null) {
                mAdapter.addData(result);
            }
        } else {
            mAdapter.setNewData(result);
        }

        // Ten rows is the full-page size. A page of 10 or more keeps load-more on. A shorter page
        // (e.g. 7 rows) or a null result marks the list as ended.
        if (result != null && result.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }

        // New or replaced rows can change whether every row is ticked, so the button text is
        // worked out again over the whole list.
        checkSelAll();
    }

    @Override
    public void onShareResult(boolean isSuccess) {
        // On success, a dialog that cannot be cancelled makes the user press OK. OK returns
        // RESULT_OK, and WatchTaskTimeActivity answers that by reloading its first page.
        if (isSuccess) {
            SweetAlertDialog alertDialog = DialogUtils.successDialog(this, getString(R.string.txt_watch_task_get_success), getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    });
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {
            // On failure the first page is fetched again so the rows match the server, and a
            // warning is shown on top.
            showLoading();
            getData(false);
            DialogUtils.warningDialogNoCancel(this, getString(R.string.txt_watch_get_fail), getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
        }
    }

    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            // The page number moves only once the next page has loaded, so a failed load-more
            // asks for the same page next time.
            mPresenter.getTaskList(taskId, curPage + 1);
        } else {
            curPage = 1;
            mPresenter.getTaskList(taskId, curPage);
        }
    }

    private void onItemClick(int position) {
        WatchTaskListBean bean = mAdapter.getItem(position);
        // Flips the row's own flag, then redraws only that row with the payload "check" instead of
        // rebinding the whole list.
        bean.setChecked(!bean.isChecked());
        mAdapter.notifyItemChanged(position, "check");

        checkSelAll();
    }

    @OnClick(R.id.function3_btn)
    public void onAllClick() {
        List<WatchTaskListBean> result = mAdapter.getData();
        if (result.size() == 0) {
            return;
        }

        // Toggles against the current flag. For example, with 2 of 3 rows ticked isSelAll is
        // false, so a tap ticks all three; a second tap clears all three.
        isSelAll = !isSelAll;
        for (WatchTaskListBean localBean : result) {
            localBean.setChecked(isSelAll);
        }

        // Every row has changed, so the whole list is rebound.
        mAdapter.notifyDataSetChanged();

        setSelData(isSelAll);
    }


    /**
     * Gives true only when the list is not empty and every row is ticked. An empty list, or a
     * single unticked row (e.g. 2 of 3 ticked), gives false.
     */
    private void checkSelAll() {
        List<WatchTaskListBean> result = mAdapter.getData();
        if (result.size() == 0) {
            setSelData(false);
            return;
        }

        //遍历数据的选中状态
        for (WatchTaskListBean bean : result) {
            if (!bean.isChecked()) {
                setSelData(false);
                return;
            }
        }

        setSelData(true);
    }

    /**
     * The one place that sets isSelAll and the button text together. The button reads "反选" while
     * everything is ticked and "全选" otherwise.
     */
    private void setSelData(boolean isSel) {
        this.isSelAll = isSel;
        mFunction3Btn.setText(isSelAll ? "反选" : "全选");
    }

    @OnClick(R.id.btn_save)
    public void onClickSubmit() {

        List<WatchTaskListBean> result = mAdapter.getData();
        // An empty list and a list with nothing ticked both end with this same prompt.
        if (result.size() == 0) {
            ToastUtils.showShort("请选择任务!");
            return;
        }


        // Collects the ids of ticked rows in list order, with no trailing comma. For example,
        // ticked ids 5 and 9 give "5,9".
        StringBuilder ids = new StringBuilder();
        for (WatchTaskListBean bean : result) {
            if (bean.isChecked()) {
                // TextUtils.isEmpty checks the builder's length, so a comma goes only before the
                // second and later ids.
                if (!TextUtils.isEmpty(ids)) {
                    ids.append(",");
                }
                ids.append(bean.getId());
            }
        }

        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("请选择任务!");
            return;
        }

        //领取的时候
        mPresenter.saveShare(ids.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchtaskreceive;
    }

}
