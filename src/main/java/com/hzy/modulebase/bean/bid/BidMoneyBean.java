/*
 * Serializable pair of strings, a money amount and a name, each stored and returned unchanged by
 * plain accessors. The amount stays as text, so any parsing is left to callers.
 */
package com.hzy.modulebase.bean.bid;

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
