/*
 * Binds each MemberAddressVO to an item_address_manage row: address lines, contact name and phone,
 * a default label and radio button both driven by isDefault, and an edit icon that reports the
 * row's address through OnEditListener.
 */
package com.hzy.projectmanager.fresh.personal.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<MemberAddressVO, BaseViewHolder> {
    private String selId;
    private OnEditListener onEditlistener;

    public AddressAdapter(List<MemberAddressVO> data) {
        super(R.layout.item_address_manage, data);
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }

    public void setOnEditlistener(OnEditListener onEditlistener) {
        this.onEditlistener = onEditlistener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberAddressVO model) {
        holder.setText(R.id.tvAddress, model.getBaseAddress());
        holder.setText(R.id.tvDetailedAddress, model.getAddress());
        holder.setText(R.id.tvConsignee, model.getName());
        holder.setText(R.id.tvPhoneNum, model.getContactPhone());
        ImageView edit = holder.getView(R.id.imgEdit);
        // The listener is attached again on each bind, so a recycled row reports the model it
        // currently shows. Without a registered listener, the tap does nothing.
        edit.setOnClickListener(v -> {
            if (onEditlistener != null) {
                onEditlistener.onEdit(model);
            }
        });
        TextView tvDefaultLabel = holder.getView(R.id.tvDefaultLabel);
        // A null isDefault counts as not default, and only a non-zero value shows the label. GONE
        // removes the label from layout instead of leaving a gap.
        if (model.getIsDefault() != null && model.getIsDefault() != 0) {
            tvDefaultLabel.setVisibility(View.VISIBLE);
        } else {
            tvDefaultLabel.setVisibility(View.GONE);
        }
        RadioButton location = holder.getView(R.id.rbAddressLocation);
        boolean defaultLabel = model.getIsDefault() != null && model.getIsDefault() != 0;
        // The radio button uses the same non-null, non-zero test, so it always agrees with the
        // label.
        location.setChecked(defaultLabel);
    }

    /**
     * Callback for the edit icon, set by the owning screen through setOnEditlistener.
     */
    public interface OnEditListener{
        void onEdit(MemberAddressVO vo);
    }
}
