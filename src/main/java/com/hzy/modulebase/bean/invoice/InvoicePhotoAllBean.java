/*
 * Groups template details, scores, error fields, a file path and a nested InvoicePhotoSaveBean
 * into one serializable object whose accessors store and return values with no checks.
 */
package com.hzy.modulebase.bean.invoice;

import java.io.Serializable;

public class InvoicePhotoAllBean  implements Serializable {
    private String templateName;//模版名称
    private String receiptCoordinate;//关键文字坐标
    private String templateSign;
    /**
     * A String, so numeric comparisons need parsing first, which fails on null or non-numeric
     * text.
     */
    private String scores;
    /**
     * String code compared with equals; values outside the listed two are stored unchanged.
     */
    private String isStructured;//发票类型   0,定额发票   1,增值税发票
    /**
     * The underscored spelling is repeated in getError_msg and setError_msg, so renaming one
     * without the others breaks the pairing.
     */
    private String error_msg;
    private String error_code;
    private String filePath;
    /**
     * Serializing this object also serializes this nested bean, which must itself be Serializable,
     * or a non-null value throws NotSerializableException.
     */
    private InvoicePhotoSaveBean invoiceInfo;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getReceiptCoordinate() {
        return receiptCoordinate;
    }

    public void setReceiptCoordinate(String receiptCoordinate) {
        this.receiptCoordinate = receiptCoordinate;
    }

    public String getTemplateSign() {
        return templateSign;
    }

    public void setTemplateSign(String templateSign) {
        this.templateSign = templateSign;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getIsStructured() {
        return isStructured;
    }

    public void setIsStructured(String isStructured) {
        this.isStructured = isStructured;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public InvoicePhotoSaveBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoicePhotoSaveBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }
}
