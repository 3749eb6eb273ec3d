/*
 * Builds a credit record for one roster worker over several view calls, then uploads it as a
 * multipart request. The view first supplies the worker through addCreditInfo, along with the date
 * and the photos. saveAndCommit then writes the remark, type and joined photo paths into the
 * shared mAddCreditInfo and calls uploadCredit. The response callback parses a ResultInfo, and on
 * code "200" saveCredit2DB builds a CreditInfo from the roster and credit fields and reports
 * success. Because saveCredit2DB reads mRosterInfo, addCreditInfo must have run before a
 * successful response arrives.
 */
package com.hzy.projectmanager.function.realname.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.realname.AddCreditInfo;
import com.hzy.modulebase.bean.realname.CreditInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.bean.realname.UploadResultInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.realname.contract.AddCreditContract;
import com.hzy.projectmanager.function.realname.model.AddCreditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCreditPresenter extends BaseMvpPresenter<AddCreditContract.View> implements
        AddCreditContract.Presenter {

    private final AddCreditContract.Model mModel = new AddCreditModel();
    /**
     * Photos accumulate across calls and leave only when the user deletes one, so a second commit
     * on the same presenter sends the earlier photos again.
     */
    private final List<String> mImgPathList = new ArrayList<>();
    /**
     * Collects the credit's fields across calls and is reused for every commit on this presenter.
     */
    private final AddCreditInfo mAddCreditInfo = new AddCreditInfo();

    /**
     * Set by addCreditInfo and read again when an upload succeeds.
     */
    private RosterInfo mRosterInfo;
    private String mRecordName;

    @Override
    public void getUserNameFromDB() {

    }

    @Override
    public void addCreateDate(String date) {
        mAddCreditInfo.setCredit_date(date);
    }

    @Override
    public void addCreditInfo(RosterInfo rosterInfo) {
        mRosterInfo = rosterInfo;
        mAddCreditInfo.setRoster_uuid(mRosterInfo.getRoster_uuid());
        // The first argument is null here; only the worker's name is shown.
        mView.refreshActivity(null, mRosterInfo.getRoster_name());
    }

    @Override
    public void addPhotoPath(String path) {
        mImgPathList.add(path);
    }

    @Override
    public void removePhotoPath(int position) {
        // Later photos shift down one index. The position must lie in 0..size-1, or List.remove
        // throws.
        mImgPathList.remove(position);
    }

    @Override
    public void saveAndCommit(String record, boolean isBadRecord, boolean isBlacklist) {
        mAddCreditInfo.setCredit_remark(record);

        // The flags are applied in order, so when both are set the blacklist type wins. When
        // neither is set, the type keeps whatever value an earlier commit left on it.
        if (isBadRecord) {
            mAddCreditInfo.setCredit_type(MyApplication.getContext().getString(R.string
                    .txt_bad_record));
        }

        if (isBlacklist) {
            mAddCreditInfo.setCredit_type(MyApplication.getContext().getString(R.string
                    .txt_blacklist));
        }

        // The paths are joined with commas, so ["a.jpg","b.jpg"] gives "a.jpg,b.jpg" and no photos
        // give "".
        StringBuilder pathStr = new StringBuilder();

        for (int i = 0; i < mImgPathList.size(); i++) {
            pathStr.append(mImgPathList.get(i));
            if (i < mImgPathList.size() - 1) pathStr.append(",");
        }

        // The joined string is kept for the local CreditInfo. The upload sends the photo files
        // themselves from mImgPathList.
        mAddCreditInfo.setCredit_images(pathStr.toString());

        uploadCredit();
    }

    private void uploadCredit() {
        try {

            Map<String, RequestBody> map = new HashMap<>();

            // Each text field becomes its own RequestBody, keyed by the server's field name.
            map.put("uuid", Utils.toRequestBody(mAddCreditInfo.getUuid()));
            map.put("projectId", Utils.toRequestBody(mAddCreditInfo.getProject_id()));
            map.put("credit_type", Utils.toRequestBody(mAddCreditInfo.getCredit_type()));
            map.put("credit_date", Utils.toRequestBody(mAddCreditInfo.getCredit_date()));
            map.put("credit_remark", Utils.toRequestBody(mAddCreditInfo.getCredit_remark()));
            map.put("roster_uuid", Utils.toRequestBody(mAddCreditInfo.getRoster_uuid()));

            // Every photo is compressed into a part under the same field name, "credit_images".
            List<MultipartBody.Part> parts = Utils.compressImage(mImgPathList, "credit_images");

            // Exceptions thrown while building the request are printed and reported to the view
            // as a failure.
            mModel.addCreditRequest(map, parts).enqueue(mAddCreditCallback);

        } catch (Exception e) {
            e.printStackTrace();
            if (isViewAttached()) {
                mView.uploadFailure(MyApplication.getContext().getString(R.string
                        .prompt_credit_add_failure));
            }
        }
    }

    /**
     * Called asynchronously once the upload finishes. Every path out of it tells the view either
     * uploadFailure or, through saveCredit2DB, uploadSucceed.
     */
    private final Callback<ResponseBody> mAddCreditCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // The screen may have closed while the request was in flight, and in that case the
            // result is dropped.
            if (!isViewAttached()) return;

            try {

                // body() is null for non-2xx responses, which are reported as a failure.
                ResponseBody body = response.body();
                if (body == null) {
                    mView.uploadFailure(MyApplication.getContext().getString(R.string
                            .prompt_credit_add_failure));
                    return;
                }
                // Reading the body can throw IOException, which the catch below reports as a
                // failure.
                String result = body.string();

                ResultInfo<UploadResultInfo> resultInfo = GsonParse.parseJson(result, new
                        TypeToken<ResultInfo<UploadResultInfo>>() {
                        }.getType());

                if (resultInfo != null) {
                    // The code is compared as a string. Any value other than "200" shows the
                    // server's own message.
                    if (!resultInfo.getCode().equals("200")) {
                        mView.uploadFailure(resultInfo.getMessage());
                    } else {
                        // On success, the uuid the server gave the new credit is passed on.
                        saveCredit2DB(resultInfo.getData().getUuid());
                    }
                } else {
                    mView.uploadFailure(MyApplication.getContext().getString(R.string
                            .prompt_credit_add_failure));
                }

            } catch (IOException e) {
                e.printStackTrace();
                mView.uploadFailure(MyApplication.getContext().getString(R.string
                        .prompt_credit_add_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            if (!isViewAttached()) return;

            // The message is the failure prompt, then the line-break string, then the throwable's
            // text.
            mView.uploadFailure(MyApplication.getContext().getString(R.string
                    .prompt_credit_add_failure) + MyApplication.getContext().getString(R.string
                    .txt_line_breaks) + t.toString());
        }
    };

    /**
     * Only a non-null uuid leads to uploadSucceed; with a null uuid the view hears nothing.
     */
    private void saveCredit2DB(String creditUuid) {

        if (creditUuid != null) {

            CreditInfo creditInfo = new CreditInfo();
            creditInfo.setCredit_uuid(creditUuid);
            // The worker's name, sex, icon and identity come from mRosterInfo. The type, date,
            // remark and images come from the committed credit.
            creditInfo.setCredit_name(mRosterInfo.getRoster_name());
            creditInfo.setCredit_sex(mRosterInfo.getRoster_sex());
            creditInfo.setCredit_icon(mRosterInfo.getRoster_icon());
            creditInfo.setCredit_type(mAddCreditInfo.getCredit_type());
            creditInfo.setCredit_date(mAddCreditInfo.getCredit_date());
            creditInfo.setCredit_remark(mAddCreditInfo.getCredit_remark());
            creditInfo.setCredit_images(mAddCreditInfo.getCredit_images());
            creditInfo.setCredit_record(mRecordName);
            creditInfo.setCredit_identity(mRosterInfo.getRoster_identity());

            mView.uploadSucceed(null);
        }
    }
}
