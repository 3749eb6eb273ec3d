/*
 * Screen for a barter supply detail. It binds views for name, type, price, quantity, unit,
 * address, warranty start and end, returns, mail, description, contact, phone and images. initView
 * only creates and attaches the presenter and sends no request. onSuccess and the loading and
 * error callbacks have empty bodies, so the views keep whatever the layout sets.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.BarterOutDetailBean;
import com.hzy.projectmanager.information.materials.contract.BarterOutDetailContract;
import com.hzy.projectmanager.information.materials.presenter.BarterOutDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 易货通 物资详情
 */
public class BarterOutDetailActivity extends BaseMvpActivity<BarterOutDetailPresenter> implements BarterOutDetailContract.View {


    @BindView(R.id.tv_goods_name_set)
    TextView mTvGoodsNameSet;
    @BindView(R.id.tv_type_set)
    TextView mTvTypeSet;
    @BindView(R.id.tv_bid_title_set)
    TextView mTvBidTitleSet;
    @BindView(R.id.tv_sell_price_set)
    TextView mTvSellPriceSet;
    @BindView(R.id.tv_num_set)
    TextView mTvNumSet;
    @BindView(R.id.tv_unit_set)
    TextView mTvUnitSet;
    @BindView(R.id.tv_address_province_set)
    TextView mTvAddressProvinceSet;
    @BindView(R.id.new_tv)
    TextView mNewTv;
    @BindView(R.id.tv_warranty_period_start_set)
    TextView mTvWarrantyPeriodStartSet;
    @BindView(R.id.tv_warranty_period_end_set)
    TextView mTvWarrantyPeriodEndSet;
    @BindView(R.id.tv_return_goods_set)
    TextView mTvReturnGoodsSet;
    @BindView(R.id.tv_mail_set)
    TextView mTvMailSet;
    @BindView(R.id.tv_goods_des_set)
    TextView mTvGoodsDesSet;
    @BindView(R.id.tv_bid_contact_set)
    TextView mTvBidContactSet;
    @BindView(R.id.tv_bid_phone_set)
    TextView mTvBidPhoneSet;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound below, or binding throws when the screen opens.
        return R.layout.informationmaterials_activity_barter_out_detail;
    }

    @Override
    protected void initView() {
        // Attached so later presenter callbacks can reach this view.
        mPresenter = new BarterOutDetailPresenter();
        mPresenter.attachView(this);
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

    /**
     * Receives the bean but leaves every view as it is.
     */
    @Override
    public void onSuccess(BarterOutDetailBean bean) {

    }
}
