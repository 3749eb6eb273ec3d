/*
 * Empty model for combined search; it adds nothing to SearchAllContract.Model.
 */
package com.hzy.projectmanager.information.search.model;

import com.hzy.projectmanager.information.search.contract.SearchAllContract;

public class SearchAllModel implements SearchAllContract.Model {

}
