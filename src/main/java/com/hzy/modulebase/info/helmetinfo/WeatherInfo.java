/*
 * Holds one day's weather record read from JSON with fastjson. Snake_case keys are mapped onto
 * camelCase properties through @JSONField, while date, high, week, low and resource match by name
 * and get their accessors from Lombok's @Data. No field is final, so Lombok leaves a no-argument
 * constructor for the parser. equals, hashCode and toString are written out over all eleven
 * fields, so Lombok does not generate its own; a new field has to be added to all three by hand.
 */
package com.hzy.modulebase.info.helmetinfo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 天气信息实体类
 */
@Data
public class WeatherInfo {

    /**
     * wd_night : 东北风
     * date : 28
     * high : 38
     * week : 周三
     * text_night : 晴
     * wd_day : 东北风
     * low : 24
     * wc_night : 微风
     * text_day : 晴
     * wc_day : 微风
     * resource : 00X
     */

    private String wdNight;
    /**
     * Kept as a String although the sample above shows a bare number; with no annotation it maps
     * to the key date by name.
     */
    private String date;
    /**
     * Primitive int: a record with no high key leaves 0, which equals and hashCode cannot tell
     * apart from a real 0.
     */
    private int high;
    private String week;
    private String textNight;
    private String wdDay;
    private int low;
    private String wcNight;
    /**
     * The key name is declared on both the field and its accessors; keep the spellings identical
     * when renaming.
     */
    @JSONField(name = "text_day")
    private String textDay;
    @JSONField(name = "wc_day")
    private String wcDay;
    private String resource;

    @JSONField(name = "text_night")
    public String getTextNight() {
        return textNight;
    }

    @JSONField(name = "text_night")
    public void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    @JSONField(name = "wc_night")
    public String getWcNight() {
        return wcNight;
    }

    @JSONField(name = "wc_night")
    public void setWcNight(String wcNight) {
        this.wcNight = wcNight;
    }

    @JSONField(name = "wd_day")
    public String getWdDay() {
        return wdDay;
    }

    @JSONField(name = "wd_day")
    public void setWdDay(String wdDay) {
        this.wdDay = wdDay;
    }

    /**
     * wdNight's field has no annotation, so these accessors alone tie it to wd_night.
     */
    @JSONField(name = "wd_night")
    public String getWdNight() {
        return wdNight;
    }

    @JSONField(name = "wd_night")
    public void setWdNight(String wdNight) {
        this.wdNight = wdNight;
    }

    @JSONField(name = "wc_day")
    public String getWcDay() {
        return wcDay;
    }

    @JSONField(name = "wc_day")
    public void setWcDay(String wcDay) {
        this.wcDay = wcDay;
    }

    @JSONField(name = "text_day")
    public String getTextDay() {
        return textDay;
    }

    @JSONField(name = "text_day")
    public void setTextDay(String textDay) {
        this.textDay = textDay;
    }

    /**
     * Lets a subclass refuse equality with a plain WeatherInfo; equals asks the other object, so
     * such a subclass keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WeatherInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeatherInfo)) return false;
        final WeatherInfo other = (WeatherInfo) o;
        if (!other.canEqual((Object) this)) return false;
        // The two int fields are compared first with !=; the nine object fields follow, each
        // null-safe.
        if (this.getHigh() != other.getHigh()) return false;
        if (this.getLow() != other.getLow()) return false;
        final Object this$wdNight = this.getWdNight();
        final Object other$wdNight = other.getWdNight();
        // null matches only null; otherwise String.equals decides.
        if (this$wdNight == null ? other$wdNight != null : !this$wdNight.equals(other$wdNight)) {
            return false;
        }
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$week = this.getWeek();
        final Object other$week = other.getWeek();
        if (this$week == null ? other$week != null : !this$week.equals(other$week)) return false;
        final Object this$textNight = this.getTextNight();
        final Object other$textNight = other.getTextNight();
        if (this$textNight == null ? other$textNight != null : !this$textNight.equals(other$textNight)) {
            return false;
        }
        final Object this$wdDay = this.getWdDay();
        final Object other$wdDay = other.getWdDay();
        if (this$wdDay == null ? other$wdDay != null : !this$wdDay.equals(other$wdDay)) return false;
        final Object this$wcNight = this.getWcNight();
        final Object other$wcNight = other.getWcNight();
        if (this$wcNight == null ? other$wcNight != null : !this$wcNight.equals(other$wcNight)) {
            return false;
        }
        final Object this$textDay = this.getTextDay();
        final Object other$textDay = other.getTextDay();
        if (this$textDay == null ? other$textDay != null : !this$textDay.equals(other$textDay)) {
            return false;
        }
        final Object this$wcDay = this.getWcDay();
        final Object other$wcDay = other.getWcDay();
        if (this$wcDay == null ? other$wcDay != null : !this$wcDay.equals(other$wcDay)) return false;
        final Object this$resource = this.getResource();
        final Object other$resource = other.getResource();
        if (this$resource == null ? other$resource != null : !this$resource.equals(other$resource)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiply-by-59 chain: with high 38 and low 24, result goes 1*59+38 = 97, then 97*59+24 =
        // 5747, before the string fields are folded in.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getHigh();
        result = result * PRIME + this.getLow();
        final Object $wdNight = this.getWdNight();
        // A null field adds the constant 43 instead of a hash, so records with the same null
        // fields still hash alike.
        result = result * PRIME + ($wdNight == null ? 43 : $wdNight.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $week = this.getWeek();
        result = result * PRIME + ($week == null ? 43 : $week.hashCode());
        final Object $textNight = this.getTextNight();
        result = result * PRIME + ($textNight == null ? 43 : $textNight.hashCode());
        final Object $wdDay = this.getWdDay();
        result = result * PRIME + ($wdDay == null ? 43 : $wdDay.hashCode());
        final Object $wcNight = this.getWcNight();
        result = result * PRIME + ($wcNight == null ? 43 : $wcNight.hashCode());
        final Object $textDay = this.getTextDay();
        result = result * PRIME + ($textDay == null ? 43 : $textDay.hashCode());
        final Object $wcDay = this.getWcDay();
        result = result * PRIME + ($wcDay == null ? 43 : $wcDay.hashCode());
        final Object $resource = this.getResource();
        result = result * PRIME + ($resource == null ? 43 : $resource.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Reads every field through its getter in declaration order; a null prints as null.
        return "WeatherInfo(wdNight=" + this.getWdNight() + ", date=" + this.getDate() + ", high=" + this.getHigh() + ", week=" + this.getWeek() + ", textNight=" + this.getTextNight() + ", wdDay=" + this.getWdDay() + ", low=" + this.getLow() + ", wcNight=" + this.getWcNight() + ", textDay=" + this.getTextDay() + ", wcDay=" + this.getWcDay() + ", resource=" + this.getResource() + ")";
    }
}
