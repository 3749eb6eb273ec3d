/*
 * Converts a list of strings to and from a single JSON text column for greenDAO; for example, the
 * list a, b is stored as the text ["a","b"].
 */
package com.hzy.projectmanager.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * greenDAO converter that stores a String list as one JSON string column.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // A null column reads back as a null list.
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
        // would otherwise lose.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // Gson writes a null list as the text null.
        return new Gson().toJson(entityProperty);
    }
}
