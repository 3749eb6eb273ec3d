/*
 * Derives an A–Z index letter for a name and reads contact icons and names from the current user's
 * greenDAO database, which is chosen by the "uuid" value in SPUtils. getHeadStr uses pinyin4j for
 * Chinese characters and falls back to "#". The two lookups query by contact_uuid and use the
 * first matching row.
 */
package com.hzy.projectmanager.utils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;

import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class ContactUtils {

    /**
     * 取指定字符串中的第一个字对应A-Z字母
     * 如果首字是汉字返回大写字母 是其他的直接返回
     *
     * @param str 指定的字符串
     * @return 处理后的字符
     */
    public static String getHeadStr(String str) {

        if (str == null || str.trim().length() == 0) {
            return "#";
        }
        // The blank check trims the string but this line does not, so a name with a leading space
        // yields ' ' and ends as "#".
        char head = str.toCharArray()[0];// 取第一个字符
        // 英文字母直接返回大写
        if (Character.isUpperCase(head)) {
            return String.valueOf(head);
        } else if (Character.isLowerCase(head)) {
            return String.valueOf(Character.toUpperCase(head));
        }

        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);// 大写
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 无声调

        // 如果是中文汉字
        if (String.valueOf(head).matches("[\\u4E00-\\u9FA5]+")) {
            try {
                // A character with several readings returns several pinyin strings, and only the
                // first is used.
                String[] headArray = PinyinHelper.toHanyuPinyinStringArray(head, defaultFormat);// 取汉字拼音的首字母
                if (headArray != null && headArray[0] != null) {
                    return String.valueOf(headArray[0].charAt(0));
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
            }
        }

        return "#";
    }

    /**
     * 获取通讯录中的图标
     */
    public static String getContactIcon(String contact_uuid) {
        ContactBeanDao contactBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
        List<ContactBean> contactBeanList = contactBeanDao.queryBuilder().where(ContactBeanDao.Properties.Contact_uuid.eq(contact_uuid))
                .list();
        // No matching row gives an empty string. Unlike getContactName, this method does not catch
        // exceptions from the query.
        if (contactBeanList.size() > 0) {
            String number = contactBeanList.get(0).getContact_icon();
            return number;
        } else {
            return "";
        }
    }

    /**
     * 获取联系人的名称
     */
    public static String getContactName(String contact_uuid) {


        List<ContactBean> list;
        try {

            ContactBeanDao contactBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
            list = contactBeanDao.queryBuilder().where(ContactBeanDao.Properties.Contact_uuid.eq(contact_uuid))
                    .list();
            if (list.size() > 0) {
                String name = list.get(0).getContact_name();
                return name;
            } else {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
