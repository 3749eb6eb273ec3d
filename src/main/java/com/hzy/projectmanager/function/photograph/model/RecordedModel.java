package com.hzy.projectmanager.function.photograph.model;

import com.hzy.projectmanager.function.photograph.contract.RecordedContract;

/**
 * <p> 拍摄日报--主页面
 */
public class RecordedModel implements RecordedContract.Model {

}
