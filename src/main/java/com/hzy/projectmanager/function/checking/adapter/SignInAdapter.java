/*
 * Binds one attendance row per AttendanceTeamTimeBean, filling a clock-in button and a clock-out
 * button from the row's check-in and check-out records. The constructor fixes three inputs that
 * every row shares: the work-week result (isOk), a screen status (mStutus) and a timestamp string
 * (mTime). convert picks one of two rule sets by isOk. With "1" it reads sign status (late,
 * missing, early leave) and make-up approval state; with any other value it shows only the
 * recorded time or a prompt. Status "3" turns empty buttons into clock-in/clock-out prompts
 * instead of make-up prompts.
 */
package com.hzy.projectmanager.function.checking.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.checking.AttendanceTeamTimeBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.checking.unitl.CheckIsInWorkWeekUnitl;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<AttendanceTeamTimeBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Same list reference handed to the base adapter; convert searches it to decide whether an
     * item is the first row.
     */
    private final List<AttendanceTeamTimeBean> mData;
    private final String isOk;//工作周检查结果，"1" 为在工作周内
    /**
     * Screen status compared against "1" and "3". Both show the row body. "3" also switches empty
     * buttons to live clock-in/out prompts and is the only status that can show the id_change_out
     * marker.
     */
    private final String mStutus;
    /**
     * Timestamp string matched against a check-out record's recordDateTime. Only a match under
     * status "3" shows the id_change_out marker.
     */
    private final String mTime;

    public SignInAdapter(int layoutResId, @Nullable List<AttendanceTeamTimeBean> data, Context context, String startDate, String endDate, String stutus, String time) {
        super(layoutResId, data);
        // isOk is computed once here, so a different date range needs a new adapter.
        isOk = CheckIsInWorkWeekUnitl.checkIsInWorkWeek(startDate, endDate);
        mContext = context;
        mStutus = stutus;
        mTime = time;
        mData = data;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    protected void convert(@NotNull BaseViewHolder helper, AttendanceTeamTimeBean item) {
        // Every branch below sets visibility, text, colour and background explicitly because view
        // holders are reused across rows; dropping an else would leave state from the previously
        // bound item.
        if ("1".equals(mStutus) || "3".equals(mStutus)) {
            helper.getView(R.id.ll_all_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_all_view).setVisibility(View.GONE);
        }
        // indexOf scans the list comparing with equals, so any item equal to the first one also
        // shows the top view.
        if (mData.indexOf(item) == 0) {
            helper.getView(R.id.v_show_top).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_show_top).setVisibility(View.INVISIBLE);
        }
        ImageView im_on = helper.getView(R.id.im_work_set); //上班
        TextView tv_on_work_time = helper.getView(R.id.tv_on_work);
        tv_on_work_time.setText(item.getCheckInTime());
        ImageView iv_out = helper.getView(R.id.im_work_out_set); //下班
        TextView tv_out_work_time = helper.getView(R.id.tv_out_work_time);
        tv_out_work_time.setText(item.getCheckOutTime());
        // Both icons are fixed drawables, loaded again on each bind.
        Glide.with(mContext).load(R.drawable.ic_work_on).into(im_on);
        Glide.with(mContext).load(R.drawable.ic_work_out).into(iv_out);
        TextView id_sign = helper.getView(R.id.id_sign);
        TextView id_sign_out = helper.getView(R.id.id_sign_out);
        TextView id_change_out = helper.getView(R.id.id_change_out);
        if ("1".equals(isOk)) {
            // A recordDateTime of 0 counts the same as a missing record, so the button shows a
            // prompt rather than a time.
            if (item.getCheckInTimes() == null || item.getCheckInTimes().getRecordDateTime() == 0) {
                id_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_off));
                id_sign.setTextColor(Color.WHITE);
                if ("3".equals(mStutus)) {
                    id_sign.setText("上班打卡");
                } else {
                    //补卡 "approvalStatus":0-审批中 1-通过
                    if (item.getCheckInTimes() != null && !TextUtils.isEmpty(item.getCheckInTimes().getApprovalStatus()) && !"2".equals(item.getCheckInTimes().getApprovalStatus()) && !"3".equals(item.getCheckInTimes().getApprovalStatus())) {
                        if ("0".equals(item.getCheckInTimes().getApprovalStatus())) {
                            id_sign.setText("补卡审批中");
                        } else {
                            id_sign.setText("补卡成功");
                        }
                    } else {
                        id_sign.setText("补卡");
                    }
                }
            } else {
                // Late record: an approved make-up ("1") shows "补：" plus the time in black;
                // anything else shows "迟到 " plus the time in red. Both use the white background.
                if ("迟到".equals(item.getCheckInTimes().getSignStatus())) {
                    if ("1".equals(item.getCheckInTimes().getApprovalStatus())) {
                        id_sign.setText("补：" + BaseCompareUtil.stampToDateH(item.getCheckInTimes().getRecordDateTime()));
                        id_sign.setTextColor(Color.BLACK);
                    } else {
                        id_sign.setText("迟到 " + BaseCompareUtil.stampToDateH(item.getCheckInTimes().getRecordDateTime()));
                        id_sign.setTextColor(Color.RED);
                    }
                    id_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_white));
                } else if ("缺卡".equals(item.getCheckInTimes().getSignStatus())) {
                    id_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_off));
                    id_sign.setTextColor(Color.WHITE);
                    if ("3".equals(mStutus)) {
                        id_sign.setText("上班打卡");
                    } else {
                        id_sign.setText("补卡");
                    }
                } else {
                    // Any other sign status shows the time in black, prefixed with "补：" only when
                    // approvalStatus is "1".
                    if ("1".equals(item.getCheckInTimes().getApprovalStatus())) {
                        id_sign.setText("补：" + BaseCompareUtil.stampToDateH(item.getCheckInTimes().getRecordDateTime()));
                    } else {
                        id_sign.setText(BaseCompareUtil.stampToDateH(item.getCheckInTimes().getRecordDateTime()));
                    }
                    id_sign.setTextColor(Color.BLACK);
                    id_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_white));
                }
            }
            // Check-out mirrors check-in, with early leave (早退) in place of late and the
            // shape_btn_work_outs background for empty buttons.
            if (item.getCheckOutTimes() == null || item.getCheckOutTimes().getRecordDateTime() == 0) {
                id_sign_out.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_outs));
                id_sign_out.setTextColor(Color.WHITE);
                if ("3".equals(mStutus)) {
                    id_sign_out.setText("下班打卡");
                } else {
                    // With no check-out record at all and a status other than "3", the make-up
                    // prompt is shown.
                    if (item.getCheckOutTimes() != null) {
                        // This branch is also reached when a record exists with time 0. It applies
                        // the same approval rule as check-in: "0" is in approval, and other
                        // non-empty values except "2" and "3" are success.
                        if (!TextUtils.isEmpty(item.getCheckOutTimes().getApprovalStatus()) && !"2".equals(item.getCheckOutTimes().getApprovalStatus()) && !"3".equals(item.getCheckOutTimes().getApprovalStatus())) {
                            if ("0".equals(item.getCheckOutTimes().getApprovalStatus())) {
                                id_sign_out.setText("补卡审批中");
                            } else {
                                id_sign_out.setText("补卡成功");
                            }
                        } else {
                            //补卡 "approvalStatus":0-审批中 1-通过
                            id_sign_out.setText("补卡");
                        }
                    } else {
                        id_sign_out.setText("补卡");
                    }
                }
                // The change marker needs an existing check-out time, so it is hidden for empty
                // records.
                id_change_out.setVisibility(View.INVISIBLE);
            } else {
                if ("早退".equals(item.getCheckOutTimes().getSignStatus())) {
                    if ("1".equals(item.getCheckOutTimes().getApprovalStatus())) {
                        id_sign_out.setText("补：" + BaseCompareUtil.stampToDateH(item.getCheckOutTimes().getRecordDateTime()));
                        id_sign_out.setTextColor(Color.BLACK);
                    } else {
                        id_sign_out.setText("早退 " + BaseCompareUtil.stampToDateH(item.getCheckOutTimes().getRecordDateTime()));
                        id_sign_out.setTextColor(Color.RED);
                    }
                    id_sign_out.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_white));
                } else if ("缺卡".equals(item.getCheckOutTimes().getSignStatus())) {
                    id_sign_out.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_outs));
                    id_sign_out.setTextColor(Color.WHITE);
                    if ("3".equals(mStutus)) {
                        id_sign_out.setText("下班打卡");
                    } else {
                        id_sign_out.setText("补卡");
                    }
                } else {
                    if ("1".equals(item.getCheckOutTimes().getApprovalStatus())) {
                        id_sign_out.setText("补：" + BaseCompareUtil.stampToDateH(item.getCheckOutTimes().getRecordDateTime()));
                    } else {
                        id_sign_out.setText(BaseCompareUtil.stampToDateH(item.getCheckOutTimes().getRecordDateTime()));
                    }
                    id_sign_out.setTextColor(Color.BLACK);
                    id_sign_out.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_white));
                }
                // The marker shows only when the status is "3", mTime is non-empty and mTime
                // equals the record time as text. For example, mTime "123456" with recordDateTime
                // 123456 shows it, while "123450" hides it.
                if (!"3".equals(mStutus)) {
                    id_change_out.setVisibility(View.INVISIBLE);
                } else {
                    if (!TextUtils.isEmpty(mTime)) {
                        if (mTime.equals(item.getCheckOutTimes().getRecordDateTime() + "")) {
                            id_change_out.setVisibility(View.VISIBLE);
                        } else {
                            id_change_out.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        id_change_out.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            // Outside the work week, sign status and pending approvals are ignored. An empty
            // record gets a prompt; a present one gets its time in black, with "补：" only when
            // approvalStatus is "1".
            if (item.getCheckInTimes() == null || item.getCheckInTimes().getRecordDateTime() == 0) {
                id_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_off));
                id_sign.setTextColor(Color.WHITE);
                if ("3".equals(mStutus)) {
                    id_sign.setText("上班打卡");
                } else {
                    id_sign.setText("补卡");
                }
            } else {
                if ("1".equals(item.getCheckInTimes().getApprovalStatus())) {
                    id_sign.setText("补：" + BaseCompareUtil.stampToDateH(item.getCheckInTimes().getRecordDateTime()));
                } else {
                    id_sign.setText(BaseCompareUtil.stampToDateH(item.getCheckInTimes().getRecordDateTime()));
                }
                id_sign.setTextColor(Color.BLACK);
                id_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_white));
            }
            // Check-out follows the same reduced rules, and its change-marker logic matches the
            // work-week branch.
            if (item.getCheckOutTimes() == null || item.getCheckOutTimes().getRecordDateTime() == 0) {
                id_sign_out.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_outs));
                id_sign_out.setTextColor(Color.WHITE);
                if ("3".equals(mStutus)) {
                    id_sign_out.setText("下班打卡");
                } else {
                    id_sign_out.setText("补卡");
                }
                id_change_out.setVisibility(View.INVISIBLE);
            } else {
                if ("1".equals(item.getCheckOutTimes().getApprovalStatus())) {
                    id_sign_out.setText("补：" + BaseCompareUtil.stampToDateH(item.getCheckOutTimes().getRecordDateTime()));
                } else {
                    id_sign_out.setText(BaseCompareUtil.stampToDateH(item.getCheckOutTimes().getRecordDateTime()));
                }
                id_sign_out.setTextColor(Color.BLACK);
                id_sign_out.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_work_white));
                if (!"3".equals(mStutus)) {
                    id_change_out.setVisibility(View.INVISIBLE);
                } else {
                    if (!TextUtils.isEmpty(mTime)) {
                        if (mTime.equals(item.getCheckOutTimes().getRecordDateTime() + "")) {
                            id_change_out.setVisibility(View.VISIBLE);
                        } else {
                            id_change_out.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        id_change_out.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}
