/*
 * A flat contact list that shows each contact's avatar and name, and draws the department field as
 * small colored tags. Tag colors cycle through four styles by position. mContactList follows the
 * list last given through the constructor or setNewData, so getFirstPositionByChar searches the
 * rows actually shown.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.contact.ContactBean;

import java.util.List;

/**
 * 描述: 通讯录列表的适配器
 */
public class ContactPersonNewAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The list currently displayed, read by getFirstPositionByChar.
     */
    private List<ContactBean> mContactList;

    public ContactPersonNewAdapter(Context context, int layoutResId, List<ContactBean> mContactList) {
        super(layoutResId, mContactList);
        this.mContext = context;
        this.mContactList = mContactList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        ImageView contactIcon = helper.getView(R.id
                .contactIcon_Img);

        int placeholder;
        if ("男".equals(item.getContact_sex())) {
            placeholder = R.drawable.ic_user_man;
        } else {
            placeholder = R.drawable.ic_user_woman;
        }

        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder).centerCrop().transform(
                new GlideCircleTransform());
        // An icon value that is not an existing local file is loaded from the fixed base address
        // plus that value. Otherwise it is loaded from the local path, center-cropped and made
        // circular.
        if (!FileUtils.isFileExists(item.getContact_icon())) {
            Glide.with(mContext).load("http://file2.example/" + item.getContact_icon()).apply(requestOptions).into(contactIcon);
        } else {
            Glide.with(mContext).load(item.getContact_icon()).apply(requestOptions).into(contactIcon);
        }

        helper.setText(R.id.contactName_tv, item.getContact_name());
        LinearLayout lldepartment = helper.getView(R.id.ll_department);
        // Rows are recycled, so tags from an earlier bind must be cleared first or they would pile
        // up.
        lldepartment.removeAllViews();
        String department = item.getContact_department();
        //部门为空时不显示标签，多个部门以逗号分隔
        if(!TextUtils.isEmpty(department)){
            // "Sales,IT" makes two tags. "Sales," makes one, because String.split drops trailing
            // empty parts.
            String[] split = department.split(",");
            for (int i = 0; i < split.length; i++) {
                lldepartment.addView(getView(split[i],i));
            }
        }
    }
    /**
     * Builds one wrap-content tag with a 5dp end margin, 5dp horizontal padding and 10sp text. Its
     * text color and background come from the tag's index.
     */
    private TextView getView(String name,int index){
        TextView textView=new TextView(getContext());
        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); //创建LayoutParams对象
        linearParams.setMarginEnd(Utils.dp2px(getContext(),5));
        textView.setLayoutParams(linearParams); //使控件按照设置的属性显示
        //返回两个数值：color和bg
        int[] colors = getColor(index);
        textView.setBackgroundResource(colors[1]);
        textView.setPadding(Utils.dp2px(getContext(),5),0,Utils.dp2px(getContext(),5),0);
        textView.setText(name);
        textView.setTextSize(10);
        textView.setTextColor(colors[0]);
        return textView;
    }

    /**
     * Returns a resolved color in slot 0 and a drawable resource ID in slot 1. The index is taken
     * modulo 4, so tag 5 gets style 1 (green). The defaults match case 0 (blue).
     */
    private int[] getColor(int index) {
        int[] colors=new int[2];
        int color=ContextCompat.getColor(getContext(), R.color.common_menu_blue);
        int bg=R.drawable.shape_department_bg_blue;
        switch (index%4) {
            case 0:
                color=ContextCompat.getColor(getContext(), R.color.common_menu_blue);
                break;
            case 1:
                color=ContextCompat.getColor(getContext(), R.color.green_chat05);
                bg=R.drawable.shape_department_bg_green;
                break;
            case 2:
                color=ContextCompat.getColor(getContext(), R.color.common_menu_perple);
                bg=R.drawable.shape_department_bg_perpurs;
                break;
            case 3:
                color=ContextCompat.getColor(getContext(), R.color.common_menu_orange);
                bg=R.drawable.shape_department_bg_orange;
                break;
        }
        colors[0]=color;
        colors[1]=bg;
        return colors;
    }

    @Override
    public void setNewData(List<ContactBean> data) {
        super.setNewData(data);
        // Keeps the lookup list in step with the new data, so letter positions match the rows
        // shown.
        mContactList = data;
    }

    public int getFirstPositionByChar(char firstLetter) {
        // Both special index symbols jump to the first row.
        if (firstLetter == '↑') {
            //置顶
            return 0;
        }
        if (firstLetter == '☆') {
            //星标置顶
            return 0;
        }
        // Returns the first row whose head letter equals the character, or -1 when none does. With
        // head letters A, B, B, 'B' gives 1.
        for (int i = 0; i < mContactList.size(); i++) {
            if (mContactList.get(i).getHeadLetter().equals(String.valueOf(firstLetter))) {
                return i;
            }
        }
        return -1;
    }
}
