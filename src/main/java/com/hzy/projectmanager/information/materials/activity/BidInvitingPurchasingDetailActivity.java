/*
 * Shows one tender purchase record as a read-only page. initView sets up the adapters and asks the
 * presenter for the record named by the "id" extra. The presenter then reports back through the
 * contract view methods onSuccess, showLoading, hideLoading and onError. onSuccess fills the
 * header text and passes product rows to packageProductList, file rows to setImageRv and supplier
 * requirements to packageReqList. Those steps store list and mPathList in fields, and the click
 * handlers read them later. mHeight, measured in initView, sizes the product dialog.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.information.main.adapter.BaseShowImageAdapter;
import com.hzy.projectmanager.information.materials.View.BidPurchasProductListDialog;
import com.hzy.projectmanager.information.materials.adapter.BidTenderReqDetailListAdapter;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingDetailBean;
import com.hzy.projectmanager.information.materials.bean.TenderRequirementBean;
import com.hzy.projectmanager.information.materials.contract.BidInvitingPurchasingDetailContract;
import com.hzy.projectmanager.information.materials.presenter.BidInvitingPurchasingDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述 招标采购详情
 */
public class BidInvitingPurchasingDetailActivity extends BaseMvpActivity<BidInvitingPurchasingDetailPresenter> implements BidInvitingPurchasingDetailContract.View {

