/*
 * Shows roster entries as RecyclerView rows, each with a circular avatar, a name, a type text and
 * a helmet icon. The list given to the constructor is kept by reference. setRosterList empties and
 * refills that same list but does not notify the RecyclerView. Row clicks go to an optional
 * listener. The helmet icon opens the worker manager screen for that row's name.
 * getFirstPositionByChar finds where a head letter first appears.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.hzy.projectmanager.smartsite.helmet.activity.WorkerManagerActivity;

import java.util.List;

public class RosterRecyclerViewAdapter extends RecyclerView.Adapter<RosterRecyclerViewAdapter.RosterHolder>{

    private final Context mContext;
    /**
     * This list is shared with the caller and changed in place by setRosterList, so it must be
     * modifiable when that method is used.
     */
    private final List<RosterInfo> mRosterList;
    private RecyclerViewItemClickListener mOnItemClickListener;

    public RosterRecyclerViewAdapter(Context context, List<RosterInfo> rosterList){

        mContext = context;
        mRosterList = rosterList;

    }

    @NonNull
    @Override
    public RosterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_roster_list,viewGroup,false);
        return new RosterHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RosterHolder rosterHolder, final int i) {

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_user_def)
                .centerCrop();

        RequestOptions singleTransformOption = requestOptions.transform(new GlideCircleTransform());

        // The icon value is appended to a fixed base URL. Glide shows the placeholder while
        // loading, requests a half-size thumbnail first, then crops to a circle.
        Glide.with(mContext).load("http://site.example/" +  mRosterList.get(i).getRoster_icon())
                .thumbnail(0.5f)
                .apply(singleTransformOption)
                .into(rosterHolder.contactIconImg);

        rosterHolder.contactNameTv.setText(mRosterList.get(i).getRoster_name());

        rosterHolder.contactDepartmentTv.setText(mRosterList.get(i).getRoster_type());

        // A null flag shows the helmet icon, as the row's layout does. Otherwise "0" hides the
        // icon and any other value shows it.
        if(mRosterList.get(i).getBind_safetyHat() != null){
            if(mRosterList.get(i).getBind_safetyHat().equals("0")){
                rosterHolder.bindHelmetImg.setVisibility(View.GONE);
            }else{
                rosterHolder.bindHelmetImg.setVisibility(View.VISIBLE);
            }
        }else{
            rosterHolder.bindHelmetImg.setVisibility(View.VISIBLE);
        }

        // The handler reads the entry at the bind-time index i when it is clicked.
        rosterHolder.bindHelmetImg.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, WorkerManagerActivity.class);
            intent.putExtra("roster_name",mRosterList.get(i).getRoster_name());
            mContext.startActivity(intent);
        });

        // Listeners are attached only if one was set when the row was bound, so rows bound earlier
        // get no click handling until they are rebound.
        if(mOnItemClickListener != null){
            rosterHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(i));
            rosterHolder.itemView.setOnLongClickListener(view -> {
                mOnItemClickListener.onLongClick(i);
                // Returning false leaves the long press unconsumed, so Android may also deliver a
                // normal click and call onItemClick after onLongClick.
                return false;
            });
        }
    }


    /**
     * 获取第一次出现该首字母的位置
     */
    public int getFirstPositionByChar(char c){

        // Both of these index-bar symbols map to the top of the list.
        if(c == '↑' || c == '☆'){
            return 0;
        }

        for(int i = 0; i < mRosterList.size(); i++){

            // Each head letter must be non-null and non-empty. The first match wins: with B at 0
            // and C at 1 and 2, asking for 'C' returns 1.
            if(mRosterList.get(i).getHeadLetter().charAt(0) == c){
                return i;
            }

        }

        // -1 signals that no entry has that head letter.
        return -1;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, although onBindViewHolder and setRosterList still read
        // the list directly.
        return mRosterList!=null?mRosterList.size():0;
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public void setRosterList(List<RosterInfo> rosterList){
        mRosterList.clear();
        mRosterList.addAll(rosterList);
    }

    class RosterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgAvatar)
        ImageView contactIconImg;
        @BindView(R.id.contactName_tv)
        TextView contactNameTv;
        @BindView(R.id.contactDepartment_tv)
        TextView contactDepartmentTv;
        @BindView(R.id.bind_helmet_Img)
        ImageView bindHelmetImg;


        RosterHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }

}
