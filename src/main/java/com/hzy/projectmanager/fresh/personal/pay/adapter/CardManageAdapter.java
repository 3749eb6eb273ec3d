/*
 * Binds each BankCardVO to an item_bank_card row and picks the labels from the hosting
 * CardManageActivity's current tab, so one adapter serves both the bank-card list and the
 * corporate-account list. The number cell shows the item's bank code on either tab.
 */
package com.hzy.projectmanager.fresh.personal.pay.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.bean.vo.BankCardVO;
import com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity;

import java.util.List;

public class CardManageAdapter extends BaseQuickAdapter<BankCardVO, BaseViewHolder> {

    /**
     * This stays null when the adapter is built with any other activity, and then every row
     * renders with the tab 0 labels.
     */
    private CardManageActivity activity;

    public CardManageAdapter(List<BankCardVO> data, Activity activity) {
        super(R.layout.item_bank_card, data);
        if(activity instanceof CardManageActivity){
            this.activity = (CardManageActivity) activity;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardVO item) {
        int tag = 0;
        if(activity != null){
            tag = activity.getCurrentTabIndex();
        }
        helper.setText(R.id.cardName,tag == 0 ? "银行卡" : item.getBankAccountName())
                .setText(R.id.cardType, tag == 0 ? "储蓄卡" : "对公账户")
                .setText(R.id.cardNum, item.getBankCode());
    }
}
