/*
 * Binds reward and punishment record rows, one convert call per bound item, writing the remarks,
 * an amount heading built from the type, the creator, the decision maker, the decision time and
 * the amount into the row layout's views.
 */
package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

/**
 * @Describe 奖惩记录
 */
public class RewardPunishmentListAdapter extends BaseQuickAdapter<RewardPunishmentListBean, BaseViewHolder> {

    public RewardPunishmentListAdapter(int layoutResId, List<RewardPunishmentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RewardPunishmentListBean item) {
        baseViewHolder.setText(R.id.tv_remark, "备注：" + item.getRemarks());
        // The heading is the item's type name followed by a fixed amount-in-yuan suffix, so a type
        // name X reads as X金额:(元). A null type name puts the text null before that suffix.
        baseViewHolder.setText(R.id.tv_status, item.getTypeName() + "金额:(元)");
        baseViewHolder.setText(R.id.tv_creat_people, "创建人：" + item.getCreateByUserName());
        baseViewHolder.setText(R.id.tv_people, "决策人：" + item.getDecisionUserName());
        baseViewHolder.setText(R.id.tv_date, "决策时间：" + item.getDecisionDateString());
        baseViewHolder.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getMoney())));
    }
}
