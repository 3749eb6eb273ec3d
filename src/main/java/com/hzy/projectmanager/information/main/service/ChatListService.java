/*
 * Declares an interface with no methods.
 */
package com.hzy.projectmanager.information.main.service;

public interface ChatListService {
}