    @BindView(R.id.bid_name_tv)
    TextView mBidNameTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.bid_style_tv)
    TextView mBidStyleTv;
    @BindView(R.id.sign_time_tv)
    TextView mSignTimeTv;
    @BindView(R.id.bid_time_tv)
    TextView mBidTimeTv;
    @BindView(R.id.note_tv)
    TextView mNoteTv;
    @BindView(R.id.image_rv)
    RecyclerView mImageRv;
    @BindView(R.id.image_null_tv)
    TextView mImageNullTv;
    @BindView(R.id.req_rv)
    RecyclerView mReqRv;
    @BindView(R.id.req_null_tv)
    TextView mReqNullTv;
    @BindView(R.id.company_name_tv)
    TextView mCompanyNameTv;
    @BindView(R.id.company_type_tv)
    TextView mCompanyTypeTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;
    @BindView(R.id.product_title_tv)
    TextView mProductTitleTv;
    @BindView(R.id.product_total_tv)
    TextView mProductTotalTv;
    @BindView(R.id.product_type_tv)
    TextView mProductTypeTv;
    @BindView(R.id.product_status_tv)
    TextView mProductStatusTv;

    /**
     * Progress dialog currently on screen, or null; showLoading and hideLoading together keep at
     * most one alive.
     */
    private SweetAlertDialog alertDialog;
    private BidTenderReqDetailListAdapter mReqListAdapter;
    /**
     * File paths in the same order as the image adapter items, so one click position indexes both;
     * null until setImageRv runs.
     */
    private List<String> mPathList;
    private BaseShowImageAdapter mImgAdapter;
    /**
     * Bottom edge, in pixels, of the window's visible frame, read once during initView and used
     * only to size the product dialog.
     */
    private int mHeight;
    /**
     * Product rows of the last loaded record; when null or empty, product clicks do nothing.
     */
    private List<BidInvitingPurchasingDetailBean.TenderProcurementDetailDTOsBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_bid_inviting_purchasing_detail;
    }

    @Override
    protected void initView() {
        // The presenter is attached before getDetail is called, so its results have a view to
        // report to.
        mPresenter = new BidInvitingPurchasingDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_purchase_detail_title));
        // Both adapters must exist before the request goes out, because onSuccess pushes data
        // straight into them.
        initAdapter();
        getWindowHeight();
        Bundle extras = getIntent().getExtras();
        // Without extras no request is sent and the layout keeps its defaults; extras without an
        // "id" key send an empty id.
        if (extras != null) {
            String id = extras.getString("id", "");
            mPresenter.getDetail(id);
        }
    }

    private void initAdapter() {
        // The manager reports that it cannot scroll vertically, so the requirement list never
        // scrolls by itself and vertical drags are left to its parents.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mReqRv.setLayoutManager(linearLayoutManager);
        mReqListAdapter = new BidTenderReqDetailListAdapter(R.layout.informationmaterials_item_activity_bid_tender_detail);
        mReqRv.setAdapter(mReqListAdapter);


        //图片展示Adapter
        mImgAdapter = new BaseShowImageAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // Same non-scrolling manager for the file list, for the same reason.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mImageRv.setLayoutManager(linearLayoutManager1);
        mImageRv.setAdapter(mImgAdapter);


        // The item's id holds the file path, and clicks are routed by it: document extensions open
        // the previewer with the file name, ".zip" shows a toast, and anything else is treated as
        // an image. Because contains() is used, a match anywhere in the path counts, not only at
        // its end.
        mImgAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (mImgAdapter.getData().get(i).getId().contains(".xlsx") ||
                    mImgAdapter.getData().get(i).getId().contains(".xls") ||
                    mImgAdapter.getData().get(i).getId().contains(".doc") ||
                    mImgAdapter.getData().get(i).getId().contains(".docx") ||
                    mImgAdapter.getData().get(i).getId().contains(".pdf") ||
                    mImgAdapter.getData().get(i).getId().contains(".pptx") ||
                    mImgAdapter.getData().get(i).getId().contains(".ppt")) {
                //可预览的文档
                PreviewFileUtil.previewFile(aty, mImgAdapter.getData().get(i).getId(), mImgAdapter.getData().get(i).getName());
            } else if (mImgAdapter.getData().get(i).getId().contains(".zip")) {
                TUtils.showShort("不支持文件类型,暂时无法解析");
            } else {
                //非文档类型--图片
                Bundle bundle = new Bundle();
                // The click position indexes mPathList directly, which relies on setImageRv
                // filling both lists in the same order. Only the image paths are passed, and the
                // position is mapped onto that shorter list.
                List<String> imageList = new ArrayList<>();
                // Worked example: paths [a.pdf, b.jpg, c.png] and a click on position 2 give
                // imageList [b.jpg, c.png] and imagePos 1.
                int imagePos = 0;
                for (int j = 0; j < mPathList.size(); j++) {
                    String path = mPathList.get(j);
                    if (path != null && !(path.contains(".xlsx") || path.contains(".xls") || path.contains(".doc") ||
                            path.contains(".pdf") || path.contains(".ppt") || path.contains(".zip"))) {
                        if (j == i) {
                            imagePos = imageList.size();
                        }
                        imageList.add(path);
                    }
                }
                // "url" carries the clicked path, "ponit" its index within the image-only list,
                // and "list" that list; the keys are used exactly as spelled here.
                bundle.putString("url", mPathList.get(i));
                bundle.putInt("ponit", imagePos);
                bundle.putSerializable("list", (Serializable) imageList);
                readyGo(ImageShowActivity.class, bundle);
            }
        });

        // The phone number is read from the text onSuccess put on screen; isFastClick filters
        // rapid repeat taps, and an empty number dials nothing.
        mContactLayout.setOnClickListener(v -> {
            if (!BaseClick.isFastClick()) {
                if (!TextUtils.isEmpty(mPhoneTv.getText().toString())) {
                    Utils.call(this, mPhoneTv.getText().toString());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first, so a second showLoading replaces the first
        // dialog instead of stacking on it.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check makes repeated or early calls harmless.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(BidInvitingPurchasingDetailBean bean) {
        // A null bean leaves the screen unchanged and shows no message.
        if (bean != null) {
            mBidNameTv.setText(bean.getName());
            // The three parts are joined with single spaces, e.g. "P", "C", "D" gives "P C D";
            // string concatenation prints a null part as "null".
            mAddressTv.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getCountyName());
            mBidStyleTv.setText(bean.getBigOpening());
            mSignTimeTv.setText(bean.getApplyEndDate());
            mBidTimeTv.setText(bean.getTenderEndDate());

            //处理产品列表
            packageProductList(bean);


            List<BidInvitingPurchasingDetailBean.TenderFileInfoDTOsBean> tenderFileInfoVos = bean.getTenderFileInfoVos();
            // A null or empty file list swaps the list for the placeholder text; nothing in this
            // class switches it back.
            if (ListUtil.isEmpty(tenderFileInfoVos)) {
                mImageRv.setVisibility(View.GONE);
                mImageNullTv.setVisibility(View.VISIBLE);
            } else {
                setImageRv(tenderFileInfoVos);
            }


            mCompanyNameTv.setText(bean.getTenderCompany());
            mCompanyTypeTv.setText(bean.getCompanyType());
            mContactTv.setText(bean.getLinkman());
            mPhoneTv.setText(bean.getLinkmanMobile());
            // The detail text is rendered as HTML, so tags in it become formatting rather than
            // literal text.
            mNoteTv.setText(Html.fromHtml(bean.getDetailed()));

            // The contact section is hidden unless the status is exactly "auditing"; this class
            // never makes it visible again.
            if (!"auditing".equals(bean.getStatus())) {
                mLianxiLayout.setVisibility(View.GONE);
            }

            //处理投标要求
            packageReqList(bean);

        }
    }

    /**
     * One pass builds the adapter items and mPathList together, keeping their positions aligned
     * for the click handler.
     */
    private void setImageRv(List<BidInvitingPurchasingDetailBean.TenderFileInfoDTOsBean> list) {
        mPathList = new ArrayList<>();
        List<BaseConmonLookPhotoBean> imageList = new ArrayList<>();
        for (BidInvitingPurchasingDetailBean.TenderFileInfoDTOsBean tenderFileInfoDTOsBean : list) {
            BaseConmonLookPhotoBean baseConmon = new BaseConmonLookPhotoBean();
            // The path goes into the item id, which is the field the click handler tests for
            // extensions.
            baseConmon.setId(tenderFileInfoDTOsBean.getFilePath());
            baseConmon.setName(tenderFileInfoDTOsBean.getFileName());
            imageList.add(baseConmon);

            mPathList.add(tenderFileInfoDTOsBean.getFilePath());
        }
        // setNewData replaces any earlier items rather than appending to them.
        mImgAdapter.setNewData(imageList);
    }

    /**
     * Fills the requirement list with the requirements that pass the filter, or shows the
     * placeholder when none pass.
     */
    private void packageReqList(BidInvitingPurchasingDetailBean bean) {
        List<TenderRequirementBean.ContentBean> requirementsCorrVos = bean.getTenderSupplierRequirementsCorrVos();
        List<TenderRequirementBean.ContentBean> list = new ArrayList<>();
        if (requirementsCorrVos == null) {
            requirementsCorrVos = new ArrayList<>();
        }
        for (TenderRequirementBean.ContentBean item : requirementsCorrVos) {
            // A requirement is kept if it is marked for display or is mandatory; either flag being
            // "1" is enough. A null requirement list is treated as empty.
            if ("1".equals(item.getDisplay()) || "1".equals(item.getMandatory())) {
                list.add(item);
            }
        }
        // When every requirement is filtered out, the placeholder is shown just as for a missing
        // list.
        if (ListUtil.isEmpty(list)) {
            mReqRv.setVisibility(View.GONE);
            mReqNullTv.setVisibility(View.VISIBLE);
        } else {
            mReqListAdapter.setNewData(list);
        }
    }

    /**
     * Only the first product row is summarized on the page; the full list is kept for the product
     * dialog.
     */
    private void packageProductList(BidInvitingPurchasingDetailBean bean) {
        // The field is assigned before the empty check, so loading a record without products also
        // clears the list the dialog would use.
        list = bean.getTenderProcurementDetailVos();
        if (ListUtil.isEmpty(list)) {
            return;
        }

        //处理产品总数
        mProductTitleTv.setText(list.get(0).getProcurementName());
        // The row count is formatted into the string resource; e.g. three rows pass the number 3.
        mProductTotalTv.setText(getString(R.string.bid_purchas_product_number, list.size()));

        // The number is followed directly by the unit, with no space, e.g. "5" and "kg" give
        // "5kg".
        mProductStatusTv.setText(list.get(0).getProcurementNumber() + list.get(0).getProcurementUnit());

        // The literal model "无" is replaced with the resource text; any other model is shown as
        // received.
        mProductTypeTv.setText("无".equals(list.get(0).getProcurementModel()) ? getString(R.string.bid_purchas_product_none_model) : list.get(0).getProcurementModel());


    }


    @Override
    public void onError(Throwable e) {
        // Only a fixed service-error toast is shown; the throwable's details are not displayed.
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Both product areas lead to the same action, so a tap on either opens the same dialog.
     */
    @OnClick({R.id.layout_product1, R.id.layout_product2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_product1:
            case R.id.layout_product2:
                if (!ListUtil.isEmpty(list)) {
                    // The dialog height is four fifths of mHeight in integer arithmetic, e.g. 2000
                    // px gives 1600 px.
                    BidPurchasProductListDialog bidPurchasProductListDialog = new BidPurchasProductListDialog(this, mHeight * 4 / 5);
                    bidPurchasProductListDialog.setData(list);
                }
                break;
        }
    }

    /**
     * Reads the decor view's visible display frame at the moment initView runs; mHeight is not
     * updated afterwards, for example on rotation.
     */
    private void getWindowHeight() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mHeight = rect.bottom; // 屏幕高度（像素）
    }
}
