/*
 * Process-wide store of the last message tab list, empty until it is first set.
 */
package wi

import com.didi.sdk.business.core.msg.api.model.PagerInfo

/**
 * The message tabs the server sent last, used when a reply brings none.
 */
class TabDataManager private constructor() {

    @Volatile
    private var tabs: List<PagerInfo.TabData> = emptyList()

    fun setTabs(list: List<PagerInfo.TabData>) {
        // Copied, so later changes to the caller's list do not alter the stored tabs.
        tabs = ArrayList(list)
    }

    fun getTabs(): List<PagerInfo.TabData> = tabs

    companion object {
        private val INSTANCE = TabDataManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
