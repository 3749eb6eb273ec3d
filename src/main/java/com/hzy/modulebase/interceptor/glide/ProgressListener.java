/*
 * Single-method callback that receives progress as an int; no range is enforced here.
 */
package com.hzy.modulebase.interceptor.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
