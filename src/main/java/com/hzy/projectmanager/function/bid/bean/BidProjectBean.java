package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 投标项目
 */
@Data
public class BidProjectBean implements Serializable {
    /**
     * A project summary with bondMoney kept as text and an attachment list. Its nested entry uses
     * the field filePath with a capital P, unlike the filepath of the other attachment beans here,
     * so Lombok names its getter getFilePath().
     */
    private String projectNo;
    private String name;
    private String leaderByUserRealname;
    private String typeName;
    private String id;
    private String bondMoney;
    private List<DocumentAttachmentListBean> documentAttachmentList;

    @Data
    public static class DocumentAttachmentListBean implements Serializable {
        private String filePath;
    }
}
