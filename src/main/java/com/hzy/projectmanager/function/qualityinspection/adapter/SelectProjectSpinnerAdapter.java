/*
 * Supplies a spinner with one row per ProjectInfo, and each row shows that project's name. getView
 * reuses a recycled row together with the ViewHolder kept in its tag, or inflates
 * quality_item_spinner and binds a new holder through ButterKnife. The list is stored as passed
 * and is returned by getProjectInfoList, so callers read the same list the spinner draws from.
 */
package com.hzy.projectmanager.function.qualityinspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.qualityinspection.bean.ProjectInfo;

import java.util.List;

/**
 * 项目选择下拉框适配器
 */
public class SelectProjectSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ProjectInfo> mProjectInfoList;

    public SelectProjectSpinnerAdapter(Context context, List<ProjectInfo> projectInfoList) {
        this.mContext = context;
        this.mProjectInfoList = projectInfoList;
    }

    @Override
    public int getCount() {
        // The constructor does not check for null, so a null list fails on the first count.
        return mProjectInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProjectInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the position, not the project.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null){
            // Only rows this method returned come back as convertView, and each of them got its
            // ViewHolder tag in the else branch.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.quality_item_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.spinnerItemTx.setText(mProjectInfoList.get(position).getProject_name());

        return convertView;
    }

    public List<ProjectInfo> getProjectInfoList() {
        return mProjectInfoList;
    }

    static class ViewHolder{

        @BindView(R.id.spinnerItem_tx)
        TextView spinnerItemTx;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
