/*
 * Lets the user choose a supplier, then one of its contracts, then devices from that contract,
 * each with a count, and returns the chosen devices. Supplier and contract are chosen on screens
 * started for a result; each choice resets paging to page one and reloads. Devices come from the
 * presenter ten per page for the current contract id. curPage and isLoadMore are shared by the
 * refresh listeners, onSuccess and onError, so a failed load-more rolls the page back. Selection
 * and counts are kept on each bean and read back by onClickAdd.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.ContractDeviceAdapter;
import com.hzy.projectmanager.function.machinery.bean.ContractDeviceBean;
import com.hzy.projectmanager.function.machinery.contract.ContractDeviceContract;
import com.hzy.projectmanager.function.machinery.presenter.ContractDevicePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ContractDeviceActivity extends BaseMvpActivity<ContractDevicePresenter> implements ContractDeviceContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    private ContractDeviceAdapter mAdapter;

    /**
     * True while the pending request should append to the list; false when it should replace it.
     */
    private boolean isLoadMore;
    /**
     * Page number sent to the presenter; it is 0 until a refresh or a supplier or contract choice
     * sets it to 1.
     */
    private int curPage;
    private String supplierId;
    private String projectId;
    /**
     * Stays "" until a contract is chosen, and goes back to "" whenever the supplier changes.
     */
    private String contractId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractdevice;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractDevicePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);

        mTitleTv.setText(R.string.title_machine_add_device);

        String name = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            projectId = extras.getString("pid");
            name = extras.getString("name");
        }

        mAdapter = new ContractDeviceAdapter(R.layout.item_device_contract, name);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty_view);
        setListener();
    }

    private void setListener() {
        // With auto load-more off, the next page loads only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getData();
            }
        });
        // Registering these ids is what sends their clicks to the child click listener.
        mAdapter.addChildClickViewIds(R.id.tv_del, R.id.tv_add, R.id.img_check);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_check) {
                ContractDeviceBean item = mAdapter.getItem(position);
                item.setSel(!item.isSel());
                mAdapter.notifyItemChanged(position, "check");
            } else {
                onClickAddDel(view, position);
            }
        });
    }

    /**
     * 增加 减少
     */
    private void onClickAddDel(View view, int position) {

        boolean isUpdate = false;
        ContractDeviceBean item = mAdapter.getItem(position);
        // Plus and minus do nothing on a row that is not selected.
        if (!item.isSel()) {
            return;
        }

        int count = item.getSelCount();
        if (view.getId() == R.id.tv_del) {
            // The count never goes below zero; a minus at 0 leaves it unchanged and sends no
            // notification.
            if (count > 0) {
                count--;
                isUpdate = true;
            }
        } else if (view.getId() == R.id.tv_add) {
            // The increment always happens; going over the total only shows a toast.
            count++;
            isUpdate = true;

            //超出原总数量时提示
            if (!TextUtils.isEmpty(item.getCount()) && !"-1".equals(item.getCount())){
                if (count > Double.parseDouble(item.getCount())){
                    ToastUtils.showShort(R.string.prompt_machine_count_max);
                }
            }
        }

        if (isUpdate) {
            item.setSelCount(count);
            mAdapter.notifyItemChanged(position, "count");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both calls are made because the callback does not record which gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Rolls back the page a failed load-more advanced, so the next pull asks for it again; for
        // example, going from page 2 to 3 fails and curPage returns to 2.
        if (isLoadMore) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(int total, List<ContractDeviceBean> list) {
        if (isLoadMore) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
        // The end is reached when the loaded count equals the total; with a total of 25, pages of
        // 10, 10 and 5 reach 25 on the third load.
        if (total == mAdapter.getData().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void onClickSupplier(View view) {
        readyGoForResult(SupplierActivity.class, 0x1102);
    }

    public void onClickContract(View view) {
        Bundle bundle = new Bundle();
        // supplierId is null here until a supplier has been chosen.
        bundle.putString("id", supplierId);
        bundle.putString("pid", projectId);
        readyGoForResult(ContractActivity.class, 0x1103, bundle);
    }

    public void onClickAdd(View view) {
        ArrayList<ContractDeviceBean> data = mAdapter.getSelectData();
        if (data.size() == 0){
            Toast.makeText(ContractDeviceActivity.this, R.string.txt_machine_sel_device, Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.putExtra("device", data);
            // The "source" extra carries the fixed value "2" next to the device list.
            intent.putExtra("source", "2");
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0x1102) {
                supplierId = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tvFrom.setText(name);
                // A new supplier clears the contract id and name, so the reload that follows asks
                // with an empty contract id.
                contractId = "";
                tvName.setText("");
                isLoadMore = false;
                curPage = 1;
                getData();
            } else if (requestCode == 0x1103) {
                contractId = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tvName.setText(name);

                isLoadMore = false;
                curPage = 1;
                getData();
            }
        }
    }

    private void getData() {
        // The page size is fixed at 10, which the total check in onSuccess relies on to reach the
        // end.
        mPresenter.getDataByContract(contractId, curPage, 10);
    }
}
