/*
 * Lists spray guns using three rows built in code. A row tap opens the detail screen. Tapping a
 * row's tv_click child asks for confirmation and then flips that row's enabled text. initView
 * attaches the presenter, creates one progress dialog, then sets the title, builds the adapter and
 * registers the child click. hideLoading closes the progress dialog if it is showing.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.adapter.SprayGunListAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.SprayGunListBean;
import com.hzy.projectmanager.function.environment.contract.SprayGunListContract;
import com.hzy.projectmanager.function.environment.presenter.SprayGunListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 雾化炮列表
 */
public class SprayGunListActivity extends BaseMvpActivity<SprayGunListPresenter> implements SprayGunListContract.View {

    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;

    private SprayGunListAdapter mAdapter;

    /**
     * Paging counter, set to 0 on every resume.
     */
    private int mPageNumber = 1;
    private static final int PAGE_SIZE = 10;
    private String mProjectId;

    /**
     * Created once in initView; hideLoading is the only place that dismisses it.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spraygunlist;
    }

    @Override
    protected void initView() {

        mPresenter = new SprayGunListPresenter();
        mPresenter.attachView(this);

        // The null check keeps a single dialog instance.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        initTittle();

        initAdapter();

        initAdaterClick();

    }

    private void initTittle() {

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("雾化炮");

    }


    private void initAdapter() {


        // Rows built in code; each row gets four strings through the bean's constructor.
        List<SprayGunListBean> list = new ArrayList<>();
        list.add(new SprayGunListBean("al27800s0w2", "厂区1", "在线", "开启"));
        list.add(new SprayGunListBean("72839jdsgsa", "厂区2", "离线", "关闭"));
        list.add(new SprayGunListBean("skkndnba62j", "厂区3", "在线", "开启"));


        mAdapter = new SprayGunListAdapter(R.layout.item_spra_gun_managementlist, list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        mRvInvoice.setLayoutManager(linearLayoutManager);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        initLoadMore();

        // Passes SprayGunDetailActivity to readyGo; no data from the tapped row goes with it.
        mAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> readyGo(SprayGunDetailActivity.class));

    }

    private void initLoadMore() {

        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();

        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void initAdaterClick() {
        // The adapter reports child clicks only for registered view ids, so without this tv_click
        // taps never reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_click);
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {

            if (view.getId() == R.id.tv_click) {

                //请问是否进行操作
                DialogUtils.warningDialog(this, "请问是否进行操作", getString(R.string.btn_cancel), getString(R.string.btn_confirm), (SweetAlertDialog sweetAlertDialog) -> {
                    sweetAlertDialog.dismiss();

                    // A row showing "正常" changes to "关闭"; any other value, including null, changes
                    // to "正常". A value that starts as "关闭" therefore becomes "正常" on the first
                    // confirm and "关闭" again on the next. The literal comes first in equals, so a
                    // null value does not throw.
                    if ("正常".equals(mAdapter.getData().get(position).getEnabled())) {
                        mAdapter.getData().get(position).setEnabled("关闭");
                    } else {
                        mAdapter.getData().get(position).setEnabled("正常");
                    }

                    // Redraws every row so the changed text shows.
                    mAdapter.notifyDataSetChanged();

                }).show();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageNumber = 0;

    }


    private void loadMore() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is still showing, so extra calls do nothing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(SprayGunListBean bean) {

    }

}
