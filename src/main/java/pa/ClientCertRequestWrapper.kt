/*
 * Adapts a WebView client-certificate request to the hybrid.ClientCertRequest interface by passing
 * each call to the wrapped platform request. When that request is null, cancel, ignore and proceed
 * do nothing, the getters return null, and getPort returns -1.
 */
package pa

import android.webkit.ClientCertRequest
import androidx.annotation.RequiresApi
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import hybrid.ClientCertRequest as CertificateRequest

@RequiresApi(21)
class ClientCertRequestWrapper(private val origin: ClientCertRequest?):CertificateRequest {
    @RequiresApi(21)
    override fun cancel() {
        origin?.cancel()
    }

    @RequiresApi(21)
    override fun ignore() {
        origin?.ignore()
    }

    @RequiresApi(21)
    override fun getHost(): String? {
        return origin?.host
    }

    @RequiresApi(21)
    override fun getPort(): Int {
        // Yields -1 when there is no wrapped request, so callers get a number outside the range of
        // valid ports instead of null.
        return origin?.port?:-1
    }

    override fun getKeyTypes(): Array<String?>? = origin?.getKeyTypes()

    @RequiresApi(21)
    override fun getPrincipals(): Array<Principal?>? = origin?.getPrincipals()

    /**
     * Returns the wrapped platform request itself, or null, so code can reach it directly.
     */
    override fun getValue(): Any? = origin

    @RequiresApi(21)
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        origin?.proceed(privateKey, chain)
    }
}
