/*
 * Pairs the attachment results for a source file and for its thumbnail.
 */
package com.hzy.modulebase.bean.request;

import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;

import lombok.Data;

@Data
public class MediaResultBean {
    private AttachmentsDTO sourceResult;
    private AttachmentsDTO thumbnailResult;
}
