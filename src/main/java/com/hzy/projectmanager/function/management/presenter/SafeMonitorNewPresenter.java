/*
 * Fetches six lists for a safety monitoring view through SafeMonitorNewContract.Model and delivers
 * each to its own view method. Each method checks that a view is attached, builds a map holding
 * the stored "uuid" plus any project id, and enqueues the model's call. An outer try/catch covers
 * only building and enqueueing, because the callback runs later. Wrapped replies are accepted when
 * the code equals "200", while the water and Elc replies are bare JSON lists. A failed call
 * reports its Throwable through onError instead of null.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.SafeMonitorNewBean;
import com.hzy.projectmanager.function.management.bean.SafetyTaJiYJBean;
import com.hzy.projectmanager.function.management.bean.WaterUseBean;
import com.hzy.projectmanager.function.management.contract.SafeMonitorNewContract;
import com.hzy.projectmanager.function.management.model.SafeMonitorNewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * 安全《新版》 控制器
 **/
public class SafeMonitorNewPresenter extends BaseMvpPresenter<SafeMonitorNewContract.View> implements SafeMonitorNewContract.Presenter {

	/**
	 * Built once in the constructor and used by all six requests.
	 */
	private SafeMonitorNewContract.Model mModel;

	public SafeMonitorNewPresenter() {
		mModel = new SafeMonitorNewModel();
	}

	/**
	 * Requests the tower-crane list for one project. It delivers the list to
	 * onGetTowerCraneSosData on a "200" code, null on another code, and the Throwable to onError
	 * on a failed call.
	 */
	@Override
	public void getTowerCraneSosData(String project_id) {
		if (!isViewAttached()) {
			return;
		}

		// This try only guards building the map and enqueueing; exceptions thrown inside
		// onResponse happen after this method returns and are not caught here.
		try {
			Map<String, Object> map = new HashMap<>(3);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));
			map.put("projectId", project_id);
			// The project id goes out under both projectId and project_id.
			map.put("project_id", project_id);

			mModel.getTowerCraneSosData(map).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (!isViewAttached()) {
						return;
					}

					ResponseBody body = response.body();
					// With a null body, as for a non-success HTTP status, nothing is sent to the
					// view at all.
					if (body != null) {
						try {
							ResultInfo<List<SafetyTaJiYJBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SafetyTaJiYJBean>>>() {}.getType());

							// A null parse result produces no callback; only a parsed reply with a
							// non-"200" code yields null.
							if (data != null) {
								if (data.getCode().equals("200")) {
									List<SafetyTaJiYJBean> mData = data.getData();
									if (mView != null) {
										mView.onGetTowerCraneSosData(mData);
									}
								} else {
									mView.onGetTowerCraneSosData(null);
								}
							}

						} catch (IOException e) {
							// Only the IOException that body.string() can throw is caught here.
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					// The callback can fire after detach, so the view is checked before onError.
					if (!isViewAttached()) {
						return;
					}
					mView.onError(t);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void getElevatorSosData() {
		if (!isViewAttached()) {
			return;
		}

		try {
			// Only uuid is sent; this request takes no project id.
			Map<String, Object> map = new HashMap<>(1);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));

			mModel.getElevatorSosData(map).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (!isViewAttached()) {
						return;
					}

					ResponseBody body = response.body();
					if (body != null) {
						try {
							ResultInfo<List<SafetyTaJiYJBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SafetyTaJiYJBean>>>() {}.getType());

							if (data != null) {
								if (data.getCode().equals("200")) {
									List<SafetyTaJiYJBean> mData = data.getData();
									if (mView != null) {
										mView.onGetElevatorSosData(mData);
									}
								} else {
									mView.onGetElevatorSosData(null);
								}
							}

						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					if (!isViewAttached()) {
						return;
					}
					mView.onError(t);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void getSafetyHelmetSosData() {
		if (!isViewAttached()) {
			return;
		}

		try {
			Map<String, Object> map = new HashMap<>(2);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));
			// searchDate is always sent as a fixed value rather than taken from a caller argument.
			map.put("searchDate", "");

			mModel.getSafetyHelmetSosData(map).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (!isViewAttached()) {
						return;
					}

					ResponseBody body = response.body();
					if (body != null) {
						try {
							// Unlike the crane and elevator lists, the helmet reply is read as
							// SafeMonitorNewBean items.
							ResultInfo<List<SafeMonitorNewBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SafeMonitorNewBean>>>() {}.getType());

							if (data != null) {
								if (data.getCode().equals("200")) {
									List<SafeMonitorNewBean> mData = data.getData();
									if (mView != null) {
										mView.onGetSafetyHelmetSosData(mData);
									}
								} else {
									mView.onGetSafetyHelmetSosData(null);
								}
							}

						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					if (!isViewAttached()) {
						return;
					}
					mView.onError(t);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	@Override
	public void getXieLiao(String project_id) {
		if (!isViewAttached()) {
			return;
		}

		try {
			Map<String, Object> map = new HashMap<>(2);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));
			// Only projectId is sent here, without the project_id duplicate used by
			// getTowerCraneSosData.
			map.put("projectId", project_id);

			mModel.getXieLiao(map).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (!isViewAttached()) {
						return;
					}

					ResponseBody body = response.body();
					if (body != null) {
						try {
							// The reply is parsed with the same SafetyTaJiYJBean list type as the
							// tower-crane request.
							ResultInfo<List<SafetyTaJiYJBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<SafetyTaJiYJBean>>>() {}.getType());

							if (data != null) {
								if (data.getCode().equals("200")) {
									List<SafetyTaJiYJBean> mData = data.getData();
									if (mView != null) {
										mView.onGetXieLiao(mData);
									}
								} else {
									mView.onGetXieLiao(null);
								}
							}

						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					if (!isViewAttached()) {
						return;
					}
					mView.onError(t);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void getWaterUse(String project_id) {
		if (!isViewAttached()) {
			return;
		}

		try {
			Map<String, Object> map = new HashMap<>(2);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));
			map.put("projectId", project_id);

			mModel.getWaterUse(map).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					// Rechecked because the answer may arrive after the view has detached.
					if (!isViewAttached()) {
						return;
					}

					ResponseBody body = response.body();
					if (body != null) {
						try {
							// The body is a bare JSON array with no ResultInfo wrapper, so there
							// is no code to check; any non-null parse reaches the view.
							List<WaterUseBean> data = GsonParse.parseJson(body.string(), new TypeToken<List<WaterUseBean>>() {}.getType());

							if (data != null) {
								mView.onGetWaterUse(data);
							} else {
								// Reached when the parse yields null.
								mView.onGetWaterUse(null);
							}

						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					if (!isViewAttached()) {
						return;
					}
					mView.onError(t);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void getElcUse(String project_id) {
		if (!isViewAttached()) {
			return;
		}

		try {
			Map<String, Object> map = new HashMap<>(2);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));
			map.put("projectId", project_id);

			mModel.getElcUse(map).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (!isViewAttached()) {
						return;
					}

					ResponseBody body = response.body();
					if (body != null) {
						try {
							// getElcUse parses into the same WaterUseBean list type and follows
							// the same unwrapped path as getWaterUse.
							List<WaterUseBean> data = GsonParse.parseJson(body.string(), new TypeToken<List<WaterUseBean>>() {}.getType());

							if (data != null) {
								mView.onGetElcUse(data);
							} else {
								mView.onGetElcUse(null);
							}

						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					if (!isViewAttached()) {
						return;
					}
					// As elsewhere in this presenter, a failure goes to onError, not to
					// onGetElcUse.
					mView.onError(t);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
