/*
 * Defines the roles for editing a bid record: loading it by id as in the detail screen, then
 * saving it through three request shapes. bidprospectingsave and audioSave send multipart text
 * fields plus file parts, while bidfilebuysave sends a single prebuilt RequestBody. The Presenter
 * side takes flat strings and string lists, so values have to be wrapped into maps, parts or
 * bodies before a Model call. Besides the detail and empty-result callbacks, the View has two
 * string callbacks, onSaveSuccess and onAudioSuccess.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BidMainListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface BidMainListEditContract {
    interface View extends BaseMvpView {
        void onSuccess(BidMainListDetailBean result);

        void onNoListSuccessful();

        void onNoListSuccessful(String erro);

        void onAudioSuccess(String result);

        void onSaveSuccess(String result);
    }

    interface Model {
        Call<ResponseBody> getProspectingId(Map<String, Object> params);

        Call<ResponseBody> getBidSelfauditById(Map<String, Object> params);

        Call<ResponseBody> getBidFileBuyById(Map<String, Object> params);

        /**
         * The map supplies one text part per form field name and the list supplies the file parts,
         * matching the Retrofit multipart annotations on them.
         */
        Call<ResponseBody> bidprospectingsave(@PartMap Map<String, RequestBody> requestMap,
                                              @Part List<MultipartBody.Part> requestFiles);

        /**
         * Unlike the two multipart saves, this takes one body, so all fields must already be
         * serialized into it.
         */
        Call<ResponseBody> bidfilebuysave(RequestBody params);

        Call<ResponseBody> audioSave(@PartMap Map<String, RequestBody> requestMap,
                                     @Part List<MultipartBody.Part> requestFiles);


        Call<ResponseBody> getBidFileSongshen(Map<String, Object> params);

        Call<ResponseBody> getBidAudioSongshen(Map<String, Object> params);

    }

    interface Presenter {
        void getProspectingId(String id);

        void getBidSelfauditById(String id);

        void getBidFileBuyById(String id);

        /**
         * Every value arrives as a string, including bidType and projectType, so any numeric or
         * enum checking falls to the implementation.
         */
        void bidprospectingsave(String id, String projectTitle, String noticeNumber, String bidType, String projectId, List<String> prospectingFiles, String projectType);

        void bidfilebuysave(String id, String Type, String projectTitle, String orgName, String orgCode, String isAnnex);

        void approval(String id);

        void approvalAudio(String id);

        /**
         * fileLength is a string too, so it is not checked as a number here.
         */
        void audioSave(String id, String fileName, String fileLength, String remark, List<String> fileIds, String projectType);
    }
}
