package com.hzy.projectmanager.webview;

import lombok.Data;

@Data
public class BaseJsBean {
    /**
     * type : register
     * funcName : getDownloadInfo    与前端对应的方法名
     * identity : <integer>         jsb 标识
     * callbackName : <string>      回调方法名称
     * paramsCount : <integer>      总分片数
     * paramsCurrentIndex : <integer>   当前分片序号
     * params : <BaseType>          具体数据
     */

    private String type;
    private String funcName;
    private String identity;
    private String callbackName;
    /**
     * Together with paramsCurrentIndex, lets a payload that was split into pieces be put back
     * together.
     */
    private Integer paramsCount;
    private Integer paramsCurrentIndex;
    /**
     * Carries the data as a string, even though it may hold a piece of a larger payload.
     */
    private String params;
}
