/*
 * Lets the user choose a supplier and contract, loads that contract's materials page by page, sets
 * a quantity per row and returns the selected rows to the calling screen. The pickers report back
 * through onActivityResult, which reads the chosen ids and names from SPUtils. Picking a contract
 * restarts at page 1 through the presenter, whose onSuccess and onError replace or extend mList
 * and stop the refresh layout. Tapping a row's count opens a NumberDialog; its confirm handler
 * caps the value at the row's totalCount and marks the row selected. The confirm button returns
 * the selected rows as a Serializable list under "list".
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.adapter.LeaseWeekMaterialAddAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekMaterialAddContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseWeekMaterialAddPresenter;
import com.hzy.projectmanager.function.lease.view.NumberDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaseWeekMaterialAddActivity extends BaseMvpActivity<LeaseWeekMaterialAddPresenter> implements LeaseWeekMaterialAddContract.View, DialogInterface.OnDismissListener {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvcontent;
    @BindView(R.id.tv_contract_content)
    TextView mTvContract;
    @BindView(R.id.tv_material_content)
    TextView mTvSupplier;
    @BindView(R.id.confirm_btn)
    Button mBtnConfirm;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private LeaseWeekMaterialAddAdapter mAdapter;

    /**
     * This list is handed to the adapter through setData. A load-more page is appended to it, and
     * a first page replaces its contents.
     */
    private List<LeaseWeekMaterialAddBean> mList;

    //选中的下标
    private int index = -1;
    //是否是加载更多
    private boolean isLoadMore;
    /**
     * This is the page last requested. It is stepped back when a load-more page comes back empty
     * or fails, so the next pull asks for the same page again.
     */
    private int curPage = 1;
    /**
     * Empty until a contract is picked; requestData sends whatever value is stored here.
     */
    private String contractId = "";
    private String supId = "";
    private String proId = "";
    private SweetAlertDialog mSelectDialog;
    /**
     * A value of 2 switches the title and the empty-result message to equipment; Bundle.getInt
     * gives 0 when the key is absent.
     */
    private int type;

    /**
     * mList is created here so it is non-null before any callback uses it.
     */
    public LeaseWeekMaterialAddActivity() {
        mList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_week_material_add;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseWeekMaterialAddPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_week_add));
        // initData must run before the bundle is read, because it creates mAdapter and
        // setProjeceName is called on that adapter below.
        initData();
        initListener();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String name = bundle.getString("name");
            proId = bundle.getString("projectId");
            mAdapter.setProjeceName(name);

            type = bundle.getInt("type");
            if (type == 2) {
                mTitleTv.setText(getString(R.string.title_lease_equipment_add));
            }
        }
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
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

    private void initData() {
        mAdapter = new LeaseWeekMaterialAddAdapter(this);
        mRcvcontent.setLayoutManager(new LinearLayoutManager(this));
        mRcvcontent.setAdapter(mAdapter);
    }

    private void initListener() {
        // Pull-to-refresh and automatic load-more are both off, so new pages load only when the
        // user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no rows loaded, no contract has been queried yet, so the spinner is stopped
                // without a request.
                if (mAdapter.getData().size() <= 0) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                isLoadMore = true;
                // The page is advanced before the request, and onSuccess or onError step it back
                // when nothing arrives.
                curPage += 1;
                requestData(curPage);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mAdapter.getData().size() <= 0) return;
                isLoadMore = false;
                curPage = 1;
                requestData(curPage);
            }
        });

        mTvContract.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("supplierId", supId);
            bundle.putString("projectId", proId);
            // Request code 2025 marks the contract picker in onActivityResult; the current
            // supplier and project ids are passed to it.
            readyGoForResult(LeaseChooseContractActivity.class, 2025, bundle);
        });

        mTvSupplier.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            // Request code 2026 marks the supplier picker.
            readyGoForResult(LeaseChooseSupplierActivity.class, 2026);
        });

        mBtnConfirm.setOnClickListener(view -> sendDataToPrevious());

        mAdapter.setOnItemSetCountClickListener((view, position) -> {
            // index records which row the dialog edits; mEditClickListener reads it and onDismiss
            // sets it back to -1.
            index = position;
            int count = mAdapter.getdata().get(index).getCount();
            int showCount = count;
            if (TextUtils.isEmpty(String.valueOf(count)) || "null".equals(String.valueOf(count))) {
                showCount = 1;
            }

            // The dialog opens with the row's current count; its confirm goes to
            // mEditClickListener and its dismissal to onDismiss.
            NumberDialog dialog = new NumberDialog(LeaseWeekMaterialAddActivity.this)
                    .setTitleText(getString(R.string.txt_hint_count))
                    .setContentText(String.valueOf(showCount))
                    .setConfirmClickListener(mEditClickListener);
            dialog.show();
            dialog.setOnDismissListener(LeaseWeekMaterialAddActivity.this);
        });
    }

    /**
     * 返回到添加位置
     */
    private void sendDataToPrevious() {
        // When BaseClick.isFastClick returns true, the method stops before any rows are collected.
        if (BaseClick.isFastClick()) return;
        List<LeaseWeekMaterialAddBean> list = mAdapter.getData();
        List<LeaseWeekMaterialAddBean> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (LeaseWeekMaterialAddBean bean : list) {
                // Only rows flagged as selected are returned. Each gets the current contractId,
                // supplier id and shown supplier name, and its parameter is copied into
                // specification. These setters change the beans in the adapter's list itself.
                if (bean.isSelected()) {
                    bean.setContractId(contractId);
                    bean.setSupplierId(supId);
                    bean.setSupplierName(mTvSupplier.getText().toString());
                    bean.setSpecification(bean.getParameter());
                    newList.add(bean);
                }
            }
        }

        if (newList.size() > 0) {
            Intent intent = new Intent();
            // The ArrayList is cast to Serializable for putExtra, so every bean in it must be
            // serializable too.
            intent.putExtra("list", (Serializable) newList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // With no row selected, the screen stays open and a toast asks for a selection.
            Toast toast = Toast.makeText(LeaseWeekMaterialAddActivity.this, "请选中数量大于0的设备", Toast.LENGTH_LONG);
            toast.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's choice is read from SPUtils, not from data. The picker must store
        // contract_id, supplier_id, contract_name and supplier_name before it returns RESULT_OK.
        if (requestCode == 2025) {
            if (resultCode == RESULT_OK) {
                contractId = SPUtils.getInstance().getString("contract_id");
                supId = SPUtils.getInstance().getString("supplier_id");
                String conName = SPUtils.getInstance().getString("contract_name");
                String supName = SPUtils.getInstance().getString("supplier_name");
                mTvContract.setText(conName);
                mTvSupplier.setText(supName);

                // Picking a contract restarts paging at page 1, so onSuccess replaces mList
                // instead of adding to it.
                curPage = 1;
                requestData(1);
            }
        }

        if (requestCode == 2026) {
            if (resultCode == RESULT_OK) {
                supId = SPUtils.getInstance().getString("supplier_id");
                String supName = SPUtils.getInstance().getString("supplier_name");
                // A new supplier clears the contract label and empties the list, but contractId
                // keeps its earlier value until a contract is picked again.
                mTvContract.setText("");
                mTvSupplier.setText(supName);

                mList.clear();
                mAdapter.setData(mList);

            }
        }

    }

    private void requestData(int page) {
        // Results come back through onSuccess or onError below.
        mPresenter.getMaterialListByContract(contractId, page);
    }

    @Override
    public void onSuccess(List<LeaseWeekMaterialAddBean> list, int count) {
        // Both spinners are stopped first, whichever kind of request triggered this call.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            for (LeaseWeekMaterialAddBean bean : list) {
                // totalCount keeps the count from the server as the upper limit for the quantity
                // dialog, while count itself can later be edited down.
                bean.setTotalCount(bean.getCount());
            }
            if (isLoadMore) {
                mList.addAll(list);
                mAdapter.setData(mList);
                isLoadMore = false;
            } else {
                mList.clear();
                mList.addAll(list);
                mAdapter.setData(mList);
            }
            // count is the server's total. For example, a total of 25 with 20 rows shown leaves
            // load-more on; once the next page brings the adapter to 25 rows, no more data is
            // signalled.
            if (count <= mAdapter.getData().size()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else if (isLoadMore) {
            // An empty page on load-more keeps the rows already shown.
            isLoadMore = false;
            // Stepping back lets a retry ask for the same page, for example page 3 again instead
            // of page 4.
            curPage -= 1;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // An empty first page clears the whole list.
            mList.clear();
            mAdapter.setData(mList);
            // Type 2 shows the equipment message, and any other type shows the material message.
            if (type==2){
                Toast toast = Toast.makeText(LeaseWeekMaterialAddActivity.this, "未查到相应的设备信息", Toast.LENGTH_LONG);
                toast.show();
            }else {
                Toast toast = Toast.makeText(LeaseWeekMaterialAddActivity.this, "未查到相应的周材信息", Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more rolls curPage back, while a failed first page leaves the shown list
        // as it was.
        if (isLoadMore) {
            isLoadMore = false;
            curPage -= 1;
        }
        Toast.makeText(LeaseWeekMaterialAddActivity.this, "加载失败", Toast.LENGTH_LONG).show();
    }

    /**
     * Confirm handler for the count dialog: empty input just closes it, and other input is parsed
     * and capped at the row's totalCount.
     */
    private NumberDialog.OnClickListener mEditClickListener = sweetAlertDialog -> {
        String currentNum = sweetAlertDialog.getInputEdit().getText().toString();

        if (TextUtils.isEmpty(currentNum)) {
            sweetAlertDialog.dismiss();
            return;
        }

        // When index is -1, no row is being edited and the dialog is left open.
        if (index != -1) {
            int maxCount = mAdapter.getdata().get(index).getTotalCount();
            // Text too long for an int is treated as above totalCount.
            int num;
            try {
                num = Integer.parseInt(currentNum);
            } catch (NumberFormatException e) {
                num = Integer.MAX_VALUE;
            }
            // For example, with totalCount 10, an input of 15 stores 10 and an input of 7 stores
            // 7.
            if (num > maxCount) {
                mAdapter.getdata().get(index).setCount(maxCount);
            } else {
                mAdapter.getdata().get(index).setCount(num);
            }

            // This handler only turns selection on; entering 0 stores a count of 0 but keeps an
            // earlier selection.
            if (num > 0) {
                mAdapter.getdata().get(index).setSelected(true);
            }
            // Only the edited row is redrawn.
            mAdapter.notifyItemChanged(index);
            sweetAlertDialog.dismiss();
        }
    };

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // This runs on every dismissal, confirmed or not: it hides the keyboard and resets index
        // so a stray confirm changes no row.
        Utils.hideSoftInput(LeaseWeekMaterialAddActivity.this);
        index = -1;
    }
}
