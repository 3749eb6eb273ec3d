/*
 * Implements the save-list model contract with no state and no requests.
 */
package com.hzy.projectmanager.function.qualityinspection.model;

import com.hzy.projectmanager.function.qualityinspection.contract.QualitySaveListContract;

public class QualitySaveListModel implements QualitySaveListContract.Model {

    public QualitySaveListModel() {
    }

}
