/*
 * Two view callbacks, each receiving an organization tree flattened into a list of Node objects.
 */
package com.hzy.projectmanager.function.contact.vm;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.framework.BaseHZYView;

import java.util.List;

public interface IBaseOrgView extends BaseHZYView {
    /** 暴露成员树形结构。*/
    void onOrgResponse(List<Node> nodeList);

    void onDepResponse(List<Node> nodeList);
}
