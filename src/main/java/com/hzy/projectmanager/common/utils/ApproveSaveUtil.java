/*
 * Reads the saved LocalMessageBean rows from the GreenDao database chosen by the uuid stored in
 * SPUtils; the singleton holds no state of its own.
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.modulebase.bean.main.LocalMessageBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.SPUtils;

import java.util.List;

/**
 * 本地保存的审批消息（当前用户数据库中的LocalMessageBean表）
 */
public class ApproveSaveUtil {

    private static ApproveSaveUtil mInstance;

    public static ApproveSaveUtil getInstance() {
        if (mInstance == null) {
            synchronized (ApproveSaveUtil.class) {
                if (mInstance == null) {
                    mInstance = new ApproveSaveUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 全部已保存的消息
     */
    public List<LocalMessageBean> getTotalContent() {
        // Looks up the database for the stored uuid on each call, so the result follows whichever
        // uuid is stored at that moment.
        return GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getLocalMessageBeanDao().loadAll();
    }
}
