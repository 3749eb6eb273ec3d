/*
 * Shows construction-plan items passed in the intent as a flat list of tree nodes. The list works
 * in one of two modes chosen by the "from" extra. With "1", tapping a row toggles its check, and
 * the confirm button returns the checked items as a result. With any other value, tapping a row
 * opens ConstructionPlanListDetailActivity for that item. initView converts the incoming DTOs to
 * nodes, builds the adapter with its listener, sets up the title bar and wires the back button.
 * onClickOk reads the selection back from the adapter.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.function.construction.adapter.BasePlanListAdapter;
import com.hzy.projectmanager.function.construction.contract.ConstructionPlanListContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionPlanListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 建设管理 施工计划列表 基类
 */
public class BasePlanListActivity extends BaseMvpActivity<ConstructionPlanListPresenter> implements ConstructionPlanListContract.View {
    /**
     * The same key reads the incoming list and names the list returned from onClickOk.
     */
    public static final String EXTRAS_KEY_PLAN_RESULT= "json"; //计划列表的 list key
    @BindView(R.id.rv_schedule)
    RecyclerView mRvSchedule;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.function_btn)
    ImageView mFunctionBtn;
    @BindView(R.id.function3_btn)
    TextView mConfirm;
    private BasePlanListAdapter treeAdapter;
    /**
     * Reused on every confirm; it is cleared before each fill.
     */
    private final List<ProductionValuesDTO> mResultList = new ArrayList<>();
    private String mClickTag;

    @Override
    protected void initView() {
        //拿到施工进度对象
        ArrayList<ProductionValuesDTO> json = getIntent().getParcelableArrayListExtra(EXTRAS_KEY_PLAN_RESULT);
        //转成无子节点的树节点
        List<Node> nodes = new ArrayList<>();
        // The caller must supply the list under EXTRAS_KEY_PLAN_RESULT, because the loop
        // dereferences it directly.
        for (ProductionValuesDTO dto : json) {
            // Each node uses the item's plan id as its id, "0" as its parent id and the DTO as its
            // payload, so every node is a root.
            Node node = new Node<>(dto.getPlanItemId(), "0", dto.getBuildPlanItem().getName(), dto);
            // Marks every node as a leaf, which keeps the list flat.
            node.setHasChildren("false");
            nodes.add(node);
        }
        initTree(nodes);
        initTittle();
        initClick();

    }

    private void initTittle(){
        String type = getIntent().getStringExtra("stype");
        // The value "1" selects checkbox mode in onItemClick; any other value, including null,
        // selects detail navigation.
        mClickTag = getIntent().getStringExtra("from");
        mTitleTv.setText(getString(R.string.construction_plan));
        mBackBtn.setVisibility(View.VISIBLE);
        mConfirm.setVisibility(View.VISIBLE);
        mConfirm.setText(getString(R.string.dialog_ok));
        // The function button is shown only when "stype" equals "已通过" exactly.
        if ("已通过".equals(type) ) {
            mFunctionBtn.setImageResource(R.mipmap.ic_cost_month);
            mFunctionBtn.setVisibility(View.VISIBLE);
        }else {
            mFunctionBtn.setVisibility(View.GONE);
        }
    }

    private void initClick(){
        mBackBtn.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            finish();
        });
    }

    private void initTree(List<Node> nodes) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSchedule.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvSchedule.setLayoutManager(layoutManager);
        treeAdapter = new BasePlanListAdapter(mRvSchedule, ctx, nodes, 0, R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, "1");
        treeAdapter.setTreeRecyclerLinstener(new TreeRecyclerLinstener() {
            @Override
            public void onItemClick(Node node, int position) {
                // 不可选择都跳转到详情
                if (!"1".equals(mClickTag)) {
                    Bundle bundle = new Bundle();
                    // Forwards the workflow values this screen received, plus the tapped node's
                    // id, to the detail screen.
                    bundle.putString("processInstanceId", getIntent().getStringExtra("processInstanceId"));
                    bundle.putString("state", getIntent().getStringExtra("state"));
                    bundle.putString("createtime", getIntent().getStringExtra("createtime"));
                    bundle.putString("id", node.getId().toString());
                    readyGo(ConstructionPlanListDetailActivity.class, bundle);
                }else{
                    //原单据跳转
                    if (node.getChildren().size() < 1) {
                        // Every node built in initView has no children, so in selection mode each
                        // tap toggles that row's check here.
                        onChooseClick(node, position);
                        return;
                    }
                    // Reached only for nodes that have children, which expand or collapse instead
                    // of being checked.
                    treeAdapter.expandOrCollapse(position);
                }
            }

            @Override
            public void onLookClick(Node node, int position) {
                View view = View.inflate(BasePlanListActivity.this, R.layout.constructionlog_dialog_describe, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(BasePlanListActivity.this);
                builder.setView(view);
                Dialog dialog = builder.create();
                dialog.show();
                TextView tv_ok = view.findViewById(R.id.tv_ok);
                tv_ok.setOnClickListener(v -> dialog.dismiss());
            }

            @Override
            public void onExpandedClick(int position) {
                treeAdapter.expandOrCollapse(position);
            }


            @Override
            public void onChooseClick(Node node, int position) {
                // Passes the inverse of the node's current state, so a checked row becomes
                // unchecked and the reverse.
                treeAdapter.setChecked(node, !node.isChecked(), position);
            }
        });
        mRvSchedule.setAdapter(treeAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_plan_list;
    }

    @Override
    public void onNoListSuccess(String plan) {

    }

    @Override
    public void onSuccess(List<Node> nodes, List<BuildPlanItemDTO> orginalList) {

    }

    @OnClick(R.id.function_btn)
    public void onViewClicked(View v) {

    }

    @OnClick(R.id.function3_btn)
    public void onClickOk(){
        mResultList.clear();
        mResultList.addAll(treeAdapter.getSelectedData());
        if (!ListUtil.isEmpty(mResultList)) {
            Intent intent = new Intent();
            // The cast holds because mResultList is declared as an ArrayList.
            intent.putParcelableArrayListExtra("json", (ArrayList<? extends Parcelable>) mResultList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // With nothing checked, a toast is shown and the screen stays open without setting a
            // result.
            Toast.makeText(this, R.string.txt_must_text_one, Toast.LENGTH_LONG).show();
        }
    }
}
