/*
 * Defines only the callback by which a refresh reports success, or an error number and message.
 */
package listencard

/**
 * Listen-card (order listening switches) refresh contract.
 */
interface ListenCardApi {
    interface Callback {
        fun onSuccess()
        fun onError(errno: Int, errmsg: String?)
    }
}
