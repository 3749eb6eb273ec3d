/*
 * Exposes watch-task calls with empty bodies: the getter returns null, the remover does nothing,
 * and the saver returns false.
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.modulebase.bean.keepwatch.WatchSaveBean;

public class FunctionWatchUtil {


    public static WatchSaveBean getWatchByProject(String projectId) {
        return null;
    }

    public static void removeWatchTask(String taskId) {
    }

    public static boolean saveWatchTask(String onlyId, String taskId, String freBegin, String freEnd, String freInterval) {
        return false;
    }

}
