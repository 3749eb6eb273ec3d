/*
 * One article row: id, title, subtitle, cover and release time, all Strings.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class NewsRecordsVO {
    private String id;
    private String articleTitle;
    private String articleSubtitle;
    private String cover;
    private String releaseTime;
}
