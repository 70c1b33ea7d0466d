/*
 * Tests DLocationThreadDispatcherManager, which keeps one dispatcher per name, and the dispatchers
 * themselves, each of which runs posted work on its own thread named after it.
 * getOrCreateDispatcher reuses an existing entry, createDispatcher makes a new one and replaces
 * the entry, and stop makes later posts fail. The shared ordinary worker is registered under its
 * name and logs exceptions thrown by its tasks.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ThreadDispatcherTest {
    private val manager = DLocationThreadDispatcherManager

    @Test
    fun managerKeepsOneDispatcherPerNameAndCreateReplacesIt() {
        val first = manager.getOrCreateDispatcher<DLocationThreadDispatcher>("test-a")
        assertSame(first, manager.getOrCreateDispatcher<DLocationThreadDispatcher>("test-a"))
        // createDispatcher always makes a new dispatcher and puts it in place of the one already
        // stored under that name.
        val second = manager.createDispatcher("test-a")
        assertNotSame(first, second)
        assertSame(second, manager.getDispatcher("test-a"))
        // Stops both, the replaced one included.
        first.stop()
        second.stop()
    }

    @Test
    fun runDslRunsOnTheWorkThreadAndDslOnTheCallerUntilStopped() {
        val dispatcher = manager.createDispatcher("test-b")
        val threads = ConcurrentLinkedQueue<String>()
        val latch = CountDownLatch(1)
        dispatcher.runDsl {
            threads.add(Thread.currentThread().name)
            latch.countDown()
        }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // dsl runs its block at once on the calling thread, so the list holds the work thread's
        // name and then the test thread's name.
        dispatcher.dsl { threads.add(Thread.currentThread().name) }
        assertEquals(listOf("test-b", Thread.currentThread().name), threads.toList())

        dispatcher.stop()
        // After stop, posting throws RejectedExecutionException.
        assertThrows(RejectedExecutionException::class.java) { dispatcher.post {} }
    }

    @Test
    fun errorsOnTheSharedWorkerAreLogged() {
        // The exception does not escape the worker. It is logged under the LocSDK tag with the
        // throwable attached.
        ordinaryWorkThreadDispatcher.post { throw IllegalStateException("boom") }
        val deadline = System.currentTimeMillis() + 5000
        // Logging happens on the worker thread, so the log is polled until it appears or 5 s pass.
        while (ShadowLog.getLogsForTag("LocSDK").none { it.throwable?.message == "boom" }) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
        assertSame(ordinaryWorkThreadDispatcher, manager.getDispatcher("Ordinary"))
    }
}
