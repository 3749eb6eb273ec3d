/*
 * Holds one row of the condition list that ConditionRlViewAdapter shows: black box id, crane name,
 * status text and SOS count.
 */
package com.hzy.projectmanager.function.tower.bean;

import java.io.Serializable;

public class ConditionListBean implements Serializable {

    /**
     * A primitive int, so a row with no count set displays 0 instead of a blank.
     */
    private int sosNum  ;

    public int getSosNum() {
        return sosNum;
    }

    public void setSosNum(int sosNum) {
        this.sosNum = sosNum;
    }

    private String blackBoxId;
    private String owerCraneName;
    /**
     * The adapter compares this with the online string resource to choose the row colour. Any
     * other text, including null, turns grey.
     */
    private String status;

    public String getBlackBoxId() {
        return blackBoxId;
    }

    public void setBlackBoxId(String blackBoxId) {
        this.blackBoxId = blackBoxId;
    }

    public String getOwerCraneName() {
        return owerCraneName;
    }

    public void setOwerCraneName(String owerCraneName) {
        this.owerCraneName = owerCraneName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
