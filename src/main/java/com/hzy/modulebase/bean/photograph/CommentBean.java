/*
 * Serializable Lombok data holder for one comment on an instashot record, carrying author,
 * parent-comment and audit fields plus attached files. Comments nest: reply holds child
 * CommentBean objects of the same shape, so a thread can be walked by recursing through reply.
 * Attachments reuse the nested AttachmentVOList type from InstaShotDetailBean, split into picture
 * and other-file lists.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CommentBean implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 创建者id
     */
    private String createUser;
    /**
     * 创建部门id
     */
    private String createDept;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新者id
     */
    private String updateUser;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 是否已删除
     */
    private Integer isDeleted;
    /**
     * 即拍信息id
     */
    private String instashotInfoId;
    /**
     * 父级评论id
     */
    private String parentId;
    /**
     * 父级评论用户id
     */
    private String parentUserId;
    /**
     * 父级评论用户名称
     */
    private String parentUserName;
    /**
     * 评论人id
     */
    private String userId;
    /**
     * 评论人名称
     */
    private String userName;
    /**
     * 评论人头像
     */
    private String userAvatar;
    /**
     * 内容
     */
    private String content;
    /**
     * 是否启用
     */
    private Integer enabled;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 最后修改人
     */
    private String lastUpdateUserName;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 时长
     */
    private String duration;
    /**
     * 文件列表
     */
    private List<InstaShotDetailBean.AttachmentVOList> otherAttachmentVOList;
    /**
     * 图片列表
     */
    private List<InstaShotDetailBean.AttachmentVOList> pictureAttachmentVOList;
    /**
     * 提醒人id集合
     */
    private String remindPersonnelIds;
    /**
     * 回复
     */
    private List<CommentBean> reply;
    /**
     * 是否有子评论
     */
    private Integer hasChild;
    /**
     * 标注
     */
    private String mark;

}
