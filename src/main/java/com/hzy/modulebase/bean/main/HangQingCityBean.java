/*
 * Carries the city names as a plain list of strings.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

import lombok.Data;

/**
 * 行情城市列表，success 为 "0" 时成功
 */
@Data
public class HangQingCityBean {
    private String success;
    private List<String> content;
}
