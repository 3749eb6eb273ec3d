/*
 * Lombok-generated accessors, equals and hashCode wrap a single immediate flag.
 */
package com.hzy.modulebase.bean.trigger;

import lombok.Data;

@Data
public class TriggerBean {
    private boolean immediate;
}
