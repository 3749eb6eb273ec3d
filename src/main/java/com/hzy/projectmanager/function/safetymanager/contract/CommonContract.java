package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;

import java.util.List;

/**
 * @Description:    公用Contract
 */

public interface CommonContract {

    interface View extends BaseMvpView {

        /**
         * Lets the presenter ask whether the view already holds type data before requesting it
         * again.
         */
        boolean haveData();

        void setTypeData(List<HazardTemplateDTO> data);
    }
}
