/*
 * Requests the figures for a quality and safety dashboard through
 * QualitySafetyKanBanContract.Model and pushes each result to the attached view. Every public
 * method follows the same path. It returns early if no view is attached, builds a parameter map
 * that always carries the stored "uuid" string, and enqueues the model's Retrofit call. The
 * callback then parses the JSON body with GsonParse and calls the matching view method. A result
 * is handed on only when the parsed code equals "200"; other codes and network failures deliver
 * null. The model is created once in the constructor and shared by all requests.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.QualityAQTJBean;
import com.hzy.projectmanager.function.management.bean.QualityAQTJNewBean;
import com.hzy.projectmanager.function.management.bean.QualityCheckResultBean;
import com.hzy.projectmanager.function.management.bean.QualityEachListBean;
import com.hzy.projectmanager.function.management.bean.QualityHiddenDangerBean;
import com.hzy.projectmanager.function.management.bean.QualityJCQSBean;
import com.hzy.projectmanager.function.management.bean.QualityZLTJBean;
import com.hzy.projectmanager.function.management.contract.QualitySafetyKanBanContract;
import com.hzy.projectmanager.function.management.model.QualitySafetyKanBanModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 质量安全看板 控制器
 */
public class QualitySafetyKanBanPresenter extends BaseMvpPresenter<QualitySafetyKanBanContract.View> implements QualitySafetyKanBanContract.Presenter {

    /**
     * Created in the constructor and never reassigned here, so every request in this presenter
     * goes through the same model instance.
     */
    private QualitySafetyKanBanContract.Model mModel;

    public QualitySafetyKanBanPresenter() {
        mModel = new QualitySafetyKanBanModel();
    }

