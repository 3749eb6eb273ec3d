/*
 * A text view that behaves like a drop-down. A click opens an AlertDialog list built by the last
 * setAdapter call. Picking an entry stores its position, shows its text and, for SpinnerBean
 * lists, stores its id, then fires the optional item listener. getSelectedItem returns the shown
 * text once something is picked, otherwise the fallback text from setHint. setDefaultSelFirst and
 * setCanClick affect only later setAdapter calls and clicks, so they must be called before those.
 */
package com.hzy.projectmanager.function.cost.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;

import java.util.ArrayList;
import java.util.List;

public class MySpinner extends AppCompatTextView implements View.OnClickListener {
    private Context mContext;
    private Dialog mySelectDialog;
    /**
     * -1 means nothing picked; getSelectedItem switches on this value.
     */
    private int selPos = -1;
    private boolean canClick;
    /**
     * Fallback returned by getSelectedItem while selPos is -1.
     */
    private String textHint;
    /**
     * Only the SpinnerBean adapter writes it; the String[] adapter leaves it as it was.
     */
    private String selId;//选中的id
    /**
     * Read only inside setAdapter, so it must be set before that call.
     */
    private boolean defaultSelFirst;
    /**
     * Invoked with a null view after every list pick.
     */
    private View.OnClickListener itemClickListener;

    public MySpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySpinner(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        canClick = true;
        textHint = "";
        selId = "";
        defaultSelFirst = false;
        setHintTextColor(Color.GRAY);
        setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrows_down);
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.setCompoundDrawables(null, null, drawable, null);
        this.setOnClickListener(this);
    }

    /**
     * Example: setHint(true, "Pick") shows a grey placeholder and keeps the fallback "";
     * setHint(false, "All") shows "All" as real text and stores "All" as the fallback, so
     * getSelectedItem returns "All" with nothing picked.
     */
    public void setHint(boolean isHint, String hint) {
        this.textHint = isHint ? "" : hint;
        if (isHint) {
            setHint(hint);
        } else {
            setText(hint);
        }
    }

    /**
     * Restores the nothing-picked state; any placeholder set earlier shows again because the text
     * is empty.
     */
    public void clearSelect() {
        this.textHint = "";
        this.setText("");
        this.selPos = -1;
        this.selId = "";
    }

    /**
     * Each call builds a new dialog that replaces the previous one; an existing selPos is not
     * reset.
     */
    public void setAdapter(String[] data) {
        if (data == null) {
            data = new String[]{};
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_base_spinner, R.id.tv_content, data);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // which is the tapped row index, used directly as selPos.
            selPos = which;
            MySpinner.this.setText(adapter.getItem(which));
            if (itemClickListener != null) {
                itemClickListener.onClick(null);
            }
        });
        mySelectDialog = builder.create();
        if (defaultSelFirst && data.length > 0) {
            selPos = 0;
            setText(data[0]);
        }
    }

    public void setAdapter(List<SpinnerBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        ArrayAdapter<SpinnerBean> adapter = new ArrayAdapter<SpinnerBean>(mContext,
                R.layout.item_base_spinner, R.id.tv_content, dataList);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // A null item leaves the previous selection untouched, but the item listener still
            // fires.
            SpinnerBean value = adapter.getItem(which);
            if (value != null) {
                selPos = which;
                selId = value.getId();
                setText(value.getName());
            }

            if (itemClickListener != null) {
                itemClickListener.onClick(null);
            }
        });
        mySelectDialog = builder.create();
        // With defaultSelFirst set and at least one entry, entry 0 is picked without opening the
        // list or firing the item listener.
        if (defaultSelFirst && dataList.size() > 0) {
            SpinnerBean value = dataList.get(0);
            selPos = 0;
            selId = value.getId();
            setText(value.getName());
        }
    }

    public void showPop() {
        // Does nothing before the first setAdapter or while clicks are disabled.
        if (canClick && mySelectDialog != null) {
            mySelectDialog.show();
        }
    }

    public String getSelectedItem() {
        // Example: with selPos -1 and fallback "" it returns ""; after picking "Labour" it returns
        // "Labour".
        return this.selPos == -1 ? this.textHint : this.getText().toString().trim();
    }

    public int getSelPos() {
        return selPos;
    }

    public String getSelId() {
        return selId;
    }

    /**
     * Changes only the stored id; the shown text and selPos stay as they are.
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }

    /**
     * Changes only the index; the shown text does not follow.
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

    public void setDrawableState(boolean isShow) {
        // false removes the arrow; true draws it again.
        if (!isShow) {
            this.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrows_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setOnItemClick(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        showPop();
    }
}
