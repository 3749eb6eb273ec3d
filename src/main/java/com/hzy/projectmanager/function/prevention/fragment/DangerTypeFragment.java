/*
 * Shows the danger types as an expandable tree in a RecyclerView and opens a detail screen when a
 * leaf is tapped. initView creates and attaches a DangerTypePresenter and, when arguments exist,
 * asks it for the list matching the "type" argument. The presenter answers through onSuccess,
 * which builds the tree adapter and registers this fragment as its click listener. The loading and
 * error callbacks are empty and do nothing.
 */
package com.hzy.projectmanager.function.prevention.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.activity.DangerDetailActivity;
import com.hzy.projectmanager.function.prevention.adapter.HiddenDangerTypeTreeRvAdapter;
import com.hzy.projectmanager.function.prevention.contract.DangerTypeContract;
import com.hzy.projectmanager.function.prevention.presenter.DangerTypePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import java.util.List;

public class DangerTypeFragment extends BaseMvpFragment<DangerTypePresenter>
        implements DangerTypeContract.View, OnTreeNodeClickListener {
    @BindView(R.id.dangerTreeList_rv)
    RecyclerView mDangerTreeListRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_danger_type;
    }

    @Override
    protected void initView(View rootView) {
        mPresenter = new DangerTypePresenter();
        mPresenter.attachView(this);
        // With no arguments no request is made and the list stays empty; a missing "type" key
        // passes null to the presenter.
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            mPresenter.getDangerTypeList(type);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(List<Node> nodeList) {
        // A new adapter is built on each success, replacing any earlier one set on the
        // RecyclerView.
        HiddenDangerTypeTreeRvAdapter adapter = new HiddenDangerTypeTreeRvAdapter(mDangerTreeListRv, getActivity(), nodeList, 0, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        adapter.setOnTreeNodeClickListener(this);
        mDangerTreeListRv.setAdapter(adapter);
        mDangerTreeListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * RecyclerView item的点击事件
     */
    @Override
    public void onClick(Node node, int position) {
        // Only leaf nodes (children null or empty) open the detail screen, passing the node id as
        // a string under "riskId"; taps on branch nodes start nothing here.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("riskId", node.getId().toString());
            readyGo(DangerDetailActivity.class, bundle);
        }
    }
}
