/*
 * Loads the cost-category tree for one project and opens the detail page for qualifying leaves.
 * initView reads the project id passed under "project_id" and asks the presenter for the tree. The
 * presenter reports through showLoading/hideLoading and then onSuccess with tree nodes, or
 * onError. pId is kept so a leaf click can forward it together with the node's own id.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.PlanCostCenterAdapter;
import com.hzy.projectmanager.function.cost.bean.PlanCostCenterBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostCenterContract;
import com.hzy.projectmanager.function.cost.presenter.PlanCostCenterPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 计划成本 - 成本分类 - 树展示
 */
public class PlanCostCenterActivity extends BaseMvpActivity<PlanCostCenterPresenter> implements PlanCostCenterContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.empty_ll)
    LinearLayout llEmpty;
    private SweetAlertDialog alertDialog;
    /**
     * Project id from the launching intent. It stays null when no extras arrive, and in that case
     * no request is made.
     */
    private String pId;

    @Override
    protected void initView() {
        mPresenter = new PlanCostCenterPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_plan_cost_fl);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to an empty string when extras exist but the key does not.
            pId = bundle.getString("project_id", "");
            mPresenter.getData(pId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plancostcenter;
    }


    @Override
    public void showLoading() {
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
    }

    @Override
    public void onSuccess(List<Node> datas) {
        // A null list and an empty list both count as no data: the empty layout is shown and the
        // list is hidden.
        boolean hasData = datas != null && datas.size() > 0;
        llEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mRcvContent.setVisibility(hasData ? View.VISIBLE : View.GONE);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each response builds a new adapter that replaces the old one. The 0 and the two arrow
        // drawables go to the adapter unchanged.
        PlanCostCenterAdapter adapter = new PlanCostCenterAdapter(mRcvContent, this, datas, 0, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        adapter.setOnTreeNodeClickListener((node, nodePosition) -> {
            // Only nodes without children navigate; tapping a branch triggers nothing from this
            // listener.
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                PlanCostCenterBean bean = (PlanCostCenterBean) node.bean;
                // Among leaves, only beans whose islast is exactly the string "0" open the detail
                // page. Any other value, null included, is ignored.
                if ("0".equals(bean.getIslast())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("project_id", pId);
                    bundle.putString("id", bean.getId());
                    readyGo(PlanCostDetailActivity.class, bundle);
                }
            }
        });
        mRcvContent.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
