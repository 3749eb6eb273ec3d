/*
 * Holds one picture entry as up to three URL strings plus the isAddBtn flag; each of the three
 * constructors fills a different subset, and any URL field a constructor skips stays null until
 * its setter is called.
 */
package com.hzy.modulebase.bean.certificate;

public class PictureBean {
    private String netUrl;

    private String pirUrl;

    private boolean isAddBtn;

    private String netThumbUrl;

    /**
     * netUrl and netThumbUrl are left null by this constructor.
     */
    public PictureBean(String pirUrl, boolean isAddBtn) {
        this.pirUrl = pirUrl;
        this.isAddBtn = isAddBtn;
    }

    public PictureBean(String pirUrl, String netUrl, boolean isAddBtn) {
        this.pirUrl = pirUrl;
        this.netUrl = netUrl;
        this.isAddBtn = isAddBtn;
    }

    /**
     * pirUrl stays null here, and isAddBtn is set to false explicitly even though a boolean field
     * already starts as false.
     */
    public PictureBean(String netThumbUrl, String netUrl) {
        this.netThumbUrl = netThumbUrl;
        this.netUrl = netUrl;
        isAddBtn = false;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getPirUrl() {
        return pirUrl;
    }

    public void setPirUrl(String pirUrl) {
        this.pirUrl = pirUrl;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public String getNetThumbUrl() {
        return netThumbUrl;
    }

    public void setNetThumbUrl(String netThumbUrl) {
        this.netThumbUrl = netThumbUrl;
    }
}
