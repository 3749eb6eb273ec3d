/*
 * Serializable pair of strings, a bid amount and a bid name, exposed through plain getters and
 * setters; the amount stays text and is never parsed.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

public class BidMoneyBean implements Serializable {

    private String bidMoney;
    private String bidName;

    public String getBidMoney() {
        return bidMoney;
    }

    public void setBidMoney(String bidMoney) {
        this.bidMoney = bidMoney;
    }

    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }
}
