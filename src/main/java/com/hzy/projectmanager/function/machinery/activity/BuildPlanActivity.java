/*
 * Lets the user pick leaf entries from a tree of plans for one project and hands the picks back to
 * the calling screen. initView attaches the presenter, reads the project id from the "pid" extra
 * and requests data using the current search text; the search button sends the same request again.
 * Each onSuccess builds a new tree adapter whose leaf clicks toggle a selection flag on the node's
 * bean. The save button collects the flagged beans into the result intent and finishes.
 * showLoading and hideLoading share a single progress dialog field.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.BuildPlanAdapter;
import com.hzy.projectmanager.function.machinery.bean.BuildPlanBean;
import com.hzy.projectmanager.function.machinery.contract.BuildPlanContract;
import com.hzy.projectmanager.function.machinery.presenter.BuildPlanPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class BuildPlanActivity extends BaseMvpActivity<BuildPlanPresenter> implements BuildPlanContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.btn_save)
    Button mBtnSaveTemp;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    private BuildPlanAdapter mAdapter;

    /**
     * The progress dialog for the running request, or null when none is showing.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Stays null if the activity was started with no extras at all; with extras and no "pid" key
     * it becomes "".
     */
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buildplan;
    }

    @Override
    protected void initView() {
        mPresenter = new BuildPlanPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_add_plan);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("pid", "");
        }
        mBtnSaveTemp.setText(R.string.text_add_to_enter);

        initListener();

        // The first load runs once the listeners are set, with whatever text the search box holds
        // at that moment.
        mPresenter.getDate(searchEditText.getSearchEtContent(), projectId);
    }

    /**
     * 事件初始化
     */
    private void initListener() {
        rcvContent.setLayoutManager(new LinearLayoutManager(this));

        searchEditText.setSearchBtnClickListener(v ->
                mPresenter.getDate(searchEditText.getSearchEtContent(), projectId)
        );
    }


    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so repeated showLoading calls never leave an
        // older dialog on screen that nothing can close.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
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
    public void onSuccess(List<Node> datas) {

        // A null list and an empty list are treated the same: the list is hidden and the empty
        // layout is shown.
        boolean empty = datas == null || datas.size() == 0;
        rcvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyLl.setVisibility(empty ? View.VISIBLE : View.GONE);


        // A new adapter is built for every result, so selections made before a new search are
        // dropped.
        mAdapter = new BuildPlanAdapter(rcvContent, this, datas, 0,
                R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);

        mAdapter.setOnTreeNodeClickListener((node, position) -> {
            // Only nodes with no children toggle selection; a node with children is left unchanged
            // by this listener.
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                BuildPlanBean item = (BuildPlanBean) node.bean;
                // The selection flag lives on the bean itself, which is where getSelectData reads
                // it when saving.
                item.setSel(!item.isSel());
                mAdapter.notifyItemChanged(position);
            }
        });
        // TextUtils.isEmpty is true for both null and "", so a missing description shows the fixed
        // placeholder text instead.
        mAdapter.setOnItemClickListener(des -> new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.text_descripe))
                .setMessage(TextUtils.isEmpty(des) ? "无" : des)
                .addAction(R.string.dialog_ok, (dialog, index) -> dialog.cancel())
                .show()
        );

        rcvContent.setAdapter(mAdapter);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @OnClick(R.id.btn_save)
    public void onClickAdd() {
        // mAdapter is only set after onSuccess, so before any result arrives nothing counts as
        // selected.
        ArrayList<BuildPlanBean> data = mAdapter == null ? new ArrayList<>() : mAdapter.getSelectData();
        // With nothing selected the screen stays open and shows a toast, and no result is set.
        if (data.size() == 0) {
            ToastUtils.showShort("请选择施工计划");
            return;
        }
        Intent intent = new Intent();
        // The list is an ArrayList, so it is stored through the Serializable overload of putExtra
        // under "bean".
        intent.putExtra("bean", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
