/*
 * Shows the user's chat groups as a list headed by a "create group" row, and sends each tap to
 * creating a group, joining one, or opening that group's chat. The presenter loads the groups and
 * calls back onSuccess, which rebuilds the whole list. The list reloads on every resume, after a
 * successful create or join result, on pull-to-refresh, and on an EventBus group-changed event
 * while this screen is on top. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMGroup;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.ChatGroupAdapter;
import com.hzy.projectmanager.function.chat.bean.ChatGroupBean;
import com.hzy.projectmanager.function.chat.contract.ChatGroupContract;
import com.hzy.projectmanager.function.chat.presenter.ChatGroupPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊
 */
public class ChatGroupActivity extends BaseMvpActivity<ChatGroupPresenter> implements ChatGroupContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private ChatGroupAdapter groupAdapter;


    @Override
    protected void initView() {
        // Registering here lets onUserInfoChangeEvent receive posts; without the matching
        // unregister in onDestroy, EventBus would keep holding the destroyed activity.
        EventBus.getDefault().register(this);
        // The presenter is created and attached before setListener, because the refresh and click
        // listeners call mPresenter.
        mPresenter = new ChatGroupPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.group_chat);
        groupAdapter = new ChatGroupAdapter();
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(groupAdapter);
        // onSuccess always adds the create row, so this empty view can only appear before the
        // first load finishes.
        groupAdapter.setEmptyView(R.layout.base_layout_empty_view);
        setListener();

    }

    private void setListener() {
        // Load-more is off because onSuccess replaces the whole list with setNewData instead of
        // appending pages.
        mSrlayout.setEnableLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getRefreshData();
        });
        //条目点击
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatGroupBean itemData = groupAdapter.getItem(position);
            // Rows are told apart by item type: 2 opens group creation, 1 opens joining, 3 opens
            // the group chat; any other type does nothing.
            if (itemData.getItemType() == 2) {  //创建群组
                // Request codes 4369 and 4370 must match the checks in onActivityResult, or a
                // successful create or join will not trigger a reload.
                readyGoForResult(CreateGroupActivity.class, 4369);
            } else if (itemData.getItemType() == 1) { //加入群组
                readyGoForResult(AddGroupActivity.class, 4370);
            } else if (itemData.getItemType() == 3) {  //条目
                Bundle bundle = new Bundle();
                // ChatActivity gets chatType 2 with the group id under the "userId" key.
                bundle.putInt("chatType", 2);
                bundle.putString("userId", itemData.getEmGroup().getGroupId());
                readyGo(ChatActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSuccess(boolean isRefresh, List<EMGroup> list) {
        List<ChatGroupBean> itemList = new ArrayList<>();
        //创建群组
        itemList.add(new ChatGroupBean(null, 2));
        // Example: with groups A and B, the list becomes three rows: create (type 2), A (type 3),
        // B (type 3).
        for (EMGroup emGroup : list) {//群组数据
            itemList.add(new ChatGroupBean(emGroup, 3));
        }
        groupAdapter.setNewData(itemList);
        // Only a pull-to-refresh load stops the refresh spinner; loads started with
        // getGroupData(false) leave the layout untouched.
        if (isRefresh) {
            mSrlayout.finishRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancel, does not trigger a reload from here.
        if (requestCode == 4369) { //创建群组回返
            if (resultCode == RESULT_OK) {
                mPresenter.getGroupData(false);
            }
        } else if (requestCode == 4370) { //加入群组回返
            if (resultCode == RESULT_OK) {
                mPresenter.getGroupData(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up group changes made on other screens while this one was
        // hidden.
        mPresenter.getGroupData(false);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_group;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onUserInfoChangeEvent(EventBusBean eventBusBean) {
        // The reload runs only when ChatUtil reports this class as the top activity; if the screen
        // is covered, onResume reloads it when it comes back.
        if ("action_chat_group_changed".equals(eventBusBean.getId()) && ChatUtil.getTopActivity(this).equals(ChatGroupActivity.class.getName())) {
            mPresenter.getGroupData(false);   //有群组改变刷新数据
        }
    }

    /**
     * This screen has no error, loading or progress UI, so these contract callbacks are left
     * empty.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
