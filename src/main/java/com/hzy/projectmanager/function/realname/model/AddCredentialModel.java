package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.AddCredentialContract;

/**
 * desc   : 证书录入页面mode
 */
public class AddCredentialModel implements AddCredentialContract.Model {
}
