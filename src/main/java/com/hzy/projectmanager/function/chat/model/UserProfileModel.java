/*
 * Empty model for UserProfileContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.UserProfileContract;

public class UserProfileModel implements UserProfileContract.Model {
}
