// Stand-in for CityPicker's LocateState (library not served): location result states.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int SUCCESS = 132;
}
