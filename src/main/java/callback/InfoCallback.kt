/*
 * Declares a single listener that receives a keyed map of info values.
 */
package callback

interface InfoCallback {
    fun onInfo(key: String, info: Map<String, Any>)
}
