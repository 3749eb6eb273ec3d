/*
 * Callbacks the inspection form ViewModel uses for upload failures and successful saves.
 */
package com.hzy.projectmanager.function.qualityinspection.vm;

import com.hzy.modulebase.framework.BaseHZYView;

public interface QualityAddView extends BaseHZYView {

    /**
     * 上传失败 失败原因
     */
    void picUploadFail(String message);

    /**
     * 成功 回调
     */
    void onSuccess();
}
