/*
 * Shows the organization tree from the local GreenDAO database and opens a contact's detail page
 * when a person node is tapped. The database is chosen by the "uuid" string saved in SPUtils. Rows
 * whose Level equals "1" are left out. The rest become tree Nodes shown by a searchable adapter.
 * Loading and error callbacks do nothing, because the data is read synchronously in initView.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.chat.utils.ChatUtil;
import com.hzy.projectmanager.function.contact.adapter.ContactOrganizationAdapter;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

public class ContactOrganizationActivity extends BaseMvpActivity {

    @BindView(R.id.contact_rv)
    RecyclerView mContactRv;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    private ContactOrganizationAdapter mAdapter;

    @Override
    protected void initView() {
        mTitleTv.setText("组织架构");
        mBackBtn.setVisibility(View.VISIBLE);
        // Builds mAdapter before the search listener is set, so the null check in the listener
        // only matters if initContactDetail fails.
        initContactDetail();
        mEtSearch.setSearchBtnClickListener(v -> {
            if (mAdapter != null) {
                ChatUtil.hideSoftKeyboard(this);
                String content = mEtSearch.getSearchEtContent();
                mAdapter.doSearch(content);
            }
        });
    }

    private void initContactDetail() {
        // Queries the database on the calling thread and keeps every contact whose Level is
        // anything but "1".
        List<ContactBean> deptBeans = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession()
                .getContactBeanDao()
                .queryBuilder()
                .where(ContactBeanDao.Properties.Level.notEq("1"))
                .list();
        List<Node> list = new ArrayList<>();
        for (ContactBean contactBean : deptBeans) {
            Node mNode;
            mNode = new Node<>(contactBean.getContact_uuid(),
                    contactBean.getParentId(),
                    contactBean.getContact_name(), contactBean);
            // Unlike the picker screens, the node's people value here is the contact's phone
            // number, not its uuid.
            mNode.setPeople(contactBean.getContact_phone());
            list.add(mNode);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mContactRv.setLayoutManager(layoutManager);
        // The tree type and arrow drawables are passed to the adapter, along with the argument 0
        // where the pickers pass 1.
        mAdapter = new ContactOrganizationAdapter(mContactRv, this, list, 0,
                R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        mContactRv.setAdapter(mAdapter);

        mAdapter.setOnTreeNodeClickListener((node, position) -> {
            ContactBean contactBean = (ContactBean) node.bean;
            // Only nodes whose bean has isContact equal to "1" open a detail page. Other nodes do
            // nothing in this listener.
            if (contactBean.getIsContact().equals("1")) {
                //是用户
                Bundle bundle = new Bundle();
                // The whole bean goes to ContactDetailActivity under the key "ContactBean", so
                // ContactBean must stay Serializable.
                bundle.putSerializable("ContactBean", contactBean);
                readyGo(ContactDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_organized;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
