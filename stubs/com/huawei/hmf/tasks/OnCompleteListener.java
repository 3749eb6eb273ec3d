// Stand-in for Huawei's hmf OnCompleteListener (vendor SDK not served): told when a task has finished.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
