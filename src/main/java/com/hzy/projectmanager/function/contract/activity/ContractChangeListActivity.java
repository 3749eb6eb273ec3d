/*
 * Shows the change records of one project as a list. initView creates and attaches the presenter,
 * sets the header and builds the adapter, then reads the intent extras, whose projectId starts the
 * presenter's fetch. The presenter answers through onSuccess. It fills the date label and the
 * adapter and installs a click handler that opens the detail screen with the tapped record.
 * initAdapter runs before initDta so that mAdapter is set by the time any result reaches
 * onSuccess.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ContractChangeListAdapter;
import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;
import com.hzy.projectmanager.function.contract.contract.ContractChangeListContract;
import com.hzy.projectmanager.function.contract.presenter.ContractChangeListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 功能：变更台账列表
 */
public class ContractChangeListActivity extends BaseMvpActivity<ContractChangeListPresenter>
        implements ContractChangeListContract.View {
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.tv_tittle)
    TextView mTitleTv;
    @BindView(R.id.tv_date)
    TextView mDateTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    /**
     * Created once in initAdapter; onSuccess both fills it and attaches its item-click handler.
     */
    private ContractChangeListAdapter mAdapter;

    @Override
    protected void initView() {
        mPresenter = new ContractChangeListPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initDta();
    }

    private void initTittle() {
        // This default title is replaced by the project name in initDta whenever the extras bundle
        // is present.
        mTitleTv.setText(getString(R.string.txt_change_book_list));
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initDta() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is made and the list keeps showing its empty view.
        if (bundle != null) {
            String projectId = bundle.getString("projectId");
            mPresenter.getChangeRecordList(projectId);
            // The "pro_name" and "state" extras overwrite the header and type labels, after the
            // fetch has been started.
            mTitleTv.setText(bundle.getString("pro_name"));
            mTypeTv.setText(bundle.getString("state"));
        }
    }

    private void initAdapter() {
        // The adapter starts with no data; records arrive later through setNewData in onSuccess.
        mAdapter = new ContractChangeListAdapter(R.layout.item_people_change_remark, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(manager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractchangelist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFailure(String errorMsg) {

    }

    @Override
    public void onSuccess(List<ContractChangeListBean> beans) {
        if (beans != null && beans.size() > 0) {
            // Shows the first ten characters of the first record's creation date, so a value of
            // the form yyyy-MM-dd HH:mm:ss is shown as yyyy-MM-dd; the string must have at least
            // ten characters.
            mDateTv.setText("创建时间:" + (beans.get(0).getCreateDate().substring(0, 10)));
            mAdapter.setNewData(beans);
        }
        // Runs even for a null or empty list, because the listener only reads beans when a row is
        // tapped, and with no rows there is nothing to tap.
        initDetail(beans);

    }


    private void initDetail(List<ContractChangeListBean> beans) {
        // The listener captures this beans list, so each onSuccess call replaces it with one tied
        // to the latest result; position indexes that list directly.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped record is wrapped in a single-element ArrayList, which is Serializable,
            // so the cast for putSerializable holds.
            List<ContractChangeListBean> dates = new ArrayList<>();
            dates.add(beans.get(position));
            bundle.putSerializable("data", (Serializable) dates);
            readyGo(ContractChangeDetailActivity.class, bundle);

        });
    }

}
