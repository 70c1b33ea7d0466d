package og

import androidx.annotation.Keep as Keep2

@Keep2
interface MessageHandler {
    fun getMessageType(): Int

    /**
     * msg may be null, and any Throwable may reach the caller.
     */
    @Throws(Throwable::class)
    fun onMessage(msg: String?)
}
