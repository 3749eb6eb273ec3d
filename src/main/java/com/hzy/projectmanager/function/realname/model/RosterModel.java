package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.RosterContract;

/**
 * desc   : 花名册 Model
 */
public class RosterModel implements RosterContract.Model {
}
