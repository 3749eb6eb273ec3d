/*
 * Turns a text view into a drop-down list: a click opens an AlertDialog list built by one of the
 * setAdapter overloads, and picking an entry writes its text into the view, records its position
 * (and its id for the SpinnerBean overload), then calls the listener given to setOnItemClick with
 * a null view. setAdapter must run before a click can open anything, because showPop needs
 * mySelectDialog. A selPos of -1 means nothing has been picked. In that state getSelectedItem
 * returns textHint, which holds only text set with setHint(false, ...).
 */
package com.hzy.projectmanager.function.management.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinner extends AppCompatTextView implements View.OnClickListener {

    private Context mContext;

    private Dialog mySelectDialog;

    private String textHint;

    private boolean canClick;

    private OnClickListener itemClickListener;

    /**
     * Index of the last picked entry, or -1 when nothing is picked; set by the dialog click
     * handlers and reset by clearSelect.
     */
    private int selPos;

    /**
     * Entry count used to size the dialog; only the SpinnerBean overload updates it, so the
     * String[] overload leaves the earlier value in place.
     */
    private int size = 0;

    /**
     * Set by the SpinnerBean click handler or by setSelId; the String[] overload never touches it.
     */
    private String selId;

    public CustomSpinner(Context context) {
        super(context);
        init(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        selPos = -1;
        mContext = context;
        canClick = true;
        textHint = "";
        selId = "";
        this.setHintTextColor(Color.GRAY);
        this.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.END);

        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrows_down);
        drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.setCompoundDrawables(null,null,drawable,null);

        this.setOnClickListener(this);

    }

    public void setHint(boolean isHint, String hint) {
        // textHint keeps the value only when it is shown as real text, so getSelectedItem can
        // return it before any pick; shown as a grey hint, it counts as no value.
        textHint = isHint ? "" : hint;
        if (isHint) {
            setHint(hint);
        } else {
            setText(hint);
        }

    }

    public void clearSelect(){
        textHint = "";
        setText("");
        selPos = -1;
        selId = "";
    }

    public void setAdapter(String[] items) {
        if (items == null) {
            items = new String[0];
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,android.R.layout.simple_expandable_list_item_1,items);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // which is the index into items; selId is left unchanged in this overload.
        builder.setAdapter(adapter, (DialogInterface dialog, int which) -> {
            selPos = which;
            setText(adapter.getItem(which));
            if (itemClickListener != null){
                itemClickListener.onClick(null);
            }
        });
        mySelectDialog = builder.create();
    }

    public void setAdapter(List<SpinnerBean> list){
        if (list == null) {
            list = new ArrayList<>();
        }
        size = list.size();
        // ArrayAdapter shows each bean by its toString() inside item_custom_spinner.
        ArrayAdapter<SpinnerBean> adapter = new ArrayAdapter<>(mContext, R.layout.item_custom_spinner, list);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            SpinnerBean tmp = adapter.getItem(which);
            // A null item leaves the previous selection in place, but the listener below is still
            // notified.
            if (tmp != null) {
                selPos = which;
                selId = tmp.getId();
                setText(tmp.getName());
            }

            if (itemClickListener != null){
                itemClickListener.onClick(null);
            }
        });
        mySelectDialog = builder.create();
    }

    public void showPop(){
        if (canClick && mySelectDialog != null){
            mySelectDialog.show();
            // Uses the size stored by the last SpinnerBean setAdapter call (initially 0, which
            // gives a wrapped height).
            setDialogHeight(size);
        }
    }

    public String getSelectedItem(){
        if (selPos == -1){
            // After setHint(false, "A") with no pick this returns "A"; after setHint(true, "A") it
            // returns "".
            return textHint;
        }else {
            return this.getText().toString().trim();
        }
    }

    public int getSelPos(){
        return selPos;
    }

    public String getSelId() {
        return selId;
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }

    public void setCanClick(boolean canClick){
        this.canClick = canClick;
    }

    public void setDrawableState(boolean canShow){
        if (!canShow){
            // Only hides the arrow; whether a click still opens the list depends on canClick.
            this.setCompoundDrawables(null,null,null,null);
        }else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrows_down);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.setCompoundDrawables(null,null,drawable,null);
        }
    }

    public void setOnItemClick(OnClickListener clickListener){
        itemClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        showPop();
    }

    public void setDialogHeight(int size) {
        WindowManager windowManager = ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE)));
        Display defaultDisplay = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams attributes = mySelectDialog.getWindow().getAttributes();
        // More than five entries caps the dialog at 60% of display height, e.g. a 2000 px display
        // gives 1200 px; five or fewer let it wrap its content.
        if (size > 5) {
            attributes.height = (int) (defaultDisplay.getHeight() * 0.6);
        }

        if (size <= 5) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        mySelectDialog.getWindow().setAttributes(attributes);
    }

}
