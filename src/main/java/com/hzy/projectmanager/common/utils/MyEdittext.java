/*
 * EditText that always installs CustomInputFilter on its input. The money variants switch to a
 * decimal number keyboard and replace all filters with CustomInputFilter, a length cap and
 * MoneyValueFilter limiting integer and decimal digits. setInputLength likewise replaces the
 * filters with CustomInputFilter plus a plain length cap. Each setter discards the filters set by
 * any earlier call.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;

/**
 * 保留两位小数的输入框
 */

public  class MyEdittext extends AppCompatEditText {
    /**
     * Default number of decimal digits used by the single-argument money filter.
     */
    private static final int TEMP_DOT_SIZE = 2;//小数点后面位数
    /**
     * One extra character is reserved in the length cap for the decimal point.
     */
    private static final int TEMP_POINT_SIZE = 1;//负号、小数点代表的位数



    public MyEdittext(Context context) {
        super(context);
        init(context, null);
    }

    public MyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        InputFilter emojiFilter = new CustomInputFilter();
        // setFilters replaces the whole filter array, so a length filter the TextView constructor
        // created from an XML max length is dropped here.
        setFilters(new InputFilter[]{emojiFilter});
    }

    /**
     * 设置带有小数点的金额样式
     * @param intTemp 整数位大小
     */
    public void setMoneyFilter(int intTemp) {
        // Decimal number keyboard without the signed flag.
        setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter emojiFilter = new CustomInputFilter();
        //计算最长是多少
        int maxLength = intTemp + TEMP_DOT_SIZE + TEMP_POINT_SIZE;
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter numFilter = new MoneyValueFilter()
                .setInt(intTemp)
                .setDigits(TEMP_DOT_SIZE);
        // Filters run in array order, each on the output of the one before, so the length cap
        // applies before MoneyValueFilter.
        setFilters(new InputFilter[]{emojiFilter,lengthFilter,numFilter});
    }

    public void setMoneyFilter(int intTemp,int dotTemp) {
        setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter emojiFilter = new CustomInputFilter();
        //计算最长是多少
        int maxLength = intTemp + dotTemp + TEMP_POINT_SIZE;
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter numFilter = new MoneyValueFilter()
                .setInt(intTemp)
                .setDigits(dotTemp);
        setFilters(new InputFilter[]{emojiFilter,lengthFilter,numFilter});
    }


    /**
     * 设置输入的长度
     * @param lengthSet
     */
    public void setInputLength(int lengthSet){
        InputFilter emojiFilter = new CustomInputFilter();
        // Replaces any money filters set earlier but leaves the input type as it was.
        setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(lengthSet)});
    }


}
