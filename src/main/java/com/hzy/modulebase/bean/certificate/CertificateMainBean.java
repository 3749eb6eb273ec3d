package com.hzy.modulebase.bean.certificate;

import java.io.Serializable;

/**
 * 证件台账bean类
 */
public class CertificateMainBean implements Serializable {

}
