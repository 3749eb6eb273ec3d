/*
 * Shows the organization tree so the user can pick the unit that uses a certificate, and returns
 * that unit's id and name to the caller. After initView reads the edit flag and requests data,
 * onOrganizationResult builds tree nodes and an adapter whose node-click listener does the
 * choosing. Only a click on a node without children, and only when editing is allowed, sets
 * RESULT_OK with the "id" and "name" extras and finishes.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.adapter.AlertUnitAdapter;
import com.hzy.projectmanager.function.certificate.contract.ChooseOrganUnitContract;
import com.hzy.projectmanager.function.certificate.presenter.ChooseOrganUnitPresenter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

public class ChooseOrganUnitActivity extends BaseMvpActivity<ChooseOrganUnitPresenter>
        implements ChooseOrganUnitContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.function3_btn)
    TextView mOk;
    /**
     * From the "state" extra. When it is false the tree can be browsed, but clicks never return a
     * result.
     */
    private boolean canEdit;

    @Override
    protected void initView() {
        mPresenter = new ChooseOrganUnitPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("请选择使用单位");
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            canEdit = bundle.getBoolean("state");
        }
        mPresenter.getOrganizationData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseorganunit;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onOrganizationResult(List<ContactBean> mList) {
        // Each contact becomes a node keyed by its uuid and linked to its parent id; a null list
        // gives an empty tree.
        List<Node> list = new ArrayList<>();
        if (mList != null) {
            for (ContactBean contactBean : mList) {
                Node node = new Node(contactBean.getContact_uuid(), contactBean.getParentId(),
                        contactBean.getContact_name(), contactBean);
                list.add(node);
            }
        }
        AlertUnitAdapter adapter = new AlertUnitAdapter(mRcvContent, this, list, 1, R.drawable.ic_arrows_down,
                R.drawable.ic_arrows_right);
        adapter.setOnTreeNodeClickListener((node, position) -> {
            if (canEdit) {
                // A node whose children list is null or empty counts as a leaf, and only leaves
                // are returned.
                if (node.getChildren() == null || node.getChildren().size() == 0) {
                    Intent intent = new Intent();
                    // The cast selects String.valueOf(Object), which turns a null id into the text
                    // "null" rather than failing.
                    intent.putExtra("id", String.valueOf((Object) node.getId()));
                    intent.putExtra("name", node.getName());
                    setResult(RESULT_OK, intent);
                    finish();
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
