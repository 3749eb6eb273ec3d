/*
 * Shows one row per device with its id, type, start and expiration times, status and user. Each
 * line is formatted from a string resource and the value part is coloured grey. The detail button
 * reports the row position to a listener. Data comes in through setDeviceData, and the caller
 * looks the device up again through getSelDevice with the same position. The rows are laid out by
 * the holder, whose fields ButterKnife fills when it is built.
 */
package com.hzy.projectmanager.function.helmet.adapter;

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
import com.hzy.projectmanager.function.helmet.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理适配器
 */
public class DeviceManagerRvAdapter extends RecyclerView.Adapter<DeviceManagerRvAdapter.DeviceManagerHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set.
     */
    private List<DeviceInfo> mDeviceInfoList = new ArrayList<>();
    /**
     * Read when the button is clicked, not when the row is bound, so a listener set after binding
     * still receives clicks.
     */
    private OnButtonClickListener buttonClickListener;

    /**
     * 设置数据
     * @param mDeviceInfoList
     */
    public void setDeviceData(List<DeviceInfo> mDeviceInfoList) {
        // Stores the given list itself and does not notify the RecyclerView, so the caller must
        // trigger a refresh. The list must not be null, because getItemCount calls size() on it
        // unchecked.
        this.mDeviceInfoList = mDeviceInfoList;
    }

    /**
     * 构造
     * @param context
     */
    public DeviceManagerRvAdapter(Context context){
        mContext = context;
    }

    @Override
    public DeviceManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_device_manager, parent, false);
        return new DeviceManagerHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceManagerHolder holder, int position) {
        SpannableString ssTxtDeviceId = new SpannableString(
                String.format(mContext.getString(R.string.txt_device_id), mDeviceInfoList.get(position).getDeviceId() ));
        // The grey span runs from index 5 to the end, so the first five characters keep the
        // default colour. For a 12-character string, characters 5 to 11 turn grey. A formatted
        // string shorter than five characters makes setSpan throw IndexOutOfBoundsException.
        ssTxtDeviceId.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, ssTxtDeviceId.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ssTxtDeviceType = new SpannableString(
                String.format(mContext.getString(R.string.txt_device_type), mDeviceInfoList.get(position).getDeviceType()));
        ssTxtDeviceType.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, ssTxtDeviceType.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ssTxtDeviceStart = new SpannableString(
                String.format(mContext.getString(R.string.txt_device_start), mDeviceInfoList.get(position).getUseStartDateTime()));
        ssTxtDeviceStart.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, ssTxtDeviceStart.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ssTxtDeviceExpiration = new SpannableString(
                String.format(mContext.getString(R.string.txt_device_expiration), mDeviceInfoList.get(position).getExpirationDateTime()));
        ssTxtDeviceExpiration.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, ssTxtDeviceExpiration.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ssTxtDeviceStatus = new SpannableString(
                String.format(mContext.getString(R.string.txt_device_status),
                    mDeviceInfoList.get(position).getStatus()));
        ssTxtDeviceStatus.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 5, ssTxtDeviceStatus.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ssTxtUser = new SpannableString(
                String.format(mContext.getString(R.string.txt_device_user),
                        mDeviceInfoList.get(position).getRealname() != null ? mDeviceInfoList.get(position).getRealname() : "--"));
        // Unlike the other lines, the user line starts its grey span at index 4, so only its first
        // four characters keep the default colour.
        ssTxtUser.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray_content)), 4, ssTxtUser.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.deviceIdTv.setText(ssTxtDeviceId);
        holder.deviceTypeTv.setText(ssTxtDeviceType);
        holder.deviceStartTv.setText(ssTxtDeviceStart);
        holder.deviceExpirationTv.setText(ssTxtDeviceExpiration);
        holder.deviceStatusTv.setText(ssTxtDeviceStatus);
        // The lambda captures position as it was at this bind. The click reports that index, which
        // matches getSelDevice only while the list is unchanged.
        holder.detailBtn.setOnClickListener(v -> {
            if(buttonClickListener!=null) {
                buttonClickListener.onClickDetail(position);
            }
        });
        holder.userTv.setText(ssTxtUser);
    }

    @Override
    public int getItemCount() {
        return mDeviceInfoList.size();
    }

    /**
     * 得到选择的设备信息
     * @param position
     */
    public DeviceInfo getSelDevice(int position) {
        // Returns null for a null list or a position at or past the end. Only the upper bound is
        // checked, so the position must not be negative.
        if (mDeviceInfoList != null && position < mDeviceInfoList.size()) {
            return mDeviceInfoList.get(position);
        }
        return null;
    }

    public void setButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Non-static inner holder whose fields are filled from the row layout when it is constructed.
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
            // Fills the @BindView fields through the matching ViewBinding class. Without this call
            // the fields stay null and onBindViewHolder would fail on its first setText.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the clicked detail button, which can be passed to
     * getSelDevice to get the device.
     */
    public interface OnButtonClickListener {
        void onClickDetail(int position);
    }
}
