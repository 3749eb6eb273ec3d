/*
 * View contract adding a save-success callback that receives the result string, plus a
 * modification query.
 */
package com.hzy.projectmanager.function.construction.activity.details.vm;

import com.hzy.modulebase.framework.BaseHZYView;

public interface ReportLogView extends BaseHZYView {

  void onSaveSuccess(String paramsResult);

  boolean isModify();
}
