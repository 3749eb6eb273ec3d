/*
 * Holds one construction log as serializable plain data: ids, project and status names, title,
 * remarks, creator, reporting start and end dates, constructors and their id, construction date
 * and number, three type flags, morning and afternoon weather, wind and temperature, and a nested
 * attachments wrapper. Every value except attachments is a String, stored and returned as given
 * with no parsing or checking. Fields are declared in several places among the accessors, and
 * where they sit has no effect on behaviour. The nested AttachmentsBean holds a list of
 * AttachmentBean entries, each a path and a name.
 */
package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field makes instances serialized earlier fail to deserialize with
 * InvalidClassException.
 */
public class ConstructionLogAddBean implements Serializable {

    /**
     * equals is not overridden, so two logs with the same id still compare as different objects.
     */
    private String id;
    private String projectName;
    private String remarks;
    private String statusName;
    private String processInstanceId;
    private String createBy;
    private String title;
    private String formKey;
    /**
     * This is null until setAttachments is called. The getter returns the stored wrapper itself,
     * so changes made through it affect this bean.
     */
    private AttachmentsBean attachments;
    /**
     * Report dates are kept as raw strings. Their format comes from whoever sets them, and nothing
     * checks that start comes before end.
     */
    private String reportStartDate;
    private String reportEndDate;
    private String constructorsId;

    /**
     * The adapters in this package take flags with these same names and act only on the value "2".
     * Here they are stored without any check.
     */
    private String artificialType;
    private String constructors;
    private String materialType;
    private String machineryType;
    private String weatherAfternoon;
    private String constructionNumber;
    private String weatherMorning;
    private String constructionDate;

    /**
     * Wind direction is held twice per half-day, once as windDirectionMorning/Afternoon and once
     * as the Name variants. Their setters are independent, so nothing keeps each pair consistent.
     */
    private String windDirectionMorningName;
    private String windDirectionAfternoonName;
    private String windPowerAfternoon;
    private String temperatureMaxMorning;
    private String temperatureMinMorning;
    private String windDirectionMorning;

    public String getArtificialType() {
        return artificialType;
    }

    public void setArtificialType(String artificialType) {
        this.artificialType = artificialType;
    }

    public String getConstructors() {
        return constructors;
    }

    public void setConstructors(String constructors) {
        this.constructors = constructors;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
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

    /**
     * windPowerMorning is declared below this accessor. Java field scope covers the whole class,
     * so this order is legal.
     */
    public String getWindPowerMorning() {
        return windPowerMorning;
    }

    public void setWindPowerMorning(String windPowerMorning) {
        this.windPowerMorning = windPowerMorning;
    }

    /**
     * Default serialization orders fields by name, not by where they are declared, so moving this
     * declaration does not change the serialized form.
     */
    private String windPowerMorning;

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

    /**
     * These three afternoon fields are also declared after their accessors. Like windPowerMorning,
     * they start null and change only through their setters.
     */
    private String temperatureMaxAfternoon;
    private String temperatureMinAfternoon;
    private String windDirectionAfternoon;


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


    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * The Name getters return only the stored text. They do not derive it from the matching
     * direction field.
     */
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

    public AttachmentsBean getAttachments() {
        return attachments;
    }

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

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    /**
     * AttachmentsBean and AttachmentBean implement Serializable, so a log serializes whether or
     * not its attachments are set.
     */
    public static class AttachmentsBean implements Serializable {
        /**
         * This is null until set. The getter hands back the same list, so adding to it changes
         * this wrapper's contents.
         */
        private List<AttachmentBean> attachment;

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * One attachment entry. Its path and name are independent strings, and neither is checked.
         */
        public static class AttachmentBean implements Serializable {
            private String path;
            private String name;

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
