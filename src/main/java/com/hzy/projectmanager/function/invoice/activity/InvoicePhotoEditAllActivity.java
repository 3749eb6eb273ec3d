/*
 * Builds a list of invoices from photos. After the permission check, a dialog offers to shoot or
 * pick images, and each returned image is compressed and sent to the presenter through savePic.
 * Recognised invoices come back in onPicSuccess, are appended to mSaveList, and initUrl rebuilds
 * the pager for the new count. Pages report edits through sendContent, and the title-bar button
 * removes the entries for the reported position. Confirming checks each entry for required values,
 * asks the presenter whether any invoice number already exists, saves only when none does, and
 * closes once the save replies.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.adapter.InvoicePhotoEditAllAdapter;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBaiduBean;
import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoAllBean;
import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoEditAllBean;
import com.hzy.modulebase.bean.invoice.InvoicePhotoSaveBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditContract;
import com.hzy.projectmanager.function.invoice.fragment.InvoicePhotoAllFragment;
import com.hzy.projectmanager.function.invoice.presenter.InvoicePhotoEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class InvoicePhotoEditAllActivity extends BaseMvpActivity<InvoicePhotoEditPresenter> implements InvoicePhotoEditContract.View, InvoicePhotoAllFragment.MyListener {

    @BindView(R.id.checkupStatus_siv)
    ScrollIndicatorView mCheckupStatusSiv;
    @BindView(R.id.checkupStatusFragment_vp)
    ViewPager mCheckupStatusFragmentVp;
    /**
     * Holds the path of the most recently compressed image, which is handed to savePic as soon as
     * it is ready.
     */
    private String picUrl;
    /**
     * Set when the camera is launched and read back when request code 2 returns; it is the only
     * place the shot's location is kept.
     */
    private Uri mImageUri;
    /**
     * Position last reported through sendContent, compared as text with each entry's getIdDel. It
     * starts at 0, not -1, so the delete guard passes before any page has reported.
     */
    int mPos;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * The invoices shown and later saved. sendContent may replace this reference with a page's
     * list, and initUrl hands the current list to the pager adapter.
     */
    private List<InvoicePhotoSaveBean> mSaveList;

    private String mStypes, mInvoiceId = "";
    private String mContractId;

    private SweetAlertDialog mSelectDialog;
    //拍摄
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 matches the case in onActivityResult that compresses mImageUri.
        mImageUri = Utils.takePhoto(InvoicePhotoEditAllActivity.this, 2);
        sweetAlertDialog.dismiss();
    };
    //相册
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // Gallery picks are read back under request code 3 with Matisse.
        Utils.choosePhoto(InvoicePhotoEditAllActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected void initView() {
        // The presenter is attached before anything can trigger a callback such as onPicSuccess.
        mPresenter = new InvoicePhotoEditPresenter();
        mPresenter.attachView(this);
        initIntent();
        // When the permission check fails, the chooser is left to onCameraSuccess, which shows the
        // same dialog.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            return;
        }
        //拍摄、选择弹框
        DialogUtils.chooseDialog(this,
                getString(R.string.txt_choose_img),
                mShootingClickListener,
                mCameraClickListener)
                .show();
    }

    @Override
    public void sendContent(List<InvoicePhotoSaveBean> saveList, int Pos, String contractId, String projectId) {
        // A null or empty list is ignored, Pos included. Otherwise the page's list replaces
        // mSaveList. Unless Pos is -1, it becomes mPos, and every entry whose getIdDel equals it
        // as text (for Pos 2, the string "2") receives the given contract and project ids.
        if (!ListUtil.isEmpty(saveList)) {
            mSaveList = saveList;
            if (-1 != Pos) {
                mPos = Pos;
                for (int i = 0; i < mSaveList.size(); i++) {
                    if (("" + mPos).equals(mSaveList.get(i).getIdDel())){
                        mSaveList.get(i).setContractId(contractId);
                        mSaveList.get(i).setProjectId(projectId);
                    }
                }
            }
        }
    }

    private void initIntent() {
        // Missing extras leave these ids null, and they are passed on unchanged by getDateId and
        // by the duplicate check.
        mStypes = getIntent().getStringExtra("stype");
        mInvoiceId = getIntent().getStringExtra("id");
        mContractId = getIntent().getStringExtra("contractId");
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("\u53d1\u7968\u6dfb\u52a0");
        mSaveList = new ArrayList<InvoicePhotoSaveBean>();
        mFunctionBtn.setImageResource(R.drawable.ic_delete);
        // Removes every entry tied to mPos, then rebuilds the pager for the remaining count. With
        // nothing left, initUrl hides this button and the pager and shows the empty layout.
        mFunctionBtn.setOnClickListener(view -> {
            if (!ListUtil.isEmpty(mSaveList) && -1 != mPos) {
                for (int i = 0; i < mSaveList.size(); i++) {
                    if (("" + mPos).equals(mSaveList.get(i).getIdDel())){
                        // After a removal the index is stepped back, so an entry directly
                        // after a removed one is still checked in the same pass.
                        mSaveList.remove(i);
                        i--;
                    }
                }
                initUrl(mSaveList.size());
            }
        });
    }

    /**
     * Bundles the screen's type, invoice id and contract id from the intent into one bean for
     * callers that need that context.
     */
    public InvoicePhotoEditAllBean getDateId() {
        InvoicePhotoEditAllBean bean = new InvoicePhotoEditAllBean();
        bean.setStype(mStypes);
        bean.setInvoiceId(mInvoiceId);
        bean.setContractId(mContractId);
        return bean;
    }

    @Override
    public void onPicSuccess(List<InvoicePhotoAllBean> baiduBeans) {
        if (ListUtil.isEmpty(baiduBeans)) {
            return;
        }
        // Each recognised invoice gets its image path as attachment before it is appended. initUrl
        // runs inside the loop, so three results rebuild the pager three times, the last time for
        // the full count.
        for (int i = 0; i < baiduBeans.size(); i++) {
            baiduBeans.get(i).getInvoiceInfo().setAttachment(baiduBeans.get(i).getFilePath());
            mSaveList.add(baiduBeans.get(i).getInvoiceInfo());
            initUrl(mSaveList.size());
        }
    }

    @Override
    public void onNoSuccess(String msg) {
        DialogUtils.warningDialogNoCancel(this,
                msg,
                getString(R.string.dialog_ok),
                sweetAlertDialog -> {
                    // Once the user acknowledges the message, the chooser opens again so another
                    // image can be tried.
                    sweetAlertDialog.dismiss();
                    DialogUtils.chooseDialog(InvoicePhotoEditAllActivity.this,
                            getString(R.string.txt_choose_img),
                            mShootingClickListener,
                            mCameraClickListener)
                            .show();
                })
                .show();
    }

    @Override
    public void onNoSaveSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInvoiceNoSuccess(String invoiceNos) {
        if (TextUtils.isEmpty(invoiceNos)) {//验证通过，保存数据
            mPresenter.saveList(mSaveList);
        } else {//发票号存在，提示用户
            initDialog("\u53d1\u7968\u53f7: " + invoiceNos + " \u8bb0\u5f55\u5df2\u5b58\u5728\uff0c\u8bf7\u4fee\u6539\u6216\u91cd\u65b0\u4e0a\u4f20\uff01");
        }
    }

    private void initDialog(String msg){
        DialogUtils.warningDialogNoCancel(this,
                msg,
                getString(R.string.dialog_ok),
                SweetAlertDialog::dismiss).show();
    }

    /**
     * Rebuilds the pager from scratch for size entries. Visibility switches between the empty
     * layout and the pager, and every call creates a new adapter and IndicatorViewPager rather
     * than updating the old ones.
     */
    private void initUrl(int size) {
        if (size == 0) {
            mFunctionBtn.setVisibility(View.INVISIBLE);
            mEmptyLl.setVisibility(View.VISIBLE);
            mCheckupStatusFragmentVp.setVisibility(View.GONE);
        } else {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
            mCheckupStatusFragmentVp.setVisibility(View.VISIBLE);
        }
        // The adapter receives size entries here, each an empty string, alongside mSaveList.
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            urlList.add("");
        }
        //滑动选项卡设置
        int selectColor = ContextCompat.getColor(InvoicePhotoEditAllActivity.this, R.color.appThemeColor);
        int unSelectColor = ContextCompat.getColor(InvoicePhotoEditAllActivity.this, R.color.black);
        mCheckupStatusSiv.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(selectColor, unSelectColor).setSize(16.800001f, 14));
        mCheckupStatusSiv.setScrollBar(new ColorBar(InvoicePhotoEditAllActivity.this, selectColor, 6));
        mCheckupStatusSiv.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(selectColor, unSelectColor).setSize(16.800001f, 14));
        mCheckupStatusSiv.setScrollBar(new ColorBar(InvoicePhotoEditAllActivity.this, selectColor, 6));
        InvoicePhotoEditAllAdapter pagerAdapter = new InvoicePhotoEditAllAdapter(InvoicePhotoEditAllActivity.this,
                getSupportFragmentManager(), urlList, mSaveList);
        IndicatorViewPager mIndicatorViewPager = new IndicatorViewPager(mCheckupStatusSiv, mCheckupStatusFragmentVp);
        mIndicatorViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Shows the same chooser that initView skips when the permission check fails.
     */
    @Override
    protected void onCameraSuccess() {
        //拍摄、选择弹框
        DialogUtils.chooseDialog(this,
                getString(R.string.txt_choose_img),
                mShootingClickListener,
                mCameraClickListener)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled camera or gallery, goes to the else
        // branch below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照图片选择
                case 2:
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String file) {
                            picUrl = file;
                            mPresenter.savePic(picUrl);
                        }

                        @Override
                        public void zoomFail() {
                            ToastUtils.showShort("\u8bbe\u7f6e\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                        }
                    });
                    break;
                //相册图片选择
                case 3:
                    // A missing result intent ends the handling; returning inside the switch
                    // leaves the whole method.
                    if (null == data) {
                        return;
                    }
                    List<Uri> uriList = Matisse.obtainResult(data);
                    if (null != uriList && uriList.size() > 0) {
                        // Each picked image is compressed and submitted on its own, so picking
                        // three images makes three savePic calls and three separate replies.
                        for (Uri uri : uriList) {
                            if (null != uri) {
                                Utils.zoomWithLuBan(getApplicationContext(), uri, new Utils.ZoomLubanInterface() {
                                    @Override
                                    public void zoomSuccess(String file) {
                                        picUrl = file;
                                        mPresenter.savePic(picUrl);
                                    }

                                    @Override
                                    public void zoomFail() {
                                        ToastUtils.showShort("\u8bbe\u7f6e\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                                    }
                                });
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A cancel re-prompts only while no invoice has been captured; once entries exist, it
            // simply returns to them.
            if (ListUtil.isEmpty(mSaveList)) {
                DialogUtils.chooseDialog(this,
                        getString(R.string.txt_choose_img),
                        mShootingClickListener,
                        mCameraClickListener)
                        .show();
            }
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog is created on first use and reused after that.
        if (null == mSelectDialog) {
            mSelectDialog = DialogUtils.progressDialog(this,
                    getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSaveListSuccess(String invoiceNos) {
        if (TextUtils.isEmpty(invoiceNos)){
            Toast.makeText(InvoicePhotoEditAllActivity.this, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_LONG).show();
            finish();
        } else {
            DialogUtils.warningDialogNoCancel(this,
                    "\u53d1\u7968\u53f7: " + invoiceNos + " \u8bb0\u5f55\u5df2\u5b58\u5728\uff0c\u672a\u4fdd\u5b58\uff01",
                    getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        finish();
                    }).show();
        }
        // The screen closes at once after a full save, or once the user confirms which numbers
        // were rejected as already existing.
    }

    /**
     * The remaining contract callbacks have no effect on this screen.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onDetailSuccess(InvoiceDetailBaiduBean bean) {

    }

    @Override
    public void onEditSuccess(String result) {

    }

    @Override
    public void onOurSuccess(OurInformationBean ourInformationBean) {

    }

    @Override
    public void onOtherSuccess(OpponentInformationBean opponentInformationBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicephotoeditall;
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked() {
        // With at least one entry, each entry is checked for all thirteen required values. The
        // first incomplete entry shows a toast and stops before any request is made.
        if (!ListUtil.isEmpty(mSaveList)){
            for (int i = 0; i < mSaveList.size(); i++) {
                if (TextUtils.isEmpty(mSaveList.get(i).getContractId())
                        || TextUtils.isEmpty(mSaveList.get(i).getProjectName())
                        || TextUtils.isEmpty(mSaveList.get(i).getInvoiceNo())
                        || TextUtils.isEmpty(mSaveList.get(i).getInvoiceDate())
                        || TextUtils.isEmpty(mSaveList.get(i).getContent())
                        || TextUtils.isEmpty(mSaveList.get(i).getTotalMoney())
                        || TextUtils.isEmpty(mSaveList.get(i).getRate())
                        || TextUtils.isEmpty(mSaveList.get(i).getTaxAmount())
                        || TextUtils.isEmpty(mSaveList.get(i).getMoney())
                        || TextUtils.isEmpty(mSaveList.get(i).getPurchaserName())
                        || TextUtils.isEmpty(mSaveList.get(i).getSellerName())
                        || TextUtils.isEmpty(mSaveList.get(i).getPurchaserCode())
                        || TextUtils.isEmpty(mSaveList.get(i).getSellerCode())
                ) {
                    Toast.makeText(this, "\u8bf7\u5c06\u5fc5\u586b\u9879\u586b\u5199\u5b8c\u6574\u540e\u63d0\u4ea4", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The invoice numbers are joined with commas for a single duplicate check. Numbers A1
            // and B2 become "A1,B2," and deleting the last character gives "A1,B2". The list is
            // never empty at this point, so the deletion always has a character to remove.
            List<String> nos = new ArrayList<>();
            for (int i = 0; i < mSaveList.size(); i++) {
                nos.add(mSaveList.get(i).getInvoiceNo());
            }
            StringBuilder sb = new StringBuilder();
            String invoiceNo = "";
            if (!ListUtil.isEmpty(nos)) {
                for (String no : nos) {
                    sb.append(no);
                    sb.append(",");
                }
                invoiceNo = sb.deleteCharAt(sb.length() - 1).toString();
            }
            // The reply arrives in onInvoiceNoSuccess, which saves the list only when no number is
            // reported as existing.
            mPresenter.repeatInvoiceNos(mStypes, invoiceNo, mInvoiceId);
        } else {
            Toast.makeText(this, "\u8bf7\u60a8\u81f3\u5c11\u8bc6\u522b\u4e00\u5f20\u53d1\u7968\u540e\u63d0\u4ea4", Toast.LENGTH_LONG).show();
        }
    }
}
