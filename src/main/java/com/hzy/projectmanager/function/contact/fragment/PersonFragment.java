/*
 * Lists contacts alphabetically with floating letter headers and a letter side bar. initView
 * creates and attaches the presenter, sets up the list and adapter, then asks the presenter for
 * contacts from the database. The presenter answers through onSuccess, which sorts the list, works
 * out where each letter group starts and adds a header decoration. getContactWithKey swaps in a
 * filtered list and rebuilds the headers the same way. Choosing a side-bar letter scrolls to that
 * letter's first row, and tapping a row opens the detail screen.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.modulebase.widget.SideBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.decoration.FloatingBarItemDecoration;
import com.hzy.projectmanager.function.contact.activity.ContactDetailActivity;
import com.hzy.projectmanager.function.contact.adapter.ContactPersonAdapter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.contact.contract.ContactContract;
import com.hzy.projectmanager.function.contact.presenter.ContactPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class PersonFragment extends BaseMvpFragment<ContactPresenter> implements ContactContract.View, SideBar.OnChooseLetterChangedListener {
    @BindView(R.id.contact_rv)
    RecyclerView mContactRv;
    @BindView(R.id.hintSideBar)
    HintSideBar mHintSideBar;
    /**
     * Maps the adapter position where a letter group starts to that group's head letter.
     * preOperation reuses and clears this one instance.
     */
    private LinkedHashMap<Integer, String> mHeaderList;

    private FloatingBarItemDecoration mItemDecoration;

    private ContactPersonAdapter mContactPersonAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_common;
    }

    @Override
    protected void initView(View view) {
        //初始化P
        mPresenter = new ContactPresenter();
        mPresenter.attachView(this);

        mHintSideBar.setOnChooseLetterChangedListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mContactRv.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with no data, so the empty view shows until results arrive.
        mContactPersonAdapter = new ContactPersonAdapter(getActivity(), R.layout.item_contact, null);
        mContactRv.setAdapter(mContactPersonAdapter);
        mContactPersonAdapter.setEmptyView(R.layout.layout_empty_view);

        mContactPersonAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ContactBean item = (ContactBean)adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ContactBean", item);
            readyGo(ContactDetailActivity.class, bundle);
        });


        // Called last so the adapter and listeners exist before results come back.
        mPresenter.getContactFromDb();
    }

    /**
     * Records each position where the head letter changes, so the list must already be grouped by
     * letter. Example: letters A, A, B, # give {0:A, 2:B, 3:#}. An empty list gives an empty map.
     * The same map instance is returned each time.
     */
    private LinkedHashMap<Integer, String> preOperation(List<ContactBean> list) {
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }
        mHeaderList.clear();
        if (list.size() == 0) return mHeaderList;
        mHeaderList.put(0, list.get(0).getHeadLetter());

        int index = 1;
        while (index < list.size()) {
            if (!list.get(index - 1).getHeadLetter().equals(list.get(index).getHeadLetter())) {
                mHeaderList.put(index, list.get(index).getHeadLetter());
            }
            index++;
        }

        return mHeaderList;
    }

    @Override
    public void onNoChooseLetter() {

    }

    @Override
    public void onChooseLetter(String s) {
        // Only the first character of the chosen letter is used. -1 means no row has that letter,
        // so nothing scrolls.
        int firstPositionByChar = mContactPersonAdapter.getFirstPositionByChar(s.charAt(0));
        if (firstPositionByChar == -1) {
            return;
        }
        // An offset of 0 places the first row of the group at the top of the list.
        mLinearLayoutManager.scrollToPositionWithOffset(firstPositionByChar,0);
    }

    @Override
    public void onSuccess(List<ContactBean> responses) {
        mContactPersonAdapter.setNewData(responses);
        // 添加字母分组的标题
        if (responses != null) {
            // Sorting by compareTo makes each letter group contiguous with '#' last, which
            // preOperation needs.
            Collections.sort(responses);
            mHeaderList = preOperation(responses);
            mItemDecoration = new FloatingBarItemDecoration(Objects.requireNonNull(getActivity()), mHeaderList);
            mContactRv.addItemDecoration(mItemDecoration);
        }
    }

    /**
     * Takes the caller's list as given and does not sort it, so it should arrive grouped by
     * letter. An empty list leaves no header decoration.
     */
    public void getContactWithKey(List<ContactBean> contactResponses) {
        // The old decoration is removed first so its headers do not stay drawn over the new list.
        mContactRv.removeItemDecoration(mItemDecoration);
        if(contactResponses.size()<1) {
            mContactRv.removeItemDecoration(mItemDecoration);
        } else {
            mHeaderList = preOperation(contactResponses);
            mItemDecoration = new FloatingBarItemDecoration(Objects.requireNonNull(getActivity()), mHeaderList);
            mContactRv.addItemDecoration(mItemDecoration);
        }
        mContactPersonAdapter.setNewData(contactResponses);
    }
}
