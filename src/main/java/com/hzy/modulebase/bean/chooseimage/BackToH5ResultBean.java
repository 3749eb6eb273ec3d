package com.hzy.modulebase.bean.chooseimage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BackToH5ResultBean implements Serializable {

    /**
     * success : 0
     * identification : 10010-IMAGE
     * qrCodeResult : 扫描结果
     * reason : 失败的具体原因
     * results : [{"domain":"http://www.host.example/","filePath":"structure/20180518/005.jpg","fileName":"1.jpg","fileExt":"jpg","modifyStatus":"0","thumbnailFilePath":"structure/20180518/005.jpg","id":0,"incrementInvoice":"7","fileSize":100000}]
     */

    private int success;
    private String identification;
    private String qrCodeResult;
    private String reason;
    /**
     * Holds one entry per returned file. It is null until set, so check it before iterating.
     */
    private List<ImageBean> results;

    /**
     * The nested class implements Serializable, so a parent that holds
     * ImageBean entries can be serialized.
     */
    @Data
    public static class ImageBean implements Serializable {

        /**
         * domain : http://www.host.example/
         * filePath : structure/20180518/005.jpg
         * fileName : 1.jpg
         * fileExt : jpg
         * modifyStatus : 0
         * thumbnailFilePath : structure/20180518/005.jpg
         * id : 0
         * incrementInvoice : 7
         * fileSize : 100000
         */


        private String domain;
        private String filePath;
        private String fileName;
        private String fileExt;
        private String modifyStatus;
        private String thumbnailFilePath;
        /**
         * Typed as String though the sample shows a number 0. Numeric JSON values must still bind
         * to text here.
         */
        private String id;
        /**
         * Declared Object, so the parsed type depends on the JSON library and callers must check
         * it before casting.
         */
        private Object incrementInvoice;
        private Long fileSize;


    }
}
