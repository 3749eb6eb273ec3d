/*
 * Reads the current function project's roster from the local greenDAO table and presents it either
 * as a two-level tree or as a search result. getRosterFromDB groups workers by roster class and
 * makes one text node per class, with an icon node per worker. It then hands both the flat list
 * and the root to the view. rosterFuzzyQuery filters by a name substring and sorts by RosterInfo's
 * natural order. Both paths query through rosterOfProject.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.realname.contract.RosterContract;
import com.hzy.projectmanager.function.realname.holder.IconTreeRoserItemHolder;
import com.hzy.projectmanager.function.realname.holder.TextTreeRoserItemHolder;
import com.hzy.projectmanager.function.realname.model.RosterModel;
import com.hzy.projectmanager.greendao.gen.RosterInfoDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.unnamed.b.atv.model.TreeNode;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RosterPresenter extends BaseMvpPresenter<RosterContract.View> implements RosterContract.Presenter {

    private final RosterContract.Model mModel;


    public RosterPresenter() {
        mModel = new RosterModel();
    }

    @Override
    public void getRosterFromDB(Context context) {
        // A null filter returns the whole roster of the project.
        List<RosterInfo> list = rosterOfProject(null);
        // the tree: the project's class groups, each with its workers
        Map<String, List<RosterInfo>> classes = new LinkedHashMap<>();
        // LinkedHashMap keeps the classes in the order their first worker appears. For example,
        // workers in classes B, A, B give group B (two workers) and then group A.
        for (RosterInfo info : list) {
            classes.computeIfAbsent(info.getRoster_class(), c -> new ArrayList<>()).add(info);
        }
        TreeNode root = TreeNode.root();
        for (Map.Entry<String, List<RosterInfo>> c : classes.entrySet()) {
            TreeNode group = new TreeNode(new TextTreeRoserItemHolder.TextTreeItem(c.getKey())).setViewHolder(new TextTreeRoserItemHolder(context));
            group.addChildren(buildSecond(c.getValue(), context));
            root.addChild(group);
        }
        mView.refreshActivity(list, root);
    }

    /**
     * The chosen project's workers that LabourRealPresenter keeps in the local table, those whose
     * name holds the text when one is given.
     */
    static List<RosterInfo> rosterOfProject(String name) {
        // The database is chosen by the stored uuid, so each login reads its own store.
        RosterInfoDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getRosterInfoDao();
        QueryBuilder<RosterInfo> query = dao.queryBuilder()
                .where(RosterInfoDao.Properties.Project_id.eq(FunctionProjectUtil.getFunctionProjectId("function_lwsm")));
        // An empty or null name skips the filter. Otherwise the text is wrapped in % so it matches
        // anywhere in the name, and any % or _ it contains acts as a LIKE wildcard.
        if (!TextUtils.isEmpty(name)) {
            query.where(RosterInfoDao.Properties.Roster_name.like("%" + name + "%"));
        }
        return query.list();
    }


    private List<TreeNode> buildSecond(List<RosterInfo> list, Context context) {
        List<TreeNode> nodes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TreeNode treeNodeTree = new TreeNode(new IconTreeRoserItemHolder.IconTreeItem(list.get(i))).setViewHolder(new IconTreeRoserItemHolder(context));
            // The lambda needs an effectively final copy of i. Each click then passes that node's
            // worker to onContactClick.
            int index = i;
            treeNodeTree.setClickListener((node, value) -> mView.onContactClick(list.get(index)));
            nodes.add(treeNodeTree);
        }
        return nodes;
    }


    @Override
    public void rosterFuzzyQuery(String queryContent) {
        List<RosterInfo> listQuery = rosterOfProject(queryContent);
        // Sorts the fetched list in place using RosterInfo's own compareTo.
        Collections.sort(listQuery);
        mView.searchRoster(listQuery);
    }
}
