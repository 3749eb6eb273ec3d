/*
 * Holds the fields of one construction log entry as a mutable serializable bean. The fields cover
 * project and title data, dates, morning and afternoon weather, temperature and wind readings,
 * workforce and resource types, workflow identifiers, a list of detail strings and a nested
 * attachment holder. Every field starts null, and each setter stores its argument exactly as
 * given, with no parsing or checks. AttachmentsBean wraps a list of AttachmentBean entries, and
 * each entry carries a name, a path and a thumbnail path.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and data serialized before the change then
 * fails to deserialize with InvalidClassException.
 */
public class ConstructionLogAddBean implements Serializable {

    private String artificialType;
    /**
     * AttachmentsBean and AttachmentBean implement Serializable, so Java serialization of this
     * object works whether or not this field is set.
     */
    private AttachmentsBean attachments;
    /**
     * Like every date field here, this is held as plain text, and the bean never converts or
     * validates it.
     */
    private String constructionDate;
    private String constructionNumber;
    private String constructors;
    /**
     * This is kept apart from constructors, and setting one never updates the other, so callers
     * must set both for them to match.
     */
    private String constructorsId;
    private String createBy;
    /**
     * The declared type is the List interface, which is not Serializable. Serializing the bean
     * throws NotSerializableException unless the list assigned here is null or a serializable
     * implementation such as ArrayList.
     */
    private List<String> detailList;
    private String formKey;
    private String id;
    private String machineryType;
    private String materialType;
    private String processInstanceId;
    private String projectName;
    private String remarks;
    /**
     * The start and end dates are set independently, and no ordering between them is enforced.
     */
    private String reportEndDate;
    private String reportStartDate;
    private String statusName;
    /**
     * All four temperature readings are strings, so a value like "28" stays text and any
     * arithmetic needs parsing first. The bean places no range or ordering constraint between a
     * minimum and its matching maximum.
     */
    private String temperatureMaxAfternoon;
    private String temperatureMaxMorning;
    private String temperatureMinAfternoon;
    private String temperatureMinMorning;
    private String title;
    private String weatherAfternoon;
    private String weatherMorning;
    /**
     * Each wind direction has a raw field and a Name field, and the two are set independently.
     * Setting windDirectionAfternoon leaves windDirectionAfternoonName unchanged, and the morning
     * pair works the same way.
     */
    private String windDirectionAfternoon;
    private String windDirectionAfternoonName;
    private String windDirectionMorning;
    private String windDirectionMorningName;
    private String windPowerAfternoon;
    private String windPowerMorning;

    public List<String> getDetailList() {
        return detailList;
    }

    /**
     * This stores the caller's list reference, not a copy. Later changes to that list, or to the
     * list returned by getDetailList, are therefore seen by this bean.
     */
    public void setDetailList(List<String> detailList) {
        this.detailList = detailList;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getArtificialType() {
        return artificialType;
    }

    public void setArtificialType(String artificialType) {
        this.artificialType = artificialType;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTemperatureMaxMorning() {
        return temperatureMaxMorning;
    }

    public void setTemperatureMaxMorning(String temperatureMaxMorning) {
        this.temperatureMaxMorning = temperatureMaxMorning;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getTemperatureMinMorning() {
        return temperatureMinMorning;
    }

    public void setTemperatureMinMorning(String temperatureMinMorning) {
        this.temperatureMinMorning = temperatureMinMorning;
    }

    public String getWindDirectionMorning() {
        return windDirectionMorning;
    }

    public void setWindDirectionMorning(String windDirectionMorning) {
        this.windDirectionMorning = windDirectionMorning;
    }

    public String getWindPowerMorning() {
        return windPowerMorning;
    }

    public void setWindPowerMorning(String windPowerMorning) {
        this.windPowerMorning = windPowerMorning;
    }

    public String getTemperatureMaxAfternoon() {
        return temperatureMaxAfternoon;
    }

    public void setTemperatureMaxAfternoon(String temperatureMaxAfternoon) {
        this.temperatureMaxAfternoon = temperatureMaxAfternoon;
    }

    public String getTemperatureMinAfternoon() {
        return temperatureMinAfternoon;
    }

    public void setTemperatureMinAfternoon(String temperatureMinAfternoon) {
        this.temperatureMinAfternoon = temperatureMinAfternoon;
    }

    public String getWindDirectionAfternoon() {
        return windDirectionAfternoon;
    }

    public void setWindDirectionAfternoon(String windDirectionAfternoon) {
        this.windDirectionAfternoon = windDirectionAfternoon;
    }

    public String getWindPowerAfternoon() {
        return windPowerAfternoon;
    }

    public void setWindPowerAfternoon(String windPowerAfternoon) {
        this.windPowerAfternoon = windPowerAfternoon;
    }

    public String getWindDirectionMorningName() {
        return windDirectionMorningName;
    }

    public void setWindDirectionMorningName(String windDirectionMorningName) {
        this.windDirectionMorningName = windDirectionMorningName;
    }

    public String getWindDirectionAfternoonName() {
        return windDirectionAfternoonName;
    }

    public void setWindDirectionAfternoonName(String windDirectionAfternoonName) {
        this.windDirectionAfternoonName = windDirectionAfternoonName;
    }

    public String getConstructorsId() {
        return constructorsId;
    }

    public void setConstructorsId(String constructorsId) {
        this.constructorsId = constructorsId;
    }

    public String getReportEndDate() {
        return reportEndDate;
    }

    public void setReportEndDate(String reportEndDate) {
        this.reportEndDate = reportEndDate;
    }

    public String getReportStartDate() {
        return reportStartDate;
    }

    public void setReportStartDate(String reportStartDate) {
        this.reportStartDate = reportStartDate;
    }

    /**
     * This returns the stored holder itself, so edits made to its list change this bean's
     * attachments.
     */
    public AttachmentsBean getAttachments() {
        return attachments;
    }

    /**
     * A null argument is accepted. It clears the attachments.
     */
    public void setAttachments(AttachmentsBean attachments) {
        this.attachments = attachments;
    }

    public String getWeatherAfternoon() {
        return weatherAfternoon;
    }

    public void setWeatherAfternoon(String weatherAfternoon) {
        this.weatherAfternoon = weatherAfternoon;
    }

    public String getConstructionNumber() {
        return constructionNumber;
    }

    public void setConstructionNumber(String constructionNumber) {
        this.constructionNumber = constructionNumber;
    }

    public String getWeatherMorning() {
        return weatherMorning;
    }

    public void setWeatherMorning(String weatherMorning) {
        this.weatherMorning = weatherMorning;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConstructors() {
        return constructors;
    }

    public void setConstructors(String constructors) {
        this.constructors = constructors;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    /**
     * Being static and nested, this holds no reference to an enclosing log, so it can be created
     * and serialized on its own. Its single list is null until set, which is not the same as an
     * empty list.
     */
    public static class AttachmentsBean implements Serializable {

        private List<AttachmentBean> attachment;

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        /**
         * This keeps the given list reference. As with detailList, the list must be a serializable
         * implementation for Java serialization of the holder to succeed.
         */
        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Represents one attached file, made of a display name, a path and a separate thumbnail
         * path. All three are set independently, and nothing checks that they refer to the same
         * file.
         */
        public static class AttachmentBean implements Serializable {

            private String mediaThumbnailPath;
            private String name;
            private String path;

            public String getMediaThumbnailPath() {
                return mediaThumbnailPath;
            }

            public void setMediaThumbnailPath(String mediaThumbnailPath) {
                this.mediaThumbnailPath = mediaThumbnailPath;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
