/*
 * Binds one row of a person picker. It shows a round portrait with a placeholder picked by sex,
 * plus the person's real name and organization name.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;

import java.util.List;

public class BidChoosePersonAdapter extends BaseQuickAdapter<ProjectLeaderBean, BaseViewHolder> {

    private Context mContext;
    private List<ProjectLeaderBean> mContactList;

    public BidChoosePersonAdapter(Context context, int layoutId, List<ProjectLeaderBean> data) {
        super(layoutId, data);
        this.mContext = context;
        this.mContactList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectLeaderBean item) {
        ImageView iv_icon = helper.getView(R.id.contactIcon_Img);
        int icon;
        // "0" picks the man placeholder; any other value, null included, picks the woman one.
        if ("0".equals(item.getSex())) {
            icon = R.drawable.ic_user_man;
        } else {
            icon = R.drawable.ic_user_woman;
        }
        // The placeholder stays up while the portrait loads. GlideCircleTransform is applied after
        // the center crop, so the portrait fills the view before it is made round.
        RequestOptions options = new RequestOptions()
                .placeholder(icon)
                .centerCrop()
                .transform(new GlideCircleTransform());
        // A portrait value that is not an existing local file is requested from the file server by
        // prefixing it with the base URL, and a local file loads from its path. Both loads share
        // the same options.
        if (!FileUtils.isFileExists(item.getPortrait())) {
            Glide.with(mContext).load("http://files.example/" + item.getPortrait())
                    .apply(options)
                    .into(iv_icon);
        } else {
            Glide.with(mContext)
                    .load(item.getPortrait())
                    .apply(options)
                    .into(iv_icon);
        }

        helper.setText(R.id.contactName_tv, item.getRealname());
        helper.setText(R.id.contactDepartment_tv, item.getOrganizationName());
    }

    /**
     * Replaces the adapter's data through the base class, then points mContactList at the same new
     * list so the two stay in step.
     */
    @Override
    public void setNewData(List<ProjectLeaderBean> data) {
        super.setNewData(data);
        this.mContactList = data;
    }
}
