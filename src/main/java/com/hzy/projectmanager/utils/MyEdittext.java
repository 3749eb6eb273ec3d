/*
 * An EditText whose input is always run through CustomInputFilter, with setters that add a length
 * limit and, for money amounts, a MoneyValueFilter. setFilters replaces the whole filter array, so
 * each setter lists CustomInputFilter again alongside its own filters, and the last setter called
 * decides the rules.
 */
package com.hzy.projectmanager.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;

/**
 * 使用定制输入过滤器的输入框
 */
public class MyEdittext extends AppCompatEditText {

    /**
     * Together with TEMP_DOT_SIZE, adds 3 characters to the integer length in the single-argument
     * money filter.
     */
    private static final int TEMP_POINT_SIZE = 1;
    private static final int TEMP_DOT_SIZE = 2;

    public MyEdittext(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MyEdittext(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyEdittext(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Runs after the superclass constructor, so it replaces any filters the superclass set up;
        // the field starts with only CustomInputFilter, and attrs is not read.
        setFilters(new InputFilter[]{new CustomInputFilter()});
    }

    /**
     * 设置金额过滤器
     * @param intSize 整数部分长度
     */
    public void setMoneyFilter(int intSize) {
        // Decimal keyboard; the length limit is intSize + 2 + 1, e.g. intSize 8 gives at most 11
        // characters, and MoneyValueFilter is set to 8 integer digits and 2 decimals.
        setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new CustomInputFilter(),
                new InputFilter.LengthFilter(intSize + TEMP_DOT_SIZE + TEMP_POINT_SIZE),new MoneyValueFilter()
                .setInt(intSize)
                .setDigits(2)});
    }
    public void setMoneyFilter(int intSize,int digit){
        setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Same as above with a chosen decimal count; the length is intSize + digit + 1, e.g. (5,
        // 3) allows 9 characters.
        setFilters(new InputFilter[]{new CustomInputFilter(),new InputFilter.LengthFilter(intSize+digit+1),
                new MoneyValueFilter()
                        .setInt(intSize)
                        .setDigits(digit)});
    }

    /**
     * 设置输入长度
     *
     * @param SIZE 最大输入长度
     */
    public void setInputLength(int SIZE) {
        // Drops any money filter set before, but leaves the input type as it was.
        setFilters(new InputFilter[]{new CustomInputFilter(), new InputFilter.LengthFilter(SIZE)});
    }

}
