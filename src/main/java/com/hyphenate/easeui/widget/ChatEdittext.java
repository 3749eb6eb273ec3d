/*
 * Chat input field whose constructors install a CustomInputFilter, with setInputLength adding a
 * maximum-length cap beside it.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hzy.library.SweetAlert.CustomInputFilter;

public class ChatEdittext extends AppCompatEditText {


    public ChatEdittext(Context context) {
        super(context);
        init(context, null);
    }

    public ChatEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        InputFilter specialFilter = new CustomInputFilter();
        // setFilters replaces the whole filter array, so any maxLength given in XML is dropped
        // here.
        setFilters(new InputFilter[] { specialFilter });
    }

    public void setInputLength(int length) {
        InputFilter specialFilter = new CustomInputFilter();
        InputFilter lengthFilter = new InputFilter.LengthFilter(length);
        // Both filters are rebuilt because setFilters replaces the array; with length 20, input
        // past 20 characters is cut off.
        setFilters(new InputFilter[] { specialFilter, lengthFilter });
    }
}
