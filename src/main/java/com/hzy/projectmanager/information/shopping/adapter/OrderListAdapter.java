/*
 * Binds one order summary into a list row: the first product supplies the image, title, unit price
 * and quantity, while the order supplies its code, shop name and total. The numeric status picks a
 * state label and decides which of three action buttons show. Each bind first resets the buttons
 * to a default look, and then the status switch hides or restyles them, so the reset must stay
 * before the switch. The adapter holds only the context used for image loading and colour lookups;
 * the fragments that own it wire up the clicks.
 */
package com.hzy.projectmanager.information.shopping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.shopping.bean.MineOrderBean;

/**
 * Rows are OrderListBean items. Every shown field except the order code, shop name, sum and status
 * is read from element 0 of the product list, so each order needs at least one product.
 */
public class OrderListAdapter extends BaseQuickAdapter<MineOrderBean.ContentBean.OrderBean.OrderListBean, BaseViewHolder> {

    private final Context mComtext;

    public OrderListAdapter(int layoutResId, Context comtext) {
        super(layoutResId);
        mComtext = comtext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineOrderBean.ContentBean.OrderBean.OrderListBean orderListBean) {
        baseViewHolder.setText(R.id.tv_order_code, orderListBean.getOrderCode());
        ImageView ivImg = baseViewHolder.getView(R.id.iv_order_img);
        Glide.with(mComtext).load(orderListBean.getProductList().get(0).getImageUrl()).into(ivImg);
        // With a brand, the title is the product name in 【】 followed by the brand, e.g. product
        // "Drill" with brand "X" gives "【Drill】X"; without a brand only the name shows.
        if (TextUtils.isEmpty(orderListBean.getProductList().get(0).getBrandName())) {
            baseViewHolder.setText(R.id.tv_order_title, orderListBean.getProductList().get(0).getProductName());
        } else {
            baseViewHolder.setText(R.id.tv_order_title, "【" + orderListBean.getProductList().get(0).getProductName() + "】" + orderListBean.getProductList().get(0).getBrandName());
        }
        baseViewHolder.setText(R.id.tv_order_descrip, orderListBean.getShopName());
        baseViewHolder.setText(R.id.tv_order_price, "￥ " + orderListBean.getProductList().get(0).getUnitPrice());
        baseViewHolder.setText(R.id.tv_order_count, "X" + orderListBean.getProductList().get(0).getPurQty());
        // The count is the number of product entries, not the quantity bought: three entries with
        // a sum of 120 give "共3种规格商品 合计：￥120".
        baseViewHolder.setText(R.id.tv_order_total, "共" + orderListBean.getProductList().size() + "种规格商品 合计：￥" + orderListBean.getSumTotal());
        // Rows are recycled, so every bind makes all three buttons visible and gives the third one
        // the default background and black text. Without this, a row last bound as awaiting
        // payment would keep its red button.
        baseViewHolder.setVisible(R.id.tv_order_btn1, true);
        baseViewHolder.setVisible(R.id.tv_order_btn2, true);
        baseViewHolder.setVisible(R.id.tv_order_btn3, true);
        baseViewHolder.setBackgroundResource(R.id.tv_order_btn3, R.drawable.shape_bg_spinner);
        baseViewHolder.setTextColor(R.id.tv_order_btn3, ContextCompat.getColor(mComtext, R.color.black));
        // The status must be a decimal integer string or parseInt throws. A code with no case
        // keeps the defaults just set. Each case sets the state label and hides the buttons it
        // does not use.
        switch (Integer.parseInt(orderListBean.getStatus())) {
            case 80:
                //交易失败
                baseViewHolder.setText(R.id.tv_order_state, "交易失败");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setText(R.id.tv_order_btn2, "联系客服");
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            // Three codes, 81, 82 and 84, share the awaiting-payment display. It is the only case
            // that shows the third button, as pay now, in red with white text.
            case 81:
            case 82:
            case 84:
                //待付款
                baseViewHolder.setText(R.id.tv_order_state, "待付款");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setGone(R.id.tv_order_btn2, true);
                baseViewHolder.setText(R.id.tv_order_btn3, "立即付款");
                baseViewHolder.setBackgroundResource(R.id.tv_order_btn3, R.drawable.shape_square_red_info);
                baseViewHolder.setTextColor(R.id.tv_order_btn3, ContextCompat.getColor(mComtext, R.color.white));
                break;
            case 83:
            case 86:
                //待发货
                baseViewHolder.setText(R.id.tv_order_state, "待发货");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setText(R.id.tv_order_btn2, "联系客服");
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            // Awaiting receipt is the only state that shows the first button, as confirm receipt,
            // next to contact support.
            case 85:
                //待收货
                baseViewHolder.setText(R.id.tv_order_state, "待收货");
                baseViewHolder.setText(R.id.tv_order_btn1, "确认收货");
                baseViewHolder.setText(R.id.tv_order_btn2, "联系客服");
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            case 87:
            case 88:
                //已完成
                baseViewHolder.setText(R.id.tv_order_state, "已完成");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setText(R.id.tv_order_btn2, "联系客服");
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            // Expired, refunding, refunded and cancelled orders show only the state label, with
            // all three buttons hidden.
            case 89:
                //已过期
                baseViewHolder.setText(R.id.tv_order_state, "已过期");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setGone(R.id.tv_order_btn2, true);
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            case 90:
                //退款中
                baseViewHolder.setText(R.id.tv_order_state, "退款中");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setGone(R.id.tv_order_btn2, true);
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            case 91:
                //已退款
                baseViewHolder.setText(R.id.tv_order_state, "已退款");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setGone(R.id.tv_order_btn2, true);
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;
            case 92:
                //取消订单
                baseViewHolder.setText(R.id.tv_order_state, "取消订单");
                baseViewHolder.setGone(R.id.tv_order_btn1, true);
                baseViewHolder.setGone(R.id.tv_order_btn2, true);
                baseViewHolder.setGone(R.id.tv_order_btn3, true);
                break;

        }

    }
}
