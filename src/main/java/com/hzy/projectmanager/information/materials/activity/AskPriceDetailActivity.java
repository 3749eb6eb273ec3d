/*
 * Shows the details of one price inquiry, identified by an "id" string in the launching intent's
 * extras. That id goes to the presenter twice: once for the inquiry itself and once for the buyer
 * company. The results come back through onSuccess and onSuccessForBuyer, and each fills its own
 * set of views. onSuccess also keeps the detail bean in mBean, which the contact and product click
 * handlers read; until it arrives, those clicks do nothing. Tapping an attachment opens a document
 * preview, shows a toast for archives, or opens an image viewer.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.main.adapter.BaseShowImageAdapter;
import com.hzy.projectmanager.information.materials.adapter.ProductInfoForAskDetailAdapter;
import com.hzy.projectmanager.information.materials.adapter.SupplierReqForAskDetailAdapter;
import com.hzy.projectmanager.information.materials.bean.AskPriceBuyerDetailBean;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;
import com.hzy.projectmanager.information.materials.contract.AskPriceDetailContract;
import com.hzy.projectmanager.information.materials.presenter.AskPriceDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description: 询价详情
 */
public class AskPriceDetailActivity extends BaseMvpActivity<AskPriceDetailPresenter> implements AskPriceDetailContract.View {

    @BindView(R.id.eq_title_tv)//标题
            TextView mEqTitleTv;
    @BindView(R.id.eq_money_tv)//点击次数
            TextView mEqMoneyTv;
    @BindView(R.id.recruit_state_tv)//招标状态
            TextView mRecruitStateTv;
    @BindView(R.id.sign_time_tv)//报名时间
            TextView mSignTimeTv;
    @BindView(R.id.sign_num_tv)//报名人数
            TextView mSignNumTv;
    @BindView(R.id.fabu_time_tv)//发布时间
            TextView mFabuTimeTv;
    @BindView(R.id.end_time_tv)//截至时间
            TextView mEndTimeTv;
    @BindView(R.id.company_name_tv)//公司名
            TextView mCompanyNameTv;
    @BindView(R.id.company_register_tv)//注册时间
            TextView mCompanyRegisterTv;
    @BindView(R.id.company_fabu_num_tv)//发布个数
            TextView mCompanyFabuNumTv;
    @BindView(R.id.company_deal_num_tv)//成交个数
            TextView mCompanyDealNumTv;
    @BindView(R.id.company_contact_tv)//联系人
            TextView mCompanyContactTv;
    @BindView(R.id.contact_layout)//联系人View
            LinearLayout mContactLayout;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;
    @BindView(R.id.bussness_tv)//商务条件
            TextView mBussnessTv;
    @BindView(R.id.tv_pay_mode)
    TextView mPayMode;
    @BindView(R.id.technical_tv)//技术要求
            TextView mTechnicalTv;
    @BindView(R.id.get_goods_tv)//供货时间
            TextView mGetGoodsTv;
    @BindView(R.id.provide_style_tv)//发货方式
            TextView mProvideStyleTv;
    @BindView(R.id.address_tv)//供货地址
            TextView mAddressTv;
    @BindView(R.id.layout_address)//供货地址
            LinearLayout mLayoutAddress;
    @BindView(R.id.layout_rate)
            LinearLayout mLayoutRate;
    @BindView(R.id.invoice_req_tv)//发票要求
            TextView mInvoiceReqTv;
    @BindView(R.id.rate_tv)//发票税率
            TextView mRateTv;
    @BindView(R.id.qq_type)
            TextView mQqType;
    @BindView(R.id.qq_number_tv)//QQ号码
            TextView mQqNumberTv;
    @BindView(R.id.supplier_null_tv)
    TextView mSupplierNullTv;
    @BindView(R.id.supplier_rv)//供应商要求View
            RecyclerView mSupplierRv;
    @BindView(R.id.image_null_tv)
    TextView mImageNullTv;
    @BindView(R.id.image_rv)//图片展示View
            RecyclerView mImageRv;
    @BindView(R.id.product_rv)//产品信息View
            RecyclerView mProductRv;
    @BindView(R.id.message_layout)//产品信息
            LinearLayout mMessageLayout;
    @BindView(R.id.note_tv)
            TextView mNoteTv;
    @BindView(R.id.layout_qq)
            LinearLayout mLayoutQq;

