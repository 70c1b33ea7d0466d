/*
 * Holds one log tag string, visible only inside this file.
 */
package panel

private const val TAG = "KFPanelLayout"
