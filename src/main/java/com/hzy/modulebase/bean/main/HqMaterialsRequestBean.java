/*
 * Request holder for a paged query. It has three strings plus a page number, all set by the single
 * constructor and replaceable through setters.
 */
package com.hzy.modulebase.bean.main;

/**
 * 行情物料
 */
public class HqMaterialsRequestBean {
    private String adders;
    private String spiTypeId; //查询物料id
    private String spiOfferDate;
    /**
     * Primitive int, so it can't be null, and nothing here stops a zero or negative page.
     */
    private int pageNumber;

    /**
     * Argument order matches field order.
     */
    public HqMaterialsRequestBean(String adders, String spiTypeId, String spiOfferDate, int pageNumber) {
        this.adders = adders;
        this.spiTypeId = spiTypeId;
        this.spiOfferDate = spiOfferDate;
        this.pageNumber = pageNumber;
    }

    public String getAdders() {
        return adders;
    }

    public void setAdders(String adders) {
        this.adders = adders;
    }

    public String getSpiTypeId() {
        return spiTypeId;
    }

    public void setSpiTypeId(String spiTypeId) {
        this.spiTypeId = spiTypeId;
    }

    public String getSpiOfferDate() {
        return spiOfferDate;
    }

    public void setSpiOfferDate(String spiOfferDate) {
        this.spiOfferDate = spiOfferDate;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
