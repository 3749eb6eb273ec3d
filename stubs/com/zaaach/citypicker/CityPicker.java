// Stand-in for CityPicker (zaaach, library not served): a dialog listing the located city, the hot cities and the
// provincial capitals; the tapped one goes to the OnPickListener.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    /** 城市|省份 */
    private static final String[] CITIES = {"北京|北京", "天津|天津", "上海|上海", "重庆|重庆", "石家庄|河北", "太原|山西",
            "沈阳|辽宁", "大连|辽宁", "长春|吉林", "哈尔滨|黑龙江", "南京|江苏", "杭州|浙江", "合肥|安徽", "福州|福建",
            "南昌|江西", "济南|山东", "郑州|河南", "武汉|湖北", "长沙|湖南", "广州|广东", "深圳|广东", "海口|海南",
            "成都|四川", "贵阳|贵州", "昆明|云南", "西安|陕西", "兰州|甘肃", "西宁|青海", "呼和浩特|内蒙古",
            "南宁|广西", "拉萨|西藏", "银川|宁夏", "乌鲁木齐|新疆"};
    /** 正在显示的选择器（定位结果要更新它） */
    private static CityPicker showing;

    private final FragmentActivity activity;
    private boolean enableAnimation;
    private int animationStyle;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;
    private LocatedCity locatedCity;
    private final List<City> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        if (showing != null && showing.activity == activity) {
            return showing;
        }
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void locateComplete(LocatedCity city, int state) {
        if (state == LocateState.SUCCESS) {
            locatedCity = city;
            fillItems();
        }
    }

    private void fillItems() {
        items.clear();
        items.add(locatedCity);
        if (hotCities != null) {
            items.addAll(hotCities);
        }
        for (String c : CITIES) {
            String[] parts = c.split("\\|");
            items.add(new City(parts[0], parts[1], null));
        }
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(labels());
        }
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        labels.add(locatedCity == null ? "当前定位：点击定位" : "当前定位：" + locatedCity.getName());
        for (int i = 1; i < items.size(); i++) {
            labels.add((items.get(i) instanceof HotCity ? "热门城市：" : "") + items.get(i).getName());
        }
        return labels;
    }

    public void show() {
        showing = this;
        fillItems();
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setAdapter(adapter, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (onPickListener != null) {
                        onPickListener.onCancel();
                    }
                })
                .create();
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            City city = items.get(position);
            if (city == null) {
                // 还没有定位结果：请求定位，结果由 locateComplete 送回
                if (onPickListener != null) {
                    onPickListener.onLocate();
                }
                return;
            }
            dialog.dismiss();
            if (onPickListener != null) {
                onPickListener.onPick(position, city);
            }
        });
        dialog.setOnDismissListener(d -> showing = null);
        if (enableAnimation && animationStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();
    }
}
