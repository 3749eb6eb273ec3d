/*
 * Holds the connect, write and read timeouts and their shared unit, with no setters, so values are
 * fixed at construction; RetrofitFactory reads it when it builds a client.
 */
package com.hzy.module_network.retrofit2.common;

import java.util.concurrent.TimeUnit;

/**
 * 描    述：网络连接超时参数
 */
public class OutTimeParam {

    /**
     * With the default unit of seconds, each timeout is 30 seconds.
     */
    private static final long DEFAULT_TIME = 30L;

    private long connectionOutTime = DEFAULT_TIME;

    private long writeOutTime = DEFAULT_TIME;

    private long readOutTime = DEFAULT_TIME;

    private TimeUnit unit = TimeUnit.SECONDS;

    public OutTimeParam() {
    }

    /**
     * One unit applies to all three values, so (10, 20, 20, SECONDS) gives a 10-second connect
     * timeout.
     */
    public OutTimeParam(long connectionOutTime, long writeOutTime, long readOutTime, TimeUnit unit) {
        this.connectionOutTime = connectionOutTime;
        this.writeOutTime = writeOutTime;
        this.readOutTime = readOutTime;
        this.unit = unit;
    }

    public long getConnectionOutTime() {
        return connectionOutTime;
    }

    public long getWriteOutTime() {
        return writeOutTime;
    }

    public long getReadOutTime() {
        return readOutTime;
    }

    public TimeUnit getUnit() {
        return unit;
    }


}
