/*
 * Gives greenDAO the same JSON column conversion for a List<MenuBean>, with null mapping to null
 * both ways. Before writing, a null name or className on each bean is replaced in place with the
 * R.string.null_character resource.
 */
package com.hzy.modulebase.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.R;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.homepage.MenuBean;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MenuListConverter implements PropertyConverter<List<MenuBean>, String> {
    @Override
    public List<MenuBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // The anonymous TypeToken keeps MenuBean as the element type so Gson does not fall
            // back to maps.
            Type listType = new TypeToken<List<MenuBean>>() {
            }.getType();
            return new Gson().fromJson(databaseValue, listType);
        }
    }

    @Override
    public String convertToDatabaseValue(List<MenuBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            for (MenuBean bean : entityProperty) {
                if (bean.getName() == null) {
                    bean.setName(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
                // The check reads getImageRes() but writes through setImage(0); a nonzero result
                // leaves the bean unchanged.
                if (bean.getImageRes() == 0) {
                    bean.setImage(0);
                }
                if (bean.getClassName() == null) {
                    bean.setClassName(BaseApplication.getContext().getResources().getString(R.string.null_character));
                }
            }
            // Runs after the loop so the replaced names and class names are what gets stored.
            return new Gson().toJson(entityProperty);
        }
    }
}
