package com.hzy.projectmanager.function.login.activity;

import com.hzy.projectmanager.fresh.login.SameLoginActivity;

/**
 * 登录页：与统一登录页相同
 */
public class LoginActivity extends SameLoginActivity {
}
