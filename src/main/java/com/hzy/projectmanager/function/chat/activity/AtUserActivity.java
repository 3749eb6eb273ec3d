/*
 * Lets the user pick one group member to mention and returns that member's id and name with
 * RESULT_OK. Loading runs in two steps. First getGroupMember fetches the group, and
 * onMemberSuccess builds the set of selectable members. Then getUsers fetches the contact tree,
 * which onOrganizationResult prunes to those members and their ancestor nodes. So existMembers
 * must be filled before the contact list arrives, and mAdapter exists only after that.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.GroupPickUserAdapter;
import com.hzy.projectmanager.function.chat.contract.GroupAtUserContract;
import com.hzy.projectmanager.function.chat.presenter.GroupAtUserPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：AtUserActivity
 * 类描述：群聊中选择要@的成员
 */
public class AtUserActivity extends BaseMvpActivity<GroupAtUserPresenter> implements GroupAtUserContract.View {

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_waiting)
    LinearLayout mLlWaiting;

    /**
     * Defaults to an empty string when the launching intent passes no "id".
     */
    private String groupId = "";
    private GroupPickUserAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Holds the group members plus the owner, minus the current user. It stays null until
     * onMemberSuccess runs.
     */
    private List<String> existMembers;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_group_pick_user;
    }

    @Override
    protected void initView() {
        mPresenter = new GroupAtUserPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_title_at_choose_person);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        setData();

        mEtSearch.setSearchBtnClickListener(v -> {
            // Search is ignored until the contact tree has built the adapter.
            if (mAdapter != null) {
                ChatUtil.hideSoftKeyboard(this);
                mAdapter.doSearch(mEtSearch.getSearchEtContent());
            }
        });
    }

    /**
     * 设置查询数据
     */
    private void setData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("id", "");
        }

        mLlWaiting.setVisibility(View.GONE);
        mRcvContent.setVisibility(View.VISIBLE);

        mPresenter.getGroupMember(groupId);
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
    public void onError(Throwable e) {

    }

    @Override
    public void onOrganizationResult(List<ContactBean> beanList) {
        List<Node> leafList = new ArrayList<>();
        final List<Node> allList = new ArrayList<>();

        if (beanList != null) {
            for (ContactBean bean : beanList) {
                // Every contact becomes a node in allList, so ancestors can be found later. Only
                // contacts in existMembers also become leaf candidates.
                Node node = new Node(bean.getContact_uuid(), bean.getParentId(), bean.getContact_name(), bean);
                // 已被添加群成员查询
                if (existMembers != null && existMembers.contains(bean.getContact_uuid())) {
                    node.setPeople(bean.getContact_uuid());     // 人的uuid
                    node.setUnit(bean.getIsContact());
                    leafList.add(node);
                }

                allList.add(node);
            }
        }

        // Keeps only the candidates that are leaves, plus the chain of parents above each one, so
        // each member appears under its parent nodes.
        List<Node> nodes = getAllParent(leafList, allList);
        // 设置列表项
        mAdapter = new GroupPickUserAdapter(mRcvContent, this, nodes, 1, R.drawable.ic_subscript_down, R.drawable.ic_subscript_right,
                groupId, existMembers, true, "");
        // Picking a person returns their id and name to the caller and closes the screen.
        mAdapter.setItemClick((id, name, pic) -> {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRcvContent.setAdapter(mAdapter);
    }

    @Override
    public void onMemberSuccess(EMGroup group) {
        if (group == null) {
            TUtils.showShort("获取群成员失败，请重试！");
            return;
        }

        // The owner joins the selectable set and the current user is removed, so nobody can pick
        // themselves.
        existMembers = group.getMembers();
        existMembers.add(group.getOwner());
        existMembers.remove(EMClient.getInstance().getCurrentUser());

        // Contacts are fetched only after existMembers is set, because onOrganizationResult
        // filters by it.
        mPresenter.getUsers();
    }

    /**
     * 取出叶子节点及其所有上级节点
     */
    public List<Node> getAllParent(List<Node> searchDepartmentLeafList, List<Node> allList) {
        List<Node> itemRetList = new ArrayList<>();
        for (Node leaf : searchDepartmentLeafList) {
            // Candidates that the Node reports as non-leaves are dropped. The leaves that are kept
            // are expanded.
            if (leaf.isLeaf()) {
                leaf.setExpand(true);
                itemRetList.add(leaf);
                getSearchParent(leaf, itemRetList, allList);
            }
        }
        return itemRetList;
    }

    /**
     * 查询节点上级
     */
    private void getSearchParent(Node node, List<Node> itemRetList, List<Node> allList) {
        // Scans allList for the node whose id equals this node's parent id and adds it expanded.
        // It then recurses while that parent has a non-empty parent id of its own.
        for (Node item : allList) {
            if (item.getId().equals(node.getpId())) {
                // Stops once an ancestor is already collected, since the rest of its chain is
                // collected too. Example: members A and B sit under D, which sits under C. A adds
                // D and C, and B stops at D.
                if (itemRetList.contains(item)) return;

                item.setExpand(true);
                itemRetList.add(item);
                if (!TextUtils.isEmpty((String) item.getpId())) {
                    getSearchParent(item, itemRetList, allList);
                }
            }
        }
    }
}
