/*
 * Fills one certificate record row from a RecordManagerBean: its name, type names, enabled state,
 * holder, grade, major and end date.
 */
package com.hzy.projectmanager.function.certificate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.RecordManagerBean;

import java.util.Date;

public class RecordManagerAdapter extends BaseQuickAdapter<RecordManagerBean, BaseViewHolder> {
    public RecordManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordManagerBean item) {
        helper.setText(R.id.tv_name, item.getEvidenceName());
        helper.setText(R.id.tv_card_type, item.getEvidenceTypeName());
        // Evidence type codes "1" to "4" select entries 0 to 3 of the certificate_type array; any
        // other code sets no text on tv_type in this bind.
        String[] certificateType = getContext().getResources().getStringArray(R.array.certificate_type);
        if ("1".equals(item.getEvidenceType())) {
            helper.setText(R.id.tv_type, certificateType[0]);
        } else if ("2".equals(item.getEvidenceType())) {
            helper.setText(R.id.tv_type, certificateType[1]);
        } else if ("3".equals(item.getEvidenceType())) {
            helper.setText(R.id.tv_type, certificateType[2]);
        } else if ("4".equals(item.getEvidenceType())) {
            helper.setText(R.id.tv_type, certificateType[3]);
        }
        // A delete flag of "1" means the record is disabled: the delete action is hidden and the
        // status reads disabled. Any other value shows the delete action and the enabled status.
        if ("1".equals(item.getDelFlag())) {
            helper.setGone(R.id.tv_del, true);
            helper.setText(R.id.tv_status, "已禁用");
        } else {
            helper.setVisible(R.id.tv_del, true);
            helper.setText(R.id.tv_status, "已启用");
        }
        helper.setText(R.id.tv_user, item.getEvidenceHolder());
        helper.setText(R.id.tv_level, item.getGrade());
        helper.setText(R.id.tv_major, item.getMajor());
        // The end date is passed to new Date, so it is read as milliseconds since the epoch and
        // formatted with the app's default date pattern.
        helper.setText(R.id.tv_date, TimeUtils.date2String(new Date(item.getEvidenceEndDate()), Constants.Date.DEFAULT_FORMAT));
    }
}
