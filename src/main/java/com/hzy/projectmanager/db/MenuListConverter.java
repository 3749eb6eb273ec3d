/*
 * Lets greenDAO store a list of MenuBean as one JSON text column through Gson, with a null list
 * mapping to a null column and back. Before writing, a null name or class name is replaced in
 * place with the null_character string resource, so the caller's objects are changed too.
 */
package com.hzy.projectmanager.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.homepage.MenuBean;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MenuListConverter implements PropertyConverter<List<MenuBean>, String> {

    @Override
    public List<MenuBean> convertToEntityProperty(String databaseValue) {
        if(databaseValue == null) {
            return null;
        }
        // The TypeToken subclass keeps the element type, so Gson rebuilds MenuBean objects rather
        // than generic maps.
        Type listType = new TypeToken<List<MenuBean>>(){}.getType();
        return new Gson().fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<MenuBean> entityProperty) {
        if(entityProperty == null) {
            return null;
        } else {
            //判空预处理
            for (MenuBean item : entityProperty) {
                // Only null values are replaced; empty strings pass through unchanged.
                if (item.getName() == null) {
                    item.setName(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }

                if (item.getImage() == 0) {
                    item.setImage(0);
                }

                if (item.getClassName() == null) {
                    item.setClassName(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
            }

            // Serializes the list after the fill-in loop, so substituted names appear in the
            // stored JSON.
            return new Gson().toJson(entityProperty);
        }
    }
}
