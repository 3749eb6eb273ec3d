// Stand-in for MPAndroidChart's ColorTemplate (library not served): ready-made colour lists.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Colour values are near MPAndroidChart's but not equal (its holo blue is rgb 51, 181, 229), and
 * helpers like createColors are absent.
 */
public class ColorTemplate {
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 240), Color.rgb(150, 205, 215), Color.rgb(115, 180, 200),
            Color.rgb(120, 160, 185), Color.rgb(45, 100, 135)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 85, 140), Color.rgb(255, 150, 10), Color.rgb(245, 200, 100),
            Color.rgb(105, 165, 135), Color.rgb(55, 150, 180)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 90, 140), Color.rgb(95, 140, 170), Color.rgb(140, 170, 140),
            Color.rgb(180, 180, 120), Color.rgb(200, 140, 130)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 70), Color.rgb(240, 140, 10), Color.rgb(245, 200, 20),
            Color.rgb(100, 150, 50), Color.rgb(40, 110, 160)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 150), Color.rgb(255, 245, 145), Color.rgb(255, 210, 145),
            Color.rgb(145, 215, 255), Color.rgb(255, 145, 160)};
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(45, 200, 115), Color.rgb(240, 195, 15), Color.rgb(230, 125, 35), Color.rgb(50, 150, 220)};

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
