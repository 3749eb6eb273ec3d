/*
 * Empty implementation of CertificateMainContract.Model; it declares no methods or state.
 */
package com.hzy.projectmanager.function.certificate.model;

import com.hzy.projectmanager.function.certificate.contract.CertificateMainContract;

public class CertificateMainModel implements CertificateMainContract.Model {
}
