/*
 * Adds common headers to each outgoing OkHttp request, then passes the rebuilt request down the
 * chain. The values come from OauthHelper (account token, tenant id, identity code, default audit
 * permission) and from the "hzy_token" entry in SPUtils. They are read again on every call, so a
 * change of login or company applies from the next request. identityCode, blade-auth, Tenant-Id
 * and SwitchToCompanyId are added only when their source value is present, while the other headers
 * are added every time.
 */
package com.hzy.module_network.retrofit2.common.interceptor;

import android.text.TextUtils;

import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.Base64Util;
import com.hzy.modulebase.utils.SPUtils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共请求：
 * token
 * 租户ID
 */
public class GlobalHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        OauthHelper oauthHelper = OauthHelper.getInstance();
        String blade_auth = oauthHelper.getAccountToken(); // blade_auth
        String tenantId = oauthHelper.getTenantId();// 租户id
        Integer indentityCode = oauthHelper.getIdentityCode();// 用户类型

        boolean byUserCenterToken = false;
        try {
            // The whole URL text is matched, so the user-center token exchange endpoint sends an
            // empty blade-auth value instead of the stored token; if the URI conversion fails, the
            // flag stays false and the token is sent.
            String url = originalRequest.url().url().toURI().toString();
            byUserCenterToken = url.contains("api/blade-auth/oauth/tenant/byUcenterToken");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Basic credential built from a fixed client pair, Base64-encoded from its UTF-8 bytes.
        String auth = "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));
        AuditPermissionBean auditPermission = OauthHelper.getInstance().loadDefaultAuditPermission();
        // addHeader appends rather than replaces, so a header already on the original request ends
        // up with a second value.
        builder.addHeader("Authorization", auth);
        if (indentityCode != null) {
            builder.addHeader("identityCode", String.valueOf(indentityCode));
        }
        builder.addHeader("Huizhuyun-Auth", "bearer " + SPUtils.getInstance().getString("hzy_token"));
        if (!TextUtils.isEmpty(blade_auth)) {
            // This line is reached only with a non-empty token, so the value is the token, except
            // on the byUcenterToken call, where it is the empty string.
            builder.addHeader("blade-auth", blade_auth == null || TextUtils.isEmpty(blade_auth) || byUserCenterToken ? "" : blade_auth);
        }
        if (!TextUtils.isEmpty(tenantId)) {
            builder.addHeader("Tenant-Id", tenantId == null || TextUtils.isEmpty(tenantId) ? "" : tenantId);
        }
        if (auditPermission != null && !TextUtils.isEmpty(auditPermission.getCompanyId())) {
            builder.addHeader("SwitchToCompanyId", auditPermission != null ? auditPermission.getCompanyId() : "");
        }
        builder.addHeader("Accept-Charset", "utf-8");
        builder.addHeader("Device-Type", "app");
        builder.addHeader("RequestSource", "EXAMPLEAPP");
        // The request sent on is the rebuilt copy; the original request object is left unchanged.
        return chain.proceed(builder.build());
    }
}
