/*
 * Keeps lambda observers in a copy-on-write list and calls each in order on notifyChanged.
 * addIfAbsent skips a lambda already registered, and unregister needs the same lambda instance.
 */
package com.didi.sdk.business.core.home.api

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the home screens that home data changed.
 */
class HomeEvents private constructor() {

    private val observers = CopyOnWriteArrayList<() -> Unit>()

    fun register(observer: () -> Unit) {
        observers.addIfAbsent(observer)
    }

    fun unregister(observer: () -> Unit) {
        observers.remove(observer)
    }

    fun notifyChanged() {
        observers.forEach { it() }
    }

    companion object {
        private val INSTANCE = HomeEvents()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
