/*
 * An interface that declares no methods, so it defines no requests.
 */
package com.hzy.projectmanager.function.mine.service;

public interface PrivacyPolicyService {

}
