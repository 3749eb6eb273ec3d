package com.hzy.projectmanager.function.app.activity.setting;

/**
 * Callbacks SettingVM forwards button actions to.
 */
public interface ISettingView {
    void onSaveClick();
    void onCancelClick();
}
