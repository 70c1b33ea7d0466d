/*
 * Builds each line as "[ Fusion ] tag : message" and hands it to the logger set through
 * setFusionLogger; while none is set, messages are discarded.
 */
package fusion

/**
 * 日志查看工具
 */
object FusionLog {

    /** 自定义日志打印器 */
    private var fusionLogger: FusionLogger? = null

    /** 打印日志方法 */
    @JvmStatic
    fun log(message: String = "") {
        // An empty tag gives output such as "[ Fusion ]  : hello".
        write("", message)
    }

    /** 打印日志方法 */
    @JvmStatic
    fun log(tag: String = "", message: String = "") {
        write(tag, message)
    }

    /** 打印日志方法 */
    fun write(tag: String = "", message: String = "") {
        val builder = StringBuilder()
        builder.append("[ Fusion ] ")
        builder.append(tag)
        builder.append(" ")
        builder.append(": ")
        builder.append(message)

        fusionLogger?.log(builder.toString())
        /** 清空已打印信息 */
        builder.clear()
    }

    /** 设置自定义日志打印器 */
    fun setFusionLogger(fusionLogger: FusionLogger) {
        // A later call replaces the earlier logger.
        this.fusionLogger = fusionLogger
    }
}
