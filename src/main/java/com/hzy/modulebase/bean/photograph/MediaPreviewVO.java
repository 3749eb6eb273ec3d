/*
 * Serializable pair of a file path string and a thumbnail string, with Lombok setters and
 * constructors and hand-written getters.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@AllArgsConstructor
@NoArgsConstructor
public class MediaPreviewVO implements Serializable {
    private String filePath;
    private String thumbnail;

    public String getFilePath() {
        return filePath;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