    /**
     * Adapter for the flattened product SKU rows; onSuccess replaces its data.
     */
    private ProductInfoForAskDetailAdapter mProductAdapter;
    /**
     * Despite its name, this adapter feeds the four-column supplier-requirement grid, not the
     * attachment images.
     */
    private SupplierReqForAskDetailAdapter mImgViewAdapter;
    /**
     * Attachment list adapter; each item's id holds the resource path and its name holds the
     * display name.
     */
    private BaseShowImageAdapter mImgAdapter;
    /**
     * Progress dialog, created on the first showLoading call and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Last inquiry detail received in onSuccess; it stays null until then, so the click handlers
     * check it before use.
     */
    private AskPriceDetailBean mBean;
    /**
     * Resource paths in the same order as mImgAdapter's data, so an adapter position indexes
     * straight into it; only setImageRv assigns it.
     */
    private List<String> mPathList;

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_ask_price_detail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before the detail requests below, because their results
        // are delivered back to this view.
        mPresenter = new AskPriceDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_ask_price_detail_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        // With no extras, no request is made and the screen keeps its empty layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id");
            // Both requests use the same id; neither callback depends on the other, so their
            // results may arrive in either order.
            mPresenter.getDetailForProduct(id);
            mPresenter.getDetailForBuyer(id);
        }
    }


    private void initListener() {
        mProductAdapter = new ProductInfoForAskDetailAdapter(R.layout.informationmaterials_item_ask_detail_product_list);
        // Vertical scrolling is switched off, so the product list never scrolls on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mProductRv.setLayoutManager(manager);
        mProductRv.setAdapter(mProductAdapter);


        // Supplier requirements are laid out four per row, and nested scrolling is off so the grid
        // does not take scroll gestures on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mSupplierRv.setLayoutManager(gridLayoutManager);
        mSupplierRv.setHasFixedSize(true);
        mSupplierRv.setNestedScrollingEnabled(false);
        mImgViewAdapter = new SupplierReqForAskDetailAdapter(R.layout.informationmaterials_item_supplier_requirement_img,this);
        mSupplierRv.setAdapter(mImgViewAdapter);
        // The adapter's empty view appears when the grid's data list is empty.
        mImgViewAdapter.setEmptyView(R.layout.base_layout_empty_view);

        mContactLayout.setOnClickListener(view -> {
            // When isFastClick reports true, the tap is dropped before anything else runs.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // The phone number comes from the detail bean, so the tap does nothing before
            // onSuccess has stored one.
            if (mBean != null) {
                Utils.call(this,mBean.getLinkmanPhone());
            }
        });

        mMessageLayout.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (mBean!= null){
                Bundle bundle = new Bundle();
                // The whole goods-class list, each class with its own SKUs, is cast to
                // Serializable and passed to SignPriceActivity under "data".
                bundle.putSerializable("data", (Serializable) mBean.getInquiryGoodsClassVos());
                readyGo(SignPriceActivity.class,bundle);
            }
        });

        mImgAdapter = new BaseShowImageAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // Like the product list, the attachment list is kept from scrolling vertically on its own.
        LinearLayoutManager imageManage = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mImageRv.setLayoutManager(imageManage);
        mImageRv.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The extension tests are case-sensitive substring matches on the resource path, so a
            // match anywhere in the path counts. Office files, PDFs and text files are opened with
            // PreviewFileUtil.
            if (mImgAdapter.getData().get(position).getId().contains(".xlsx") || mImgAdapter.getData().get(position).getId().contains(".xls") || mImgAdapter.getData().get(position).getId().contains(".doc") ||
                    mImgAdapter.getData().get(position).getId().contains(".docx") || mImgAdapter.getData().get(position).getId().contains(".pdf") || mImgAdapter.getData().get(position).getId().contains(".pptx") || mImgAdapter.getData().get(position).getId().contains(".ppt") ||
                    mImgAdapter.getData().get(position).getId().contains(".txt")) {
                PreviewFileUtil.previewFile(aty,mImgAdapter.getData().get(position).getId(),mImgAdapter.getData().get(position).getName());
            } else if (mImgAdapter.getData().get(position).getId().contains(".zip") || mImgAdapter.getData().get(position).getId().contains(".rar") ||
                    mImgAdapter.getData().get(position).getId().contains(".jar") || mImgAdapter.getData().get(position).getId().contains(".7Z")
                    || mImgAdapter.getData().get(position).getId().contains(".7z")) {
                TUtils.showShort(getString(R.string.txt_enclosure_no_support));
            } else  {
                Bundle bundle = new Bundle();
                // mPathList holds the same resources in the same order as the adapter data. Only the
                // image paths are passed, and the position is mapped onto that shorter list.
                List<String> imageList = new ArrayList<>();
                int imagePos = 0;
                // Example: paths [a.jpg, b.pdf, c.png] with position 2 give imageList [a.jpg,
                // c.png] and imagePos 1. The tapped item always reaches this branch as an image,
                // so it is always found.
                for (int i = 0; i < mPathList.size(); i++) {
                    if (isImagePath(mPathList.get(i))) {
                        if (i == position) {
                            imagePos = imageList.size();
                        }
                        imageList.add(mPathList.get(i));
                    }
                }
                // The url is read at the adapter position in the full path list, while "ponit"
                // carries the index inside the image-only list.
                bundle.putString("url", mPathList.get(position));
                bundle.putInt("ponit", imagePos);
                bundle.putSerializable("list", (Serializable) imageList);
                readyGo(ImageShowActivity.class, bundle);
            }
        });
    }

    /**
     * Returns false for null and for any path holding one of the document or archive extensions
     * used by the click handler, so both places must list the same types.
     */
    private boolean isImagePath(String path) {
        return path != null && !(path.contains(".xlsx") || path.contains(".xls") || path.contains(".doc") ||
                path.contains(".docx") || path.contains(".pdf") || path.contains(".pptx") || path.contains(".ppt") ||
                path.contains(".txt") || path.contains(".zip") || path.contains(".rar") ||
                path.contains(".jar") || path.contains(".7z") || path.contains(".7Z"));
    }


    @Override
    public void showLoading() {
        // The dialog is built once and reused, and show is skipped while it is already visible, so
        // repeated loading calls do not stack dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading has ever run, since a null dialog is skipped.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(AskPriceDetailBean bean) {
        if (bean != null) {
            // The bean is stored before the views are filled, so the click handlers work as soon
            // as this method runs.
            mBean = bean;
            mEqTitleTv.setText(bean.getTitle());
            // Visitor and offer counts come from the nested count object, which this code reads
            // without a null check.
            mEqMoneyTv.setText("浏览" + bean.getInquiryDemendCountVo().getVisitorsNumber() + "次");
            setTimes(bean);
            mSignNumTv.setText(bean.getInquiryDemendCountVo().getOfferNumber());
            // Only the text before the first space of the creation time is shown, for example
            // "2020-05-01 10:00:00" becomes "2020-05-01".
            mFabuTimeTv.setText(bean.getCreateTime().substring(0, bean.getCreateTime().indexOf(" ")));
            mEndTimeTv.setText(bean.getEndDate());
            mCompanyContactTv.setText(bean.getLinkman());
            mPayMode.setText(bean.getPayMethod());
            // Blank business and technical requirements show "无"; a blank delivery date shows an
            // empty string.
            mBussnessTv.setText(TextUtils.isEmpty(bean.getBusinessRequirements()) ? "无" : bean.getBusinessRequirements());
            mTechnicalTv.setText(TextUtils.isEmpty(bean.getTechnicalRequirement()) ? "无" : bean.getTechnicalRequirement());
            mGetGoodsTv.setText(TextUtils.isEmpty(bean.getExpectedDeliveryDate()) ? "" : bean.getExpectedDeliveryDate());

            // Receiving way "0" means delivery: the address is shown. Any other value, including
            // null, is treated as self pickup and hides the address row.
            if ("0".equals(bean.getReceivingWay())) {
                mProvideStyleTv.setText(R.string.hint_info_price_supply_deliver);
                String address = TextUtils.isEmpty(bean.getReceivingAdders()) ? "" : bean.getReceivingAdders();
                mAddressTv.setText(address);
            } else {
                mProvideStyleTv.setText(R.string.hint_info_price_supply_self);
                mLayoutAddress.setVisibility(View.GONE);
            }

            // Only "1" marks that an invoice is wanted. "vatSpecialInvoice" selects the
            // rate-invoice label and every other type selects the normal one. When no invoice is
            // wanted, the tax-rate row is hidden.
            if (bean.getIsInvoice() != null && "1".equals(bean.getIsInvoice())) {
                if ("vatSpecialInvoice".equals(bean.getInvoiceType())) {
                    mInvoiceReqTv.setText(R.string.txt_rate_invoice);
                } else {
                    mInvoiceReqTv.setText(R.string.txt_normal_invoice);
                }
                mRateTv.setText(bean.getInvoiceTaxRate());
            } else {
                mInvoiceReqTv.setText(R.string.txt_ask_invoice_none_title);
                mLayoutRate.setVisibility(View.GONE);
            }

            // A null QQ type hides the whole QQ row. "PERSONAL" gives the personal label, and any
            // other non-null value gives the company label.
            if (bean.getQqType() != null) {
                if ("PERSONAL".equals(bean.getQqType())) {
                    mQqType.setText(getString(R.string.txt_qq_person));
                } else {
                    mQqType.setText(getString(R.string.txt_qq_company));
                }
                mQqNumberTv.setText(TextUtils.isEmpty(bean.getQq()) ? "" : bean.getQq());
            } else {
                mLayoutQq.setVisibility(View.GONE);
            }
            //供应商要求
            setSupplierRv(bean.getInquirySupplierRequirementVos());
            //产品列表
            List<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean> productList = new ArrayList<>();
            // Every class's SKUs are joined into one list, so classes with 2 and 3 SKUs give 5
            // product rows in class order.
            for (AskPriceDetailBean.InquiryGoodsClassVosBean itemBean : bean.getInquiryGoodsClassVos()) {
                productList.addAll(itemBean.getGoodsSkuList());
            }
            mProductAdapter.setNewData(productList);

            //附件资源
            List<AskPriceDetailBean.InquiryDemandResourceVosBean> demandResourceVos =
                    bean.getInquiryDemandResourceVos();
            // With no attachments, the list is hidden, the placeholder is shown, and mPathList is
            // left unset.
            if (ListUtil.isEmpty(demandResourceVos)) {
                mImageRv.setVisibility(View.GONE);
                mImageNullTv.setVisibility(View.VISIBLE);
            } else {
                setImageRv(demandResourceVos);
            }
            // The visit is reported only after a non-null detail has been shown, and only once per
            // onSuccess call.
            mPresenter.addVisitorsNumber(bean.getId());
        }

    }

    /**
     * @Description: 设置时间
     */
    private void setTimes(AskPriceDetailBean bean) {
        if (bean != null) {
            // For "offer", the state is first set to going, then the end date decides whether it
            // is still open. Statuses not matched below leave both views unchanged.
            if ("offer".equals(bean.getStatus())) {
                mRecruitStateTv.setText(R.string.txt_ask_price_going);
                long nowTime = TimeUtils.getNowMills();
                // The end date is extended to its last second, so the inquiry stays open for the
                // whole final day.
                long endTime = TimeUtils.string2Millis(bean.getEndDate() + " 23:59:59");

                if (endTime > nowTime) {
                    mRecruitStateTv.setText(R.string.txt_ask_price_going);
                    // Whole days left, rounded down, plus one. With the deadline at 23:59:59 today
                    // and 10:00 now, 13 hours 59 minutes give 0 + 1 = 1 day. Two days earlier at
                    // the same hour, the result is 2 + 1 = 3 days.
                    String times = String.valueOf(((endTime - nowTime) / (24 * 60 * 60 * 1000)) + 1);
                    mSignTimeTv.setText(times + " 天");
                } else {
                    mRecruitStateTv.setText(R.string.txt_ask_price_end);
                    mSignTimeTv.setText(R.string.txt_ask_price_sign_end);
                }

            } else if ("selectBid".equals(bean.getStatus())) {
                mRecruitStateTv.setText(R.string.txt_ask_price_biding);
                mSignTimeTv.setText(R.string.txt_ask_price_sign_end);

            } else if ("end".equals(bean.getStatus())) {
                mRecruitStateTv.setText(R.string.txt_ask_price_end);
                mSignTimeTv.setText(R.string.txt_ask_price_sign_end);
            } else if ("expire".equals(bean.getStatus())) {
                mRecruitStateTv.setText(R.string.txt_ask_price_expire);
                mSignTimeTv.setText(R.string.txt_ask_price_sign_end);
            }
        }


    }

    private void setSupplierRv(List<AskPriceDetailBean.InquirySupplierRequirementVosBean> bean) {
        // Both null and empty lists hide the grid and show the placeholder text view.
        if (ListUtil.isEmpty(bean)) {
            mSupplierRv.setVisibility(View.GONE);
            mSupplierNullTv.setVisibility(View.VISIBLE);

        } else {
            mSupplierRv.setVisibility(View.VISIBLE);
            AskPriceDetailBean.InquirySupplierRequirementVosBean bean1 = null;
            // Entries with an empty abbreviation are removed from the passed-in list itself, so
            // the bean's list loses them too. The last one removed supplies the custom-requirement
            // text.
            Iterator<AskPriceDetailBean.InquirySupplierRequirementVosBean> iterator = bean.iterator();
            while (iterator.hasNext()) {
                AskPriceDetailBean.InquirySupplierRequirementVosBean vo = iterator.next();
                if (TextUtils.isEmpty(vo.getAbbreviation())) {
                    iterator.remove();
                    bean1 = vo;
                }
            }
            // Example: for [A with abbreviation "x", B with an empty one], the grid shows A and
            // the text view shows B's text. If several are blank, only the last one's text
            // appears.
            if (bean1 != null) {
                mSupplierNullTv.setVisibility(View.VISIBLE);
                mSupplierNullTv.setText("自定义要求：" + bean1.getTextCoent());
            } else {
                mSupplierNullTv.setVisibility(View.GONE);
            }
            mImgViewAdapter.setNewData(bean);
        }
    }

    private void setImageRv(List<AskPriceDetailBean.InquiryDemandResourceVosBean> demandResourcesList) {
        // The path list and the adapter list are built in one loop, so index i refers to the same
        // resource in both, as the click handler expects.
        mPathList = new ArrayList<>();
        List<BaseConmonLookPhotoBean> list = new ArrayList<>();
        for (AskPriceDetailBean.InquiryDemandResourceVosBean tempV : demandResourcesList) {
            BaseConmonLookPhotoBean tempP = new BaseConmonLookPhotoBean();
            tempP.setId(tempV.getResources());
            tempP.setName(tempV.getResourcesName());
            list.add(tempP);
            mPathList.add(tempV.getResources());
        }
        mImgAdapter.setNewData(list);
    }

    /**
     * @Description: 根据id获取采购方信息
     */
    @Override
    public void onSuccessForBuyer(AskPriceBuyerDetailBean bean) {
        // Company name, registration time, release count and completed count come only from this
        // buyer callback; a null bean leaves them as they were.
        if (bean != null) {
            mCompanyNameTv.setText(bean.getCompanyName());
            mCompanyRegisterTv.setText(bean.getRegistTime());
            mCompanyFabuNumTv.setText(bean.getReleaseNumber());
            mCompanyDealNumTv.setText(bean.getReleaseEndNumber());
        }
    }

    @Override
    public void onfailed(String message) {
        // Failures reported through this callback are shown only as a short toast; the loading
        // dialog is not touched here.
        TUtils.showShort(message);
    }
}
