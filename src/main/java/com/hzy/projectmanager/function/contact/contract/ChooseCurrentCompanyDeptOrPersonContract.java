/*
 * Declares the view callbacks and presenter requests for choosing departments or people; the view
 * receives each result as a list of tree Nodes, and Model declares nothing.
 */
package com.hzy.projectmanager.function.contact.contract;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ChooseCurrentCompanyDeptOrPersonContract {


	interface View extends BaseMvpView {

		void onOrganizationResult(List<Node> data);

		void onOrganizationProjectResult(List<Node> data);

		void onOrganizationDimissionResult(List<Node> data);

        void onDepartmentResult(List<Node> data);

		void onOrganizationRoleResult(List<Node> data);


	}

	interface Model {

	}

	interface Presenter {
		/**
		 * The first three requests take a role-id array plus a single name string; the last two
		 * take only the ids.
		 */
		void getOrganizationList(boolean countNoReply, String[] roleIds,String roleIdsName);
		void getBuildOrganizationList(boolean countNoReply, String[] roleIds,String roleIdsName);
		void getOrganizationProjectList(boolean countNoReply, String[] roleIds, String roleIdsName);
		void getOrganizationDimissionList(boolean countNoReply, String[] roleIds);
		void getOrganizationRoleList(boolean countNoReply, String[] roleIds);

	}


}
