/*
 * Presents one quick-shot record on a detail screen and handles its server-side actions. A record
 * comes either from the server by id or from the local greenDAO store by its capture time; the
 * local lookup also fills mInstaShotBean, which the upload, path-update, commit and local-delete
 * steps then read. Publishing a local record is two steps: uploadPhotoAndVideo sends its files to
 * OSS, and commit saves the returned links to the server, deleting the local row only on a 200
 * reply. The rest fetches readers and threaded comments, posts or removes comments, and records a
 * view, reporting each result back to the attached view.
 */
package com.hzy.projectmanager.function.instashot.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hzy.library.exception.HzyException;
import com.hzy.library.treelist.Node;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.bean.photograph.CommentBean;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.bean.photograph.ReadBean;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.NetUtils;
import com.hzy.projectmanager.function.instashot.contract.InstaShotDetailContract;
import com.hzy.projectmanager.greendao.gen.InstaShotBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * MVP presenter for the quick-shot detail view; most callbacks check mView for null before use
 * because a network reply can arrive after the view has gone.
 */
public class InstaShotDetailPresenter extends BaseMvpPresenter<InstaShotDetailContract.View> implements InstaShotDetailContract.Presenter {

    /**
     * Local record loaded by getLocalDataByCreateTime; it is null until that lookup finds a match
     * and stays null when none does.
     */
    private InstaShotBean mInstaShotBean;
    private int uploadFileCount = 0;
    private int uploaded = 0;

