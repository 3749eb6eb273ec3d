/*
 * Holds one meter record as plain String fields; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and Serializable lets instances be written whole.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated equals and hashCode compare every field below, so adding or removing a field
 * changes which records count as equal.
 */
@Data
public class RealTimeSituationBean implements Serializable{

    private String id;
    private String createDate;
    private String remarks;
    private String meterId;
    private String sysNo;
    private String sn;
    private String address;
    /**
     * Every value is a String, so callers must parse before any arithmetic, and an unset field
     * stays null.
     */
    private String volMaxAl;
    private String volMinAl;
    private String eleMaxAl;
    private String rateMaxAl;
    private String temMaxAl1;
    private String temMaxAl2;
    private String temMaxAl3;
    private String temMaxAl4;
    private String aftercurrent;
    private String tem1;
    private String tem2;
    private String tem3;
    private String tem4;
    /**
     * Fields suffixed A, B and C come in matched triples, and measureActiveSum is a fourth value
     * beside the measureActive triple.
     */
    private String voltageA;
    private String voltageB;
    private String voltageC;
    private String electricityA;
    private String electricityB;
    private String electricityC;
    private String varA;
    private String varB;
    private String varC;
    private String pfA;
    private String pfB;
    private String pfC;
    private String measureActiveA;
    private String measureActiveB;
    private String measureActiveC;
    private String measureActiveSum;

}
