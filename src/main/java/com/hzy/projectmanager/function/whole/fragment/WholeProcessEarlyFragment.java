/*
 * Shows one process category's records as a paged list inside a fragment. The screen opens the add
 * screen from a button and a record's detail screen on tap, and deletes a record after a confirmed
 * long press. The project id, category id and category name come from the fragment arguments and
 * are shared by every request and screen launch. The presenter feeds pages back through onSuccess
 * and onError, which keep mPageNumber, mList and the adapter's load-more footer in step.
 */
package com.hzy.projectmanager.function.whole.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.whole.activity.WholeProcessAddEditActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessListDetailActivity;
import com.hzy.projectmanager.function.whole.adapter.WholeProcessListAdapter;
import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessEarlyContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessEarlyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The page size and page counter here decide when the load-more footer reports that no more pages
 * remain.
 */
public class WholeProcessEarlyFragment extends BaseMvpFragment<WholeProcessEarlyPresenter> implements WholeProcessEarlyContract.View {
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private WholeProcessListAdapter mAdapterList;
    private List<WholeProcessEarlyBean> mList;
    /**
     * The 1-based page most recently requested; loadMore advances it, and onResume and
     * onDeleteSuccess reset it.
     */
    private int mPageNumber = 1;
    /**
     * These values come from the arguments in initView; the "id" argument is stored in mClickPoint
     * and sent as the type in every list request.
     */
    private String mProjectId, mClickPoint,mClickPointName;
    /**
     * A progress dialog shared by showLoading, hideLoading and onSuccess, and created whenever it
     * is null.
     */
    private SweetAlertDialog mSelectDialog;
    private static final int PAGE_SIZE = 10;


    /**
     * The arguments start empty, so a caller has to put project_id, id and name into them; any
     * missing key reads back as null in initView.
     */
    public static WholeProcessEarlyFragment newInstance() {
        WholeProcessEarlyFragment fragment = new WholeProcessEarlyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wholeprocessearly;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, before any listener set up below can call
        // it.
        mPresenter = new WholeProcessEarlyPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(getActivity(),
                    getString(R.string.prompt_selecting));
        }
        mList = new ArrayList<>();
        Bundle bundle = getArguments();
        // getArguments must not be null here, because the bundle is read without a check.
        mProjectId = bundle.getString("project_id");
        mClickPoint = bundle.getString("id");
        mClickPointName = bundle.getString("name");

        // The adapter must exist before initDetail, initLoadMore and initDel attach listeners to
        // it.
        initAdapter();
        // The click handler writes into a copy of the arguments, so the record's id and name
        // never replace the type and name that initView reads from them.
        initDetail(new Bundle(bundle));
        initLoadMore();
        initDel();
        initAdd();

    }

    private void initAdd() {
        // Opens the add screen for this category, passing the category id as "type" and its name
        // as "typeName".
        mMultipleActions.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_id", mProjectId);
            bundle.putString("typeName", mClickPointName);
            bundle.putString("type", mClickPoint);
            readyGo(WholeProcessAddEditActivity.class, bundle);
        });
    }

    private void initDel() {
        // Returning true consumes the long press, so the item's click handler does not also open
        // the detail screen.
        mAdapterList.setOnItemLongClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(getActivity(),
                    getString(R.string.are_you_ture_delete),
                    getString(R.string.btn_cancel), getString(R.string.btn_confirm),
                    sweetAlertDialog1 -> {
                        sweetAlertDialog1.dismiss();
                        // The record is looked up by the position captured at the long press, and
                        // the list is reloaded once the delete succeeds.
                        mPresenter.delete(mList.get(position).getId());
                    })
                    .show();
            return true;
        });
    }

    private void initDetail(Bundle bundle) {
        // The same bundle is reused on every tap; each tap overwrites these keys with the tapped
        // record's values.
        mAdapterList.setOnItemClickListener((adapter, view, position) -> {
            bundle.putString("project_id", mProjectId);
            bundle.putString("id", mList.get(position).getId());
            bundle.putString("typeName", mList.get(position).getTypeName());
            bundle.putString("type", mList.get(position).getType());
            bundle.putString("name", mList.get(position).getName());
            readyGo(WholeProcessListDetailActivity.class, bundle);
        });
    }

    private void initAdapter() {
        // The adapter starts with no data, and onSuccess later hands it the list.
        mAdapterList = new WholeProcessListAdapter(R.layout.item_whole_list, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mAdapterList);
        mAdapterList.setEmptyView(R.layout.layout_empty_view);
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapterList.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            // Reaching the end of the list triggers loadMore, but not while the first page is too
            // short to fill the screen.
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // The page counter goes up before the request; an empty reply leaves it advanced, and a
        // failed one is rolled back in onError.
        mPresenter.getInformationList(mProjectId, mClickPoint, ++mPageNumber, PAGE_SIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and reloads from page 1, replacing the list.
        mPageNumber = 1;
        mPresenter.getInformationList(mProjectId, mClickPoint, mPageNumber, PAGE_SIZE);
    }

    @Override
    public void showLoading() {
        // The dialog is created again if it is null, and it is shown only if it is not already
        // visible, so repeated calls show just one dialog.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(getActivity(),
                    getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        }
    }

    @Override
    public void onSuccess(List<WholeProcessEarlyBean> list) {
        // The success path also dismisses the dialog, in case hideLoading has not run yet.
        if (mSelectDialog != null) {
            if (mSelectDialog.isShowing()) {
                mSelectDialog.dismiss();
            }
        }
        // An empty page clears the list when it is page 1 and marks the load-more footer as ended.
        if (ListUtil.isEmpty(list)) {
            if (mPageNumber == 1) {
                mList = new ArrayList<>();
                mAdapterList.setNewData(mList);
            }
            Objects.requireNonNull(mAdapterList.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        // For example, page 1 brings 10 items, so the footer completes; page 2 brings 4, so the
        // list grows to 14 and the footer ends.
        if (mPageNumber == 1) {
            // mList becomes the returned list itself, and later pages append to that same object.
            mList = list;
            mAdapterList.setNewData(list);
        } else {
            mList.addAll(list);
            mAdapterList.setNewData(mList);
        }

        // A short page means there is nothing more to load
        if (list.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapterList.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapterList.getLoadMoreModule()).loadMoreComplete();
        }
        // Forces a full redraw after the data has been swapped.
        mAdapterList.notifyDataSetChanged();

    }

    /**
     * Does nothing, so the list and the footer keep their current state.
     */
    @Override
    public void onNoListSuccess(String msg) {
    }

    @Override
    public void onDeleteSuccess(WholeProcessAddEditBean bean) {
        Toast.makeText(getActivity(), getString(R.string.txt_del_successful), Toast.LENGTH_LONG).show();
        // Reloads from page 1, replacing the list.
        mPageNumber = 1;
        mPresenter.getInformationList(mProjectId, mClickPoint, mPageNumber, PAGE_SIZE);
    }

    @Override
    public void onDeleteNoSuccess(String msg) {
        // Shows the message passed in as it stands.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable e) {
        // Only a failure during load-more is handled here; a failed page-1 load leaves the list as
        // it was.
        BaseLoadMoreModule loadMoreModule = mAdapterList.getLoadMoreModule();
        if (loadMoreModule != null && loadMoreModule.isLoading()) {
            // This undoes the advance made in loadMore, so the retry asks for the same page again:
            // a failure on page 3 puts the counter back to 2, and the next loadMore requests 3.
            mPageNumber--;
            loadMoreModule.loadMoreFail();
        }
    }
}
