/*
 * Switches the visible fragment in a container of a FragmentActivity, keeping one instance per
 * fragment class, and can remove that instance again by the same class-name tag.
 */
package com.hzy.projectmanager.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.hzy.modulebase.utils.CollectionVerify;

import java.util.List;

public class FragmentUtils {

    public static void showFragment(FragmentActivity activity, Fragment fragment, int id) {
        FragmentTransaction f = activity.getSupportFragmentManager().beginTransaction();

        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

        // Every attached fragment is hidden first, including the one about to be shown; the later
        // show() in the same transaction leaves that one visible.
        if (CollectionVerify.isEffective(fragments)) {
            for (Fragment fragment1 : fragments) {
                if (fragment1 != null) {
                    f.hide(fragment1);
                }
            }
        }

        // The tag is the class name, so a second instance of the same class counts as already
        // added, and show() is then applied to fragment2, the existing instance.
        String name = fragment.getClass().getName();
        Fragment fragment2 = activity.getSupportFragmentManager().findFragmentByTag(name);

        if (fragment2 == null) {
            f.add(id, fragment, name);
        } else {
            f.show(fragment2);
        }

        // commit() is asynchronous, so the switch takes effect once the main thread runs the
        // transaction.
        f.commit();
    }

    public static void removeFragment(FragmentActivity activity, Fragment fragment) {
        FragmentTransaction f = activity.getSupportFragmentManager().beginTransaction();
        String name = fragment.getClass().getName();
        Fragment fragment2 = activity.getSupportFragmentManager().findFragmentByTag(name);

        if (fragment2 != null) {
            f.remove(fragment2);
        }

        // This commit runs at once and does not throw if the activity state is already saved; it
        // runs even when no fragment matched.
        f.commitNowAllowingStateLoss();
    }

}
