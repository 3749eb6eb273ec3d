/*
 * Lists a group's members with a live text filter. When the screen is opened by the owner, a long
 * press lets the owner remove a member or hand over ownership through the presenter. The group id
 * and the owner flag come from the "id" and "type" extras. Presenter results arrive through
 * onSuccess, onRemoveUserGroup, muteChange and setOwnerFinish, and each change they report sets
 * memberChanged. Leaving by either the toolbar back button or the system back key then returns
 * RESULT_OK, so the caller can tell that membership changed.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.GroupAllMemberAdapter;
import com.hzy.projectmanager.function.chat.bean.GroupDetailBean;
import com.hzy.projectmanager.function.chat.contract.GroupAllMemberContract;
import com.hzy.projectmanager.function.chat.presenter.GroupAllMemberPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class GroupAllMemberActivity extends BaseMvpActivity<GroupAllMemberPresenter> implements GroupAllMemberContract.View {
    /**
     * Set by the presenter callbacks that report a change, and read only when the screen is left.
     */
    private boolean memberChanged;

    @BindView(R.id.query)
    EditText mQuery;
    @BindView(R.id.search_clear)
    ImageButton mSearchClear;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private SweetAlertDialog alertDialog;
    private String groupId;
    private boolean isOwner;
    private GroupAllMemberAdapter mAdapter;

    @Override
    protected void initView() {
        mPresenter = new GroupAllMemberPresenter();
        mPresenter.attachView(this);
        mControlBackBtn = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to an empty id and non-owner mode.
            groupId = bundle.getString("id", "");
            isOwner = bundle.getBoolean("type", false);
        }
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_group_all_member);

        initListener();
        // The first load uses the owner flag exactly as it was passed in.
        mPresenter.getData(isOwner, groupId);
    }


    private void initListener() {
        mAdapter = new GroupAllMemberAdapter(R.layout.chat_item_group);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // The empty layout appears whenever the list, or the filtered list, has no items.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        mQuery.addTextChangedListener(mWatcher);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserProfileActivity.class);
            // The member's getName value is passed to the profile screen as the "id" extra.
            intent.putExtra("id", mAdapter.getItem(position).getName());
            startActivity(intent);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning true consumes the long press for every user, but only the owner gets the
            // options dialog.
            if (isOwner) {
                doMemberOption(mAdapter.getItem(position), position);
            }
            return true;
        });

        // A progress dialog is shown while the first load is pending.
        showLoading();

    }

    private final TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
            // Each keystroke refilters the adapter. The clear button is visible only while the
            // query has text.
            mAdapter.getFilter().filter(arg0);
            mSearchClear.setVisibility(arg0.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_group_all_user;
    }

    @OnClick(R.id.search_clear)
    public void onClickEvent(View view) {
        if (view.getId() == R.id.search_clear) {
            // Clearing the text fires the watcher, which resets the filter and hides the clear
            // button.
            mQuery.getText().clear();
            ChatUtil.hideSoftKeyboard(this);
        }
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
    protected void onDestroy() {
        // The watcher is detached before the base class tears down the views.
        mQuery.removeTextChangedListener(mWatcher);
        super.onDestroy();
    }

    /**
     * The dialog is dismissed before each presenter call. position is passed along so that
     * onRemoveUserGroup can drop the same row.
     */
    private void doMemberOption(GroupDetailBean group, final int position) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.chat_dialog_group_user);
        LinearLayout llMoveOut = dialog.findViewById(R.id.ll_move_group);
        LinearLayout llSetOwner = dialog.findViewById(R.id.ll_set_owner);
        dialog.show();
        llMoveOut.setOnClickListener(view -> {
            dialog.dismiss();
            mPresenter.removeUser(position, groupId, group.getName());
        });

        llSetOwner.setOnClickListener(view -> {
            dialog.dismiss();
            mPresenter.setOwner(groupId, group.getName());
        });

    }

    @Override
    public void onSuccess(List<GroupDetailBean> data) {
        // Replaces the whole list with the presenter's result.
        mAdapter.setNewData(data);

    }


    @Override
    public void onRemoveUserGroup(int position, Boolean state) {
        memberChanged = true;
        if (state) {
            // The row is removed only when the presenter reports success.
            mAdapter.remove(position);
        }
    }

    @Override
    public void muteChange(boolean isMute, int position, Boolean success) {
        if (success) {
            memberChanged = true;
            // The bean is updated in place and that single row is redrawn. The presenter is then
            // told to store the new mute state.
            GroupDetailBean group = mAdapter.getItem(position);
            group.setMute(isMute);
            mAdapter.notifyItemChanged(position);
            mPresenter.setMuteData(group.getName(), isMute);
        }
    }

    @Override
    public void setOwnerFinish(Boolean state) {
        if (state) {
            // After ownership is handed over, this user is no longer the owner. Long presses stop
            // opening the dialog, and the list reloads in non-owner mode.
            isOwner = false;
            memberChanged = true;
            mPresenter.getData(false, groupId);
        } else {
            TUtils.showShort("设置失败!");
        }
    }

    @Override
    protected void onBackBtnClick() {
        if (memberChanged) {
            // RESULT_OK is set only after a change; otherwise the caller receives the default
            // result.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same exit path as the toolbar button.
        onBackBtnClick();
    }
}
