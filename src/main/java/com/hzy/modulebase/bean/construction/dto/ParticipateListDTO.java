/*
 * Holds one participant entry; Lombok makes the only constructor take userId and userName, and
 * that constructor and their setters reject null.
 */
package com.hzy.modulebase.bean.construction.dto;

import lombok.Data;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public class ParticipateListDTO {
    private Integer id;
    private Integer inspectionId;
    private Integer status;
    @NonNull
    private String userId;
    @NonNull
    private String userName;
    private Integer userType;
}
