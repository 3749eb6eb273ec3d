/*
 * Shows a document preview screen. It reads filePath and fileName from the launching intent, puts
 * the name in the title bar, and opens the file in a TbsReaderView that fills the rl_tbsView
 * container. If the reader turns down the file type, an intent built by OfficeFileUtils hands the
 * file to another app instead. In onDestroy the reader view is stopped and the ButterKnife
 * bindings are released.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hzy.modulebase.common.Constants;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.OfficeFileUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 描述：文档预览
 */

public class MineFileReadActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.rl_tbsView)
        RelativeLayout mRlTbsView;
    private TbsReaderView mTbsReaderView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_file_read);
        // Binding must happen before initView, because initView uses the bound back button, title
        // and container views.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // Empty defaults keep both values non-null when the intent carries no extras, so the title
        // and parseFormat still get a string.
        String filePath = "";
        String fileName = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            filePath = extras.getString("filePath", "");
            fileName = extras.getString("fileName", "");
        }

        mTitleTv.setText(fileName);
        mTitleTv.setSelected(true); //设置跑马灯

        mTbsReaderView = new TbsReaderView(this, this);
        mRlTbsView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", Constants.FilePath.HZY_PATH);
        // The format passed to preOpen comes from the display name, not from the file path, so the
        // name must carry the right extension.
        if (mTbsReaderView.preOpen(parseFormat(fileName), false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            //如果腾讯文档预览失败，则调用第三方应用打开该文档
            File file = new File(filePath);
            // When the file does not exist, no other app is launched and this screen stays open
            // with the empty reader.
            if (file.exists()) {
                Intent openFileIntent = OfficeFileUtils.goOfficeFileIntent(file);
                startActivity(openFileIntent);
            }
        }
    }

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * Returns the text after the last dot, so "plan.docx" gives "docx". With no dot, lastIndexOf
     * returns -1, and the whole string comes back, for example "plan".
     */
    private String parseFormat(String path) {
        return path.substring(path.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader view is only created in initView, so the guard covers an activity that is
        // destroyed before it was made.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }

        unbinder.unbind();
    }
}
