/*
 * Declares nothing; Retrofit would generate an empty proxy.
 */
package com.hzy.projectmanager.function.machinery.service;

public interface MachineryMainService {
}
