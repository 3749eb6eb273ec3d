/*
 * Shows a full-screen filter popup for lease equipment records with a state picker and start and
 * end date fields. The constructor inflates the layout and wires tap-outside dismissal and all
 * click handlers; initData must be called before the state field can open its list dialog. The
 * search button closes the popup and hands the listener a state code plus the two date texts.
 * backgroundAlpha sets the host activity window's alpha, and dismiss resets it to fully opaque.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hzy.projectmanager.R;

import java.util.Calendar;

public class AquipmentInfoChoosePopWindow extends PopupWindow{

    private Activity mContext;
    private LinearLayout llDataSource;
    private TextView baseTV,mState,mTvJoin,mTvOut;
    private Button btnSearch,btnCancel;
    private LinearLayout mLlJoin,mLlOut;
    private Dialog mStateDialog;
    /**
     * Optional; while it is null the search button only closes the popup.
     */
    private OnClickAddListener onClickListener;

    public AquipmentInfoChoosePopWindow(Activity context) {
        super(context);
        mContext=context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View mRootView =  inflater.inflate(R.layout.pop_lease_equipment_info_choose, null);
        baseTV=mRootView.findViewById(R.id.tv_base_source);
        llDataSource=mRootView.findViewById(R.id.ll_data_source);
        mState=mRootView.findViewById(R.id.tv_equipment_state);
        btnSearch=mRootView.findViewById(R.id.btn_ok);
        btnCancel=mRootView.findViewById(R.id.btn_cancel);
        mLlJoin=mRootView.findViewById(R.id.ll_pop_join);
        mLlOut=mRootView.findViewById(R.id.ll_pop_out);
        mTvJoin=mRootView.findViewById(R.id.tv_equipment_start);
        mTvOut=mRootView.findViewById(R.id.tv_equipment_end);
        this.setContentView(mRootView);
        // Match-parent size lets the root cover the window, so taps on the blank area above the
        // form reach the touch listener below.
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        this.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        // Dismiss when the touch is released above the content area
        mRootView.setOnTouchListener((v, event) -> {
            // baseTV's top offset is the boundary; a release at y 120 with that offset at 300
            // dismisses. Returning true consumes every touch so none pass through.
            int height = baseTV.getTop();
            int y=(int) event.getY();
            if(event.getAction() == MotionEvent.ACTION_UP){
                if(y<height){
                    AquipmentInfoChoosePopWindow.this.dismiss();
                }
            }
            return true;
        });
        initListener();
    }

    public void initData(){
        // Builds the state list dialog; until this runs mStateDialog stays null and tapping the
        // state field does nothing.
        String[] states=mContext.getResources().getStringArray(R.array.lease_equipment_detail_choose_state);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_expandable_list_item_1,states);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, (dialog, which) -> {
            // The chosen label text, not its index, is stored; the search handler later maps that
            // text back to a code.
            final String appointTagText = adapter.getItem(which);
            mState.setText(appointTagText);
        });
        mStateDialog = builder.create();
    }

    private void initListener() {
        // One Calendar captured at construction seeds both pickers, so they open on the date the
        // popup was built, even if the instance is reused later.
        final Calendar c = Calendar.getInstance();
        mLlJoin.setOnClickListener(view -> new DatePickerDialog(mContext, (view1, year, monthOfYear, dayOfMonth) -> {
            // DatePickerDialog months are zero-based, so 1 is added, and month and day are
            // zero-padded, e.g. monthOfYear 2 and day 5 give "-03-05" after the year.
            final int month1 = monthOfYear + 1;
            String month = "" + month1;
            if (month1 < 10) {
                month = "0" + month;
            }
            String day = "" + dayOfMonth;
            if (dayOfMonth < 10) {
                day = "0" + day;
            }
            mTvJoin.setText(String.format("%d-%s-%s", year, month, day));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show());

        // Same formatting as the start picker, written to the end date field.
        mLlOut.setOnClickListener(view -> new DatePickerDialog(mContext, (view12, year, monthOfYear, dayOfMonth) -> {
            final int month12 = monthOfYear + 1;
            String month = "" + month12;
            if (month12 < 10) {
                month = "0" + month;
            }
            String day = "" + dayOfMonth;
            if (dayOfMonth < 10) {
                day = "0" + day;
            }
            mTvOut.setText(String.format("%d-%s-%s", year, month, day));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show());

        btnSearch.setOnClickListener(view -> {
            // Dismissing first restores the window alpha before the listener runs.
            dismiss();
            if(onClickListener!=null){
                String stateStr=mState.getText().toString();
                // Only the two known labels map to codes, the confirmed one to "1" and the
                // unconfirmed one to "0"; any other text, including an empty field after clearTV,
                // sends an empty state.
                String state="";
                if(mContext.getString(R.string.txt_equipment_daycost_state_confirm).equals(stateStr)){
                    state="1";
                }else if(mContext.getString(R.string.txt_equipment_daycost_state_unconfirm).equals(stateStr)){
                    state="0";
                }
                onClickListener.onClickadd(state,mTvJoin.getText().toString(),mTvOut.getText().toString());
            }
        });

        btnCancel.setOnClickListener(view -> AquipmentInfoChoosePopWindow.this.dismiss());

        mState.setOnClickListener(view -> {
            if(mStateDialog!=null){
                mStateDialog.show();
            }
        });
    }

    public void setOnClickSearchListener(OnClickAddListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public  interface OnClickAddListener{
        void onClickadd(String state, String start, String end);
    }

    /**
     * After this reset the next search sends an empty state and empty date strings.
     */
    public void clearTV(){
        mState.setText("");
        mTvJoin.setText("");
        mTvOut.setText("");
    }

    public void hideStateView(){
        llDataSource.setVisibility(View.GONE);
    }

    public void showStateView(){
        llDataSource.setVisibility(View.VISIBLE);
    }

    /**
     * Changes the alpha of the whole host activity window, e.g. 0.5 to dim it; FLAG_BLUR_BEHIND is
     * added on each call and is never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        Window window = mContext.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp =window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        backgroundAlpha(1f);
        super.dismiss();
    }

}
