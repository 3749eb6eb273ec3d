/*
 * Input filter that walks the inserted text one code point at a time and drops those isEmoji
 * flags. A builder is created only at the first dropped code point, seeded with the kept prefix,
 * so input with no such characters is accepted without copying.
 */
package com.hzy.library.SweetAlert;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情符号（辅助平面字符、杂项符号与装饰符号、变体选择符和零宽连接符），其余原样保留
 */
public class CustomInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = null;
        int i = start;
        while (i < end) {
            // Stepping by charCount keeps surrogate pairs together, so U+1F600 (two chars) is
            // checked and dropped as one code point.
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (builder == null) {
                    // For "ab😀c", "ab" is copied here and "c" is appended later, giving "abc". If
                    // every code point is dropped, the empty result inserts nothing.
                    builder = new StringBuilder(source.subSequence(start, i));
                }
            } else if (builder != null) {
                builder.appendCodePoint(codePoint);
            }
            i += count;
        }
        // null 表示接受原输入
        return builder == null ? null : builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // Anything above 0xFFFF counts, so every supplementary-plane character is removed, not
        // only emoji.
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F
                || codePoint == 0x200D
                || codePoint == 0x20E3;
    }
}
