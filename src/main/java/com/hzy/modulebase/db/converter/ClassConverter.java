/*
 * Lets greenDAO keep a List<ClassInfo> in one text column by turning it into JSON with Gson and
 * reading it back. Null maps to null in both directions. Before writing, each null string field of
 * every element is replaced in place with the R.string.null_character resource. The caller's
 * objects are therefore changed, and a value read back holds that resource text instead of null.
 */
package com.hzy.modulebase.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.R;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.realname.ClassInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ClassConverter implements PropertyConverter<List<ClassInfo>, String> {

    @Override
    public List<ClassInfo> convertToEntityProperty(String databaseValue) {
        // A null column gives a null list, not an empty one.
        if (databaseValue == null) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the element type that erasure would drop.
            // Without it Gson would build generic maps instead of ClassInfo objects.
            Type listType = new TypeToken<List<ClassInfo>>() {
            }.getType();
            return new Gson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<ClassInfo> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Each replacement reads the resource through BaseApplication's context, so that
            // context must be available whenever a list is saved.
            for (ClassInfo classInfo : entityProperty) {
                if (classInfo.getCreate_time() == null) {
                    classInfo.setCreate_time(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
                if (classInfo.getCreate_id() == null) {
                    classInfo.setCreate_id(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
                if (classInfo.getProject_id() == null) {
                    classInfo.setProject_id(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
                if (classInfo.getClass_describe() == null) {
                    classInfo.setClass_describe(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
                if (classInfo.getClass_name() == null) {
                    classInfo.setClass_name(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
                if (classInfo.getClass_group_uuid() == null) {
                    classInfo.setClass_group_uuid(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
            }
            // Serialization happens only after the loop, so the stored JSON carries the replaced
            // values rather than nulls for these six fields.
            return new Gson().toJson(entityProperty);
        }
    }
}
