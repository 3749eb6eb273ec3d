/*
 * Edits a single group attribute chosen by the "type" extra: "0" is the name, "1" the notice and
 * "2" the profile text. initView builds the title from that label, pre-fills the text and sets a
 * length limit. The complete button returns the type and the trimmed text with RESULT_OK, so the
 * caller knows which attribute changed. Any other type value gets an empty label and no length
 * limit.
 */
package com.hzy.projectmanager.function.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MyEdittext;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class GroupChangeActivity extends BaseMvpActivity {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.et_name)
    MyEdittext mEtName;
    @BindView(R.id.img_del)
    ImageView mImgDel;
    private String mType;
    private String mName;

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both values stay null. TextUtils.equals tolerates null, so the title
        // shows the prefix with a blank label.
        if (bundle != null) {
            this.mType = bundle.getString("type");
            this.mName = bundle.getString("name");
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mTvTitle.setText(String.format("修改%s", getInfoName()));
        mEtName.setText(mName);
        // The name is limited to 20 characters, and the notice and profile to 100.
        if (TextUtils.equals(mType, "0")) {
            mEtName.setInputLength(20);
        } else if (TextUtils.equals(mType, "1")) {
            mEtName.setInputLength(100);
        } else if (TextUtils.equals(mType, "2")) {
            mEtName.setInputLength(100);
        }
        if (!TextUtils.isEmpty(mName)) {
            // Places the cursor after the pre-filled text so that typing appends to it.
            mEtName.setSelection(mName.length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_group_info_change;
    }

    @OnClick({R.id.img_back, R.id.btn_complete, R.id.img_del})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_complete) {
            String name = mEtName.getText().toString().trim();
            // Empty input is rejected for the name and the profile but accepted for the notice
            // ("1"), so the notice can be cleared.
            if (TextUtils.isEmpty(name) && !TextUtils.equals(mType, "1")) {
                TUtils.showShort("请输入" + getInfoName());
                return;
            }
            Intent intent = new Intent();
            // The type is sent back so the caller can tell which attribute the returned text
            // belongs to.
            intent.putExtra("type", mType);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.img_del) {
            // This only clears the field. Nothing is returned until complete is pressed.
            mEtName.setText("");
        }
    }

    private String getInfoName() {
        if (TextUtils.equals(mType, "0")) {
            return getString(R.string.group_name);
        } else if (TextUtils.equals(mType, "1")) {
            return getString(R.string.txt_group_notice);
        } else if (TextUtils.equals(mType, "2")) {
            return getString(R.string.Group_chat_profile);
        } else {
            return "";
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
