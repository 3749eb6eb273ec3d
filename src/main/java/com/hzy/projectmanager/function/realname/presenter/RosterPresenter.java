package com.hzy.projectmanager.function.realname.presenter;

import android.content.Context;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.projectmanager.function.realname.contract.RosterContract;
import com.hzy.projectmanager.function.realname.holder.IconTreeRoserItemHolder;
import com.hzy.projectmanager.function.realname.model.RosterModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RosterPresenter extends BaseMvpPresenter<RosterContract.View> implements RosterContract.Presenter {

    private final RosterContract.Model mModel;


    public RosterPresenter() {
        mModel = new RosterModel();
    }

    @Override
    public void getRosterFromDB(Context context) {
    }


    /**
     * Builds one tree node per roster entry. A click on a node reports that node's own entry to
     * the view.
     */
    private List<TreeNode> buildSecond(List<RosterInfo> list, Context context) {
        List<TreeNode> nodes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TreeNode treeNodeTree = new TreeNode(new IconTreeRoserItemHolder.IconTreeItem(list.get(i))).setViewHolder(new IconTreeRoserItemHolder(context));
            // The loop index is copied into an effectively final local so that the lambda can
            // capture it.
            int index = i;
            treeNodeTree.setClickListener((node, value) -> mView.onContactClick(list.get(index)));
            nodes.add(treeNodeTree);
        }
        return nodes;
    }


    @Override
    public void rosterFuzzyQuery(String queryContent) {
        // The query text is not used. The view always receives an empty list.
        List<RosterInfo> listQuery = new ArrayList<>();
        Collections.sort(listQuery);
        mView.searchRoster(listQuery);
    }
}
