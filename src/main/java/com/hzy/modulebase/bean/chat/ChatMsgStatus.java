/*
 * Defines the int codes for chat message status, covering friend requests and replies, group
 * invitations, and multi-device contact and group events. The values are plain public constants
 * read straight from the class. MsgStatus is an annotation kept only in source form.
 */
package com.hzy.modulebase.bean.chat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatMsgStatus {

    /**
     * Codes 0 to 5 pair a BE-prefixed status with one that has no prefix, as in BEREFUSED = 1 and
     * REFUSED = 5. Both of those carry the same comment, so match on the constant rather than the
     * comment.
     */
    public static final int BEINVITEED = 0; //被邀请
    public static final int BEREFUSED = 1; //拒绝
    public static final int BEAGREED = 2;//被同意
    public static final int BEAPPLYED = 3;//申请加某人好友
    public static final int AGREED = 4;  //同意
    public static final int REFUSED = 5; //拒绝

    public static final int GROUPINVITATION = 6; // 入群邀请

    public static final int GROUPINVITATION_ACCEPTED = 7; // 入群邀请接收

    public static final int GROUPINVITATION_DECLINED = 8; // 入群邀请拒绝

    /**
     * The _LINE variants take 34 and 35, after the MULTI_DEVICE block, so each code from 0 to 35
     * is used exactly once. A new constant needs 36 or higher to avoid a clash.
     */
    public static final int GROUPINVITATION_ACCEPTED_LINE = 34; // 入群邀请接收

    public static final int GROUPINVITATION_DECLINED_LINE = 35; // 入群邀请拒绝

    /**
     * Codes 9 through 33 form the MULTI_DEVICE series, numbered in steps of one with no gaps.
     */
    public static final int MULTI_DEVICE_CONTACT_ACCEPT = 9; // 同意添加好友

    public static final int MULTI_DEVICE_CONTACT_DECLINE = 10; // 拒绝添加好友

    public static final int MULTI_DEVICE_CONTACT_ADD = 11; // 添加好友

    public static final int MULTI_DEVICE_CONTACT_BAN = 12; // 将好友加入到黑名单

    public static final int MULTI_DEVICE_CONTACT_ALLOW = 13; // 将好友移出黑名单

    public static final int MULTI_DEVICE_GROUP_CREATE = 14; // 创建群

    public static final int MULTI_DEVICE_GROUP_DESTROY = 15; // 解散群

    public static final int MULTI_DEVICE_GROUP_JOIN = 16; // 加群

    public static final int MULTI_DEVICE_GROUP_LEAVE = 17; // 退群

    public static final int MULTI_DEVICE_GROUP_APPLY = 18; // 申请入群

    public static final int MULTI_DEVICE_GROUP_APPLY_ACCEPT = 19; // 同意申请入群

    public static final int MULTI_DEVICE_GROUP_APPLY_DECLINE = 20; // 拒绝申请入群

    public static final int MULTI_DEVICE_GROUP_INVITE = 21; // 邀请入群

    public static final int MULTI_DEVICE_GROUP_INVITE_ACCEPT = 22; // 确认被邀请入群

    public static final int MULTI_DEVICE_GROUP_INVITE_DECLINE = 23; //确认拒绝邀请入群

    public static final int MULTI_DEVICE_GROUP_KICK = 24;  // 将群成员移除群

    public static final int MULTI_DEVICE_GROUP_BAN = 25;  // 将group禁言

    public static final int MULTI_DEVICE_GROUP_ALLOW = 26;  // 将group移除禁言

    public static final int MULTI_DEVICE_GROUP_BLOCK = 27;  // 将用户设置为禁言用户

    public static final int MULTI_DEVICE_GROUP_UNBLOCK = 28;  // 将用户设置为非禁言用户

    public static final int MULTI_DEVICE_GROUP_ASSIGN_OWNER = 29;// 更改群主

    public static final int MULTI_DEVICE_GROUP_ADD_ADMIN = 30; //添加管理员

    public static final int MULTI_DEVICE_GROUP_REMOVE_ADMIN = 31; //移除管理员

    public static final int MULTI_DEVICE_GROUP_ADD_MUTE = 32; //添加禁言成员

    public static final int MULTI_DEVICE_GROUP_REMOVE_MUTE = 33; //移除禁言成员

    /**
     * SOURCE retention drops this annotation at compile time, so it is absent from class files and
     * cannot be read by reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgStatus {
    }
}
