/*
 * Runs PelreLorInterceptor against a fake chain whose proceed only notes the call and returns
 * null. With the file in the offline folder, the interceptor must answer from disk without
 * proceeding. With OfflineSwitch off, it must pass the request on.
 */
package pelrelor

import android.net.Uri
import com.didichuxing.pkg.download.OfflinePkgMgr
import intercept.Interceptor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Request
import resource.Response
import wa.RequestStatistics

@RunWith(RobolectricTestRunner::class)
class PelreLorInterceptorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val stats = RequestStatistics()
    private var proceeded = false
    private val chain = object : Interceptor.Chain {
        override fun request() = object : Request {
            // The URL is percent-encoded and has a query, while the file name has a plain space,
            // so the hit shows the lookup decodes the path and drops the query.
            override val url: Uri = Uri.parse("https://h5.test/app/a%20b.css?t=1")
            override val key = url.toString()
            override val headers = emptyMap<String, String>()
            override val metrics = stats
        }

        override fun proceed(request: Request): Response? {
            proceeded = true
            return null
        }
    }

    /**
     * OfflineSwitch keeps its state across tests, so it is turned back on whatever this test left.
     */
    @After
    fun switchOn() = OfflineSwitch.setEnabled(true)

    @Test
    fun packageHitAnswersAndMissOrSwitchOffPassesOn() {
        val dir = tmp.newFolder()
        File(dir, "h5.test/app").mkdirs()
        File(dir, "h5.test/app/a b.css").writeText("p{}")
        System.setProperty(OfflinePkgMgr.DIR_PROPERTY, dir.path)

        val response = PelreLorInterceptor().intercept(chain)!!
        assertEquals("p{}", String(response.bytes()!!))
        assertEquals("text/css", response.getMimeType())
        assertEquals(1, stats.offlineHit)
        assertFalse(proceeded)

        OfflineSwitch.setEnabled(false)
        assertNull(PelreLorInterceptor().intercept(chain))
        // The same stats object reads 1 after the hit and 0 here, so a pass sets offlineHit rather
        // than adding to it.
        assertEquals(0, stats.offlineHit)
        assertTrue(proceeded)
    }
}
