/*
 * Empty implementation of the file-detail model contract, adding no members.
 */
package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.projectmanager.function.safetymanager.contract.FileDetailContract;

public class FileDetailModel implements FileDetailContract.Model {
}
