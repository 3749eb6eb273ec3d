/*
 * Lombok-generated data holder for a user's avatar, id, name and real name.
 */
package com.hzy.modulebase.bean.project;

import lombok.Data;

@Data
public class LeaderUserDTO {
    private String avatar;
    private Long id;
    private String name;
    private String realName;
}
