/*
 * Pairs an approval count with a list of NoticeBean items; both are set separately, so the count
 * need not equal the list size.
 */
package com.hzy.modulebase.bean.homepage;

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
