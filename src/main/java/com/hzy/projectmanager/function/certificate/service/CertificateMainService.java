/*
 * Declares no members, so it adds no calls to any implementer.
 */
package com.hzy.projectmanager.function.certificate.service;

public interface CertificateMainService {
}
