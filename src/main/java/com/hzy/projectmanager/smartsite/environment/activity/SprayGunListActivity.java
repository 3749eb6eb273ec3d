/*
 * Lists spray guns from three SprayGunListBean entries built in initAdapter, not from the
 * presenter, whose onSuccess and onError callbacks have empty bodies. initView attaches the
 * presenter, then sets the title, the adapter with its refresh listeners, and the child clicks.
 * The adapter must exist before initAdaterClick registers child clicks on it. Tapping a row opens
 * SprayGunDetailActivity. Tapping its tv_click child asks for confirmation and then toggles that
 * row's enabled text.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.environment.adapter.SprayGunListAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.SprayGunListBean;
import com.hzy.projectmanager.smartsite.environment.contract.SprayGunListContract;
import com.hzy.projectmanager.smartsite.environment.presenter.SprayGunListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 雾化炮列表
 */
public class SprayGunListActivity extends BaseMvpActivity<SprayGunListPresenter> implements SprayGunListContract.View {

    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    private SprayGunListAdapter mAdapter;
    /**
     * onResume resets this counter to 0 each time the screen returns to the foreground.
     */
    private int mPageNumber = 1;//页码
    private SweetAlertDialog mSelectDialog;
    private String mProjectId;
    private static final int PAGE_SIZE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.environment_activity_spraygun_list;
    }

    @Override
    protected void initView() {
        mPresenter = new SprayGunListPresenter();
        mPresenter.attachView(this);//注册
        initTittle();
        initAdapter();
        initAdaterClick();
    }

    /**
     * 初始化标题
     */
    private void initTittle() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("雾化炮");
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        List<SprayGunListBean> list = new ArrayList<>();
        // Rows are built locally, so the list starts with these three entries whatever the server
        // holds.
        list.add(new SprayGunListBean("al27800s0w2", "厂区1", "在线", "开启"));
        list.add(new SprayGunListBean("72839jdsgsa", "厂区2", "离线", "关闭"));
        list.add(new SprayGunListBean("skkndnba62j", "厂区3", "在线", "开启"));
        mAdapter = new SprayGunListAdapter(R.layout.environment_item_spra_gun_list, list);
        // Anonymous manager whose only change is that canScrollVertically returns true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(SprayGunListActivity.this) {

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(layoutManager);
        mRvInvoice.setAdapter(mAdapter);
        // The empty view appears only when the data list is empty, so it stays hidden while the
        // three local rows are present.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        initLoadMore();
        // Position is not used; every row opens the same detail screen with no data about the
        // tapped row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            readyGo(SprayGunDetailActivity.class);
        });
    }

    /**
     * 初始化 点击事件
     * */
    private void initAdaterClick(){
        // Child views must be registered by id here before the child click listener receives their
        // taps.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_click) {
                // The toggle runs only in the confirm callback, after the dialog is dismissed;
                // cancelling changes nothing.
                DialogUtils.warningDialog(SprayGunListActivity.this, "请问是否进行操作", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
                    dialog.dismiss();

                    // 正常 becomes 关闭, and any other value, including null, becomes 正常. For example,
                    // a row reading 关闭 changes to 正常, and a second confirmed tap changes it back
                    // to 关闭.
                    if ("正常".equals(mAdapter.getData().get(position).getEnabled())) {
                        mAdapter.getData().get(position).setEnabled("关闭");
                    } else {
                        mAdapter.getData().get(position).setEnabled("正常");
                    }
                    // Redraws the whole list, although only one row changed.
                    mAdapter.notifyDataSetChanged();
                }).show();
            }
        });
    }

    /**
     * 初始化加载更多
     */
    private void initLoadMore() {
        // Load-more fires only on an explicit pull-up. The refresh listener does nothing, and the
        // load-more listener calls loadMore.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> {
        });
        mSrLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageNumber = 0;
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so repeated calls keep at most one progress dialog
        // open.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        // Also ends the refresh layout's header and footer animations, whichever gesture started
        // them.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(SprayGunListBean sprayGunListBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    private void loadMore() {
    }
}
