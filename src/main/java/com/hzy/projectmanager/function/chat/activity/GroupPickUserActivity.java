/*
 * Lets the user pick several contacts from the organization tree for a group chat and returns the
 * choice to the caller. initView reads the group id, the already-chosen ids and one fixed member
 * from the extras, collects the group's current members from the chat SDK, then asks the presenter
 * for contacts. onOrganizationResult builds one tree node per contact, pre-checks those already
 * chosen, already in the group or equal to the fixed member, and creates the adapter. Search and
 * confirm do nothing until that adapter exists; confirm returns the adapter's ids and names with
 * RESULT_OK.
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
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.GroupPickUserAdapter;
import com.hzy.projectmanager.function.chat.contract.GroupPickUserContract;
import com.hzy.projectmanager.function.chat.presenter.GroupPickUserPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类名称：GroupPickUserActivity
 * 类描述：建群或添加群成员时多选人员，返回所选人员id（"id"，逗号分隔）和姓名（"name"）
 */
public class GroupPickUserActivity extends BaseMvpActivity<GroupPickUserPresenter> implements GroupPickUserContract.View {

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_waiting)
    LinearLayout mLlWaiting;

    /**
     * 添加成员时的群id，建群时为空
     */
    private String groupId = "";
    /**
     * 已选人员id（逗号分隔）
     */
    private String checkedMembers = "";
    /**
     * 不可取消的人（群主自己）
     */
    private String orderName = "";
    /**
     * Members of the given group plus its owner; it stays empty when no group id is passed or the
     * group cannot be found.
     */
    private final List<String> existMembers = new ArrayList<>();
    private GroupPickUserAdapter mAdapter;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_group_pick_user;
    }

    @Override
    protected void initView() {
        mPresenter = new GroupPickUserPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_title_at_choose_person);
        mFunction3Btn.setVisibility(View.VISIBLE);
        mFunction3Btn.setText(R.string.dialog_ok);
        mFunction3Btn.setOnClickListener(v -> onClickSure());
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys default to "", so the later isEmpty checks cover both absent and blank
            // values.
            groupId = bundle.getString("id", "");
            checkedMembers = bundle.getString("name", "");
            orderName = bundle.getString("order_name", "");
        }
        if (!TextUtils.isEmpty(groupId)) {
            // getGroup can return null, and then no existing members are added.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            if (group != null) {
                if (group.getMembers() != null) {
                    existMembers.addAll(group.getMembers());
                }
                existMembers.add(group.getOwner());
            }
        }

        // The waiting layout is hidden at once; progress is shown by the dialog in showLoading
        // instead.
        mLlWaiting.setVisibility(View.GONE);
        mRcvContent.setVisibility(View.VISIBLE);
        mPresenter.getUsers();

        mEtSearch.setSearchBtnClickListener(v -> {
            if (mAdapter != null) {
                ChatUtil.hideSoftKeyboard(this);
                mAdapter.doSearch(mEtSearch.getSearchEtContent());
            }
        });
    }

    /**
     * 确定：返回所选人员
     */
    private void onClickSure() {
        if (mAdapter == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", mAdapter.getUsers());
        intent.putExtra("name", mAdapter.getTempName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onOrganizationResult(List<ContactBean> beanList) {
        // Splits on commas, e.g. "a,b" gives [a, b]; an empty string gives an empty list rather
        // than a list holding one empty id.
        List<String> checkedList = TextUtils.isEmpty(checkedMembers)
                ? new ArrayList<>() : Arrays.asList(checkedMembers.split(","));
        List<Node> nodeList = new ArrayList<>();
        if (beanList != null) {
            for (ContactBean bean : beanList) {
                // Each node is keyed by the contact's uuid with its parent id and keeps the whole
                // bean as its data.
                Node node = new Node<>(bean.getContact_uuid(), bean.getParentId(), bean.getContact_name(), bean);
                node.setPeople(bean.getContact_uuid());
                node.setUnit(bean.getIsContact());
                // 已选的人、已在群里的人和自己默认选中
                if (checkedList.contains(bean.getContact_uuid()) || existMembers.contains(bean.getContact_uuid())
                        || (!TextUtils.isEmpty(orderName) && orderName.equals(bean.getContact_uuid()))) {
                    node.setChecked(true);
                }
                nodeList.add(node);
            }
        }
        // Each result builds a new adapter that replaces any earlier one; it also gets the group
        // id, the existing members and the fixed member.
        mAdapter = new GroupPickUserAdapter(mRcvContent, this, nodeList, 1, R.drawable.ic_subscript_down, R.drawable.ic_subscript_right,
                groupId, existMembers, false, orderName);
        mRcvContent.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        // Dismisses any open dialog first, so repeated calls never leave more than one dialog on
        // screen.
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
}
