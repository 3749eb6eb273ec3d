/*
 * Empty model that fills the app contract's model role and holds no data.
 */
package com.hzy.projectmanager.function.app.model;

import com.hzy.projectmanager.function.app.contract.AppContract;

public class AppModel implements AppContract.Model {

}
