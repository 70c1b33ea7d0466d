/*
 * A single callback that carries the new connection state as a boolean.
 */
package pushlistener

/**
 * Told by DiPushCenter.notifyConnectionState when the push connection comes up or goes down.
 */
interface OnStartPushListener {
    fun onConnectionStateChanged(isConnect: Boolean)
}
