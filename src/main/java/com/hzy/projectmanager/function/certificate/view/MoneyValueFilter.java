package com.hzy.projectmanager.function.certificate.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for amounts: limits digits before the point to intLength and after it to digits,
 * and turns a leading point into "0.".
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final String FIRST_ZERO = "0";
    private static final String UNIT_POINT = ".";

    private int digits = 2;//小数点后的位数
    private int intLength = 8;//整数位数

    public MoneyValueFilter() {
        // Signed and decimal input, so the base filter already rejects a second point or a
        // misplaced sign.
        super(true, true);//可输入正负号、数字与点
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    /**
     * Sets the maximum number of digits before the point.
     */
    public MoneyValueFilter setInt(int intLength) {
        this.intLength = intLength;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            // Continue with the base filter's result so later checks see what will actually be
            // inserted.
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        //第一次输入为 .点时，变成0.点
        if (UNIT_POINT.equals(source.toString()) && dstart == 0
                && dest.length() - dend <= digits) {
            // Typing "." into an empty position 0 yields "0.", e.g. "." becomes "0.".
            return FIRST_ZERO + UNIT_POINT;
        }

        //已有 0 时只能输入点
        if (!UNIT_POINT.equals(source.toString()) && FIRST_ZERO.equals(dest.toString())) {
            // With the field holding exactly "0", anything but a point is rejected, so "05" cannot
            // be typed.
            return "";
        }

        int dlen = dest.length();

        if (dest.toString().contains(UNIT_POINT)) {
            int index = dest.toString().lastIndexOf(UNIT_POINT);
            if (dstart <= index) {
                // Editing left of an existing point is blocked once the integer part already has
                // intLength digits.
                if (index == intLength) {
                    return "";
                }
            }
        } else {
            // Without a point, a full integer part of intLength digits only accepts a point.
            if (dlen >= intLength && !UNIT_POINT.equals(source.toString())) {
                return "";
            }
        }

        // Input after an existing point: with dest "12.3", digits 2 and one new char, 4-3+1=2 is
        // accepted.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right

                return (dlen - (i + 1) + len <= digits)
                        ? new SpannableStringBuilder(source, start, end)//返回有效的新输入源
                        : "";
            }
        }

        // If the new input itself contains a point, the text after it must still fit within
        // digits.
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {

                i++;

                // shouldn't allow to input another number, if it makes dst length more then dig
                if (dlen - dend + (end - i) > digits) {
                    return "";
                }

                break;  // only one dot is allowed
            }
        }

        // the new input is fine (though the whole string may become invalid)
        return new SpannableStringBuilder(source, start, end);//返回有效的新输入源
    }
}
