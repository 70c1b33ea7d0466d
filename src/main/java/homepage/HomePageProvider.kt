/*
 * A single shared holder whose provider setProvider swaps. getProvider never returns null, because
 * the default provider is a lambda that answers null for every fragment.
 */
package homepage

/**
 * Holds the page-type provider of the home pages; none is known until one is set.
 */
class HomePageProvider private constructor() {

    private var provider = PageTypeProvider { null }

    fun setProvider(provider: PageTypeProvider) {
        this.provider = provider
    }

    fun getProvider() = provider

    companion object {
        private val INSTANCE = HomePageProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
