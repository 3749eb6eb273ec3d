/*
 * Shows a letter-indexed contact list built from the organization tree. The presenter's result is
 * filtered to entries whose key is "2", sorted, and mapped into header positions that drive a
 * floating letter-bar decoration. Choosing a letter on the side bar scrolls to the first row with
 * that head letter, and the search button filters the loaded list by title or phone. The
 * decoration is dropped while a non-blank query is shown and put back when the query is cleared.
 * Loading starts in initView and repeats whenever the fragment becomes visible again.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.modulebase.widget.SideBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.decoration.FloatingBarItemDecoration;
import com.hzy.projectmanager.function.contact.activity.ContactDetailActivity;
import com.hzy.projectmanager.function.contact.adapter.ContactAdapter;
import com.hzy.projectmanager.function.contact.contract.ContactFragmentContract;
import com.hzy.projectmanager.function.contact.presenter.ContactFragmentPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

@Deprecated
public class ContactFragment extends BaseMvpFragment<ContactFragmentPresenter> implements ContactFragmentContract.View, SideBar.OnChooseLetterChangedListener {


    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.contact_rv)
    RecyclerView mContactRv;
    @BindView(R.id.hintSideBar)
    HintSideBar mHintSideBar;
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;

    private ContactAdapter mContactAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private SweetAlertDialog mSweetAlertDialog;
    /**
     * Full list from the last result; each search filters this list rather than the rows on
     * screen, so a new query is not narrowed by the previous one.
     */
    private List<OrganizationTreeDto> mOrganizationTreeDtoList;
    /**
     * Maps a row position to the head letter that starts a group there; preOperation rebuilds it
     * in place.
     */
    private LinkedHashMap<Integer, String> mHeaderList;
    private FloatingBarItemDecoration mItemDecoration;

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new ContactFragmentPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.tab_contact);

        mHintSideBar.setOnChooseLetterChangedListener(this);

        initRecycler();

        //设置搜索按钮点击监听器
        mSearchSet.setSearchBtnClickListener(v -> {
            if (mContactAdapter != null) {
                InputMethodUtil.hideSoftKeyboard(requireActivity());
                mContactAdapter.doSearch(mSearchSet.getSearchEtContent(),mOrganizationTreeDtoList);

                // The letter headers mark positions in the full sorted list, so they are hidden
                // while filtered results are shown.
                if(!TextUtils.isEmpty(mSearchSet.getSearchEtContent().trim()))
                    mContactRv.removeItemDecoration(mItemDecoration);
                else if (mItemDecoration != null) {
                    // The decoration is removed before it is added because RecyclerView would
                    // otherwise attach it twice and draw the bars twice.
                    mContactRv.removeItemDecoration(mItemDecoration);
                    mContactRv.addItemDecoration(mItemDecoration);
                }
            }
        });

        mPresenter.getOrganizationList();

    }

    private void initRecycler() {

        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mContactRv.setLayoutManager(mLinearLayoutManager);
        mContactAdapter = new ContactAdapter(getActivity(), R.layout.item_fragment_contact, null);
        mContactRv.setAdapter(mContactAdapter);
        mContactAdapter.setEmptyView(R.layout.base_layout_empty_view);
        mContactAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrganizationTreeDto contactBean = (OrganizationTreeDto)adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ContactBean", contactBean);
            readyGo(ContactDetailActivity.class, bundle);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getOrganizationList();
        }
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first; the progress dialog is created once and
        // reused.
        hideLoading();
        if (mSweetAlertDialog == null) {
            mSweetAlertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        }
        mSweetAlertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSweetAlertDialog != null && mSweetAlertDialog.isShowing()) {
            mSweetAlertDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable error) {
        hideLoading();
    }

    @Override
    public void onOrgazationResult(List<OrganizationTreeDto> data) {
        // Keeps only entries whose key is "2". The sort uses the entries' own Comparable order,
        // which must group equal head letters for the headers to be right.
        mOrganizationTreeDtoList=new ArrayList<>();
        for(OrganizationTreeDto dto:data){
            if(dto.getKey().equals("2"))
                mOrganizationTreeDtoList.add(dto);
        }
        // With no matching entries, the old decoration and headers are left in place and the
        // adapter is given the empty list.
        if(mOrganizationTreeDtoList.size()>0)
        {
            Collections.sort(mOrganizationTreeDtoList);
            mHeaderList = preOperation(mOrganizationTreeDtoList);
            if(mItemDecoration != null)
                mContactRv.removeItemDecoration(mItemDecoration);
            mItemDecoration = new FloatingBarItemDecoration(requireActivity(), mHeaderList);
            // The previous decoration is replaced by the one made for this result.
            mContactRv.addItemDecoration(mItemDecoration);
        }
        mContactAdapter.setNewData(mOrganizationTreeDtoList);
    }

    @Override
    public void onChooseLetter(String s) {
        // Only the first character of the chosen label is used; a letter with no rows leaves the
        // list where it is.
        int pos = mContactAdapter.getFirstPositionByChar(s.charAt(0));
        if (pos != -1) {
            //滚动RecyclerView到索引位置
            mLinearLayoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    @Override
    public void onNoChooseLetter() {
    }

    /**
     * 将数据预处理为Map结构
     */
    private LinkedHashMap<Integer, String> preOperation(List<OrganizationTreeDto> listData) {
        // One map is reused and handed to the new decoration. For example, head letters A, A, B,
        // C, C give {0=A, 2=B, 3=C}.
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }
        mHeaderList.clear();
        if (listData.size() == 0) return mHeaderList;
        mHeaderList.put(0, listData.get(0).getHeadLetter());
        for (int i = 1; i < listData.size(); i++) {
            if (!listData.get(i-1).getHeadLetter().equals(listData.get(i).getHeadLetter())) {
                mHeaderList.put(i, listData.get(i).getHeadLetter());
            }
        }
        return mHeaderList;
    }

    @Override
    public boolean noData() {
        // Reports empty only when the adapter exists and holds no rows; before initView it reports
        // false.
        if(mContactAdapter != null){
            if(mContactAdapter.getData().size()==0)
                return true;
            else
                return  false;
        }

        return false;
    }
}
