/*
 * Supplies history requests: each call builds a LookHistoryListService from the shared Retrofit
 * instance and returns the prepared Call. The request runs only once the caller executes or
 * enqueues it.
 */
package com.hzy.projectmanager.smartsite.environment.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.smartsite.environment.contract.LookHistoryListContract;
import com.hzy.projectmanager.smartsite.environment.service.LookHistoryListService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LookHistoryListModel implements LookHistoryListContract.Model {


	@Override
	public Call<ResponseBody> getInvoiceById(Map<String, Object> params) {
		return RetrofitSingleton.getInstance()
				.getRetrofit()
				.create(LookHistoryListService.class)
				.getInvoiceById(params);
	}
}
