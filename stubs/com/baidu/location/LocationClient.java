// Stand-in for the Baidu location SDK's LocationClient (vendor SDK not served; no location service here): starts and stops;
// a fix comes only from the place this machine is set to (system property location.place = "lat,lng,adCode,address"),
// delivered on the main looper after start; without that setting it never delivers a fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        String place = System.getProperty("location.place");
        if (place == null || place.isEmpty()) {
            return;
        }
        String[] p = place.split(",", 4);
        BDLocation fix = new BDLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]), p[2], p[3]);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** There is no hotspot information to report. */
    public boolean requestHotSpotState() {
        return false;
    }
}
