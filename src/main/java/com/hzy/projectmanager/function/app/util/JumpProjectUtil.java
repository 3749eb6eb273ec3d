/*
 * Provides a lazily created shared instance that holds a list of ten menu titles. The titles are
 * read from string resources when the instance is built. checkNeedJumpProject returns false for
 * every name passed in.
 */
package com.hzy.projectmanager.function.app.util;

import android.content.Context;

import com.hzy.projectmanager.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  项目跳转工具
 */
public class JumpProjectUtil {

    private static JumpProjectUtil mInstance;
    private List<String> jumpList;

    private JumpProjectUtil(Context context) {
        // The weak reference is dereferenced at once, so the context stays strongly reachable for
        // the whole constructor. Only the resolved strings are kept afterwards.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        Context mContext = contextWeakReference.get();

        jumpList = new ArrayList<>();
        jumpList.add(mContext.getString(R.string.menu_qgcgk));
        jumpList.add(mContext.getString(R.string.menu_scyf));
        jumpList.add(mContext.getString(R.string.menu_lwsm));
        jumpList.add(mContext.getString(R.string.menu_aqm));
        jumpList.add(mContext.getString(R.string.menu_ssp));
        jumpList.add(mContext.getString(R.string.menu_spjk));
        jumpList.add(mContext.getString(R.string.menu_aqgl));
        jumpList.add(mContext.getString(R.string.menu_sjjjc));
        jumpList.add(mContext.getString(R.string.menu_tdjc));
        jumpList.add(mContext.getString(R.string.txt_discharge_monitor_title));
    }

    /**
     * The first context passed builds the instance, so its resources fix the stored titles. The
     * context argument has no effect on later calls.
     */
    public static JumpProjectUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (JumpProjectUtil.class) {
                if (mInstance == null) {
                    mInstance = new JumpProjectUtil(context);
                }
            }
        }
        return mInstance;
    }

    public boolean checkNeedJumpProject(String name) {
        return false;
    }
}
