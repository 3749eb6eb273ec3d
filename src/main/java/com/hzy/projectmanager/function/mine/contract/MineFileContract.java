/*
 * Contract for listing the user's uploaded files: the presenter's getMineFile requests the list,
 * and the view's onSuccess receives it as MineFileBean records.
 */
package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.mine.bean.MineFileBean;

import java.util.List;

/**
 * <p> 描述:个人已经上传的文件      </p>
 */
public interface MineFileContract {
    /**
     * <p> 描述:个人已经上传的文件UI层 </p>
     */
    interface View extends BaseMvpView {
        void onSuccess(List<MineFileBean> list);
    }

    /**
     * <p> 描述:个人已经上传的文件P层 </p>
     */
    interface Presenter {
        void getMineFile();
    }
}
