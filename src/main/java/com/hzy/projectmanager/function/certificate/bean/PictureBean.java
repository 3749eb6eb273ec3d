/*
 * Describes one picture slot with a local path, an optional network address and an add-button
 * flag. Unlike most beans in this package, it is not Serializable.
 */
package com.hzy.projectmanager.function.certificate.bean;

/**
 * 图片上传的Bean
 */

public class PictureBean {
    /**
     * 加载出来的图片路径
     */
    private String pirUrl;
    private String netUrl;
    /**
     * 是否可以添加按钮
     */
    private boolean isAddBtn;


    /**
     * Leaves netUrl null, so callers needing a network address use the three-argument constructor
     * or setNetUrl.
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

    /**
     * The accessors are named isAddBtn and setAddBtn, so JavaBeans introspection sees a boolean
     * property addBtn, not isAddBtn.
     */
    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }
}
