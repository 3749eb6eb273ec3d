/*
 * Shows the detail of one barter material demand. initView creates and attaches the presenter,
 * sets up the image list and its click handlers, then asks the presenter for the record named by
 * the "id" intent extra. The presenter answers through onSuccess, which fills the text views,
 * keeps the bean for the contact tap, and shows either the image list or the empty placeholder.
 * setImageRv fills the adapter and mPathList in the same loop, so a clicked position indexes both.
 * The loading and error callbacks do nothing.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.invoice.BaseConmonLookPhotoBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.main.adapter.BaseShowImageAdapter;
import com.hzy.projectmanager.information.materials.bean.BarterComeDetailBean;
import com.hzy.projectmanager.information.materials.contract.BarterComeDetailContract;
import com.hzy.projectmanager.information.materials.presenter.BarterComeDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 易货通 物资详情
 */
public class BarterComeDetailActivity extends BaseMvpActivity<BarterComeDetailPresenter> implements BarterComeDetailContract.View {

    @BindView(R.id.tv_goods_name_set)
    TextView mTvGoodsNameSet;
    @BindView(R.id.tv_type_set)
    TextView mTvTypeSet;
    @BindView(R.id.num_et)
    TextView mNumEt;
    @BindView(R.id.tv_unit_set)
    TextView mTvUnitSet;
    @BindView(R.id.tv_goods_des_set)
    TextView mTvGoodsDesSet;
    @BindView(R.id.tv_budget_set)
    TextView mTvBudgetSet;
    @BindView(R.id.tv_bid_title_set)
    TextView mTvBidTitleSet;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.image_null_tv)
    TextView mImageNullTv;
    @BindView(R.id.rv_image_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.lianxi_layout)
    LinearLayout mLianxiLayout;
    @BindView(R.id.contact_layout)
    LinearLayout mContactLayout;
    @BindView(R.id.message_layout)
    LinearLayout mMessageLayout;

    private BaseShowImageAdapter mImgAdapter;//图片展示recyclerview
    /**
     * Image resource strings in adapter order; setImageRv replaces the list, and the image viewer
     * receives it whole.
     */
    private List<String> mPathList = new ArrayList<>();
    /**
     * Null until onSuccess gets a bean with non-null content; the contact tap checks it before
     * dialing.
     */
    private BarterComeDetailBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_activity_barter_come_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new BarterComeDetailPresenter();
        // Attach before any request, so the presenter can call back into this view.
        mPresenter.attachView(this);
        mTitleTv.setText("易货详情");
        mBackBtn.setVisibility(View.VISIBLE);

        // Passed to the presenter unchecked; it is null if the starter set no "id" extra.
        String id = getIntent().getStringExtra("id");

        //关于图片
        mImgAdapter = new BaseShowImageAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // The RecyclerView never scrolls vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mOrderDetailAttachmentGv.setLayoutManager(layoutManager);
        mOrderDetailAttachmentGv.setAdapter(mImgAdapter);
        // Handlers are set before data arrives; they read mBean and mPathList at tap time, not
        // now.
        initLookImg();

        // Requested last, because onSuccess writes into views and the adapter set up above.
        mPresenter.getinfo(id);
    }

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
    public void onSuccess(BarterComeDetailBean bean) {
        // A response without content closes the screen with a toast instead of showing empty
        // fields; mBean is left unchanged.
        if (bean.getContent() == null) {
            TUtils.showShort("数据错误，请查看其他信息!");
            finish();
            return;
        }
        mBean = bean;
        mTvGoodsNameSet.setText(bean.getContent().getName());
        mTvTypeSet.setText(bean.getContent().getCategoryName());
        mNumEt.setText(bean.getContent().getDemandNumber());
        mTvUnitSet.setText(bean.getContent().getUnit());
        mTvGoodsDesSet.setText(bean.getContent().getDemandDesc());

        // The budget is a comma-separated string and only its first part is shown, e.g. "100,500"
        // shows "100"; if it is null or empty, the view keeps its layout text.
        if (!TextUtils.isEmpty(bean.getContent().getBudgetIntervalAmount()))
            mTvBudgetSet.setText(bean.getContent().getBudgetIntervalAmount().split(",")[0]);

        mTvReleaseTime.setText(bean.getContent().getReleaseDate());
        mTvBidTitleSet.setText(bean.getContent().getDemandDay() + " 天");

        List<BarterComeDetailBean.ContentBean.ListImageBean> listImage = bean.getContent().getListImage();
        // A null or empty list shows the placeholder text and hides the RecyclerView.
        if (ListUtil.isEmpty(listImage)) {
            mImageNullTv.setVisibility(View.VISIBLE);
            mOrderDetailAttachmentGv.setVisibility(View.GONE);
        } else {
            setImageRv(listImage);
            mImageNullTv.setVisibility(View.GONE);
            mOrderDetailAttachmentGv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds one photo bean per image (id from getResources, name from getResourcesName) plus the
     * parallel path list; a fresh list drops paths from any earlier call.
     */
    private void setImageRv(List<BarterComeDetailBean.ContentBean.ListImageBean> imgList) {
        mPathList = new ArrayList<>();
        List<BaseConmonLookPhotoBean> result = new ArrayList<>();
        for (BarterComeDetailBean.ContentBean.ListImageBean temp : imgList) {
            BaseConmonLookPhotoBean temp2 = new BaseConmonLookPhotoBean();
            temp2.setId(temp.getResources());
            temp2.setName(temp.getResourcesName());

            result.add(temp2);
            mPathList.add(temp.getResources());
        }
        mImgAdapter.setNewData(result);
    }

    /**
     * 点击查看图片、附件及拨打联系电话
     */
    private void initLookImg() {
        // The item kind is chosen by substring of its id: "plan.pdf" goes to PreviewFileUtil,
        // "a.zip" only shows a toast, and "photo.jpg" or any other id opens ImageShowActivity.
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mImgAdapter.getData().get(position).getId().contains(".xlsx") ||
                    mImgAdapter.getData().get(position).getId().contains(".xls") ||
                    mImgAdapter.getData().get(position).getId().contains(".doc") ||
                    mImgAdapter.getData().get(position).getId().contains(".docx") ||
                    mImgAdapter.getData().get(position).getId().contains(".pdf") ||
                    mImgAdapter.getData().get(position).getId().contains(".pptx") ||
                    mImgAdapter.getData().get(position).getId().contains(".ppt")) {
                PreviewFileUtil.previewFile(aty, mImgAdapter.getData().get(position).getId(),
                        mImgAdapter.getData().get(position).getName());
            } else if (mImgAdapter.getData().get(position).getId().contains(".zip")) {

                TUtils.showShort(getString(R.string.txt_enclosure_no_support));
            } else {
                //展示图片
                Bundle bundle = new Bundle();
                // The adapter position also indexes mPathList, since setImageRv adds to both in
                // the same order; the keys are spelled as the viewer reads them.
                bundle.putString("url", mPathList.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mPathList);
                readyGo(ImageShowActivity.class, bundle);
            }
        });

        mContactLayout.setOnClickListener(view -> {
            // Repeated quick taps return early, so one dial is started per burst.
            if (BaseClickApp.isFastClick()) {
                return;
            }

            // Before data loads, mBean is null and the tap does nothing.
            if (mBean != null)
                Utils.call(this, mBean.getContent().getConnValue());
        });
    }


}
