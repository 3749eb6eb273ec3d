/*
 * Wraps one result of notices as a count plus a list of notice items; both are plain fields, so a
 * freshly built instance holds zero and null.
 */
package com.hzy.projectmanager.function.homepage.bean;

import com.hzy.modulebase.bean.homepage.NoticeBean;

import java.util.List;

public class BaseNoticeBean {

    private int approvalNumber;
    private List<NoticeBean> approvalList;

    public int getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(int approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public List<NoticeBean> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(List<NoticeBean> approvalList) {
        this.approvalList = approvalList;
    }
}
