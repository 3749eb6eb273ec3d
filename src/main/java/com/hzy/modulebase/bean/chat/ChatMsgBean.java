/*
 * Holds one friend or group request or invitation. The all-args constructor takes fields in
 * declaration order, so reordering them changes its parameters.
 */
package com.hzy.modulebase.bean.chat;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 好友/入群申请与邀请消息，status 取值见 ChatMsgStatus
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChatMsgBean {
    private Long id;
    private String userName;// 申请人
    private String groupId;
    private String groupName;
    private String groupInviter;// 邀请人
    private String reason;// 申请原因
    private int status;
    private int unReadCount;
}
