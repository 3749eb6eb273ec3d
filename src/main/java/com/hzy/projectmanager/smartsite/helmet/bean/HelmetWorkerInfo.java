package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 安全帽人员
 */
@Data
public class HelmetWorkerInfo extends HelmetPersonBean {
}
