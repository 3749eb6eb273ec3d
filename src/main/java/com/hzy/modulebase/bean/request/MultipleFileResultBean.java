/*
 * Carries an arbitrary tag object alongside a list of attachment results, both set together
 * through the all-arguments constructor.
 */
package com.hzy.modulebase.bean.request;

import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MultipleFileResultBean {
    private Object tag;
    private List<AttachmentsDTO> sourceResult;
}
