/*
 * Asks the user for a new node name and returns it to the caller. startupForResult passes a title,
 * the old name and a maximum length, and onCreate reads them back. After each edit,
 * updateCanSubmit recomputes canSubmit and recolours the "n/max" counter and the confirm option.
 * onOption_0 checks that flag, so confirming does nothing while the name is empty, unchanged or
 * too long. On success the text goes back under "input_name" with RESULT_OK.
 */
package com.hzy.widget_tree_view.treeview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.widget_tree_view.R;

/**
 * NodeNameInputActivity  输入名字
 */

public class NodeNameInputActivity extends Activity implements TreeTitleView.IOnTitleView, TextWatcher {
    private TreeTitleView titleView;
    private EditText edit_text;
    private TextView text_len;

    /**
     * Written only by updateCanSubmit; onOption_0 relies on it being current.
     */
    private boolean canSubmit = false;
    private String oldName = "";
    private String title = "";
    /**
     * Kept when the intent carries no "max_length" extra.
     */
    private int maxLength = 50;

    /**
     * The error colours are applied only when submission is blocked; the normal ones otherwise.
     */
    private int normalLenColor = 0xFF808080;
    private int errorLenColor = 0xFFFF8080;

    private int normalOptionColor = 0xFFFFFFFF;
    private int errorOptionColor = 0x80808080;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._14_safety_activity_node_name_input);

        Intent intent = getIntent();

        // Missing extras become "" so that setText and the equals check against oldName never see
        // null.
        title = getStringExtra("title_text", intent);
        oldName = getStringExtra("old_name", intent);
        maxLength = intent.getIntExtra("max_length", maxLength);

        edit_text = (EditText) findViewById(R.id.edit_text);
        edit_text.setText(oldName);
        // The listener is added after setText, so the initial text fires no callback. This matters
        // because titleView does not exist yet and updateCanSubmit would dereference it.
        edit_text.addTextChangedListener(this);

        text_len = (TextView) findViewById(R.id.text_len);

        titleView = new TreeTitleView(findViewById(R.id.ctm_title_view), title, "确认", null, this);

        // Called by hand to set the first state, since the initial setText did not trigger the
        // listener.
        updateCanSubmit();
    }
    private String getStringExtra(String key, Intent intent) {
        String str = intent.getStringExtra(key);
        return str == null ? "" : str;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateCanSubmit();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 需要满足：不为空、跟原名不同、长度不超过限制
     */
    private void updateCanSubmit() {
        String newName = edit_text.getText().toString();

        // Example with oldName "abc" and max 5: "" fails the length check, "abc" fails the
        // equality check, "abcdef" (6) fails the limit, and "ab" passes all three.
        canSubmit = newName.length() > 0;
        canSubmit &= !newName.equals(oldName);
        canSubmit &= newName.length() <= maxLength;

        text_len.setText(newName.length() + "/" + maxLength);

        if (canSubmit) {
            titleView.getOption_0().setTextColor(normalOptionColor);
            text_len.setTextColor(normalLenColor);
        } else {
            titleView.getOption_0().setTextColor(errorOptionColor);
            // The counter turns the error colour only when the name is too long; an empty or
            // unchanged name greys out the confirm option alone.
            if (newName.length() > maxLength) {
                text_len.setTextColor(errorLenColor);
            } else {
                text_len.setTextColor(normalLenColor);
            }
        }
    }

    @Override
    public void onOption_0() {
        // Taps are ignored while the name is invalid, so no result is set.
        if (canSubmit) {
            Intent intent = new Intent();
            intent.putExtra("input_name", edit_text.getText().toString());
            setResult(RESULT_OK, intent);
            // Finishes the activity, which delivers the result set above to the caller's
            // onActivityResult.
            onBackPressed();
        }
    }

    @Override
    public void onOption_1() {
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * requestCode comes back unchanged in onActivityResult, so the caller can tell this result
     * apart.
     */
    public static void startupForResult(Activity activity, String title, String oldName, int maxLength, int requestCode) {
        Intent intent = new Intent(activity, NodeNameInputActivity.class);
        intent.putExtra("title_text", title);
        intent.putExtra("old_name", oldName);
        intent.putExtra("max_length", maxLength);

        activity.startActivityForResult(intent, requestCode);
    }
}
