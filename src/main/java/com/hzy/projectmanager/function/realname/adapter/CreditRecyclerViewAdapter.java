/*
 * Shows a list of credit entries, each row inflated from the credit-list layout with its views
 * bound by the generated binding class. A row's contents are filled in only when that entry's
 * credit type equals the current flag. Other rows stay in the list but collapse to nothing, so
 * setFlag filters what is visible without changing the list or the item count. An optional
 * listener, set before binding, receives the adapter position on tap and on long press.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;

import java.util.List;

public class CreditRecyclerViewAdapter extends RecyclerView.Adapter<CreditRecyclerViewAdapter.CreditHolder> {

    /**
     * Kept by reference as passed in, so the caller's later changes to the list appear on the next
     * bind.
     */
    private final List<CreditInfo> mCreditInfoList;
    private final Context mContext;
    /**
     * Credit type that decides which rows are shown; it is compared with equals against each
     * entry's type.
     */
    private String mFlag;
    private RecyclerViewItemClickListener mOnItemClickListener;

    public CreditRecyclerViewAdapter(Context context, List<CreditInfo> creditInfoList, String flag) {
        this.mContext = context;
        this.mCreditInfoList = creditInfoList;
        this.mFlag = flag;
    }

    @NonNull
    @Override
    public CreditHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_credit_list, parent, false);
        return new CreditHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditHolder holder, int position) {
        // equals is called on the entry's type, so every entry needs a non-null type; a null flag
        // simply hides every row.
        if (mCreditInfoList.get(position).getCredit_type().equals(mFlag)) {
            // Visibility is set in both branches because a recycled holder keeps whatever state it
            // had for the row it showed last.
            holder.creditInfoLl.setVisibility(View.VISIBLE);
            holder.creditSplitLine.setVisibility(View.VISIBLE);

            // The default user drawable shows until the icon loads; centre crop followed by the
            // circle transform gives a round avatar.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_user_def)
                    .centerCrop()
                    .transform(new GlideCircleTransform());
            // The entry's icon value is appended to a fixed base address to form the full image
            // location.
            Glide.with(mContext).load("http://portal.example/" + mCreditInfoList.get(position).getCredit_icon())
                    .apply(requestOptions).into(holder.creditIconImg);

            holder.creditNameTv.setText(mCreditInfoList.get(position).getCredit_name());
            holder.creditIdentityTv.setText(mCreditInfoList.get(position).getCredit_identity());
            holder.creditTypeTv.setText(mCreditInfoList.get(position).getCredit_type());
        } else {
            // GONE rather than INVISIBLE, so hidden rows take no space and the visible rows pack
            // together even though the filtered entries still count as items.
            holder.creditInfoLl.setVisibility(View.GONE);
            holder.creditSplitLine.setVisibility(View.GONE);
        }

        // Click handlers are attached only when a listener exists at bind time, so rows bound
        // before setOnItemClickListener get none until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onLongClick(position);
                // Returning false reports the long press as unhandled, so a normal click can still
                // follow when the finger lifts.
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mCreditInfoList != null ? mCreditInfoList.size() : 0;
    }

    /**
     * Fields are package-visible so the generated binding class can assign them.
     */
    class CreditHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.creditInfo_ll)
        LinearLayout creditInfoLl;
        @BindView(R.id.creditIcon_Img)
        ImageView creditIconImg;
        @BindView(R.id.creditName_tv)
        TextView creditNameTv;
        @BindView(R.id.creditIdentity_tv)
        TextView creditIdentityTv;
        @BindView(R.id.creditType_tv)
        TextView creditTypeTv;
        @BindView(R.id.creditSplitLine)
        View creditSplitLine;

        CreditHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated binding class for this holder and fills the
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the flag; rows already on screen are filtered again only after the caller
     * notifies the adapter of a data change.
     */
    public void setFlag(String flag) {
        this.mFlag = flag;
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
}
