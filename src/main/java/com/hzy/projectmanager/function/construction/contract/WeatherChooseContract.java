/*
 * Declares the weather choice contract; Presenter and Model are empty, and the View only reports a
 * local weather result or a failure without details.
 */
package com.hzy.projectmanager.function.construction.contract;

import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.mvp.BaseMvpView;

/*****
 * 天气选择
 */
public interface WeatherChooseContract {

    interface Presenter {
    }

    interface View extends BaseMvpView {

        void onLocalWeatherSuccess(WeatherDTO dto);

        void onLocalWeatherFailure();
    }

    interface Model {
    }
}
