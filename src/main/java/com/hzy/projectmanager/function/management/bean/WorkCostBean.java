/*
 * Holds a period label and two amount values as Strings with matching accessors; it does no
 * arithmetic.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class WorkCostBean implements Serializable{
    /**
     * The snake_case name carries into the accessors getStat_period and setStat_period.
     */
    private String stat_period;
    /**
     * Both amounts are text; a difference needs parsing first, for example new
     * BigDecimal("120.50").subtract(new BigDecimal("100")) gives 20.50.
     */
    private String amount;
    private String jhamount;

    public String getStat_period() {
        return stat_period;
    }

    public void setStat_period(String stat_period) {
        this.stat_period = stat_period;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getJhamount() {
        return jhamount;
    }

    public void setJhamount(String jhamount) {
        this.jhamount = jhamount;
    }

}
