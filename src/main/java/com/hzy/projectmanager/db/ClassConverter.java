/*
 * Lets greenDAO store a list of ClassInfo as one JSON text column and read it back with Gson, with
 * a null list mapping to a null column and back. Before writing, each of six string fields that is
 * null is replaced in place with the app's null_character string resource. The caller's objects
 * are therefore changed, and the stored JSON carries that value where Gson would otherwise omit
 * the null field.
 */
package com.hzy.projectmanager.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.bean.ClassInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ClassConverter implements PropertyConverter<List<ClassInfo>, String> {

    @Override
    public List<ClassInfo> convertToEntityProperty(String databaseValue) {
        if(databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type List<ClassInfo>, so Gson builds
        // ClassInfo elements rather than generic maps.
        Type listType = new TypeToken<List<ClassInfo>>(){}.getType();
        return new Gson().fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<ClassInfo> entityProperty) {
        if(entityProperty == null) {
            return null;
        } else {
            //判空预处理
            for (ClassInfo item : entityProperty) {
                // Each check fills only a null field. A field already holding a value, even an
                // empty string, is left as it is.
                if (item.getCreate_time() == null) {
                    item.setCreate_time(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }

                if (item.getCreate_id() == null) {
                    item.setCreate_id(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }

                if (item.getProject_id() == null) {
                    item.setProject_id(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }

                if (item.getClass_describe() == null) {
                    item.setClass_describe(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }

                if (item.getClass_name() == null) {
                    item.setClass_name(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }

                if (item.getClass_group_uuid() == null) {
                    item.setClass_group_uuid(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
            }

            // Serializes the list after the fill-in loop, so the JSON reflects the substituted
            // values.
            return new Gson().toJson(entityProperty);
        }
    }
}
