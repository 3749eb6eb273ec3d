/*
 * Renders one row per QualityListBean.ListBean, a quality inspection record, with the location,
 * responsible unit, rectifier, creator and urgency level as labelled text. It turns the numeric
 * state and inspection-result codes into fixed status texts and formats the rectification date.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.QualityListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class QualityListAdapter extends BaseQuickAdapter<QualityListBean.ListBean, BaseViewHolder> {
    /**
     * One formatter is shared by all instances and prints dates as year-month-day with no time
     * part.
     */
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public QualityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityListBean.ListBean item) {



        helper.setText(R.id.tv_title, item.getLocation_name());

        helper.setText(R.id.tv_unit, "责任单位："+item.getResponsible_unit());

        helper.setText(R.id.tv_dutyman,"整改人："+ item.getRectification_user());

        helper.setText(R.id.tv_creater,"创建人："+ item.getCreate_user_name());

        helper.setText(R.id.tv_level,"紧急级别："+ item.getRectification_level());
        // State codes "0" to "3" map to four fixed status texts, and any other value, null
        // included, sets no status text in this call.
        if("0".equals(item.getState())){
            helper.setText(R.id.tv_state,"当前状态：未整改");
        }else if("1".equals(item.getState())){
            helper.setText(R.id.tv_state,"当前状态：已整改");
        }else if("2".equals(item.getState())){
            helper.setText(R.id.tv_state,"当前状态：整改不通过");
        }else if("3".equals(item.getState())){
            helper.setText(R.id.tv_state,"当前状态：逾期");
        }
        // Result "0" shows pass and "1" shows fail, and any other value leaves tv_result
        // untouched.
        if("0".equals(item.getInspection_result())){
            helper.setText(R.id.tv_result,"检查结果：通过");
        }else if("1".equals(item.getInspection_result())){
            helper.setText(R.id.tv_result,"检查结果：不通过");
        }

        // The rectification date is read as epoch milliseconds and converted with the shared
        // formatter.
        helper.setText(R.id.tv_time, "整改时间："+ TimeUtils.millis2String(item.getRectification_date(), DEFAULT_FORMAT));

    }

}
