/*
 * Shows each user-centre menu entry as its title, with an icon looked up from that exact title
 * text. The constructor stores whether the signed-in account is a buyer, as reported by
 * OauthHelper, and setIsBuyer can replace that value later.
 */
package com.hzy.projectmanager.function.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.bean.vo.MenuVO;

/**
 * 描述：用户中心的菜单
 */
public class MineMenuAdapter extends BaseQuickAdapter<MenuVO, BaseViewHolder> {
    private boolean isBuyer;

    public MineMenuAdapter(int layoutResId) {
        super(layoutResId);
        // Read once when the adapter is built; after a change of account, the stored value only
        // changes if setIsBuyer is called.
        isBuyer = OauthHelper.getInstance().isBuyers();

    }

    @Override
    protected void convert(BaseViewHolder helper, MenuVO item) {
        helper.setText(R.id.tv_text, item.getAppMenu());
        ImageView ivView = helper.getView(R.id.iv_img);
        int id;
        // Matching is on the whole title, so a title with extra spaces or different wording gets
        // the fallback icon.
        switch (item.getAppMenu()) {
            case "项目分包":
                id = R.drawable.icon_usercenter_xmfb;
                break;
            case "我的招标":
                id = R.drawable.ic_buyers_material;
                break;
            case "我的投标":
                id = R.drawable.icon_usercenter_wdtb;
                break;
            case "我的投标订单":
                id = R.drawable.icon_usercenter_wdtbdd;
                break;
            case "我的询价":
                id = R.drawable.icon_usercenter_wdxj;
                break;
            case "我的询价订单":
                id = R.drawable.icon_usercenter_wdxjdd;
                break;
            case "我的报价":
                id = R.drawable.icon_usercenter_wdbj;
                break;
            case "我的招标订单":
                id = R.drawable.icon_usercenter_wdzbdd;
                break;
            case "设备供应":
                id = R.drawable.icon_usercenter_sbgy;
                break;
            case "我的保证金":
                id = R.drawable.ic_usercenter_wdbzj;
                break;
            case "订单中心":
                id = R.drawable.icon_usercenter_wddd;
                break;
            //买家
            case "我的供应商":
            // These two titles share one icon.
            case "我的客户":
                id = R.drawable.ic_buyers_vendor;
                break;
            case "我的商品订单":
                id = R.drawable.ic_buyers_orders;
                break;
            case "设备需求":
                id = R.drawable.ic_buyers_equipment;
                break;
            case "退货退款":
                id = R.drawable.ic_buyers_refund;
                break;
            // 通用
            default:
                // Any title not listed above gets the same material icon as the tender entry.
                id = R.drawable.ic_buyers_material;
                break;
        }
        Glide.with(getContext()).load(id).into(ivView);
    }

    /**
     * Replaces the flag read in the constructor; it does not rebind any rows.
     */
    public void setIsBuyer(boolean isBuyer) {
        this.isBuyer = isBuyer;
    }
}
