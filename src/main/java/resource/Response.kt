/*
 * Adds an expiry to the chain's response type: isAlive is checked against the time that keepAlive
 * last set.
 */
package resource

import chain.InterceptResponse

/**
 * A response of the interceptor chain. The in-memory cache keeps it while it is alive; keepAlive
 * gives it that many more minutes.
 */
interface Response : InterceptResponse {
    fun keepAlive(minutes: Int)

    fun isAlive(): Boolean
}
