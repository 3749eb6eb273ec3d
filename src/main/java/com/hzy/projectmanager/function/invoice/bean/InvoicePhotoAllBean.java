/*
 * Holds one invoice recognised from a photo: template name, coordinate, sign, score and
 * structured-flag strings, an error message and code, the photo's file path, and the parsed
 * invoice details as an InvoicePhotoSaveBean. It has only plain getters and setters, and every
 * field starts as null until set.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;
import com.hzy.modulebase.bean.invoice.InvoicePhotoSaveBean;

/**
 * 描述 拍照识别发票实体类
 */
public class InvoicePhotoAllBean implements Serializable {
    private String templateName;            //模版名称/发票大类
    private String receiptCoordinate;
    private String templateSign;
    /**
     * Scores is kept as text, so a caller must parse it before comparing values numerically.
     */
    private String scores;
    private String isStructured;
    /**
     * The underscore names carry into the accessors getError_msg and getError_code, so renaming a
     * field here does not rename its accessor.
     */
    private String error_msg;
    private String error_code;
    private String filePath;
    private InvoicePhotoSaveBean invoiceInfo;               //发票信息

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

    /**
     * Returns the held object itself, so changes made through it show in this bean.
     */
    public InvoicePhotoSaveBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoicePhotoSaveBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }
}
