/*
 * Shows one organization tree and returns the chosen people to the caller. initView reads the
 * title, preselected and hidden ids, and two flags from the intent, then makes a single presenter
 * request. onOrgazationResult builds the adapter and passes this activity as its
 * TreeRecyclerLinstener. The listener's onItemClick and, in multi-select mode, the OK button both
 * end in selectedResult, which returns selectedIds, selectedNames and personJson and finishes.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.function.contact.adapter.ChooseOrganPersonAdapter;
import com.hzy.projectmanager.function.contact.contract.ChooseOrganPersonContract;
import com.hzy.projectmanager.function.contact.presenter.ChooseOrganPersonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseOrganPersonActivity extends BaseMvpActivity<ChooseOrganPersonPresenter> implements
        ChooseOrganPersonContract.View, TreeRecyclerLinstener {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.function3_btn)
    TextView mOk;

    /**
     * Null until onOrgazationResult runs; onClickOk checks it before the selection is read.
     */
    private ChooseOrganPersonAdapter mAdapter;
    private SweetAlertDialog mSweetAlertDialog;
    private boolean isSingleChoose;// 是否单选

    @Override
    protected int getLayoutId() {
        return R.layout.contact_activity_choose_organ_person;
    }

    @Override
    protected void initView() {
        mPresenter = new ChooseOrganPersonPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mRcvContent.setLayoutManager(new LinearLayoutManager(ChooseOrganPersonActivity.this));
        // getExtras() is assumed non-null here and below; an intent without extras throws.
        mTitleTv.setText(getIntent().getExtras().getString("title"));

        String[] selectedIds = getIntent().getExtras().getStringArray("selectedIds");
        String[] hiddenIds = getIntent().getExtras().getStringArray("hiddenIds");
        // Defaults: single choice on, department choice off.
        isSingleChoose = getIntent().getExtras().getBoolean("isSingleChoose", true);
        boolean isChooseDept = getIntent().getExtras().getBoolean("isChooseDept", false);
        if (!isSingleChoose) {
            mFunctionBtn.setVisibility(View.GONE);
            mOk.setVisibility(View.VISIBLE);
            mOk.setText(getString(R.string.dialog_ok));
        }
        // Searching does nothing until the tree has loaded.
        mEtSearch.setSearchBtnClickListener(v -> {
            if (mAdapter != null) {
                InputMethodUtil.hideSoftKeyboard(ChooseOrganPersonActivity.this);
                mAdapter.doSearch(mEtSearch.getSearchEtContent());
            }
        });
        // The only data request this activity makes.
        mPresenter.getOrganizationList(selectedIds, hiddenIds, isSingleChoose, isChooseDept);
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still showing, so repeated calls leave only one open.
        hideLoading();
        mSweetAlertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSweetAlertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSweetAlertDialog != null) {
            mSweetAlertDialog.dismiss();
            mSweetAlertDialog = null;
        }
    }

    @Override
    public void onOrgazationResult(List<Node> nodes) {
        mAdapter = new ChooseOrganPersonAdapter(mRcvContent, this, nodes, 1,
                R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, isSingleChoose, this);
        // For each node in the delivered list that is already checked, setParentCheck is called
        // before the adapter is attached.
        for (Node node : nodes) {
            if (node.isChecked()) {
                mAdapter.setParentCheck(node);
            }
        }
        mRcvContent.setAdapter(mAdapter);
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Ignores the clicked node and position and returns the whole current selection, whichever
     * selection mode is active.
     */
    @Override
    public void onItemClick(Node node, int position) {
        selectedResult();
    }

    @Override
    public void onExpandedClick(int position) {

    }

    @Override
    public void onChooseClick(Node node, int position) {

    }

    @Override
    public void onLookClick(Node node, int position) {

    }


    @OnClick(R.id.function3_btn)
    public void onClickOk() {
        if (mAdapter == null) {
            return;
        }
        mEtSearch.cleanSearchResult();
        InputMethodUtil.hideSoftKeyboard(this);
        selectedResult();
    }

    private void selectedResult() {
        // Reached only once the list has loaded: from an item of the adapter, or from the button
        // once mAdapter is set.
        String[] selPerson = getSelectedPerson(mAdapter.getSelPerson());
        // If getSelPerson returns null, both extras stay empty strings and personJson is the JSON
        // of null.
        String ids = "";
        String names = "";
        if (selPerson != null) {
            // Entries are deduplicated by id in getSelectedPerson, so ids and names stay paired.
            // An empty selection gives empty strings, and removeDuplicate then throws at
            // substring(0, -1).
            ids = removeDuplicate(selPerson[0].split(","));
            names = selPerson[1];
        }
        Intent intent = new Intent();
        intent.putExtra("selectedIds", ids);
        intent.putExtra("selectedNames", names);
        // Serializes the adapter's list as returned, without the per-id dedup applied to ids and
        // names.
        intent.putExtra("personJson", JSON.toJSONString(mAdapter.getSelPerson()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Keeps the first occurrence of each string, in order, joined by commas, and cuts off the
     * trailing comma; for example ["3","5","3"] gives "3,5".
     */
    private String removeDuplicate(String[] strings) {
        StringBuilder finalStrings = new StringBuilder();
        List<String> reList = new ArrayList<>();
        for (String string : strings) {
            if (!reList.contains(string)) {
                reList.add(string);
                finalStrings.append(string).append(",");
            }
        }
        finalStrings = new StringBuilder(finalStrings.substring(0, finalStrings.length() - 1));
        return finalStrings.toString();
    }

    /**
     * Builds comma-joined ids at index 0 and titles at index 1; null input gives null. Repeated
     * ids are kept once.
     */
    private String[] getSelectedPerson(List<OrganizationTreeDto> selPerson) {
        if (selPerson != null) {
            String[] selectedPerson = new String[2];
            StringBuilder selectedNames = new StringBuilder();
            StringBuilder selectedIds = new StringBuilder();
            List<String> seenIds = new ArrayList<>();
            for (OrganizationTreeDto dto : selPerson) {
                // Ids are compared as strings, so repeats are found whatever type getId returns.
                if (seenIds.contains(String.valueOf(dto.getId()))) {
                    continue;
                }
                seenIds.add(String.valueOf(dto.getId()));
                // The first kept item is recognized by the ids builder still being empty.
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedNames.append(dto.getTitle());
                } else {
                    selectedNames.append(",").append(dto.getTitle());
                    selectedIds.append(",");
                }
                // Example: (7,"A"), (9,"B"), (7,"A") give "7,9" and "A,B".
                selectedIds.append(dto.getId());
            }
            selectedPerson[0] = selectedIds.toString();
            selectedPerson[1] = selectedNames.toString();
            return selectedPerson;
        }
        return null;
    }
}
