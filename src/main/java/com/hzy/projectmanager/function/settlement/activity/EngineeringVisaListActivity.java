/*
 * Shows a paged list of engineering visas that the presenter's getBidProjectList fetches, with
 * keyword search, a filter popup and per-row actions: withdraw, delete, and submit for approval.
 * Each new query resets the page to 1, stores its terms in mQuery and sets mFliag. Load-more
 * reuses those terms with the next page number. onSuccess decides whether to replace the list,
 * append to it, or end paging, based on the page, the flag, the result size and the total. The
 * project and contract pickers return their choices through onActivityResult, and the filter's
 * confirm step then sends those ids.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.adapter.EngineeringVisaListAdapter;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaListBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaListContract;
import com.hzy.projectmanager.function.settlement.presenter.EngineeringVisaListPresenter;
import com.hzy.projectmanager.function.settlement.unit.BaseEngineeringDownChoose;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describe 工程签证
 */
public class EngineeringVisaListActivity extends BaseMvpActivity<EngineeringVisaListPresenter> implements EngineeringVisaListContract.View {
  @BindView(R.id.rv_constant)
  RecyclerView mRvConstant;
  /**
   * mList holds the rows the adapter shows; click handlers read rows by position, so it must stay
   * in step with the adapter's data.
   */
  private EngineeringVisaListAdapter mAdapter;
  private List<EngineeringVisaListBean.ResultsBean> mList;
  /**
   * Set only when the project picker is opened from the filter popup, so onActivityResult can
   * write the chosen name into it.
   */
  TextView mTvProject;
  private TextView mTvCustomer;
  TextView mTvContractChoose;
  @BindView(R.id.set_search)
  SearchEditText mSetSearch;
  /**
   * 等于1的时候 普通加载  等于2的时候 搜索或筛选，无结果时清空列表
   */
  String mFliag = "1";
  /**
   * Picker results fill these ids, and each opening of the filter popup clears them again.
   */
  String mProjectId = "";
  String contractId = "";
  private String mCId = "";
  /**
   * Page numbers start at 1, and each request asks for PAGE_SIZE rows.
   */
  int mPageNumber = 1;
  private static final int PAGE_SIZE = 10;
  private SweetAlertDialog mSelectDialog;
  /**
   * Remembers the row last submitted so onAudioListSuccess can repeat the approval call for it
   * with the chosen entry.
   */
  private String mId;
  /**
   * Terms of the last page-1 query (keyword, project, unit, status, name, number, contract),
   * reused by load-more.
   */
  private String[] mQuery = {"", "", "", "", "", "", ""};

  @Override
  protected int getLayoutId() {
    return R.layout.activity_engineeringvisalist;
  }