    /**
     * Fetches a server record by id and passes the parsed detail bean to the view, or forwards the
     * failure to onError.
     */
    public void getDeatail(String params) {
        Map<String, Object> queryParams = new HashMap<>(1);
        queryParams.put("id", params);
        HZYBaseRequest.getInstance().get(mView, true)
                .query("api/huizhuyun-management/instashot-info/detail", queryParams,
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                // The response data JSON is parsed straight into a single detail
                                // bean.
                                InstaShotDetailBean instaShotDetailBean = GsonParse.parseJson(response.getDataJson(), InstaShotDetailBean.class);
                                if (mView != null) {
                                    mView.onSuccess(instaShotDetailBean);
                                }
                            }

                            @Override
                            public boolean onError(Throwable e, int code) {
                                if (mView != null) {
                                    mView.onError(e);
                                }
                                return false;
                            }
                        });
    }

    /**
     * Looks up an unsent local record by its capture time and converts it into the detail bean the
     * view also gets from the server, so one screen can show both kinds.
     */
    @Override
    public void getLocalDataByCreateTime(String createTime) {
        if (!isViewAttached()) {
            return;
        }
        // The DAO is opened per user id, so only the signed-in user's records are searched;
        // unique() expects at most one row with that capture time.
        mInstaShotBean = GreenDaoManager
                .getInstance(OauthHelper.getInstance().getUserId())
                .getDaoSession()
                .getInstaShotBeanDao()
                .queryBuilder()
                .where(InstaShotBeanDao.Properties.Instashot_time.eq(createTime))
                .build()
                .unique();
        if (mInstaShotBean != null) {
            InstaShotDetailBean instaShotDetailBean = new InstaShotDetailBean();
            // The id is left blank, and the project name slot is filled with the record's
            // description.
            instaShotDetailBean.setId("");
            instaShotDetailBean.setProjectName(mInstaShotBean.getInstashot_description());
            instaShotDetailBean.setCreateUserName(mInstaShotBean.getUserName());
            instaShotDetailBean.setCreateDeptName(OauthHelper.getInstance().getDeptName());
            instaShotDetailBean.setCreateTime(mInstaShotBean.getInstashot_time());
            instaShotDetailBean.setLocation(mInstaShotBean.getInstashot_location());
            instaShotDetailBean.setProjectId(mInstaShotBean.getProject_id());
            instaShotDetailBean.setWatermarkKeyWord(mInstaShotBean.getInstashot_tags());

            List<InstaShotDetailBean.AttachmentVOList> attachmentVOLists = new ArrayList<>();
            // A record with null paths gives an empty attachment list instead of a null one, so
            // the view always gets a list.
            if (mInstaShotBean.getInstashot_paths() != null) {
                for (String path : mInstaShotBean.getInstashot_paths()) {
                    // A local file has no separate thumbnail, so the same path serves as both the
                    // full file and its thumbnail.
                    InstaShotDetailBean.AttachmentVOList.ThumbnailFileX thumbnailFileX = new InstaShotDetailBean.AttachmentVOList.ThumbnailFileX();
                    thumbnailFileX.setFilePath(path);

                    InstaShotDetailBean.AttachmentVOList attachmentVOList = new InstaShotDetailBean.AttachmentVOList();
                    attachmentVOList.setFilePath(path);
                    attachmentVOList.setThumbnailFile(thumbnailFileX);

                    attachmentVOLists.add(attachmentVOList);
                }
            }
            instaShotDetailBean.setAttachmentVOList(attachmentVOLists);
            if (mView != null) {
                mView.onSuccess(instaShotDetailBean);
            }
        } else {
            if (mView != null) {
                mView.onSuccess(null);
            }
        }
    }

    /**
     * First step of publishing a local record: uploads its files to OSS, turns each returned
     * attachment into an AttachmentVOList with a thumbnail, then hands the list to commit.
     */
    public void uploadPhotoAndVideo() {
        // Requires a prior successful getLocalDataByCreateTime, because mInstaShotBean is read
        // here without a null check.
        final List<String> filePaths = mInstaShotBean.getInstashot_paths();
        final List<InstaShotDetailBean.AttachmentVOList> newList = new ArrayList<>();
        UploadHelper.getInstance().ossUpload(mView, filePaths, true, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> attachmentsDTOList) {
                // One AttachmentVOList is built per uploaded file, carrying link, original name,
                // domain and extension, with the same four fields copied from that file's
                // thumbnail.
                for (AttachmentsDTO attachmentsDTO : attachmentsDTOList) {
                    InstaShotDetailBean.AttachmentVOList attachmentVOList = new InstaShotDetailBean.AttachmentVOList();
                    attachmentVOList.setFilePath(attachmentsDTO.getLink());
                    attachmentVOList.setFileName(attachmentsDTO.getOriginalName());
                    attachmentVOList.setDomain(attachmentsDTO.getDomain());
                    attachmentVOList.setFileExt(attachmentsDTO.getFileExt());

                    InstaShotDetailBean.AttachmentVOList.ThumbnailFileX thumbnailFileX = new InstaShotDetailBean.AttachmentVOList.ThumbnailFileX();
                    thumbnailFileX.setFilePath(attachmentsDTO.getThumbnailFile().getLink());
                    thumbnailFileX.setFileName(attachmentsDTO.getThumbnailFile().getOriginalName());
                    thumbnailFileX.setDomain(attachmentsDTO.getThumbnailFile().getDomain());
                    thumbnailFileX.setFileExt(attachmentsDTO.getThumbnailFile().getFileExt());
                    attachmentVOList.setThumbnailFile(thumbnailFileX);

                    newList.add(attachmentVOList);
                }
                // A null tag string is sent as an empty string, so the watermark keyword is never
                // null.
                final String tags = mInstaShotBean.getInstashot_tags();
                InstaShotDetailPresenter.this.commit(tags == null ? "" : tags, newList);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The order of checks matters: an HzyException shows its own message, and a
                    // missing network is reported ahead of the specific exception types.
                    if (e instanceof HzyException) {
                        mView.uploadFailure(e.getMessage());
                    } else if (!NetUtils.hasNetwork(mView.getContext())) {
                        mView.uploadFailure("网络未连接，请检查后重试");
                    } else if (e instanceof SSLException) {
                        mView.uploadFailure("文件上传失败，与服务器的连接被中断");
                    } else if (e instanceof SocketTimeoutException) {
                        mView.uploadFailure("文件上传失败，服务器连接超时");
                    } else if (e instanceof IOException) {
                        mView.uploadFailure("本地文件读取失败，请重试");
                    } else {
                        mView.uploadFailure("文件上传失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * Second step of publishing: saves the project id, tags and uploaded attachment list as one
     * quick-shot entry on the server.
     */
    private void commit(final String tags, List<InstaShotDetailBean.AttachmentVOList> attachmentList) {
        // If no attachments came back, no save is attempted and the view is told the submission
        // failed.
        if (attachmentList == null || attachmentList.size() == 0) {
            mView.uploadFailure("提交失败，请稍候重试");
            return;
        }
        Map<String, Object> params = new HashMap<>(3);
        params.put("projectId", mInstaShotBean.getProject_id());
        params.put("watermarkKeyWord", tags);
        params.put("attachmentVOList", attachmentList);

        // The map is converted with fastjson and posted as a JSON body; a list of N uploaded files
        // becomes N entries under attachmentVOList.
        HZYBaseRequest.getInstance().post(mView, false)
                .json("api/huizhuyun-management/instashot-info/save", JSONObject.toJSON(params),
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                // Only a response code of 200 counts as saved; any other code is
                                // reported as a failed submission even though the request itself
                                // returned.
                                if (response.getCode() == 200) {
                                    // The local copy is removed only after the server confirms the
                                    // save, so a failed submission keeps the record for another
                                    // try.
                                    delFromDb();
                                    if (mView != null) {
                                        mView.hideLoading();
                                        mView.uploadSucceed();
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.uploadFailure("提交失败，请稍候重试");
                                    }
                                }
                            }

                            @Override
                            public boolean onError(Throwable e, int code) {
                                if (mView != null) {
                                    mView.uploadFailure("提交失败，请稍候重试");
                                }
                                return false;
                            }
                        });
    }

    /**
     * Writes the view's current attachment paths back into the local record, for example after the
     * user removes photos; it does nothing if no local record is loaded.
     */
    @Override
    public void updatePath(List<InstaShotDetailBean.AttachmentVOList> attachmentVOList) {
        if (mInstaShotBean != null) {
            InstaShotBeanDao instaShotBeanDao = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId())
                    .getDaoSession().getInstaShotBeanDao();
            List<String> newPaths = new ArrayList<>();
            for (InstaShotDetailBean.AttachmentVOList attachmentVO : attachmentVOList) {
                newPaths.add(attachmentVO.getFilePath());
            }
            // An empty list is stored as null paths rather than an empty list; for example, two
            // attachments with paths p1 and p2 store [p1, p2], and zero attachments store null.
            mInstaShotBean.setInstashot_paths(attachmentVOList.size() == 0 ? null : newPaths);
            instaShotBeanDao.update(mInstaShotBean);
        }
    }

    /**
     * Fetches the users who have viewed the given record and passes the list to the view; failures
     * are not reported to the view.
     */
    @Override
    public void getReadMember(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> queryParams = new HashMap<>(1);
        queryParams.put("instashotInfoId", id);
        HZYBaseRequest.getInstance().get(mView, false)
                .query("api/huizhuyun-management/instashot-browsing-history/list-user-browse", queryParams,
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                // A TypeToken keeps the generic type List<ReadBean> at runtime,
                                // which a plain class literal cannot express because of erasure.
                                Type listType = new TypeToken<List<ReadBean>>() {
                                }.getType();
                                List<ReadBean> datas = GsonParse.parseJson(response.getDataJson(), listType);
                                // A response that does not parse into a list gives no view
                                // callback.
                                if (datas != null && mView != null) {
                                    mView.onReadSuccess(datas);
                                }
                            }

                            @Override
                            public boolean onError(Throwable e, int code) {
                                return false;
                            }
                        });
    }

    /**
     * Records that the current user has viewed the given record; the reply is not passed on to the
     * view.
     */
    public void sendRead(String params) {
        Map<String, Object> queryParams = new HashMap<>(2);
        queryParams.put("instashotInfoId", params);
        // The user id comes from the signed-in session, not from the caller.
        queryParams.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance().post(mView, false)
                .json("api/huizhuyun-management/instashot-browsing-history/save", JSONObject.toJSON(queryParams),
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean response) {

                            }

                            @Override
                            public boolean onError(Throwable e, int code) {
                                return false;
                            }
                        });
    }

    /**
     * Loads the comments and replies for a record and hands them to the view as tree nodes.
     */
    @Override
    public void getComment(String insId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> queryParams = new HashMap<>(1);
        queryParams.put("instashotInfoId", insId);
        HZYBaseRequest.getInstance().get(mView, false)
                .query("api/huizhuyun-management/instashot-comment/list-reply-pc", queryParams,
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                // The comment array is parsed with JUtils, while other replies
                                // here go through GsonParse.
                                List<CommentBean> datas = JUtils.parseArray(response.getDataJson(), CommentBean.class);
                                List<Node> nodeList = new ArrayList<>();
                                if (datas != null) {
                                    for (CommentBean data : datas) {
                                        // Each Node takes the comment's id and parentId, so the
                                        // tree list can nest each reply under the comment it
                                        // answers; the full CommentBean rides along as the node's
                                        // payload.
                                        nodeList.add(new Node(data.getId(), data.getParentId(), data.getUserName(), data));
                                    }
                                    // The view is called only when the data parsed; a null list
                                    // gives no callback and no error.
                                    if (mView != null) {
                                        mView.onCommentSuccess(nodeList);
                                    }
                                }
                            }

                            @Override
                            public boolean onError(Throwable e, int code) {
                                if (mView != null) {
                                    mView.onError(e);
                                }
                                return false;
                            }
                        });
    }

    /**
     * Posts a comment, uploading any attached pictures first so the saved comment can carry their
     * OSS links.
     */
    @Override
    public void uploadAttachment(final String insId, final String parentId, final String parentUserId, final String parentUserName,
                                 final String content, List<String> filePaths, final List<OrganizationTreeDto> personList) {
        // filePaths must not be null, because its size is read directly.
        if (filePaths.size() > 0) {
            UploadHelper.getInstance().ossUpload(mView, filePaths, true, new UploadHelper.OSSUploadResultListener() {
                @Override
                public void onSuccess(List<AttachmentsDTO> attachmentsDTOList) {
                    // saveComment runs only after every file has uploaded, with the attachment
                    // list returned by OSS.
                    saveComment(insId, parentId, parentUserId, parentUserName, content, attachmentsDTOList, personList);
                }

                @Override
                public void onError(Throwable e) {
                    if (mView != null) {
                        if (e instanceof HzyException) {
                            mView.onFailure(e.getMessage());
                        } else if (!NetUtils.hasNetwork(mView.getContext())) {
                            mView.onFailure("网络未连接，请检查后重试");
                        } else {
                            mView.onFailure("文件上传失败，请重试");
                        }
                    }
                }
            });
        } else {
            // With no pictures, the comment is saved at once with an empty picture list.
            saveComment(insId, parentId, parentUserId, parentUserName, content, new ArrayList<AttachmentsDTO>(), personList);
        }
    }

    /**
     * Sends a comment or reply with its parent details, pictures and the ids of people mentioned
     * with @ in the text.
     */
    @Override
    public void saveComment(String insId, String parentId, String parentUserId, String parentUserName,
                            String content, List<AttachmentsDTO> pictures, List<OrganizationTreeDto> personList) {
        // Returns without a request when the view is detached, so a late upload callback does not
        // post the comment.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(5);
        params.put("userId", OauthHelper.getInstance().getUserId());
        params.put("parentId", parentId);
        params.put("parentUserId", parentUserId);
        params.put("parentUserName", parentUserName);
        params.put("instashotInfoId", insId);
        params.put("content", content);
        params.put("pictureAttachmentVOList", pictures);

        // The ids of mentioned people are joined into one comma-separated string; it stays empty
        // when nobody is mentioned or personList is null.
        String remindPersonnelIds = "";
        if (personList != null) {
            for (OrganizationTreeDto dto : personList) {
                // A person counts as mentioned when "@" plus their title appears anywhere in the
                // content; for content "hi @Alpha @Beta" with people Alpha (id 3), Beta (id 7) and
                // Gamma (id 9), the loop builds "3,7,".
                if (content.indexOf("@" + dto.getTitle()) > -1) {
                    remindPersonnelIds += (dto.getId() + ",");
                }
            }

            // Drops the trailing comma, turning "3,7," into "3,7"; the length check keeps
            // substring from running on an empty string.
            if (remindPersonnelIds.length() > 0) {
                remindPersonnelIds = remindPersonnelIds.substring(0, remindPersonnelIds.length() - 1);
            }
        }

        params.put("remindPersonnelIds", remindPersonnelIds);
        HZYBaseRequest.getInstance().post(mView, true)
                .json("api/huizhuyun-management/instashot-comment/save", JSONObject.toJSON(params),
                        new BaseResultListener() {
                            @Override
                            public void onSuccess(ResponseBean response) {
                                if (mView != null) {
                                    // The view gets true only for a response code of 200; a
                                    // network error also reports false.
                                    mView.onSaveCommentResult(response.getCode() == 200);
                                }
                            }

                            @Override
                            public boolean onError(Throwable e, int code) {
                                if (mView != null) {
                                    mView.onSaveCommentResult(false);
                                }
                                return false;
                            }
                        });
    }

    /**
     * Deletes one comment by id and reports success to the view only for a response code of 200.
     */
    @Override
    public void delComment(String id) {
        if (!isViewAttached()) {
            return;
        }
        HZYBaseRequest.getInstance().post(mView, false)
                .json("api/huizhuyun-management/instashot-comment/remove/id?id=" + id, "", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        if (mView != null) {
                            mView.onDelCommentResult(response.getCode() == 200);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        if (mView != null) {
                            mView.onDelCommentResult(false);
                        }
                        return false;
                    }
                });
    }

    /**
     * Collects the loaded local record's fields with the given original and thumbnail path strings
     * into a parameter map.
     */
    @Override
    public void upload(String paths, String pathsBreviary) {
        if (!isViewAttached()) {
            return;
        }
        // Needs a loaded local record, because every other value in the map is read from it.
        if (mInstaShotBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>(7);
        params.put("uuid", mInstaShotBean.getUserId());
        params.put("projectId", mInstaShotBean.getProject_id());
        params.put("instashot_description", mInstaShotBean.getInstashot_description());
        params.put("location", mInstaShotBean.getInstashot_location());
        params.put("instashot_time", mInstaShotBean.getInstashot_time());
        params.put("instashot_paths", paths);//原图路径
        params.put("instashot_paths_breviary", pathsBreviary);//缩略图路径

    }

    /**
     * Removes the published record from the local store so it no longer shows as unsent.
     */
    private void delFromDb() {
        if (mInstaShotBean == null) {
            return;
        }
        InstaShotBeanDao instaShotBeanDao = GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId())
                .getDaoSession().getInstaShotBeanDao();
        // The row is looked up again by capture time rather than passing mInstaShotBean to delete.
        InstaShotBean local = instaShotBeanDao.queryBuilder()
                .where(InstaShotBeanDao.Properties.Instashot_time.eq(mInstaShotBean.getInstashot_time()))
                .unique();
        // If the row is already gone, nothing is deleted and no error is raised.
        if (local != null) {
            instaShotBeanDao.delete(local);
        }
    }

}
