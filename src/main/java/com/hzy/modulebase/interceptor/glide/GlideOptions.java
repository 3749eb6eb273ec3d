package com.hzy.modulebase.interceptor.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Options type used by GlideRequests; wraps plain RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
