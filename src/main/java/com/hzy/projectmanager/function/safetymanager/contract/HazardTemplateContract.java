/*
 * MVP roles shared by the hazard template tabs. The presenter requests templates by an int type or
 * requests safety check items, and the view receives each kind of result through its own callback.
 */
package com.hzy.projectmanager.function.safetymanager.contract;

import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.safetymanager.bean.HazardTemplateDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;

import java.util.List;

public interface HazardTemplateContract {

    interface View extends BaseMvpView {
        void onSuccess(List<HazardTemplateDTO> hazardTemplateDTOS);

        /**
         * CommonFragment reads this page bean's records as HazardCommonTemplateDTO items.
         */
        void onCommonTemplateSuccess(RspPageBean bean);

        void setSafeItemData(List<SafeItemCheckTypeDTO> safeItemCheckTypeDTOS);
    }

    interface Presenter {
        void getTemplate(int templateType);

        void getSafeItemData();
    }

    interface Model {
    }
}
