/*
 * Turns an editable text field into a picker over a list of id/name entries, with two ways to
 * choose. Typing posts a filter pass through the handler. The pass refills tempData, the list
 * shared with the popup's adapter, and shows it as a dropdown. A touch on the right-hand arrow
 * opens a dialog holding the full list instead. Both paths store the chosen id in selId and write
 * the name through setNewText, whose isSel flag stops the watcher from filtering again. When
 * canInputOther is false and the popup closes, text that matches no entry exactly is cleared.
 */
package com.hzy.modulebase.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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

/**
 * 自定义下拉输入框
 */
public class MyAutoCompleteEdittext extends AppCompatEditText {

    private Context mContext;
    private View.OnClickListener onClickListener;
    private PopupWindow mPopWindow;
    private ArrayAdapter<CompleteBean> mAdapter;
    /**
     * 自己本身数据
     */
    private List<CompleteBean> mMapData;
    /**
     * 临时数据
     */
    private List<CompleteBean> tempData;
    /**
     * Extra pixels added to the left of the arrow's hit area so a touch slightly outside the icon
     * still opens the dialog.
     */
    private static final int TEMP_CLICK = 50;
    private int width;
    private boolean isSel;
    /**
     * 是否可以输入其他
     */
    private boolean canInputOther;
    /**
     * 选中的id
     * 没有默认空
     */
    private String selId;
    /**
     * 空请输入对应的提示
     */
    private String emptyValue;
    /**
     * Id given to the placeholder row shown when nothing matches; picking a row with this id
     * leaves the text and selId unchanged.
     */
    private static final String EMPTY_VALUE = "-1";

    public MyAutoCompleteEdittext(Context context) {
        super(context);
        init(context);
    }

    public MyAutoCompleteEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyAutoCompleteEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The popup takes the field's measured width; it was created in init with width still 0,
        // so this is where it first gets a real width.
        width = MeasureSpec.getSize(widthMeasureSpec);
        if (mPopWindow != null) {
            mPopWindow.setWidth(width);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Index 2 of the compound drawables is the right-hand one, the arrow set in init.
            Drawable drawable = getCompoundDrawables()[2];
            // Only a touch that lands on the right-hand arrow, widened by TEMP_CLICK pixels, opens
            // the full list dialog. It compares the touch X with the field's width, both relative
            // to the field itself.
            if (drawable != null && event.getX() >= (getWidth() - drawable.getBounds().width() - TEMP_CLICK)) {
                showNameSelect();
                // Returning false on ACTION_DOWN skips the base handling, so the field does not
                // take this gesture for focus or cursor placement.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    private void init(Context context) {
        mContext = context;
        canInputOther = false;
        // mTextWatcher and myCarhandler are field initializers, which run after super() returns
        // and before this constructor body, so both exist when init uses them.
        addTextChangedListener(mTextWatcher);
        tempData = new ArrayList<>();
        selId = "";
        emptyValue = "";
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.ic_subscript_down);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        setCompoundDrawables(null, null, drawableRight, null);
        setCompoundDrawablePadding(10);
        initPopuWindow();
    }

