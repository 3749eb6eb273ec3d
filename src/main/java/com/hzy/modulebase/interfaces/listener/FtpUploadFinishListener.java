package com.hzy.modulebase.interfaces.listener;

import java.util.List;
import java.util.Map;

/**
 * 上传结束监听
 */

public interface FtpUploadFinishListener {
    /**
     * 上传成功
     *
     * @param fileName
     * @param successFileList
     */
    void uploadFinish(String fileName, List<Map<String, String>> successFileList);

    /**
     * 连接FTP失败
     *
     * @param msg
     */
    void connectFailure(String msg);
}
