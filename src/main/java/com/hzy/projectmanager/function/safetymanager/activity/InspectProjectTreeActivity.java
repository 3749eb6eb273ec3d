/*
 * Shows a tree of inspection items passed in as JSON in the treeData extra. initPageData parses
 * the JSON into ChildrenDTO objects and sets the title. The presenter reads those objects back
 * through getContentTree when buildTreeData runs and delivers nodes to setTreeNode. The adapter is
 * built before buildTreeData is called, so it exists when nodes arrive. Without a treeData extra,
 * a dialog that cannot be cancelled waits for confirmation and then closes the screen.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.decoration.RecyclerViewItemDecortaion;
import com.hzy.projectmanager.function.safetymanager.adapter.InspectTreeViewAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.ChildrenDTO;
import com.hzy.projectmanager.function.safetymanager.contract.InspectProjectTreeContract;
import com.hzy.projectmanager.function.safetymanager.presenter.InspectProjectTreePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 巡检项目--树形数据
 *
 */
public class InspectProjectTreeActivity extends BaseMvpActivity<InspectProjectTreePresenter> implements InspectProjectTreeContract.View {

    public static final String EXTRAS_KEY_TITLE = "title";
    public static final String EXTRAS_KEY_DATA = "treeData";

    @BindView(R.id.treeRecyclerView)
    RecyclerView treeRecyclerView;
    private InspectTreeViewAdapter treeAdapter;
    /**
     * An empty list given to the adapter at construction; nodes arrive later through setTreeNode.
     */
    private final List<Node> treeList = new ArrayList<>();
    /**
     * Parsed from the treeData extra; it stays null when the extra is missing.
     */
    private List<ChildrenDTO> contentTree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_project_tree;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);

        initPageData();
        initRecycler();

        mPresenter = new InspectProjectTreePresenter();
        mPresenter.attachView(this);
        mPresenter.buildTreeData();
    }

    private void initPageData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey(EXTRAS_KEY_DATA)) {
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setTitle("提示").setCanceledOnTouchOutside(false).setCancelable(false)
                    .setMessage("未获取到数据，点击确认返回")
                    .addAction("确认", (dialog, index) -> {
                        this.finish();
                        dialog.cancel();
                    })
                    .show();
            // This return leaves contentTree null and the title unset, while initView still builds
            // the list and calls buildTreeData.
            return;
        }
        String data = bundle.getString(EXTRAS_KEY_DATA);
        contentTree = JUtils.parseArray(data,ChildrenDTO.class);

        String title = bundle.getString(EXTRAS_KEY_TITLE,"");
        // A missing or empty title falls back to the risk-source-management string.
        mTitleTv.setText((title == null || TextUtils.isEmpty(title))? getString(R.string.project_risk_source_management) : title);
    }

    private void initRecycler() {
        treeAdapter = new InspectTreeViewAdapter(treeRecyclerView, ctx, treeList, 0);
        treeRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        treeRecyclerView.setAdapter(treeAdapter);
        // The row divider is 1 dp, converted to pixels for this screen's density.
        RecyclerViewItemDecortaion itemDecoration = new RecyclerViewItemDecortaion(DpOrPxUtils.dip2px(this, 1));
        treeRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setTreeNode(List<Node> list) {
        // Takes the nodes built by the presenter and passes them to the adapter in one batch.
        treeAdapter.addDataAll(list, -1);
    }

    @Override
    public List<ChildrenDTO> getContentTree() {
        return contentTree;
    }

    /**
     * No loading UI, since the tree is built from data the intent already carried.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
