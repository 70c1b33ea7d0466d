package hybrid

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * A server's request for a client certificate, identified by host and port. It is answered through
 * proceed, cancel or ignore.
 */
interface ClientCertRequest : ValueHolder {
    /**
     * Cancels this request.
     */
    fun cancel()

    /**
     * Ignores the request.
     */
    fun ignore()

    /**
     * Returns the acceptable types of asymmetric keys for the request.
     */
    fun getKeyTypes(): Array<String?>?

    /**
     * Returns the acceptable Certificate Authority names.
     */
    fun getPrincipals(): Array<Principal?>?

    /**
     * Returns the host name of the server requesting the client certificate.
     */
    fun getHost(): String?

    /**
     * Returns the port number of the server requesting the client certificate.
     */
    fun getPort(): Int

    /**
     * Responds to the request with a client certificate.
     * @param privateKey The private key associated with the client certificate
     * @param chain The certificates associated with the client certificate
     */
    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)
}
