/*
 * Lets greenDAO store a List property as one fastjson string column. It writes with
 * JSON.toJSONString and reads with a type taken from a Gson TypeToken.
 */
package com.hzy.modulebase.db.converter;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListConverter<T> implements PropertyConverter<List<T>, String> {
    @Override
    public List<T> convertToEntityProperty(String databaseValue) {
        List<T> backPathList = JSON.parseObject(databaseValue, new TypeToken<List<T>>() {
        }.getType());
        return backPathList;
    }

    @Override
    public String convertToDatabaseValue(List<T> entityProperty) {
        // An empty list is written as [].
        return JSON.toJSONString(entityProperty);
    }
}
