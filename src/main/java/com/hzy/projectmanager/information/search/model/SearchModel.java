package com.hzy.projectmanager.information.search.model;

import com.hzy.projectmanager.information.search.contract.SearchContract;

/**
 * 搜索
 */
public class SearchModel implements SearchContract.Model {

}
