/*
 * Lets the user view, fetch and edit a morning and an afternoon weather record, then hands it back
 * to the caller. The starting values come from the launching Intent; when they are missing or the
 * morning weather is empty, the city is found by GPS location or by project, and weather is
 * requested through the presenter. Results from location, the H5 city selector and the presenter
 * all share cityName, which must be set before a request so that fillDisplayWeatherInfo shows it.
 * Fetched data only fills the fields; dto receives the field text when Save is tapped.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.common.utils.CityPickerUtil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.app.activity.H5SimpleActivity;
import com.hzy.projectmanager.function.construction.contract.WeatherChooseContract;
import com.hzy.projectmanager.function.construction.presenter.WeatherChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Map;

public class WeatherChooseActivity extends BaseMvpActivity<WeatherChoosePresenter> implements
        WeatherChooseContract.View,
        LocationService.ILocationListener {

    /**
     * Intent extra keys: the caller passes a city name and a WeatherDTO in, and the edited
     * WeatherDTO is returned under EXTRA_KEY_WEATHER.
     */
    public static final String EXTRA_KEY_CITY = "city";
    public static final String EXTRA_KEY_WEATHER = "weather";

    @BindView(R.id.tv_weather_left_set)
    EditText mTvWeatherLeftSet;
    @BindView(R.id.tv_temperature_left_set)
    EditText mTvTemperatureLeftSet;
    @BindView(R.id.tv_direction_wind_left_set)
    TextView mTvDirectionWindLeftSet;
    @BindView(R.id.tv_wind_left_set)
    EditText mTvWindLeftSet;
    @BindView(R.id.tv_weather_down_set)
    EditText mTvWeatherDownSet;
    @BindView(R.id.tv_temperature_down_set)
    EditText mTvTemperatureDownSet;
    @BindView(R.id.tv_direction_wind_down_set)
    TextView mTvDirectionWindDownSet;
    @BindView(R.id.tv_wind_down_set)
    TextView mTvWindDownSet;
    @BindView(R.id.tv_temperature_left_max_set)
    EditText mTvTemperatureLeftMaxSet;
    @BindView(R.id.tv_temperature_down_max_set)
    EditText mTvTemperatureDownMaxSet;
    @BindView(R.id.txCityName)
    TextView txCityName;
    @BindView(R.id.login_btn)
    Button mLoginBtn;

    /**
     * Either the WeatherDTO from the Intent or a new empty one; it is only written when Save
     * copies the fields into it.
     */
    private WeatherDTO dto;
    private CityPickerUtil cityPicker;

    /**
     * Shared option list for both the morning and the afternoon wind-direction pickers; the chosen
     * string is written directly into the field.
     */
    private final String[] windDirection = new String[]{
            "无风", "北风", "西南风", "西风", "东北风", "东风", "西北风", "东南风", "南风"
    };

    private String projectId;
    private String cityName;
    private LocationService locationService;
    private SweetAlertDialog mSelectDialog;
    private ActivityResultLauncher<Intent> citySelectorLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_weather_choose;
    }

    @Override
    protected void initView() {
        setTheme(R.style.DefaultCityPickerTheme);
        initTitle();
        // The presenter is created before resetToOriginal because registerLocation may call
        // mPresenter.getCityByProject right away.
        mPresenter = new WeatherChoosePresenter(this);

        resetToOriginal();
        initClickListener();
        // Result of the H5 city selector: a "NativeParams" string is parsed into a map, and its
        // "code" is sent to the presenter while "name" becomes cityName; String.valueOf turns an
        // absent key into the text "null".
        citySelectorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // Returning without data, for example by pressing back, leaves all fields as
                    // they are.
                    if (data == null) {
                        return;
                    }
                    String params = data.getStringExtra("NativeParams");
                    Map<String, Object> map = JUtils.parseMap(params);
                    if (map != null) {
                        String code = String.valueOf(map.get("code"));
                        cityName = String.valueOf(map.get("name"));
                        mPresenter.getLocationWeather(code);
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location and drops the listener whenever the screen is left; because
        // locationService becomes null, the next registerLocation registers the listener again.
        unRegisterLocation();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleTv.setText(getString(R.string.weather_in));
        mBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the Intent extras again on every call, so a reset discards edits and shows the passed
     * values, or blank fields plus a new location attempt when no usable weather was passed.
     */
    private void resetToOriginal() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        dto = (WeatherDTO) intent.getSerializableExtra(EXTRA_KEY_WEATHER);
        cityName = intent.getStringExtra(EXTRA_KEY_CITY);
        if (dto == null || TextUtils.isEmpty(dto.getAmWeather())) {
            dto = new WeatherDTO();
            fillDisplayWeatherInfo(dto);
            registerLocation();
        } else {
            fillDisplayWeatherInfo(dto);
        }
    }

    private void initClickListener() {
        // Unlike the H5 selector, this picker callback passes the city name, not a code, to
        // getLocationWeather.
        cityPicker = new CityPickerUtil(ctx, (pickedProvince, city) -> {
            cityName = city;
            mPresenter.getLocationWeather(city);
        });

        // 风向
        mTvDirectionWindLeftSet.setOnClickListener(view -> {
            // Hides the soft keyboard before opening the picker dialog.
            InputMethodUtil.hide(this);
            BaseCompareUtil.showDilogPickers("请选择风向", this, windDirection, data -> mTvDirectionWindLeftSet.setText(data));
        });
        mTvDirectionWindDownSet.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            BaseCompareUtil.showDilogPickers("请选择风向", this, windDirection, data -> mTvDirectionWindDownSet.setText(data));
        });

        // 保存
        mLoginBtn.setOnClickListener(view -> {
            // Copies every field into dto as raw text with no checks; "Left" fields map to the
            // morning (am) values and "Down" fields to the afternoon (pm) values.
            InputMethodUtil.hide(aty);
            dto.setAmWeather(mTvWeatherLeftSet.getText().toString());
            dto.setPmWeather(mTvWeatherDownSet.getText().toString());
            dto.setAmWindDirection(mTvDirectionWindLeftSet.getText().toString());
            dto.setPmWindDirection(mTvDirectionWindDownSet.getText().toString());
            dto.setAmWindPower(mTvWindLeftSet.getText().toString());
            dto.setPmWindPower(mTvWindDownSet.getText().toString());
            dto.setAmTemperatureLowest(mTvTemperatureLeftSet.getText().toString());
            dto.setAmTemperatureHighest(mTvTemperatureLeftMaxSet.getText().toString());
            dto.setPmTemperatureLowest(mTvTemperatureDownSet.getText().toString());
            dto.setPmTemperatureHighest(mTvTemperatureDownMaxSet.getText().toString());

            // The caller gets the whole dto back with RESULT_OK; finishing then triggers onPause,
            // which releases location.
            Intent intent = new Intent();
            intent.putExtra(EXTRA_KEY_WEATHER, dto);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Without GPS it falls back to the project's city. Otherwise the shared application
     * LocationService is used. The listener is added only while it is not registered, tracked by
     * the null check, but start() is called on every attempt.
     */
    private void registerLocation() {
        if (!GpsUtil.checkGpsIsOpen(ctx)) {
            mPresenter.getCityByProject(projectId);
        } else {
            if (locationService == null) {
                locationService = MyApplication.getIns().locationService;
                locationService.registerListener(this);
            }
            doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
            locationService.start();
        }
    }

    @Override
    public void onReceiveVdrLocation(LocationDetailBean locationBean) {
        // A fix counts as usable only when it carries an area code; weather is then requested by
        // that code, and otherwise the city is looked up from projectId.
        if (locationBean != null && locationBean.getAdCode() != null) {
            // 成功定位，获取天气信息。
            cityName = locationBean.getCityName();
            mPresenter.getLocationWeather(locationBean.getAdCode());
            TUtils.l("已成功定位，开始获取天气信息");
        } else {
            // 定位失败，按项目获取城市
            mPresenter.getCityByProject(projectId);
        }
        // Location stops after the first callback, successful or not, so each start() yields one
        // reading; the listener stays registered until onPause.
        locationService.stop();
    }

    private void unRegisterLocation() {
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(this);
            locationService = null;
        }
    }

    @OnClick(R.id.cityNameLayout)
    public void onCityNameClick(View view) {
        // Opens the city-selection web page inside H5SimpleActivity with a navigation bar; the
        // choice comes back through citySelectorLauncher.
        Intent intent = new Intent(ctx, H5SimpleActivity.class);
        intent.putExtra("h5_has_nav", true);
        intent.putExtra("h5_url", "/system/selectcity");
        citySelectorLauncher.launch(intent);
    }

    @OnClick(R.id.btnRelocation)
    public void onRefreshLocationClick(View view) {
        // Relocation restores the values from the Intent; location starts again only when those
        // values are empty.
        resetToOriginal();
    }

    @OnClick(R.id.btnStartLocation)
    public void onCitySelectorClick() {
        // Starts location again without resetting the fields, so a new reading overwrites them
        // only after the weather request succeeds.
        registerLocation();
    }

    @Override
    public void showLoading() {
        // Creates a new dialog on every call, and only the most recent one is held for hideLoading
        // to dismiss.
        mSelectDialog = DialogUtils.progressDialog(this, "正在获取天气信息，请稍候");
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onLocalWeatherSuccess(WeatherDTO weatherDTO) {
        // Fills the fields only; dto still holds its old values until Save.
        fillDisplayWeatherInfo(weatherDTO);
        hideLoading();
    }

    @Override
    public void onLocalWeatherFailure() {
        // Clears only the city label; the weather fields keep their current text for manual entry.
        txCityName.setText("");
        TUtils.l("无法成功获取到天气信息，请选择城市或填写天气信息。");
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Errors and failures only close the loading dialog and show no message.
        hideLoading();
    }

    @Override
    public void onFailure(String msg) {
        hideLoading();
    }

    /**
     * Also shows cityName, so callers set cityName before a fetch whose result arrives here.
     */
    private void fillDisplayWeatherInfo(WeatherDTO weatherDTO) {
        mTvWeatherLeftSet.setText(weatherDTO.getAmWeather());
        mTvWeatherDownSet.setText(weatherDTO.getPmWeather());
        mTvTemperatureLeftSet.setText(weatherDTO.getAmTemperatureLowest());
        mTvTemperatureLeftMaxSet.setText(weatherDTO.getAmTemperatureHighest());
        mTvTemperatureDownSet.setText(weatherDTO.getPmTemperatureLowest());
        mTvTemperatureDownMaxSet.setText(weatherDTO.getPmTemperatureHighest());
        mTvDirectionWindLeftSet.setText(weatherDTO.getAmWindDirection());
        mTvWindLeftSet.setText(weatherDTO.getAmWindPower());
        mTvDirectionWindDownSet.setText(weatherDTO.getPmWindDirection());
        mTvWindDownSet.setText(weatherDTO.getPmWindPower());
        txCityName.setText(cityName);
    }
}
