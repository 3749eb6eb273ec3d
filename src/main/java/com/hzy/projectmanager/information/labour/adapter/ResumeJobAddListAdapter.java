/*
 * Shows each WorkExperienceBean in seven editable fields and writes every edit straight back into
 * that same bean. The list's data therefore always holds what the user typed, with no separate
 * save step. convert fills the fields first and then attaches one watcher per field. Rows are
 * marked non-recyclable so a holder's watchers stay tied to the item they were created for.
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.WorkExperienceBean;

/**
 * 工作经历编辑列表，输入内容直接写回各条目
 */
public class ResumeJobAddListAdapter extends BaseQuickAdapter<WorkExperienceBean, BaseViewHolder> {

    public ResumeJobAddListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkExperienceBean item) {
        // convert adds watchers without removing old ones. Reusing a holder for another item would
        // let earlier watchers write into the wrong bean.
        helper.setIsRecyclable(false);
        // Text is set before the watchers are attached, so filling the fields does not trigger
        // writes back into the item.
        helper.setText(R.id.company_name_et, item.getCompanyName());
        helper.setText(R.id.company_type_et, item.getCompanyType());
        helper.setText(R.id.job_name_et, item.getJobName());
        helper.setText(R.id.job_type_et, item.getJobType());
        helper.setText(R.id.ws_ed_et, item.getWsEd());
        helper.setText(R.id.job_money_et, item.getJobMoney());
        helper.setText(R.id.job_desc_et, item.getJobDesc());

        // 公司名称
        watch(helper.getView(R.id.company_name_et), item::setCompanyName);
        // 公司类型
        watch(helper.getView(R.id.company_type_et), item::setCompanyType);
        // 职位名称
        watch(helper.getView(R.id.job_name_et), item::setJobName);
        // 职位类别
        watch(helper.getView(R.id.job_type_et), item::setJobType);
        // 在职时间
        watch(helper.getView(R.id.ws_ed_et), item::setWsEd);
        // 薪资
        watch(helper.getView(R.id.job_money_et), item::setJobMoney);
        // 工作描述
        watch(helper.getView(R.id.job_desc_et), item::setJobDesc);
    }

    /**
     * Registers a watcher that passes the field's full text to the setter after each change.
     */
    private void watch(EditText editText, Setter setter) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is written each time, so a cleared field stores "" rather
                // than keeping the old value.
                setter.set(editable.toString());
            }
        });
    }

    /**
     * Lets a bean setter such as item::setCompanyName be passed as a method reference.
     */
    private interface Setter {
        void set(String value);
    }
}
