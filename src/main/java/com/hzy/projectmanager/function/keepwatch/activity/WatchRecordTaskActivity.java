/*
 * Lists the points of one patrol record. initView reads the record id, task name, task time text
 * and a completion time in milliseconds from the intent extras. It fills the header and sets up
 * the list adapter, then asks the presenter for the record data by id. The presenter calls back
 * showLoading and hideLoading around the request, and then onSuccess or onError. Tapping a point
 * opens WatchTaskDetailActivity with that point's id and area name.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchRecordTaskAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchRecordTaskContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchRecordTaskPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 巡更点
 */

public class WatchRecordTaskActivity extends BaseMvpActivity<WatchRecordTaskPresenter> implements WatchRecordTaskContract.View {

    @BindView(R.id.tv_line_name)
    TextView mTvLineName;
    @BindView(R.id.ll_change_task)
    LinearLayout mLlChangeTask;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_task_time)
    TextView mTvTaskTime;

    private String mId;
    private String mTaskName;
    private String taskTimeIn;
    /**
     * A time in milliseconds taken from the "item" extra; 0, the default, means no time is known.
     */
    private long mComTime;

    private WatchRecordTaskAdapter taskAdapter;

    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchrecordtask;
    }

    @Override
    protected void initView() {
        mPresenter = new WatchRecordTaskPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("巡更记录");

        Bundle extras = getIntent().getExtras();
        // Without extras, the strings stay null and mComTime stays 0, and this null id is what
        // gets sent to getRecordData.
        if (extras != null){
            mId = extras.getString("id", "");
            mTaskName = extras.getString("name", "");
            taskTimeIn = extras.getString("position", "");
            mComTime = extras.getLong("item", 0);

        }
        // The adapter must exist before the request starts, because onSuccess writes straight into
        // it.
        initData();

        mPresenter.getRecordData(mId);

    }

    private void initData(){
        taskAdapter = new WatchRecordTaskAdapter(R.layout.item_xg_task_line_point);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(taskAdapter);
        // When the data list is empty, the adapter shows this empty layout.
        taskAdapter.setEmptyView(R.layout.layout_empty_view);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));

        mTvLineName.setText(mTaskName);
        mTvTaskTime.setText(taskTimeIn);
        // A time of 0 shows the fallback string; any other value is formatted as year, month, day
        // and full weekday name in the Chinese locale.
        if (mComTime != 0){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA);
            Date date =new Date(mComTime);
            mTvTime.setText(formatter.format(date));
        }else{
            mTvTime.setText(getString(R.string.txt_loujian));
        }
    }


    @Override
    public void showLoading() {
        // Any progress dialog already open is dismissed first, so repeated calls never stack
        // dialogs.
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
    public void onSuccess(List<WatchTaskBean> taskBeans) {
        // setNewData replaces the whole list rather than appending to it.
        taskAdapter.setNewData(taskBeans);
    }

    @Override
    public void onError(Throwable t) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void onItemClick(int position){
        // The point's id is passed as "cid" and its area name as "name"; the detail screen reads
        // these keys.
        WatchTaskBean taskBean = taskAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("cid", taskBean.getId());
        bundle.putString("name", taskBean.getAreaName());
        readyGo(WatchTaskDetailActivity.class, bundle);
    }
}
