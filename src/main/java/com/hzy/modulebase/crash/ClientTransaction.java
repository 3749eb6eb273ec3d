/*
 * Exposes getActivityToken, which returns null in every case, giving callers no IBinder.
 */
package com.hzy.modulebase.crash;

import android.os.IBinder;

public class ClientTransaction {
    public IBinder getActivityToken(){
        return null;
    }
}
