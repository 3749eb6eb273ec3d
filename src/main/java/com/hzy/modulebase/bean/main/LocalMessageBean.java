/*
 * Message stored locally; the boxed Long id is null until set, as with the no-args constructor.
 */
package com.hzy.modulebase.bean.main;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本地保存的消息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LocalMessageBean {
    private Long id;
    private String content;
}
