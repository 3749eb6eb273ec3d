package com.hzy.projectmanager.function.mine.bean;

import java.io.Serializable;

/**
 * 头像上传接口的返回数据；调用方只判断是否返回
 */
public class UploadIconResultInfo implements Serializable {
}