	/**
	 * 获取 隐患列表
	 */
	@Override
	public void getSaveHidderDangerData(String project_id, String dayType) {
		// Nothing is requested while no view is attached, since every result is delivered to
		// mView.
		if (!isViewAttached()) {
			return;
		}

        // Capacity 3 matches the three keys put below; dayType and project_id are passed through
        // exactly as the caller gives them.
        Map<String, Object> map = new HashMap<>(3);
        map.put("dayType", dayType);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("project_id", project_id);

		// The callback runs later, so if several requests are made at once their results reach the
		// view in whatever order the server answers.
		mModel.getSaveHidderDangerData(map).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// The call completes later on its callback, so the view may have detached
				// meanwhile; checking again keeps mView from being used after detach.
				if (!isViewAttached()) {
					return;
				}

				// A null body, as Retrofit gives for a non-success HTTP status, skips delivery
				// entirely: the view receives nothing, not even null.
				ResponseBody body = response.body();
				if (body != null) {
					try {
						// The anonymous TypeToken subclass keeps the generic type
						// ResultInfo<List<QualityHiddenDangerBean>> at runtime so GsonParse can
						// build the nested list; body.string() reads the whole body once.
						ResultInfo<List<QualityHiddenDangerBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<QualityHiddenDangerBean>>>() {
						}.getType());

						// Success is judged by the code string in the JSON, not the HTTP status; a
						// parse result of null also falls to the null branch.
						if (data != null && data.getCode().equals("200")) {
							List<QualityHiddenDangerBean> mData = data.getData();
							mView.onGetSaveHidderDangerData(mData);
						} else {
							mView.onGetSaveHidderDangerData(null);
						}
					} catch(Exception e) {
						// Any exception from reading or parsing, including a null code reaching
						// the equals call, is only printed, and the view gets no callback.
						e.printStackTrace();
					}
				}
			}

			// A network failure hands the view null, as a code other than "200" does.
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				// Delivery on failure is still guarded, since the failure can arrive after the
				// view detaches.
				if (isViewAttached()) {
					mView.onGetSaveHidderDangerData(null);
				}
			}
		});
	}

    /**
     * Requests the safety statistics for one project and hands the view a single QualityAQTJBean,
     * or null on a non-"200" code or network failure.
     */
    @Override
    public void getSafeStatistics(String projectId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // The same id is sent under both the projectId and project_id keys.
        map.put("projectId", projectId);
        map.put("project_id", projectId);
        // The model returns the Retrofit Call and enqueue runs it asynchronously, so this method
        // returns before any result arrives.
        mModel.getSafeStatistics(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        ResultInfo<QualityAQTJBean> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<QualityAQTJBean>>(){}.getType());
                        if (data != null && data.getCode().equals("200")) {
                            QualityAQTJBean qualityAQTJBean = data.getData();
                            mView.onGetSafeStatistics(qualityAQTJBean);
                        } else {
                            mView.onGetSafeStatistics(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onGetSafeStatistics(null);
                }
            }
        });
    }

    /**
     * Unlike the other requests, the whole JSON body is parsed straight into QualityEachListBean,
     * which carries its own code, and that bean itself is passed to the view rather than an inner
     * data field.
     */
    @Override
    public void getEachListCount(String projectId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> map = new HashMap<>(3);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", projectId);
        map.put("project_id", projectId);
        mModel.getEachListCount(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        QualityEachListBean bean = GsonParse.parseJson(body.string(), new TypeToken<QualityEachListBean>(){}.getType());
                        if (bean != null && bean.getCode().equals("200")) {

                            mView.onGetEachListCount(bean);
                        } else {
                            mView.onGetEachListCount(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onGetEachListCount(null);
                }
            }
        });

    }

    // 安全台账统计
    @Override
    public void getCheckUpStatistical() {
        if (!isViewAttached()) {
            return;
        }

        // The request carries only uuid and takes no project id; capacity 1 matches the single
        // key.
        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.getCheckUpStatistical(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                ResponseBody body = response.body();
                // Here the null-body check sits inside the try, and a null body reports null to
                // the view instead of staying silent as in the earlier methods.
                try {
                    if (body != null) {
                        ResultInfo<QualityAQTJNewBean> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<QualityAQTJNewBean>>(){}.getType());

                        if (data != null && data.getCode().equals("200")) {
                            QualityAQTJNewBean qualityAQTJNewBean = data.getData();

                            mView.onGetCheckUpStatistical(qualityAQTJNewBean);

                        } else {
                            mView.onGetCheckUpStatistical(null);
                        }

                    } else {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.onGetCheckUpStatistical(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onGetCheckUpStatistical(null);
                }
            }
        });
    }

    // 安全台账统计 项目质量验收统计数量
    @Override
    public void getCheckUpResultCount(String project_id) {
        if (!isViewAttached()) {
            return;
        }

        // Only project_id is sent here, without the projectId duplicate used by getSafeStatistics;
        // capacity 2 fits uuid plus project_id.
        Map<String, Object> map = new HashMap<>(2);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("project_id" , project_id);
        mModel.getCheckUpResultCount(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                // Same pattern as getCheckUpStatistical: a null body, a non-"200" code and a
                // failed call all end in onGetCheckUpResultCount(null).
                ResponseBody body = response.body();
                try {
                    if (body != null) {
                        ResultInfo<QualityCheckResultBean> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<QualityCheckResultBean>>(){}.getType());

                        if (data != null && data.getCode().equals("200")) {
                            QualityCheckResultBean qualityCheckResultBean = data.getData();

                            mView.onGetCheckUpResultCount(qualityCheckResultBean);

                        } else {
                            mView.onGetCheckUpResultCount(null);
                        }

                    } else {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.onGetCheckUpResultCount(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onGetCheckUpResultCount(null);
                }
            }
        });
    }

    /**
     * Fetches a list of QualityZLTJBean without any project id and reports it through
     * onGetEachListCountForQuality, a view method whose name differs from this one.
     */
    @Override
    public void getEachListCountByCompanyForBi() {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> map = new HashMap<>(1);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        mModel.getEachListCountByCompanyForBi(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }

                ResponseBody body = response.body();
                try {
                    if (body != null) {
                        ResultInfo<List<QualityZLTJBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<QualityZLTJBean>>>() {

                        }.getType());

                        if (data != null && data.getCode().equals("200")) {
                            List<QualityZLTJBean> qualityZLTJNewBean = data.getData();
                            mView.onGetEachListCountForQuality(qualityZLTJNewBean);

                        } else {
                            mView.onGetEachListCountForQuality(null);
                        }

                    } else {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.onGetEachListCountForQuality(null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed call reports null, so the view cannot tell a network error from an
            // unsuccessful code.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isViewAttached()) {
                    mView.onGetEachListCountForQuality(null);
                }
            }
        });

    }

	/**
	 * Sends the project id only as project_id and reports a list of QualityJCQSBean through
	 * onGetInspectionQualifiedData; a null body, a non-"200" code and a failure all deliver null.
	 */
	@Override
	public void getInspectionQualifiedDataForBi(String projectId) {
		if (!isViewAttached()) {
			return;
		}

		Map<String, Object> map = new HashMap<>(2);
		map.put("uuid", SPUtils.getInstance().getString("uuid"));
		map.put("project_id", projectId);
		mModel.getInspectionQualifiedDataForBi(map).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (!isViewAttached()) {
					return;
				}

				ResponseBody body = response.body();
				try {
					if (body != null) {
                        ResultInfo<List<QualityJCQSBean>> data = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<QualityJCQSBean>>>() {}.getType());
						if (data != null && data.getCode().equals("200")) {
							List<QualityJCQSBean> qualityJCQSBeans = data.getData();

							mView.onGetInspectionQualifiedData(qualityJCQSBeans);

						} else {
							mView.onGetInspectionQualifiedData(null);
						}

					} else {
						if (!isViewAttached()) {
							return;
						}
						mView.onGetInspectionQualifiedData(null);
					}
				} catch (Exception e) {
					// Exceptions while reading or parsing are printed only, so a parse error
					// leaves the view with no callback for this request.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				if (isViewAttached()) {
					mView.onGetInspectionQualifiedData(null);
				}
			}
		});

	}
}
