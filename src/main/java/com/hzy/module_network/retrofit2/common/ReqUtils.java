package com.hzy.module_network.retrofit2.common;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReqUtils {

    /**
     * 转换为文本内容的RequestBody
     */
    public static RequestBody toRequestBodyOfText(String content){
        RequestBody requestBody = RequestBody.create(content, MediaType.parse("text/plain"));
        return requestBody;
    }

    /**
     * 转换为图片类型的RequestBody
     */
    public static RequestBody toRequestBodyOfImage(File file){
        // The file's bytes are read when the request is written, not here.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
        return requestBody;
    }
}
