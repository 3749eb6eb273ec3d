/*
 * Lists DeviceInfo entries in a RecyclerView, one inflated helmet_item_device_manager row per
 * item, with each holder's views bound by ButterKnife. Each row's text comes from a format string
 * resource filled with one field, and everything after the label is tinted gray_content. The list
 * is replaced as a whole through setDeviceData, and the detail button reports its row position to
 * an optional listener.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerRvAdapter extends RecyclerView.Adapter<DeviceManagerRvAdapter.DeviceManagerHolder> {

    private final Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setDeviceData is called.
     */
    private List<DeviceInfo> mDeviceInfoList = new ArrayList<>();
    private OnButtonClickListener buttonClickListener;

    public DeviceManagerRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public DeviceManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView can add the row itself while the row
        // still takes the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.helmet_item_device_manager, parent, false);
        return new DeviceManagerHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceManagerHolder holder, int position) {
        // The span starts at character 5, so only text after the first five characters of the
        // formatted string is tinted; each label must therefore be at least five characters long,
        // or setSpan throws.
        final SpannableString deviceIdStr = new SpannableString(String.format(mContext.getString(R.string.txt_device_id), mDeviceInfoList.get(position).getDeviceId()));
        deviceIdStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, deviceIdStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        final SpannableString deviceTypeStr = new SpannableString(String.format(mContext.getString(R.string.txt_device_type), mDeviceInfoList.get(position).getDeviceType()));
        deviceTypeStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, deviceTypeStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        final SpannableString deviceStartStr = new SpannableString(String.format(mContext.getString(R.string.txt_device_start), mDeviceInfoList.get(position).getUseStartDateTime()));
        deviceStartStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, deviceStartStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        final SpannableString deviceExpirationStr = new SpannableString(String.format(mContext.getString(R.string.txt_device_expiration), mDeviceInfoList.get(position).getExpirationDateTime()));
        deviceExpirationStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, deviceExpirationStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        final SpannableString deviceStatusStr = new SpannableString(String.format(mContext.getString(R.string.txt_device_status), mDeviceInfoList.get(position).getStatus()));
        deviceStatusStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, deviceStatusStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // A null real name shows as "--"; this label's tint starts at index 4 instead of 5.
        final SpannableString userStr = new SpannableString(String.format(mContext.getString(R.string.txt_device_user), mDeviceInfoList.get(position).getRealname() != null ? mDeviceInfoList.get(position).getRealname() : "--"));
        userStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 4, userStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.deviceIdTv.setText(deviceIdStr);
        holder.deviceTypeTv.setText(deviceTypeStr);
        holder.deviceStartTv.setText(deviceStartStr);
        holder.deviceExpirationTv.setText(deviceExpirationStr);
        holder.deviceStatusTv.setText(deviceStatusStr);
        // The lambda captures the bind-time position, so the listener receives the index from the
        // row's last bind.
        holder.detailBtn.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onClickDetail(position);
            }
        });
        holder.userTv.setText(userStr);
    }

    @Override
    public int getItemCount() {
        return mDeviceInfoList.size();
    }

    /**
     * Its fields are filled by the generated
     * DeviceManagerRvAdapter$DeviceManagerHolder_ViewBinding through ButterKnife.bind in the
     * constructor, which is why they are package-visible rather than private.
     */
    class DeviceManagerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deviceId_tv)
        TextView deviceIdTv;
        @BindView(R.id.deviceType_tv)
        TextView deviceTypeTv;
        @BindView(R.id.deviceStart_tv)
        TextView deviceStartTv;
        @BindView(R.id.deviceExpiration_tv)
        TextView deviceExpirationTv;
        @BindView(R.id.deviceStatus_tv)
        TextView deviceStatusTv;
        @BindView(R.id.detail_btn)
        Button detailBtn;
        @BindView(R.id.user_tv)
        TextView userTv;

        DeviceManagerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DeviceInfo getSelDevice(int position) {
        // Returns null for a position at or past the end; a negative position still reaches get
        // and throws.
        if (mDeviceInfoList != null && position < mDeviceInfoList.size()) {
            return mDeviceInfoList.get(position);
        }
        return null;
    }

    public void setDeviceData(List<DeviceInfo> deviceInfoList) {
        // Keeps the caller's list itself rather than a copy; rows change on screen only after the
        // caller notifies the adapter.
        this.mDeviceInfoList = deviceInfoList;
    }

    /**
     * May be null, in which case detail clicks are ignored.
     */
    public void setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public interface OnButtonClickListener {
        void onClickDetail(int position);
    }
}
