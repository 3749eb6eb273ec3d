/*
 * Plain holder of three request strings. The only constructor sets all three at once, and each
 * setter can later replace one without any check.
 */
package com.hzy.modulebase.bean.main;

/**
 * 行情详情
 */
public class HqDetailRequestBean {
    private String adders;
    private String brandName;
    private String spiShopId;

    /**
     * Arguments follow field order, and null values are stored exactly as given.
     */
    public HqDetailRequestBean(String adders, String brandName, String spiShopId) {
        this.adders = adders;
        this.brandName = brandName;
        this.spiShopId = spiShopId;
    }

    public String getAdders() {
        return adders;
    }

    public void setAdders(String adders) {
        this.adders = adders;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSpiShopId() {
        return spiShopId;
    }

    public void setSpiShopId(String spiShopId) {
        this.spiShopId = spiShopId;
    }
}
