/*
 * Event payload for EventBus. The three constructors fill id, then name, then code, and leave the
 * later fields null; Lombok generates the accessors and value equality.
 */
package com.hzy.modulebase.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * EventBus 消息：id 为事件名，name/code 为携带的内容
 */
@Data
@NoArgsConstructor
public class EventBusBean {
    private String id;
    private String name;
    private String code;

    public EventBusBean(String id) {
        this.id = id;
    }

    public EventBusBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public EventBusBean(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
