/*
 * Immutable settings for a worker pool: name, opaque payload, initial delay, keep-alive and idle
 * limits each paired with its own TimeUnit, poll interval, count and buffer limits, priority and
 * an enabled flag. A constructor sets every field once. Getters return fields directly or convert
 * a duration pair into seconds or milliseconds.
 */
package k00;

import java.util.concurrent.TimeUnit;

public final class ThreadPoolConfig {

    /**
     * Shared instance holding the defaults from the no-argument constructor.
     */
    public static final ThreadPoolConfig DEFAULT = new ThreadPoolConfig();

    public final String name;

    public final Object payload;

    public final int bufferSize;

    public final long initialDelay;

    public final long keepAlive;

    public final TimeUnit keepAliveUnit;


    public final TimeUnit maxIdleUnit;

    public final long maxIdleTime;

    public final long pollInterval;

    public final int maxCount;

    /**
     * 优先级
     */
    public final int priority;

    public final boolean enabled;

    /**
     * Arguments map to fields by position, with delay stored as initialDelay and maxAmount as
     * maxCount; no argument is checked.
     */
    public ThreadPoolConfig(Object payload, String name, long delay, long keepAlive, TimeUnit keepAliveUnit,
                     long maxIdleTime, TimeUnit maxIdleUnit, long pollInterval, int maxAmount, int bufferSize, boolean enabled,
                     int priority) {
        this.payload = payload;
        this.name = name;
        this.initialDelay = delay;
        this.keepAlive = keepAlive;
        this.keepAliveUnit = keepAliveUnit;
        this.maxIdleTime = maxIdleTime;
        this.maxIdleUnit = maxIdleUnit;
        this.pollInterval = pollInterval;
        this.maxCount = maxAmount;
        this.bufferSize = bufferSize;
        this.enabled = enabled;
        this.priority = priority;
    }

    public ThreadPoolConfig() {
        /* def config*/
        payload = null;
        name = null;
        initialDelay = 0;
        keepAlive = 60;
        keepAliveUnit = TimeUnit.SECONDS;
        // 10 * 60 in seconds (the unit is set on the next line) is a ten-minute idle limit, so
        // getMaxIdleMillis returns 600000.
        maxIdleTime = 10 * 60;
        // Reuses the keep-alive unit, so both durations default to seconds.
        maxIdleUnit = keepAliveUnit;
        pollInterval = 1000;
        maxCount = 50;
        bufferSize = 1024;
        enabled = true;
        priority = 10;
    }

    @Override
    public String toString() {
        // Concatenating with an empty string yields "null" when there is no payload, instead of
        // throwing.
        return payload + "";
    }

    public long getMaxIdleSeconds() {
        // TimeUnit conversion truncates, so an idle limit of 1500 milliseconds reports 1 second
        // here.
        return TimeUnit.SECONDS.convert(maxIdleTime, maxIdleUnit);
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Object getPayload() {
        return payload;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public long getKeepAliveSeconds() {
        return TimeUnit.SECONDS.convert(keepAlive, keepAliveUnit);
    }

    public int getPriority() {
        return priority;
    }

    public long getPollInterval() {
        return pollInterval;
    }

    public long getKeepAliveMillis() {
        // The default 60 seconds becomes 60000; values too large for milliseconds saturate at
        // Long.MAX_VALUE.
        return TimeUnit.MILLISECONDS.convert(keepAlive, keepAliveUnit);
    }

    public long getMaxIdleMillis() {
        return TimeUnit.MILLISECONDS.convert(maxIdleTime, maxIdleUnit);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getName() {
        return name;
    }
}
