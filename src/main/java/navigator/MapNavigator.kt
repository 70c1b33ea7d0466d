package navigator

import homepage.PageTypeProvider

/**
 * Holds the page-type provider of the navigation pages; none is known until one is set.
 */
class MapNavigator private constructor() {

    private var provider = PageTypeProvider { null }

    fun setProvider(provider: PageTypeProvider) {
        this.provider = provider
    }

    fun getProvider() = provider

    companion object {
        private val INSTANCE = MapNavigator()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
