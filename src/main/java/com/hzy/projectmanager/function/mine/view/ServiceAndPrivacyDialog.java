/*
 * Shows a modal consent dialog as soon as it is constructed. The dialog builds one text from five
 * string resources and turns the second and fourth pieces into tappable links. The first link
 * opens ServiceClauseActivity and the second opens PrivacyPolicyActivity. The two buttons each
 * dismiss the dialog and then notify an optional OnClickSearchListener, so a listener attached
 * after construction still receives clicks.
 */
package com.hzy.projectmanager.function.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.mine.activity.PrivacyPolicyActivity;
import com.hzy.projectmanager.function.mine.activity.ServiceClauseActivity;

public class ServiceAndPrivacyDialog extends Dialog {

    private final Context mContext;
    private final TextView mContent;
    private final TextView btnSearch;
    private final TextView btnCancel;
    /**
     * May stay null, in which case both buttons only dismiss the dialog.
     */
    private OnClickSearchListener onClickSearchListener;

    public ServiceAndPrivacyDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(mContext, R.layout.mine_dialog_sercice_privacy, null);
        setContentView(view);
        // With outside touches and the back key both disabled, only the two buttons can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // show() runs inside the constructor, before the views are looked up, so callers never
        // need to call show themselves.
        show();

        mContent = (TextView) view.findViewById(R.id.tv_content);
        btnSearch = (TextView) view.findViewById(R.id.btn_ok);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        initListener();
    }

    private void initListener() {
        String str1 = mContext.getString(R.string.dialog_service_privacy_content1);
        String str2 = mContext.getString(R.string.dialog_service_privacy_content2);
        String str3 = mContext.getString(R.string.dialog_service_privacy_content3);
        String str4 = mContext.getString(R.string.dialog_service_privacy_content4);
        String str5 = mContext.getString(R.string.dialog_service_privacy_content5);
        // The concatenation order fixes the character offsets that the two span ranges below are
        // computed from.
        SpannableString spannableString = new SpannableString(
                str1 + str2 + str3 + str4 + str5
        );
        // 设置可点击文本的点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理点击事件
                Intent intent = new Intent(mContext, ServiceClauseActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置可点击文本的颜色和字体样式
                ds.setColor(Color.parseColor("#2095F2"));
                // Link text is drawn in the given colour with no underline, overriding the default
                // link look.
                ds.setUnderlineText(false);
            }
        };
        // This covers exactly str2. For example, str1 of length 10 and str2 of length 6 give the
        // range 10 to 16. Exclusive flags keep text inserted at either edge outside the link.
        spannableString.setSpan(clickableSpan1,
                str1.length(), str1.length() + str2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置可点击文本的点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理点击事件
                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置可点击文本的颜色和字体样式
                ds.setColor(Color.parseColor("#2095F2"));
                ds.setUnderlineText(false);
            }
        };
        // This covers exactly str4. With lengths 10, 6, 4 and 6 for str1 through str4, the range
        // is 20 to 26.
        spannableString.setSpan(clickableSpan2,
                str1.length() + str2.length() + str3.length(),
                str1.length() + str2.length() + str3.length() + str4.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setFocusable(false);
        // A transparent highlight hides the background flash that a tapped link would otherwise
        // show.
        mContent.setHighlightColor(Color.TRANSPARENT);
        btnSearch.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a callback that opens another
            // dialog does not stack on this one.
            dismiss();
            if (null != onClickSearchListener) {
                onClickSearchListener.onClickSure();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (null != onClickSearchListener) {
                onClickSearchListener.onClickCancel();
            }
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {

        void onClickSure();
        void onClickCancel();

    }
}
