/*
 * Lombok data holder for one VIP level: name, type code, id, icons and a jump value.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

@Data
public class VipLevelVO {

    private String appMiniIcon;

    private Integer jump;

    private String vipLevelName;

    private Integer vipLevelType;

    private String id;

    private String webIcon;
}
