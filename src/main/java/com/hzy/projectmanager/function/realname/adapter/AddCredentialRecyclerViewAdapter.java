/*
 * Shows credential entries, each an image and a name, followed by one trailing cell with a fixed
 * add-credential image and blank text. getItemCount stores its result in mCount, and
 * onBindViewHolder reads mCount and the list size to tell the trailing cell from entry cells, so
 * binding depends on the count having been read first. Taps on the image or name, and long presses
 * on the image, go to the listener set through setOnItemClickListener, tagged with the cell's
 * position.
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
import com.hzy.modulebase.bean.realname.AddCredentialInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.AddCredentialClickListener;

import java.util.List;

public class AddCredentialRecyclerViewAdapter extends RecyclerView.Adapter<AddCredentialRecyclerViewAdapter.AddCredentialHolder> {

    private AddCredentialClickListener mOnItemClickListener;

    private final Context mContext;
    /**
     * Count last returned by getItemCount. It stays 0 while the list is null, and onBindViewHolder
     * reads it to spot the single-cell empty case.
     */
    private int mCount = 0;
    private final List<AddCredentialInfo> mInfoList;


    public AddCredentialRecyclerViewAdapter(Context context, List<AddCredentialInfo> infoList) {
        mContext = context;
        mInfoList = infoList;
    }


    @NonNull
    @Override
    public AddCredentialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_add_credential,
                parent, false);
        return new AddCredentialHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull AddCredentialHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.img_add_credential).centerCrop();
        // Drawable resource id for the add cell, which Glide loads the same way as an image path.
        Integer mImgUrl = R.drawable.img_add_credential;


        /**
         * 图片列表
         */
        if (mCount == 1 && position == 0) {
            Glide.with(mContext).load(mImgUrl).apply(requestOptions).into(holder.credentialImg);
            holder.credentialNameTv.setText(mContext.getString(R.string.null_character));
        } else if (position == mInfoList.size()) {
            Glide.with(mContext).load(mImgUrl).apply(requestOptions).into(holder.credentialImg);
            holder.credentialNameTv.setText(mContext.getString(R.string.null_character));
        } else {
            // Entry cells load the stored image path, with the add image as placeholder until it
            // arrives.
            Glide.with(mContext).load(mInfoList.get(position).getCredentialImgPath()).apply(requestOptions).into(holder.credentialImg);
            // A null name clears whatever text a recycled holder last showed.
            if (mInfoList.get(position).getCredentialName() != null) {
                holder.credentialNameTv.setText(mInfoList.get(position).getCredentialName());
            } else {
                holder.credentialNameTv.setText(mContext.getString(R.string.null_character));
            }
        }

        // Listeners are attached only when one is registered before binding. Each lambda captures
        // the position at bind time, and the trailing add cell reports a position equal to the
        // list size.
        if (mOnItemClickListener != null) {
            holder.credentialImg.setOnClickListener(v ->
                    mOnItemClickListener.onAddCredentialImgClick(position));
            holder.credentialNameTv.setOnClickListener(v ->
                    mOnItemClickListener.onAddCredentialNameClick(position));

            // Returning true consumes the long press, so no plain click follows it.
            holder.credentialImg.setOnLongClickListener(v -> {
                mOnItemClickListener.onLongClick(position);
                return true;
            });
        }
    }


    public void setOnItemClickListener(AddCredentialClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount(){
        if (mInfoList != null) {
            if (mInfoList.size() < 1) mCount = 1;
            else mCount = mInfoList.size()+1;
        }
        return mCount;
    }



    /**
     * Row holder whose two annotated views are filled by ButterKnife.bind from the inflated row.
     */
    class AddCredentialHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.credentialName_tv)
        TextView credentialNameTv;
        @BindView(R.id.credential_img)
        ImageView credentialImg;

        AddCredentialHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
