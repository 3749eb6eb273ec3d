/*
 * Shows the organization as an expandable tree. initView synchronously reads from the per-user
 * GreenDao database every contact whose level is not "1". It wraps each one in a tree Node linked
 * by contact uuid and parentId, and hands the nodes to a tree adapter. Tapping a node whose
 * isContact is "1" opens the detail screen with that contact in the bundle. Tapping any other node
 * does nothing. The letter side bar is hidden here, and the loading and error callbacks do
 * nothing.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.contact.activity.ContactDetailActivity;
import com.hzy.projectmanager.function.contact.adapter.ContactOrganizationAdapter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

public class OrganizationFragment extends BaseMvpFragment {
    @BindView(R.id.contact_rv)
    RecyclerView mContactRv;
    @BindView(R.id.hintSideBar)
    HintSideBar mHintSideBar;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_common;
    }

    @Override
    protected void initView(View view) {
        mHintSideBar.setVisibility(View.GONE);

        // The database is picked by the "uuid" string stored in SPUtils. list() runs the query at
        // once on the calling thread.
        List<ContactBean> userBeans = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao()
                .queryBuilder()
                .where(ContactBeanDao.Properties.Level.notEq("1"))
                .list();

        List<Node> nodes = new ArrayList<Node>();
        for(ContactBean bean :userBeans){
            // The node's id is the contact uuid and its parent is parentId, which builds the
            // hierarchy. The bean rides along so the click handler can cast it back.
            nodes.add(new Node(bean.getContact_uuid(),bean.getParentId(),bean.getContact_name(),bean));
        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mContactRv.setLayoutManager(linearLayoutManager1);
        ContactOrganizationAdapter mContactOrganizationAdapter = new ContactOrganizationAdapter(mContactRv, getActivity(),
                nodes, 0, R.drawable.ic_arrows_down,
                R.drawable.ic_arrows_right);
        mContactRv.setAdapter(mContactOrganizationAdapter);
        mContactOrganizationAdapter.setOnTreeNodeClickListener((node, position) -> {
            ContactBean contactResponse = (ContactBean) node.bean;
            // isContact must be non-null on every tapped node, because equals is called on it.
            // Only "1" opens the detail screen.
            if(contactResponse.getIsContact().equals("1")) {
                Bundle bundle = new Bundle();
                // ContactBean is Serializable, so the whole record can go into the bundle under
                // the key "ContactBean".
                bundle.putSerializable("ContactBean", contactResponse);
                readyGo(ContactDetailActivity.class, bundle);
            }
        });
    }
}
