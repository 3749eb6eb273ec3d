/*
 * Groups a list of file paths with an arbitrary tag object.
 */
package com.hzy.modulebase.bean.request;

import java.util.List;

import lombok.Data;

@Data
public class MultipleFilesDTO {
    private Object tag;
    private List<String> filePaths;
}
