/*
 * Shows one project's records sorted into ten fixed categories. A five-column grid of category
 * tabs sits on top, and a paged list of records below, both served by WholeProcessEarlyPresenter.
 * The selected flag (mClickPoint) and the page counter (mPageNumber) are shared by tab clicks,
 * onResume, load-more and delete, and each of them calls getInformationList. onSuccess replaces
 * the rows on page 1 and appends them otherwise. mList must stay the adapter's data because click
 * and long-click positions index into it.
 */
package com.hzy.projectmanager.function.whole.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.whole.activity.WholeProcessAddEditActivity;
import com.hzy.projectmanager.function.whole.activity.WholeProcessListDetailActivity;
import com.hzy.projectmanager.function.whole.adapter.WholeProcessAdapter;
import com.hzy.projectmanager.function.whole.adapter.WholeProcessConstructionAdapter;
import com.hzy.projectmanager.function.whole.bean.WholeProcessAddEditBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessCommonBean;
import com.hzy.projectmanager.function.whole.bean.WholeProcessEarlyBean;
import com.hzy.projectmanager.function.whole.contract.WholeProcessEarlyContract;
import com.hzy.projectmanager.function.whole.presenter.WholeProcessEarlyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 施工
 */
public class WholeProcessConstructionFragment extends BaseMvpFragment<WholeProcessEarlyPresenter> implements WholeProcessEarlyContract.View {

    /**
     * Tapping it opens the add screen for the currently selected category.
     */
    @BindView(R.id.multiple_actions)
    ImageButton mMultipleActions;
    @BindView(R.id.rv_project_status)
    RecyclerView mRvProjectStatus;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Number of records asked for per page; onSuccess treats a shorter reply as the last page.
     */
    private final static int PAGE_SIZE = 10;

    // 分页第一页开始
    private int mPageNumber = 1;

    /**
     * Drives the category grid; its items come from initDate and their click flags are rewritten
     * in initItemClick.
     */
    private WholeProcessAdapter mClickAdapter;
    /**
     * Drives the record list; onSuccess hands it its rows through setNewData.
     */
    private WholeProcessConstructionAdapter mAdapterList;

    /**
     * Read from the "id" argument in getBundle and passed with every list request and to the add
     * and detail screens.
     */
    private String mProjectId;
    /**
     * Flag of the selected category; the default equals the flag of the first initDate item, which
     * also starts marked as clicked, so the first load matches the highlighted tab.
     */
    private String mClickPoint = "6";
    /**
     * Sent as "typeName" to the add screen; it is changed together with mClickPoint on every tab
     * click.
     */
    private String mClickPointName = "项目计划";
    /**
     * Rows currently shown. After a page-1 reply it is the reply list itself, and later pages are
     * appended to it.
     */
    private List<WholeProcessEarlyBean> mList;

    /**
     * Created in initView if absent; hideLoading and onSuccess dismiss it only while it is
     * showing.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * Sets an empty Bundle as arguments, so getBundle finds an "id" only if the caller puts one
     * into these arguments before the view is built.
     */
    public static WholeProcessConstructionFragment newInstance() {
        WholeProcessConstructionFragment fragment = new WholeProcessConstructionFragment();
        Bundle mBundle = new Bundle();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wholeprocessconstruction;
    }

    @Override
    protected void initView(final View view) {
        // Created and attached before any listener can send a request through it.
        mPresenter = new WholeProcessEarlyPresenter();
        mPresenter.attachView(this);

        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        }

        Bundle bundle = getBundle();

        mList = new ArrayList<>();

