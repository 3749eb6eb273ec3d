/*
 * Shows one supply product read-only. initView reads the memberId and productId extras, sets up a
 * three-column attachment grid, and asks the presenter for the detail. The presenter answers
 * through onSuccess, which fills the text views and then the attachment list. mPathList is shared
 * between the grid adapter and the image viewer, so a tapped grid position indexes both. Office
 * and PDF attachments open in a file preview, zip files only show a toast, and anything else opens
 * the image viewer with the whole list.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.information.materials.adapter.ImgViewImgDetailAdapter;
import com.hzy.projectmanager.information.materials.bean.SupplyDetailBean;
import com.hzy.projectmanager.information.materials.contract.SupplyDetailContract;
import com.hzy.projectmanager.information.materials.presenter.SupplyDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplyDetailActivity extends BaseMvpActivity<SupplyDetailPresenter> implements SupplyDetailContract.View {


    /**
     * onSuccess fills this from the product's category name.
     */
    @BindView(R.id.company_tv)
    TextView mCompanyTv; //公司名称
    @BindView(R.id.type_sp)
    TextView mTypeSp;

    @BindView(R.id.offer_mode_sp)
    TextView mOfferModeSp;

    @BindView(R.id.et_name)
    TextView mEtName; //设备名称

    @BindView(R.id.et_brand)
    TextView mEtBrand; //品牌

    @BindView(R.id.unit_sp)
    TextView mUnitSp; //计价单位

    @BindView(R.id.address_province_sp)
    TextView mAddressProvinceSp;//发货地
    @BindView(R.id.et_price_business)
    TextView mEtPriceBusiness;//商务报价

    @BindView(R.id.image_gv)
    RecyclerView mOrderDetailAttachmentGv;

    @BindView(R.id.send_date_sp)
    TextView mSendDateSp;//送货期

    @BindView(R.id.fare_info_sp)
    TextView mFareInfoSp;//配送方式

    /**
     * Holds attachment paths with the host prefix removed. It is the same list handed to the
     * adapter, so adapter positions match indices here.
     */
    private final List<String> mPathList = new ArrayList<>();

    private ImgViewImgDetailAdapter mImgAdapter;

    @Override
    protected void initView() {
        // The presenter must be attached before getinfo, because results come back through this
        // view's callbacks.
        mPresenter = new SupplyDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("供应信息");
        mBackBtn.setVisibility(View.VISIBLE);
        String memberId = getIntent().getStringExtra("memberId");
        String productId = getIntent().getStringExtra("productId");
        // Runs before the request so mImgAdapter exists by the time onSuccess calls setImageRv.
        initListener();
        // The reply arrives through onSuccess or onError.
        mPresenter.getinfo(memberId,"PC","2",productId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_supply_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initListener() {
        //初始化图片适配器
        GridLayoutManager imgLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mOrderDetailAttachmentGv.setLayoutManager(imgLayoutManager);
        mOrderDetailAttachmentGv.setHasFixedSize(true);
        // With nested scrolling turned off, the grid does not scroll by itself inside a scrolling
        // parent.
        mOrderDetailAttachmentGv.setNestedScrollingEnabled(false);
        mImgAdapter = new ImgViewImgDetailAdapter(R.layout.informationmaterials_item_image_gridview,this);
        mOrderDetailAttachmentGv.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The checks are substring tests, so ".xls" also matches ".xlsx" and ".doc" also
            // matches ".docx". A path such as "a/report.docx" therefore goes to the file preview.
            if (mImgAdapter.getData().get(position).contains(".xlsx") || mImgAdapter.getData().get(position).contains(".xls") || mImgAdapter.getData().get(position).contains(".doc") || mImgAdapter.getData().get(position).contains(".docx") || mImgAdapter.getData().get(position).contains(".pdf") || mImgAdapter.getData().get(position).contains(".pptx") || mImgAdapter.getData().get(position).contains(".ppt")) {
                PreviewFileUtil.previewFile(aty, mImgAdapter.getData().get(position));
            } else if (mImgAdapter.getData().get(position).contains(".zip")) {
                TUtils.showShort(getString(R.string.txt_enclosure_no_support));
            } else {
                // Images open in ImageShowActivity with the tapped url, its position under the key
                // "ponit", and the full path list. These keys must match, exactly as spelled, what
                // the receiving activity reads.
                Bundle bundle = new Bundle();
                bundle.putString("url", mPathList.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mPathList);
                readyGo(ImageShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSuccess(SupplyDetailBean bean) {
        // Any of the chained getters throws if content or product is null. The catch turns that
        // into a load-failure toast, and views already set keep their text.
        try {
            mCompanyTv.setText(bean.getContent().getProduct().getCategoryName());//公司名称
            mTypeSp.setText(bean.getContent().getProduct().getSubnav());
            mEtName.setText(bean.getContent().getProduct().getProductName());//设备名称
            mEtBrand.setText(bean.getContent().getProduct().getBrandName());//品牌
            mUnitSp.setText(bean.getContent().getProduct().getUnit());//计价单位
            mAddressProvinceSp.setText(bean.getContent().getProduct().getShipped());//发货地
            mSendDateSp.setText(bean.getContent().getProduct().getPeriod());//送货期
            mFareInfoSp.setText(bean.getContent().getProduct().getDistModel());//配送方式
            setImageRv(bean);
        }catch (Exception e){
            e.printStackTrace();
            TUtils.showShort("数据加载失败");
        }
    }
    private void setImageRv(SupplyDetailBean bean) {
        // Images are only added when ListUtil reports the image list as non-empty.
        if(!ListUtil.isEmpty(bean.getContent().getProduct().getImageUrls())){
            for (int i = 0; i < bean.getContent().getProduct().getImageUrls().size(); i++) {
                // Every occurrence of the prefix is removed, so an address that starts with it
                // keeps only the path after it. Addresses without the prefix pass through
                // unchanged.
                String imageUrl = bean.getContent().getProduct().getImageUrls().get(i).getImageUrl()
                        .replace("http://files.example/", "");
                mPathList.add(imageUrl);
            }
            // The adapter gets the same list instance that the click handler reads by position.
            mImgAdapter.setNewData(mPathList);
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
