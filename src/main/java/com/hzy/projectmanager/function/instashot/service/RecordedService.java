/*
 * Declares an interface with no members, so it offers callers nothing to call.
 */
package com.hzy.projectmanager.function.instashot.service;

public interface RecordedService {
}
