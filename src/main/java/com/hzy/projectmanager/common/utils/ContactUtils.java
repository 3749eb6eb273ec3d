/*
 * Helpers for the contact list. getHeadStr derives the uppercase index letter for a name, with "#"
 * for anything that is not a Latin letter or a common CJK character. getContactIcon and
 * getContactName look up a contact by its uuid in the greenDAO database opened for the user uuid
 * stored in SPUtils, and use the first match.
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;

import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class ContactUtils {

    /**
     * Examples: "alice" gives "A", "张三" gives "Z", "3com" gives "#", and blank input gives "#".
     * Only the emptiness check trims, so " Bob" starts with a space and gives "#".
     */
    public static String getHeadStr(String name) {
        if (name == null || name.trim().length() == 0) {
            return "#";
        }
        String strHead = "";
        char headChar = name.toCharArray()[0];
        if (Character.isUpperCase(headChar)) { // 首字母大写
            strHead = String.valueOf(headChar);
        } else if (Character.isLowerCase(headChar)) { // 首字母小写
            strHead = String.valueOf(Character.toUpperCase(headChar));
        } else {
            HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
            outputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            // Only characters in U+4E00 to U+9FA5 are converted; for a character with several
            // readings, the first pinyin returned is used.
            if (String.valueOf(headChar).matches("[\\u4E00-\\u9FA5]+")) { // 汉字
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(headChar, outputFormat);
                    if (pinyinArray != null && pinyinArray[0] != null) {
                        strHead = String.valueOf(pinyinArray[0].charAt(0));
                    } else {
                        strHead = "#";
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    strHead = "#";
                }
            } else { // 数字或特殊字符开头
                strHead = "#";
            }
        }
        return strHead;
    }

    public static String getContactIcon(String ContactUid){
        // The database is chosen by the stored user uuid, so the result depends on which user is
        // logged in. No match gives "". Unlike getContactName, exceptions are not caught here.
        List<ContactBean> list = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao().queryBuilder().where(ContactBeanDao.Properties.Contact_uuid.eq(ContactUid)).list();
        if(list.size()>0){
            return list.get(0).getContact_icon();
        }
        return "";
    }
    public static String getContactName(String cUserKey){
        try {
            List<ContactBean> list = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao().queryBuilder().where(ContactBeanDao.Properties.Contact_uuid.eq(cUserKey)).list();
            if(list.size()>0){
                return list.get(0).getContact_name();
            }
        }catch (Exception e){
            e.printStackTrace();
            // Returns null when the query throws but "" when nothing matches, so callers can tell
            // the two cases apart.
            return null;
        }
        return "";
    }

}
