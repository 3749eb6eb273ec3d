package com.hzy.module_network.retrofit2.common.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 后台推荐的返回结构
 */
@Data
public class ResponseBean {
    /* " success": true, "code": 200, "msg": "操作成功", "data": {}, "time": "1566345010514" */

    private boolean success;

    private int code;

    /**
     * fastjson reads the message from "msg", or else from "message" or
     * "error_description".
     */
    @JSONField(name = "msg", alternateNames = {"msg", "message", "error_description"})
    private String msg;

    /**
     * The payload is read from "data" or from "content".
     */
    @JSONField(name = "data", alternateNames = {"data", "content"})
    private Object data;

    private String time;

    // 获得返回值中data的String对象
    public String getDataJson() {
        // A String payload is returned as is, so it is not wrapped in JSON quotes.
        if (data instanceof String) {
            return String.valueOf(data);
        }
        // Other payloads are serialized back to JSON text; a null payload gives "null".
        return JSONObject.toJSONString(data);
    }
}
