/*
 * Serializable data holder for one inspection record: a project, a responsible unit, a checking
 * user and a list of ItemBean entries. Each ItemBean carries a location, a result, measured data,
 * rectification and recheck users, a level, images and a rectification date. Every field except
 * the list is a String with a plain getter and setter, and nothing is validated or defaulted, so
 * unset fields stay null. Both classes implement Serializable, so the whole bean can be written
 * with Java serialization, provided the list passed to setItemBeans is itself of a serializable
 * type.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import java.io.Serializable;
import java.util.List;

public class QualityAddUploadBean implements Serializable {

    /**
     * No uuid is generated here; it stays null until setUuid is called.
     */
    private String uuid;
    private String project_id;
    private String responsible_unit;
    private String check_user;
    /**
     * This list is null until setItemBeans runs, and getItemBeans returns the stored reference, so
     * changes made through it show up in this bean.
     */
    private List<ItemBean> itemBeans;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getResponsible_unit() {
        return responsible_unit;
    }

    public void setResponsible_unit(String responsible_unit) {
        this.responsible_unit = responsible_unit;
    }

    public String getCheck_user() {
        return check_user;
    }

    public void setCheck_user(String check_user) {
        this.check_user = check_user;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    /**
     * The list is assigned without a copy, so later changes to it by the caller are seen here.
     */
    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    /**
     * ItemBean is static, so it serializes without an enclosing QualityAddUploadBean instance.
     */
    public static class ItemBean implements Serializable{

        private String location_id;
        private String result;
        private String measured_data;
        private String rectification_user;
        private String recheck_user;
        private String site_rectification;
        private String level;
        /**
         * Images are held as a single String; this class gives them no list structure.
         */
        private String images;
        /**
         * The date is kept as free text, and no format is enforced here.
         */
        private String rectification_date;

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getMeasured_data() {
            return measured_data;
        }

        public void setMeasured_data(String measured_data) {
            this.measured_data = measured_data;
        }

        public String getRectification_user() {
            return rectification_user;
        }

        public void setRectification_user(String rectification_user) {
            this.rectification_user = rectification_user;
        }

        public String getRecheck_user() {
            return recheck_user;
        }

        public void setRecheck_user(String recheck_user) {
            this.recheck_user = recheck_user;
        }

        public String getSite_rectification() {
            return site_rectification;
        }

        public void setSite_rectification(String site_rectification) {
            this.site_rectification = site_rectification;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getRectification_date() {
            return rectification_date;
        }

        public void setRectification_date(String rectification_date) {
            this.rectification_date = rectification_date;
        }
    }
}
