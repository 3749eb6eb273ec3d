/*
 * Lists the cost lines of one plan-cost item, using the item's name as the title and showing its
 * total as formatted money. initView takes the project id, CBS number and parent id from the
 * intent and asks the presenter for the lines. The presenter answers through
 * showLoading/hideLoading and then onSuccess or onError. cbsNumber is kept because the adapter
 * built in onSuccess also needs it. Each row's remark link opens the full note in a dialog.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.PlanCostEachAdapter;
import com.hzy.projectmanager.function.cost.bean.PlanCostEachBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostEachContract;
import com.hzy.projectmanager.function.cost.presenter.PlanCostEachPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.List;

public class PlanCostEachActivity extends BaseMvpActivity<PlanCostEachPresenter> implements PlanCostEachContract.View {

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.rcv_content)
    RecyclerView recyclerView;

    /**
     * Set in initView and read later in onSuccess; it falls back to an empty string when the key
     * is missing.
     */
    private String cbsNumber;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new PlanCostEachPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        // Without extras, no title, total or request is set, so the screen stays empty.
        if (bundle != null) {
            String projectId = bundle.getString("project_id");
            cbsNumber = bundle.getString("cbs_number", "");
            String parentId = bundle.getString("parent_id");
            String projectName = bundle.getString("project_name");
            String totalMoney = bundle.getString("total_money");
            mTitleTv.setText(projectName);
            // MoneyDotUtil formats the raw total string for display; the true flag is passed as
            // is.
            tvTotalMoney.setText(MoneyDotUtil.getShowNum(totalMoney, true));

            mPresenter.getDetailData(projectId, cbsNumber, parentId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plancosteach;
    }

    @Override
    public void showLoading() {
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<PlanCostEachBean> datas) {
        // Each response builds a new adapter, and its empty view covers a response with no rows.
        PlanCostEachAdapter adapter = new PlanCostEachAdapter(R.layout.item_plan_cost_each, datas, cbsNumber);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Registering this id is what routes clicks on the remark view to the listener below.
        adapter.addChildClickViewIds(R.id.tv_remark_detail);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_remark_detail) {
                PlanCostEachBean item = adapter.getItem(position);
                showDetail(item);
            }
        });
    }

    private void showDetail(PlanCostEachBean item) {
        String notes = item.getNotes();
        // The note goes into the dialog exactly as the bean holds it.
        DialogUtils.titleAndMsgDialog(this, getString(R.string.text_remark), notes).show();
    }
}
