/*
 * Lists locally stored InstaShotBean records that have not been submitted, and lets the user
 * resend one. initView wires up the presenter, the list and its click handler, then asks the
 * presenter to read the database. The presenter answers through onSuccess. A resend calls commit
 * behind a progress dialog and ends in uploadSucceed, uploadFailure or onError. After a successful
 * upload, the list is read again from the database.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.adapter.InstaShotHistoryRvAdapter;
import com.hzy.projectmanager.function.instashot.contract.InstaShotHistoryContract;
import com.hzy.projectmanager.function.instashot.presenter.InstaShotHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class InstaShotHistoryActivity extends BaseMvpActivity<InstaShotHistoryPresenter> implements InstaShotHistoryContract.View {

  @BindView(R.id.history_rv)
  RecyclerView mHistoryRv;
  private InstaShotHistoryRvAdapter mHistoryAdapter;
  /**
   * Held only while an upload runs; showLoading and hideLoading replace and clear this reference
   * so at most one progress dialog stays open.
   */
  private SweetAlertDialog          mUploadDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.instashot_activity_history;
  }

  @Override
  protected void initView() {
    // Attached first so that the database read at the end of this method can report back to this
    // view.
    mPresenter = new InstaShotHistoryPresenter();
    mPresenter.attachView(this);

    mTitleTv.setText("未提交记录");
    mBackBtn.setVisibility(View.VISIBLE);

    mHistoryRv.setLayoutManager(new LinearLayoutManager(this));
    mHistoryRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    mHistoryAdapter = new InstaShotHistoryRvAdapter(R.layout.instashot_item_shot_history, this);
    mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
      // A result of 0 goes straight to a confirm dialog, -1 shows the no-network text, and any
      // other value shows the non-wifi warning.
      int state = Utils.checkNetIsWifi(this);

      if (state == 0) { // 有网且为wifi直接弹窗提醒
        DialogUtils.warningDialog(this, getString(R.string.txt_re_commit_photo),
            getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
              dialog.dismiss();
              showLoading();
              mPresenter.commit(mHistoryAdapter.getItem(position));
            }).show();
      } else { // 无网络或者非wifi先显示提示dialog
        String contentMsg;
        if (state == -1) {
          contentMsg = "当前无网络连接";
        } else {
          contentMsg = "当前非wifi网络 建议使用<font color=\"#FF0000\">暂存</font>功能，继续上传可能会失败！";
        }

        // Here the cancel button, labelled continue upload, is the one that commits; the confirm
        // button, labelled save for later, only shows a toast and leaves the record in the list.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setCancelText("继续上传").setConfirmText("暂存").showCancelButton(true)
            .setCancelClickListener(s -> {
              s.dismiss();
              showLoading();
              mPresenter.commit(mHistoryAdapter.getItem(position));
            }).setConfirmClickListener(v -> {
              v.dismiss();
              TUtils.showShort("暂存成功！");
            });
        dialog.show();
        // The non-wifi text wraps the save-for-later word in an HTML font tag, so it goes through
        // the spanned title setter.
        dialog.setTitleTextSpanned(contentMsg);
      }
    });
    mHistoryRv.setAdapter(mHistoryAdapter);
    // Shown by the adapter when onSuccess hands it an empty list.
    mHistoryAdapter.setEmptyView(R.layout.base_layout_empty_view);

    mPresenter.getDataFromDb();
  }

  @Override
  public void showLoading() {
    // Any earlier progress dialog is dismissed first, so repeated calls replace dialogs rather
    // than stack them.
    hideLoading();
    mUploadDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_insta_shot_uploading));
    mUploadDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mUploadDialog != null) {
      mUploadDialog.dismiss();
      mUploadDialog = null;
    }
  }

  @Override
  public void onSuccess(List<InstaShotBean> beanList) {
    mHistoryAdapter.setNewData(beanList);
  }

  @Override
  public void uploadFailure(String s) {
    // A null or empty message falls back to the generic upload-failure string.
    TUtils.showShort(TextUtils.isEmpty(s) ? getString(R.string.prompt_insta_shot_upload_failure) : s);
  }

  @Override
  public void uploadSucceed() {
    // Posted to the UI thread so the presenter may call this from a background thread.
    runOnUiThread(() -> {
      SweetAlertDialog dialog = DialogUtils.successDialog(this, getString(R.string.prompt_upload_succeed), getString(R.string.btn_confirm), sweetAlertDialog -> {
        sweetAlertDialog.dismiss();
        mPresenter.getDataFromDb();
      });
      dialog.show();
    });
  }

  @Override
  public void onError(Throwable e) {
    TUtils.showShort(getString(R.string.prompt_service_exception));
  }
}
