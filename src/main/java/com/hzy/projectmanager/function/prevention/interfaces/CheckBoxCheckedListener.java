/*
 * Single callback that passes a list of check-result strings to its listener.
 */
package com.hzy.projectmanager.function.prevention.interfaces;

import java.util.List;

/**
 * DESC：数据检查、记录列表中的子项中CheckBox的选中监听
 */
public interface CheckBoxCheckedListener {
    void refreshCheckResult(List<String> checkResultList);
}
