/*
 * Contract for an audit list with approval actions on one inoutFinanceId. It loads a paged list,
 * submits approval to a list of user ids, cancels the approval and deletes. Each action reports
 * back through its own View callback with a message.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MachineryAudioListContract {

    interface View extends BaseMvpView {
        /**
         * Receives a token along with the list, so the View gets a value it can pass to later
         * calls such as the detail contract's token-bearing edit.
         */
        void onSuccess(String token, MachineryAudioListBean machineryAudioListBean);

        void onNoListSuccessful();

        void onNoListSuccessful(String message);

        void onApprovalSuccess(String msg);

        void onCancelActSuccess(String msg);

        void onDeleteSuccess(String msg);

        /**
         * Delivers AudioListBean items from the shared base module rather than a type from this
         * package.
         */
        void onAudioListSuccess(List<AudioListBean> audioListBeans);
    }

    interface Presenter {

        void getInvoiceList(String inoutFinanceId, int page, int pageSize);

        /**
         * Takes a list of user ids; the Model's approval gets only a map, so the implementation
         * packs the ids into it.
         */
        void approval(String inoutFinanceId, List<String> userIds);

        void cancelAct(String inoutFinanceId);

        void delete(String inoutFinanceId);

    }

    interface Model {

        Call<ResponseBody> getInvoiceList(Map<String, Object> map);

        Call<ResponseBody> approval(Map<String, Object> map);

        /**
         * Cancel and delete each take a map that, judging by their Presenter counterparts, needs
         * only the inoutFinanceId.
         */
        Call<ResponseBody> cancelAct(Map<String, Object> map);

        Call<ResponseBody> delete(Map<String, Object> map);

    }

}
