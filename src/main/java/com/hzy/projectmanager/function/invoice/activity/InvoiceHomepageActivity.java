/*
 * Shows the invoice module's menu. Each of the two tiles hides the keyboard and opens
 * InvoiceListActivity with mode "1" or "2", the same codes InvoiceDetailActivity reads from its
 * stype extra. The presenter is attached, but no request is sent, and all four view callbacks are
 * empty.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.InvoiceHomepageBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceHomepageContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoiceHomepagePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * <p>发票管理模块首页</p>
 */
public class InvoiceHomepageActivity extends BaseMvpActivity<InvoiceHomepagePresenter> implements InvoiceHomepageContract.View {

  /**
   * The back button and title are bound here by their ids, and initView and initClick use them.
   */
  @BindView(R.id.back_btn)
  ImageView mBackBtn;
  @BindView(R.id.title_tv)
  TextView mTitleTv;
  @BindView(R.id.ll_input_invoice)
  MenuBgLayout mLlInputInvoice;
  @BindView(R.id.ll_destruction_invoice)
  MenuBgLayout mLlDestructionInvoice;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_invoicehomepages;
  }

  @Override
  protected void initView() {
    // The title is set before the presenter is created, so it shows even though no data is ever
    // loaded.
    mTitleTv.setText(getString(R.string.invoice_management));
    mBackBtn.setVisibility(View.VISIBLE);
    mPresenter = new InvoiceHomepagePresenter();
    mPresenter.attachView(this);
    //点击事件
    initClick();
  }

  private void initClick() {
    mLlInputInvoice.setOnClickListener(v -> {
      InputMethodUtil.hide(this);
      // Mode "1" opens the input-invoice list; the destruction tile below passes "2".
      InvoiceListActivity.launcherActivity(this,"1");
    });
    mLlDestructionInvoice.setOnClickListener(v -> {
      InputMethodUtil.hide(this);
      InvoiceListActivity.launcherActivity(this,"2");
    });
    // The back button hides the keyboard before finish(), as each tile does before leaving.
    mBackBtn.setOnClickListener(v -> {
      InputMethodUtil.hide(this);
      finish();
    });
  }

  /**
   * No request is ever sent from this screen, so the loading, error and success callbacks are left
   * empty.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onSuccess(InvoiceHomepageBean result) {

  }


}
