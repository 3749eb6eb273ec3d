/*
 * Shows a full-screen notice with the system bars hidden, which closes when tv_close is tapped. It
 * adds itself to the application's activity list on creation and removes itself on destruction, so
 * the list does not keep it after it is gone.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;

public class CameraSafeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instashot_activity_camera_safe);
        MyApplication.getIns().addActivity(this);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getIns().removeActivity(this);
    }
}
