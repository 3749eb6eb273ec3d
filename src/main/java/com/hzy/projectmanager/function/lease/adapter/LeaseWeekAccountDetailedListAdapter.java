/*
 * Shows a RecyclerView list of LeaseWeekMaterialAddBean rows, each with name, supplier,
 * specification, count plus unit, remarks and an actual entry date. Binding a row whose entry date
 * is empty writes the current time into its bean. Tapping the date text or the calendar icon opens
 * a date picker, then a time picker, and the result goes into both the view and the bean. The list
 * passed to setData and returned by getdata therefore carries these edits. Remove taps and note
 * taps are handed to listeners, which must be set before any row is tapped because the adapter
 * calls them directly.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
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

public class LeaseWeekAccountDetailedListAdapter extends RecyclerView.Adapter<LeaseWeekAccountDetailedListAdapter.MaterialDetailedListHolder> {
    /**
     * The backing list. setData stores the caller's list itself, so changes made here show up in
     * that list.
     */
    private List<LeaseWeekMaterialAddBean> data = new ArrayList<>();
    private Context mContext;
    /**
     * Gives default dates the same yyyy-MM-dd HH:mm:ss shape that selectDate builds by hand, so
     * every date in the beans has one layout.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Read once when the adapter is built. The pickers open at this moment, not at the row's
     * stored date.
     */
    private Calendar calendar = Calendar.getInstance();

    public LeaseWeekAccountDetailedListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list and redraws every row. The list must not be null, because getItemCount
     * calls size on it.
     */
    public void setData(List<LeaseWeekMaterialAddBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public List<LeaseWeekMaterialAddBean> getdata() {
        return data;
    }

    @Override
    public MaterialDetailedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lease_week_account_detailed_list, parent, false);
        return new MaterialDetailedListHolder(view);
    }

    @Override
    public void onBindViewHolder(final MaterialDetailedListHolder holder, final int position) {
        // The current time is formatted on every bind but used only when the bean has no date yet.
        String cDateStr = TimeUtils.getNowString(DEFAULT_FORMAT);
        // An empty date is filled with the current time and stored in the bean. Later binds and
        // the caller then see this same value instead of a new time on each scroll.
        if (TextUtils.isEmpty(data.get(position).getActualEnterDate())) {
            holder.dateTV.setText(cDateStr);
            data.get(position).setActualEnterDate(cDateStr);
        } else {
            holder.dateTV.setText(data.get(position).getActualEnterDate());
        }
        holder.titleTV.setText(data.get(position).getName());
        holder.supTV.setText(data.get(position).getSupplierName());
        holder.modelTV.setText(data.get(position).getSpecification());
        // Count and unit are joined with no space; for example, count 5 and unit t show as 5t.
        holder.numTV.setText(data.get(position).getCount() + data.get(position).getUnit());
        // The date text and the calendar icon share one handler, which uses the position captured
        // at bind time.
        holder.dateTV.setOnClickListener(view -> selectDate(holder, position));
        holder.selectCalendar.setOnClickListener(view -> selectDate(holder, position));
        // The adapter does not remove the row itself. The listener receives the view, the position
        // and the bean, and decides what to do.
        holder.removeImg.setOnClickListener(view -> mOnItemRemoveClickListener.onRemoveClick(view, position, data.get(position)));
        holder.noteET.setText(data.get(position).getRemarks());
        // The note is not edited in place; a tap passes the position to the note listener.
        holder.noteET.setOnClickListener(view -> mOnItemSetNoteClickListener.onEditClick(view, position));
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the eight views of one row. ButterKnife.bind fills the fields in the constructor.
     */
    static class MaterialDetailedListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_remove)
        ImageView removeImg;
        @BindView(R.id.tv_detail_title)
        TextView titleTV;
        @BindView(R.id.tv_detail_sup)
        TextView supTV;
        @BindView(R.id.tv_detail_model)
        TextView modelTV;
        @BindView(R.id.tv_detail_num)
        TextView numTV;
        @BindView(R.id.tv_detail_note)
        TextView noteET;
        @BindView(R.id.tv_detail_join_date)
        TextView dateTV;
        @BindView(R.id.img_cal)
        ImageView selectCalendar;


        MaterialDetailedListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens a date picker seeded from the adapter's calendar. Choosing a date opens a 24-hour time
     * picker, and the row is updated only after both are confirmed. Month, day, hour and minute
     * are each padded to two digits: month index 2 becomes 03 and hour 9 becomes 09.
     */
    private void selectDate(MaterialDetailedListHolder holder, int position) {
        new DatePickerDialog(mContext, (view, year, month, day) -> {
            new TimePickerDialog(mContext, (view1, hour, minute) -> {
                // DatePickerDialog months start at 0, so one is added before padding.
                String monthStr = month + 1 + "";
                String dayStr = day + "";
                if (month + 1 < 10) {
                    monthStr = "0" + monthStr;
                }
                if (day < 10) {
                    dayStr = "0" + dayStr;
                }
                String hourStr = hour + "";
                if (hour < 10) {
                    hourStr = "0" + hourStr;
                }
                String minuteStr = minute + "";
                if (minute < 10) {
                    minuteStr = "0" + minuteStr;
                }

                // Seconds are always 00, which keeps the string in DEFAULT_FORMAT's layout.
                String dateStr = String.format("%d-%s-%s %s:%s:00", year, monthStr, dayStr, hourStr, minuteStr);
                holder.dateTV.setText(dateStr);
                // Writing into the bean keeps the chosen date when the row is bound again.
                data.get(position).setActualEnterDate(dateStr);

            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 删除数据的方法
     */
    private void removeAndRefresh(int position) {
        // Positions outside the list are ignored. A valid position removes the item and redraws
        // the whole list.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    /*
     * 自定义回调
     */
    public interface OnItemSetNoteClickListener {
        /**
         * Receives the tapped note view and the row position.
         */
        void onEditClick(View v, int position);
    }

    public void setOnItemSetNoteClickListener(OnItemSetNoteClickListener l) {
        this.mOnItemSetNoteClickListener = l;
    }

    private OnItemSetNoteClickListener mOnItemSetNoteClickListener;


    public interface OnItemRemoveClickListener {
        /**
         * Receives the tapped view, the row position and the bean at that position.
         */
        void onRemoveClick(View v, int position, LeaseWeekMaterialAddBean bean);
    }

    public void setOnItemRemoveClickListener(OnItemRemoveClickListener l) {
        this.mOnItemRemoveClickListener = l;
    }

    private OnItemRemoveClickListener mOnItemRemoveClickListener;
}
