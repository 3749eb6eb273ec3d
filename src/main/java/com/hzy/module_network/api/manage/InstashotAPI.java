package com.hzy.module_network.api.manage;

/**
 * SIMPLE_LIST needs businessId only when bWorkflow is true. workspaceType takes 1, 2 or 3.
 */
public interface InstashotAPI {
    /**
     * /list
     * 查询指定条件的建筑快照
     *
     * @Param workspaceType	工作平台类型：1：专业空间，2：协同空间，3：项目空间
     * @Param projectId	项目
     * @Param businessId	视觉进度ID （bWorkflow = true时必填）
     * @Param bWorkflow	true：建筑快照，false：项目进度快照
     */
    String SIMPLE_LIST = "api/huizhuyun-management/instashot-info/list";


    /**
     * 新增或修改建筑快照
     */
    String INSTASHOT_SAVE = "api/huizhuyun-management/instashot-info/save";

    /**
     * /detail }
     * 查询建筑快照详情
     *
     * @Param pid	日志id
     * @Param startTime	开始时间
     * @Param endTime	结束时间
     */
    String DETAIL = "api/huizhuyun-management/instashot-info/detail";

    /**
     * 新增浏览历史记录
     * instashot_browsing_history}
     */
    String SAVE_BROWSE = "api/huizhuyun-management/instashot-browsing-history/save";

    /**
     * 分页查询建筑快照
     */
    String HISTORY = "api/huizhuyun-management/instashot-info/page";

    /**
     * 获取指定条件的用户浏览记录
     * instashot_browsing_history}
     */
    String LIST_USER_BROWSE = "api/huizhuyun-management/instashot-browsing-history/list-user-browse";

    /**
     * 批量删除建筑快照
     */
    String DELETE = "api/huizhuyun-management/instashot-info/remove/batch";

    /**
     * 新增评论
     * instashot_comment}
     */
    String SAVE_COMMENT = "api/huizhuyun-management/instashot-comment/save";

    /**
     * 删除评论
     * instashot_comment}
     */
    String REMOVE_COMMENT = "api/huizhuyun-management/instashot-comment/remove/id";

    /**
     * 指定条件以树状结构查询评论数据
     * instashot_comment}
     */
    String COMMENT_REPLY_LIST = "api/huizhuyun-management/instashot-comment/list-reply-pc";

}
