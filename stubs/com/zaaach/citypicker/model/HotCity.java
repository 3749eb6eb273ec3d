// Stand-in for CityPicker's HotCity (library not served): a city shown in the hot-city part of the picker.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
