/*
 * Fetches a project ledger list by passing the caller's parameter map to
 * MoneyStandingBookService's projectLedgerList and returning the pending call.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.money.contract.MoneyStandingBookContract;
import com.hzy.projectmanager.function.money.service.MoneyStandingBookService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoneyStandingBookModel implements MoneyStandingBookContract.Model {

    @Override
    public Call<ResponseBody> projectLedgerList(Map<String, Object> params) {
        // The map goes through unchanged; any paging or filter keys must already be in it when the
        // presenter calls this.
        return RetrofitSingleton.getInstance().getRetrofit().create(MoneyStandingBookService.class).projectLedgerList(params);
    }
}
