// Stand-in for CityPicker's OnPickListener (library not served): told the picked city, a cancel, or a request to locate.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
