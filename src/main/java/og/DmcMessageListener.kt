/*
 * Declares a listener that names the integer message types it accepts and receives typed
 * DmcMessage objects.
 */
package og

import telletia.DmcMessage
import androidx.annotation.Keep

@Keep
interface DmcMessageListener<T> {
    fun getTargetMsgTypes(): IntArray

    @Throws(Throwable::class)
    fun onReceived(message: DmcMessage<T>)
}
