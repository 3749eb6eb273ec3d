/*
 * Holds the fields read from one invoice: codes, date, amounts and tax, seller and purchaser
 * details, and the project and contract it belongs to. Every value, amounts included, is a String,
 * so numbers stay as text until the caller parses them.
 */
package com.hzy.modulebase.bean.invoice;

import java.io.Serializable;

import lombok.Data;

/**
 * 识别出的发票信息（保存时以 Json 列表提交）
 */
@Data
public class InvoicePhotoSaveBean implements Serializable {
    private String idDel;// 页面内序号
    private String type;
    private String invoiceType;// 1/2 发票类型
    private String invoiceCode;// 发票代码
    private String invoiceNo;// 发票号码
    private String invoiceDate;// 开票日期
    private String money;// 金额
    private String totalMoney;// 价税合计
    private String rate;// 税率
    private String taxAmount;// 税额
    private String content;// 发票明细
    private String sellerName;
    private String sellerCode;
    private String sellerAdress;
    private String sellerBankName;
    private String purchaserName;
    private String purchaserCode;
    private String purchaserAddres;
    private String purchaserBankName;
    private String projectId;
    private String projectName;
    private String contractId;
    private String contractName;
    private String attachment;// 发票图片
}
