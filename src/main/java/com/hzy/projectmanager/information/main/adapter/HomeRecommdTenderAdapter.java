/*
 * Binds tender records to rows that show the title, method, type, address and a slash-formatted
 * release date.
 */
package com.hzy.projectmanager.information.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.DateUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.TenderRecordsVO;

import java.util.List;

public class HomeRecommdTenderAdapter extends BaseQuickAdapter<TenderRecordsVO, BaseViewHolder> {

    public HomeRecommdTenderAdapter(List<TenderRecordsVO> list) {
        super(R.layout.item_home_recommend_tender_bid, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TenderRecordsVO tenderRecordsVO) {
        String dateTime;
        try {
            // The date is formatted from getReleaseDate; if that throws, the raw getReleaseTime
            // string is shown instead, and a null from either path becomes 未知.
            dateTime = DateUtils.timeStr2DateStr(tenderRecordsVO.getReleaseDate(), "yyyy/MM/dd");
        }catch (Exception e) {
            dateTime = tenderRecordsVO.getReleaseTime();
        }
        // The setText calls chain on the same holder, so all five views are refreshed on every
        // bind of a recycled row.
        baseViewHolder.setText(R.id.tvTenderTitle, tenderRecordsVO.getTitle())
                .setText(R.id.tvTenderMethod, tenderRecordsVO.getTenderMethod())
                .setText(R.id.tvTenderType, tenderRecordsVO.getTenderType())
                .setText(R.id.tvTenderAddress, tenderRecordsVO.getAddress())
                .setText(R.id.tvTenderTime, "" + (dateTime == null ? "未知" : dateTime));
    }
}
