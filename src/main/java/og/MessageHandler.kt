/*
 * Declares a handler tied to one integer message type that receives a nullable string message.
 */
package og

import androidx.annotation.Keep

@Keep
interface MessageHandler {
    fun getMessageType(): Int

    @Throws(Throwable::class)
    fun onMessage(msg: String?)
}
