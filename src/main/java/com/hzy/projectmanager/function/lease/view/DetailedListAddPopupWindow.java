/*
 * A full-screen popup form for one line of a lease plan's detailed list, holding the material's
 * name, specification and unit, a count, entry and exit date-times, a day count and a remark.
 * setData prefills the form from an existing bean. Tapping the goods field starts a material
 * chooser for result, and setName writes a material's name, specification, unit and id into the
 * form. The entry and exit pickers both check their values through judgeTime and refresh the day
 * count through fomateTime, and both methods read the entry text view. Confirm validates the form,
 * passes a newly built bean to the listener, and dismisses the popup, which also restores the
 * activity window's alpha.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.LeaseChooseMaterielActivity;
import com.hzy.projectmanager.function.lease.bean.LeasePlanAddDetailedListBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.Calendar;

public class DetailedListAddPopupWindow extends PopupWindow {

    /**
     * mEtCompany shows the unit; mTvJoin and mTvOut hold the entry and exit times as text in the
     * picker's year-MM-dd HH:mm:00 form, and judgeTime and fomateTime parse that text back.
     */
    private TextView mEtGoods, mEtModel, mTvOut, mEtCompany, mTvJoin;
    private LinearLayout mLlJoin, mLlOut, llDataSource;
    private EditText mEtNum;
    /**
     * Only fomateTime fills this view, so the day count changes only when a valid exit time sits
     * next to an entry time.
     */
    private TextView mEtDuration;
    private Button btnSearch, btnCancel;
    /**
     * Created once, when the popup is built, so both pickers open at that moment's date and time
     * rather than at the time of the tap.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Material id from setData or setName; createBean copies it into both the bean and its nested
     * MaterielBean.
     */
    private String mId;
    private OnClickAddListener onClickListener;
    private EditText mEtPopNote;

    private Activity mContext;

    public interface OnClickAddListener {
        void onClickadd(LeasePlanAddDetailedListBean leaseDetailedListBean);
    }

    public DetailedListAddPopupWindow(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_lease_plan_edit_add_detailed_list,
                null);
        llDataSource = view.findViewById(R.id.ll_data_source);
        mEtGoods = view.findViewById(R.id.et_pop_goods);
        mEtModel = view.findViewById(R.id.et_pop_model);
        mEtCompany = view.findViewById(R.id.et_pop_company);
        mEtNum = view.findViewById(R.id.et_pop_num);
        mEtDuration = view.findViewById(R.id.et_pop_duration);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        mLlJoin = view.findViewById(R.id.ll_pop_join);
        mLlOut = view.findViewById(R.id.ll_pop_out);
        mTvJoin = view.findViewById(R.id.tv_pop_join);
        mTvOut = view.findViewById(R.id.tv_pop_out);
        mEtPopNote = view.findViewById(R.id.et_pop_note);
        // The remark is capped at 500 characters; CustomInputFilter is applied as well.
        mEtPopNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500), new CustomInputFilter()});

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A focusable popup lets its EditTexts receive keyboard input.
        setFocusable(true);
        setBackgroundDrawable(null);

        // Touches on the root view end here and are always consumed. A release above the top of
        // the form area closes the popup: with that top at 400px, releasing at y=250 dismisses,
        // while releasing at y=500 does not.
        view.setOnTouchListener((v, event) -> {
            int top = llDataSource.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;

        });
        initListener();
    }

    public void setOnClickSearchListener(OnClickAddListener listener) {
        onClickListener = listener;
    }

    /**
     * Prefills every field from an existing row so it can be edited; the day count is copied as
     * stored, not recomputed.
     */
    public void setData(LeasePlanAddDetailedListBean data) {
        mId = data.getMateriel_id();
        mEtGoods.setText(data.getName());
        mEtModel.setText(data.getSpecification());
        mEtCompany.setText(data.getUnit());
        mEtNum.setText(MoneyDotUtil.getShowNum(data.getCount(), true));
        // Puts the cursor after the prefilled count.
        mEtNum.setSelection(mEtNum.length());
        mEtDuration.setText(data.getDays());
        mTvJoin.setText(data.getEnterDate());
        mTvOut.setText(data.getExitDate());
        // An empty or null remark shows as empty text.
        mEtPopNote.setText(TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());
    }

    private void initListener() {
        // The chooser is started on the host activity with request code 2033, so the result
        // arrives in that activity's onActivityResult and not in this popup.
        mEtGoods.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LeaseChooseMaterielActivity.class);
            mContext.startActivityForResult(intent, 2033);
        });

        // The entry time is picked as a date and then a time. The 0-based month gets +1, and every
        // part is zero-padded: month index 0, day 5 at 9:07 gives -01-05 09:07:00.
        mLlJoin.setOnClickListener(v -> {
            InputMethodUtil.hide(mContext);
            new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> new TimePickerDialog(mContext, (view12, hourOfDay, minute) -> {
                String datetime;
                String realMonth = (month + 1) + "";
                realMonth = month + 1 < 10 ? "0" + realMonth : realMonth;
                String realDay = dayOfMonth + "";
                realDay = dayOfMonth < 10 ? "0" + realDay : realDay;
                String realHour = hourOfDay + "";
                realHour = hourOfDay < 10 ? "0" + realHour : realHour;
                String realMinute = minute + "";
                realMinute = minute < 10 ? "0" + realMinute : realMinute;

                datetime = String.format("%d-%s-%s %s:%s:00", year, realMonth, realDay, realHour, realMinute);
                mTvJoin.setText(datetime);
                // After the entry changes, an exit time that is already set is checked again: if
                // it is still later, the day count is recomputed; otherwise the exit is cleared
                // with a toast.
                String out = mTvOut.getText().toString();
                if (!TextUtils.isEmpty(out)) {
                    if (judgeTime(out)) {
                        mEtDuration.setText(fomateTime() + "");
                    } else {
                        Toast.makeText(mContext, "请选择超过进场时间的日期", Toast.LENGTH_SHORT).show();
                        mTvOut.setText("");
                    }
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // The exit time is built the same way, but it is accepted only if it is strictly later
        // than the current entry text; otherwise the exit field is cleared.
        mLlOut.setOnClickListener(v -> {
            InputMethodUtil.hide(mContext);
            new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> new TimePickerDialog(mContext, (view1, hourOfDay, minute) -> {
                String datetime;
                String realMonth = (month + 1) + "";
                realMonth = month + 1 < 10 ? "0" + realMonth : realMonth;
                String realDay = dayOfMonth + "";
                realDay = dayOfMonth < 10 ? "0" + realDay : realDay;
                String realHour = hourOfDay + "";
                realHour = hourOfDay < 10 ? "0" + realHour : realHour;
                String realMinute = minute + "";
                realMinute = minute < 10 ? "0" + realMinute : realMinute;

                datetime = String.format("%d-%s-%s %s:%s:00", year, realMonth, realDay, realHour, realMinute);

                if (judgeTime(datetime)) {
                    mTvOut.setText(datetime);
                    // The duration is recomputed when an exit time is set, and again when the
                    // entry time changes while an exit time is present.
                    mEtDuration.setText(fomateTime() + "");
                } else {
                    Toast.makeText(mContext, "请选择超过进场时间的日期", Toast.LENGTH_SHORT).show();
                    mTvOut.setText("");
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Stops at judgeNull if a required field is empty; otherwise it hands the listener a fresh
        // bean built from the current fields and then closes the popup.
        btnSearch.setOnClickListener(view -> {
            if (judgeNull()) {
                return;
            }

            if (onClickListener != null) {
                onClickListener.onClickadd(createBean());

            }
            dismiss();
        });
        btnCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Fills the material fields and the id together, so a later createBean carries the id that
     * matches the name shown.
     */
    public void setName(String name, String specName, String specName2, String materielId) {
        mEtGoods.setText(name);
        mEtModel.setText(specName);
        mEtCompany.setText(specName2);
        mId = materielId;
    }

    /**
     * 判断空
     *
     * @return true 空，false，非空
     */
    private boolean judgeNull() {
        // Goods, specification, unit, entry and exit are required; count, day count and remark are
        // not checked.
        if (TextUtils.isEmpty(mEtGoods.getText().toString()) || TextUtils.isEmpty(mEtModel.getText().toString())
                || TextUtils.isEmpty(mEtCompany.getText().toString())
                || TextUtils.isEmpty(mEtModel.getText().toString())
                || TextUtils.isEmpty(mTvJoin.getText().toString())
                || TextUtils.isEmpty(mTvOut.getText().toString())) {

            ToastUtils.showShort("请核对以上内容是否真实可用");
            return true;
        }
        return false;
    }

    //判断时间大小
    private boolean judgeTime(String datetime) {
        //将字符串装换为毫秒
        long joinTimeMillis = TimeUtils.string2Millis(mTvJoin.getText().toString(), Constants.Date.DEFAULT_FORMAT);
        // Equal times return false, so an exit must be at least one second after the entry.
        long outMillis = TimeUtils.string2Millis(datetime, Constants.Date.DEFAULT_FORMAT);

        return outMillis <= joinTimeMillis ? false : true;
    }

    /**
     * The local names do not match their contents: startDate holds the unit, endDate the entry
     * time, and mark the exit time.
     */
    private LeasePlanAddDetailedListBean createBean() {
        String modelName = mEtGoods.getText().toString();
        String modelStage = mEtModel.getText().toString();
        String modelRate = mEtNum.getText().toString();
        String startDate = mEtCompany.getText().toString();
        String endDate = mTvJoin.getText().toString();
        String mark = mTvOut.getText().toString();
        String note = mEtPopNote.getText().toString();

        LeasePlanAddDetailedListBean leaseDetailedListBean = new LeasePlanAddDetailedListBean();
        leaseDetailedListBean.setName(modelName);
        leaseDetailedListBean.setSpecification(modelStage);
        leaseDetailedListBean.setUnit(startDate);
        leaseDetailedListBean.setCount(modelRate);
        leaseDetailedListBean.setDays(mEtDuration.getText().toString());
        leaseDetailedListBean.setEnterDate(endDate);
        leaseDetailedListBean.setExitDate(mark);
        leaseDetailedListBean.setMateriel_id(mId);
        leaseDetailedListBean.setRemark(note);

        // The nested material object carries the same id as materiel_id.
        LeasePlanAddDetailedListBean.MaterielBean materiel = new LeasePlanAddDetailedListBean.MaterielBean();
        materiel.setId(mId);
        leaseDetailedListBean.setMateriel(materiel);

        return leaseDetailedListBean;
    }

    //格式化时间
    private String fomateTime() {
        //将字符串装换为毫秒
        long joinTimeMillis = TimeUtils.string2Millis(mTvJoin.getText().toString(), Constants.Date.DEFAULT_FORMAT);
        long outMillis = TimeUtils.string2Millis(mTvOut.getText().toString(), Constants.Date.DEFAULT_FORMAT);

        // Whole days between the entry and exit, truncated by integer division, plus 1 so both
        // ends count. For example, 08:00 to 20:00 the next day is 36h, giving 1+1=2, and 08:00 to
        // 09:00 on the same day gives 0+1=1.
        long time = (outMillis - joinTimeMillis) / (1000 * 60 * 60 * 24) + 1;
        return String.valueOf(time);
    }

    /**
     * Sets the host activity window's alpha, 1 for fully opaque, and adds the blur-behind flag on
     * every call; it does nothing if the window is null.
     */
    public void backgroundAlpha(float bgAlpha) {
        Window window = mContext.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        lp.alpha = bgAlpha;
        window.setAttributes(lp);

    }

    /**
     * Every close path, whether an outside tap, cancel or confirm, comes through here, so the
     * window is returned to full opacity before the popup goes away.
     */
    @Override
    public void dismiss() {
        backgroundAlpha(1f);
        super.dismiss();
    }
}
