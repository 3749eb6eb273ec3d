package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

//首页的数据
public class ConstructionHomePageBean implements Serializable {
}
