/*
 * Provides an edit text with a down-arrow icon on its right that offers suggestions from a
 * caller-supplied string list. Typing filters that list by substring and shows the matches in a
 * popup anchored under the field. Tapping the arrow opens a dialog listing every item instead.
 * Choosing from either one goes through setNewText, which raises isSel so that the text change it
 * causes is skipped rather than filtered again. Callers must pass data to setPromptata before any
 * suggestions appear, and should call onDestroy to drop queued work, close the popup and detach
 * the watcher.
 */
package com.hzy.modulebase.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.hzy.modulebase.R;

import java.util.ArrayList;
import java.util.List;

public class MyAutoCompleteEdittext extends AppCompatEditText {

    private Context mContext;
    //自定义输入框的宽
    private int width;
    //弹出框
    private PopupWindow mPopWindow;
    //数据
    private List<String> mDatas;

    //暂时数据
    private List<String> tempData;
    //适配器
    private ArrayAdapter<String> mAdapter;

    //是否是选择行为
    private boolean isSel;
    //右侧图标点击区域的扩展宽度
    private static final int TEMP_CLICK = 50;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so posted
     * filtering runs on that thread.
     */
    Handler myCarhandler = new Handler();

    public MyAutoCompleteEdittext(Context context) {
        super(context);
        init(context);
    }

    public MyAutoCompleteEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyAutoCompleteEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The popup takes the size from the measure spec, which keeps the dropdown as wide as the
        // space offered to the field.
        int temp = MeasureSpec.getSize(widthMeasureSpec);
        width = temp;
        if (mPopWindow != null) {
            mPopWindow.setWidth(temp);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Index 2 of the compound drawables is the right-hand one, where init placed the
            // arrow.
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable != null) {
                // Compares the touch X within this view with its width. The area
                // is the icon width plus 50 px to its left.
                if (event.getX() >= (getWidth() - drawable.getBounds().width() - TEMP_CLICK)) {
                    //显示全部数据
                    showNameSelect();
                    // Returning without calling super skips the default press handling, such as
                    // cursor placement, for a tap on the arrow area.
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 变化监听事件
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Set by setNewText just before setText, this flag swallows exactly one change event
            // and then clears itself.
            if (isSel) {
                isSel = false;
                return;
            }
            if (mDatas == null) {
                return;
            }
            // Filtering runs on a later loop pass and reads the field's text at that moment, not
            // the editable handed to this callback.
            myCarhandler.post(carChangeRunnable);
        }
    };

    /**
     * The text is trimmed first, so input made only of spaces filters like an empty field and
     * closes the popup.
     */
    private Runnable carChangeRunnable = () -> getNewData(getText().toString().trim());


    /**
     * 初始化方法
     */
    private void init(Context context) {
        this.mContext = context;
        //添加文本变化监听
        addTextChangedListener(mTextWatcher);

        // This list must exist before initPopuWindow, because the popup adapter wraps this same
        // list and getNewData changes it in place.
        tempData = new ArrayList<>();

        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrows_down);
        // 设置图片宽高
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 设置图片显示位置
        setCompoundDrawables(null, null, drawable, null);
        setCompoundDrawablePadding(10);
        initPopuWindow();
    }

    /**
     * 初始化弹出选择框
     */
    private void initPopuWindow() {
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popup_option, null);

        mPopWindow = new PopupWindow(mContext);
        mPopWindow.setContentView(view);
        // Here width is still 0 because the constructor runs before measuring; onMeasure supplies
        // the real width later.
        mPopWindow.setWidth(width);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // A non-focusable popup leaves focus and the keyboard on the edit text while suggestions
        // show.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ListView mListView = (ListView) view.findViewById(R.id.lv_data);
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, tempData);
        mListView.setAdapter(mAdapter);
        // A picked item is shown through setNewText, whose flag stops it from re-filtering and
        // reopening the popup.
        mListView.setOnItemClickListener((parent, view1, position, id) -> {
            mPopWindow.dismiss();
            setNewText(mAdapter.getItem(position));
        });
    }


    /**
     * 设置datas
     *
     * @param mDatas
     */
    public void setPromptata(List<String> mDatas) {
        // The list is kept by reference, so later changes the caller makes to it show up in the
        // next filter or dialog.
        this.mDatas = mDatas;
    }


    /**
     * 设置新文本
     *
     * @param name
     */
    public void setNewText(String name) {
        isSel = true;
        setText(name);
        if (!TextUtils.isEmpty(name)) {
            setSelection(name.length());
        }
    }

    /**
     * 根据输入的关键词重新筛选数据
     *
     * @param keyWord
     */
    private void getNewData(String keyWord) {
        tempData.clear();
        // Matching is a case-sensitive contains check. With data ["abc", "bcd"], "bc" keeps both
        // items and "a" keeps only "abc". An empty keyword keeps none.
        if (!TextUtils.isEmpty(keyWord)) {
            for (String name : mDatas) {
                if (name.contains(keyWord)) {
                    tempData.add(name);
                }
            }
        }
        if (tempData.size() == 0) {
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
            return;
        }
        // The popup is shown only if it is hidden. The adapter is then told to refresh, because
        // tempData changed under it.
        if (mPopWindow != null && !mPopWindow.isShowing()) {
            mPopWindow.showAsDropDown(this);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 显示名称列表
     */
    private void showNameSelect() {
        if (mDatas == null) {
            return;
        }
        // A separate local adapter over the full mDatas means the dialog ignores the typed text.
        // The name hides the field of the same name.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, mDatas);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
        alertBuilder.setAdapter(mAdapter, (dialog, which) -> {
            dialog.dismiss();
            setNewText(mAdapter.getItem(which));
        });
        alertBuilder.create().show();
    }


    /**
     * 设置只读模式
     *
     * @param flag 是否可读
     */
    public void setReadOnly(boolean flag) {
        // Only false has an effect: it disables the field and removes the arrow. Passing true does
        // not re-enable the field or bring the icon back.
        if (!flag) {
            setEnabled(flag);
            setCompoundDrawables(null, null, null, null);
        }

    }

    public void onDestroy() {
        // A null token removes every pending callback, so a queued carChangeRunnable cannot run
        // after teardown.
        myCarhandler.removeCallbacksAndMessages(null);
        if (null != mPopWindow) {
            mPopWindow.dismiss();
        }
        removeTextChangedListener(mTextWatcher);

    }
}
