package com.hzy.projectmanager.function.mine.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.function.mine.bean.PrivacyPolicyBean;

/**
 * <p> 描述:隐私政策      </p>
 */
public interface PrivacyPolicyContract {
    /**
     * <p> 描述:隐私政策 数据模型M层 </p>
     */
    interface Model {

    }

    /**
     * <p> 描述:隐私政策 UI层 </p>
     */
    interface View extends BaseMvpView {
        /**
         * Delivers the privacy policy. PrivacyPolicyBean has no fields, so the call carries no
         * content of its own.
         */
        void onSuccess(PrivacyPolicyBean bean);
    }

    /**
     * <p> 描述:隐私政策 P层 </p>
     */
    interface Presenter {

    }
}
