/*
 * Builds its layout in code: a title, a three-line input and one button whose label depends on
 * needWatermark. A tap on the button trims the text. Empty text shows a toast and keeps the dialog
 * open; otherwise the dialog closes and the callback receives the trimmed text.
 */
package com.hzy.projectmanager.function.checking.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.modulebase.utils.ScreenUtil;
import com.hzy.modulebase.utils.TUtils;

/**
 * 外勤打卡说明：填写外勤原因后回调；需要水印拍照时按钮为“下一步”
 */
public class OutDescriptionDialog extends Dialog {

    /**
     * 说明填写完成
     */
    public interface IInputFinishCallback {
        void getContent(String content);
    }

    public OutDescriptionDialog(Activity activity, IInputFinishCallback callback, boolean needWatermark) {
        super(activity);
        // Converts 16 dp to pixels and uses it as padding on all four sides.
        int padding = ScreenUtil.dip2px(16);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText("外勤说明");
        title.setTextSize(16);
        layout.addView(title);

        EditText input = new EditText(activity);
        input.setHint("请输入外勤原因");
        input.setMinLines(3);
        layout.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(activity);
        confirm.setText(needWatermark ? "下一步" : "提交");
        confirm.setOnClickListener(v -> {
            // Because of trimming, input of only spaces such as "   " becomes "" and is rejected.
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                TUtils.showShort("请输入外勤原因");
                return;
            }
            // The dialog is dismissed before the callback runs.
            dismiss();
            callback.getContent(content);
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
