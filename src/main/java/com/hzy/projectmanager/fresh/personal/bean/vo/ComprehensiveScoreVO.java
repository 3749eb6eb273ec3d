/*
 * Carries two comprehensive score values as strings, with accessors generated by Lombok @Data.
 */
package com.hzy.projectmanager.fresh.personal.bean.vo;

import lombok.Data;

@Data
public class ComprehensiveScoreVO {
    private String comprehensivescore;
    private String supplierComprehensivescore;
}
