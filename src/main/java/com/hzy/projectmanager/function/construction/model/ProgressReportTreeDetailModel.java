/*
 * Empty model for the progress report detail contract, whose Model has no methods.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.projectmanager.function.construction.contract.ProgressReportTreeDetailContract;

public class ProgressReportTreeDetailModel implements ProgressReportTreeDetailContract.Model {
}