    private void initPopuWindow() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //填充布局
        View popuView = inflater.inflate(R.layout.popup_option, null);
        mPopWindow = new PopupWindow(mContext);
        mPopWindow.setContentView(popuView);
        //宽度
        mPopWindow.setWidth(width);
        //高度
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B0000000")));
        //设置PopupWindow是否能响应外部点击事件
        mPopWindow.setOutsideTouchable(true);
        //设置PopupWindow不获取焦点
        mPopWindow.setFocusable(false);
        // The popup takes no focus, so typing keeps going to the field while the list is showing.
        mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on every dismissal: item click, outside touch, hidePopup or onDestroy. An item
        // click dismisses before it writes its text. With "ab" typed and "abc" tapped, the typed
        // "ab" fails the check and is cleared, then "abc" is written.
        mPopWindow.setOnDismissListener(() -> {
            if (!checkDataQualified()) {
                //不合格隐藏的时候就直接清空数据
                setNewText("");
                selId="";
            }
        });
        //根据id获取每一项的视图
        ListView lvOption = (ListView) popuView.findViewById(R.id.lv_data);
        //绑定数据
        mAdapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_list_item_1, tempData);
        lvOption.setAdapter(mAdapter);
        lvOption.setOnItemClickListener((parent, view, position, id) -> {
            mPopWindow.dismiss();
            CompleteBean bean = mAdapter.getItem(position);
            if (null != bean) {
                // The placeholder row only closes the popup, but the listener below still fires.
                if(!EMPTY_VALUE.equals(bean.getId())){
                    selId = bean.getId();
                    setNewText(bean.getName());
                }
                if (onClickListener != null) {
                    // The listener always receives a null View; it should read the result through
                    // getSelId or getText.
                    onClickListener.onClick(null);
                }
            }
        });
    }

    /**
     * 获取新数据
     */
    private void getNewData(String name) {
        // Does nothing more on empty input, because getTempData has already cleared the list and
        // hidden the popup.
        if (getTempData(name)) {
            if(tempData.size()==0){
                // With no free input allowed, a single placeholder row showing emptyValue is
                // listed so the user sees a prompt instead of an empty popup.
                if(!canInputOther){
                    CompleteBean bean = new CompleteBean(EMPTY_VALUE, emptyValue);
                    tempData.add(bean);
                }else {
                    hidePopup();
                    return;
                }
            }
            if (mPopWindow != null && !mPopWindow.isShowing()) {
                mPopWindow.showAsDropDown(this);
            }
            // tempData is the adapter's own backing list and is changed in place, so the adapter
            // has to be told to redraw.
            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean getTempData(String name) {
        // Cleared before the empty check so no stale matches stay behind after the text is erased.
        tempData.clear();
        if (TextUtils.isEmpty(name)) {
            hidePopup();
            return false;
        }
        for (CompleteBean m : mMapData) {
            // Case-sensitive substring match: "an" matches "Dan" but not "Anna".
            if (m.getName().contains(name)) {
                tempData.add(m);
            }
        }
        return true;
    }

    /**
     * 隐藏
     */
    private void hidePopup() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    /**
     * 检查输入内容，false不合格
     */
    private boolean checkDataQualified() {
        // Passes when no data is bound, when free input is allowed, or when the trimmed text is
        // empty. It fails only when the text differs from every entry name.
        if (checkDataIsNull()) return true;
        if (!canInputOther) {
            String name = getText().toString().trim();
            if (TextUtils.isEmpty(name)) return true;
            boolean found = false;
            for (CompleteBean m : mMapData) {
                //找到条件的数据了，终止并break
                if (m.getName().equals(name)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }

    }

    private void showNameSelect() {
        if (checkDataIsNull()) return;
        // Lists all entries, not the filtered tempData, so the dialog ignores what has been typed.
        final ArrayAdapter adapter = new ArrayAdapter<CompleteBean>(mContext,
                android.R.layout.simple_expandable_list_item_1, mMapData);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            dialog.dismiss();
            //选项的单击响应
            CompleteBean map = (CompleteBean) adapter.getItem(which);
            if (map != null) {
                // Unlike the popup, there is no placeholder check here; every entry's id is stored
                // as is.
                selId = map.getId();
                setNewText(map.getName());
                if (onClickListener != null) {
                    onClickListener.onClick(null);
                }
            }
        });
        builder.create().show();
    }

    /**
     * 判空
     */
    private boolean checkDataIsNull() {
        return mMapData == null;
    }

    /**
     * 选中项的点击事件接口
     */
    public void setOnItemSelectListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 绑定数据，直接绑定文本
     */
    public void setPromptata(List<String> map) {
        // Entries built here have only a name, so choosing one sets selId to null.
        mMapData = new ArrayList<>();
        for (String text : map) {
            CompleteBean bean = new CompleteBean(text);
            mMapData.add(bean);
        }
    }

    /**
     * 绑定数据
     */
    public void setPromptataList(List<CompleteBean> map) {
        // Keeps the caller's list itself, so later changes to that list show up in the next filter
        // pass and dialog.
        this.mMapData = map;
    }

    /**
     * 设置文字
     */
    public void setNewText(String name) {
        // Set before setText so the next afterTextChanged call is swallowed. A programmatic write
        // therefore does not reopen the filter popup.
        isSel = true;
        setText(name);
        if (!TextUtils.isEmpty(name)) {
            int selection = name.length();
            setSelection(selection);
        }
    }

    /**
     * 传入false时设为不可编辑
     */
    public void setReadOnly(boolean noEdit) {
        // Acts only on false, which disables the field and removes the arrow; passing true does
        // not re-enable it.
        if (!noEdit) {
            this.setEnabled(false);
            this.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 输入框监听
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // One-shot flag from setNewText: it is cleared on the first change it suppresses.
            if (isSel) {
                isSel = false;
                return;
            }
            if (mMapData == null) {
                return;
            }
            // Filtering is posted rather than run inline, so it happens on a later pass of the
            // handler's looper, after this edit has finished dispatching.
            myCarhandler.post(carChangeRunnable);
        }
    };
    Handler myCarhandler = new Handler();
    private Runnable carChangeRunnable = () -> {
        String name = getText().toString().trim();
        getNewData(name);
    };

    public static class CompleteBean{
        private String id;
        private String name;

        public CompleteBean(String name) {
            this.name = name;
        }

        public CompleteBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows each item's toString, so list rows show the name.
            return name;
        }
    }

    /**
     * 是否可以输入其他
     */
    public void setCanInputOther(boolean canInputOther) {
        this.canInputOther = canInputOther;
    }

    /**
     * 获取Id
     */
    public String getSelId() {
        return selId;
    }

    /**
     * 设置id
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }

    /**
     * 空请输入对应的提示
     */
    public void setEmptyValue(String emptyValue) {
        this.emptyValue = emptyValue;
    }

    /**
     * Call this when the host is torn down: it drops pending filter runs, closes the popup and
     * detaches the watcher.
     */
    public void onDestroy() {
        myCarhandler.removeCallbacksAndMessages(null);
        hidePopup();
        removeTextChangedListener(mTextWatcher);
    }

}
