/*
 * Shows the plan-cost items under one cost category as a tree. From there it leads either to one
 * item's breakdown or to the project's monthly view. initView reads "project_id" and "id" from the
 * intent and requests the list with them; the presenter answers through showLoading/hideLoading
 * and then onSuccess or onError. onSuccess receives a string with the nodes and passes it to the
 * adapter. projectId is kept for both outgoing navigations.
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
import com.hzy.projectmanager.function.cost.adapter.PlanCostDetailAdapter;
import com.hzy.projectmanager.function.cost.bean.PlanCostDetailBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostDetailContract;
import com.hzy.projectmanager.function.cost.presenter.PlanCostDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.List;

public class PlanCostDetailActivity extends BaseMvpActivity<PlanCostDetailPresenter> implements PlanCostDetailContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.empty_ll)
    LinearLayout llEmpty;

    private String projectId;
    private String mId;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new PlanCostDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_txt_plan_cost);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.mipmap.ic_cost_month);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            projectId = extras.getString("project_id");
            // mId falls back to an empty string when its key is missing; projectId has no fallback
            // and can be null.
            mId = extras.getString("id", "");
        }
        // This call sits outside the extras check, so the request runs even when no extras were
        // passed, with null ids.
        mPresenter.getPlanCostListById(projectId, mId);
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
    public void onSuccess(String lastSecret, List<Node> datas) {
        // A null list and an empty list both show the empty layout and hide the list.
        boolean hasData = datas != null && datas.size() > 0;
        llEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        rcvContent.setVisibility(hasData ? View.VISIBLE : View.GONE);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each response builds a new adapter. lastSecret is handed to it unchanged, alongside the
        // same 0 and arrow drawables the category tree uses.
        PlanCostDetailAdapter adapter = new PlanCostDetailAdapter(rcvContent, this, datas, 0,
                R.drawable.ic_arrows_down, R.drawable.ic_arrows_right, lastSecret);
        adapter.setOnItemClickListener(bean -> {
            // The clicked item is cast to PlanCostDetailBean, so the adapter must report beans of
            // that type.
            toDetailActivity((PlanCostDetailBean) bean);
        });
        rcvContent.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plancostdetail;
    }

    /**
     * Packs the project id and the item's CBS number, parent id, name and total price under the
     * keys PlanCostEachActivity reads back.
     */
    private void toDetailActivity(PlanCostDetailBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", projectId);
        bundle.putString("cbs_number", bean.getCbsNumber());
        bundle.putString("parent_id", bean.getPid());
        bundle.putString("project_name", bean.getName());
        bundle.putString("total_money", bean.getTotalPrice());
        readyGo(PlanCostEachActivity.class, bundle);
    }

    @Override
    protected void functionClick() {
        super.functionClick();
        Bundle bundle = new Bundle();
        // MonthPlanCostActivity receives the project id under "pid", not "project_id".
        bundle.putString("pid", projectId);
        readyGo(MonthPlanCostActivity.class, bundle);
    }

}
