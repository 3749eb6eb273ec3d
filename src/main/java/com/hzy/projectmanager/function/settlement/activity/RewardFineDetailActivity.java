/*
 * Shows one reward or penalty record. On start it reads an id and a list position from the intent
 * and asks the presenter for data by id. When onSuccess delivers a list, it fills the text views
 * from the entry at that position. The attachment field, a comma-separated string, is split into
 * paths for a horizontal list. Tapping a path opens a file viewer when the name contains a
 * document extension, and a photo viewer otherwise. The presenter is created and attached in
 * initView before initTittle uses it.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidImgDetailAdapter;
import com.hzy.projectmanager.function.invoice.activity.InvoiceLookPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.function.settlement.bean.RewardFineDetailBean;
import com.hzy.projectmanager.function.settlement.contract.RewardFineDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.RewardFineDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewardFineDetailActivity extends BaseMvpActivity<RewardFineDetailPresenter> implements RewardFineDetailContract.View {
    @BindView(R.id.tv_award_type)
    TextView mTvAwardType;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_auto_jc_user)
    TextView mTvAutoJcUser;
    @BindView(R.id.tv_jc_date)
    TextView mTvJcDate;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_descripe)
    TextView mTvDescripe;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private BidImgDetailAdapter mImgViewAdapter;
    private String mId;
    /**
     * Index the caller picked into the list that onSuccess receives; it is not an index into any
     * list held here.
     */
    private int position;
    /**
     * Starts as an empty list so the click listener always has a list to read; when attachments
     * exist it is replaced by a new list, not filled.
     */
    private List<String> mPathList = new ArrayList<>();

    @Override
    protected void initView() {
        mPresenter = new RewardFineDetailPresenter();
        // Attaching must happen before initTittle, because initTittle sends the request at once.
        mPresenter.attachView(this);

        initTittle();

        initAdapter();
    }

    /**
     * init titile
     */
    private void initTittle() {
        mTitleTv.setText("奖罚详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", -1);
        // The request uses only the id; the position later picks the row out of the response.
        mPresenter.getBidFileBuyById(mId);
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setNewData in onSuccess.
        mImgViewAdapter = new BidImgDetailAdapter(R.layout.item_purchase_grid_detail, null, this);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        // The horizontal manager set below replaces the one set on the previous line, so
        // attachments scroll sideways in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvContent.setLayoutManager(manager);

        mRcvContent.setAdapter(mImgViewAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rewardfinedetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // A failure shows only a generic toast, and the fields keep their layout defaults.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<RewardFineDetailBean> list) {
        // When the list is empty, nothing is filled in and no click listener is set.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mTvAwardType.setText(list.get(position).getTypeName());
        mTvUser.setText(list.get(position).getCreateByUserName());
        mTvDate.setText(list.get(position).getCreateDate());
        mTvAutoJcUser.setText(list.get(position).getDecisionUserName());
        mTvJcDate.setText(list.get(position).getDecisionDate());
        // The amount is turned into text with String.valueOf, then formatted by BaseMoneyChange.
        mTvMoney.setText(BaseMoneyChange.moneyChange(String.valueOf(list.get(position).getMoney())));
        mTvDescripe.setText(list.get(position).getRemarks());
        //附件
        if (!TextUtils.isEmpty(list.get(position).getAttachment())) {
            // For example, "a.jpg,b.pdf" gives ["a.jpg", "b.pdf"]; adapter row i and mPathList
            // entry i refer to the same path.
            mPathList = Arrays.asList(list.get(position).getAttachment().split(","));
            mImgViewAdapter.setNewData(mPathList);
            mImgViewAdapter.notifyDataSetChanged();
        }
        mImgViewAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The test is a substring match, not a suffix match. "b.pdf" and any path containing
            // ".doc" go to the file viewer, while "a.jpg" goes to the photo viewer. ".xls" and
            // ".doc" already cover ".xlsx" and ".docx".
            if (mPathList.get(i).contains(".pdf") || mPathList.get(i).contains(".xlsx") || mPathList.get(i).contains(".xls") || mPathList.get(i).contains(".doc") || mPathList.get(i).contains(".docx") || mPathList.get(i).contains(".ppt")) {
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mPathList.get(i));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                // The photo screen gets the path under the key "url".
                bundle.putString("url", mPathList.get(i));
                readyGo(InvoiceLookPhotoActivity.class, bundle);
            }
        });
    }

    /**
     * Both onNoListSuccessful variants are empty; the contract requires them, but this screen uses
     * only onSuccess.
     */
    @Override
    public void onNoListSuccessful(String mUrl) {

    }

    @Override
    public void onNoListSuccessful() {

    }
}
