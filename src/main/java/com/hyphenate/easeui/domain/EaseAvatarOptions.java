/*
 * Read-only holder of four int avatar settings, each reported by its own getter. A value of 0
 * means unset, which matches EaseImageView, where a shape other than 1 or 2 draws the plain image.
 */
package com.hyphenate.easeui.domain;

/**
 * 头像样式：形状、边框宽度、边框颜色、圆角；0表示未设置
 */
public class EaseAvatarOptions {
    private int avatarShape;
    private int avatarBorderWidth;
    private int avatarBorderColor;
    private int avatarRadius;

    public int getAvatarShape() {
        return avatarShape;
    }

    public int getAvatarBorderWidth() {
        return avatarBorderWidth;
    }

    public int getAvatarBorderColor() {
        return avatarBorderColor;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }
}
