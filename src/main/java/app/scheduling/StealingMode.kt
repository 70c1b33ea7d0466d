/*
 * Buffer size constants and bit flags for which tasks may be stolen.
 */
package app.scheduling

const val BUFFER_CAPACITY_BASE = 7

/**
 * 1 shl 7 = 128, so MASK is 127.
 */
const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE

const val STEAL_CPU_ONLY = 2

const val STEAL_BLOCKING_ONLY = 1

const val STEAL_ANY = STEAL_CPU_ONLY or STEAL_BLOCKING_ONLY

const val MASK = BUFFER_CAPACITY - 1

const val NOTHING_TO_STEAL = -2L

const val TASK_STOLEN = -1L

/**
 * Mode 1 maps to blocking, any other mode to CPU.
 */
internal inline fun Task.maskForStealingMode(): Int = if (taskContext.taskMode == 1) STEAL_BLOCKING_ONLY else STEAL_CPU_ONLY

internal typealias StealingMode = Int
