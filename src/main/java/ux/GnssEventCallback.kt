/*
 * Callback interface for GNSS measurement events, delivered in their text form.
 */
package ux

/**
 * Receives each raw GNSS measurement event as text.
 */
interface GnssEventCallback {
    fun onEvent(eventArgs: String?)
}
