package com.hzy.projectmanager.function.photograph.model;

import com.hzy.projectmanager.function.photograph.contract.InstalShotListContract;

/**
 * <p> 智能随手拍--列表
 */
public class InstalShotListModel implements InstalShotListContract.Model {

}
