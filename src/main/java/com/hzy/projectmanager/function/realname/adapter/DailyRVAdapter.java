/*
 * Lists daily attendance per class group, showing the group name, total and present head counts,
 * and an animated circular bar for the share present. calculatePercent turns the two count strings
 * into a value from 0 to 100, and the bar animates to that value over 1.5 seconds. The listener
 * given to the bar rebuilds the centre text from the animation value on every frame, so the text
 * and the bar move together.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.circleprogressbar.CircleBarView;
import com.hzy.modulebase.bean.realname.DailyInfo;
import com.hzy.projectmanager.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

//  日考勤情况
public class DailyRVAdapter extends RecyclerView.Adapter<DailyRVAdapter.DailyHolder>{

    private final Context mContext;
    /**
     * Package-visible and kept by reference as passed in.
     */
    List<DailyInfo.DetailBean> mInfoList;

    public DailyRVAdapter(Context context, List<DailyInfo.DetailBean> infoList) {
        this.mContext = context;
        this.mInfoList = infoList;
    }

    @NonNull
    @Override
    public DailyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_daily_attendace_detail, parent, false);
        return new DailyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyHolder holder, int position) {
        holder.mGroupTv.setText(mInfoList.get(position).getClassName());

        // Both counts arrive as strings; calculatePercent parses them, so they must be decimal
        // integers or Integer.parseInt throws NumberFormatException.
        String _insideNum = mInfoList.get(position).getInside();
        String _outOfNum = mInfoList.get(position).getAllcount();
        holder.mEnterText.setText(_outOfNum);
        holder.mPresentText.setText(_insideNum);


        Float percent = calculatePercent(_insideNum, _outOfNum);
        Log.e("percent", percent + "");
        // A maximum of 100 matches calculatePercent's range, so the percent is used directly as
        // the progress value.
        holder.mCircleBarView.setMaxNum(100);// 进度条最大值
        holder.mCircleBarView.setProgressNum(percent,1500/*动画到达时长的毫秒数，1.5秒*/);
        holder.mCircleBarView.setTextView(holder.mCircleTextTv);// 进度条中间随进度条变化的百分比
        holder.mCircleBarView.setOnAnimationListener(new CircleBarView.OnAnimationListener() {
            // animatedValue runs towards 1, so the text tracks the bar. Example: with a target of
            // 75, a max of 100 and an animatedValue of 0.5, 0.5 * 75 / 100 * 100 gives 37.50%, and
            // the "0.00" pattern keeps two decimals.
            @Override
            public String howToChangeText(float animatedValue, float num, float momax) {// 计算百分比的算法，可省略
                // 此处为了让文字变化和进度条变化同步，做了一步操作
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // 此处计算出进度条和文字进度为同步动画
                return decimalFormat.format(animatedValue * num / momax * 100) + "%";
            }

            // Left empty, so the bar keeps its configured colour throughout the animation.
            @Override
            public void howTiChangeProgressColor(Paint p, float animatedValue, float num, float momax) {
            }
        });
    }
    /**
     * Returns 100 when present exceeds total, 0 when total is zero or less, and otherwise present
     * / total * 100. Example: "30" of "40" gives 75.0; "5" of "0" hits the first branch and gives
     * 100; "0" of "0" falls through both branches and stays 0.
     */
    private Float calculatePercent(String insideNum, String outOfNum) {
        //将百分百置为0
        Float percent = 0.0f;
        if (Integer.parseInt(insideNum) > Integer.parseInt(outOfNum)) {//保证percent计算百分比结果不大于100
            percent = 100.0f;
        } else if (Integer.parseInt(outOfNum) > 0) {//还得保证除数不为0
            NumberFormat nf = NumberFormat.getInstance();
            //保留两位小数
            nf.setMaximumFractionDigits(2);
            //获取百分比的值
            percent = Float.parseFloat(insideNum) / Float.parseFloat(outOfNum) * 100;
        }
        return percent;
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mInfoList != null ? mInfoList.size() : 0;
    }

    /**
     * Looks up its five views once when created, so binding does not repeat findViewById.
     */
    static class DailyHolder extends RecyclerView.ViewHolder {

        private final TextView mGroupTv;
        private final TextView mEnterText;
        private final TextView mPresentText;
        private final TextView mCircleTextTv;
        private final CircleBarView mCircleBarView;

        DailyHolder(@NonNull View itemView) {
            super(itemView);
            mGroupTv = itemView.findViewById(R.id.group_tv);
            mEnterText = itemView.findViewById(R.id.enter_tv);
            mPresentText = itemView.findViewById(R.id.present_tv);
            mCircleTextTv = itemView.findViewById(R.id.circle_text_tv);
            mCircleBarView = itemView.findViewById(R.id.circle_view);
        }
    }
}
