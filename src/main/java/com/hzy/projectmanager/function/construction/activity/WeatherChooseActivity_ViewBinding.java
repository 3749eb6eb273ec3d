/*
 * Binds WeatherChooseActivity's annotated fields and click methods to views in its layout, and
 * undoes that binding. The constructor looks up each required view by id, stores it in the
 * activity's package-private fields, and attaches debounced listeners that forward clicks to
 * onCityNameClick, onRefreshLocationClick and onCitySelectorClick. unbind clears those fields and
 * listeners and may run only once, because a second call throws.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class WeatherChooseActivity_ViewBinding implements Unbinder {
    private WeatherChooseActivity target;

    private View cityNameLayoutView;
    private View btnRelocationView;
    private View btnStartLocationView;

    public WeatherChooseActivity_ViewBinding(WeatherChooseActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public WeatherChooseActivity_ViewBinding(final WeatherChooseActivity target, View view) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type; the quoted
        // field name identifies the binding in that error, and each type here matches the field's
        // declared type.
        target.mTvWeatherLeftSet = Utils.findRequiredViewAsType(view, R.id.tv_weather_left_set, "field 'mTvWeatherLeftSet'", EditText.class);
        target.mTvTemperatureLeftSet = Utils.findRequiredViewAsType(view, R.id.tv_temperature_left_set, "field 'mTvTemperatureLeftSet'", EditText.class);
        target.mTvDirectionWindLeftSet = Utils.findRequiredViewAsType(view, R.id.tv_direction_wind_left_set, "field 'mTvDirectionWindLeftSet'", TextView.class);
        target.mTvWindLeftSet = Utils.findRequiredViewAsType(view, R.id.tv_wind_left_set, "field 'mTvWindLeftSet'", EditText.class);
        target.mTvWeatherDownSet = Utils.findRequiredViewAsType(view, R.id.tv_weather_down_set, "field 'mTvWeatherDownSet'", EditText.class);
        target.mTvTemperatureDownSet = Utils.findRequiredViewAsType(view, R.id.tv_temperature_down_set, "field 'mTvTemperatureDownSet'", EditText.class);
        target.mTvDirectionWindDownSet = Utils.findRequiredViewAsType(view, R.id.tv_direction_wind_down_set, "field 'mTvDirectionWindDownSet'", TextView.class);
        target.mTvWindDownSet = Utils.findRequiredViewAsType(view, R.id.tv_wind_down_set, "field 'mTvWindDownSet'", TextView.class);
        target.mTvTemperatureLeftMaxSet = Utils.findRequiredViewAsType(view, R.id.tv_temperature_left_max_set, "field 'mTvTemperatureLeftMaxSet'", EditText.class);
        target.mTvTemperatureDownMaxSet = Utils.findRequiredViewAsType(view, R.id.tv_temperature_down_max_set, "field 'mTvTemperatureDownMaxSet'", EditText.class);
        target.txCityName = Utils.findRequiredViewAsType(view, R.id.txCityName, "field 'txCityName'", TextView.class);
        target.mLoginBtn = Utils.findRequiredViewAsType(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);

        cityNameLayoutView = Utils.findRequiredView(view, R.id.cityNameLayout, "method 'onCityNameClick'");
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap does not open the city
        // selector twice.
        cityNameLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onCityNameClick(clickView);
            }
        });

        btnRelocationView = Utils.findRequiredView(view, R.id.btnRelocation, "method 'onRefreshLocationClick'");
        btnRelocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onRefreshLocationClick(clickView);
            }
        });

        // The handler takes no View parameter, so the clicked view is not passed on.
        btnStartLocationView = Utils.findRequiredView(view, R.id.btnStartLocation, "method 'onCitySelectorClick'");
        btnStartLocationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onCitySelectorClick();
            }
        });
    }

    @Override
    public void unbind() {
        WeatherChooseActivity target = this.target;
        // target is set to null before the fields are cleared, so any later unbind call fails here
        // at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeatherLeftSet = null;
        target.mTvTemperatureLeftSet = null;
        target.mTvDirectionWindLeftSet = null;
        target.mTvWindLeftSet = null;
        target.mTvWeatherDownSet = null;
        target.mTvTemperatureDownSet = null;
        target.mTvDirectionWindDownSet = null;
        target.mTvWindDownSet = null;
        target.mTvTemperatureLeftMaxSet = null;
        target.mTvTemperatureDownMaxSet = null;
        target.txCityName = null;
        target.mLoginBtn = null;

        // Removing the listeners breaks the links from the views back to the activity through the
        // anonymous classes.
        cityNameLayoutView.setOnClickListener(null);
        cityNameLayoutView = null;
        btnRelocationView.setOnClickListener(null);
        btnRelocationView = null;
        btnStartLocationView.setOnClickListener(null);
        btnStartLocationView = null;
    }
}
