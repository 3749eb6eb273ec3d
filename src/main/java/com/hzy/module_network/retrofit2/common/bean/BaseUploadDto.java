/*
 * Carries one upload: a local file path, extra parameters, and the class to parse the reply into,
 * which Lombok null-checks in the setter and typed constructor.
 */
package com.hzy.module_network.retrofit2.common.bean;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class BaseUploadDto<T> {
    private String filePath;
    private Map<String, Object> params;
    @NonNull
    private Class<T> parseType;

    /**
     * 构造方法
     *
     * @param parseType 解析类型
     */
    public BaseUploadDto(@NonNull Class<T> parseType) {
        this.parseType = parseType;
    }
}
