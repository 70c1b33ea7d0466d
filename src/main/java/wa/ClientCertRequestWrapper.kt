/*
 * Wraps a ClientCertRequest and forwards each overridden call unchanged to the wrapped request,
 * keeping no state of its own, so host, port, key types, principals and the way the request is
 * answered all come from the delegate.
 */
package wa

import android.content.Context
import hybrid.ClientCertRequest
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertRequestWrapper(
  private val delegate: ClientCertRequest,
  context: Context,
): ClientCertRequest {

  override fun getPort(): Int = delegate.getPort()

  override fun cancel() = delegate.cancel()

  override fun getValue(): Any? = delegate.getValue()

  override fun ignore() = delegate.ignore()

  override fun getHost(): String? = delegate.getHost()

  override fun getKeyTypes(): Array<String?>? =
      delegate.getKeyTypes()

  override fun getPrincipals(): Array<Principal?>? = delegate.getPrincipals()

  /**
   * Key and chain pass through as given, nulls included; no check is made here.
   */
  override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?) =
        delegate.proceed(key, certificates)
}
