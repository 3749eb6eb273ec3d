/*
 * Feeds class entries to a spinner, one row per entry showing the class name. Row views are reused
 * through a holder kept in each view's tag. getClassInfoList exposes the same list given at
 * construction, so callers can map a selected position back to its entry.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.modulebase.bean.realname.ClassInfo;
import com.hzy.projectmanager.R;

import java.util.List;

public class ClassSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ClassInfo> mClassInfoList;


    public ClassSpinnerAdapter(Context context, List<ClassInfo> classInfoList) {
        mContext = context;
        mClassInfoList = classInfoList;
    }


    @Override
    public int getCount() {
        return mClassInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mClassInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position, not the entry.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A reused row already holds its ViewHolder in the tag set at inflation below, which saves
        // the view lookup.
        if (convertView != null) {
            mViewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.quality_item_spinner,
                    parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }

        mViewHolder.spinnerItemTx.setText(mClassInfoList.get(position).getClass_name());

        return convertView;
    }


    /**
     * Returns the adapter's own list reference, so changes made through it show in the spinner
     * once the adapter is notified.
     */
    public List<ClassInfo> getClassInfoList(){
        return mClassInfoList;
    }






    static class ViewHolder{
        @BindView(R.id.spinnerItem_tx)
        TextView spinnerItemTx;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
