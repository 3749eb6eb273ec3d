/*
 * Shows one row per `HelmetWorkerInfo` in a `RecyclerView`, each built from `item_worker_manager`
 * and held by `WorkerManagerHolder`. `onBindViewHolder` reads the entry at the row's position,
 * turns its presence text, battery text and device status code into left-hand icons and a status
 * label, and copies the name, device id, presence and battery text into the row. Five buttons per
 * row all report to one `OnItemClickListener`, which gets the clicked view, the current position
 * and the whole list. The list is kept by reference, so callers that change it must notify the
 * adapter.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.bean.HelmetWorkerInfo;

import java.util.List;

public class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.WorkerManagerHolder> {
    private Context mContext;
    private List<HelmetWorkerInfo> mHelmetWorkerInfoList;
    /**
     * Public and set through `setOnItemClickListener`; while null, button clicks do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * `i` comes from `getAdapterPosition`, so it can be `RecyclerView.NO_POSITION` (-1) for a
         * row that is being removed; the listener tells the buttons apart by `view`.
         */
        void onItemClick(View view, int i, List<HelmetWorkerInfo> helmetWorkerInfo);
    }

    public WorkerAdapter(Context context, List<HelmetWorkerInfo> helmetInfoBeanList) {
        mContext = context;
        mHelmetWorkerInfoList = helmetInfoBeanList;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public WorkerManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against `parent` for its layout params but not attached, since the
        // `RecyclerView` attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_worker_manager, parent, false);
        WorkerManagerHolder workerManagerHolder = new WorkerManagerHolder(view);
        return workerManagerHolder;
    }

    @Override
    public void onBindViewHolder(final WorkerManagerHolder holder, final int position) {
        // Fallback icons: a presence text other than the two listed keeps the on-site icon, and
        // device codes "3" and "4" keep the warning icon because their cases set no icon.
        int statusIcon = R.drawable.img_user_status_on;
        int batteryIcon = R.drawable.img_battery_off;
        int deviceIcon = R.drawable.img_device_warning;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_helmet_worker_dark)
                .centerCrop()
                .transform(new GlideCircleTransform());
        // Switching on a `String` throws `NullPointerException` when the value is null, so user
        // status, battery and device status must all be non-null.
        switch (mHelmetWorkerInfoList.get(position).getUserStatus()) {
            case "在场":
                statusIcon = R.drawable.img_user_status_on;
                break;
            case "离场":
                statusIcon = R.drawable.img_on_the_spot;
                break;
        }
        // Battery text picks the icon, e.g. "较高" gives `img_battery_high`; "0%" and any unlisted
        // text both give `img_battery_off`.
        switch (mHelmetWorkerInfoList.get(position).getBattery()) {
            case "满电":
                batteryIcon = R.drawable.img_battery_full;
                break;
            case "较高":
                batteryIcon = R.drawable.img_battery_high;
                break;
            case "低电":
                batteryIcon = R.drawable.img_battery_low;
                break;
            case "0%":
                batteryIcon = R.drawable.img_battery_off;
                break;
            default:
                batteryIcon = R.drawable.img_battery_off;
        }
        Log.e("设备状态", mHelmetWorkerInfoList.get(position).getDeviceStatus());
        // Codes "0" to "4" each set their own label, and any other code is labelled offline with
        // the offline icon. Of all cases, only "1" also sets the worker image, resetting it to the
        // dark placeholder.
        switch (mHelmetWorkerInfoList.get(position).getDeviceStatus()) {
            case "0":
                holder.deviceStatusTv.setText("正常");
                deviceIcon = R.drawable.img_device_on;
                break;
            case "1":
                holder.workerIconImg.setImageResource(R.drawable.icon_helmet_worker_dark);
                deviceIcon = R.drawable.img_device_off;
                holder.deviceStatusTv.setText("离线");
                break;
            case "2":
                deviceIcon = R.drawable.img_device_sos;
                holder.deviceStatusTv.setText("SOS呼救");
                break;
            case "3":
                holder.deviceStatusTv.setText("定位异常");
                break;
            case "4":
                holder.deviceStatusTv.setText("运动异常");
                break;
            default:
                holder.deviceStatusTv.setText("离线");
                deviceIcon = R.drawable.img_device_off;
                break;
        }
        // The raw presence and battery texts are shown next to the icons chosen from them.
        holder.workerNameTv.setText(mHelmetWorkerInfoList.get(position).getUsername());
        holder.deviceIdTv.setText(mHelmetWorkerInfoList.get(position).getDeviceId());
        holder.onTheSpotTv.setText(mHelmetWorkerInfoList.get(position).getUserStatus());
        holder.batteryTv.setText(mHelmetWorkerInfoList.get(position).getBattery());
        Utils.setDrawableLeft(holder.onTheSpotTv, statusIcon);
        Utils.setDrawableLeft(holder.batteryTv, batteryIcon);
        Utils.setDrawableLeft(holder.deviceStatusTv, deviceIcon);

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return mHelmetWorkerInfoList.size();
    }

    /**
     * Non-static, so `onClick` can read the adapter's listener and list.
     */
    class WorkerManagerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.workerIcon_Img)
        ImageView workerIconImg;
        @BindView(R.id.workerName_tv)
        TextView workerNameTv;
        @BindView(R.id.deviceId_tv)
        TextView deviceIdTv;
        @BindView(R.id.onTheSpot_tv)
        TextView onTheSpotTv;
        @BindView(R.id.battery_tv)
        TextView batteryTv;
        @BindView(R.id.deviceStatus_tv)
        TextView deviceStatusTv;
        @BindView(R.id.video_btn)
        Button videoBtn;
        @BindView(R.id.detail_btn)
        Button detailBtn;
        @BindView(R.id.trajectory_btn)
        Button trajectoryBtn;
        @BindView(R.id.unbundle_btn)
        Button unbundleBtn;
        @BindView(R.id.control_operator)
        Button controlOperatorButton;

        WorkerManagerHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are attached, because the button fields are null until
            // bound.
            ButterKnife.bind(this, itemView);
            // The holder itself handles all five buttons, so one `onClick` serves them all.
            videoBtn.setOnClickListener(this);
            detailBtn.setOnClickListener(this);
            unbundleBtn.setOnClickListener(this);
            trajectoryBtn.setOnClickListener(this);
            controlOperatorButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The position is read at click time, so a row that has moved since binding
                // reports its new index.
                mOnItemClickListener.onItemClick(view, getAdapterPosition(), mHelmetWorkerInfoList);
            }
        }
    }
}
