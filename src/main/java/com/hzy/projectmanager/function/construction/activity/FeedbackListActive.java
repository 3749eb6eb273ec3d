/*
 * Shows the receipt list for one id. initView attaches the presenter, sets up a RecyclerView that
 * does not scroll on its own, with FeedbackListAdapter and an empty view, and then asks the
 * presenter for the list by the "id" extra. The presenter answers with onSuccess, which replaces
 * the adapter data, or onNoListSuccess, which hides the list area. The loading and error callbacks
 * do nothing.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.construction.FeedbackListBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.FeedbackListAdapter;
import com.hzy.projectmanager.function.construction.contract.FeedbackListContract;
import com.hzy.projectmanager.function.construction.presenter.FeedbackListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 回执列表
 **/
public class FeedbackListActive extends BaseMvpActivity<FeedbackListPresenter> implements FeedbackListContract.View {
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_feed_back)
    RecyclerView mRvFeedBack;
    @BindView(R.id.ll_show)
    LinearLayout mLlShow;
    private FeedbackListAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_feed_back_list_active;
    }

    @Override
    protected void initView() {
        mPresenter = new FeedbackListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.callback_list));
        mBackBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // null when the starting intent has no "id" extra. It is passed unchanged to
        // getScheduleList.
        String id = intent.getStringExtra("id");
        // The adapter starts without data until onSuccess supplies it.
        mAdapter = new FeedbackListAdapter(R.layout.constructionlog_item_feed_back_list, null);
        // The layout manager refuses vertical scrolling, so the RecyclerView never scrolls by
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvFeedBack.setLayoutManager(linearLayoutManager);
        mRvFeedBack.setAdapter(mAdapter);
        // The empty view is shown while the adapter holds no items, including before the first
        // response.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // 获取回执列表
        mPresenter.getScheduleList(id);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are ignored, and the list keeps whatever it showed before.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<FeedbackListBean> feedbackListBeans) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(feedbackListBeans);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 没有回执数据时，隐藏列表区域
     */
    @Override
    public void onNoListSuccess() {
        mLlShow.setVisibility(View.GONE);
    }
}
