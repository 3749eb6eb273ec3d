/*
 * Adjusts the stored home menu when a "menu_check" flag in SPUtils is set. It examines only the
 * first MenuListBean of the list and drops entries whose name is in removeList. Entries named in
 * changeList are pointed at a given activity class. If anything changed, the stored menu rows are
 * replaced. The flag is cleared after a checked pass, so the adjustment runs once each time the
 * flag is set.
 */
package com.hzy.projectmanager.function.app.util;

import android.content.Context;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.checking.activity.CheckIngNewActivity;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.homepage.bean.MenuListBean;
import com.hzy.projectmanager.function.photograph.activity.InstalShotListActivity;
import com.hzy.projectmanager.function.task.activity.WorkTaskActivity;
import com.hzy.projectmanager.greendao.gen.MenuListBeanDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description  菜单对比工具 如果有需要特殊处理的单独提取出来
 */
public class MenuCompareUtil {

    private static MenuCompareUtil mInstance;
    /**
     * Menu names that are filtered out of the menu.
     */
    private List<String> removeList;
    /**
     * Maps a menu name to the activity class whose getName() becomes that entry's class name.
     */
    private Map<String, Class> changeList;

    private MenuCompareUtil(Context context) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        Context mContext = contextWeakReference.get();

        removeList = new ArrayList<>();
        removeList.add(mContext.getString(R.string.title_insta_shot_all_history));

        changeList = new HashMap<>();
        changeList.put(mContext.getString(R.string.menu_ssp), InstalShotListActivity.class);
        changeList.put(mContext.getString(R.string.menu_gzrw), WorkTaskActivity.class);
        changeList.put(mContext.getString(R.string.menu_kqgl), CheckIngNewActivity.class);

    }

    /**
     * Menu names are resolved from the first context's resources, and later context arguments are
     * ignored.
     */
    public static MenuCompareUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MenuCompareUtil.class) {
                if (mInstance == null) {
                    mInstance = new MenuCompareUtil(context);
                }
            }
        }
        return mInstance;
    }

    public List<MenuListBean> compareMenu(List<MenuListBean> list) {
        // Defaults to false. When the flag is unset, the list is returned untouched and the flag
        // is not rewritten.
        boolean check = SPUtils.getInstance().getBoolean("menu_check", false);
        if (!check) {
            return list;
        }

        // A null or empty list, a null first element or a null inner list skips all edits, but the
        // flag is still cleared below.
        if (list != null && list.size() > 0) {
            MenuListBean menuListBean = list.get(0);
            if (menuListBean != null) {
                List<MenuBean> menuList = menuListBean.getList();
                if (menuList != null) {
                    List<MenuBean> list1 = new ArrayList<>();
                    boolean isChange = false;
                    // Kept entries go into list1 in their original order. Class-name edits change
                    // the existing beans in place, so the returned list carries them too.
                    for (MenuBean menuBean : menuList) {
                        String menuName = menuBean.getName();
                        if (removeList.contains(menuName)) {
                            isChange = true;
                            continue;
                        }

                        if (changeList.containsKey(menuName)) {
                            Class newClass = changeList.get(menuName);
                            if (null != newClass) {
                                // Each menu named in changeList needs a non-null class name here.
                                // An entry that already points at the target class does not count
                                // as a change.
                                if (!menuBean.getClassName().equals(newClass.getName())) {
                                    menuBean.setClassName(newClass.getName());
                                    isChange = true;
                                }
                            }
                        }
                        list1.add(menuBean);
                    }
                    // 如果有变化再修改
                    if (isChange) {
                        menuListBean.setList(list1);
                        resetDb(menuListBean);
                    }
                }
            }
        }
        // Clears the flag so later calls return the list as is until the flag is set again.
        SPUtils.getInstance().put("menu_check", false);
        return list;
    }

    /**
     * 更新数据库
     *
     * @param menuListBean 菜单列表
     */
    private void resetDb(MenuListBean menuListBean) {
        // The saved uuid chooses which database GreenDaoManager hands back.
        String uuid = SPUtils.getInstance().getString("uuid");
        MenuListBeanDao menuListBeanDao = GreenDaoManager.getInstance(uuid).getDaoSession().getMenuListBeanDao();
        // 清除旧的
        menuListBeanDao.deleteAll();
        // 插入新的
        menuListBeanDao.insert(menuListBean);
    }
}