        // The grid and initItemClick share this one list object, so flag changes made on click
        // show up in the grid.
        initClickAdapter(initDate());
        // Must run before initDetail, initLoadMore and initDeL, which all attach to mAdapterList.
        initAdapter();
        initDetail(new Bundle(bundle));
        initLoadMore();
        initDeL();
        initAdd();
    }

    /**
     * 获取绑定数据
     */
    private Bundle getBundle() {
        // Relies on arguments being set, as newInstance does; without them the next line throws
        // NullPointerException.
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("id");
        return bundle;
    }

    /**
     * 添加
     */
    private void initAdd() {
        // Sends the project id and the selected category's flag and name, so the add screen starts
        // from the tab being viewed.
        mMultipleActions.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_id", mProjectId);
            bundle.putString("typeName", mClickPointName);
            bundle.putString("type", mClickPoint);
            readyGo(WholeProcessAddEditActivity.class, bundle);
        });
    }

    /**
     * 删除
     */
    private void initDeL() {
        // A long press shows a confirm dialog; only the confirm button sends the delete for the
        // record at that position.
        mAdapterList.setOnItemLongClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(
                    getActivity(),
                    getString(R.string.are_you_ture_delete),
                    getString(R.string.btn_cancel),
                    getString(R.string.btn_confirm),
                    dialog -> {
                        dialog.dismiss();
                        // The position is read when confirm is pressed, so it indexes mList as it
                        // stands at that moment.
                        mPresenter.delete(mList.get(position).getId());
                    }
            ).show();
            // Returning true marks the long press as handled.
            return true;
        });
    }

    /**
     * 点击
     */
    private void initDetail(Bundle bundle) {
        // Opens the detail screen for the tapped record with its id, type, type name and name,
        // plus the project id.
        mAdapterList.setOnItemClickListener((adapter, view, position) -> {
            // A copy of the arguments is reused on every click, so the record's id never replaces
            // the project id that initView reads from the arguments.
            bundle.putString("project_id", mProjectId);
            bundle.putString("id", mList.get(position).getId());
            bundle.putString("typeName", mList.get(position).getTypeName());
            bundle.putString("type", mList.get(position).getType());
            bundle.putString("name", mList.get(position).getName());
            readyGo(WholeProcessListDetailActivity.class, bundle);
        });
    }

    /**
     * The list starts with no data and shows the empty layout until onSuccess supplies rows.
     */
    private void initAdapter() {
        // 设置适配器
        mAdapterList = new WholeProcessConstructionAdapter(R.layout.item_whole_list, null);
        // 设置LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mAdapterList);
        // 设置空布局
        mAdapterList.setEmptyView(R.layout.empty_view);
    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        // Without a load-more module no paging listener is set.
        BaseLoadMoreModule loadMoreModule = mAdapterList.getLoadMoreModule();
        if (loadMoreModule == null)
            return;

        // Auto load calls loadMore when the list nears its end. Turning off load-more on a page
        // that is not full keeps it from firing when page 1 fits on screen.
        loadMoreModule.setOnLoadMoreListener(this::loadMore);
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Asks for the next page of the selected category; onSuccess appends it because mPageNumber is
     * then above 1.
     */
    private void loadMore() {
        // Incremented before the request; onError rolls it back so a failed page is retried.
        mPresenter.getInformationList(mProjectId, mClickPoint, ++mPageNumber, PAGE_SIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, e.g. after returning from add or detail, so the
        // list is rebuilt instead of appended to.
        mPageNumber = 1;
        mPresenter.getInformationList(mProjectId, mClickPoint, mPageNumber, PAGE_SIZE);
    }

    /**
     * 初始化点击
     */
    private void initClickAdapter(List<WholeProcessCommonBean> list) {
        // Five columns, so the ten categories from initDate fill two rows.
        mClickAdapter = new WholeProcessAdapter(R.layout.item_whole_early, list);
        // 设置布局管理器
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false);
        mRvProjectStatus.setLayoutManager(layout);

        mRvProjectStatus.setAdapter(mClickAdapter);
        initItemClick(list);
    }

    /**
     * 点击
     */
    private void initItemClick(final List<WholeProcessCommonBean> list) {
        // Marks only the tapped item as clicked, moves mClickPoint and mClickPointName to it and
        // reloads from page 1. For example, tapping position 2 selects flag "8" and clears the
        // other nine items.
        mClickAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    // Reset before the request so onSuccess replaces the previous category's rows
                    // instead of appending to them.
                    mPageNumber = 1;
                    list.get(i).setClick(true);
                    mClickPoint = list.get(position).getFlag();
                    mClickPointName = list.get(position).getName();

                    // initView already creates the dialog, so this builds one only if it was never
                    // made.
                    if (mSelectDialog == null) {
                        mSelectDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
                    }
                    // 获取列表
                    mPresenter.getInformationList(mProjectId, mClickPoint, mPageNumber, PAGE_SIZE);
                } else
                    list.get(i).setClick(false);
            }

            // Every item's click flag was rewritten, so all cells are redrawn.
            mClickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 初始化数据
     *
     * @return 数据
     */
    private List<WholeProcessCommonBean> initDate() {
        // Builds the categories in display order. Each flag is what getInformationList receives as
        // the category, and only the first is marked clicked, matching the field defaults.
        List<WholeProcessCommonBean> list = new ArrayList<>();

        WholeProcessCommonBean bean = new WholeProcessCommonBean();
        bean.setName("项目计划");
        bean.setFlag("6");
        bean.setClick(true);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("技术工作");
        bean.setFlag("7");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("安全管理");
        bean.setFlag("8");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("质量管理");
        bean.setFlag("9");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("物料管理");
        bean.setFlag("10");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("机械设备");
        bean.setFlag("11");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("劳务管理");
        bean.setFlag("12");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("进度工期");
        bean.setFlag("13");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("成本管理");
        bean.setFlag("14");
        bean.setClick(false);
        list.add(bean);

        bean = new WholeProcessCommonBean();
        bean.setName("沟通协商");
        bean.setFlag("15");
        bean.setClick(false);
        list.add(bean);
        return list;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // A dialog that is not on screen is left as it is.
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
    }

    /**
     * Handles a page reply for the selected category; mPageNumber decides whether the rows are
     * replaced or extended.
     */
    @Override
    public void onSuccess(final List<WholeProcessEarlyBean> list) {
        if (mSelectDialog != null && mSelectDialog.isShowing())
            mSelectDialog.dismiss();

        // An empty reply clears the list on page 1 and ends load-more.
        if (ListUtil.isEmpty(list)) {
            // Only a first page clears the rows. An empty later page keeps what is shown; for
            // example, an empty page 3 leaves 20 rows and only ends paging.
            if (mPageNumber == 1) {
                mList = new ArrayList<>();
                mAdapterList.setNewData(mList);
            }
            // Throws NullPointerException if the adapter has no load-more module.
            Objects.requireNonNull(mAdapterList.getLoadMoreModule()).loadMoreEnd();
            return;
        }

        if (mPageNumber == 1) {
            // mList becomes the reply object itself, so later pages are added to that list.
            mList = list;
            mAdapterList.setNewData(list);
        } else {
            // The grown mList is handed back to the adapter, keeping adapter rows and mList
            // positions aligned for the click listeners.
            mList.addAll(list);
            mAdapterList.setNewData(mList);
        }

        // A short page ends paging. With PAGE_SIZE 10, a reply of 7 rows calls loadMoreEnd, while
        // 10 rows calls loadMoreComplete and allows another loadMore.
        if (list.size() < PAGE_SIZE)
            Objects.requireNonNull(mAdapterList.getLoadMoreModule()).loadMoreEnd();
        else
            Objects.requireNonNull(mAdapterList.getLoadMoreModule()).loadMoreComplete();

        mAdapterList.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        BaseLoadMoreModule loadMoreModule = mAdapterList.getLoadMoreModule();
        // The counter is rolled back only if the failure hit a load-more in progress. For example,
        // with page 2 shown, loadMore raises it to 3; a failure puts it back to 2, and the next
        // scroll asks for page 3 again.
        if (loadMoreModule != null && loadMoreModule.isLoading()) {
            mPageNumber--;
            loadMoreModule.loadMoreFail();
        }
        // The same service-error toast is shown whatever the cause.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onNoListSuccess(String message) {
    }

    /**
     * Shows the message passed in with the failed delete.
     */
    @Override
    public void onDeleteNoSuccess(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDeleteSuccess(WholeProcessAddEditBean bean) {
        Toast.makeText(getActivity(), getString(R.string.txt_del_successful), Toast.LENGTH_LONG).show();
        // 获取列表
        mPageNumber = 1;
        // Reloading from page 1 rebuilds mList, so list positions match the rows again after one
        // is removed.
        mPresenter.getInformationList(mProjectId, mClickPoint, mPageNumber, PAGE_SIZE);
    }
}
