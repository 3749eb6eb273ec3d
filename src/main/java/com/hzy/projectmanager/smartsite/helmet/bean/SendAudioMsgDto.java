/*
 * Group voice broadcast message holding the act, message and g_id strings.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 群组语音广播消息
 */
@Data
public class SendAudioMsgDto {
    private String act;
    private String message;
    private String g_id;
}
