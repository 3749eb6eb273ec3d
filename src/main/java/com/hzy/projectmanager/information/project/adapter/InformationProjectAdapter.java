/*
 * Fills one list row for each project listing and adds load-more paging through LoadMoreModule.
 * convert first makes the icons and the unit label visible, then branches on platformFlg. A value
 * of "N" hides the unit label, the corner image and the company icon, and shows the province
 * alone. Any other value, null included, hides the platform icon and shows province, city and
 * county. Both branches show the company name, or an empty string, and cut overTime to at most 11
 * characters.
 */
package com.hzy.projectmanager.information.project.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;

import java.util.List;

public class InformationProjectAdapter extends BaseQuickAdapter<InformationProjectBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public InformationProjectAdapter(int layoutResId, List<InformationProjectBean.ContentBean.ListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InformationProjectBean.ContentBean.ListBean listBean) {
        baseViewHolder.setText(R.id.title_tv, listBean.getDemandName());
        // An empty or null budget shows the fallback text, which keeps its leading space.
        baseViewHolder.setText(R.id.money_tv, TextUtils.isEmpty(listBean.getBudgetAmount()) ? " 暂无" : listBean.getBudgetAmount());
        // This reset is needed because the else branch never makes unit_tv visible again, so a
        // reused row last bound as "N" would keep unit_tv and img_jiao hidden.
        baseViewHolder.setVisible(R.id.img_jiao, true);
        baseViewHolder.setVisible(R.id.platform_iv, true);
        baseViewHolder.setVisible(R.id.company_iv, true);
        baseViewHolder.setVisible(R.id.unit_tv, true);
        // The constant comes first in the comparison, so a null platformFlg goes to the else
        // branch without throwing.
        if ("N".equals(listBean.getPlatformFlg())) {
            baseViewHolder.setGone(R.id.unit_tv, true);
            baseViewHolder.setGone(R.id.img_jiao, true);
            baseViewHolder.setVisible(R.id.platform_iv, true);
            baseViewHolder.setGone(R.id.company_iv, true);
            // An empty or null project type falls back to the fixed label text.
            baseViewHolder.setText(R.id.type_tv, "所属专业：" + (!TextUtils.isEmpty(listBean.getProjectType())?listBean.getProjectType():"其他"));
            // As in the other branch, an empty or null province shows as an empty string.
            baseViewHolder.setText(R.id.address_tv, "所属区域：" + (TextUtils.isEmpty(listBean.getProvince()) ? "" : listBean.getProvince()));
            // A missing company object shows an empty name instead of throwing, and blanking the
            // text also clears a name left from a reused row.
            if (listBean.getSharingCompanyInfoVo() != null) {
                baseViewHolder.setText(R.id.company_tv, listBean.getSharingCompanyInfoVo().getCompanyName());
            } else {
                baseViewHolder.setText(R.id.company_tv, "");
            }
            String overTime = TextUtils.isEmpty(listBean.getOverTime()) ? "" : listBean.getOverTime();
            // Keeps at most the first 11 characters, for example "2021-05-06 10:00:00" becomes
            // "2021-05-06 ". A null overTime shows as an empty string.
            baseViewHolder.setText(R.id.time_tv, "招标项目建立日期：" + (overTime.length() > 11 ? overTime.substring(0, 11) : overTime));
        } else {
            baseViewHolder.setVisible(R.id.img_jiao, true);
            baseViewHolder.setVisible(R.id.company_iv, true);
            baseViewHolder.setGone(R.id.platform_iv, true);
            baseViewHolder.setText(R.id.type_tv, "项目类型：" + (!TextUtils.isEmpty(listBean.getProjectType())?listBean.getProjectType():"其他"));
            // A missing part becomes an empty string but its separator stays, so province "A", a
            // null city and county "C" give "A  C" with two spaces.
            baseViewHolder.setText(R.id.address_tv, "项目地点：" + (TextUtils.isEmpty(listBean.getProvince()) ? "" :  listBean.getProvince())
                    + " " + (TextUtils.isEmpty(listBean.getCity()) ? "" : listBean.getCity()) +
                    " " + (TextUtils.isEmpty(listBean.getCounty()) ? "" :  listBean.getCounty()));
            if (listBean.getSharingCompanyInfoVo() != null) {
                baseViewHolder.setText(R.id.company_tv, listBean.getSharingCompanyInfoVo().getCompanyName());
            } else {
                baseViewHolder.setText(R.id.company_tv, "");
            }
            String overTime = TextUtils.isEmpty(listBean.getOverTime()) ? "" : listBean.getOverTime();
            // This uses the same 11-character cut as the "N" branch, only under a different label.
            baseViewHolder.setText(R.id.time_tv, "有效日期：" + (overTime.length() > 11 ? overTime.substring(0, 11) : overTime));
        }
    }
}
