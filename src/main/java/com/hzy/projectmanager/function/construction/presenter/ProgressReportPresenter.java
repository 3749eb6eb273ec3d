/*
 * Loads one page of progress report entries for the view. getProgressReportList builds the query
 * from the stored uuid, a name filter, the page number and a fixed page size of 10, then enqueues
 * the model's Retrofit call with one shared callback field. That callback hides loading, parses
 * the raw body with Gson into a ResultInfo wrapper and passes the list to onSuccess when the code
 * is 200. Body read errors and network failures go to onError.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.construction.ProgressReportBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.construction.contract.ProgressReportContract;
import com.hzy.projectmanager.function.construction.model.ProgressReportModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 进度填报Presenter层
 *
 */
public class ProgressReportPresenter extends BaseMvpPresenter<ProgressReportContract.View> implements ProgressReportContract.Presenter {

	private final Callback<ResponseBody> mProgressReportList = new Callback<ResponseBody>() {

		@Override
		public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
			ResponseBody responseBody = response.body();
			// Once the view is detached the response is dropped without touching the view.
			if (!isViewAttached()) return;
			mView.hideLoading();
			if (null != responseBody) {
				Type type = new TypeToken<ResultInfo<List<ProgressReportBean>>>() {
				}.getType();
				try {
					String jsonStr = responseBody.string();
					ResultInfo<List<ProgressReportBean>> resultInfo = (ResultInfo<List<ProgressReportBean>>) GsonParse.parseJson(jsonStr, type);
					if (resultInfo != null) {
						// Any code other than "200" still calls onSuccess, with null, so the view
						// must treat null as an empty or failed result.
						if (resultInfo.getCode().equals("200")) {
							mView.onSuccess(resultInfo.getData());
						} else {
							mView.onSuccess(null);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
					mView.onError(e);
				}
			}
		}


		@Override
		public void onFailure(Call<ResponseBody> call, Throwable t) {
			if (isViewAttached()) {
				mView.onError(t);
				mView.hideLoading();
			}
		}
	};
	private final ProgressReportContract.Model mModel = new ProgressReportModel();

	@Override
	public void getProgressReportList(String simpleName, int pageNum) {
		if (!isViewAttached()) return;
		try {
			Map<String, Object> map = new HashMap<>(4);
			map.put("uuid", SPUtils.getInstance().getString("uuid"));
			map.put("simpleName", simpleName);
			map.put("pageNum", pageNum);
			map.put("pageSize", 10);
			mModel.getProgressReportList(map).enqueue(mProgressReportList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
