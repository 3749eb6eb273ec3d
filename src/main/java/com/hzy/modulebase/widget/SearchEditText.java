/*
 * Compound search box inflated from a layout, made up of a text field, a clear icon and a search
 * button. The host attaches the search action to the button. Both the keyboard's search key and
 * the clear icon act by calling performClick on that button, so the button's listener is the
 * single entry point for searching. The new_color attribute swaps in alternate backgrounds, and
 * hint_text sets the field's hint.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hzy.modulebase.R;

public class SearchEditText extends FrameLayout {

    private EditText mContentEt;

    private ImageView mSearchCleanIv;

    private Button mSearchBtn;
    private LinearLayout mLlBase;
    private boolean isNewColor;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the child views are added under this FrameLayout and
        // the returned view is this layout.
        View view = inflater.inflate(R.layout.widght_search_edittext, this, true);

        mContentEt = view.findViewById(R.id.et_content);
        mSearchCleanIv = view.findViewById(R.id.searchClean_iv);
        mSearchBtn = view.findViewById(R.id.search_btn);
        mLlBase = view.findViewById(R.id.ll_base);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
        isNewColor = array.getBoolean(R.styleable.SearchEditText_new_color, false);
        mContentEt.setHint(array.getString(R.styleable.SearchEditText_hint_text));
        array.recycle();

        // Default clear action: empties the field and runs the search again so the host can
        // refresh with empty text; setSearchCleanIvClickListener replaces it.
        mSearchCleanIv.setOnClickListener(v -> {
            mContentEt.setText("");
            try {
                mSearchBtn.performClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mContentEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the keyboard action after routing it to the button's
                // listener.
                mSearchBtn.performClick();
                return true;
            }
            return false;
        });

        // Backgrounds change only when new_color is true; otherwise the layout's own backgrounds
        // stay.
        if (isNewColor) {
            mSearchBtn.setBackgroundResource(R.drawable.btn_background_new);
            mLlBase.setBackgroundResource(R.drawable.bg_search_edit_new);
        }
    }

    public void setSearchCleanIvClickListener(View.OnClickListener mListener) {
        mSearchCleanIv.setOnClickListener(mListener);
    }

    public void setSearchBtnClickListener(View.OnClickListener mListener) {
        mSearchBtn.setOnClickListener(mListener);
    }

    public void setSearchEditClickListener(View.OnClickListener mListener) {
        mContentEt.setOnClickListener(mListener);
    }

    public void setSearchEditFocusable(boolean focusable) {
        mContentEt.setFocusable(focusable);
    }

    public void setSearchEditFocusChangeListener(OnFocusChangeListener mListener) {
        mContentEt.setOnFocusChangeListener(mListener);
    }

    public String getSearchEtContent() {
        // Returns the trimmed text, so whitespace-only input reads as empty.
        return mContentEt.getText().toString().trim();
    }

    public void setSearchEtContent(String content) {
        mContentEt.setText(content);
    }

    /**
     * Same as the clear icon's default action, but callable from code.
     */
    public void cleanSearchResult() {
        mContentEt.setText("");
        try {
            mSearchBtn.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
