/*
 * Resolves contact UUIDs into display names, avatar locations and whole contact records for chat
 * screens, using contacts read from the current user's database. Each lookup first fills the
 * cached list through getAllContract if it is still null, then scans it linearly and stops at the
 * first entry whose contact_uuid matches. The list is kept in the singleton until reset() drops
 * both the instance and the cache, so contacts changed in the database afterwards are only seen
 * after a reset. An avatar is the stored icon path when a file exists there, otherwise that value
 * appended to a fixed remote base address.
 */
package com.hzy.projectmanager.function.chat.utils;

import android.text.TextUtils;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.common.ZhjConstants;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;

import java.util.ArrayList;
import java.util.List;

public class ChatUserManager {
    /**
     * Lazily created by getInstance under a class lock; reset() sets it back to null so the next
     * call builds a fresh manager.
     */
    private static ChatUserManager instance;

    private ChatUserManager() {

    }

    public static ChatUserManager getInstance() {
        if (instance == null) {
            synchronized (ChatUserManager.class) {
                if (instance == null) {
                    instance = new ChatUserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null means not loaded yet; an empty list means loaded with nothing to match, and it is not
     * reloaded until reset().
     */
    private List<ContactBean> tempContactList;

    /**
     * Clears the cache as well as the instance, so the next lookup on a new manager queries the
     * database again.
     */
    public void reset() {
        instance = null;
        tempContactList = null;
    }

    /**
     * 根据contrat uuid拿到名称
     */
    public String getChatUserNickName(String contractUUID) {
        // Null or empty input returns before any database load.
        if (TextUtils.isEmpty(contractUUID)) {
            return "";
        }
        if (tempContactList == null) {
            getAllContract();
        }
        // Stays empty when no contact matches.
        String nickName = "";
        for (ContactBean contactBean : tempContactList) {
            if (contractUUID.equals(contactBean.getContact_uuid())) {
                nickName = contactBean.getContact_name();
                break;
            }
        }
        return nickName;
    }

    /**
     * 根据contract uuid 拿到头像url
     */
    public String getChatUserAvatar(String contractUUID) {
        if (TextUtils.isEmpty(contractUUID)) {
            return "";
        }

        if (tempContactList == null) {
            getAllContract();
        }
        String iconUrl = "";
        for (ContactBean contactBean : tempContactList) {
            if (contractUUID.equals(contactBean.getContact_uuid())) {
                if (!TextUtils.isEmpty(contactBean.getContact_icon())) {
                    // A stored icon that names an existing local file is used as is; otherwise it
                    // is treated as a remote name, e.g. "a/b.png" with no such file becomes the
                    // base address plus "a/b.png".
                    boolean exists = FileUtils.isFileExists(contactBean.getContact_icon());
                    iconUrl = exists ? contactBean.getContact_icon() : "http://files.example/" + contactBean.getContact_icon();
                }
                // Stops at the first match even when its icon is empty, so a later duplicate UUID
                // with an icon is never used.
                break;
            }
        }
        return iconUrl;
    }

    /**
     * 根据contract uuid 拿到nickname和头像Url
     *
     * @return [nickname, avatar]，找不到时返回["",""]
     */
    public String[] getChatUserNickAndAvatar(String contrantUUID) {
        if (TextUtils.isEmpty(contrantUUID)) {
            return new String[]{"", ""};
        }
        String[] nickAndAvatar;
        // 预警和推送类的系统账号使用固定名称，头像位放账号本身
        if ("username_hzy_cost_warn".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"成本预警消息", contrantUUID};
        } else if ("username_hzy_cost_water".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"水表预警信息", contrantUUID};
        } else if ("username_hzy_cost_electricity".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"电表预警信息", contrantUUID};
        } else if ("username_hzy_cost_warn4".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"塔机预警消息", contrantUUID};
        } else if ("username_hzy_cost_warn5".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"升降机预警消息", contrantUUID};
        } else if ("username_hzy_cost_warn6".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"资金预警消息", contrantUUID};
        } else if ("username_hzy_cost_warn7".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"预警分类", contrantUUID};
        } else if ("username_hzy_cost_warn8".equals(contrantUUID)) {
            nickAndAvatar = new String[]{"推送消息", contrantUUID};
        } else {
            // Ordinary accounts fall through to the contact table.
            if (tempContactList == null) {
                getAllContract();
            }
            // Stays ["",""] when no contact matches; a matching contact with no icon yields [name,
            // ""].
            nickAndAvatar = new String[]{"", ""};
            String avatarUrl = "";
            for (ContactBean contactBean : tempContactList) {
                if (contrantUUID.equals(contactBean.getContact_uuid())) {
                    if (!TextUtils.isEmpty(contactBean.getContact_icon())) {
                        boolean isLocalExists = FileUtils.isFileExists(contactBean.getContact_icon());
                        avatarUrl = isLocalExists
                                ? contactBean.getContact_icon()
                                : "http://files.example/" + contactBean.getContact_icon();
                    }
                    nickAndAvatar = new String[]{contactBean.getContact_name(), avatarUrl};
                    break;
                }
            }
        }
        return nickAndAvatar;
    }

    /**
     * 获取通讯录的User
     */
    public ContactBean getChatUserInfo(String contractUUID) {
        // Returns null both for empty input and when no contact matches.
        if (TextUtils.isEmpty(contractUUID)) {
            return null;
        }

        if (tempContactList == null) {
            getAllContract();
        }
        for (ContactBean contactBean : tempContactList) {
            if (contractUUID.equals(contactBean.getContact_uuid())) {
                return contactBean;
            }
        }
        return null;
    }

    /**
     * When contacts have not been initialised the cache is set to an empty list, and because it is
     * then non-null every lookup keeps returning empty until reset() is called.
     */
    private void getAllContract() {
        if (!ZhjConstants.HAS_INIT_CONTRACT) {
            tempContactList = new ArrayList<>();
            return;
        }
        // Reads only rows whose IsContact column equals "2" from the database opened for the
        // current user's id.
        List<ContactBean> contactList = GreenDaoManager.getInstance(
                OauthHelper.getInstance().getUserId()).getDaoSession()
                .getContactBeanDao()
                .queryBuilder()
                .where(ContactBeanDao.Properties.IsContact.eq("2"))
                .list();
        // Keeps the cache non-null so the lookup loops can iterate without a check.
        if (contactList == null) {
            contactList = new ArrayList<>();
        }
        tempContactList = contactList;
    }
}
