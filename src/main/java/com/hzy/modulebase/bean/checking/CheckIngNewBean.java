package com.hzy.modulebase.bean.checking;

import java.io.Serializable;

/*
 *
 * 签到
 */
public class CheckIngNewBean  implements Serializable{

}
