/*
 * Shows a list of reasons loaded by the presenter and returns the user's pick by an EventBus post
 * rather than an activity result. initView attaches the presenter and builds the list through
 * initData, then requests the data. onSuccess fills the adapter and onError shows a toast. Tapping
 * an item posts an EventBusBean carrying that item's title and id under a fixed id string, then
 * closes the screen. The progress dialog is created on the first showLoading and reused after
 * that.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.adapter.OutsideReasonChooseAdapter;
import com.hzy.projectmanager.function.outside.bean.OutsideReasonChooseBean;
import com.hzy.projectmanager.function.outside.contract.OutsideReasonChooseContract;
import com.hzy.projectmanager.function.outside.presenter.OutsideReasonChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OutsideReasonChooseActivity extends BaseMvpActivity<OutsideReasonChoosePresenter>
        implements OutsideReasonChooseContract.View {

    @BindView(R.id.rv_out_choose)
    RecyclerView mRvOutChoose;
    private OutsideReasonChooseAdapter mAdapter;
    /**
     * Null until the first showLoading; hideLoading tolerates it still being null.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outsidereasonchoose;
    }

    @Override
    protected void initView() {
        mPresenter = new OutsideReasonChoosePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_outside_approval_no_point);
        // initData must run before the request so that the adapter already exists when onSuccess
        // calls setNewData.
        initData();
        mPresenter.requetChooseList();
    }

    @Override
    public void showLoading() {
        if (null == mSelectDialog){
            mSelectDialog = DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks make a hide before any show, or a repeated hide, do
        // nothing.
        if (null != mSelectDialog && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    private void initData() {
        mAdapter = new OutsideReasonChooseAdapter(R.layout.item_out_choose);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvOutChoose.setLayoutManager(linearLayoutManager);
        mRvOutChoose.setAdapter(mAdapter);
        // The empty layout is shown whenever the adapter holds no items, including before the
        // first data arrives.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Subscribers recognize this event by the id string. name carries the tapped item's title
        // and code carries its id, both read through getItem at the same position. finish runs
        // right after post, so this screen closes on any tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.setId("message_out_task_success_event");
            eventBusBean.setName(mAdapter.getItem(position).getTitle());
            eventBusBean.setCode(mAdapter.getItem(position).getId());
            EventBus.getDefault().post(eventBusBean);
            finish();
        });
    }

    @Override
    public void onSuccess(List<OutsideReasonChooseBean> list) {
        // setNewData replaces whatever list the adapter held before.
        mAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable t) {
        // The Throwable is not inspected, so every failure produces the same generic
        // service-exception toast.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

}
