package com.hzy.modulebase.bean.checking;

import java.io.Serializable;

/*
个人人脸打卡已考勤的bean*/
public class TestCheckBean implements Serializable {

}
