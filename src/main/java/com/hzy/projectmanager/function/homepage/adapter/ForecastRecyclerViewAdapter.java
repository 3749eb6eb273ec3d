/*
 * Binds one forecast day per row. It splits the date string, trims fixed prefixes and suffixes
 * from the high and low temperature strings, joins them as "low~high", and picks the weather icon
 * from the type text through TypeToImageUtil.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.TypeToImageUtil;

import java.util.List;

/**
 * 首页-天气预报
 */
public class ForecastRecyclerViewAdapter extends BaseQuickAdapter<WeatherResultInfo.DataBean.ForecastBean, BaseViewHolder> {

    public ForecastRecyclerViewAdapter(int layoutResId, List<WeatherResultInfo.DataBean.ForecastBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherResultInfo.DataBean.ForecastBean item) {

        // 日期拆分：末尾3个字符之前为月份部分，末尾3个字符为日期部分
        String month = item.getDate().substring(0, item.getDate().length() - 3);
        String date = item.getDate().substring(item.getDate().length() - 3);
        String temp_high = item.getHigh();
        String temp_low = item.getLow();
        // Two leading characters are dropped from the high value; the low value loses two leading
        // characters and one trailing one. For example, "ABCDEF" gives "CDEF" as high and "CDE" as
        // low. Strings shorter than that, or a date shorter than 3 characters, make substring
        // throw.
        String final_temp_high = temp_high.substring(2);
        String final_temp_low = temp_low.substring(2,temp_low.length()-1);
        // The low value comes first, so the example above reads "CDE~CDEF".
        String final_temp = final_temp_low+"~"+final_temp_high;
        String type = item.getType();

        helper.setImageResource(R.id.image_view, TypeToImageUtil.typeToImage(type));
        /**
         * 把type中的数据显示在UI上来自引用图标
         */
        helper.setVisible(R.id.type_text_view, true);
        helper.setText(R.id.month_tv, month);
        helper.setText(R.id.date_text_view, date);
        helper.setText(R.id.type_text_view, type);
        helper.setText(R.id.temp_tv, final_temp);
        helper.setText(R.id.wind_text_view, item.getFengxiang());

    }
}
