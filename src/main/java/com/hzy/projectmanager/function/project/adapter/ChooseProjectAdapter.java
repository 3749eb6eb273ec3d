/*
 * Fills one project list row per ProjectBean. Glide loads the icon into a rounded, center-cropped
 * image with the logo as placeholder, or shows the logo alone when there is no icon path. Title,
 * leader name, start and end dates are set, the check mark is hidden, and the status code chooses
 * the label text and colour.
 */
package com.hzy.projectmanager.function.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.utils.ContactUtils;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.List;

public class ChooseProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    /**
     * Used only for Glide.with; status strings come from the adapter's own getContext.
     */
    private Context mContext;

    public ChooseProjectAdapter(Context context, int layoutId, List<ProjectBean> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        // 设置图片圆角角度
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_hzy_logo)
                .centerCrop().transform(new GlideRoundTransform(5));
        // A non-empty icon path is appended to a fixed file host prefix; a null or empty one falls
        // back to the logo drawable.
        if (item.getProject_icon() != null && !TextUtils.isEmpty(item.getProject_icon())) {
            Glide.with(mContext).load("http://files.example/" + item.getProject_icon()).apply(options).into((ImageView) helper.getView(R.id.projectIcon_img));
        } else {
            Glide.with(mContext).load(R.drawable.img_hzy_logo).apply(options).into((ImageView) helper.getView(R.id.projectIcon_img));
        }


        helper.setText(R.id.projectTitle_tv, item.getProject_simpleName());
        // The leader value is passed to ContactUtils.getContactName so the row shows a name rather
        // than the raw value.
        helper.setText(R.id.projectLeader_tv, ContactUtils.getContactName(item.getProject_leader()));
        helper.setText(R.id.projectStart_tv, item.getProject_start());
        helper.setText(R.id.projectEnd_tv, item.getProject_end());
        // Rows in this list never show the check mark.
        helper.setVisible(R.id.img_check, false);
        //项目状态(筹备:001,立项:002；在建:003；完工:004;停工:005;)
        if ("001".equals(item.getStatus())) {
            helper.setText(R.id.tv_project_status, getContext().getString(R.string.text_status_prepare));
            helper.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.common_menu_perple));
        } else if ("002".equals(item.getStatus())) {
            helper.setText(R.id.tv_project_status, getContext().getString(R.string.text_status_approval));
            helper.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.common_menu_yellow));
        } else if ("003".equals(item.getStatus())) {
            helper.setText(R.id.tv_project_status, getContext().getString(R.string.text_status_build));
            helper.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.common_menu_blue));
        } else if ("004".equals(item.getStatus())) {
            helper.setText(R.id.tv_project_status, getContext().getString(R.string.text_status_complete));
            helper.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.green_00));
        } else if ("005".equals(item.getStatus())) {
            helper.setText(R.id.tv_project_status, getContext().getString(R.string.text_status_shutdown));
            helper.setTextColor(R.id.tv_project_status, ContextCompat.getColor(getContext(), R.color.red));
        } else {
            // An unknown or null status clears the label but keeps whatever colour a recycled row
            // last had, which is harmless while the text is empty.
            helper.setText(R.id.tv_project_status, "");
        }
        // The separator between the two dates is shown only when both dates are present;
        // setGone(true) removes it from the layout otherwise.
        if (TextUtils.isEmpty(item.getProject_end()) || TextUtils.isEmpty(item.getProject_start()))
            helper.setGone(R.id.tv_zhi, true);
        else
            helper.setVisible(R.id.tv_zhi, true);
    }
}
