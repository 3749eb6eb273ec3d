/*
 * Lists application and notification messages, each with agree and refuse buttons, and lets the
 * user answer each one or clear them all. initView asks the presenter for unread messages and sets
 * the unread count in ChatMsgUtil to zero. onSuccess shows the list in reverse order and hands
 * copies of entries that still have unread counts back to ChatMsgUtil. An agree or refuse answer
 * comes back through onOptionResult, which updates only that row. A group-changed EventBus event
 * and the clear button both reload the list.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.chat.ChatMsgBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.ChatMsgAdapter;
import com.hzy.projectmanager.function.chat.contract.ChatMsgContract;
import com.hzy.projectmanager.function.chat.presenter.ChatMsgPresenter;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMsgActivity extends BaseMvpActivity<ChatMsgPresenter> implements ChatMsgContract.View {


    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private ChatMsgAdapter mAdapter;
    /**
     * Holds the single progress dialog on screen, or null when none is shown.
     */
    private SweetAlertDialog alertDialog;


    @Override
    protected void initView() {
        mPresenter = new ChatMsgPresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.Application_and_notify);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_msg_clean);
        mAdapter = new ChatMsgAdapter(R.layout.chat_item_receive_msg);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // The child click listener only fires for view ids registered here, so the agree and
        // refuse ids must be listed.
        mAdapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_refuse);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_agree) {//同意
                // The row position goes along with the request so onOptionResult can update the
                // same row later.
                mPresenter.doAgree(mAdapter.getItem(position), position);
            } else if (view.getId() == R.id.tv_refuse) {//拒绝
                mPresenter.doRefuse(mAdapter.getItem(position), position);
            }
        });
        mPresenter.getUnReadMsg();
        ChatMsgUtil.getInstance().cleanUnReadCount(); //未读数量置为0
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so calling showLoading twice leaves one dialog
        // and not an orphaned one that can no longer be closed.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }


    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the field makes a repeated hideLoading call do nothing.
            alertDialog = null;
        }
    }

    /**
     * 获取数据成功
     */
    @Override
    public void onSuccess(List<ChatMsgBean> list) {
        // The list is reversed in place before it becomes the adapter's data; for example, [a, b,
        // c] is shown as c, b, a.
        Collections.reverse(list);
        mAdapter.setNewData(list);
        //更新数据
        List<ChatMsgBean> upDateList = new ArrayList<>();
        Gson gson = new Gson();
        for (ChatMsgBean itemData : list) {
            if (itemData.getUnReadCount() > 0) {
                // A Gson round trip builds new objects, so the entries passed to ChatMsgUtil are
                // separate from those the adapter displays.
                upDateList.add(gson.fromJson(gson.toJson(itemData), ChatMsgBean.class));
            }
        }
        // Only entries whose unread count is above zero are included; if none are, an empty list
        // is passed.
        ChatMsgUtil.getInstance().upDateAllChatMessage(upDateList);
    }

    @Override
    public void onOptionResult(boolean result, int optionType, int position, String userId) {
        if (result) {
            // The answer type becomes the row's status and only that row is redrawn, so the
            // position must still point at the same item.
            mAdapter.getItem(position).setStatus(optionType);
            mAdapter.notifyItemChanged(position);
        } else {
            // On failure the row stays as it was and a toast shows the failure text followed by
            // the user id.
            TUtils.showShort(getString(R.string.failed) + userId);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onUserInfoChangeEvent(EventBusBean eventBusBean) {
        // Unlike the group list screen, this reload does not check which activity is on top.
        if ("action_chat_group_changed".equals(eventBusBean.getId())) {
            mPresenter.getUnReadMsg();
            ChatMsgUtil.getInstance().cleanUnReadCount(); //未读数量置为0
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void functionClick() {
        // Runs only after the user confirms: the unread count is zeroed, the stored messages are
        // cleared, and the list reloads to show the result.
        DialogUtils.warningDialog(this, getString(R.string.prompt_clean_all_msg), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            ChatMsgUtil.getInstance().cleanUnReadCount();
            ChatMsgUtil.getInstance().cleanMsg();
            TUtils.showShort(getString(R.string.has_been_completed));
            mPresenter.getUnReadMsg();
        }).show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_msg;
    }

}
