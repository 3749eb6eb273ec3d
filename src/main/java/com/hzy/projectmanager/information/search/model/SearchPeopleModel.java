/*
 * Empty model for people search; it adds nothing to SearchPeopleContract.Model.
 */
package com.hzy.projectmanager.information.search.model;

import com.hzy.projectmanager.information.search.contract.SearchPeopleContract;

public class SearchPeopleModel implements SearchPeopleContract.Model {

}
