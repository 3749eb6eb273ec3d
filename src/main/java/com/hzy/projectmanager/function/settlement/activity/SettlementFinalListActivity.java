/*
 * Shows the settlement bill items for a contract and lets an editable caller check, delete,
 * search, add and edit them, then returns the checked ones. initView reads the launch extras and
 * asks the presenter for items, either by detail id or by contract and project id. onSuccess
 * merges any caller-supplied list into the server result and fills baseBeans, the full set, and
 * showBeans, the filtered set the adapter displays. Edits come back through onActivityResult under
 * request code 4354 and are written to both lists, and onClickSave hands the checked items and the
 * adapter's total back to the caller.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.SettlementFinalListAdapter;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementFinalListContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementFinalListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 结算清单单页
 */
public class SettlementFinalListActivity extends BaseMvpActivity<SettlementFinalListPresenter> implements SettlementFinalListContract.View {

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.btn_add)
    ImageButton mBtnAdd;

    //基础对象集合
    private List<SettlementListBean> baseBeans = new ArrayList<>();
    //展示对象集合
    private List<SettlementListBean> showBeans = new ArrayList<>();
    /**
     * Created in initView with stateCanEdit, so that flag must be read from the extras before this
     * adapter exists; it also supplies the checked items, their count and the total money used by
     * onClickSave.
     */
    private SettlementFinalListAdapter mAdapter;
    //是否能编辑
    private boolean stateCanEdit;
    //详情id
    private String detailId;
    /**
     * Progress dialog for presenter requests, kept so a later showLoading or hideLoading can
     * dismiss it.
     */
    private SweetAlertDialog alertDialog;
    //合同id
    private String contractId;
    //项目id
    private String projectId;

    /**
     * Items passed in under the "list" extra; when not null, onSuccess copies their values onto
     * matching server items and appends the ones without an id.
     */
    private List<SettlementListBean> listBeans;

    /**
     * Contract type from the "type" extra, forwarded unchanged to the edit screen when adding an
     * item.
     */
    private String mContype;
    /**
     * True once the caller supplied a list or an edit result arrives; while true, opened items are
     * not flagged as unchanged detail items.
     */
    private boolean dataChanged;
    private boolean noDataTwoGet;
    /**
     * From the "item" extra; picks which presenter query loads the list and feeds the item click
     * flag.
     */
    private boolean isFromDetail;

    @Override
    protected void initView() {
        // The presenter is attached before any request below, because its results come back
        // through this view's onSuccess, onError and loading callbacks.
        mPresenter = new SettlementFinalListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detailId = bundle.getString("id", "");
            stateCanEdit = bundle.getBoolean("state", false);
            contractId = bundle.getString("cid", "");
            projectId = bundle.getString("pid", "");
            isFromDetail = bundle.getBoolean("item", false);
            mContype = bundle.getString("type", "");
            // Unchecked cast of the serialized list; a null here leaves dataChanged false, and
            // onSuccess then uses the server items alone.
            listBeans = (List<SettlementListBean>) bundle.getSerializable("list");
            dataChanged = listBeans != null;
        }
        mTitleTv.setText("结算清单");
        mAdapter = new SettlementFinalListAdapter(R.layout.item_settlement_list, stateCanEdit);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        setListener();
        // Detail mode loads the saved flow list by detailId; otherwise items for a new settlement
        // are loaded by contractId and projectId.
        if (isFromDetail) {
            mPresenter.getContractFinalaccountFlowList(detailId);
        } else {
            mPresenter.getDataListAdd(contractId, projectId);
        }
        // The save bar and add button appear only when editing is allowed; the scroll listener
        // later hides and restores the add button.
        mLlBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        mBtnAdd.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the add button again when message 3 arrives; the scroll listener posts it 1500 ms
     * after scrolling stops and cancels it when scrolling starts.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                mBtnAdd.setVisibility(View.VISIBLE);
            }
        }
    };

    private void setListener() {
        // Both child views must be registered here, or their clicks never reach the child listener
        // below.
        mAdapter.addChildClickViewIds(R.id.img_del, R.id.ll_img_check);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(this,
                        getString(R.string.dialog_machine_title_del_bid),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_ok), dialog -> {
                            dialog.dismiss();
                            // The item is removed from baseBeans before the adapter removes it,
                            // because after mAdapter.remove the same position would point at the
                            // next item; with a search filter active, position indexes showBeans,
                            // not baseBeans.
                            baseBeans.remove(mAdapter.getItem(position));
                            mAdapter.remove(position);
                        }).show();
            } else if (view.getId() == R.id.ll_img_check) {
                SettlementListBean listBean = mAdapter.getItem(position);
                // Toggles isChecked between 1 and 0, and the "check" payload asks for a partial
                // rebind of just that row.
                if (listBean.getIsChecked() == 1) {
                    listBean.setIsChecked(0);
                } else {
                    listBean.setIsChecked(1);
                }
                mAdapter.notifyItemChanged(position, "check");
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The edit screen treats the item as an unchanged detail item only when it was opened
            // from detail and nothing was edited locally; for example, after one edit returns,
            // dataChanged is true and later items open with item=false.
            bundle.putBoolean("item", isFromDetail && !dataChanged && !noDataTwoGet);
            bundle.putBoolean("state", stateCanEdit);
            SettlementListBean bean = mAdapter.getItem(position);
            bundle.putSerializable("bean", bean);
            bundle.putInt("position", position);
            // Request code 4354 is shared with onClickAdd; onActivityResult tells an edit from an
            // add by whether position comes back as -1.
            readyGoForResult(SettlementListEditActivity.class, 4354, bundle);
        });
        mSearchEt.setSearchBtnClickListener(view -> {
            searchData();
        });
        mRcvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read-only screens keep the add button hidden, so scrolling must not reveal it.
                if (!stateCanEdit) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHandle.sendEmptyMessageDelayed(3, 1500);
                } else {
                    // Cancelling the pending message first stops a delayed show from reappearing
                    // mid-scroll.
                    mHandle.removeMessages(3);
                    mBtnAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so repeated loads do not stack dialogs.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<SettlementListBean> t) {
        // Both lists are rebuilt on every result; a null result leaves them empty and the adapter
        // shows the empty view.
        baseBeans.clear();
        showBeans.clear();
        if (t != null) {
            List<SettlementListBean> listBeans2 = new ArrayList<>();
            // With a caller list, entries without an id are new local items kept for appending,
            // and entries with an id copy their edited values onto the server item with the same
            // id. Server items missing from the caller list stay as they are, and caller items
            // whose id is not in the server list are dropped.
            if (listBeans != null) {
                for (SettlementListBean bean : listBeans) {
                    if (TextUtils.isEmpty(bean.getId())) {
                        listBeans2.add(bean);
                    } else {
                        for (SettlementListBean bean2 : t) {
                            if (bean.getId().equals(bean2.getId())) {
                                bean2.setCurConut(bean.getCurConut());
                                bean2.setRate(bean.getRate());
                                bean2.setRateMoney(bean.getRateMoney());
                                bean2.setRatePrice(bean.getRatePrice());
                                bean2.setPayMoney(bean.getPayMoney());
                                bean2.setName(bean.getName());
                                bean2.setUnit(bean.getUnit());
                                bean2.setPrice(bean.getPrice());
                                bean2.setCount(bean.getCount());
                                bean2.setFinishConut(bean.getFinishConut());
                                bean2.setGrantFinishConut(bean.getGrantFinishConut());
                                bean2.setIsChecked(bean.getIsChecked());
                                bean2.setPayMoney(bean.getPayMoney());
                                break;
                            }
                        }
                    }
                }
            } else {
                // Without a caller list, a read-only screen keeps only items whose isChecked is
                // not 0, removing them through the iterator so the loop does not fail.
                if (!stateCanEdit) {
                    for (Iterator<SettlementListBean> iterator = t.iterator(); iterator.hasNext(); ) {
                        SettlementListBean deptBean = iterator.next();
                        if (deptBean.getIsChecked() == 0) {
                            iterator.remove();
                        }
                    }
                }
            }
            // Local items go after the server items; for example, 3 server items plus 1 new local
            // item give 4 rows with the new one last.
            t.addAll(listBeans2);
            baseBeans.addAll(t);
            showBeans.addAll(baseBeans);
        }
        // The adapter is given showBeans itself, which searchData later refills in place.
        mAdapter.setNewData(showBeans);
    }

    /**
     * Filters baseBeans into showBeans by substring match on the name, and an empty query restores
     * every item; only notifyDataSetChanged is called, so this relies on the adapter still holding
     * showBeans from onSuccess.
     */
    private void searchData() {
        showBeans.clear();
        if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
            for (SettlementListBean baseBean : baseBeans) {
                if (baseBean.getName().contains(mSearchEt.getSearchEtContent())) {
                    showBeans.add(baseBean);
                }
            }
        } else {
            showBeans.addAll(baseBeans);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Opens the edit screen for a new item: editable, not a detail item, with the contract type;
     * no position is sent, so the result comes back with -1 and is appended.
     */
    public void onClickAdd(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("item", false);
        bundle.putBoolean("state", true);
        bundle.putString("type", mContype);
        readyGoForResult(SettlementListEditActivity.class, 4354, bundle);
    }

    /**
     * Asks for confirmation with the selected count shown in red, then returns the checked items
     * under "item" and the adapter's total under "bean", and closes.
     */
    public void onClickSave(View view) {
        ArrayList<SettlementListBean> listBeans = mAdapter.getCheckId();
        String str = "确定添加<font color=\"#FF0000\">" + mAdapter.getSelSize() + "</font>清单到结算清单?";
        SweetAlertDialog dialog = DialogUtils.titleAndMsgDialog(this, "取消", Dialog::dismiss, dialog1 -> {
            dialog1.dismiss();
            Intent intent = new Intent();
            intent.putExtra("item", listBeans);
            intent.putExtra("bean", mAdapter.getTotalMoney());
            setResult(RESULT_OK, intent);
            finish();
        });
        dialog.show();
        dialog.setTitleTextSpanned(str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A null result or any other request code is ignored.
            if (requestCode == 4354 && data != null) {
                int index = data.getIntExtra("position", -1);
                SettlementListBean bean = (SettlementListBean) data.getSerializableExtra("item");
                dataChanged = true;
                // An edited row replaces the bean at that adapter position and, through indexOf,
                // the same object in baseBeans, because the two indices differ while a search is
                // active; for example, row 0 of a filtered view may be index 5 in baseBeans.
                if (index != -1) {
                    int baseIndex = baseBeans.indexOf(mAdapter.getItem(index));
                    if (baseIndex != -1) {
                        baseBeans.set(baseIndex, bean);
                    }
                    mAdapter.setData(index, bean);
                } else {
                    // A new item goes to the end of both baseBeans and the adapter list.
                    baseBeans.add(bean);
                    mAdapter.addData(bean);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending show-button message so it cannot touch views after the activity is
        // gone.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementfinallist;
    }
}
