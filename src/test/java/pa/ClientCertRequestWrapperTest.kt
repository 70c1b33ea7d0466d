/*
 * Checks that a platform client-certificate request survives being wrapped twice, first in this
 * package's ClientCertRequestWrapper and then in the one from wa. The host, port and identity must
 * still come through, and an answer given to the outer wrapper must reach the platform object. The
 * inner wrapper must also work with no platform request at all.
 */
package pa

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wa.ClientCertRequestWrapper as WebClientCertRequest

@RunWith(RobolectricTestRunner::class)
class ClientCertRequestWrapperTest {
    @Test
    fun platformRequestIsAnsweredThroughBothWrappers() {
        // Each of proceed, ignore and cancel writes its own name here, so the check after cancel
        // shows which answer arrived.
        var answered = ""
        val platform = object : android.webkit.ClientCertRequest() {
            override fun getKeyTypes() = arrayOf("RSA")
            override fun getPrincipals(): Array<Principal>? = null
            override fun getHost() = "h5.test"
            override fun getPort() = 443
            override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate>?) {
                answered = "proceed"
            }
            override fun ignore() {
                answered = "ignore"
            }
            override fun cancel() {
                answered = "cancel"
            }
        }
        val request = WebClientCertRequest(ClientCertRequestWrapper(platform), RuntimeEnvironment.getApplication())
        assertEquals("h5.test:443", "${request.getHost()}:${request.getPort()}")
        // The outer wrapper must hand back the very platform request it was built around.
        assertEquals(platform, request.getValue())
        request.cancel()
        assertEquals("cancel", answered)

        // Without a platform request there is nothing to answer and the port is -1.
        val empty = ClientCertRequestWrapper(null)
        empty.proceed(null, null)
        assertEquals(-1, empty.getPort())
        assertNull(empty.getHost())
    }
}
