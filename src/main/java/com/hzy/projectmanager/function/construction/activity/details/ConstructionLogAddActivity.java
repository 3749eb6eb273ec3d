/*
 * Adds a location-driven weather lookup and a save action to the construction log edit screen.
 * Location tracking starts after the parent's views are set up. It feeds a usable city into the
 * presenter's weather request and is torn down in onDestroy.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.PermissionUtil;

@Deprecated
public class ConstructionLogAddActivity extends ConstructionLogEditActivity {

	/**
	 * Ignores null fixes, server-error fixes and fixes without a city, so city is only overwritten
	 * and weather only requested with a usable value.
	 */
	private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null && location.getLocType() != BDLocation.TypeServerError
					&& !TextUtils.isEmpty(location.getCity())) {
				city = location.getCity();

				mPresenter
						.getChinaWeather();
			}
		}
	};

	@Override
	protected void initView() {
		super.initView();
		// Runs after the parent has set up views and presenter, because the listener calls
		// mPresenter.
		initLocation();
	}

	/**
	 * The listener is registered before start so the first fix is not missed.
	 */
	private void initLocation() {
		locationService = MyApplication.getIns().locationService;
		//注册监听
		locationService.registerListener(locationListener);
		//设置定位参数
		locationService.setLocationOption(locationService.getDefaultLocationClientOption());
		//请求权限
		doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
		//启动定位
		locationService.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded because locationService may still be null if initLocation never ran.
		if (locationService != null) {
			//移除监听
			locationService.unregisterListener(locationListener);
			//停止定位
			locationService.stop();
		}
	}

	/**
	 * Nothing is saved while checkSubmitData returns false.
	 */
	@OnClick(R.id.save_btn)
	public void onSubmitClick(View view) {
		if (checkSubmitData()) {
			mPresenter.saveConstructionLog();
		}
	}

	public interface bankCallBacks{
		void callbacks(String selectCode);
	}
}
