package com.hzy.projectmanager.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.hzy.modulebase.utils.CollectionVerify;

import java.util.List;

public class FragmentUtils {

    /**
     * Every fragment in the manager is hidden, then the target is added or shown, so exactly one
     * fragment stays visible.
     */
    public static void showFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment f : fragments) {
                if (f != null) {
                    transaction.hide(f);
                }
            }
        }
        // The class name is the tag, so only one instance of each fragment class can be added; for
        // a new instance of an existing class, the instance already added is shown instead.
        String tag = fragment.getClass().getName();
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (existing == null) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(existing);
        }
        transaction.commit();
    }
}
