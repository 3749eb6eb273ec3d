/*
 * Lets the user edit the list of frequently used apps. The top grid shows the current common apps,
 * and an embedded AppFragment lists all apps, with this activity as its EditCommonAppCallback.
 * Adding (addAppToCommon, called from the fragment), removing (tapping a top item) and drag
 * reordering each serialize the adapter's whole list to JSON and save it through MenuManager, so
 * the saved list mirrors the grid after every change. Additions and removals are also passed to
 * the fragment through onItemAdd and onItemRemove so both views stay in step. Leaving through the
 * back button returns RESULT_OK to the caller.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.permission.PermissionBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.QMUITipDialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FragmentUtils;
import com.hzy.projectmanager.common.utils.MenuManager;
import com.hzy.projectmanager.function.app.fragment.AppFragment;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.function.homepage.interfaces.EditCommonAppCallback;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 编辑常用应用
 */
public class EditCommonAppActivity extends BaseMvpActivity implements EditCommonAppCallback {

    @BindView(R.id.commonApp_rv)
    RecyclerView mCommonAppRv;
    @BindView(R.id.editCommonApp_tv)
    TextView mEditCommonAppTv;

    private CommonAppAdapter mCommonAppAdapter;
    private AppFragment appFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_edit_common_app;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.title_edit_app);
        mBackBtn.setVisibility(View.VISIBLE);
        mEditCommonAppTv.setVisibility(View.INVISIBLE);
        // The global flag is set as soon as the screen opens, even if the user changes nothing.
        Constants.HAS_MODIFY_APP = true;

        // Four columns; for example, 11 common apps fill three rows (4 + 4 + 3).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mCommonAppRv.setLayoutManager(gridLayoutManager);

        Map<String, PermissionBean> permissionMap = OauthHelper.getInstance().getPermissionMap();
        List<MenuBean> commonApp = MenuManager.instance().getCommonUseApp(permissionMap);
        // The third argument turns on edit mode, which shows delete icons. The fourth turns on the
        // VIP marker for paid entries.
        mCommonAppAdapter = new CommonAppAdapter(R.layout.home_item_function_gridview, commonApp, true, true);
        mCommonAppRv.setAdapter(mCommonAppAdapter);

        // appFragment is only assigned further down, but this listener runs on user taps after
        // initView has finished, so the field is set by then. The null check tests the list loaded
        // at start, not the adapter's current data.
        mCommonAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (commonApp == null) {
                return;
            }
            // The item is read and passed to the fragment before remove(position), because after
            // removal the position points to a different entry or to none.
            appFragment.onItemRemove(mCommonAppAdapter.getItem(position));
            mCommonAppAdapter.remove(position);
            List<MenuBean> menuList = mCommonAppAdapter.getData();
            String menuString = JSON.toJSONString(menuList);
            MenuManager.instance().saveCommonUseApp(menuString);
        });
        // Only the new order is saved here; the fragment is not told, because the set of apps is
        // unchanged.
        mCommonAppAdapter.setOnDragEndListener(newData -> {
            String menuString = JSON.toJSONString(newData);
            MenuManager.instance().saveCommonUseApp(menuString);
        });

        // The adapter's data list is cast to ArrayList to fit newInstance, which holds only if the
        // adapter keeps an ArrayList.
        appFragment = AppFragment.newInstance(this, (ArrayList<MenuBean>) mCommonAppAdapter.getData(), true);
        FragmentUtils.showFragment(this, appFragment, R.id.allAppFragment);
    }

    @Override
    protected void onBackBtnClick() {
        super.onBackBtnClick();
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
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

    @Override
    public void addAppToCommon(MenuBean menuBean, int position, String child) {
        List<MenuBean> commonApp = mCommonAppAdapter.getData();
        // The cap is 11 entries: with 11 already present, the twelfth add is refused with a tip.
        if (commonApp.size() >= 11) {
            QMUITipDialogUtils.showTipDialog(appFragment.getContext(), getString(R.string.toast_max_app_count));
            return;
        }
        // An entry counts as a duplicate only if both name and permission code match. A same-named
        // entry with a different code is accepted.
        for (MenuBean bean : commonApp) {
            if (bean.getName().equals(menuBean.getName()) &&
                    bean.getPermissionCode().equals(menuBean.getPermissionCode())) {
                QMUITipDialogUtils.showTipDialog(appFragment.getContext(), getString(R.string.toast_added_app));
                return;
            }
        }
        // The new entry is appended at the end of the grid. position and child are passed to the
        // fragment unchanged.
        mCommonAppAdapter.addData(menuBean);
        appFragment.onItemAdd(menuBean, position, child);
        List<MenuBean> menuList = mCommonAppAdapter.getData();
        String menuString = JSON.toJSONString(menuList);
        MenuManager.instance().saveCommonUseApp(menuString);
    }
}
