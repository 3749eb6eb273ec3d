/*
 * Two strings: the credential's name and its image file path.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 证书：名称与图片路径
 */
@Data
public class AddCredentialInfo {
    private String credentialName;
    private String credentialImgPath;
}
