/*
 * A text view that acts as a drop-down: clicking it opens an AlertDialog list built by one of the
 * two setAdapter overloads. Picking a row writes the row text into the view, records the position
 * (and the id for SpinnerBean rows), then notifies the listener from setOnItemClick. Until
 * setAdapter is called the dialog is null and clicks do nothing. getSelectedItem returns the
 * preset text from setHint while nothing is picked, and the shown text afterwards. The dialog
 * grows to 60% of the screen height for more than five items.
 */
package com.hzy.projectmanager.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinner extends AppCompatTextView implements View.OnClickListener {

    /**
     * Replaced on every setAdapter call; null until the first one.
     */
    private Dialog mySelectDialog;
    private Context mContext;
    /**
     * Value returned by getSelectedItem while selPos is -1.
     */
    private String textHint;

    private View.OnClickListener itemClickListener;
    private String selId;//选项的uuid

    //是否可点击
    private boolean canClick;
    /**
     * -1 means nothing has been picked from the dialog yet.
     */
    private int selPos;
    /**
     * Row count of the last adapter, used by showPop to size the dialog.
     */
    private int size=0;

    public CustomSpinner(Context context) {
        super(context);
        init(context);
    }

    public CustomSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }
    public CustomSpinner(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        selPos=-1;
        mContext = context;
        canClick =true;
        textHint="";
        selId="";
        setHintTextColor(Color.GRAY);
        setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        // 下拉箭头图标放在右边
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_subscript_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(null, null, drawable, null);
        setOnClickListener(this);
    }

    /**
     * With getText true, hintText is shown as a grey hint and getSelectedItem returns "" until a
     * pick. With false, hintText is written as real text and getSelectedItem returns it. For
     * example, setHint(false, "全部") makes "全部" the value before any pick.
     */
    public void setHint(boolean getText, String hintText) {
        textHint= getText ?"":hintText;
        if (getText) {
            setHint(hintText);
        } else {
            setText(hintText);
        }
    }

    /**
     * Returns to the no-selection state; the built dialog and its rows are kept.
     */
    public void clearSelect() {
        textHint="";
        setText("");
        selPos=-1;
        selId="";
    }

    /**
     * This overload updates size from the array length, so the dialog height is based on the
     * array passed.
     */
    public void setAdapter(String[] items) {
        if(items==null){
            items=new String[0];
        }
        size=items.length;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, items);
        // Spinner下拉选择框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // This overload does not touch selId, so an id set earlier stays in place.
        builder.setAdapter(arrayAdapter, (arg0, pos) -> {
            selPos = pos;
            this.setText(arrayAdapter.getItem(pos));
            if(itemClickListener !=null){
                // The listener receives a null view and must not rely on its argument.
                itemClickListener.onClick(null);
            }
        });
        mySelectDialog = builder.create();

    }

    public void setAdapter(List<SpinnerBean> items) {
        if(items==null){
            items=new ArrayList<>();
        }
        size=items.size();
        ArrayAdapter<SpinnerBean> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.smartanalysis_item_custom_spinner, items);
        // Spinner下拉选择框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(arrayAdapter, (arg0, pos) -> {
            SpinnerBean item = arrayAdapter.getItem(pos);
            // A null row leaves the previous selection unchanged, but the listener is still
            // notified.
            if (item!=null) {
                selPos = pos;
                selId=item.getId();
                setText(item.getName());
            }

            if(itemClickListener !=null){
                itemClickListener.onClick(null);
            }
        });
        mySelectDialog = builder.create();

    }

    public void showPop() {
        // Does nothing while clicking is disabled with setCanClick(false) or before any setAdapter
        // call.
        if (canClick&&mySelectDialog!=null) {
            mySelectDialog.show();
            setDialogHeight(size);
        }
    }


    public String getSelectedItem() {
        if (selPos == -1) {
            return textHint;
        } else {
            // Returns the trimmed text shown in the view.
            return getText().toString().trim();
        }
    }


    public int getSelPos() {
        return selPos;
    }

    public String getSelId() {
        return selId;
    }
    public void setSelId(String id) {
        this.selId = id;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * true shows the down arrow and false removes it; whether clicks open the dialog is controlled
     * separately by setCanClick.
     */
    public void setDrawableState(boolean isRead) {
        if (!isRead) {
            setCompoundDrawables(null, null, null, null);
        } else {
            // 下拉箭头图标放在右边
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_subscript_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setOnItemClick(OnClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        showPop();
    }
    /**
     * For more than five rows the height is fixed to 60% of the display height; for example, 8
     * rows on a 2000-pixel display give 1200. Five or fewer rows wrap their content.
     */
    public void setDialogHeight(int size){
        Display disp = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp=mySelectDialog.getWindow().getAttributes();
        if (size>5){
            lp.height= (int) (disp.getHeight()*0.6);
        }
        if (size<=5){
            lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        }
        mySelectDialog.getWindow().setAttributes(lp);
    }
}
