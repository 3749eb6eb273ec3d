/*
 * Shows a searchable list of project leaders and hands the one tapped back to the calling screen.
 * initView attaches the presenter and loads the list with an empty keyword. The search button
 * reloads it with the typed keyword, and the clear icon reloads it with an empty one. Results come
 * back through onGetUserList, which replaces the adapter's data. A tap puts the chosen
 * ProjectLeaderBean in the "contact_info" extra with RESULT_OK and closes the screen. showLoading
 * and hideLoading share one progress dialog, created on first use.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidChoosePersonAdapter;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalChoosePersonContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalChoosePersonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.List;

public class BidApprovalChoosePersonActivity extends BaseMvpActivity<BidApprovalChoosePersonPresenter> implements BidApprovalChoosePersonContract.View
        , OnItemClickListener {
    @BindView(R.id.contactList_rv)
    RecyclerView mContactListRv;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;

    private BidChoosePersonAdapter mContactPersonAdapter;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidapproval_choose_person;
    }

    @Override
    protected void initView() {
        // The presenter must be created and attached here, before the getLeaderList calls below
        // and the search listeners use it.
        mPresenter = new BidApprovalChoosePersonPresenter();
        mPresenter.attachView(this);

        String title = getIntent().getStringExtra("title");
        mTitleTv.setText(title);
        mBackBtn.setVisibility(View.VISIBLE);

        //Recyclerview设置
        RecyclerViewUtils.setLinearLayoutManager(this, mContactListRv, 10);
        // The adapter starts with no data; the first onGetUserList call fills it through
        // setNewData.
        mContactPersonAdapter = new BidChoosePersonAdapter(this, R.layout.item_contact, null);
        mContactListRv.setAdapter(mContactPersonAdapter);
        mContactPersonAdapter.setOnItemClickListener(this);
        // The first load uses an empty keyword, so the list appears before the user searches.
        mPresenter.getLeaderList("");
        mSearchEt.setSearchBtnClickListener(v -> mPresenter.getLeaderList(mSearchEt.getSearchEtContent()));
        mSearchEt.setSearchCleanIvClickListener(v -> {
            // The text is cleared first so the reload reads back an empty keyword and returns the
            // unfiltered list shown at start.
            mSearchEt.setSearchEtContent("");
            mPresenter.getLeaderList(mSearchEt.getSearchEtContent());
        });
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; later calls only show it if it is not already
        // showing.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(BidApprovalChoosePersonActivity.this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items come from the adapter's data list, so position indexes whatever the last
        // setNewData supplied.
        ProjectLeaderBean bean = (ProjectLeaderBean) adapter.getData().get(position);
        // A null item still closes the screen, but without setResult the caller gets the default
        // canceled result and no contact.
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("contact_info", bean);
            setResult(RESULT_OK, intent);
        }
        // The keyboard is hidden before finishing so it does not stay open over the calling
        // screen.
        InputMethodUtil.hide(this);
        finish();
    }

    @Override
    public void onGetUserList(List<ProjectLeaderBean> list) {
        mContactPersonAdapter.setNewData(list);
    }

    @Override
    public void onFailure(String error) {
        // A failed load only shows a toast; the screen stays open and the previous list remains.
        ToastUtils.showShort(error);
    }
}
