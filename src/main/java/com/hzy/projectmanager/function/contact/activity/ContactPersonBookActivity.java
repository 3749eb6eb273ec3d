/*
 * Lets the user browse and search the organization tree of people and open a contact's info page.
 * initView wires OrganizationViewModel to the binding and this activity, stores the "FollowedList"
 * extra on the view model, sets up the title and search box, and requests the organization list.
 * The reply arrives in onOrgResponse, which builds and installs the adapter. Tapping a person
 * converts the node's ContactTreeDto into a ContactBookDto and opens ContactInfoActivity with it
 * and the followed list as JSON string extras, the form that activity parses. The title-bar back
 * button finishes with RESULT_OK.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.bean.contact.ContactTreeDto;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.decoration.RecyclerViewItemDecortaion;
import com.hzy.projectmanager.databinding.ContactActivityPersonBookBinding;
import com.hzy.projectmanager.function.contact.adapter.ChoosePersonBookAdapter;
import com.hzy.projectmanager.function.contact.vm.IBaseOrgView;
import com.hzy.projectmanager.function.contact.vm.OrganizationViewModel;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

import java.util.List;

public class ContactPersonBookActivity extends BaseBindingActivity<ContactActivityPersonBookBinding> implements IBaseOrgView {

    private ChoosePersonBookAdapter mAdapter;
    private OrganizationViewModel vm;

    @Override
    protected int getLayoutId() {
        return R.layout.contact_activity_person_book;
    }

    @Override
    protected void initView() {
        vm = new ViewModelProvider(this).get(OrganizationViewModel.class);
        binding.setVm(vm);
        vm.setView(this);

        // Kept on the view model so it can be forwarded unchanged to ContactInfoActivity on every
        // item click.
        vm.followedMemberList = (JUtils.parseArray(getIntent().getStringExtra("FollowedList"), ContactBookDto.class));

        initTitle();
        initSearchView();
        initOrgData();
    }

    @Override
    protected void initTitle() {
        Intent intent = getIntent();
        String title;
        // A caller can set the title through a "title" extra; otherwise the default label is used.
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        } else {
            title = "选择人员";
        }

        // The title-bar back button always reports RESULT_OK to the caller, with no result data
        // attached.
        getBackBtn().setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        useTitleDefaultFunction(title);
    }


    private void initOrgData() {
        Intent intent = getIntent();
        // Null when the caller passes no selection; it is forwarded to the view model as it is.
        String[] selectedIds = intent.getStringArrayExtra("selectedIds");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecortaion(10));
        String projectId = intent.getStringExtra("project_id");
        // Ensures the view model receives a non-null project id even when the caller did not
        // supply one.
        if (projectId == null) projectId = "";
        vm.getOrganizationList(false, selectedIds,
                projectId);
    }

    private void initSearchView() {
        binding.searchEditView.setSearchBtnClickListener(view -> {
            // Search taps do nothing until onOrgResponse has created the adapter.
            if (mAdapter != null) {
                InputMethodUtil.hideSoftKeyboard(this);
                mAdapter.doSearch(binding.searchEditView.getSearchEtContent());
            }
        });
    }

    private void onItemClick(String project_id, String phone, String username, Node node) {
        Bundle extras = new Bundle();

        // The cast assumes a ContactTreeDto with non-null extensions. The id and name come from
        // the node bean itself (its label becomes realName), and every other person field comes
        // from getExtensions().
        ContactTreeDto bean = (ContactTreeDto) node.bean;
        ContactBookDto contactBookDto = new ContactBookDto();
        contactBookDto.setId(bean.getId());
        contactBookDto.setRealName(bean.getLabel());
        contactBookDto.setDeptName(bean.getExtensions().getDeptName());
        contactBookDto.setAvatar(bean.getExtensions().getAvatar());
        contactBookDto.setSex(bean.getExtensions().getSex());
        contactBookDto.setPhone(bean.getExtensions().getPhone());
        contactBookDto.setPostName(bean.getExtensions().getPostName());
        contactBookDto.setPostTitle(bean.getExtensions().getPostTitle());

        // Both values travel as JSON strings, matching how ContactInfoActivity reads them back
        // with JUtils.parseObject and parseArray.
        extras.putString("ContactBean", JUtils.toJson(contactBookDto));
        extras.putString("FollowedList", JUtils.toJson(vm.followedMemberList));
        Intent intent = new Intent(ctx, ContactInfoActivity.class);
        intent.putExtras(extras);
        readyGo(ContactInfoActivity.class, extras);
    }

    @Override
    public void onOrgResponse(List<Node> list) {
        // Every response builds a fresh adapter that replaces the previous one, along with any
        // expansion or search state it held.
        ChoosePersonBookAdapter adapter =
                new ChoosePersonBookAdapter(binding.recyclerView, this, list,
                        1,
                        R.drawable.ic_subscript_down, R.drawable.ic_subscript_right, true);
        mAdapter = adapter;
        // Item clicks reach onItemClick through this method reference, which is how a tapped
        // person opens ContactInfoActivity.
        mAdapter.setItemClick(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Department responses are not used on this screen.
     */
    @Override
    public void onDepResponse(List<Node> list) {

    }
}
