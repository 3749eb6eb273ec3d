/*
 * Shows a contact list in which the user ticks people, then returns the list to the caller.
 * initView asks the presenter for contacts from the local database, and the search button asks
 * again filtered by the entered text; each reply rebuilds the adapter. Uuids passed in the
 * "contact_info" extra are pre-ticked, and a tick is stored as a non-empty isClick value.
 * Submitting needs at least one ticked entry and returns the list with result code 18.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.ChooseConstructionPersonAdapter;
import com.hzy.projectmanager.function.bid.bean.BidChoosePeopleBean;
import com.hzy.projectmanager.function.bid.contract.BidChoosePeopleContract;
import com.hzy.projectmanager.function.bid.presenter.BidChoosePeoplePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidChoosePeopleActivity extends BaseMvpActivity<BidChoosePeoplePresenter> implements BidChoosePeopleContract.View {


    @BindView(R.id.contactList_rv)
    RecyclerView mContactListRv;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    private String mTitle;
    /**
     * Latest list from the presenter, replaced on each reply and returned whole on submit, ticked
     * and unticked entries alike.
     */
    private List<BidChoosePeopleBean> mList;
    /**
     * Contact uuids to pre-tick, cast unchecked from the serializable extra; may be null.
     */
    private List<String> mNewPeoplelist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidchoosepeople;
    }

    @Override
    protected void initView() {
        mPresenter = new BidChoosePeoplePresenter();
        mPresenter.attachView(this);
        mTitle = getIntent().getStringExtra("title");
        mTitleTv.setText(mTitle);
        mBackBtn.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
      mNewPeoplelist = (List<String>) getIntent().getSerializableExtra("contact_info");
        mPresenter.getContactFromDb();
        // Search results also pass through onSuccess, so the shown list and mList are replaced and
        // only uuids in mNewPeoplelist are pre-ticked on them.
        mSearchEt.setSearchBtnClickListener(v -> {
            mPresenter.getContactWithKey(mSearchEt.getSearchEtContent());
        });
    }



    @OnClick(R.id.bt_ture_btn)
    public void onViewClicked() {
        Intent  Intent = new Intent();
        // Finishes at the first ticked entry, sending the full mList rather than only the ticked
        // entries.
        for (int  i= 0 ;i<mList.size();i++){
            if (!TextUtils.isEmpty(mList.get(i).getIsClick())) {
                Intent.putExtra("contact_info", (Serializable) mList);
                setResult(18, Intent);
                finish();
                return;
            }
        }
        // Reached only when nothing is ticked or the list is empty, and then shows the warning.
        if ("1".equals("1")){
            Toast.makeText(BidChoosePeopleActivity.this, "请至少选择一个参与人员后提交", Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Loading and errors produce no UI on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onSuccess(List<BidChoosePeopleBean>list) {
        // An empty reply shows an empty list.
        if (list == null) return;
        // For each wanted uuid the first contact with that uuid gets isClick "1", e.g. wanted [u2]
        // over contacts u1, u2 ticks only u2.
        if (!ListUtil.isEmpty(mNewPeoplelist)){
            for (int i = 0; i < mNewPeoplelist.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (mNewPeoplelist.get(i).equals(list.get(j).getContact_uuid())){
                        list.get(j).setIsClick("1");
                        break;
                    }
                }
            }
        }
        mList = list;
        // A new layout manager and adapter are built on every reply, so the adapter always holds
        // this reply's list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mContactListRv.setLayoutManager(mLayoutManager);
        ChooseConstructionPersonAdapter personAdapter = new ChooseConstructionPersonAdapter(R.layout.item_choose_contact_list, list);
        mContactListRv.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the tapped entry flips between "1" and null, then the whole list is redrawn.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    if (TextUtils.isEmpty(list.get(position).getIsClick())) {
                        list.get(i).setIsClick("1");
                    } else {
                        list.get(i).setIsClick(null);
                    }
                }
            }
            personAdapter.notifyDataSetChanged();
        });
    }

}
