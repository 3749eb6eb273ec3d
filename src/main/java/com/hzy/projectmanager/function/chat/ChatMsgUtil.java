/*
 * Stores chat messages in a per-user GreenDao table and keeps unread counters in SPUtils. One
 * lazily created instance is shared. Each database method first calls getMsgBeanDao, which opens
 * the DAO for the user id OauthHelper reports at that moment and keeps it from then on. Call
 * resetInstance when the signed-in user changes; until then, calls keep using the DAO opened for
 * the earlier user. The counters don't depend on the table: there is one overall total under a
 * fixed key, plus per-key counts under keys the caller chooses.
 */
package com.hzy.projectmanager.function.chat;

import com.hzy.modulebase.bean.chat.ChatMsgBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.greendao.gen.ChatMsgBeanDao;

import java.util.List;

public class ChatMsgUtil {
    private static ChatMsgUtil instance;

    /**
     * The second null test inside the lock keeps two threads that both saw null from each building
     * an instance.
     */
    public static ChatMsgUtil getInstance() {
        if (instance == null) {
            synchronized (ChatMsgUtil.class) {
                if (instance == null) {
                    instance = new ChatMsgUtil();
                }
            }
        }
        return instance;
    }

    private ChatMsgUtil() {
    }

    /**
     * 保存消息
     *
     * @param chatMsgBean bean
     */
    public void saveChatMessage(ChatMsgBean chatMsgBean) {
        getMsgBeanDao();
        // insertOrReplace overwrites a row with the same key instead of failing on a duplicate.
        mMsgBeanDao.insertOrReplace(chatMsgBean);
    }

    /**
     * 更新消息
     *
     * @param chatMsgBean bean
     */
    public void upDateChatMessage(ChatMsgBean chatMsgBean) {
        getMsgBeanDao();
        // The unread count is zeroed before the update, so the stored row always ends up with a
        // count of 0.
        chatMsgBean.setUnReadCount(0);
        mMsgBeanDao.update(chatMsgBean);
    }

    /**
     * 更新未读消息
     *
     * @param chatMsgBeans 未读消息列表
     */
    public void upDateAllChatMessage(List<ChatMsgBean> chatMsgBeans) {
        getMsgBeanDao();
        // Each bean is zeroed in memory first, so updateInTx writes the whole list in a single
        // transaction.
        for (ChatMsgBean chatMsgBean : chatMsgBeans) {
            chatMsgBean.setUnReadCount(0);
        }
        mMsgBeanDao.updateInTx(chatMsgBeans);
    }

    /**
     * 删除与某个人的聊天记录
     *
     * @param talkTo 用户名
     */
    public void delChatMessage(String talkTo) {
        getMsgBeanDao();
        // Deletes the matching rows directly in SQL. Beans the DAO has already loaded are not
        // detached, so they stay in memory.
        mMsgBeanDao.queryBuilder().where(ChatMsgBeanDao.Properties.UserName.eq(talkTo))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除群组中的聊天记录
     *
     * @param groupId 群组ID
     */
    public void delGroupChatMessage(String groupId) {
        getMsgBeanDao();
        mMsgBeanDao
                .queryBuilder()
                .where(ChatMsgBeanDao.Properties.GroupId.eq(groupId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除单个群组聊天中的聊天记录
     *
     * @param groupId 群组ID
     * @param userId  用户ID
     */
    public void delGroupChatMessage(String groupId, String userId) {
        getMsgBeanDao();
        // Both conditions must match, so only this user's messages inside the given group are
        // removed.
        mMsgBeanDao
                .queryBuilder()
                .where(ChatMsgBeanDao.Properties.GroupId.eq(groupId), ChatMsgBeanDao.Properties.UserName.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 获取全部未读消息
     *
     * @return 消息列表
     */
    public List<ChatMsgBean> getUnReadChatMessage() {
        getMsgBeanDao();
        // loadAll returns every stored row of the table.
        return mMsgBeanDao.loadAll();
    }

    /**
     * 清空所有消息
     */
    public void cleanMsg() {
        getMsgBeanDao();
        mMsgBeanDao.deleteAll();
    }

    /**
     * 获取指定键的未读数
     *
     * @return 计数
     */
    public int getCostUnReadCount(String key) {
        // A key that was never saved reads as 0.
        return SPUtils.getInstance().getInt(key, 0);
    }

    //保存
    public void saveCostUnReadCount(int count, String key) {
        SPUtils.getInstance().put(key, count);
    }

    //减少
    public void removeCostUnReadCount(String key) {
        // Decrements but never goes below zero: a stored 3 becomes 2, while 0 or a negative value
        // is written back as 0.
        int count = getCostUnReadCount(key);
        if (count > 0) {
            count--;
        } else {
            count = 0;
        }
        SPUtils.getInstance().put(key, count);
    }

    /**
     * 获取当前所有未读消息
     *
     * @return 计数
     */
    public int getUnReadCount() {
        // The overall total lives under one fixed key that saveUnReadCount and cleanUnReadCount
        // also use; a missing key reads as 0.
        return SPUtils.getInstance().getInt("action_chat_msg_option_unread_count", 0);
    }

    //增加
    public void saveUnReadCount() {
        // Adds one to the stored total, starting from 0 when the key is absent, so 4 becomes 5.
        int count = SPUtils.getInstance().getInt("action_chat_msg_option_unread_count", 0);
        SPUtils.getInstance().put("action_chat_msg_option_unread_count", count + 1);
    }

    public void cleanUnReadCount() {
        SPUtils.getInstance().put("action_chat_msg_option_unread_count", 0);
    }

    /**
     * The cached DAO for the current user's database. It is null until first use and again after
     * resetInstance.
     */
    private ChatMsgBeanDao mMsgBeanDao;

    private void getMsgBeanDao() {
        if (mMsgBeanDao == null) {
            mMsgBeanDao = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId())
                    .getDaoSession().getChatMsgBeanDao();
        }
    }

    //重置数据库访问对象
    public void resetInstance() {
        // Clearing the cache makes the next database call reopen the DAO with the user id that is
        // current at that time.
        mMsgBeanDao = null;
    }

}
