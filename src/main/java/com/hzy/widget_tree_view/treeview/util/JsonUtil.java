/*
 * Converts between TreeNode<TreeDataBean> trees and Gson JSON. The save path finds the root of any
 * node and writes it recursively, each node as an object with id, pId, name, level and a children
 * array, wrapped in a top-level object whose children array holds the root. The load path reads an
 * asset file into a string and parses it. For each entry of the top-level data array, every
 * element of that entry's children array becomes a separate root node, and descendants are
 * attached recursively through addChild. Asset read failures are printed and produce an empty
 * string.
 */
package com.hzy.widget_tree_view.treeview.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Json工具
 */
public final class JsonUtil {

    /**
     * 得到某个节点的根节点, 并将整棵树转为json对象
     *
     * @param node 节点
     * @return 结果json对象
     */
    public static JsonObject rootNodeToJson(TreeNode<TreeDataBean> node) {
        // Serializing from the root means the whole tree is written even when a leaf is passed.
        return buildSaveJson(node.findRootNode());
    }

    private static JsonObject buildSaveJson(TreeNode<TreeDataBean> node) {
        JsonObject jobjData = new JsonObject();
        JsonArray jarData = new JsonArray();
        jarData.add(nodeToJson(node));
        // Output shape: {"children":[root]}, with a one-element array.
        jobjData.add("children", jarData);
        return jobjData;
    }

    private static JsonObject nodeToJson(
            TreeNode<TreeDataBean> node) {
        JsonObject jobjNode = new JsonObject();
        jobjNode.addProperty("id", node.getData().getId());
        jobjNode.addProperty("pId", node.getData().getpId());
        jobjNode.addProperty("name", node.getData().getName());
        // level is written as a number taken from the node's depth, not from the bean.
        jobjNode.addProperty("level", node.getLevel());
        JsonArray jarChildren = new JsonArray();
        // Leaves still get an empty children array.
        if (node.getChildrenCount() > 0) {
            for (TreeNode<TreeDataBean> nodeChildren : node.getChildren()) {
                jarChildren.add(nodeToJson(nodeChildren));
            }
        }
        jobjNode.add("children", jarChildren);
        return jobjNode;
    }

    /**
     * 从指定assets文件中加载json并构造生成树
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 生成的节点树
     */
    public static List<TreeNode<TreeDataBean>> nodeTreeFormJsonFile(Context context, String fileName) {
        return nodeTreeFormJson(loadTextAsset(context, fileName));
    }

    /**
     * 从json字符串构造生成树
     *
     * @param json json字符串
     * @return 生成的节点树
     */
    public static List<TreeNode<TreeDataBean>> nodeTreeFormJson(String json) {
        return nodeTreeFormJson(new Gson().fromJson(json, JsonObject.class));
    }

    /**
     * 从json对象构造生成树
     *
     * @param jsonObject json节点
     * @return 生成的节点树
     */
    private static List<TreeNode<TreeDataBean>> nodeTreeFormJson(JsonObject jsonObject) {
        List<TreeNode<TreeDataBean>> forest = new ArrayList<>();

        // Expects {"data":[{"children":[...]}, ...]}; each element of every inner children array
        // becomes one root in the returned list, in order.
        JsonArray jarData = jsonObject.getAsJsonArray("data");

        for (int index = 0, jarDataLength = jarData.size(); index < jarDataLength; index++) {
            JsonObject jobjData = jarData.get(index).getAsJsonObject();
            JsonArray jarChildren = jobjData.getAsJsonArray("children");
            for (int index1 = 0; index1 < jarChildren.size(); index1++) {
                TreeNode<TreeDataBean> node = new TreeNode<>();
                forest.add(node);
                JsonObject nodeJsonObject = jarChildren.get(index1).getAsJsonObject();
                fillNodeWithJson(node, nodeJsonObject);
            }
        }
        return forest;
    }

    /**
     * 使用Json节点填充节点
     *
     * @param node       节点
     * @param jsonObject json节点
     */
    private static void fillNodeWithJson(TreeNode<TreeDataBean> node, JsonObject jsonObject) {
        // name, id, pId and level must all be present. The bean's level is read as a string, while
        // the node's own level comes from addChild.
        TreeDataBean treeDataBean = new TreeDataBean(jsonObject.get("name").getAsString());
        treeDataBean.setId(jsonObject.get("id").getAsString());
        treeDataBean.setpId(jsonObject.get("pId").getAsString());
        treeDataBean.setLevel(jsonObject.get("level").getAsString());
        node.setData(treeDataBean);

        JsonArray jarChildren = jsonObject.getAsJsonArray("children");
        // children is optional when loading; a missing array yields a leaf.
        if (jarChildren != null) {
            for (int i = 0; i < jarChildren.size(); i++) {
                TreeNode<TreeDataBean> childNode = new TreeNode<>();
                // Linking before filling sets the child's level to one below this node, so depth
                // comes from nesting rather than from the JSON level field.
                node.addChild(childNode);
                fillNodeWithJson(childNode, jarChildren.get(i).getAsJsonObject());
            }
        }
    }

    private static String loadTextAsset(Context ctx, String filePath) {
        try {
            StringBuilder buf = new StringBuilder();
            InputStream json = ctx.getAssets().open(filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(json));
            String str;

            // readLine strips line terminators, so the lines are joined without separators.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
