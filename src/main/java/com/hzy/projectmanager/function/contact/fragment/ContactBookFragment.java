/*
 * Shows the followed contacts for the company chosen through an audit permission. refreshTitle is
 * the entry point: a saved default permission goes straight to setProjectInfoToTitle, which stores
 * it in the view model, persists it and asks for the followed members. Without a saved permission,
 * a logged-in user's permissions are fetched and the first one is taken. Results come back through
 * the IContactView callbacks, which refill the adapter or stop the pull-to-refresh. Tapping the
 * company re-fetches permissions to open a chooser dialog, and both child screens are started with
 * request code 11 so the list reloads when they return.
 */
package com.hzy.projectmanager.function.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.FragmentContactBookBinding;
import com.hzy.projectmanager.function.contact.activity.ContactInfoActivity;
import com.hzy.projectmanager.function.contact.activity.ContactPersonBookActivity;
import com.hzy.projectmanager.function.contact.adapter.ContactBookAdapter;
import com.hzy.projectmanager.function.contact.vm.IContactView;
import com.hzy.projectmanager.function.contact.vm.OrganizationViewModel;
import com.hzy.projectmanager.mvp.BaseBindingFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactBookFragment extends BaseBindingFragment<FragmentContactBookBinding> implements IContactView {

    private ContactBookAdapter mContactAdapter;
    /**
     * Last item picked in the company dialog; it is reset to the checked index when the dialog
     * opens.
     */
    private int defIndex=0;
    /**
     * Shared with the data-binding layout; it holds the current audit permission and the followed
     * member list used across callbacks.
     */
    private OrganizationViewModel vm;

    public static ContactBookFragment newInstance() {
        ContactBookFragment fragment = new ContactBookFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void  onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        refreshTitle();
    }


    @Override
    protected void initView(View view) {
        vm = new ViewModelProvider(this).get(OrganizationViewModel.class);
        vm.setView(this);

        binding.setVm(vm);
        binding.setView(this);
        getTitleText().setText(R.string.tab_contact_book);


        initRecycler();
        initRefresh();
    }

    private void initTitle() {
        getTitleRootLayout().setBackgroundResource(baseBackground);
    }

    private void initRecycler(){
        RecyclerView mRv = binding.recycler;

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(mLinearLayoutManager);
        // Created with no data; rows appear only after onGetFollowedMemberResponse fills it.
        mContactAdapter = new ContactBookAdapter(getActivity(), R.layout.item_fragment_contact, null);
        mRv.setAdapter(mContactAdapter);
        mContactAdapter.setEmptyView(R.layout.base_layout_empty_view);
        mContactAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactBookDto contactBean = (ContactBookDto)adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The followed list goes along as JSON with the tapped contact, and request code 11
            // makes onActivityResult reload the list on return.
            bundle.putString("FollowedList", JUtils.toJson(vm.followedMemberList));
            bundle.putString("ContactBean", JUtils.toJson(contactBean));

            Intent intent=new Intent(ctx, ContactInfoActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent,11);
        });
    }

    private void initRefresh(){
        SmartRefreshLayout refreshLayout=binding.refreshLayout;
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reruns refreshTitle, which reloads the saved permission and then the
        // followed members.
        refreshLayout.setOnRefreshListener(layout2 -> refreshTitle());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_book;
    }


    @Override
    public void onGetFollowedMemberResponse(List<ContactBookDto> data) {
        // The adapter is emptied before the new members are appended, so each response replaces
        // the list rather than extending it; finishing the refresh stops the pull indicator.
        mContactAdapter.setNewData(new ArrayList<>());
        mContactAdapter.addData(data);
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onAuditPermissionResponse(List<AuditPermissionBean> data) {
        // A null or empty answer changes nothing. While no permission is chosen, the first one is
        // taken silently; once one is set, the same answer opens the chooser dialog, which is how
        // onCompanyClick lets the user switch.
        if (data != null && data.size() > 0) {
            if (vm.currentAuditPermission.getValue() == null) {
                setProjectInfoToTitle(data.get(0));
            } else {
                showAuditPermissionSelecter(data);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures only end the refresh animation; the rows already shown stay.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshTitle();
            initTitle();
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		initTitle();
	}

	/**
	 * A saved default permission is used directly; otherwise a logged-in user's permissions are
	 * fetched and onAuditPermissionResponse picks one. When logged out, nothing is requested.
	 */
	private void refreshTitle(){
        AuditPermissionBean bean = OauthHelper.getInstance().loadDefaultAuditPermission();
        if (bean != null) {
            setProjectInfoToTitle(bean);
        } else {
            if (OauthHelper.getInstance().isLogin()) {
                vm.getAuditPermission();
            }
        }
    }

    /**
     * Stores the permission in the view model and saves it as the default for later refreshTitle
     * calls, then requests the followed members; a null bean is ignored.
     */
    private void setProjectInfoToTitle(AuditPermissionBean bean) {
        if (bean != null) {
            vm.currentAuditPermission.setValue(bean);
            OauthHelper.getInstance().saveDefaultAuditPermission(bean);
            vm.getFollowedMemberList();
        }
    }

    public void onCompanyClick(View view){
        vm.getAuditPermission();
        preventDoubleClick(view);
    }

    public void onOrganizationClick(View view){
        Intent intent=new Intent(ctx, ContactPersonBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title","组织架构");
        bundle.putString("FollowedList", JUtils.toJson(vm.followedMemberList));
        intent.putExtras(bundle);
        startActivityForResult(intent,11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both activities started here use code 11. The result code and data are ignored, and the
        // list is reloaded on any return.
        if(requestCode==11){
            refreshTitle();
        }
    }

    /**
     * 显示公司选择菜单
     */
    private void showAuditPermissionSelecter(List<AuditPermissionBean> data) {
        // Preselects the entry whose dept id matches the current permission, and falls back to
        // index 0 when nothing matches or no id is set; a current id equal to the third entry's
        // gives index 2.
        int checkedIndex = 0;
        AuditPermissionBean nowBean = vm.currentAuditPermission.getValue();
        String pjId=null;
        if(nowBean!=null){
            pjId=nowBean.getDeptId();
        }
        if (!TextUtils.isEmpty(pjId)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDeptId().equals(pjId)) {
                    checkedIndex = i;
                    break;
                }
            }
        }
        List<String> strList = new ArrayList<>();
        for (AuditPermissionBean bean : data) {
            strList.add(bean.getDeptName());
        }
        defIndex = checkedIndex;
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getContext());
        // The dialog can't be dismissed by back or by an outside touch, so a company is applied
        // only through the action button.
        QMUIDialog dialog = builder
                .setTitle(getString(R.string.prompt_check_company_name))
                .setCancelable(false)
                .setCheckedIndex(checkedIndex)
                .addItems(strList.toArray(new String[0]), (dialog13, which) -> defIndex = which)
                .addAction("确定", (dialog1, index) ->{
                    // Guards against a defIndex outside the current list.
                    if(defIndex<data.size()) {
                        setProjectInfoToTitle(data.get(defIndex));
                    }
                    dialog1.cancel();
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * This screen does not use the organization, department or follow-operation callbacks.
     */
    @Override
    public void onOrgResponse(List<Node> data) {

    }

    @Override
    public void onFollowedOperateResponse(String msg, boolean followed) {

    }

    @Override
    public void onDepResponse(List<Node> data) {

    }
}
