/*
 * Lists chat groups the user can join, filters them from a search box, and opens a confirmation
 * screen for a tapped group. The presenter delivers results to onSuccess or onError, and each
 * success replaces the adapter's list and settles the load-more footer. A successful join on the
 * confirmation screen comes back through onActivityResult and sets isAdd. Back navigation then
 * turns that into RESULT_OK for this screen's caller.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMGroupInfo;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.adapter.AddGroupAdapter;
import com.hzy.projectmanager.function.chat.contract.AddGroupContract;
import com.hzy.projectmanager.function.chat.presenter.AddGroupPresenter;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 类名称：AddGroupActivity
 * 类描述：可加入群聊列表
 */
public class AddGroupActivity extends BaseMvpActivity<AddGroupPresenter> implements AddGroupContract.View {

    @BindView(R.id.query)
    EditText mQuery;
    @BindView(R.id.search_clear)
    ImageButton mSearchClear;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private AddGroupAdapter mAdapter;
    private SweetAlertDialog alertDialog;
    /**
     * Set once the confirmation screen returns RESULT_OK, and read only when leaving, so the
     * caller learns that a group was joined.
     */
    private boolean isAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_add_group;
    }

    @Override
    protected void initView() {
        mPresenter = new AddGroupPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.txt_title_can_in_group);
        // 重写返回事件
        mControlBackBtn = false;
        // 初始化监听
        initListener();
    }

    private void initListener() {
        mAdapter = new AddGroupAdapter(R.layout.chat_item_group);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Passes the tapped EMGroupInfo under the "item" key, which AddGroupInfoActivity reads.
        // The request code used here must match the one checked in onActivityResult.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", mAdapter.getItem(i));
            readyGoForResult(AddGroupInfoActivity.class, 4368, bundle);
        });

        mQuery.addTextChangedListener(mWatcher);

        // Pull-to-refresh is off, so only pulling up at the end of the list asks the presenter for
        // data again.
        mSrlayout.setEnableRefresh(false);
        mSrlayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getData();
        });

        mPresenter.getData();
    }

    /**
     * 搜索框监听
     */

    private final TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Filters on every keystroke. Clearing the box also fires here with an empty string,
            // which resets the filter and hides the clear button.
            mAdapter.getFilter().filter(s);
            mSearchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @OnClick(2131298205)
    public void onClickEvent(View view) {
        // The search_clear button is the only view wired to this handler. Clearing the text lets
        // the watcher restore the unfiltered list.
        switch (view.getId()) {
            case R.id.search_clear:
                mQuery.getText().clear();
                ChatUtil.hideSoftKeyboard(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading() {
        // Dismisses any dialog still showing, so repeated calls never stack dialogs.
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
        // Stops the load-more spinner only if a pull-up started this request, so the first load
        // leaves the footer alone.
        if (mSrlayout.isLoading()) {
            mSrlayout.finishLoadMore();
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<EMGroupInfo> list) {
        // Replaces rather than appends, so the list shown is always the latest response.
        mAdapter.setNewData(list);
        if (mSrlayout.isLoading()) {
            mSrlayout.finishLoadMore();
        }

        // 如果后台数据不足1页，则禁止上拉
        if (list.size() < 10) {
            // The threshold is 10. A response of 7 groups lands here and the footer shows no more
            // data. A response of 10 or more takes the else branch and pull-up works again.
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the confirmation screen counts. A cancelled one leaves isAdd as it
        // was.
        if (requestCode == 4368 && resultCode == RESULT_OK) {
            isAdd = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher before teardown, so later text changes cannot reach the adapter.
        mQuery.removeTextChangedListener(mWatcher);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through onBackBtnClick, so both exits report the join result
        // the same way.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        if (isAdd) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
