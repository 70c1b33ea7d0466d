/*
 * Record of one network request's outcome: address, method, carrier, duration, status and error
 * codes, byte counts, network type, retries, trace id, foreground flag, tag and extra. Most fields
 * are fixed when the object is built, and the creation time is stamped at that moment. errorCode,
 * retryCount, traceId, tag and extra stay writable. Only errorCode reads and writes go through the
 * lock object.
 */
package k00;

public class TransactionData {

    /**
     * Monitor used only by getErrorCode and setErrorCode; the other writable fields are accessed
     * without it.
     */
    public final Object lock = new Object();

    /**
     * Wall-clock milliseconds taken inside the constructor rather than passed in by the caller.
     */
    public final long timestamp;

    /**
     * 请求地址
     */
    public final String url;

    /**
     * HTTP 方法，如 GET、POST、PUT 等
     */
    public final String httpMethod;

    /**
     * 使用的运营商信息
     */
    public final String carrier;

    /**
     * 请求耗时
     */
    public final long time;

    /**
     * 请求返回的 HTTP 状态码
     */
    public final int statusCode;

    /**
     * 错误码。非 HTTP 返回码
     */
    public int errorCode;

    /**
     * 请求的上传数据大小（请求体大小）
     */
    public final long bytesSent;

    /**
     * 请求的响应数据大小
     */
    public final long bytesReceived;

    /**
     * 网络类型，如 WiFi、Cellular、Bluetooth、Ethernet、Unknown等
     */
    public final String wanType;

    /**
     * 请求重试次数
     */
    public int retryCount;

    /**
     * 本次请求对应的 traceId
     */
    public String traceId;

    /**
     * 用于标记是否请求时处于前台
     */
    public boolean foreground;

    /**
     * 请求的自定义信息
     */
    public String tag;

    /**
     * 请求的额外信息
     */
    public String extra;

    /**
     * Takes every field except timestamp, so each object built here, copies included, gets its own
     * creation time.
     */
    public TransactionData(String url, String httpMethod, String carrier, long time, int statusCode, int errorCode,
                           long bytesSent, long bytesReceived, String wanType, int retryCount, String traceId,
                           boolean foreground, String tag, String extra) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.carrier = carrier;
        this.time = time;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.wanType = wanType;
        this.timestamp = System.currentTimeMillis();
        this.retryCount = retryCount;
        this.traceId = traceId;
        this.foreground = foreground;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Leaves out retryCount, traceId, tag and extra. The lock prints as its default Object
        // string, and errorCode is read here without taking the lock.
        return "TransactionData{"
                + "timestamp=" + timestamp
                + ", url='" + url + '\''
                + ", httpMethod='" + httpMethod + '\''
                + ", carrier='" + carrier + '\''
                + ", time=" + time
                + ", statusCode=" + statusCode
                + ", errorCode=" + errorCode
                + ", errorCodeLock=" + lock
                + ", bytesSent=" + bytesSent
                + ", bytesReceived=" + bytesReceived
                + ", wanType='" + wanType + '\''
                + ", forground=" + foreground
                + '}';
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getCarrier() {
        return carrier;
    }

    public int getErrorCode() {
        // Holding the same lock as setErrorCode means a reader sees the latest value another
        // thread wrote through the setter.
        synchronized (lock) {
            return errorCode;
        }
    }

    public void setRetryCount(int retryCount) {
        // Plain write with no locking, unlike setErrorCode.
        this.retryCount = retryCount;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public void setErrorCode(int errorCode) {
        // Pairs with the synchronized read in getErrorCode so that writes from one thread become
        // visible to readers on another.
        synchronized (lock) {
            this.errorCode = errorCode;
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getWanType() {
        return wanType;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public TransactionData clone() {
        return new TransactionData(url, httpMethod, carrier, time, statusCode, errorCode, bytesSent, bytesReceived,
                wanType, retryCount, traceId, foreground, tag, extra);
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
