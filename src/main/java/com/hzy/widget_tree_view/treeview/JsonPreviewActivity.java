/*
 * Shows a JSON string, passed in the intent extra "json", in an editable text box under a title
 * bar built by TreeTitleView. startForJson packs that extra, and onCreate reads it back with the
 * same key. Only the back action does anything.
 */
package com.hzy.widget_tree_view.treeview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.hzy.widget_tree_view.R;

/**
 * JsonPreviewActivity json修改预览
 */

public class JsonPreviewActivity extends Activity implements TreeTitleView.IOnTitleView {
    private TreeTitleView titleView;
    private EditText edit_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._14_safety_activity_json_preview);
        titleView = new TreeTitleView(findViewById(R.id.cstm_title_view), "修改成功，json预览", null, null, this);
        edit_text = (EditText) findViewById(R.id.edit_text);

        String json = getIntent().getStringExtra("json");
        edit_text.setText(json);
    }

    /**
     * No option labels are passed to TreeTitleView, so neither option is wired and these callbacks
     * never run.
     */
    @Override
    public void onOption_0() {
    }

    @Override
    public void onOption_1() {
    }

    @Override
    public void onBack() {
        onBackPressed();
    }


    /**
     * Launching through here keeps the extra key in step with the one read in onCreate.
     */
    public static void startForJson(Context context, String jsonString) {
        Intent intent = new Intent(context, JsonPreviewActivity.class);
        intent.putExtra("json", jsonString);
        context.startActivity(intent);
    }

}
