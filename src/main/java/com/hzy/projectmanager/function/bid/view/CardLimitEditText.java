/*
 * Formats bank card number entry into groups of four digits separated by single spaces, e.g. "1234
 * 5678 9". Typing goes through the wrapped input connection. It accepts only single-digit commits,
 * turns a committed space into an empty commit, swallows Tab, and puts a separator before each
 * digit that starts a new group. onTextChanged handles deletions and mid-text inserts by
 * rebuilding the whole text in calcTabText, then strips any trailing space. isTextChange makes
 * onTextChanged skip the change caused by its own rebuild, and tempSelect carries the cursor
 * position from the delete key to the text change that follows.
 */
package com.hzy.projectmanager.function.bid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @description：银行卡号输入
 */
public class CardLimitEditText extends AppCompatEditText {
    private static final String TAG = CardLimitEditText.class.getSimpleName();
    /**
     * Cursor position captured on delete key-down; onTextChanged compares it with the length of
     * the shortened text.
     */
    private int tempSelect = 0;
    /**
     * Set just before calcTabText rewrites the text, so the onTextChanged call that the rewrite
     * triggers clears it and returns without formatting again.
     */
    private boolean isTextChange = false;
    private static final String REGEX = "[0-9]";
    private static final String EMPTY = " ";
    private static final int NUM_1 = 1;
    private static final int NUM_4 = 4;

    public CardLimitEditText(Context context) {
        super(context);
        init();
    }

    public CardLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new mInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (isTextChange) {
            isTextChange = false;
            return;
        }
        if (lengthBefore > 0) {//删除
            if (tempSelect <= text.length()) {
                calcTabText(text);
            }
        } else if (lengthAfter > 0) {//输入
            // Appending at the end is already spaced by commitText, so only an insert before the
            // end needs a full rebuild.
            if (getSelectionStart() < text.length()) {
                calcTabText(text);
            }
        }
        if (text.toString().endsWith(EMPTY)) {
            this.getEditableText().delete(text.length() - 1, text.length());
        }
    }

    private void calcTabText(CharSequence text) {
        isTextChange = true;
        String string = text.toString().replace(EMPTY, "");
        StringBuilder stringBuilder = new StringBuilder(string);
        // Each space goes after a fourth digit, shifted by the spaces already added. For 8 digits,
        // i=0 inserts at 4 and i=1 at 9, giving "1234 5678 ", and trim() then drops the trailing
        // space.
        for (int i = 0; i < string.length() / 4; i++) {
            stringBuilder.insert((i + 1) * 4 + i, EMPTY);
        }
        CharSequence charSequence = stringBuilder.toString().trim();
        this.getEditableText().replace(0, text.length(), charSequence);
        setSelection(getEditableText().length());
    }

    class mInputConnection extends InputConnectionWrapper implements InputConnection {
        public mInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 拦截新增文本方法
         */
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (EMPTY.equals(text.toString())) {//空格不处理
                return super.commitText("", newCursorPosition);
            }
            if (!text.toString().matches(REGEX)) {//非数字不处理
                return false;
            }
            int length = getEditableText().toString().replace(EMPTY, "").length() + 1;//实时长度，中间空格不算
            // Digit count including the incoming one. With "1234" present, length is 5 and 5 % 4
            // == 1, so " 5" is committed; 9, 13 and so on also start a new group.
            if (length > NUM_4 && (length % NUM_4) == NUM_1) {//长度大于4且每满四位时在前面添加一个EMPTY
                text = EMPTY + text;
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {//拦截Tab键
                return false;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//缓存删除前的位置
                tempSelect = getSelectionStart();
            }
            return super.sendKeyEvent(event);
        }
    }
}
