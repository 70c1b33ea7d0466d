/*
 * Times repeated operations. Each start()/stop() pair adds one elapsed wall-clock duration to a
 * running count and total, then stores and logs the truncated average.
 */
package d;

import tracing.TraceLogger;

public final class TimeStat {
    public final TraceLogger logger = com.didi.sdk.logging.LoggerFactory.getLogger("TimeStat");

    public long startTime;
    public long count;
    public long totalTime;
    public String name;
    public long averageTime;
    public final boolean active;


    public TimeStat(String name) {
        active = true;
        this.name = name;
    }


    /**
     * Call start() first, or startTime is zero and the elapsed value is the whole epoch time. For
     * example, runs of 30 ms and then 45 ms give total 75, count 2 and average 37.
     */
    public long stop() {
        long processTime = System.currentTimeMillis() - startTime;
        totalTime += processTime;
        count++;
        long avgTimeLocal = totalTime / count;
        averageTime = avgTimeLocal;
        logger.info(name + ": total operation: " + count + ", process time: " + processTime + "ms, avg time: " + avgTimeLocal + "ms");
        return processTime;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public long getAverageTime() {
        return averageTime;
    }
}
