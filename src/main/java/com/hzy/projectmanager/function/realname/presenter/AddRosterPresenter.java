/*
 * Backs the add-or-edit worker form. It loads the team-leader choices and the class groups, then
 * fills one shared RosterInfo from an existing record, ID-card OCR, an avatar and credentials.
 * saveAndCommit copies the form into that record and uploads it with its images as multipart. On
 * success the record goes into the project's local roster table. mRosterUuid is set only by
 * getDataFromIntent and decides whether the upload carries roster_uuid. mClasses, loaded by
 * getProjectFromDB, is used after the upload to swap the class uuid for the class name before the
 * local save.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Spinner;

import com.google.gson.reflect.TypeToken;
import com.hzy.library.youtu.Youtu;
import com.hzy.modulebase.bean.realname.ClassInfo;
import com.hzy.modulebase.bean.realname.ClassListInfo;
import com.hzy.modulebase.bean.realname.HelmetListInfo;
import com.hzy.modulebase.bean.realname.IdcardInfo;
import com.hzy.modulebase.bean.realname.RosterInfo;
import com.hzy.modulebase.bean.realname.UploadResultInfo;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.utils.ContactUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.realname.activity.AddCredentialActivity;
import com.hzy.projectmanager.function.realname.activity.RemarkActivity;
import com.hzy.projectmanager.function.realname.contract.AddRosterContract;
import com.hzy.projectmanager.function.realname.model.AddRosterModel;
import com.hzy.projectmanager.function.realname.model.LabourRealModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRosterPresenter extends BaseMvpPresenter<AddRosterContract.View> implements
        AddRosterContract.Presenter {

    /**
     * Starts as a blank record for a new worker and is replaced by the passed record when editing.
     * Every step below writes into it.
     */
    private RosterInfo mRosterInfo = new RosterInfo();
    /**
     * Null for a new worker. When set, it is sent as roster_uuid.
     */
    private String mRosterUuid;
    /**
     * Stays empty until the class request answers. A save before that keeps the class uuid in the
     * local table.
     */
    private List<ClassInfo> mClasses = new ArrayList<>();
    private final AddRosterContract.Model mModel = new AddRosterModel();

    public RosterInfo getRosterInfo() {
        return mRosterInfo;
    }

    public void setNationSpSelected(Spinner nationSp, String nation) {

    }

    @Override
    public void getProjectFromDB() {
        List<String> projectNames = new ArrayList<>();

        // The team-leader spinner offers just the two fixed choices, yes and no.
        projectNames.add("是");
        projectNames.add("否");

        mView.initTeamLeaderSp(projectNames);

        // the chosen project's class groups, for the class spinner
        Map<String, Object> params = new HashMap<>(1);
        params.put("project_id", FunctionProjectUtil.getFunctionProjectId("function_lwsm"));
        new LabourRealModel().getClassRequest(params).enqueue(mClassCallback);
    }

    private final Callback<ResponseBody> mClassCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            try {
                // A null body, a null parse result or missing data all throw here and land in the
                // catch, which shows the retry toast.
                ResultInfo<ClassListInfo> resultInfo = GsonParse.parseJson(response.body().string(), new
                        TypeToken<ResultInfo<ClassListInfo>>() {
                        }.getType());
                // Replaced wholesale; mAddRosterCallback reads it when mapping the class uuid to
                // its name.
                mClasses = resultInfo.getData().getList();
                mView.initClassSp(mClasses);
            } catch (Exception e) {
                e.printStackTrace();
                TUtils.showShort("获取班组失败，请重试！");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            TUtils.showShort("获取班组失败，请重试！");
        }
    };

    public void getDataFromIntent(Intent intent) {
        // The "roster_info" extra must be present, or getRoster_uuid throws. The passed object
        // itself becomes the record that later edits write into.
        RosterInfo rosterInfo = (RosterInfo) intent.getSerializableExtra("roster_info");
        mRosterUuid = rosterInfo.getRoster_uuid();
        mRosterInfo = rosterInfo;
        mView.refreshActivity(rosterInfo);
    }

    public void intentToAddCredential(Activity activity) {
        Intent intent = new Intent(activity, AddCredentialActivity.class);

        // Credentials are passed only when both strings are non-empty. Otherwise the credential
        // screen gets no extras, and AddCredentialPresenter shows an empty list.
        if (mRosterInfo.getRoster_credential_imgs() != null && mRosterInfo
                .getRoster_credential() != null && !TextUtils.isEmpty(mRosterInfo
                .getRoster_credential_imgs()) && !TextUtils.isEmpty(mRosterInfo
                .getRoster_credential())) {
            intent.putExtra("credential_img_paths", mRosterInfo.getRoster_credential_imgs());
            intent.putExtra("credential_names", mRosterInfo.getRoster_credential());
        }

        mView.intentToCredential(intent);
    }

    public void setWorkTyepSpSelected(Spinner workTypeSp, String workType) {

    }

    public void addRosterIdentityImg(String imagePath) {

        // The path is stored before OCR, so the image is still uploaded when recognition fails.
        mRosterInfo.setRoster_identity_img(imagePath);

        /**
         * 调腾讯API进行身份证识别
         */
        new Thread(() -> {
            try {
                // Runs on a plain background thread, so the view callbacks below are also called
                // from that thread.
                Youtu faceYoutu = new Youtu();

                // The photo is compressed to a bitmap before it is sent for recognition.
                JSONObject RespJson = faceYoutu.IdcardOcr(new Compressor(MyApplication.getContext())
                        .compressToBitmap(new File
                                (imagePath)), 0);

                Type type = new TypeToken<IdcardInfo>() {
                }.getType();

                IdcardInfo idcardInfo = GsonParse.parseJson(RespJson.toString(), type);

                // An error code of 0 is treated as success. Any other code, or any exception,
                // reports failure with the record as it stands, so the view can keep what is
                // already filled in.
                if (idcardInfo.getErrorcode() == 0) {

                    mRosterInfo.setRoster_name(idcardInfo.getName());
                    mRosterInfo.setRoster_sex(idcardInfo.getSex());
                    mRosterInfo.setRoster_nation(idcardInfo.getNation());
                    // Slashes in the birth date become dashes: "1990/01/02" becomes "1990-01-02".
                    mRosterInfo.setRoster_birthday(idcardInfo.getBirth().replace("/", "-"));
                    mRosterInfo.setRoster_address(idcardInfo.getAddress());
                    mRosterInfo.setRoster_identity(idcardInfo.getId());

                    mView.refreshActivity(mRosterInfo);

                } else {
                    mView.discernIdcardFailure(MyApplication.getContext().getString(R.string
                            .prompt_ocr_failure), mRosterInfo);
                }

            } catch (Exception e) {
                e.printStackTrace();
                mView.discernIdcardFailure(MyApplication.getContext().getString(R.string
                        .prompt_ocr_failure), mRosterInfo);
            }
        }).start();
    }

    /**
     * The picked image is compressed first, and only the compressed file's path is stored.
     */
    public void addRosterIconImg(Uri uri) {

        // 用鲁班压缩图片
        Utils.zoomWithLuBan(MyApplication.getContext().getApplicationContext(), uri, new
                Utils.ZoomLubanInterface() {
                    @Override
                    public void zoomSuccess(String imagePath) {
                        mRosterInfo.setRoster_icon(imagePath);

                        mView.refreshActivity(mRosterInfo);
                    }

                    @Override
                    public void zoomFail() {
                        // Shown when compression fails, and the icon stays unchanged.
                        TUtils.showShort("设置图片失败，请重试！");
                    }
                });
    }

    public void deleteRosterIcon() {
        // With no icon, saveAndCommit sends no roster_icon part.
        mRosterInfo.setRoster_icon(null);
        mView.refreshActivity(mRosterInfo);
    }

    public void addCredential(Intent data) {

        // A null result leaves the credentials unchanged. Otherwise both fields are overwritten,
        // with null when an extra is absent and "" when the credential screen returned an empty
        // list.
        if (data != null) {

            String imgs = data.getStringExtra("credential_img_paths");
            String names = data.getStringExtra("credential_names");

            mRosterInfo.setRoster_credential_imgs(imgs);
            mRosterInfo.setRoster_credential(names);

            mView.refreshActivity(mRosterInfo);
        }
    }

    public void saveAndCommit(String name, String birthday, String sex, String nation, String
            identif, String age, String idcard_address, String cardNo, String phone, String
                                      rosterClass, String rosterRype, String rosterCredens, String
                                      helmetID, String grantOrg, String cultureLevelType, String
                                      politicsType, String leader, String workType, String
                                      bankname, String banknum, String subbranch, String remarks) {

        // Form values overwrite everything filled earlier, including the OCR results.
        mRosterInfo.setRoster_name(name);
        mRosterInfo.setRoster_birthday(birthday);
        mRosterInfo.setRoster_sex(sex);
        mRosterInfo.setRoster_nation(nation);
        mRosterInfo.setRoster_identity(identif);
        mRosterInfo.setRoster_address(idcard_address);
        mRosterInfo.setRoster_cardno(cardNo);
        mRosterInfo.setRoster_phone(phone);
        mRosterInfo.setRoster_class(rosterClass);
        mRosterInfo.setRoster_type(rosterRype);
        // The credential names from the form replace those set by addCredential. The image paths
        // stay as addCredential left them.
        mRosterInfo.setRoster_credential(rosterCredens);
        mRosterInfo.setRoster_project(SPUtils.getInstance().getString("w"));
        mRosterInfo.setHelmetID(helmetID);
        mRosterInfo.setRoster_class_leader(leader);
        mRosterInfo.setRoster_grantOrg(grantOrg);
        mRosterInfo.setRoster_cultureLevelType(cultureLevelType);
        mRosterInfo.setRoster_politics_type(politicsType);
        mRosterInfo.setRoster_age(age);
        mRosterInfo.setRoster_workRole(workType);
        mRosterInfo.setRoster_bank_name(bankname);
        mRosterInfo.setRoster_card_number(banknum);
        // The sub-branch value is stored, and sent, as the bank code.
        mRosterInfo.setRoster_bank_code(subbranch);
        mRosterInfo.setRoster_remarks(remarks);


        String projectID = FunctionProjectUtil.getFunctionProjectId
                ("function_lwsm");

        Map<String, RequestBody> map = new HashMap<>();
        // The same stored "uuid" later selects the local database that the saved record goes into.
        map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        map.put("projectId", Utils.toRequestBody(projectID));
        // Sent only when editing; a new worker's request has no roster_uuid.
        if (!TextUtils.isEmpty(mRosterUuid)) {
            map.put("roster_uuid", Utils.toRequestBody(mRosterUuid));
        }
        map.put("roster_name", Utils.toRequestBody(mRosterInfo.getRoster_name()));
        map.put("roster_sex", Utils.toRequestBody(mRosterInfo.getRoster_sex()));
        map.put("roster_nation", Utils.toRequestBody(mRosterInfo.getRoster_nation()));
        map.put("roster_birthday", Utils.toRequestBody(mRosterInfo.getRoster_birthday()));
        map.put("roster_identity", Utils.toRequestBody(mRosterInfo.getRoster_identity()));
        map.put("roster_cardno", Utils.toRequestBody(mRosterInfo.getRoster_cardno()));
        map.put("roster_phone", Utils.toRequestBody(mRosterInfo.getRoster_phone()));
        map.put("roster_class", Utils.toRequestBody(mRosterInfo.getRoster_class()));
        map.put("roster_type", Utils.toRequestBody(mRosterInfo.getRoster_type()));
        map.put("roster_credential", Utils.toRequestBody(mRosterInfo.getRoster_credential()));
        map.put("roster_address", Utils.toRequestBody(mRosterInfo.getRoster_address()));
        map.put("roster_class_leader", Utils.toRequestBody(mRosterInfo.getRoster_class_leader()));
        map.put("roster_grantOrg", Utils.toRequestBody(mRosterInfo.getRoster_grantOrg()));
        map.put("roster_cultureLevelType", Utils.toRequestBody(mRosterInfo.getRoster_cultureLevelType()));
        map.put("roster_politics_type", Utils.toRequestBody(mRosterInfo.getRoster_politics_type()));
        map.put("helmetID", Utils.toRequestBody(mRosterInfo.getHelmetID()));
        // The work role goes out under the field name roster_roster_type.
        map.put("roster_roster_type", Utils.toRequestBody(mRosterInfo.getRoster_workRole()));
        map.put("roster_bank_name", Utils.toRequestBody(mRosterInfo.getRoster_bank_name()));
        map.put("roster_bank_code", Utils.toRequestBody(mRosterInfo.getRoster_bank_code()));
        map.put("roster_card_number", Utils.toRequestBody(mRosterInfo.getRoster_card_number()));
        map.put("roster_remarks", Utils.toRequestBody(mRosterInfo.getRoster_remarks()));

        MultipartBody.Part rosterIcon;
        // The icon is attached only when its path is non-empty and names an existing file, so a
        // removed icon or a path with no local file sends none.
        if (mRosterInfo.getRoster_icon() != null && !TextUtils.isEmpty(mRosterInfo.getRoster_icon
                ()) && FileUtils.isFileExists(mRosterInfo.getRoster_icon())) {
            rosterIcon = Utils.compressImage(mRosterInfo.getRoster_icon(), "roster_icon");
        } else {
            rosterIcon = null;
        }

        MultipartBody.Part identityImg;
        // The identity image is checked only for existence on disk, and is left out when missing.
        if (FileUtils.isFileExists(mRosterInfo.getRoster_identity_img())) {
            identityImg = Utils.compressImage(mRosterInfo.getRoster_identity_img(),
                    "roster_identity_img");
        } else {
            identityImg = null;
        }

        List<MultipartBody.Part> imgs = new ArrayList<>();

        if (mRosterInfo.getRoster_credential_imgs() != null && !TextUtils.isEmpty(mRosterInfo
                .getRoster_credential_imgs())) {
            // The credential paths are split on commas without a limit, which drops trailing empty
            // entries. Each path is compressed under "roster_credential_img".
            String[] paths = mRosterInfo.getRoster_credential_imgs().split(",");

            imgs = Utils.compressImage(Arrays.asList(paths), "roster_credential_img");
        }

        // The icon and identity parts may be null here, and the credential list may be empty.
        mModel.addRosterRequest(map, rosterIcon, identityImg, imgs).enqueue(mAddRosterCallback);
    }

    private final Callback<ResponseBody> mAddRosterCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;

            try {

                // A null body throws here and is reported as a generic upload failure.
                String result = response.body().string();

                ResultInfo<UploadResultInfo> resultInfo = GsonParse.parseJson(result, new
                        TypeToken<ResultInfo<UploadResultInfo>>() {
                        }.getType());

                // Success updates the local uuid and head letter and tells the view. A null
                // resultInfo throws, and the catch reports a generic upload failure.
                if (resultInfo.getCode().equals("200")) {
                    // The server's uuid is stored on the record before it is saved locally.
                    mRosterInfo.setRoster_uuid(resultInfo.getData().getUuid());
                    // The head letter is computed from the saved name.
                    mRosterInfo.setHeadLetter(ContactUtils.getHeadStr(mRosterInfo
                            .getRoster_name()));
                    // kept in the local roster table of the project, which 花名册 reads on its return
                    for (ClassInfo c : mClasses) { // the table holds the class's name, as the roster's class groups read it
                        // The class holds a group uuid from the form. A ClassInfo whose
                        // class_group_uuid matches, say "abc" with name "Team 1", turns it into
                        // "Team 1". With no match the uuid stays.
                        if (c.getClass_group_uuid().equals(mRosterInfo.getRoster_class())) mRosterInfo.setRoster_class(c.getClass_name());
                    }
                    mRosterInfo.setProject_id(FunctionProjectUtil.getFunctionProjectId("function_lwsm"));
                    // Insert-or-replace writes the record into the database chosen by the stored
                    // "uuid".
                    GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getRosterInfoDao().insertOrReplace(mRosterInfo);
                    mView.addSucceed();
                } else {
                    mView.addFailure(resultInfo.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.addFailure(MyApplication.getIns().getString(R.string.prompt_upload_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;

            // A network failure shows only the throwable's text.
            mView.addFailure(t.toString());
        }
    };

    public void intentToRemark(Activity activity, String remarks) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        // The current remarks go to the remark screen under the "text" extra.
        intent.putExtra("text", remarks);
        mView.intentToRemark(intent);
    }

    public void getSafetyHelmetList() {
        try {
            Map<String, Object> map = new HashMap<>();
            // The helmet list is requested for the user id from OauthHelper. A failure while
            // building the request is only printed.
            map.put("uuid", OauthHelper.getInstance().getUserId());
            mModel.getSafetyHelmet(map).enqueue(mHelmetListCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Callback<ResponseBody> mHelmetListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            // A null body makes body.string() throw inside the try, and that error is only
            // printed.
            ResponseBody body = response.body();
            try {
                String data = body.string();
                // The raw response is logged at error level.
                Log.e("mHelmetListCallback", data);
                ResultInfo<List<HelmetListInfo>> resultInfo = GsonParse.parseJson(data, new
                        TypeToken<ResultInfo<List<HelmetListInfo>>>() {
                        }.getType());
                // The view is refreshed only when both the result and its data are non-null;
                // otherwise nothing is shown.
                if (resultInfo != null && resultInfo.getData() != null) {
                    mView.refreshHelmetList(resultInfo.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };
}
