/*
 * Declares the contact-list view: it receives organization entries and reports through noData
 * whether it shows nothing.
 */
package com.hzy.projectmanager.function.contact.contract;

import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface ContactFragmentContract {


	interface View extends BaseMvpView {

		void onOrgazationResult(List<OrganizationTreeDto> data);

		boolean noData();
	}
}
