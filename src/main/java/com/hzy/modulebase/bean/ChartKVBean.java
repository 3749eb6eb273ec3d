/*
 * Holds one chart point as text, with Lombok-generated accessors.
 */
package com.hzy.modulebase.bean;

import lombok.Data;

@Data
public class ChartKVBean {
    public String key;    // 横坐标
    public String value;  // 纵坐标
}
