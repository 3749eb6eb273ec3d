/*
 * Lists stored contacts with a search box and returns the tapped contact to the caller through
 * setResult. initView creates and attaches the presenter, reads the title extra, wires the adapter
 * and the search listeners, then asks the presenter for all contacts. The presenter answers
 * through onSuccess, which replaces the adapter data. Searching and clearing both query again
 * using the box text, and the title also decides the result code.
 */
package com.hzy.projectmanager.common.chooseperson.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.chooseperson.contract.ChoosePersonContract;
import com.hzy.projectmanager.common.chooseperson.presenter.ChoosePersonPresenter;
import com.hzy.projectmanager.function.contact.adapter.ContactPersonAdapter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.RecyclerViewUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

/**
 * 选择联系人界面
 */
public class ChoosePersonActivity extends BaseMvpActivity<ChoosePersonPresenter>
        implements ChoosePersonContract.View, OnItemClickListener {

    @BindView(R.id.contactList_rv)
    RecyclerView mContactListRv;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;

    private String mTitle;

    private ContactPersonAdapter mContactPersonAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseperson;
    }

    @Override
    protected void initView() {
        mPresenter = new ChoosePersonPresenter();
        mPresenter.attachView(this);

        // Kept because onItemClick compares it with two string resources to choose the result
        // code, so it must be non-null before an item is tapped.
        mTitle = getIntent().getStringExtra("title");
        mTitleTv.setText(mTitle);
        mBackBtn.setVisibility(View.VISIBLE);

        RecyclerViewUtils.setLinearLayoutManager(this, mContactListRv, 10);
        // Starts with null data, and the list fills once onSuccess delivers the first query
        // result.
        mContactPersonAdapter = new ContactPersonAdapter(this, R.layout.item_contact, null);
        mContactListRv.setAdapter(mContactPersonAdapter);
        mContactPersonAdapter.setOnItemClickListener(this);

        mPresenter.getContactFromDb();

        mSearchEt.setSearchBtnClickListener(view -> {
            QMUIKeyboardHelper.hideKeyboard(mSearchEt);
            mPresenter.getContactWithKey(mSearchEt.getSearchEtContent());
        });

        mSearchEt.setSearchCleanIvClickListener(view -> {
            // Clearing the box and then searching with the empty text makes the presenter return
            // every contact again.
            mSearchEt.setSearchEtContent("");
            mPresenter.getContactWithKey(mSearchEt.getSearchEtContent());
        });
    }

    @Override
    public void onSuccess(List<ContactBean> contactBeanList) {
        mContactPersonAdapter.setNewData(contactBeanList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ContactBean bean = (ContactBean) adapter.getData().get(i);
        if (bean != null) {
            QMUIKeyboardHelper.hideKeyboard(mSearchEt);
            Intent intent = new Intent();
            intent.putExtra("contact_info", bean);

            // A title equal to txt_xzzgr gives result code 18, txt_xzfhr gives 19, and any other
            // title gives RESULT_OK.
            if (mTitle.equals(getString(R.string.txt_xzzgr))) {
                setResult(18, intent);
            } else if (mTitle.equals(getString(R.string.txt_xzfhr))) {
                setResult(19, intent);
            } else {
                setResult(RESULT_OK, intent);
            }
        }
        // Runs even for a null item, which closes the screen with no result set.
        finish();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
