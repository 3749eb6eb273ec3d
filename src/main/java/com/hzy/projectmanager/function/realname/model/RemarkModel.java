package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.RemarkContract;

/**
 * desc   : 备注界面
 */
public class RemarkModel implements RemarkContract.Model {
}
