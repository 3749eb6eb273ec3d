/*
 * Serialises OauthInfoBean.OauthDetail to a fastjson string for a greenDAO text column, and parses
 * it back into the same class when an entity is loaded.
 */
package com.hzy.modulebase.db.converter;

import com.alibaba.fastjson.JSON;
import com.hzy.modulebase.bean.login.OauthInfoBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OauthDetailConverter implements PropertyConverter<OauthInfoBean.OauthDetail, String> {
    @Override
    public OauthInfoBean.OauthDetail convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, OauthInfoBean.OauthDetail.class);
    }

    @Override
    public String convertToDatabaseValue(OauthInfoBean.OauthDetail entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
