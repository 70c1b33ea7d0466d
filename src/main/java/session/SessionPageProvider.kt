/*
 * Exposes one shared PageTypeProvider, created once with the singleton, so every caller of
 * getProvider gets the same instance and always a null page type.
 */
package session

import homepage.PageTypeProvider

/**
 * Holds the page-type provider of the session pages; it answers no page type (null).
 */
class SessionPageProvider private constructor() {

    private val provider = PageTypeProvider { null }

    fun getProvider() = provider

    companion object {
        private val INSTANCE = SessionPageProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
