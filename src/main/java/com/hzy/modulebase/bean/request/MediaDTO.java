/*
 * Holds a source file and its thumbnail as java.io.File values.
 */
package com.hzy.modulebase.bean.request;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MediaDTO {
    private File source;
    private File thumbnail;

    /**
     * Wraps both paths in File without checking that they exist; a null path throws
     * NullPointerException.
     */
    public MediaDTO(String source, String thumbnail) {
        this.source = new File(source);
        this.thumbnail = new File(thumbnail);
    }
}
