/*
 * Runs a three-level address picker (province, city, district) and returns the chosen codes and
 * names to the caller as an activity result. The presenter fills each list through onProvince,
 * onCity and onCountry. Each tap on a list asks the presenter for the next level, resets
 * everything below it and redraws the tab highlight through updateTextView. indexOne, indexTwo and
 * indexThree hold the selected position in each list, with -1 meaning none. When the "noDistrict"
 * extra is present, the district level is hidden and the save button becomes usable once a city is
 * chosen, not only after a district.
 */
package com.hzy.projectmanager.information.project.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.bean.AddressNode;
import com.hzy.projectmanager.information.project.adapter.CityChooseListAdapter;
import com.hzy.projectmanager.information.project.contract.CityChooseContract;
import com.hzy.projectmanager.information.project.presenter.CityChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 项目管理  城市选择
 */
public class CityChooseActivity extends BaseMvpActivity<CityChoosePresenter> implements CityChooseContract.View {

    @BindView(R.id.province_title)
    TextView mProvinceTitle;
    @BindView(R.id.province_line)
    TextView mProvinceLine;
    @BindView(R.id.city_title)
    TextView mCityTitle;
    @BindView(R.id.city_line)
    TextView mCityLine;
    @BindView(R.id.country_title)
    TextView mCountryTitle;
    @BindView(R.id.country_line)
    TextView mCountryLine;
    @BindView(R.id.province_rv)
    RecyclerView mProvinceRv;
    @BindView(R.id.city_rv)
    RecyclerView mCityRv;
    @BindView(R.id.country_rv)
    RecyclerView mCountryRv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.province_tv)
    TextView mProvinceTv;
    @BindView(R.id.city_tv)
    TextView mCityTv;
    @BindView(R.id.country_tv)
    TextView mCountryTv;
    @BindView(R.id.titleDistrict)
    LinearLayout titleDistrict;
    @BindView(R.id.navigationDistrict)
    LinearLayout navigationDistrict;
    /**
     * Selected row in the province, city and district lists. -1 means nothing is selected, so the
     * click handlers have no previous row to deselect.
     */
    private int indexOne = -1;
    private int indexTwo = -1;
    private int indexThree = -1;
    /**
     * Codes of the chosen nodes, sent back as the "province", "city" and "country" extras. They
     * start as empty strings until a row is tapped.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String countryCode = "";
    /**
     * The tab updateTextView last highlighted (1 = province, 2 = city, 3 = district). It starts at
     * -1, so the first call always recolours.
     */
    private int mPosition = -1;
    private CityChooseListAdapter provinceAdapter;
    private CityChooseListAdapter cityAdapter;
    private CityChooseListAdapter countryAdapter;
    /**
     * Progress dialog, created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Set in initView from the intent extra. It decides whether district views are shown and
     * whether the save button turns on at city level.
     */
    private boolean noDistrict = false;

    @Override
    protected void initView() {
        // The presenter is created and attached before getAllAddressTree is called, so the view
        // callbacks have a target when the data arrives.
        mPresenter = new CityChoosePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("地址选择");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initListener();
        mPresenter.getAllAddressTree();

        // The assignment inside the condition stores whether the extra exists and uses the same
        // value to hide the district tab, its indicator and its list.
        if (noDistrict = getIntent().hasExtra("noDistrict")) {
            titleDistrict.setVisibility(View.GONE);
            navigationDistrict.setVisibility(View.GONE);
            mCountryRv.setVisibility(View.GONE);
        }
    }


    private void initAdapter() {
        // Turns off touch-mode focus on the three lists, and nested scrolling is disabled for each
        // below. The three lists are set up the same way and share one row layout.
        mProvinceRv.setFocusableInTouchMode(false);
        mCityRv.setFocusableInTouchMode(false);
        mCountryRv.setFocusableInTouchMode(false);

        mProvinceRv.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new CityChooseListAdapter(R.layout.informationproject_item_city_choose_list);
        mProvinceRv.setAdapter(provinceAdapter);
        mProvinceRv.setNestedScrollingEnabled(false);

        mCityRv.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityChooseListAdapter(R.layout.informationproject_item_city_choose_list);
        mCityRv.setAdapter(cityAdapter);
        mCityRv.setNestedScrollingEnabled(false);

        mCountryRv.setLayoutManager(new LinearLayoutManager(this));
        countryAdapter = new CityChooseListAdapter(R.layout.informationproject_item_city_choose_list);
        mCountryRv.setAdapter(countryAdapter);
        mCountryRv.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        // The province handler ignores rapid repeat taps and taps on the row that is already
        // selected. Otherwise it deselects the previous row, selects the new one and clears the
        // city and district choices below it.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (indexOne == position) {
                return;
            }
            AddressNode click = provinceAdapter.getData().get(position);
            // Example: indexOne is 1 and row 3 is tapped. Row 1 loses its flag, row 3 gains it,
            // and indexOne becomes 3.
            if (indexOne != -1 && indexOne != position) {
                provinceAdapter.getData().get(indexOne).setSelected(false);
            }
            if (!click.isSelected()) {
                click.setSelected(true);
                indexOne = position;
                updateTextView(1);
                mCityRv.setVisibility(View.VISIBLE);
                if (!noDistrict) {
                    // The district list stays hidden until a city is picked, because its old rows
                    // belong to the previous province.
                    mCountryRv.setVisibility(View.INVISIBLE);
                }
                // 台湾 香港 澳门 暂不支持
                if ("810000".equals(click.getCode()) || "820000".equals(click.getCode()) || "710000".equals(click.getCode())) {
                    // The toast is only a notice, and the city request below still goes ahead for
                    // these codes.
                    TUtils.showShort("暂不支持该地区业务");
                }
                mPresenter.getCity(click);
                mProvinceTv.setText(click.getName());
                provinceCode = click.getCode();
                mCityTv.setText("");
                mCountryTv.setText("");
                mSaveBtn.setEnabled(false);
                // The city and district lists will be replaced with new data, so the old positions
                // are dropped. This stops a later tap from deselecting a row in the new list by a
                // stale index.
                indexTwo = indexThree = -1;
            }
            // The whole list is refreshed because both the old row and the new row changed their
            // selected flag.
            provinceAdapter.notifyDataSetChanged();
        });

        // Same selection pattern as the province list, one level down. Choosing a city clears the
        // district choice and requests that city's districts.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (indexTwo == position) {
                return;
            }
            AddressNode click = cityAdapter.getData().get(position);
            if (indexTwo != -1 && indexTwo != position) {
                cityAdapter.getData().get(indexTwo).setSelected(false);
            }
            if (!click.isSelected()) {
                click.setSelected(true);
                indexTwo = position;
                updateTextView(2);
                if (!noDistrict) {
                    mCountryRv.setVisibility(View.VISIBLE);
                }
                mPresenter.getCountry(click);
                cityCode = click.getCode();
                mCityTv.setText(click.getName());
                mCountryTv.setText("");
                // In noDistrict mode a chosen city is enough to save. Otherwise saving waits for a
                // district.
                mSaveBtn.setEnabled(noDistrict);
                indexThree = -1;
            }
            cityAdapter.notifyDataSetChanged();
        });

        // The district level is the last one, so selecting here only records the choice and turns
        // on the save button.
        countryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (indexThree == position) {
                return;
            }
            AddressNode click = countryAdapter.getData().get(position);
            if (indexThree != -1 && indexThree != position) {
                countryAdapter.getData().get(indexThree).setSelected(false);
            }
            if (!click.isSelected()) {
                click.setSelected(true);
                indexThree = position;
                updateTextView(3);
                mCountryTv.setText(click.getName());
                mSaveBtn.setEnabled(true);
                countryCode = click.getCode();
            }
            countryAdapter.notifyDataSetChanged();
        });

        // Returns RESULT_OK with each code and name. "name" joins the names with hyphens, for
        // example "A-B-C", or "A-B" in noDistrict mode.
        mSaveBtn.setOnClickListener(v -> {//点击确定
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("province", provinceCode);
            intent.putExtra("city", cityCode);
            intent.putExtra("country", countryCode);
            intent.putExtra("provincename", mProvinceTv.getText().toString());
            intent.putExtra("cityname", mCityTv.getText().toString());
            intent.putExtra("countryname", mCountryTv.getText().toString());
            String name = mProvinceTv.getText().toString() + "-" + mCityTv.getText().toString();
            intent.putExtra("name", noDistrict ? name : (name + "-" + mCountryTv.getText().toString()));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationproject_activity_city_choose;
    }

    /**
     * 更改 省 市 区 的当前选中色
     */
    private void updateTextView(int position) {
        // Skips redundant recolouring. Picking a second city calls this with 2 while mPosition is
        // already 2, so it returns at once.
        if (mPosition == position) {
            return;
        }
        // Each case gives the active tab the blue_light colour and shows its indicator line, while
        // the other two tabs get column_black and hidden lines. Any other value changes no colours
        // but is still stored in mPosition.
        switch (position) {
            case 1:
                mProvinceTitle.setTextColor(ContextCompat.getColor(this, R.color.blue_light));
                mProvinceLine.setVisibility(View.VISIBLE);
                mCityTitle.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mCityLine.setVisibility(View.INVISIBLE);
                mCountryTitle.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mCountryLine.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mProvinceTitle.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mProvinceLine.setVisibility(View.INVISIBLE);
                mCityTitle.setTextColor(ContextCompat.getColor(this, R.color.blue_light));
                mCityLine.setVisibility(View.VISIBLE);
                mCountryTitle.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mCountryLine.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mProvinceTitle.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mProvinceLine.setVisibility(View.INVISIBLE);
                mCityTitle.setTextColor(ContextCompat.getColor(this, R.color.column_black));
                mCityLine.setVisibility(View.INVISIBLE);
                mCountryTitle.setTextColor(ContextCompat.getColor(this, R.color.blue_light));
                mCountryLine.setVisibility(View.VISIBLE);
                break;
        }
        mPosition = position;
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Calling this more than once does not stack dialogs, because show runs only when the
        // dialog is not already visible.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // It is safe to call before any loading has started, because the dialog may still be null.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onProvince(List<AddressNode> list) {
        // A null list is ignored, so the adapter keeps whatever rows it showed before.
        if (list != null) {
            provinceAdapter.setNewData(list);
        }
    }

    @Override
    public void onCity(List<AddressNode> list) {
        if (list != null) {
            cityAdapter.setNewData(list);
        }
    }

    @Override
    public void onCountry(List<AddressNode> list) {
        if (list != null) {
            countryAdapter.setNewData(list);
        }
    }

    @Override
    public void onFailed(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