  @Override
  protected void initView() {
    // The presenter is created and attached here, before onResume sends its first query.
    mPresenter = new EngineeringVisaListPresenter();
    mPresenter.attachView(this);
    if (mSelectDialog == null) {
      mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
    }
    // The progress dialog stays up until the first response, when hideLoading or onSuccess closes
    // it.
    mSelectDialog.show();

    mTitleTv.setText(R.string.txt_engineering_visa);
    mBackBtn.setVisibility(View.VISIBLE);

    mFunctionBtn.setVisibility(View.VISIBLE);
    mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
    // The adapter must exist before the click, detail and load-more setup steps register listeners
    // on it.
    initAdapter();
    initItemClick();
    initDetail();
    initLoadMore();
    //搜索按钮
    mSetSearch.setSearchBtnClickListener(v -> {
      // Search uses mode "2" so an empty result clears the list, and only the keyword is kept for
      // load-more.
      mFliag = "2";
      mPageNumber = 1;
      mQuery = new String[]{mSetSearch.getSearchEtContent(), "", "", "", "", "", ""};
      mPresenter.getBidProjectList(mSetSearch.getSearchEtContent(), mPageNumber, PAGE_SIZE,
              "", "", "", "", "", "","0");
    });

    mFunctionBtn.setOnClickListener(v -> {
      // The ids are cleared each time the popup opens, so picks from an earlier filter are not
      // sent again.
      mProjectId = "";
      contractId = "";
      mCId = "";
      new BaseEngineeringDownChoose(this) {
        @Override
        public void btnProjectTake(TextView tvProject) {
          InputMethodUtil.hide(EngineeringVisaListActivity.this);
          Bundle bundle = new Bundle();
          bundle.putBoolean("from", true);
          // Request code 100 matches the project branch in onActivityResult.
          readyGoForResult(ProjectActivity.class, 100, bundle);
          mTvProject = findViewById(R.id.tv_peoject_name);
        }

        @Override
        public void btnContractTake(TextView tvContractChoose) {
          mTvContractChoose = findViewById(R.id.tv_contract_choose);
          Bundle bundle = new Bundle();
          bundle.putString("pid", "");
          // Request code 4355 matches the contract branch in onActivityResult.
          readyGoForResult(SettlementContractActivity.class, 4355, bundle);
        }

        @Override
        public void btnAudioStatusTake(TextView tvAuditStatus) {
          InputMethodUtil.hide(EngineeringVisaListActivity.this);
          String[] statusAudio = {"待送审", "审批中", "已通过", "已驳回", "已撤销", "已终止", "已取消"};
          // The picker writes the chosen status label into the text view; the confirm step turns
          // it into a code with BaseStringToNum.audioStatus.
          BaseCompareUtil.showDilogPickers("审批状态", EngineeringVisaListActivity.this, statusAudio, tvAuditStatus::setText);
        }

        @Override
        public void btnConfirmsTake(EditText mEtFivasName, EditText mEtVisaNum, TextView mTvProjectName, EditText mEtVisaUnit, TextView mTvContratName, TextView mTvAuditStatus) {
          mFliag = "2";
          mPageNumber = 1;
          // mQuery follows the parameter order after the paging arguments: keyword, project id,
          // unit, status, name, number, contract id. For example, mQuery[3], the status code, goes
          // in as the fourth term.
          mQuery = new String[]{"", mProjectId, mEtVisaUnit.getText().toString(),
                  BaseStringToNum.audioStatus(mTvAuditStatus.getText().toString()),
                  mEtFivasName.getText().toString(), mEtVisaNum.getText().toString(), contractId};
          mPresenter.getBidProjectList(mQuery[0], mPageNumber, PAGE_SIZE,
                  mQuery[1], mQuery[2], mQuery[3], mQuery[4], mQuery[5], mQuery[6], "0");
        }

        @Override
        protected void btnCancelsTake(EditText mEtFivasName, EditText mEtVisaNum, TextView mTvProjectName, EditText mEtVisaUnit, TextView mTvContratName, TextView mTvAuditStatus) {
          // Cancel goes back to an unfiltered query in mode "1".
          mFliag = "1";
          mPageNumber = 1;
          mQuery = new String[]{"", "", "", "", "", "", ""};
          mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE,
                  "", "", "", "", "", "","0");

        }
      }.show();
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null intent, for example from backing out of a picker, changes nothing.
    if (data != null) {
      if (100 == requestCode && RESULT_OK == resultCode) {
        mProjectId = data.getStringExtra("project_id");
        String name = data.getStringExtra("project_name");
        mTvProject.setText(name);
      } else if (1000 == requestCode && RESULT_OK == resultCode) {
        mCId = data.getStringExtra("id");
        String companyName = data.getStringExtra("name");
        mTvCustomer.setText(companyName);
      } else if (requestCode == 4355 && data != null) {
        contractId = data.getStringExtra("id");
        String name = data.getStringExtra("name");
        mTvContractChoose.setText(name);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each return to this screen, including from the detail or edit screens, reloads page 1 with
    // no terms, so any earlier search or filter is dropped.
    mPageNumber = 1;
    mFliag = "1";
    mQuery = new String[]{"", "", "", "", "", "", ""};
    mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE,
            "", "", "", "", "", "","0");
  }


  private void initLoadMore() {
    BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
    if (loadMoreModule != null) {
      loadMoreModule.setOnLoadMoreListener(() -> {
        loadMore();
      });
      //是否自动加载更多
      loadMoreModule.setAutoLoadMore(true);
      //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多(滑动到底部时)
      loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

  }

  private void loadMore() {
    // Load-more uses normal mode and the terms of the last page-1 query, so paging keeps search
    // or filter terms.
    mFliag = "1";
    // The page number goes up before the request, and onError takes it back on failure. For
    // example, a failed page 2 returns it to 1, so the next load-more asks for page 2 again.
    mPageNumber += 1;
    mPresenter.getBidProjectList(mQuery[0], mPageNumber, PAGE_SIZE,
            mQuery[1], mQuery[2], mQuery[3], mQuery[4], mQuery[5], mQuery[6], "0");

  }

  private void initDetail() {
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      InputMethodUtil.hide(EngineeringVisaListActivity.this);
      Bundle bundle = new Bundle();
      // Position indexes mList, which onSuccess keeps as the adapter's data.
      bundle.putString("id", mList.get(position).getId());
      bundle.putString("processInstanceId", mList.get(position).getProcessInstanceId());
      bundle.putString("createtime", mList.get(position).getApplyDate());
      bundle.putString("state", mList.get(position).getAuditStatus());
      readyGo(EngineeringVisaDetailActivity.class,bundle);
    });
  }

  //初始化适配器
  private void initAdapter() {
    mList = new ArrayList<>();
    // The adapter starts with no data, and mList stays an empty list until the first success.
    mAdapter = new EngineeringVisaListAdapter(R.layout.item_engineeringvisalist, null);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRvConstant.setLayoutManager(layoutManager);
    mRvConstant.setAdapter(mAdapter);
    mAdapter.setEmptyView(R.layout.layout_empty_view);
  }

  private void initItemClick() {
    mAdapter.addChildClickViewIds(R.id.iv_clear);
    mAdapter.addChildClickViewIds(R.id.tv_click);
    mAdapter.addChildClickViewIds(R.id.tv_delete);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Rows whose status is "审批中" allow only the tv_delete action, which withdraws them; other
      // rows allow delete (iv_clear) and submit (tv_click).
      if ("审批中".equals(mList.get(position).getAuditStatus())) {
        if (view.getId() == R.id.tv_delete) {
          // When BaseClick.isFastClick() reports a fast repeat, the tap is dropped before any
          // dialog opens.
          if (BaseClick.isFastClick()) {
            return;
          }
          InputMethodUtil.hide(EngineeringVisaListActivity.this);
          DialogUtils.warningDialog(EngineeringVisaListActivity.this, "请问是否撤回", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mPresenter.bidselfauditcancelact(mList.get(position).getProcessInstanceId());
          }).show();
        }

      } else {
        if (view.getId() == R.id.iv_clear) {
          if (BaseClick.isFastClick()) {
            return;
          }
          InputMethodUtil.hide(EngineeringVisaListActivity.this);
          DialogUtils.warningDialog(EngineeringVisaListActivity.this, "删除后无法恢复,请问是否删除", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mPresenter.bidselfauditdel(mList.get(position).getId());
          }).show();
        } else if (view.getId() == R.id.tv_click) {
          if (BaseClick.isFastClick()) {
            return;
          }
          InputMethodUtil.hide(EngineeringVisaListActivity.this);
          DialogUtils.warningDialog(EngineeringVisaListActivity.this, "请问是否送审", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // The id is stored before calling approval with a null list, so a later
            // onAudioListSuccess can resend approval for the same row.
            mId = mList.get(position).getId();
            mPresenter.approval(mList.get(position).getId(), null);
          }).show();
        }
      }

    });
  }


  /**
   * Left empty because callers show mSelectDialog themselves.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
  }

  @Override
  public void onError(Throwable e) {
    hideLoading();
    // The page is rolled back and load-more marked as failed only while a load-more is running; a
    // failed page-1 query leaves the page number unchanged.
    BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
    if (loadMoreModule != null && loadMoreModule.isLoading()) {
      mPageNumber -= 1;
      loadMoreModule.loadMoreFail();
    }
  }

  @Override
  public void onSuccess(EngineeringVisaListBean bean) {
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
    // A null body leaves the list as is in mode "1"; empty results on later pages end load-more;
    // in mode "2" (or empty results on page 1) it empties the list and resets the mode.
    if (null == bean) {
      if ("2".equals(mFliag)) {
        mAdapter.setNewData(null);
        mFliag = "1";
      }

      return;
    }
    if (ListUtil.isEmpty(bean.getResults())) {
      if ("2".equals(mFliag) || mPageNumber == 1) {
        mAdapter.setNewData(null);
        mFliag = "1";
      } else {
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
      }

      return;
    }
    if (mPageNumber == 1) {
      // Page 1 adopts the response's list as mList, so later pages are appended into that same
      // list.
      mList = bean.getResults();
      mAdapter.setNewData(mList);
    } else {
      mList.addAll(bean.getResults());
      mAdapter.setNewData(mList);
    }
    // For example, page 1 returns 10 rows: with a total of 10, paging ends; with a total of 25,
    // load-more stays open. Page 3 returning 5 rows is fewer than 10, so paging ends.
    if (bean.getResults().size() < PAGE_SIZE) {
      Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
    } else {
      if (mList.size() == bean.getTotal()) {
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
      } else {
        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
      }
    }
  }

  @Override
  public void onAudioSuccess(String msg) {
    // Shows progress while the list reloads from page 1 with no terms; onSuccess closes the
    // dialog.
    if (mSelectDialog == null) {
      mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
    }
    mSelectDialog.show();
    Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
    mPageNumber = 1;
    mFliag = "1";
    mQuery = new String[]{"", "", "", "", "", "", ""};
    mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE,
            "", "", "", "", "", "","0");
  }

  @Override
  public void onAudioListSuccess(List<AudioListBean> msg) {
    // The chosen string is wrapped in a one-element list and sent with mId to approval again.
    BaseCompareUtil.showList(this, msg, data -> {
      List<String> list = new ArrayList<>();
      list.add(data);
      mPresenter.approval(mId, list);
    });
  }

  @Override
  public void onNoListSuccessful(String msg) {
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
    // The confirm button only closes the message dialog.
    DialogUtils.warningDialog(this, msg, getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
  }

  @Override
  public void onNoListSuccessful() {
    if (mSelectDialog != null && mSelectDialog.isShowing()) {
      mSelectDialog.dismiss();
    }
  }

  @Override
  public void onapprvalSuccess(String mag) {
    if (mSelectDialog == null) {
      mSelectDialog = DialogUtils.progressDialog(this, "正在操作请稍后...");
    }
    mSelectDialog.show();
    mPageNumber = 1;
    mFliag = "1";
    mQuery = new String[]{"", "", "", "", "", "", ""};
    mPresenter.getBidProjectList("", mPageNumber, PAGE_SIZE,
            "", "", "", "", "", "","0");
    // The toast appears right after the reload is requested; the list updates when the response
    // arrives.
    Toast.makeText(this, mag, Toast.LENGTH_LONG).show();
  }

  @OnClick(R.id.iv_meet_add)
  public void onViewClicked() {
    // Opens the edit screen with no bundle; onResume reloads the list when the user returns.
    readyGo(EngineeringVisaEditActivity.class);
  }
}
