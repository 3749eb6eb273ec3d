/*
 * Shows the settlement line items for one settlement and lets the user edit them when the screen
 * is opened as editable. The presenter loads the items either for an existing record or for a
 * contract and project, and calls back onSuccess. onSuccess merges any items the caller passed in,
 * keeps the full result in baseBeans and hands a filtered copy to the adapter. Deleting, checking,
 * searching, editing through SettlementListDetailActivity (request 0x1102) and saving all work on
 * these two lists. While the list scrolls the add button is hidden, and it comes back 1.5 s after
 * scrolling stops.
 */
package com.hzy.projectmanager.function.settlement.activity;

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
import com.hzy.projectmanager.function.settlement.adapter.SettlementListAdapter;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementListContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description 结算清单列表
 */
public class SettlementListActivity extends BaseMvpActivity<SettlementListPresenter>
    implements SettlementListContract.View {
  @BindView(R.id.search_et)
  SearchEditText mSearchEt;
  @BindView(R.id.rcv_content)
  RecyclerView mRcvContent;
  @BindView(R.id.ll_btn)
  LinearLayout mLlBtn;
  private String detailId;
  private boolean stateCanEdit;
  private SweetAlertDialog alertDialog;
  /**
   * Every item currently in the settlement; searches filter from here, so deletes, edits and
   * additions must update it as well as the adapter.
   */
  private List<SettlementListBean> baseBeans = new ArrayList<>();
  /**
   * Items matching the current search, given to the adapter.
   */
  private List<SettlementListBean> showBeans = new ArrayList<>();
  private SettlementListAdapter mAdapter;
  /**
   * Items the caller passed in, possibly edited or newly added (no id); their values override what
   * the server returns.
   */
  private List<SettlementListBean> listBeans;
  private String contractId;
  private String projectId;
  private boolean noDataTwoGet;
  private boolean isFromDetail;
  @BindView(R.id.btn_add)
  ImageButton mBtnAdd;
  /**
   * Message 3 is the delayed request to show the add button again.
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
  private String mContype;
  /**
   * 数据是否有修改
   */
  private boolean dataChanged;

  @Override
  protected void initView() {
    mPresenter = new SettlementListPresenter();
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
      listBeans = (List<SettlementListBean>) bundle.getSerializable("list");
      // A passed-in list means local values differ from the server, which changes the "item" flag
      // sent to the detail screen.
      dataChanged = listBeans != null;
    }
    mTitleTv.setText("结算清单");
    mAdapter = new SettlementListAdapter(R.layout.item_settlement_list, stateCanEdit);
    mRcvContent.setLayoutManager(new LinearLayoutManager(this));
    mRcvContent.setAdapter(mAdapter);
    mAdapter.setEmptyView(R.layout.layout_empty_view);
    setListener();
    // Existing record loads by detail id; a new settlement loads candidates by contract and
    // project.
    if (isFromDetail) {
      mPresenter.getDataList(detailId);
    } else {
      mPresenter.getDataListAdd(contractId, projectId);
    }
    mLlBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
    mBtnAdd.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
  }

  private void setListener() {
    // Child clicks are only delivered for ids registered here.
    mAdapter.addChildClickViewIds(R.id.img_del, R.id.ll_img_check);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.img_del) {
        SweetAlertDialog dialog = DialogUtils.warningDialog(this,
            getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok),
            sDialog -> {
              sDialog.dismiss();
              // The item is fetched before the adapter removes that position; reversing the two
              // calls would remove the wrong object from baseBeans.
              baseBeans.remove(mAdapter.getItem(position));
              mAdapter.remove(position);
            });
        dialog.show();
      } else if (view.getId() == R.id.ll_img_check) {
        //选中
        SettlementListBean bean = mAdapter.getItem(position);
        // Flags are 1 for checked and 0 for unchecked; the "check" payload lets the adapter rebind
        // only the checkbox.
        if (bean.getIsChecked() == 1) {
          bean.setIsChecked(0);
        } else {
          bean.setIsChecked(1);
        }
        mAdapter.notifyItemChanged(position, "check");
      }
    });
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      Bundle bundle = new Bundle();
      // True only for an untouched existing record; once anything is edited or passed in, the
      // detail screen gets false.
      bundle.putBoolean("item", isFromDetail && !dataChanged && !noDataTwoGet);
      bundle.putBoolean("state", stateCanEdit);
      bundle.putSerializable("bean", mAdapter.getItem(position));
      bundle.putInt("position", position);
      readyGoForResult(SettlementListDetailActivity.class, 0x1102, bundle);
    });
    mSearchEt.setSearchBtnClickListener(view -> {
      searchData();
    });
    mRcvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The add button is hidden whenever the list is read-only, so scrolling must not bring it
        // back.
        if (!stateCanEdit) {
          return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Each new scroll cancels the pending message, so the button reappears only after a 1.5
          // s idle spell; stopping at 0 s and scrolling again at 1 s shows nothing.
          mHandle.sendEmptyMessageDelayed(3, 1500);
        } else {
          mHandle.removeMessages(3);
          mBtnAdd.setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  public void showLoading() {
    // Any earlier dialog is dismissed first, so repeated loads never stack progress dialogs.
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
  protected int getLayoutId() {
    return R.layout.activity_settlementlist;
  }

  @Override
  public void onSuccess(List<SettlementListBean> list) {
    // Both lists are rebuilt from scratch; a null result is treated as empty.
    baseBeans.clear();
    showBeans.clear();
    if (list == null) list = new ArrayList<>();
    List<SettlementListBean> listAdd = new ArrayList<>();
    if (listBeans != null) {
      for (SettlementListBean bean1 : listBeans) {
        // Items without an id exist only locally and are appended after the server items.
        if (TextUtils.isEmpty(bean1.getId())) {
          listAdd.add(bean1);
        } else {
          // Local edits are copied onto the server item with the same id; a passed-in item whose
          // id the server did not return is dropped. Example: passed [id 1 edited, no-id N],
          // server [1, 2] gives [1 with edited values, 2, N].
          for (SettlementListBean bean2 : list) {
            if (bean1.getId().equals(bean2.getId())) {
              bean2.setCurConut(bean1.getCurConut());
              bean2.setRate(bean1.getRate());
              bean2.setRateMoney(bean1.getRateMoney());
              bean2.setRatePrice(bean1.getRatePrice());
              bean2.setPayMoney(bean1.getPayMoney());
              bean2.setName(bean1.getName());
              bean2.setUnit(bean1.getUnit());
              bean2.setPrice(bean1.getPrice());
              bean2.setCount(bean1.getCount());
              bean2.setFinishConut(bean1.getFinishConut());
              bean2.setGrantFinishConut(bean1.getGrantFinishConut());
              bean2.setIsChecked(bean1.getIsChecked());
              bean2.setPayMoney(bean1.getPayMoney());
              break;
            }
          }
        }
      }
    } else {
      // Read-only with nothing passed in: only items with a nonzero check flag remain.
      if (!stateCanEdit) {
        Iterator<SettlementListBean> it = list.iterator();
        while (it.hasNext()) {
          if (it.next().getIsChecked() == 0) {
            it.remove();
          }
        }
      }
    }
    list.addAll(listAdd);
    baseBeans.addAll(list);
    showBeans.addAll(baseBeans);
    mAdapter.setNewData(showBeans);
  }

  /**
   * Filters by substring of the name against baseBeans; an empty query restores every item.
   */
  private void searchData() {
    showBeans.clear();
    if (!TextUtils.isEmpty(mSearchEt.getSearchEtContent())) {
      for (SettlementListBean bean : baseBeans) {
        if (bean.getName().contains(mSearchEt.getSearchEtContent())) {
          showBeans.add(bean);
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
   * Position is not sent, so the result arrives with -1 and is appended as a new item.
   */
  public void onClickAdd(View view) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("item", false);
    bundle.putBoolean("state", true);
    bundle.putBoolean("form", true);
    bundle.putString("type", mContype);
    readyGoForResult(SettlementListDetailActivity.class, 0x1102, bundle);
  }

  public void onClickSave(View view) {
    // Checked ids are read now, before the dialog, and returned under "item" with the total under
    // "bean".
    ArrayList ids = mAdapter.getCheckId();
    String msg =
        "确定添加<font color=\"#FF0000\">" + mAdapter.getSelSize() + "</font>清单到结算清单?";
    SweetAlertDialog dialog =
        DialogUtils.titleAndMsgDialog(this, "取消", sDialog -> sDialog.dismiss(), sDialog -> {
          sDialog.dismiss();
          Intent intent = new Intent();
          intent.putExtra("item", ids);
          intent.putExtra("bean", mAdapter.getTotalMoney());
          setResult(RESULT_OK, intent);
          finish();
        });
    dialog.show();
    dialog.setTitleTextSpanned(msg);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Position -1 means a new item from onClickAdd; otherwise it is the adapter position that was
    // opened.
    if (resultCode == RESULT_OK && requestCode == 0x1102) {
      if (data == null) {
        return;
      }
      int position = data.getIntExtra("position", -1);
      SettlementListBean bean =
          (SettlementListBean) data.getSerializableExtra("item");
      dataChanged = true;
      if (position != -1) {
        // The adapter position can differ from the index in baseBeans while a search is active
        // (filtered position 0 may be base index 3), so the item is located by object.
        int baseIndex = baseBeans.indexOf(mAdapter.getItem(position));
        if (baseIndex != -1) {
          baseBeans.set(baseIndex, bean);
        }
        mAdapter.setData(position, bean);
      } else {
        baseBeans.add(bean);
        mAdapter.addData(bean);
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Clears the pending show-button message so it cannot touch views after destruction.
    mHandle.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
