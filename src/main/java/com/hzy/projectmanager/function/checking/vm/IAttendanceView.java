package com.hzy.projectmanager.function.checking.vm;

import com.hzy.modulebase.framework.BaseHZYView;

/**
* @description 考勤相关接口
*/
public interface IAttendanceView extends BaseHZYView {
}
