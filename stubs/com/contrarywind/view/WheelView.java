// Stand-in for PickerView's WheelView (library not served): only its divider-type constants are used by callers.
package com.contrarywind.view;

public class WheelView {

    public enum DividerType {
        WRAP
    }
}
