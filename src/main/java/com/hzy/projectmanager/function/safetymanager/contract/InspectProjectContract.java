package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;

import java.util.List;

/**
 * @Description:    PM模块--巡检记录左侧树
 */

public interface InspectProjectContract {

    /**
     * Supplies the data for the left-hand tree of inspection records.
     */
    interface View extends BaseMvpView {

        void setSafeItemData(List<SafeItemCheckTypeDTO> data);

    }

    interface Presenter {

        void getSafeItemData();
    }
}
