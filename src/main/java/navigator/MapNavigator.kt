/*
 * A singleton whose fixed provider answers null for any fragment; with no setter, that answer
 * never changes.
 */
package navigator

import homepage.PageTypeProvider

/**
 * Holds the page-type provider of the navigation pages; it answers no page type (null).
 */
class MapNavigator private constructor() {

    private val provider = PageTypeProvider { null }

    fun getProvider() = provider

    companion object {
        private val INSTANCE = MapNavigator()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
