/*
 * Lists credit records under two tabs, bad record and blacklist, with a search box and an optional
 * add button. initView attaches the presenter and shows the add button according to the
 * function-scope permission. It also sets the first tab's label as the current flag and requests
 * data from the database. refreshActivity builds the adapter with that flag, and each tab click
 * changes the flag on both the activity and the adapter and then redraws. Adding opens
 * AddCreditActivity with request code 5; when it returns, the first tab is selected again and the
 * data is reloaded. Item taps go to the presenter, whose onIntent callback opens the detail
 * screen.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.bean.realname.CreditBean;
import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionScopeUtils;
import com.hzy.projectmanager.function.realname.adapter.CreditRecyclerViewAdapter;
import com.hzy.projectmanager.function.realname.contract.CreditContract;
import com.hzy.projectmanager.function.realname.presenter.CreditPresenter;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class CreditActivity extends BaseMvpActivity<CreditPresenter> implements CreditContract.View, RecyclerViewItemClickListener {
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.credit_rv)
    RecyclerView mCreditRv;
    @BindView(R.id.set_search)
    SearchEditText mSetSearch;
    /**
     * Holds the label text of the selected tab. It is passed to each new adapter, so it must be
     * set before the first list is built.
     */
    private String mFlag;
    private CreditRecyclerViewAdapter mCreditAdapter;

    @Override
    protected void initView() {
        mPresenter = new CreditPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_credit);
        mBackBtn.setVisibility(View.VISIBLE);

        FunctionScopeInfo info = FunctionScopeUtils.getFunctionScope(getString(R.string.title_credit));
        // The add button appears only when a scope entry exists and its add value is exactly the
        // string "true". INVISIBLE keeps the button's space in the title bar.
        if (info != null && info.getAdd().equals("true")) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_add_white_title);
        } else {
            mFunctionBtn.setVisibility(View.INVISIBLE);
        }

        mSelector1Tv.setText(R.string.txt_bad_record);
        mSelector2Tv.setText(R.string.txt_blacklist);
        // The default flag matches the first tab's label, which is highlighted when the screen
        // opens.
        mFlag = getString(R.string.txt_bad_record);

        mPresenter.getCreditFromDB();
        initSearch();
    }


    private void initSearch() {
        mSetSearch.setSearchBtnClickListener(view ->
                mPresenter.searchCreditWithKey(mSetSearch.getSearchEtContent()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_credit;
    }

    /**
     * Each call replaces mCreditAdapter, and the tab handlers always act on the latest one.
     */
    private void initCreditList(List<CreditInfo> creditInfos) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCreditRv.setLayoutManager(linearLayoutManager);

        mCreditAdapter = new CreditRecyclerViewAdapter(this, creditInfos, mFlag);
        mCreditRv.setAdapter(mCreditAdapter);
        mCreditAdapter.setOnItemClickListener(this);
        mCreditAdapter.setFlag(mFlag);
        mCreditAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.selector1_layout)
    public void selector1LayoutClick() {
        // Highlights tab one in the theme color and resets tab two to black text with a white
        // indicator.
        mSelector1Tv.setTextColor(getResources().getColor(R.color.appThemeColor));
        mSelector2Tv.setTextColor(getResources().getColor(android.R.color.black));
        mIndicator1Tv.setBackgroundColor(getResources().getColor(R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(getResources().getColor(android.R.color.white));
        // The flag is the localized label string itself, so the adapter receives the same text the
        // tab shows.
        mFlag = getString(R.string.txt_bad_record);
        mCreditAdapter.setFlag(getString(R.string.txt_bad_record));
        mCreditAdapter.notifyDataSetChanged();
        Utils.hideSoftInput(CreditActivity.this);
    }

    @OnClick(R.id.selector2_layout)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(getResources().getColor(android.R.color.black));
        mSelector2Tv.setTextColor(getResources().getColor(R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(getResources().getColor(android.R.color.white));
        mIndicator2Tv.setBackgroundColor(getResources().getColor(R.color.appThemeColor));
        mFlag = getString(R.string.txt_blacklist);
        mCreditAdapter.setFlag(getString(R.string.txt_blacklist));
        mCreditAdapter.notifyDataSetChanged();
        // Hides the keyboard, which may still be open from the search box, when the user switches
        // tabs.
        Utils.hideSoftInput(CreditActivity.this);
    }

    @Override
    protected void functionClick() {
        Intent intent = new Intent(CreditActivity.this, AddCreditActivity.class);
        // Request code 5 is matched in onActivityResult to reload after an add.
        startActivityForResult(intent, 5);
    }

    /**
     * The loading and error callbacks are empty, so the list just keeps its last content.
     */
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
    public void refreshActivity(List<CreditInfo> creditInfos) {
        initCreditList(creditInfos);
    }

    @Override
    public void onIntent(CreditInfo creditInfo) {
        // The scope is looked up again when a row is tapped and is passed along with the record to
        // the detail screen.
        FunctionScopeInfo FSinfo = FunctionScopeUtils.getFunctionScope(getString(R.string.title_credit));

        Intent intent = new Intent(CreditActivity.this, CreditDetailActivity.class);
        intent.putExtra("credit_info", creditInfo);
        intent.putExtra("FunctionScope_Info", FSinfo);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onIntent(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, so the reload also runs when the add screen returns without
        // saving.
        switch (requestCode) {
            // returning from AddCreditActivity: reset to the first tab and reload
            case 5:
                selector1LayoutClick();
                mPresenter.getCreditFromDB();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(CreditBean creditBean) {

    }

    @Override
    public void onLongClick(int position) {

    }
}
