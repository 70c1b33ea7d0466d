/*
 * Internal defaults for the log tag and the log file name.
 */
package com.didi.sdk.foundation.logger

/**
 * 默认日志标签与日志文件名。
 */
internal const val DEFAULT_LOG_TAG = "default"
internal const val DEFAULT_LOG_FILE = "default_main"
