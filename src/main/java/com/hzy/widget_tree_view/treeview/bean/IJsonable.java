package com.hzy.widget_tree_view.treeview.bean;

import com.google.gson.JsonObject;

/**
 * Json化接口
 */
public interface IJsonable {

    /**
     * 返回生成在json的节点内容
     *
     * @return json节点
     */
    JsonObject toJson();

    /**
     * 使用json里指定的节点内容填充自身属性
     *
     * @param json json节点
     */
    void fromJson(JsonObject json);

    /**
     * 将自己描述的数据填充到json对象
     *
     * @param json json
     */
    void fillJson(JsonObject json);
}
