/*
 * Lists roster entries, one row per entry with no extra cells, each showing a circular icon, a
 * name and an identity text. Taps and long presses on a whole row go to the registered listener
 * with the position the row was bound at.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;

import java.util.List;

public class ChooseNameRecyclerViewAdapter extends RecyclerView.Adapter<ChooseNameRecyclerViewAdapter.ChooseNameHolder> {


    private RecyclerViewItemClickListener mOnItemClickListener;

    private final Context mContext;
    private final List<RosterInfo> mRosterInfoList;


    public ChooseNameRecyclerViewAdapter(Context context, List<RosterInfo> rosterInfoList) {
        mContext = context;
        mRosterInfoList = rosterInfoList;
    }


    @NonNull
    @Override
    public ChooseNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_credit_list,
                parent, false);
        return new ChooseNameHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseNameHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_user_def).centerCrop();
        // The icon URL is a fixed base address followed by the entry's icon value. The image is
        // center-cropped and drawn round through GlideCircleTransform, with a default user image
        // as placeholder.
        Glide.with(mContext)
                .load("http://site.example/" + mRosterInfoList.get(position).getRoster_icon())
                .apply(requestOptions.transform(new GlideCircleTransform()))
                .into(holder.creditIconImg);
        holder.creditNameTv.setText(mRosterInfoList.get(position).getRoster_name());
        holder.creditIdentityTv.setText(mRosterInfoList.get(position).getRoster_identity());

        // Listeners are set only if one was registered before this bind. Rows bound earlier get
        // none until they are rebound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onLongClick(position);
                // Returning false leaves the long press unconsumed, so releasing after a long
                // press can also fire the row's click listener.
                return false;
            });
        }
    }


    public void setOnItemClickListener(RecyclerViewItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        // The count equals the list size, so the list passed to the constructor must not be null.
        return mRosterInfoList.size();
    }


    /**
     * Row holder whose three annotated views are filled by ButterKnife.bind from the inflated row.
     */
    class ChooseNameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.creditIcon_Img)
        ImageView creditIconImg;
        @BindView(R.id.creditName_tv)
        TextView creditNameTv;
        @BindView(R.id.creditIdentity_tv)
        TextView creditIdentityTv;

        ChooseNameHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
