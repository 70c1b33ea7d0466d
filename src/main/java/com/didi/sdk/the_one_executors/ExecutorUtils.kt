/*
 * Shared constants and small extensions: lambdas and Java interfaces are wrapped as Job or Task,
 * and the select helpers swap in a default whenever the predicate holds.
 */
package com.didi.sdk.the_one_executors

import java.util.concurrent.Callable
import kt.Job
import kt.Task

const val TAG = "TheOneExecutors"

const val TRACE_SESSION_START = 2
const val TRACE_SESSION_ADD = 1
const val TRACE_SESSION_END = 3

const val TYPE_CPU = 1
const val TYPE_BACKUP = 3
const val TYPE_IO = 2

fun Runnable.toJob() = Job(this)
fun (() -> Unit).toJob() = Job(this)

fun <T> Callable<T>.toTask() = Task<T>(this)
fun <T> (() -> T).toTask() = Task<T>(this)

/**
 * Example: 5L.selectLong({ it > 3 }, 0L) gives 0L, while 2L keeps 2L.
 */
fun Long.selectLong(pre: (n: Long) -> Boolean, default: Long) = if (pre(this)) default else this
fun Int.selectInt(pre: (n: Int) -> Boolean, default: Int) = if (pre(this)) default else this

// Falls back to [default] when the value is negative.
fun Int.safeNumLargeThan0(default: Int) = selectInt({ it < 0 }, default)

fun Long.safeNumLargeThan0(default: Long) = selectLong({ it < 0 }, default)
