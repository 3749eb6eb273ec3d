/*
 * A text view that works as a drop-down. Tapping it opens an AlertDialog that holds a RecyclerView
 * list, and one of the setAdapter overloads builds that dialog; the tapped row then becomes the
 * shown text. The selection state lives in selPos, selId and textHint. The setAdapter overloads,
 * selectedById, clearSelect and setHint write that state, and getSelectedItem reads it.
 * setDefaultSelFirst only takes effect if it is called before setAdapter. Until some setAdapter
 * call builds the dialog, a tap shows a toast instead.
 */
package com.hzy.projectmanager.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.MySpinnerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySpinner extends AppCompatTextView implements View.OnClickListener {
    private Context mContext;
    /**
     * Only the SpinnerBean overload of setAdapter sets this, so selectedById does nothing after
     * only the String[] overload has been used.
     */
    private List<SpinnerBean> mBeans;//下拉项数据
    /**
     * getSelectedItem returns this while selPos is -1; setHint fills it only when its text is
     * shown as real text, not as a hint.
     */
    private String textHint;
    private View.OnClickListener itemClickListener; //下拉框item单击监听事件
    private String selId;  //选中项id
    /**
     * When false, showPop shows the "no data" toast instead of opening the dialog.
     */
    private boolean canClick;
    /**
     * Null until setAdapter runs with a non-null argument; each such call replaces it with a new
     * dialog.
     */
    private AlertDialog mySelectDialog;
    /**
     * -1 means nothing has been picked from the list; otherwise it is an index into the array or
     * list last passed to setAdapter.
     */
    private int selPos;
    private final int mCurrentDialogStyle = R.style.QMUI_Dialog;
    private boolean defaultSelFirst;  //是否默认选中第一项

    public MySpinner(final Context context) {
        super(context);
        init(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySpinner(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors share this: it resets the selection state, styles the text and puts
     * the down arrow on the right. It also registers this view as its own click listener, so a tap
     * calls showPop.
     */
    private void init(Context context) {
        selPos = -1;
        mContext = context;
        canClick = true;
        textHint = "";
        selId = "";
        defaultSelFirst = false;  //默認不选中  当选中第一项时修改为true
        setHintTextColor(Color.GRAY);  //灰色
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_subscript_down);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the arrow
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, drawable, null);
        setOnClickListener(this);
    }


    /**
     * With isHint true the text becomes the view's hint and textHint is cleared, so
     * getSelectedItem returns "" until a pick. With false, setHint(false, "A") shows "A" as text,
     * and getSelectedItem returns "A" while selPos is -1.
     */
    public void setHint(boolean isHint, String textHint) {  //设置hint
        this.textHint = isHint ? "" : textHint;
        if (isHint) {
            setHint(textHint);
        } else {
            setText(textHint);
        }
    }

    /**
     * 清除已选
     */
    public void clearSelect() {
        // Returns to the state init sets up, so getSelectedItem gives ""; the dialog and its list
        // stay in place.
        textHint = "";
        setText("");
        selPos = -1;
        selId = "";
    }

    /**
     * Builds the dialog from plain strings. selId is never written here, so getSelId keeps any
     * earlier value, and a null array leaves the earlier dialog untouched.
     */
    public void setAdapter(final String[] arrays) {
        if (arrays == null) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < arrays.length; i++) {
            list.add(arrays[i]);
        }

        mySelectDialog = new AlertDialog.Builder(mContext).create();
        RecyclerView recycler = new RecyclerView(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        MySpinnerListAdapter mySpinnerListAdapter = new MySpinnerListAdapter(mContext, list);
        recycler.setAdapter(mySpinnerListAdapter);
        mySpinnerListAdapter.setOnItemClickListener(new MySpinnerListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                selPos = pos;
                setText(arrays[pos]);
                if (itemClickListener != null) {
                    // The listener receives null rather than a view, so it cannot rely on its
                    // argument.
                    itemClickListener.onClick(null);
                }
                mySelectDialog.dismiss();
            }
        });
        mySelectDialog.setView(recycler);

        // This runs after the dialog is built and only if setDefaultSelFirst(true) came first; it
        // does not fire itemClickListener.
        if (defaultSelFirst && arrays.length > 0) {  //若默认选中第一项
            selPos = 0;
            setText(arrays[0]);
        }
    }

    /**
     * 设置下拉数据
     */
    public void setAdapter(final List<SpinnerBean> lists) {
        // A null list returns before mBeans or the dialog changes, so the earlier data stays
        // active.
        if (lists == null) {
            return;
        }

        mBeans = lists;
        String[] arrays = new String[lists.size()];

        List<String> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            arrays[i] = lists.get(i).getName();
            list.add(lists.get(i).getName());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请选择相关内容");

        mySelectDialog = builder.create();
        RecyclerView recycler = new RecyclerView(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        MySpinnerListAdapter mySpinnerListAdapter = new MySpinnerListAdapter(mContext, list);
        recycler.setAdapter(mySpinnerListAdapter);
        mySpinnerListAdapter.setOnItemClickListener(new MySpinnerListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A null bean still fires the listener and closes the dialog, but the previous
                // selection stays.
                SpinnerBean bean = lists.get(pos);
                if (bean != null) {
                    selPos = pos;
                    selId = bean.getId();
                    setText(bean.getName());
                }
                if (itemClickListener != null) {
                    itemClickListener.onClick(null);
                }
                mySelectDialog.dismiss();
            }
        });
        mySelectDialog.setView(recycler);

        if (defaultSelFirst && lists.size() > 0) {  //若默认选中第一项
            SpinnerBean bean = lists.get(0);
            selPos = 0;
            selId = bean.getId();
            setText(bean.getName());
        }
    }


    /**
     * Linear search of mBeans for the first bean whose id equals id. With no match, or before the
     * bean overload of setAdapter, nothing changes, and itemClickListener is never called.
     */
    public void selectedById(String id) {
        if (mBeans == null) {
            return;
        }

        int size = mBeans.size();
        for (int i = 0; i < size; i++) {
            SpinnerBean bean = mBeans.get(i);
            if (bean.getId().equals(id)) {
                selPos = i;
                selId = bean.getId();
                setText(bean.getName());
                return;
            }
        }
    }




    /**
     * 显示下拉框
     */
    public void showPop() {
        if (canClick && mySelectDialog != null) {
            mySelectDialog.show();
        } else {
            TUtils.showShort("暂无备选数据！");
        }
    }




    /**
     * 得到下拉框中已选择的值
     */
    public String getSelectedItem() {
        // With no list pick (selPos -1) this returns textHint; otherwise it returns the shown text
        // trimmed, so text "  A " gives "A".
        if (selPos == -1) {
            return textHint;
        } else {
            return getText().toString().trim();
        }
    }

    public int getSelPos() {
        return selPos;
    }

    public String getSelId() {
        return selId;
    }

    /**
     * Only the field changes; the shown text is left as it is.
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }

    /**
     * Only the field changes; the shown text is left as it is.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setDefaultSelFirst(boolean defaultSelFirst) {
        this.defaultSelFirst = defaultSelFirst;
    }

    public void setWordColor(int colorRes) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }


    /**
     * Removes the arrow, or puts back the default down arrow, which also replaces any icon set by
     * setArrowResource.
     */
    public void setDrawableState(boolean hasArrow) {
        if (!hasArrow) {
            setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_subscript_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * This listener runs after a row tap has updated the selection and before the dialog closes.
     */
    public void setOnItemClick(OnClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    @Override
    public void onClick(View view) {
        showPop();
    }

    /**
     * 动态修改箭头图标
     */
    public void setArrowResource(int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(mContext, colorRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, drawable, null);
    }

}
