// Stand-in for CityPicker's LocatedCity (library not served): the city found by location, shown first in the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
