/*
 * Holds home page paths for the announcement page, the workflow to-do list and the office task
 * desk page.
 */
package com.hzy.module_network.api.manage;

public interface HomepageAPI {
    /**
     * 获取公告信息列表
     */
    String ANNOUNCEMENT_INFO = "api/huizhuyun-management/announcement-info/page";

    /**
     * 获取待办事项列表
     */
    String TODO_LIST = "api/blade-workflow/process/query/todoList";

    /**
     * 获取我的工作消息数量
     */
    String OFFICE_TASK_INFO = "api/huizhuyun-management/office-task-info/deskPage";
}
