/*
 * Converts a LeaderUserDTO property to and from a fastjson string, so greenDAO can keep it in a
 * single text column.
 */
package com.hzy.modulebase.db.converter;

import com.alibaba.fastjson.JSON;
import com.hzy.modulebase.bean.project.LeaderUserDTO;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LeaderUserConverter implements PropertyConverter<LeaderUserDTO, String> {
    @Override
    public LeaderUserDTO convertToEntityProperty(String databaseValue) {
        // Reads back the JSON shape written by convertToDatabaseValue.
        return JSON.parseObject(databaseValue, LeaderUserDTO.class);
    }

    @Override
    public String convertToDatabaseValue(LeaderUserDTO leaderList) {
        return JSON.toJSONString(leaderList);
    }
}
