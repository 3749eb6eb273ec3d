// Stand-in for lljjcoder's CityPicker (library not served): a dialog with province / city / district wheels over a small
// built-in area list; OK hands province, city, district and postcode to the listener.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPicker {
    /** 省|市|区,区,...|邮编 */
    private static final String[] AREAS = {
            "北京市|北京市|东城区,西城区,朝阳区,海淀区,丰台区|100000",
            "天津市|天津市|和平区,河西区,南开区,河东区|300000",
            "上海市|上海市|黄浦区,徐汇区,静安区,浦东新区|200000",
            "重庆市|重庆市|渝中区,江北区,沙坪坝区,南岸区|400000",
            "河北省|石家庄市|长安区,桥西区,新华区,裕华区|050000",
            "山西省|太原市|小店区,迎泽区,杏花岭区|030000",
            "辽宁省|沈阳市|和平区,沈河区,皇姑区,大东区,铁西区,浑南区|110000",
            "辽宁省|大连市|中山区,西岗区,沙河口区,甘井子区|116000",
            "吉林省|长春市|南关区,宽城区,朝阳区,二道区|130000",
            "黑龙江省|哈尔滨市|道里区,南岗区,道外区,香坊区|150000",
            "江苏省|南京市|玄武区,秦淮区,鼓楼区,建邺区|210000",
            "浙江省|杭州市|上城区,拱墅区,西湖区,滨江区|310000",
            "安徽省|合肥市|瑶海区,庐阳区,蜀山区,包河区|230000",
            "福建省|福州市|鼓楼区,台江区,仓山区|350000",
            "江西省|南昌市|东湖区,西湖区,青云谱区|330000",
            "山东省|济南市|历下区,市中区,槐荫区,天桥区|250000",
            "河南省|郑州市|中原区,二七区,金水区,管城回族区|450000",
            "湖北省|武汉市|江岸区,江汉区,武昌区,洪山区|430000",
            "湖南省|长沙市|芙蓉区,天心区,岳麓区,开福区|410000",
            "广东省|广州市|越秀区,海珠区,天河区,白云区|510000",
            "广东省|深圳市|罗湖区,福田区,南山区,宝安区|518000",
            "海南省|海口市|秀英区,龙华区,琼山区,美兰区|570000",
            "四川省|成都市|锦江区,青羊区,金牛区,武侯区|610000",
            "贵州省|贵阳市|南明区,云岩区,花溪区|550000",
            "云南省|昆明市|五华区,盘龙区,官渡区,西山区|650000",
            "陕西省|西安市|新城区,碑林区,莲湖区,雁塔区|710000",
            "甘肃省|兰州市|城关区,七里河区,西固区,安宁区|730000",
            "青海省|西宁市|城东区,城中区,城西区,城北区|810000",
            "内蒙古自治区|呼和浩特市|新城区,回民区,玉泉区,赛罕区|010000",
            "广西壮族自治区|南宁市|兴宁区,青秀区,江南区,西乡塘区|530000",
            "西藏自治区|拉萨市|城关区,堆龙德庆区,达孜区|850000",
            "宁夏回族自治区|银川市|兴庆区,西夏区,金凤区|750000",
            "新疆维吾尔自治区|乌鲁木齐市|天山区,沙依巴克区,新市区,水磨沟区|830000"};

    private final Builder builder;
    private OnCityItemClickListener listener;
    private AlertDialog shown;
    /** 省 -> 该省的区域行 */
    private final Map<String, List<String[]>> provinces = new LinkedHashMap<>();

    /**
     * This stub only has the rows in AREAS, unlike the library's full area data, so a preset
     * province, city or district that is not listed falls back to the first entry of its wheel in
     * setValues.
     */
    private CityPicker(Builder builder) {
        this.builder = builder;
        for (String area : AREAS) {
            String[] parts = area.split("\\|");
            List<String[]> cities = provinces.get(parts[0]);
            if (cities == null) {
                cities = new ArrayList<>();
                provinces.put(parts[0], cities);
            }
            cities.add(parts);
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (shown != null && shown.isShowing()) { // the editors call show() twice on one tap: one picker shows
            return;
        }
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        NumberPicker provincePicker = new NumberPicker(context);
        NumberPicker cityPicker = new NumberPicker(context);
        NumberPicker districtPicker = new NumberPicker(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        row.addView(provincePicker, lp);
        row.addView(cityPicker, new LinearLayout.LayoutParams(lp));
        if (!builder.onlyShowProvinceAndCity) {
            row.addView(districtPicker, new LinearLayout.LayoutParams(lp));
        }
        List<String> provinceNames = new ArrayList<>(provinces.keySet());
        setValues(provincePicker, provinceNames, builder.province);
        provincePicker.setWrapSelectorWheel(builder.provinceCyclic);
        cityPicker.setWrapSelectorWheel(builder.cityCyclic);
        districtPicker.setWrapSelectorWheel(builder.districtCyclic);
        Runnable fillCities = () -> setValues(cityPicker,
                names(provinces.get(provinceNames.get(provincePicker.getValue())), 1), builder.city);
        Runnable fillDistricts = () -> {
            String[] city = provinces.get(provinceNames.get(provincePicker.getValue())).get(cityPicker.getValue());
            setValues(districtPicker, java.util.Arrays.asList(city[2].split(",")), builder.district);
        };
        fillCities.run();
        fillDistricts.run();
        provincePicker.setOnValueChangedListener((p, oldVal, newVal) -> {
            fillCities.run();
            fillDistricts.run();
        });
        cityPicker.setOnValueChangedListener((p, oldVal, newVal) -> fillDistricts.run());

        TextView title = new TextView(context);
        title.setText(builder.title);
        // In this stub the text size only sizes the title and the wheels keep the NumberPicker
        // default, whereas the library applies it to the wheel items.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize + 2);
        title.setPadding(40, 30, 40, 10);
        // This stub shows the picker as an AlertDialog of NumberPicker wheels instead of the
        // library's popup window.
        shown = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String[] city = provinces.get(provinceNames.get(provincePicker.getValue())).get(cityPicker.getValue());
                    String district = builder.onlyShowProvinceAndCity ? ""
                            : city[2].split(",")[districtPicker.getValue()];
                    if (listener != null) {
                        listener.onSelected(city[0], city[1], district, city[3]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static List<String> names(List<String[]> rows, int index) {
        List<String> names = new ArrayList<>();
        for (String[] r : rows) {
            names.add(r[index]);
        }
        return names;
    }

    private static void setValues(NumberPicker picker, List<String> values, String preferred) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        int index = preferred == null ? -1 : values.indexOf(preferred.trim());
        picker.setValue(Math.max(index, 0));
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** 滚轮外观设置，这里的简单选择器不使用 */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
