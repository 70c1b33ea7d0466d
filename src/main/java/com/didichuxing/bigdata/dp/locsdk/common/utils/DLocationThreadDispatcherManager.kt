/*
 * Keeps one process-wide registry of named thread dispatchers behind a read-write lock, returning
 * existing ones by name or creating and registering new ones. Lookups hold the read lock, while
 * creating, lookup-or-create and stopping hold the write lock. ReentrantReadWriteLock is reentrant
 * and lets the write-lock holder also take the read lock, so getOrCreateDispatcher can call the
 * other two methods while it holds the lock.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock

object DLocationThreadDispatcherManager {

    /**
     * Public because the public inline function reads it from callers' code.
     */
    val lock = ReentrantReadWriteLock()
    private val dispatchers = mutableMapOf<String, IThreadDispatcher>()


    fun getDispatcher(name: String): IThreadDispatcher? {
        lock.readLock().lock()
        try {
            return dispatchers[name]
        } finally {
            lock.readLock().unlock()
        }
    }

    fun stopAll() {
        lock.writeLock().lock()
        try {
            dispatchers.values.forEach {
                it.stop()
            }
            dispatchers.clear()
        } finally {
            lock.writeLock().unlock()
        }
    }

    // A dispatcher of another type under the same name is replaced by a new one
    inline fun <reified T : IThreadDispatcher> getOrCreateDispatcher(name: String): T {
        lock.writeLock().lock()
        try {
            var r: T? = getDispatcher(name) as? T
            if (r == null) {
                r = createDispatcher(name) as T
            }
            return r
        } finally {
            lock.writeLock().unlock()
        }
    }

    fun createDispatcher(name: String): IThreadDispatcher {
        lock.writeLock().lock()
        try {
            val r = DLocationThreadDispatcher(name)
            dispatchers[name] = r
            return r
        } finally {
            lock.writeLock().unlock()
        }
    }
}
