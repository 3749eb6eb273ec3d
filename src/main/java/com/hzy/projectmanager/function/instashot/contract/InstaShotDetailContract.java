/*
 * MVP contract for a shot's detail screen. The presenter loads the local record by creation time,
 * uploads it and posts replies with attachments and chosen people. It also loads, saves and
 * deletes comments and fetches who has read it. Comments reach the view as tree nodes, and save
 * and delete results come back as booleans.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.modulebase.bean.photograph.ReadBean;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface InstaShotDetailContract {
    interface View extends BaseMvpView {
        void uploadSucceed();

        void uploadFailure(String msg);

        void onSuccess(InstaShotDetailBean bean);

        /**
         * 评论获取成功
         *
         * @param nodes
         */
        void onCommentSuccess(List<Node> nodes);

        void onSaveCommentResult(boolean isSucc);

        void onDelCommentResult(boolean isSucc);

        void onReadSuccess(List<ReadBean> readBeans);
    }

    interface Presenter {

        void getLocalDataByCreateTime(String createTime);

        void upload(String projectId, String path);

        /**
         * The parent id and parent user fields name the comment being answered, and personList
         * carries the selected organisation members.
         */
        void uploadAttachment(String insId, String parentId, String parentUserId, String parentUserName, String content, List<String> filePaths, List<OrganizationTreeDto> personList);

        void updatePath(List<InstaShotDetailBean.AttachmentVOList> network);

        void getComment(String projectId);

        /**
         * Takes attachments already held on the network and a read list alongside the text, type
         * and picture URL.
         */
        void saveComment(String projectId, String textContent, String id, String type, String picUrl, List<AttachmentsDTO> network, List<OrganizationTreeDto> readList);

        void delComment(String id);

        void getReadMember(String projectId);
    }
}
