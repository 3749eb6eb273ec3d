/*
 * Fills each row of a project chooser with the project's icon, name, leader and start and end
 * values, and shows a check mark on the currently selected project. The selected project is read
 * on every bind from the SPUtils string stored under the key projectID. Rows are recycled, so each
 * branch below sets the image and the check visibility either way.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.utils.ContactUtils;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.List;

/**
 * <p>描述：工程切换View的适配器</p>
 * <p>
 */
public class LeaseProjectChooseAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    private Context mContext;
    private String pID;

    public LeaseProjectChooseAdapter(Context context, int layoutResId,List<ProjectBean> data) {
        super(layoutResId,data);
        this.mContext = context;
    }

    public void setProjectID(String projectID) {
        pID = projectID;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {

        // The options are rebuilt for each row: the logo shows as a placeholder while loading, and
        // the image is centre-cropped and then rounded by GlideRoundTransform.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_hzy_logo)
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        // A null or empty icon name loads the bundled logo in place of a remote file. This also
        // keeps a recycled ImageView from showing the previous project's icon.
        if (item.getProject_icon() != null && !TextUtils.isEmpty(item.getProject_icon())) {
            Glide.with(mContext).load("http://files.example/" + item.getProject_icon()).apply(options).into((ImageView) helper.getView(R.id.projectIcon_img));
        }else{
            Glide.with(mContext).load(R.drawable.img_hzy_logo).apply(options).into((ImageView)helper.getView(R.id.projectIcon_img));
        }
        helper.setText(R.id.projectTitle_tv,item.getProject_name());
        // The stored leader value is passed through ContactUtils.getContactName to get the
        // displayed text.
        helper.setText(R.id.projectLeader_tv, ContactUtils.getContactName(item.getProject_leader()));
        helper.setText(R.id.projectStart_tv,item.getProject_start());
        helper.setText(R.id.projectEnd_tv,item.getProject_end());

        //标记当前选中的工程
        String projectID = SPUtils.getInstance().getString("projectID");
        // A null stored id hides the check on every row, and matching uses exact string equality
        // with the item's project id.
        if (null != projectID && projectID.equals(item.getProject_id())) {
            helper.setVisible(R.id.img_check, true);
        } else {
            helper.setVisible(R.id.img_check, false);
        }
    }
}
