package com.hzy.projectmanager.smartsite.tower.bean;

import lombok.Data;

/**
 * 按类型统计的安全预警、报警
 */
@Data
public class SosInfoByTypeBean {
}
