package session

import homepage.PageTypeProvider

/**
 * Holds the page-type provider of the session pages; none is known until one is set.
 */
class SessionPageProvider private constructor() {

    private var provider = PageTypeProvider { null }

    fun setProvider(provider: PageTypeProvider) {
        this.provider = provider
    }

    fun getProvider() = provider

    companion object {
        private val INSTANCE = SessionPageProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
