/*
 * Shows the plan identified by the "planId" extra as an expandable tree, in one of two modes
 * chosen by the "from" extra. When "from" is "1", leaf rows can be checked and the confirm button
 * returns the checked items; in any other mode, tapping a row opens its detail screen. A progress
 * dialog is shown in initView and dismissed when onSuccess or onNoListSuccess arrives. The
 * selected items are passed back as JSON in the static PLAN_RESULT, and the activity finishes with
 * RESULT_OK and an empty intent. The month button appears only for plans whose "stype" is "已通过".
 */
package com.hzy.projectmanager.function.construction.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.function.construction.adapter.ConstructionPlanListAdapter;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionPlanListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ConstructionPlanListActivity extends BaseMvpActivity<ConstructionPlanListPresenter> implements ConstructionPlanListContract.View {
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;
    @BindView(R.id.rv_schedule)
    RecyclerView mRvSchedule;
    @BindView(R.id.function3_btn)
    TextView mConfirm;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Set in initTittle, which runs before the request in initView, so the request already has the
     * id.
     */
    private String mPlanId;


    private SweetAlertDialog mSelectDialog;

    /**
     * Both lists are replaced as a whole by onSuccess.
     */
    private List<BuildPlanItemDTO> mNodeList = new ArrayList<>();
    private List<Node> mTreeData = new ArrayList<>();
    /**
     * Cleared and rebuilt from the adapter's selection on each confirm tap.
     */
    private final List<BuildPlanItemDTO> mResultList = new ArrayList<>();
    /**
     * The "from" extra; the value "1" enables selection mode, and any other value, null included,
     * gives browse mode.
     */
    private String mClickTag;
    /**
     * Static, so the last confirmed selection outlives this activity; the result intent itself
     * carries no data.
     */
    public static String PLAN_RESULT = "";
    public static final String EXTRAS_KEY_PLAN_ID = "planId";

    private ConstructionPlanListAdapter treeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_plan_list;
    }

    @Override
    protected void initView() {
        mPresenter = new ConstructionPlanListPresenter();
        mPresenter.attachView(this);
        // Created only once and shown before the request starts.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        initTittle();
        initClick();
        mPresenter.getPlanRequest(mPlanId, "");
    }


    private void initTittle() {
        mPlanId = getIntent().getStringExtra(EXTRAS_KEY_PLAN_ID);
        String stype = getIntent().getStringExtra("stype");
        mClickTag = getIntent().getStringExtra("from");
        mTitleTv.setText(getString(R.string.construction_plan));
        mBackBtn.setVisibility(View.VISIBLE);
        mConfirm.setVisibility(View.VISIBLE);
        mConfirm.setText(getString(R.string.dialog_ok));
        if ("已通过".equals(stype)) {
            mFunctionBtn.setImageResource(R.mipmap.ic_cost_month);
            mFunctionBtn.setVisibility(View.VISIBLE);
        } else {
            mFunctionBtn.setVisibility(View.GONE);
        }
    }

    private void initClick() {

        mBackBtn.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            finish();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses only if the dialog exists and is still visible, so late or repeated calls do
        // nothing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


    @Override
    public void onSuccess(List<Node> mTreeData, List<BuildPlanItemDTO> mNodeList) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        this.mTreeData = mTreeData;
        this.mNodeList = mNodeList;
        initTree(this.mTreeData);


    }

    private void initTree(List<Node> mNodes) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSchedule.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mRvSchedule.setLayoutManager(manager);
        // The adapter also receives mClickTag, so rows can render to match the current mode.
        treeAdapter = new ConstructionPlanListAdapter(mRvSchedule, ctx, mNodes, 0, R.drawable.ic_subscript_down,
                R.drawable.ic_subscript_right, mClickTag);
        treeAdapter.setTreeRecyclerLinstener(new TreeRecyclerLinstener() {
            @Override
            public void onItemClick(Node node, int position) {
                // In selection mode a row with no children toggles its checked state, while a row
                // with children only expands or collapses.
                if ("1".equals(mClickTag)) {
                    if (node.getChildren().size() < 1) {
                        //没有子节点的才可以选中
                        onChooseClick(node, position);
                    } else {
                        treeAdapter.expandOrCollapse(position);
                    }
                } else {
                    // In browse mode the detail screen receives this activity's processInstanceId,
                    // state and createtime extras together with the tapped node's id.
                    Bundle b = new Bundle();
                    b.putString("processInstanceId", getIntent().getStringExtra("processInstanceId"));
                    b.putString("state", getIntent().getStringExtra("state"));
                    b.putString("createtime", getIntent().getStringExtra("createtime"));
                    b.putString("id", node.getId().toString());

                    readyGo(ConstructionPlanListDetailActivity.class, b);
                }

            }

            @Override
            public void onLookClick(Node node, int position) {

                View view = View.inflate(ConstructionPlanListActivity.this, R.layout.constructionlog_dialog_describe, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ConstructionPlanListActivity.this);
                builder.setView(view);
                Dialog dialog = builder.create();
                dialog.show();
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_ok = view.findViewById(R.id.tv_ok);
                // Each node's bean is treated as a BuildPlanItemDTO; an empty or null description
                // is shown as "无".
                BuildPlanItemDTO bean = (BuildPlanItemDTO) node.bean;
                if (!TextUtils.isEmpty(bean.getDescription())) {

                    tv_name.setText(bean.getDescription());
                } else {
                    tv_name.setText("无");
                }
                tv_ok.setOnClickListener(v -> dialog.dismiss());

            }

            @Override
            public void onExpandedClick(int position) {
                treeAdapter.expandOrCollapse(position);
            }

            @Override
            public void onChooseClick(Node node, int position) {
                // Flips the node's checked state; getSelectedData later collects the checked
                // nodes.
                treeAdapter.setChecked(node, !node.isChecked(), position);
            }
        });
        mRvSchedule.setAdapter(treeAdapter);

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNoListSuccess(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(ConstructionPlanListActivity.this, msg, Toast.LENGTH_LONG).show();
        // With no data, the list is replaced by the empty placeholder.
        mRvSchedule.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.function_btn)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.function_btn) {
            Bundle b = new Bundle();
            // The plan id is forwarded under the key "project_id".
            b.putString("project_id", mPlanId);
            readyGo(MonthOfPlanListActivity.class, b);
        }

    }

    @OnClick(R.id.function3_btn)
    public void onClickOk() {
        mResultList.clear();
        // If no tree was ever built, for example after an empty result, confirm does nothing.
        if (treeAdapter == null) {
            return;
        }
        mResultList.addAll(treeAdapter.getSelectedData());
        if (!ListUtil.isEmpty(mResultList)) {
            Intent intent = new Intent();
            // The result is stored in the static field, and the intent passed to setResult is left
            // empty.
            PLAN_RESULT = JSONObject.toJSONString(mResultList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // With nothing selected, a toast is shown and the screen stays open.
            Toast.makeText(this, R.string.txt_must_text_one, Toast.LENGTH_LONG).show();
        }
    }
}
