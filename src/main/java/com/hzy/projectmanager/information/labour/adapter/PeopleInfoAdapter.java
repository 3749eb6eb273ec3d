/*
 * Adapter for paged job-seeker rows: intended job, expected salary, name, gender, age, city, years
 * of experience and education. Salary and city fall back to other fields when empty. Experience is
 * derived from the start-of-work date, and education is shown only when its text lacks "null".
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.PeopleInfoBean;

import java.util.List;

public class PeopleInfoAdapter extends BaseQuickAdapter<PeopleInfoBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public PeopleInfoAdapter(int layoutResId, List<PeopleInfoBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleInfoBean.ContentBean item) {
        helper.setText(R.id.jobname_tv, item.getJobIntension());
        // An empty salary expectation shows a fixed "negotiable" text.
        helper.setText(R.id.money_tv, TextUtils.isEmpty(item.getSalaExpecName()) ? "面议" : item.getSalaExpecName());
        helper.setText(R.id.name_tv, item.getRealName());

        String sex = item.getGender();
        // Only the last character of the gender text is shown. For a value of length n, that is
        // its character at index n-1.
        helper.setText(R.id.sex_tv, sex.substring(sex.length() - 1));
        helper.setText(R.id.age_tv, item.getAge() + "岁");

        // The city name is preferred; when it is empty, the province name is shown instead.
        helper.setText(R.id.address_tv, TextUtils.isEmpty(item.getNowCityCityCn()) ? item.getNowCityProvinceCn() : item.getNowCityCityCn());

        // An empty or unparseable start date gives no span, and the work time is hidden.
        String spanWorkTime = TextUtils.isEmpty(item.getTimeToWork()) ? null
                : TimeUtils.getFitTimeSpanByNow(item.getTimeToWork(), Constants.Date.DEFAULT_FORMAT, 4);
        if (spanWorkTime == null) {
            helper.setGone(R.id.work_time_tv, true);
        } else {
            String toDays;
            // When the span text contains the day unit, the text before its first occurrence is
            // read as the day count. Without that unit the count is taken as 0.
            if (spanWorkTime.contains("天")) {
                toDays = spanWorkTime.substring(0, spanWorkTime.indexOf("天"));
            } else {
                toDays = "0";
            }

            if (!TextUtils.isEmpty(toDays)) {
                // Years are days/365 plus one, so the count rounds up into the next year. For
                // example, 400 days gives 400/365 + 1 = 2, and 0 days still gives 1 year.
                int years = (Integer.parseInt(toDays) / 365) + 1;
                helper.setGone(R.id.work_time_tv, false);
                helper.setText(R.id.work_time_tv, years + "年工作经验");
            }
        }

        String education = item.getDucation();
        // Any education text containing "null" hides the row. Otherwise only the last two
        // characters of the text are shown.
        if (!education.contains("null")) {
            helper.setGone(R.id.education_tv, false);
            helper.setText(R.id.education_tv, education.substring(education.length() - 2));
        } else {
            helper.setGone(R.id.education_tv, true);
        }
    }
}
