/*
 * Shows equipment items being entered, one row per LeaseWeekMaterialAddBean, with name, unit,
 * specification, oil quantity, duration, remarks and actual entry date. Taps on the date or
 * calendar icon open pickers inside the adapter, which write the chosen date back into the bean.
 * Other taps go to four listener interfaces that receive the position for removing a row or
 * editing oil quantity, duration or remarks. A bean with no entry date gets the current time on
 * its first bind, so every bound bean in getdata carries a date.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaseEquipmentDetailedListAdapter extends RecyclerView.Adapter<LeaseEquipmentDetailedListAdapter.EquipmentDetailedListHolder> {
    private Context mContext;
    private List<LeaseWeekMaterialAddBean> data = new ArrayList<>();
    /**
     * The pattern matches the string selectDate builds by hand, so default and picked dates share
     * the yyyy-MM-dd HH:mm:ss form.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Created once with the adapter and never updated here, so the pickers open at the time the
     * adapter was built, not at the row's stored date.
     */
    private Calendar calendar = Calendar.getInstance();
    private OnItemRemoveClickListener mOnItemRemoveClickListener;
    private OnItemSetNumClickListener mOnItemSetNumClickListener;
    private OnItemSetpriceClickListener mOnItemSetpriceClickListener;
    /**
     * Each listener is called from a click lambda without a null check, so every one must be set
     * before its view can be tapped.
     */
    private OnItemSetNoteClickListener mOnItemSetNoteClickListener;

    public LeaseEquipmentDetailedListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<LeaseWeekMaterialAddBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<LeaseWeekMaterialAddBean> getdata() {
        return data;
    }

    @Override
    public EquipmentDetailedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_equipment_enter_detailed_list, parent, false);
        return new EquipmentDetailedListHolder(view);
    }

    @Override
    public void onBindViewHolder(EquipmentDetailedListHolder holder, int position) {
        // Computed on every bind but used only when the bean has no entry date.
        String now = TimeUtils.getNowString(DEFAULT_FORMAT);
        Log.d("leasedebug", "now = " + now);
        //日期
        if (TextUtils.isEmpty(data.get(position).getActualEnterDate())) {
            // Now is stored in the bean as well as shown, so later binds show that same value
            // rather than a newer time.
            holder.dateTV.setText(now);
            data.get(position).setActualEnterDate(now);
        } else {
            holder.dateTV.setText(data.get(position).getActualEnterDate());
        }
        //名称
        holder.titleTV.setText(data.get(position).getName());
        //单位
        holder.companyTV.setText(data.get(position).getUnit());
        //规格
        holder.modelTV.setText(data.get(position).getSpecification());
        //点击日期
        holder.dateTV.setOnClickListener(view -> selectDate(holder, position));
        //选取日期
        holder.selectCalendar.setOnClickListener(view -> selectDate(holder, position));
        //移除
        holder.removeImg.setOnClickListener(view -> mOnItemRemoveClickListener.onRemoveClick(position));
        //油量
        holder.numTV.setText(data.get(position).getOilQuantity());

        // Values are not edited here. The tap only passes the view and position to the listener,
        // and the row shows whatever the bean holds on its next bind.
        holder.numTV.setOnClickListener(view ->
                mOnItemSetNumClickListener.onEditNumClick(view, position));
        //时长
        holder.priceET.setText(data.get(position).getDuration());
        // The field named priceET shows the bean's duration, and a tap on it goes to
        // onEditPriceClick.
        holder.priceET.setOnClickListener(view ->
                mOnItemSetpriceClickListener.onEditPriceClick(view, position));
        //备注
        holder.noteET.setText(data.get(position).getRemarks());
        holder.noteET.setOnClickListener(view -> mOnItemSetNoteClickListener.onEditNoteClick(view, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class EquipmentDetailedListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_remove)
        ImageView removeImg;
        @BindView(R.id.tv_detail_title)
        TextView titleTV;
        @BindView(R.id.tv_detail_model)
        TextView modelTV;
        @BindView(R.id.tv_day_price_title_content)
        TextView priceET;
        @BindView(R.id.tv_day_price_title_company)
        TextView companyTV;
        @BindView(R.id.tv_detail_oil_num)
        TextView numTV;
        @BindView(R.id.tv_detail_note)
        TextView noteET;
        @BindView(R.id.tv_detail_join_date)
        TextView dateTV;
        @BindView(R.id.img_cal)
        ImageView selectCalendar;

        EquipmentDetailedListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Opens a date picker and, once a date is chosen, a 24-hour time picker. Only after a time is
     * chosen is the string built and written to both dateTV and the bean at position. Cancelling
     * either dialog leaves the old date.
     */
    private void selectDate(EquipmentDetailedListHolder holder, int position) {
        new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> new TimePickerDialog(mContext, (timePicker, hourOfDay, minute) -> {
            //选择年月日完成
            int realMonth = month + 1;
            String monthStr = "" + realMonth;
            // Each part below 10 gets a leading zero. For example, month index 2, day 5, hour 9
            // and minute 7 give "-03-05 09:07", and seconds are always 00.
            if (realMonth < 10) {
                monthStr = "0" + monthStr;
            }
            String daStr = "" + dayOfMonth;
            if (dayOfMonth < 10) {
                daStr = "0" + daStr;
            }

            String hourStr = "" + hourOfDay;
            if (hourOfDay < 10) {
                hourStr = "0" + hourStr;
            }
            String minuteStr = "" + minute;
            if (minute < 10) {
                minuteStr = "0" + minuteStr;
            }

            String date = String.format("%d-%s-%s %s:%s:00", year, monthStr, daStr, hourStr, minuteStr);
            holder.dateTV.setText(date);
            data.get(position).setActualEnterDate(date);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * Receives only the position. Removing the bean and refreshing the list are left to the
     * listener, as the adapter does neither itself.
     */
    public interface OnItemRemoveClickListener {
        void onRemoveClick(int position);
    }

    public interface OnItemSetNoteClickListener {
        void onEditNoteClick(View view, int position);
    }

    public interface OnItemSetNumClickListener {
        void onEditNumClick(View view, int position);
    }

    public interface OnItemSetpriceClickListener {
        void onEditPriceClick(View view, int position);
    }


    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.mOnItemRemoveClickListener = onItemRemoveClickListener;
    }

    public void setOnItemSetNoteClickListener(OnItemSetNoteClickListener onItemSetNoteClickListener) {
        this.mOnItemSetNoteClickListener = onItemSetNoteClickListener;
    }

    public void setOnItemSetNumClickListener(OnItemSetNumClickListener onItemSetNumClickListener) {
        this.mOnItemSetNumClickListener = onItemSetNumClickListener;
    }

    public void setOnItemSetpriceClickListener(OnItemSetpriceClickListener onItemSetpriceClickListener) {
        this.mOnItemSetpriceClickListener = onItemSetpriceClickListener;
    }


}
