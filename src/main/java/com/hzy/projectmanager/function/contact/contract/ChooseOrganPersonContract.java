/*
 * Declares the single view callback that receives an organization tree as a list of Nodes.
 */
package com.hzy.projectmanager.function.contact.contract;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ChooseOrganPersonContract {


	interface View extends BaseMvpView {

		void onOrgazationResult(List<Node> data);


	}

}
