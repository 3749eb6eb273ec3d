/*
 * Shows a searchable list of roster workers and hands the chosen one back to the screen that
 * opened it. initView creates and attaches the presenter, asks it for worker names from the
 * database, and wires the search button. refreshActivity rebuilds the list whenever the contract
 * delivers a new set of workers. Item taps go to the presenter by position, and chooseWorker
 * returns the result and closes the screen.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.adapter.ChooseNameRecyclerViewAdapter;
import com.hzy.projectmanager.function.realname.contract.ChooseNameContract;
import com.hzy.projectmanager.function.realname.presenter.ChooseNamePresenter;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ChooseNameActivity extends BaseMvpActivity<ChooseNamePresenter> implements ChooseNameContract.View, RecyclerViewItemClickListener {


    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    @BindView(R.id.rosterList_rv)
    RecyclerView mRosterListRv;

    @Override
    protected void initView() {
        // The presenter must exist and be attached before getWorkerNameFromDB runs and before the
        // search listener can fire.
        mPresenter = new ChooseNamePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_choose_worker);
        mBackBtn.setVisibility(View.VISIBLE);

        mPresenter.getWorkerNameFromDB();
        initSearch();
    }

    private void initSearch() {
        // The search text is read when the button is pressed, not as the user types.
        mSetSearch.setSearchBtnClickListener(view ->
                mPresenter.searchRosterWithKey(mSetSearch.getSearchEtContent()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_choose_credit_name;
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
    public void refreshActivity(List<RosterInfo> rosterInfos) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRosterListRv.setLayoutManager(linearLayoutManager);

        ChooseNameRecyclerViewAdapter adapter = new ChooseNameRecyclerViewAdapter(this, rosterInfos);
        mRosterListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void chooseWorker(RosterInfo rosterInfo) {
        // If rosterInfo is null, the screen finishes without calling setResult, so the caller gets
        // the default cancelled result and no extra. Otherwise the caller receives result code 4
        // with the worker under "roster_info".
        if (rosterInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("roster_info", rosterInfo);
            setResult(4, intent);
        }
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // Only the tapped position is forwarded. Long clicks, below, do nothing.
        mPresenter.chooseWorker(position);
    }

    @Override
    public void onLongClick(int position) {

    }
}
